/*
 * Builds and shows the app's permission-request, logout-confirmation and protocol dialogs through
 * one shared instance, and routes each dialog's button clicks and permission results back to the
 * caller. Entry methods first ask whether the permission is already held and, if so, call the
 * caller's callback directly; otherwise they reach createPermissionRequestDialog, which fills an
 * OsDialogBean and hands it to DialogManager2. On denial that dialog opens a second, icon-less
 * dialog built by createPermissionDialog. A per-permission "never ask" state is kept in
 * PreferenceStore under keys from resolvePermissionKey and switches later dialogs into
 * settings-page mode, while AppState.isRequestingPermission and the dialog field hold state shared
 * across calls.
 */
package unnamed;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.component.statistic.base.QjStatistic;
import com.component.statistic.helper.QjStatisticHelper;
import com.jalriria.component.regular.bean.OsDialogBean;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.taldalin.tianqi.R;
import com.taldalin.weather.app.QjMainApp;

import java.util.List;

/**
 * 权限对话框工具类2
 */
public class PermissionDialogHelper2 {

    /**
     * Permission type keys are computed once when the class loads. Callers pass these constants as
     * the key argument, and the dialog builders compare them with TextUtils.equals, so an equal
     * string selects a branch even when it is not the same object.
     */
    public static final String PERMISSION_VOICE_KEY = StringCipher.decrypt(new byte[] {}, new byte[] {});

    public static final String PERMISSION_ALBUM_KEY = StringCipher.decrypt(new byte[] {}, new byte[] {});

    public static final String PERMISSION_LOCATION_KEY = StringCipher.decrypt(new byte[] {}, new byte[] {});

    public static final String PERMISSION_STORAGE_KEY = StringCipher.decrypt(new byte[] {}, new byte[] {});

    public static final String PERMISSION_CAMERA_KEY = StringCipher.decrypt(new byte[] {}, new byte[] {});

    public static final String PERMISSION_PHONE_KEY = StringCipher.decrypt(new byte[] {}, new byte[] {});

    /**
     * The logout keys reuse createPermissionDialog. Their branches write their own title,
     * highlight and button texts onto the bean instead of using the permission texts.
     */
    public static final String LOGOUT_KEY = StringCipher.decrypt(new byte[] {}, new byte[] {});

    public static final String CONFIRM_LOGOUT_KEY = StringCipher.decrypt(new byte[] {}, new byte[] {});
    /**
     * Created eagerly and returned by getInstance. The dialog field below is therefore shared by
     * every caller.
     */
    public static final PermissionDialogHelper2 INSTANCE = new PermissionDialogHelper2();
    /**
     * Set to true by showVoicePermissionDialog each time it falls back to a request dialog,
     * whatever the user then chooses. Nothing in this class sets it back to false.
     */
    public static boolean voiceRequested = false; // 是否请求过语音权限
    /**
     * Holds the last Dialog returned by DialogManager2 from createPermissionDialog or
     * createPermissionRequestDialog. Each new dialog overwrites it, and it stays null until the
     * first one is shown. It is not updated when createPermissionDialog returns early for a
     * finishing activity, nor by the protocol dialogs.
     */
    public Dialog dialog;

    /**
     * 获取单例实例
     *
     * @return 单例实例
     */
    public static PermissionDialogHelper2 getInstance() {
        return INSTANCE;
    }

    /**
     * 显示视频权限对话框
     * 如果已有权限则直接执行回调，否则显示权限请求对话框
     *
     * @param activity 依附的Activity
     * @param callback 权限结果回调适配器
     */
    public void showVideoPermissionDialog(
        FragmentActivity activity,
        final DialogCallbackAdapter callback
    ) {
        // The whole check runs inside try, so any exception from the permission lookup or dialog
        // creation is only printed. In that case neither the callback nor a dialog is reached.
        try {
            if (
                PermissionManager
                    .getInstance()
                    .hasPermission(
                        activity,
                        StringCipher.decrypt(new byte[] {}, new byte[] {})
                    )
            ) {
                // When the permission is already held, onAction goes straight to the caller,
                // skipping the dialog and its click statistics.
                callback.onAction();
            } else {
                // The storage key chooses the highlighted text, settings tip and never-ask entry,
                // while the title and the video icon are passed separately.
                showPermissionRequestDialog(
                    activity,
                    PERMISSION_STORAGE_KEY,
                    StringCipher.decrypt(new byte[] {}, new byte[] {}),
                    R.mipmap.icon_regular_dialog_video,
                    callback
                );
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示语音权限对话框
     * 已有权限时直接执行回调，否则显示权限请求对话框
     *
     * @param activity 当前Activity
     * @param callback 权限结果回调适配器
     */
    public void showVoicePermissionDialog(
        FragmentActivity activity,
        DialogCallbackAdapter callback
    ) {
        // Unlike the other entry points, this one checks with ContextCompat directly and has no
        // try block, so an exception reaches the caller.
        if (
            ContextCompat.checkSelfPermission(
                activity,
                StringCipher.decrypt(new byte[] {}, new byte[] {})
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // On a DialogCallbackAdapter, onGranted forwards to onAction unless the caller has
            // overridden it.
            callback.onGranted();
        } else {
            voiceRequested = true;
            showPermissionRequestDialog(
                activity,
                PERMISSION_STORAGE_KEY,
                StringCipher.decrypt(new byte[] {}, new byte[] {}),
                R.mipmap.icon_regular_dialog_voice,
                callback
            );
        }
    }

    /**
     * 检查并显示下雨提醒对话框（每日仅显示一次）
     * 比较当前日期与上次记录的日期，只有当天第一次调用时才显示权限对话框
     * 使用PreferenceStore记录上次显示日期
     *
     * @param activity 当前Activity
     * @param fragment 当前Fragment（可选）
     * @return 是否实际显示了对话框
     */
    public boolean showRainDialogIfNewDay(FragmentActivity activity, Fragment fragment) {
        // Reads the day recorded the last time the rain dialog was triggered. It is compared as a
        // plain string with today's value from DateUtils3.
        String lastShowDay = PreferenceStore
            .getInstance()
            .getString(
                StringCipher.decrypt(new byte[] {}, new byte[] {}),
                ""
            );
        String nowDay = DateUtils3.getCurrentDay();
        // When the stored value equals today's value, nothing is written or shown and the method
        // returns false. Any other stored value counts as a new day.
        if (!nowDay.equals(lastShowDay)) {
            // Today's value is saved before the dialog is shown, so the day counts as used even if
            // showRainDialog then finds the permission held or throws.
            PreferenceStore
                .getInstance()
                .putString(
                    StringCipher.decrypt(new byte[] {}, new byte[] {}),
                    nowDay
                );
            // A null callback is passed. The method returns true as soon as showRainDialog is
            // called, whether or not a dialog actually appeared.
            PermissionDialogHelper2.getInstance().showRainDialog(activity, fragment, null);
            return true;
        }
        // 不满足条件，不显示
        return false;
    }

    /**
     * 检查并显示新闻提醒对话框（每日仅显示一次）
     * 比较当前日期与上次记录的日期，只有当天第一次调用时才显示权限对话框
     * 使用PreferenceStore记录上次显示日期
     *
     * @param activity 当前Activity
     * @param fragment 当前Fragment（可选）
     * @return 是否实际显示了对话框
     */
    public boolean showNewsDialogIfNewDay(FragmentActivity activity, Fragment fragment) {
        // Uses its own preference key, separate from the rain one, so the news and rain reminders
        // each get one try per day.
        String lastShowDay = PreferenceStore
            .getInstance()
            .getString(
                StringCipher.decrypt(new byte[] {}, new byte[] {}),
                ""
            );
        String nowDay = DateUtils3.getCurrentDay();
        if (!nowDay.equals(lastShowDay)) {
            // The day is recorded before showNewsDialog runs, so a failed or skipped attempt still
            // uses up today's turn.
            PreferenceStore
                .getInstance()
                .putString(
                    StringCipher.decrypt(new byte[] {}, new byte[] {}),
                    nowDay
                );
            // Unlike the rain variant, the result comes from showNewsDialog. True means a request
            // dialog was created; false means the permission was already held or creation threw.
            return PermissionDialogHelper2
                .getInstance()
                .showNewsDialog(activity, fragment, null);
        }
        return false;
    }

    /**
     * 根据权限类型key得到本地记录权限状态所用的key
     * 相机权限直接使用传入的key，未知类型返回空串
     *
     * @param key 权限类型key
     * @return 本地记录用的key
     */
    public final String resolvePermissionKey(String key) {
        // The chain maps location, storage and phone to their own stored keys and uses the camera
        // key unchanged. Every other key, including null, maps to the empty literal, so all
        // unmatched keys share one preference entry.
        return TextUtils.equals(key, PERMISSION_LOCATION_KEY)
                ? StringCipher.decrypt(new byte[] {}, new byte[] {})
                : TextUtils.equals(key, PERMISSION_STORAGE_KEY)
                    ? StringCipher.decrypt(new byte[] {}, new byte[] {})
                    : TextUtils.equals(key, PERMISSION_CAMERA_KEY)
                        ? key
                        : TextUtils.equals(key, PERMISSION_PHONE_KEY)
                            ? StringCipher.decrypt(new byte[] {}, new byte[] {})
                            : "";
    }

    /**
     * 判断该权限是否已记录为“不再提醒”
     *
     * @param key 权限类型key
     * @return 已记录“不再提醒”则返回true，否则返回false
     */
    public boolean isPermissionSaved(String key) {
        // Looks up the state under the resolved key, so two type keys that resolve alike share one
        // never-ask state.
        String savedState = PreferenceStore.getInstance().getString(this.resolvePermissionKey(key));
        // NEVER_ASK's value is the receiver of equals, so a null saved state gives false rather
        // than an exception. Any stored value other than an exact match, such as DEFAULT, also
        // gives false.
        return PrefKeys.NEVER_ASK.getValue().equals(savedState);
    }

    /**
     * 远程上报事件,地理位置的授权和拒绝上报
     *
     * @param key    权限类型标识
     * @param event  事件类型(授权或拒绝)
     */
    public final void recordGrantEvent(String key, String event) {
        // 远程上报
        if (TextUtils.equals(key, PERMISSION_LOCATION_KEY)) {
            // Only location grant and denial events are sent remotely. Other keys are ignored
            // here, which lets the dialog callbacks call this for every key.
            QjStatistic.grand(
                StringCipher.decrypt(new byte[] {}, new byte[] {}),
                event
            );
        }
    }

    /**
     * 设置弹窗UI样式
     *
     * @param osDialogBean 弹框配置的数据模型
     */
    public void applyDialogStyle(OsDialogBean osDialogBean) {
        // Applies the look shared by every dialog built here: a dimmed full-screen backdrop, a
        // white rounded card and three text colour levels. Callers apply it before setting texts,
        // so only these style fields come from here.
        osDialogBean.bigBackground = R.color.black_60;
        osDialogBean.smallBackground = R.drawable.common_bg_white_corner_10;
        osDialogBean.titleColor = R.color.color_first_level;
        osDialogBean.contentColor = R.color.color_second_level;
        osDialogBean.cancelColor = R.color.color_third_level;
        osDialogBean.isBlur = false;
        osDialogBean.cancelNormalColor = R.color.color_f0f0f0;
    }

    /**
     * 清除权限“不再提醒”标记，恢复默认值
     *
     * @param key 权限类型key
     */
    public void clearPermissionFlag(String key) {
        // Writes the DEFAULT value instead of removing the entry. isPermissionSaved then returns
        // false for that key, and the next request dialog uses normal mode again.
        PreferenceStore.getInstance().putString(resolvePermissionKey(key), PrefKeys.DEFAULT.getValue());
    }

    /**
     * 保存权限选择“不再提醒”标记。
     *
     * @param key 权限类型key
     */
    public void markPermissionSaved(String key) {
        // Called from the permanently-denied handlers. The next createPermissionRequestDialog for
        // the same key sees isSaved as true and switches to settings mode with the settings button
        // text.
        PreferenceStore.getInstance().putString(resolvePermissionKey(key), PrefKeys.NEVER_ASK.getValue());
    }

    /**
     * 显示下雨提醒权限对话框
     *
     * @param activity Fragment所在的Activity
     * @param fragment 当前Fragment，用于创建权限对话框
     * @param callback 权限对话框回调
     */
    public void showRainDialog(
        FragmentActivity activity,
        Fragment fragment,
        DialogCallbackAdapter callback
    ) {
        // Checks the permission through the fragment, not the activity. The dialog is built with
        // isFragment true, so DialogManager2 receives a null activity. Exceptions are printed and
        // swallowed.
        try {
            if (
                PermissionManager
                    .getInstance()
                    .hasPermission(
                        fragment,
                        StringCipher.decrypt(new byte[] {}, new byte[] {})
                    )
            ) {
                callback.onAction();
            } else {
                createPermissionRequestDialog(
                    activity,
                    fragment,
                    true,
                    PERMISSION_PHONE_KEY,
                    StringCipher.decrypt(new byte[] {}, new byte[] {}),
                    R.mipmap.icon_regular_dialog_rain,
                    callback
                );
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Performs the same steps as showRainDialog: a fragment-based permission check, then a
     * fragment-only phone-key dialog with the rain icon. Exceptions are printed and swallowed.
     */
    public void showRainDialogChecked(
        FragmentActivity activity,
        Fragment fragment,
        DialogCallbackAdapter callback
    ) {
        try {
            if (
                PermissionManager
                    .getInstance()
                    .hasPermission(
                        fragment,
                        StringCipher.decrypt(new byte[] {}, new byte[] {})
                    )
            ) {
                callback.onAction();
            } else {
                createPermissionRequestDialog(
                    activity,
                    fragment,
                    true,
                    PERMISSION_PHONE_KEY,
                    StringCipher.decrypt(new byte[] {}, new byte[] {}),
                    R.mipmap.icon_regular_dialog_rain,
                    callback
                );
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示权限请求对话框
     * 根据不同权限类型创建相应的对话框配置
     *
     * @param activity 依附的FragmentActivity
     * @param key      权限标识key
     * @param toSettings          是否需要进入系统设置页面
     * @param icon     对话框显示的图标资源ID
     * @param callback 权限请求回调
     * @return 创建的对话框实例, 当前activity正在结束时返回null.
     */
    public Dialog createPermissionDialog(
        FragmentActivity activity,
        String key,
        boolean toSettings,
        int icon,
        DialogCallback2 callback
    ) {
        // Texts stay empty for keys that match no branch. For the logout keys the local title
        // stays empty because those branches set osDialogBean.title directly.
        String content = "";
        String shortContent = "";
        String title = "";

        String[] permission = null;
        OsDialogBean osDialogBean = new OsDialogBean();
        applyDialogStyle(osDialogBean);
        // The cancel text is set here as a default. The logout branches below replace both cancel
        // and ok with their own texts.
        osDialogBean.cancel =
            activity.getResources().getString(R.string.regular_permission_cancel);
        // toSettings chooses whether the positive button reads as going to system settings or as a
        // plain confirmation.
        if (toSettings) {
            osDialogBean.ok =
                activity.getResources().getString(R.string.regular_permission_setting);
        } else {
            osDialogBean.ok = activity.getResources().getString(R.string.regular_permission_ok);
        }
        // Each permission branch sets a title word, explanation content, an empty permission array
        // and a settings tip formatted with the app name. The camera key has its own branch here
        // as well.
        if (TextUtils.equals(key, PERMISSION_LOCATION_KEY)) {
            title = StringCipher.decrypt(new byte[] {}, new byte[] {});
            content =
                activity
                    .getResources()
                    .getString(R.string.dialog_permission_keep_location_content);
            permission = new String[0];
            shortContent =
                activity
                    .getResources()
                    .getString(
                        R.string.dialog_permission_location_setting_tips,
                        activity.getString(R.string.app_name)
                    );
        } else if (TextUtils.equals(key, PERMISSION_STORAGE_KEY)) {
            title = StringCipher.decrypt(new byte[] {}, new byte[] {});
            content =
                activity
                    .getResources()
                    .getString(R.string.dialog_permission_keep_storage_content);
            permission = new String[0];
            shortContent =
                activity
                    .getResources()
                    .getString(
                        R.string.dialog_permission_storage_setting_tips,
                        activity.getString(R.string.app_name)
                    );
        } else if (TextUtils.equals(key, PERMISSION_CAMERA_KEY)) {
            title = StringCipher.decrypt(new byte[] {}, new byte[] {});
            content =
                activity
                    .getResources()
                    .getString(R.string.dialog_permission_keep_camera_content);
            permission = new String[0];
            shortContent =
                activity
                    .getResources()
                    .getString(
                        R.string.dialog_permission_camera_setting_tips,
                        activity.getString(R.string.app_name)
                    );
        } else if (TextUtils.equals(key, PERMISSION_PHONE_KEY)) {
            title = StringCipher.decrypt(new byte[] {}, new byte[] {});
            content =
                activity.getResources().getString(R.string.dialog_permission_keep_phone_content);
            permission = new String[0];
            shortContent =
                activity
                    .getResources()
                    .getString(
                        R.string.dialog_permission_phone_setting_tips,
                        activity.getString(R.string.app_name)
                    );
        } else if (TextUtils.equals(key, LOGOUT_KEY)) {
            // Logout keys write the title, highlight and both button texts directly onto the bean,
            // replacing the cancel and ok defaults set above.
            content =
                activity.getResources().getString(R.string.dialog_permission_logout_content);

            osDialogBean.title = StringCipher.decrypt(new byte[] {}, new byte[] {});
            osDialogBean.highLightText = new String[0];
            osDialogBean.cancel = StringCipher.decrypt(new byte[] {}, new byte[] {});
            osDialogBean.ok = StringCipher.decrypt(new byte[] {}, new byte[] {});
        } else if (TextUtils.equals(key, CONFIRM_LOGOUT_KEY)) {
            content =
                activity
                    .getResources()
                    .getString(R.string.dialog_permission_confirm_logout_content);

            osDialogBean.title = StringCipher.decrypt(new byte[] {}, new byte[] {});
            osDialogBean.highLightText = new String[0];
            osDialogBean.cancel = StringCipher.decrypt(new byte[] {}, new byte[] {});
            osDialogBean.ok = StringCipher.decrypt(new byte[] {}, new byte[] {});
        }
        // Content and permissions are copied after the branches. A key that matches no branch
        // leaves content empty and permissions null.
        osDialogBean.content = content;
        osDialogBean.permissions = permission;
        // The settings tip and isSetting flag are only set in settings mode. Otherwise the bean
        // carries just the plain request texts.
        if (toSettings) {
            osDialogBean.permissionTips = shortContent;
            osDialogBean.isSetting = true;
        }
        // A non-zero icon shows it and leaves osDialogBean.title as the branches set it. With icon
        // 0, from createPermissionDialogWithoutIcon, the title is instead formatted from
        // dialog_permission_keep_title with the local title, which is also highlighted. For the
        // logout keys this replaces the title their branch set.
        if (icon != 0) {
            osDialogBean.isShowTitleIcon = true;
            osDialogBean.icon = icon;
        } else {
            osDialogBean.title =
                activity.getResources().getString(R.string.dialog_permission_keep_title, title);
            osDialogBean.highLightText = new String[] { title };
        }
        // The finishing check runs after the bean is built but before anything is shown. Returning
        // null here leaves the dialog field unchanged.
        if (activity.isFinishing()) {
            return null;
        }
        dialog =
            DialogManager2.showDialog(
                activity,
                osDialogBean,
                new DialogCallback2() {
                    // Counts rationale calls for this dialog instance only, so each new dialog
                    // starts again at zero.
                    private int rationaleCount = 0;

                    @Override
                    public void onPositive(View v) {
                        // In settings mode the shared flag is left alone. Otherwise it is raised
                        // before the click is forwarded, and the grant or denial handlers below
                        // lower it again.
                        if (!toSettings) {
                            AppState.isRequestingPermission = true;
                        }
                        if (callback != null) {
                            callback.onPositive(v);
                        }
                        // The click is reported with the bean's ok text and title as they stand
                        // when the button is tapped.
                        reportDialogClick(osDialogBean.ok, osDialogBean.title);
                    }

                    @Override
                    public void onNegative(View v) {
                        if (callback != null) {
                            callback.onNegative(v);
                        }
                        reportDialogClick(osDialogBean.cancel, osDialogBean.title);
                    }

                    @Override
                    public void onGranted() {
                        if (!toSettings) {
                            AppState.isRequestingPermission = false;
                        }
                        if (callback != null) {
                            callback.onGranted();
                        }
                        // Reported after the caller is told. Through recordGrantEvent only the
                        // location key produces a remote statistic.
                        recordGrantEvent(
                            key,
                            StringCipher.decrypt(new byte[] {}, new byte[] {})
                        );
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                        if (!toSettings) {
                            AppState.isRequestingPermission = false;
                        }
                        if (callback != null) {
                            callback.onDenied(permissions);
                        }
                        recordGrantEvent(
                            key,
                            StringCipher.decrypt(new byte[] {}, new byte[] {})
                        );
                    }

                    @Override
                    public void onPermanentlyDenied(List<String> permissions) {
                        if (!toSettings) {
                            AppState.isRequestingPermission = false;
                        }
                        // The never-ask state is saved before the caller is told, so a callback
                        // that immediately reopens a request dialog already gets settings mode.
                        markPermissionSaved(key);
                        if (callback != null) {
                            callback.onPermanentlyDenied(permissions);
                        }
                        recordGrantEvent(
                            key,
                            StringCipher.decrypt(new byte[] {}, new byte[] {})
                        );
                    }

                    @Override
                    public void onShow() {
                        // Show, dismiss and result events go to PermissionCallbacks with this
                        // anonymous callback and are not forwarded to the caller's callback.
                        PermissionCallbacks.onShow(this);
                    }

                    @Override
                    public void onDismiss() {
                        PermissionCallbacks.onDismiss(this);
                    }

                    @Override
                    public void onRationale(List<String> permissions) {
                        // 前两次回调忽略
                        if (rationaleCount < 2) {
                            // The first call moves the counter from 0 to 1 and the second from 1
                            // to 2, and both return here. From the third call on, the counter
                            // stays at 2 and the code below runs every time.
                            rationaleCount++;
                            return;
                        }
                        // A null or empty list is handled like a denial: the caller gets onDenied
                        // with null and a statistic is recorded.
                        if (permissions == null || permissions.isEmpty()) {
                            if (callback != null) {
                                callback.onDenied(null);
                            }
                            recordGrantEvent(
                                key,
                                StringCipher.decrypt(new byte[] {}, new byte[] {})
                            );
                            return;
                        }

                        // Each entry of the bean's permission array is passed through
                        // resolvePermissionKey and its stored state reset to DEFAULT.
                        for (String perm : osDialogBean.permissions) {
                            clearPermissionFlag(perm);
                        }
                        // Only a list with more than one entry goes on to onGranted and a grant
                        // statistic. For example, a one-entry list only resets the stored states
                        // above.
                        if (permissions.size() > 1) {
                            if (callback != null) {
                                callback.onGranted();
                            }
                            recordGrantEvent(
                                key,
                                StringCipher.decrypt(new byte[] {}, new byte[] {})
                            );
                        }
                    }

                    @Override
                    public void onResult(boolean allGranted) {
                        PermissionCallbacks.onResult(this, allGranted);
                    }
                }
            );
        return dialog;
    }

    /**
     * Delegates to createPermissionDialog with icon 0. The title is then formatted from
     * dialog_permission_keep_title around the highlighted permission word instead of showing an
     * icon.
     */
    public Dialog createPermissionDialogWithoutIcon(
        FragmentActivity activity,
        String key,
        boolean toSettings,
        DialogCallback2 callback
    ) {
        return this.createPermissionDialog(activity, key, toSettings, 0, callback);
    }

    /**
     * The callback here is a plain DialogCallback2, so a held permission calls onGranted directly
     * rather than onAction. Otherwise a location request dialog opens, titled from a string
     * resource.
     */
    public void showLocationPermissionDialog(FragmentActivity activity, DialogCallback2 callback) {
        try {
            if (
                PermissionManager
                    .getInstance()
                    .hasPermission(
                        activity,
                        StringCipher.decrypt(new byte[] {}, new byte[] {})
                    )
            ) {
                callback.onGranted();
            } else {
                getInstance()
                    .showPermissionRequestDialog(
                        activity,
                        PERMISSION_LOCATION_KEY,
                        activity
                            .getResources()
                            .getString(R.string.dialog_permission_location_title),
                        R.mipmap.icon_regular_dialog_location,
                        callback
                    );
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示雨天提醒权限对话框
     *
     * @param activity 依附的Activity
     * @param callback 权限结果回调适配器
     * @return 创建的对话框实例
     */
    public Dialog showRainPermissionDialog(
        FragmentActivity activity,
        DialogCallbackAdapter callback
    ) {
        // Goes straight to the request dialog without checking whether the permission is already
        // held.
        try {
            return showPermissionRequestDialog(
                activity,
                PERMISSION_PHONE_KEY,
                StringCipher.decrypt(new byte[] {}, new byte[] {}),
                R.mipmap.icon_regular_dialog_rain,
                callback
            );
        } catch (Exception e) {
            // On an exception the caller still gets onAction, so its flow continues, and null is
            // returned.
            e.printStackTrace();
            callback.onAction();
        }
        return null;
    }

    /**
     * Null is returned in two cases, both after onAction has been called: when the permission is
     * already held, and when an exception occurs. A non-null result is the dialog from
     * createPermissionRequestDialog.
     */
    public Dialog showRainDialogForFragment(
        FragmentActivity activity,
        Fragment fragment,
        DialogCallbackAdapter callback
    ) {
        try {
            if (
                PermissionManager
                    .getInstance()
                    .hasPermission(
                        fragment,
                        StringCipher.decrypt(new byte[] {}, new byte[] {})
                    )
            ) {
                callback.onAction();
                return null;
            }
            return createPermissionRequestDialog(
                activity,
                fragment,
                true,
                PERMISSION_PHONE_KEY,
                StringCipher.decrypt(new byte[] {}, new byte[] {}),
                R.mipmap.icon_regular_dialog_rain,
                callback
            );
        } catch (Exception e) {
            e.printStackTrace();
            callback.onAction();
            return null;
        }
    }

    /**
     * @param activity 依附的Activity
     * @param fragment 权限所在的Fragment
     * @param callback 权限结果回调适配器
     * @return true表示显示了对话框，false表示未显示
     */
    public boolean showNewsDialog(
        FragmentActivity activity,
        Fragment fragment,
        DialogCallbackAdapter callback
    ) {
        // The permission is checked against the activity. The callback is null-checked here
        // because showNewsDialogIfNewDay passes null.
        try {
            if (
                PermissionManager
                    .getInstance()
                    .hasPermission(
                        activity,
                        StringCipher.decrypt(new byte[] {}, new byte[] {})
                    )
            ) {
                if (callback != null) {
                    callback.onAction();
                }
            } else {
                // With a fragment, the dialog is shown through it alone. With a null fragment,
                // isFragment is false so DialogManager2 gets the activity and a null fragment.
                if (fragment != null) {
                    createPermissionRequestDialog(
                        activity,
                        fragment,
                        true,
                        PERMISSION_PHONE_KEY,
                        StringCipher.decrypt(new byte[] {}, new byte[] {}),
                        R.mipmap.icon_regular_dialog_news,
                        callback
                    );
                } else {
                    createPermissionRequestDialog(
                        activity,
                        fragment,
                        false,
                        PERMISSION_PHONE_KEY,
                        StringCipher.decrypt(new byte[] {}, new byte[] {}),
                        R.mipmap.icon_regular_dialog_news,
                        callback
                    );
                }
                // Returns true once creation is attempted, even if DialogManager2 returned no
                // dialog. Exceptions fall through to false.
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 创建并显示权限请求对话框。
     *
     * @param activity 依附的Activity。
     * @param fragment 用于显示对话框的Fragment。
     * @param isFragment 为true时只通过Fragment显示对话框。
     * @param key 权限类型key。
     * @param title 权限请求的标题。
     * @param icon 权限请求对话框的图标。
     * @param callback 权限请求结果的回调。
     * @return Dialog对象，用于显示权限请求对话框。
     */
    public Dialog createPermissionRequestDialog(
        FragmentActivity activity,
        Fragment fragment,
        boolean isFragment,
        String key,
        String title,
        int icon,
        DialogCallback2 callback
    ) {
        // The highlight and tip stay empty for keys that match no branch, and permission stays
        // null for them.
        String highLightText = "";
        String shortContent = "";

        String[] permission = null;
        // 检查用户是否已对该权限选择了不再提醒。
        boolean isSaved = isPermissionSaved(key);
        // Checks the never-ask state before building the bean, so the settings-mode switch below
        // reflects the state saved by earlier permanent denials.
        OsDialogBean osDialogBean = new OsDialogBean();
        applyDialogStyle(osDialogBean);
        // Texts come from the application context, so building the bean does not depend on the
        // activity argument.
        osDialogBean.cancel =
            QjMainApp
                .getContext()
                .getResources()
                .getString(R.string.str_regular_negative_use);
        osDialogBean.ok =
            QjMainApp
                .getContext()
                .getResources()
                .getString(R.string.str_regular_positive_use);
        // 根据不同的权限 key，设置对话框显示的文本和权限列表。
        if (TextUtils.equals(key, PERMISSION_LOCATION_KEY)) {
            // Each branch sets the highlighted permission word, an empty permission array and a
            // settings tip formatted with the app name. Keys with no branch keep empty texts and
            // null permissions.
            highLightText = StringCipher.decrypt(new byte[] {}, new byte[] {});
            permission = new String[0];
            shortContent =
                QjMainApp
                    .getContext()
                    .getResources()
                    .getString(
                        R.string.dialog_permission_location_setting_tips,
                        QjMainApp.getContext().getString(R.string.app_name)
                    );
        } else if (TextUtils.equals(key, PERMISSION_STORAGE_KEY)) {
            highLightText = StringCipher.decrypt(new byte[] {}, new byte[] {});
            permission = new String[0];
            shortContent =
                QjMainApp
                    .getContext()
                    .getResources()
                    .getString(
                        R.string.dialog_permission_storage_setting_tips,
                        QjMainApp.getContext().getString(R.string.app_name)
                    );
        } else if (TextUtils.equals(key, PERMISSION_PHONE_KEY)) {
            highLightText = StringCipher.decrypt(new byte[] {}, new byte[] {});
            permission = new String[0];
            shortContent =
                QjMainApp
                    .getContext()
                    .getResources()
                    .getString(
                        R.string.dialog_permission_phone_setting_tips,
                        QjMainApp.getContext().getString(R.string.app_name)
                    );
        } else if (TextUtils.equals(key, PERMISSION_CAMERA_KEY)) {
            highLightText = StringCipher.decrypt(new byte[] {}, new byte[] {});
            permission = new String[0];
            shortContent =
                QjMainApp
                    .getContext()
                    .getResources()
                    .getString(
                        R.string.dialog_permission_camera_setting_tips,
                        QjMainApp.getContext().getString(R.string.app_name)
                    );
        }
        // 设置对话框的内容、标题和图标。
        osDialogBean.content =
            QjMainApp
                .getContext()
                .getResources()
                .getString(R.string.dialog_permission_location_content, highLightText);
        // The title comes from the caller here, unlike createPermissionDialog, which derives it
        // from the key. The icon is copied even when it is 0.
        osDialogBean.title = title;
        osDialogBean.icon = icon;
        osDialogBean.highLightText = new String[] { highLightText };
        osDialogBean.permissions = permission;
        // 用户已选择不再提醒时，改为引导用户去设置界面。
        if (isSaved) {
            // In settings mode the tip is shown, isSetting is raised and the ok text is replaced
            // by the settings-page label.
            osDialogBean.permissionTips = shortContent;
            osDialogBean.isSetting = true;
            osDialogBean.ok =
                QjMainApp
                    .getContext()
                    .getResources()
                    .getString(R.string.regular_permission_setting);
        }
        // 定义对话框的回调，处理用户的选择和权限请求的结果。
        DialogCallback2 dialogCallback =
            new DialogCallback2() {
                @Override
                public void onPositive(View v) {
                    // Raised on every positive click, unlike createPermissionDialog, which skips
                    // this in settings mode.
                    AppState.isRequestingPermission = true;
                    if (callback != null) {
                        callback.onPositive(v);
                    }
                    reportDialogClick(osDialogBean.ok, title);
                }

                @Override
                public void onGranted() {
                    AppState.isRequestingPermission = false;
                    if (callback != null) {
                        callback.onGranted();
                    }
                    recordGrantEvent(
                        key,
                        StringCipher.decrypt(new byte[] {}, new byte[] {})
                    );
                }

                @Override
                public void onDenied(List<String> permissions) {
                    AppState.isRequestingPermission = false;
                    // A denial is not forwarded as onDenied. A second, icon-less explanation
                    // dialog opens for the same key in normal mode, and the caller's callback is
                    // passed on so its results reach the caller from there.
                    createPermissionDialogWithoutIcon(
                        activity,
                        key,
                        false,
                        callback
                    );
                    recordGrantEvent(
                        key,
                        StringCipher.decrypt(new byte[] {}, new byte[] {})
                    );
                }

                @Override
                public void onPermanentlyDenied(List<String> permissions) {
                    AppState.isRequestingPermission = false;
                    // The never-ask state is saved first, then an icon-less dialog opens in
                    // settings mode. The next request dialog for this key also starts in settings
                    // mode until clearPermissionFlag resets it.
                    markPermissionSaved(key);
                    createPermissionDialogWithoutIcon(
                        activity,
                        key,
                        true,
                        callback
                    );
                    recordGrantEvent(
                        key,
                        StringCipher.decrypt(new byte[] {}, new byte[] {})
                    );
                }

                @Override
                public void onNegative(View v) {
                    if (callback != null) {
                        callback.onNegative(v);
                    }
                    reportDialogClick(osDialogBean.cancel, title);
                }

                @Override
                public void onShow() {
                    PermissionCallbacks.onShow(this);
                }

                @Override
                public void onDismiss() {
                    PermissionCallbacks.onDismiss(this);
                }

                @Override
                public void onRationale(List<String> permissions) {
                    // Rationale is handed straight to PermissionCallbacks, without the skip
                    // counter used in createPermissionDialog.
                    PermissionCallbacks.onRationale(this, permissions);
                }

                @Override
                public void onResult(boolean allGranted) {
                    PermissionCallbacks.onResult(this, allGranted);
                }
            };
        // isFragment 为 true 时不传入 activity，只通过 Fragment 显示对话框。
        if (isFragment) {
            // Fragment-only mode passes a null activity, as the existing comment states. The
            // result is stored in the shared dialog field either way.
            dialog =
                DialogManager2.showFragmentDialog(
                    null,
                    fragment,
                    osDialogBean,
                    dialogCallback
                );
        } else {
            dialog =
                DialogManager2.showFragmentDialog(
                    activity,
                    fragment,
                    osDialogBean,
                    dialogCallback
                );
        }
        return dialog;
    }

    public Dialog showPermissionRequestDialog(
        FragmentActivity activity,
        String key,
        String title,
        int icon,
        DialogCallback2 callback
    ) {
        // Activity-only shortcut: a null fragment with isFragment false, so DialogManager2
        // receives the activity.
        return createPermissionRequestDialog(
            activity,
            null,
            false,
            key,
            title,
            icon,
            callback
        );
    }

    /**
     * 展示协议挽留弹框
     *
     * @param activity            依附的Activity
     * @param showUpdateOnConfirm 点击确认后是否继续展示协议更新弹框
     */
    public final void showProtocolStatement(
        FragmentActivity activity,
        boolean showUpdateOnConfirm,
        ProtocolListener protocolListener
    ) {
        // Builds the retention dialog shown when the user declines the protocol. Its two buttons
        // either reject outright or go back to the update dialog.
        OsDialogBean osDialogBean = new OsDialogBean();
        applyDialogStyle(osDialogBean);
        osDialogBean.isBlur = false;
        // Theme highlighting is turned on for this dialog only. No permission list or icon is set.
        osDialogBean.isThemeHighLight = true;
        osDialogBean.cancel =
            activity.getResources().getString(R.string.regular_protocal_naver);
        osDialogBean.ok =
            activity.getResources().getString(R.string.regular_protocal_detain_back);
        osDialogBean.content =
            activity.getResources().getString(R.string.regular_protocal_detain_content);
        osDialogBean.title =
            activity.getResources().getString(R.string.regular_protocal_detain_title);
        // The returned dialog is not kept, so the dialog field is not updated by the protocol
        // dialogs.
        DialogManager2.showDialog(
            activity,
            osDialogBean,
            new DialogCallback2() {
                @Override
                public void onPositive(View v) {
                    // Confirming reopens the update dialog only when showUpdateOnConfirm is true.
                    // Otherwise the click does nothing further here.
                    if (showUpdateOnConfirm) {
                        showProtocolUpdateDialog(activity, protocolListener);
                    }
                }

                @Override
                public void onNegative(View v) {
                    // The reject button ends the flow through onReject when a listener is present.
                    // A null listener makes the click a no-op.
                    if (protocolListener != null) {
                        protocolListener.onReject();
                    }
                }

                @Override
                public void onShow() {
                    PermissionCallbacks.onShow(this);
                }

                @Override
                public void onDismiss() {
                    PermissionCallbacks.onDismiss(this);
                }

                @Override
                public void onDenied(List<String> permissions) {
                    PermissionCallbacks.onDenied(this, permissions);
                }

                @Override
                public void onGranted() {
                    PermissionCallbacks.onGranted(this);
                }

                @Override
                public void onPermanentlyDenied(List<String> permissions) {
                    PermissionCallbacks.onPermanentlyDenied(this, permissions);
                }

                @Override
                public void onRationale(List<String> permissions) {
                    PermissionCallbacks.onRationale(this, permissions);
                }

                @Override
                public void onResult(boolean allGranted) {
                    PermissionCallbacks.onResult(this, allGranted);
                }
            }
        );
    }

    /**
     * 展示协议更新弹框
     */
    public void showProtocolUpdateDialog(
        FragmentActivity activity,
        ProtocolListener protocolListener
    ) {
        // applyDialogStyle is not called here, so this bean keeps whatever styling OsDialogBean
        // and showAgreementDialog provide.
        OsDialogBean osDialogBean = new OsDialogBean();
        osDialogBean.cancel =
            QjMainApp
                .getContext()
                .getResources()
                .getString(R.string.regular_protocal_disagree);
        osDialogBean.ok =
            QjMainApp
                .getContext()
                .getResources()
                .getString(R.string.regular_protocal_agree);
        // Content and title come from OsRegularConfig, while the button labels come from the
        // application context.
        osDialogBean.content =
            OsRegularConfig
                .getInstance()
                .getString(R.string.regular_protocal_update_content);
        osDialogBean.title =
            OsRegularConfig
                .getInstance()
                .getString(R.string.regular_protocal_update);
        DialogManager2.showAgreementDialog(
            activity,
            osDialogBean,
            new DialogCallback2() {
                @Override
                public void onPositive(View v) {
                    // Agreeing is the only path that reports onAgree.
                    if (protocolListener != null) {
                        protocolListener.onAgree();
                    }
                }

                @Override
                public void onNegative(View v) {
                    // Disagreeing opens the retention dialog with showUpdateOnConfirm true, so the
                    // two dialogs alternate until the user agrees or rejects.
                    showProtocolStatement(
                        activity,
                        true,
                        protocolListener
                    );
                }

                @Override
                public void onShow() {
                    // onShow opens the protocol page when the network is connected and otherwise
                    // shows a centred no-network toast.
                    if (TsNetworkUtils.isNetworkConnected(activity)) {
                        AdOperationRouter.openProtocolPage(activity);
                    } else {
                        ToastUtil.showCenterToast(
                            activity.getResources().getString(R.string.share_no_network_hint)
                        );
                    }
                }

                @Override
                public void onDismiss() {
                    // onDismiss does the same for the policy page, with the same no-network toast
                    // when offline.
                    if (TsNetworkUtils.isNetworkConnected(activity)) {
                        AdOperationRouter.openPolicyPage(activity);
                    } else {
                        ToastUtil.showCenterToast(
                            activity.getResources().getString(R.string.share_no_network_hint)
                        );
                    }
                }

                @Override
                public void onPermanentlyDenied(List<String> permissions) {
                    PermissionCallbacks.onPermanentlyDenied(this, permissions);
                }

                @Override
                public void onRationale(List<String> permissions) {
                    PermissionCallbacks.onRationale(this, permissions);
                }

                @Override
                public void onDenied(List<String> permissions) {
                    PermissionCallbacks.onDenied(this, permissions);
                }

                @Override
                public void onGranted() {
                    PermissionCallbacks.onGranted(this);
                }

                @Override
                public void onResult(boolean allGranted) {
                    PermissionCallbacks.onResult(this, allGranted);
                }
            }
        );
    }

    /**
     * 显示分享权限对话框
     *
     * @param activity 依附的Activity
     * @param callback 权限结果回调适配器
     */
    public void showSharePermissionDialog(
        FragmentActivity activity,
        DialogCallbackAdapter callback
    ) {
        // Exceptions are printed and swallowed, so the caller gets neither onAction nor a dialog
        // in that case.
        try {
            if (
                PermissionManager
                    .getInstance()
                    .hasPermission(
                        activity,
                        StringCipher.decrypt(new byte[] {}, new byte[] {})
                    )
            ) {
                callback.onAction();
            } else {
                // The share request uses the storage key, so its never-ask state and settings tip
                // are the storage ones, shown with the share icon.
                showPermissionRequestDialog(
                    activity,
                    PERMISSION_STORAGE_KEY,
                    StringCipher.decrypt(new byte[] {}, new byte[] {}),
                    R.mipmap.icon_regular_dialog_share,
                    callback
                );
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 弹窗点击埋点统计
     */
    public final void reportDialogClick(String buttonText, String dialogTitle) {
        // Reports which button text was tapped on which dialog title.
        QjStatisticHelper.dialogClick(buttonText, dialogTitle);
    }

    /**
     * Adapter for callers that only need to know when the flow has ended. Negative, granted,
     * denied and permanently-denied results all end in onAction, so a subclass implements only
     * that method and can override single results. Show, dismiss, rationale and result events go
     * to PermissionCallbacks.
     */
    public abstract static class DialogCallbackAdapter implements DialogCallback2 {

        public abstract void onAction();

        /**
         * Left empty so the positive click itself does not trigger onAction. onAction runs on a
         * later result callback instead.
         */
        @Override
        public void onPositive(View v) {}

        @Override
        public void onNegative(View v) {
            // Declining the dialog ends the flow the same way as any permission result.
            onAction();
        }

        @Override
        public void onGranted() {
            onAction();
        }

        @Override
        public void onDenied(List<String> permissions) {
            onAction();
        }

        @Override
        public void onPermanentlyDenied(List<String> permissions) {
            onAction();
        }

        @Override
        public void onShow() {
            PermissionCallbacks.onShow(this);
        }

        @Override
        public void onDismiss() {
            PermissionCallbacks.onDismiss(this);
        }

        @Override
        public void onRationale(List<String> permissions) {
            PermissionCallbacks.onRationale(this, permissions);
        }

        @Override
        public void onResult(boolean allGranted) {
            PermissionCallbacks.onResult(this, allGranted);
        }
    }
}
