/*
 * Builds and shows the app's runtime-permission, logout, protocol-agreement and detain dialogs,
 * and stores a granted or denied state for each permission. Each show method starts an
 * OsDialogBean with the shared look from applyDialogStyle. It then adds text picked by comparing
 * the caller's key with the static key strings, and passes the bean to DialogManager2 along with a
 * wrapping DialogCallback2. That wrapper forwards events to the caller's callback and reports
 * clicks and outcomes. When the first permission dialog is denied, it opens a follow-up from
 * showPermissionDialog, and it reopens in settings mode once a permanent denial has been stored.
 * The newest dialogs live in instance fields, and AppState.isRequestingPermission marks a request
 * in progress.
 */
package unnamed;

import android.app.Application;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.component.statistic.base.QjStatistic;
import com.component.statistic.helper.QjStatisticHelper;
import com.jalriria.component.regular.bean.OsDialogBean;
import com.jalriria.component.regular.bean.OsRegularBean;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.service.weather.service.QjWeatherServerDelegate;
import com.taldalin.tianqi.R;
import com.obbevex.main.app.QjMainApp;

import java.util.List;

/**
 * Callers reach the shared object through getInstance; the two dialog fields belong to each
 * instance, so a separately created instance would not see the dialogs stored by the shared one.
 */
public class RegularPermissionDialogs {

    /**
     * Preference key under which reportProtocolAgreed stores the current version name each time
     * the protocol dialog's agree button is pressed.
     */
    public static final String protocolEventKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String permissionKeyExtra = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Each key string is compared with TextUtils.equals to choose a branch in getPermissionKey,
     * showPermissionDialog and showPermissionDialogWithFragment; if several keys held equal text,
     * the first matching branch in each chain would win.
     */
    public static final String locationPermissionKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String storagePermissionKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String unusedPermissionKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String cameraPermissionKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String phonePermissionKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * These two keys only select the logout variants in showPermissionDialog; getPermissionKey has
     * no branch for them.
     */
    public static final String logoutKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String confirmLogoutKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Holds whichever permission dialog was shown last by showPermissionDialog or
     * showPermissionDialogWithFragment; each call replaces it, including the follow-up dialogs
     * opened from inside callbacks.
     */
    public Dialog permissionDialog;
    /**
     * Set only by showProtocolDialog and read by dismissProtocolDialog; showing the protocol
     * dialog again replaces the reference.
     */
    public Dialog protocolDialog;

    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    public static final RegularPermissionDialogs instance = new RegularPermissionDialogs();

    public static RegularPermissionDialogs getInstance() {
        return instance;
    }

    /**
     * Sends clickKey to QjStatistic.grand only when permissionKey equals the location key; for
     * storage, camera, phone or logout keys the call does nothing, even though every permission
     * callback below calls it.
     */
    public final void grandStatistic(String permissionKey, String clickKey) {
        if (TextUtils.equals(permissionKey, locationPermissionKey)) {
            QjStatistic.grand(StringDecoder.decode(new byte[]{}, new byte[]{}), clickKey);
        }
    }

    public final void reportDialogClick(String name, String title) {
        QjStatisticHelper.dialogClick(name, title);
    }

    /**
     * The null check covers calls made before showProtocolDialog has ever run, when protocolDialog
     * is still null.
     */
    public void dismissProtocolDialog() {
        if (protocolDialog != null) {
            protocolDialog.dismiss();
        }
    }

    /**
     * Translates a permission key into the key used by PermissionStore. Location, storage and
     * phone get their own mapped keys, and camera is passed through unchanged. Any other input
     * returns the empty key, so every unmatched permission reads and writes the same stored slot.
     */
    public final String getPermissionKey(String permission) {
        String permissionKey = "";
        if (TextUtils.equals(permission, locationPermissionKey)) {
            permissionKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (TextUtils.equals(permission, storagePermissionKey)) {
            permissionKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (TextUtils.equals(permission, cameraPermissionKey)) {
            // the camera key is used as it is
            permissionKey = permission;
        } else if (TextUtils.equals(permission, phonePermissionKey)) {
            permissionKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return permissionKey;
    }


    /**
     * Fills an OsRegularBean with permission text and colors and hands it to RegularManager after
     * init(application). The highlight uses its own color resource, while theme, normal and
     * pressed colors share the theme blue resource.
     */
    public void initDialogConfig(Application application) {
        OsRegularBean permissionInfo = new OsRegularBean();
        permissionInfo.permissionInfo = StringDecoder.decode(new byte[]{}, new byte[]{});
        permissionInfo.permissionShort = StringDecoder.decode(new byte[]{}, new byte[]{});
        permissionInfo.permissionName = StringDecoder.decode(new byte[]{}, new byte[]{});
        permissionInfo.highLightColor = R.color.color_F88319;
        permissionInfo.themeColor = R.color.app_theme_blue_color;
        permissionInfo.normalColor = R.color.app_theme_blue_color;
        permissionInfo.pressColor = R.color.app_theme_blue_color;
        RegularManager.getInstance().init(application)
                .setRegularBean(permissionInfo);
    }

    /**
     * Returns true only when the stored state equals DENIED; a GRANTED state or a state never
     * written returns false. showPermissionDialogWithFragment uses this to choose settings mode.
     */
    public boolean hasPermissionRecorded(String permission) {
        String permissionState = PermissionStore.getState(getPermissionKey(permission));
        return PermissionState.DENIED.getValue().equals(permissionState);
    }

    /**
     * Goes through getPermissionKey like hasPermissionRecorded and recordPermissionDenied, so all
     * three read and write the same slot for a given key.
     */
    public void recordPermissionGranted(String permission) {
        PermissionStore.putState(getPermissionKey(permission), PermissionState.GRANTED.getValue());
    }

    /**
     * Written when a permission is denied permanently; the next showPermissionDialogWithFragment
     * for the same key then opens with the settings label and tips.
     */
    public void recordPermissionDenied(String permission) {
        PermissionStore.putState(getPermissionKey(permission), PermissionState.DENIED.getValue());
    }

    /**
     * Shared base look for every dialog bean. Callers apply it first and then overwrite single
     * fields, such as the logout branches replacing titleColor or showProtocolDialog setting
     * isBlur again.
     */
    public void applyDialogStyle(OsDialogBean dialogBean) {
        dialogBean.bigBackground = R.color.black_60;
        dialogBean.smallBackground = R.drawable.common_bg_white_corner_10;
        dialogBean.titleColor = R.color.color_first_level;
        dialogBean.contentColor = R.color.color_second_level;
        dialogBean.cancelColor = R.color.color_third_level;
        dialogBean.isBlur = false;
        dialogBean.cancelNormalColor = R.color.color_f0f0f0;
    }

    public void reportProtocolAgreed() {
        PreferenceStore.getInstance().put(protocolEventKey, AppInfoUtils.getVersionName());
    }

    /**
     * Opens the primary storage dialog with the album icon and no fragment; the caller's callback
     * receives the final result, including the one from any follow-up dialog.
     */
    public void requestStoragePermission(FragmentActivity activity, DialogCallback2 callback) {
        showPermissionDialogNoFragment(activity, storagePermissionKey, StringDecoder.decode(new byte[]{}, new byte[]{}),
                R.mipmap.icon_regular_dialog_album, callback);
    }

    /**
     * Checks two permissions and opens dialogs only for what is missing. If both are missing, the
     * camera dialog opens first, and its grant opens a second dialog that carries the caller's
     * callback. If only the first is missing, the camera dialog opens; if only the second is
     * missing, the storage dialog opens. If both are held, onPermissionGranted fires at once.
     */
    public void requestCameraPermission(FragmentActivity activity, DialogCallback2 callback) {
        boolean hasFirstPermission = PermissionManager.getInstance().hasPermission(activity,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean hasSecondPermission = PermissionManager.getInstance().hasPermission(activity,
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (!hasFirstPermission && !hasSecondPermission) {
            showPermissionDialogNoFragment(activity, cameraPermissionKey, StringDecoder.decode(new byte[]{}, new byte[]{}),
                    R.mipmap.icon_regular_dialog_camera, new DialogCallback2() {
                        @Override
                        public void onPermissionGranted() {
                            // The caller's callback is passed straight to this second dialog, so
                            // the caller only hears of a grant after both dialogs succeed.
                            showPermissionDialogNoFragment(activity, StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    R.mipmap.icon_regular_dialog_camera, callback);

                        }

                        @Override
                        public void onPermissionDenied(List<String> permissions) {
                            if (callback != null)
                                callback.onPermissionDenied(permissions);
                        }

                        @Override
                        public void onPermissionDeniedForever(List<String> permissions) {
                            if (callback != null)
                                callback.onPermissionDeniedForever(permissions);
                        }

                        // The first dialog's OK is swallowed here, and onCancelClick is not
                        // overridden. Neither click from the camera dialog reaches the caller's
                        // callback; only denials are forwarded.
                        @Override
                        public void onOkClick(View okBtn) {
                        }

                    });
        } else if (!hasFirstPermission) {
            showPermissionDialogNoFragment(activity, cameraPermissionKey, StringDecoder.decode(new byte[]{}, new byte[]{}),
                    R.mipmap.icon_regular_dialog_camera, callback);
        } else if (!hasSecondPermission) {
            showPermissionDialogNoFragment(activity, storagePermissionKey, StringDecoder.decode(new byte[]{}, new byte[]{}),
                    R.mipmap.icon_regular_dialog_camera, callback);
        } else {
            if (callback != null) {
                callback.onPermissionGranted();
            }
        }
    }

    /**
     * Passes a null fragment, so DialogManager2.showFragmentDialog is asked to show the dialog on
     * the activity alone.
     */
    public Dialog showPermissionDialogNoFragment(FragmentActivity activity, String permissionKey,
                                                 String reason, int iconId, DialogCallback2 callback) {
        return showPermissionDialogWithFragment(activity, null, permissionKey, reason, iconId, callback);
    }

    /**
     * Builds the follow-up or logout dialog. isSetting picks the settings OK label and adds the
     * settings tips and flag. A non-zero iconId shows a title icon and keeps any title set by a
     * branch. An iconId of 0 replaces the title with the formatted keep_title text and highlights
     * the per-key title. Every outcome passes through the wrapper to the caller.
     */
    public Dialog showPermissionDialog(FragmentActivity activity, String permissionKey,
                                       boolean isSetting, int iconId, DialogCallback2 callback) {
        OsDialogBean dialogBean = new OsDialogBean();
        applyDialogStyle(dialogBean);
        dialogBean.cancel = activity.getResources().getString(R.string.regular_permission_cancel);
        if (isSetting)
            dialogBean.ok = activity.getResources().getString(R.string.regular_permission_setting);
        else
            dialogBean.ok = activity.getResources().getString(R.string.regular_permission_ok);
        // The per-key title is used only when iconId is 0; on the icon path it stays unused.
        String title = "";
        String permissionTips = "";

        // Stays null for the logout, confirm-logout and unmatched keys, since only the four
        // permission branches assign an array.
        String[] permissions = null;
        if (TextUtils.equals(permissionKey, locationPermissionKey)) {
            title = StringDecoder.decode(new byte[]{}, new byte[]{});
            dialogBean.content = activity.getResources().getString(R.string.xt_dialog_permission_keep_location_content);
            permissions = new String[]{};
            permissionTips = activity.getResources().getString(R.string.xt_dialog_permission_location_setting_tips,
                    activity.getString(R.string.app_name));
        } else if (TextUtils.equals(permissionKey, storagePermissionKey)) {
            title = StringDecoder.decode(new byte[]{}, new byte[]{});
            dialogBean.content = activity.getResources().getString(R.string.xt_dialog_permission_keep_storage_content);
            permissions = new String[]{};
            permissionTips = activity.getResources().getString(R.string.xt_dialog_permission_storage_setting_tips,
                    activity.getString(R.string.app_name));
        } else if (TextUtils.equals(permissionKey, cameraPermissionKey)) {
            title = StringDecoder.decode(new byte[]{}, new byte[]{});
            dialogBean.content = activity.getResources().getString(R.string.xt_dialog_permission_keep_camera_content);
            permissions = new String[]{};
            permissionTips = activity.getResources().getString(R.string.xt_dialog_permission_camera_setting_tips,
                    activity.getString(R.string.app_name));
        } else if (TextUtils.equals(permissionKey, phonePermissionKey)) {
            title = StringDecoder.decode(new byte[]{}, new byte[]{});
            dialogBean.content = activity.getResources().getString(R.string.xt_dialog_permission_keep_phone_content);
            permissions = new String[]{};
            permissionTips = activity.getResources().getString(R.string.xt_dialog_permission_phone_setting_tips,
                    activity.getString(R.string.app_name));
        }else if(TextUtils.equals(permissionKey, logoutKey)){
            dialogBean.content = activity.getResources().getString(R.string.xt_dialog_permission_logout_content);
            dialogBean.title = StringDecoder.decode(new byte[]{}, new byte[]{});
            dialogBean.titleColor = R.color.app_theme_blue_color;
            dialogBean.highLightText = new String[]{ };
            dialogBean.cancel = StringDecoder.decode(new byte[]{}, new byte[]{});
            dialogBean.ok = StringDecoder.decode(new byte[]{}, new byte[]{});
        }else if(TextUtils.equals(permissionKey, confirmLogoutKey)){
            dialogBean.content = activity.getResources().getString(R.string.xt_dialog_permission_confirm_logout_content);
            dialogBean.title = StringDecoder.decode(new byte[]{}, new byte[]{});
            dialogBean.titleColor = R.color.app_theme_blue_color;
            dialogBean.highLightText = new String[]{ };
            dialogBean.cancel = StringDecoder.decode(new byte[]{}, new byte[]{});
            dialogBean.ok = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            dialogBean.content = "";
        }
        dialogBean.permissions = permissions;
        // When isSetting is false, permissionTips and isSetting are left at the bean's defaults
        // rather than set to false here.
        if (isSetting) {
            dialogBean.permissionTips = permissionTips;
            dialogBean.isSetting = true;
        }
        // For example, showPermissionDialogSimple passes 0 and takes the else branch, while
        // showLogoutDialog passes R.drawable.os_ic_regular_title_warn and gets the title icon.
        if (iconId != 0) {
            dialogBean.isShowTitleIcon = true;
            dialogBean.icon = iconId;
        } else {
            dialogBean.title = activity.getResources().getString(R.string.xt_dialog_permission_keep_title, title);
            dialogBean.highLightText = new String[]{title};
        }
        permissionDialog = DialogManager2.showDialog(activity, dialogBean, new DialogCallback2() {

            // The counter belongs to this callback object, so each shown dialog counts its own
            // onPermissionListGranted calls starting from zero.
            public int retryCount = 0;

            @Override
            public void onCancelClick(View cancelBtn) {
                if (callback != null) {
                    callback.onCancelClick(cancelBtn);
                }
                reportDialogClick(dialogBean.cancel, dialogBean.title);
            }

            @Override
            public void onOkClick(View okBtn) {
                // The flag is set only for non-settings dialogs. The denied, denied-forever and
                // granted handlers clear it under the same !isSetting condition, so each set is
                // matched by a clear.
                if (!isSetting) {
                    AppState.isRequestingPermission = true;
                }

                if (callback != null) {
                    callback.onOkClick(okBtn);
                }
                reportDialogClick(dialogBean.ok, dialogBean.title);
            }

            @Override
            public void onPermissionListGranted(List<String> allGranted) {
                // the first two results are ignored
                if (retryCount < 2) {
                    retryCount++;
                    return;
                }

                // From the third call on, an empty or null list is reported as a denial with a
                // null list, and nothing is recorded.
                if (allGranted == null || allGranted.isEmpty()) {
                    if (callback != null) {
                        callback.onPermissionDenied(null);
                    }
                    grandStatistic(permissionKey, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }

                // Marks every permission in the bean as granted before the size check. For
                // example, a one-item list records the states, but no onPermissionGranted is sent
                // to the caller.
                for (String permission : dialogBean.permissions) {
                    RegularPermissionDialogs.this.recordPermissionGranted(permission);
                }
                if (allGranted.size() > 1) {
                    if (callback != null) {
                        callback.onPermissionGranted();
                    }
                    grandStatistic(permissionKey, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onPermissionDenied(List<String> forbiddenList) {
                if (!isSetting) {
                    AppState.isRequestingPermission = false;
                }
                if (callback != null) {
                    callback.onPermissionDenied(forbiddenList);
                }
                grandStatistic(permissionKey, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onPermissionDeniedForever(List<String> refused) {
                if (!isSetting) {
                    AppState.isRequestingPermission = false;
                }
                // Stores the denial under the dialog's key so the next primary dialog for this key
                // opens in settings mode.
                RegularPermissionDialogs.this.recordPermissionDenied(permissionKey);
                if (callback != null) {
                    callback.onPermissionDeniedForever(refused);
                }
                grandStatistic(permissionKey, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onPermissionGranted() {
                if (!isSetting) {
                    AppState.isRequestingPermission = false;
                }
                if (callback != null) {
                    callback.onPermissionGranted();
                }
                grandStatistic(permissionKey, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        });
        return permissionDialog;
    }

    /**
     * Passes iconId 0, so the dialog takes the formatted-title path without a title icon.
     */
    public Dialog showPermissionDialogSimple(FragmentActivity activity, String permissionKey,
                                             boolean isSetting, DialogCallback2 callback) {
        return showPermissionDialog(activity, permissionKey, isSetting, 0, callback);
    }

    /**
     * If the permission is already held, the caller is told at once. Otherwise a
     * QjWeatherServerDelegate from ServiceLocator2 shows its dialog, and only its
     * onPermissionGranted is forwarded. If no delegate is found, any other listener event fires,
     * or an exception is caught, the caller's callback is never called.
     */
    public void requestLocationPermission(FragmentActivity activity, DialogCallback2 callback) {

        try {
            if (PermissionManager.getInstance().hasPermission(activity, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                callback.onPermissionGranted();
            } else {
                QjWeatherServerDelegate locateService = ServiceLocator2.getInstance()
                        .getService(QjWeatherServerDelegate.class);
                if (locateService != null) {
                    locateService.createWeatherDialog(activity, null, new DialogActionListener2() {
                        @Override
                        public void onSelected(String condition) {
                        }

                        @Override
                        public void onRemoved(String condition) {
                        }

                        @Override
                        public void onListSelected(List<String> data) {
                        }

                        @Override
                        public void onConfirm() {
                        }

                        @Override
                        public void onSubmit(List<String> dataList) {
                        }

                        @Override
                        public void onPermissionGranted() {
                            if (callback != null) {
                                callback.onPermissionGranted();
                            }

                        }

                        @Override
                        public void onPermissionDenied(String permission) {

                        }

                        @Override
                        public void onPermissionDeniedForever(String permission) {

                        }

                        @Override
                        public void clickCancel() {

                        }
                    });
                }
            }
        } catch (Exception ex) {
            // Exceptions from the permission check or the delegate are printed and not rethrown,
            // so the caller gets no failure signal.
            ex.printStackTrace();
        }
    }

    /**
     * Primary permission dialog. It reads the stored denial first and, if there is one, opens in
     * settings mode with the settings label and tips. A denial opens the non-settings follow-up
     * through showPermissionDialogSimple. A permanent denial records the state and opens the
     * settings follow-up. In both cases the caller's callback hears the outcome from that
     * follow-up, not from this dialog.
     */
    public Dialog showPermissionDialogWithFragment(FragmentActivity activity, Fragment fragment,
                                                   final String permissionKey, final String title, final int iconId, final DialogCallback2 callback) {
        String permissionTips = "";
        String[] permissions = null;
        String permissionStr = "";
        // Read before the bean is built because the result decides the settings fields and OK
        // label set further down.
        boolean hasPermissionRecorded = hasPermissionRecorded(permissionKey);
        final OsDialogBean dialogBean = new OsDialogBean();
        applyDialogStyle(dialogBean);
        dialogBean.cancel = activity.getResources().getString(R.string.str_regular_negative_use);
        dialogBean.ok = activity.getResources().getString(R.string.str_regular_positive_use);
        if (TextUtils.equals(permissionKey, locationPermissionKey)) {
            permissionStr = StringDecoder.decode(new byte[]{}, new byte[]{});
            permissions = new String[]{};
            permissionTips = activity.getResources().getString(R.string.xt_dialog_permission_location_setting_tips,
                    activity.getString(R.string.app_name));
        } else if (TextUtils.equals(permissionKey, storagePermissionKey)) {
            permissionStr = StringDecoder.decode(new byte[]{}, new byte[]{});
            permissions = new String[]{};
            permissionTips = activity.getResources().getString(R.string.xt_dialog_permission_storage_setting_tips,
                    activity.getString(R.string.app_name));
        } else if (TextUtils.equals(permissionKey, phonePermissionKey)) {
            permissionStr = StringDecoder.decode(new byte[]{}, new byte[]{});
            permissions = new String[]{};
            permissionTips = activity.getResources().getString(R.string.xt_dialog_permission_phone_setting_tips,
                    activity.getString(R.string.app_name));
        } else if (TextUtils.equals(permissionKey, cameraPermissionKey)) {
            permissionStr = StringDecoder.decode(new byte[]{}, new byte[]{});
            permissions = new String[]{};
            permissionTips = activity.getResources().getString(R.string.xt_dialog_permission_camera_setting_tips,
                    activity.getString(R.string.app_name));
        }
        // Every key uses the same content string, filled with permissionStr; an unmatched key
        // fills it with an empty permissionStr and leaves permissions null.
        dialogBean.content = activity.getResources().getString(R.string.xt_dialog_permission_location_content, permissionStr);
        dialogBean.title = title;
        dialogBean.icon = iconId;

        dialogBean.highLightText = new String[]{permissionStr};
        dialogBean.permissions = permissions;
        if (hasPermissionRecorded) {
            dialogBean.permissionTips = permissionTips;
            dialogBean.isSetting = true;
            dialogBean.ok = activity.getResources().getString(R.string.regular_permission_setting);
        }

        // fragment may be null when reached through showPermissionDialogNoFragment.
        permissionDialog = DialogManager2.showFragmentDialog(activity, fragment, dialogBean, new DialogCallback2() {

            @Override
            public void onCancelClick(View cancelBtn) {
                if (callback != null) {
                    callback.onCancelClick(cancelBtn);
                }
                reportDialogClick(dialogBean.cancel, title);
            }

            @Override
            public void onOkClick(View okBtn) {
                // Set here regardless of settings mode, unlike showPermissionDialog, and cleared
                // by each of the three result handlers below.
                AppState.isRequestingPermission = true;
                if (callback != null) {
                    callback.onOkClick(okBtn);
                }
                reportDialogClick(dialogBean.ok, title);
            }

            @Override
            public void onPermissionGranted() {
                AppState.isRequestingPermission = false;
                if (callback != null) {
                    callback.onPermissionGranted();
                }
                grandStatistic(permissionKey, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onPermissionDenied(List<String> forbiddenList) {
                AppState.isRequestingPermission = false;
                // The follow-up receives the same caller callback and replaces permissionDialog,
                // so the caller's onPermissionDenied fires only through that follow-up.
                showPermissionDialogSimple(activity, permissionKey, false, callback);
                grandStatistic(permissionKey, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onPermissionDeniedForever(List<String> refused) {
                AppState.isRequestingPermission = false;
                // Recorded before the settings follow-up opens, so a later primary dialog for this
                // key starts in settings mode even if the follow-up is dismissed.
                RegularPermissionDialogs.this.recordPermissionDenied(permissionKey);
                showPermissionDialogSimple(activity, permissionKey, true, callback);
                grandStatistic(permissionKey, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        });
        return permissionDialog;
    }

    /**
     * Shows the logout dialog with the warning icon. Its cancel opens a second dialog, under
     * another key and with the caller's callback, while its OK does nothing. The caller therefore
     * only receives events from the second dialog.
     */
    public void showLogoutDialog(FragmentActivity activity, DialogCallback2 callback) {
        showPermissionDialog(activity, logoutKey, false, R.drawable.os_ic_regular_title_warn,
                new DialogCallback2() {
                    @Override
                    public void onCancelClick(View cancelBtn) {
                        showPermissionDialog(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), false,
                                R.drawable.os_ic_regular_title_warn, callback);
                    }

                    @Override
                    public void onOkClick(View okBtn) {
                    }

                });
    }

    /**
     * Shows the agreement dialog and stores it in protocolDialog. Agree stores the version name
     * and then calls onProtocolAgreed. Cancel opens the detain dialog with the same listener. The
     * agreement and privacy links open only while the network is available and show a centered
     * toast otherwise.
     */
    public void showProtocolDialog(FragmentActivity activity, PermissionListener callback) {
        OsDialogBean dialogBean = new OsDialogBean();
        applyDialogStyle(dialogBean);
        dialogBean.isBlur = false;
        dialogBean.cancel = StringDecoder.decode(new byte[]{}, new byte[]{});
        // The OK label comes from QjMainApp's context, while content and title come from
        // RegularManager.getString.
        dialogBean.ok = QjMainApp.getContext().getResources().
                getString(R.string.regular_protocal_agree_signin);
        dialogBean.content = RegularManager.getInstance().getString(R.string.
                regular_protocal_content);
        dialogBean.title = RegularManager.getInstance().getString(R.string.
                regular_protocal_title);

        protocolDialog = DialogManager2.showAgreementDialog(activity, dialogBean, new DialogCallback2() {
            @Override
            public void onOkClick(View okBtn) {
                reportProtocolAgreed();
                if (callback != null) {
                    callback.onProtocolAgreed();
                }
            }

            @Override
            public void onPermissionDenied(List<String> forbiddenList) {
                if (callback != null) {
                    callback.onPermissionDenied(forbiddenList);
                }
            }

            @Override
            public void onPermissionDeniedForever(List<String> refused) {
                // A list of exactly two entries records a denial for both keys. Any other size
                // records one key, chosen by whether the list contains a given name; for example,
                // an empty list takes the inner else branch.
                if (refused.size() == 2) {
                    recordPermissionDenied(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    recordPermissionDenied(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    if (refused.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        ) {
                        recordPermissionDenied(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        recordPermissionDenied(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                if (callback != null) {
                    callback.onPermissionDeniedForever(refused);
                }
            }

            @Override
            public void onPermissionGranted() {
                if (callback != null) {
                    callback.onPermissionGranted();
                }
            }

            @Override
            public void onUserAgreementClick() {
                if (TsNetworkUtils.isNetworkAvailable(activity)) {
                    AppNavigator.openUserAgreement(activity);
                } else {
                    ToastUtil.showCenterToast(activity.getResources().getString(R.string.xt_share_no_network_hint));
                }
            }

            @Override
            public void onPrivacyPolicyClick() {
                if (TsNetworkUtils.isNetworkAvailable(activity)) {
                    AppNavigator.openPrivacyPolicy(activity);
                } else {
                    ToastUtil.showCenterToast(activity.getResources().getString(R.string.xt_share_no_network_hint));

                }
            }

            @Override
            public void onCancelClick(View cancelBtn) {
                showDetainDialog(activity, false, callback);
            }

        });
    }

    /**
     * Shown when the protocol dialog is cancelled. Its cancel calls onProtocolRejected, and its OK
     * reopens the protocol dialog with the same listener. The cycle repeats until the user agrees
     * or rejects. The returned dialog is not stored, so dismissProtocolDialog does not reach it.
     */
    public final void showDetainDialog(FragmentActivity activity, boolean sensorStatisticState, PermissionListener callbackState) {

        OsDialogBean dialogBean = new OsDialogBean();
        applyDialogStyle(dialogBean);
        dialogBean.isBlur = false;
        dialogBean.isThemeHighLight = true;
        dialogBean.cancel = activity.getResources().getString(R.string.regular_protocal_naver);
        dialogBean.ok = activity.getResources().getString(R.string.regular_protocal_detain_back);
        dialogBean.content = activity.getResources().getString(R.string.regular_protocal_detain_content);
        dialogBean.title = activity.getResources().getString(R.string.regular_protocal_detain_title);

        DialogManager2.showDialog(activity, dialogBean, new DialogCallback2() {

            @Override
            public void onCancelClick(View cancelBtn) {
                if (callbackState != null) {
                    callbackState.onProtocolRejected();
                }
            }

            @Override
            public void onOkClick(View okBtn) {
                // Reopening replaces protocolDialog with the new agreement dialog.
                showProtocolDialog(activity, callbackState);
            }

        });
    }


    /**
     * If the checked permission is missing, opens the primary storage dialog with the upgrade
     * icon. Otherwise it reports a grant at once through the caller's callback.
     */
    public void requestUpgradePermission(FragmentActivity activity, DialogCallback2 callback) {
        boolean hasPermission = PermissionManager.getInstance().hasPermission(activity,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (! hasPermission) {
            showPermissionDialogNoFragment(activity, storagePermissionKey, StringDecoder.decode(new byte[]{}, new byte[]{}),
                    R.mipmap.icon_regular_dialog_upgrade, callback);
        } else {
            callback.onPermissionGranted();
        }
    }

}
