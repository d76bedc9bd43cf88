/*
 * A process-wide singleton that wraps UpgradeManager2 for upgrade checks, downloads and file
 * uploads, and relays the helper's events to one caller-supplied UpgradeListener. startUpgrade
 * stores the force flag and listener, lazily creates the helper and a single UpgradeCallback, and
 * registers that callback. It then starts the helper with a request built from app, channel,
 * version and device identifiers. The callback passes events on to whichever listener is current,
 * converting show-info entities between two bean types through JSON. The download-control methods
 * create the helper on demand, while checkUpgrade and uploadFiles call UpgradeManager2.obtain()
 * directly.
 */
package com.jalriria.upgrade;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.jalriria.upgrade.bean.OsShowInfoEntity;
import com.jalriria.upgrade.bean.OsUpgradeRequestEntity;
import com.google.gson.Gson;
import com.service.upgrade.bean.OsUpgradeShowInfoEntity;

import java.io.File;
import java.util.List;

import unnamed.AppInfoUtils;
import android.provider.Settings;
import unnamed.ImageUploadCallback;
import unnamed.LogManager;
import unnamed.NetworkUtils;
import unnamed.ToastPresenter;
import unnamed.UpgradeCallback;
import unnamed.UpgradeManager2;
import unnamed.UpgradeListener;
import unnamed.UploadCallback;

public class UpgradeManager {

    /**
     * Null until initUpgrade, setDownloadUrl or a download-control method assigns it from
     * UpgradeManager2.obtain().
     */
    public UpgradeManager2 upgradeHelper;

    /**
     * 更新回调接口，转发给调用方的监听器
     */
    public UpgradeCallback upgradeCallback;

    /**
     * Set by each startUpgrade call and read by onError to decide whether the error message is
     * shown as a toast.
     */
    public boolean forceUpgrade = false;

    /**
     * volatile so that the double-checked locking in getInstance never hands another thread a
     * partly built instance.
     */
    public volatile static UpgradeManager instance;

    /**
     * Replaced on every startUpgrade. The shared callback reads this field when an event arrives,
     * so events reach the newest listener, and every callback path checks it for null first.
     */
    public UpgradeListener listener;

    public static UpgradeManager getInstance() {
        try {
            // The outer check skips locking once the instance exists; the inner check stops two
            // threads that both saw null from each creating an instance.
            if (instance == null) {
                synchronized (UpgradeManager.class) {
                    if (instance == null) {
                        instance = new UpgradeManager();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return instance;
    }

    /**
     * 初始化配置
     */
    public final void initUpgrade(final Activity activity) {
        // Only the first call creates the helper and the callback. Later calls keep both, so the
        // callback keeps the activity captured by the first call even if a later startUpgrade
        // passes another one.
        if (upgradeHelper == null) {
            upgradeHelper = UpgradeManager2.obtain();
        }
        if (upgradeCallback == null) {
            upgradeCallback = new UpgradeCallback() {
                @Override
                public void onShowInfo(OsShowInfoEntity upgradeShowInfoEntity) {
                    // A null entity is reported as onStart, the same signal that errors and
                    // notices produce.
                    if (upgradeShowInfoEntity == null) {
                        if (listener != null) {
                            listener.onStart();
                        }
                    } else {
                        if (listener != null) {
                            // OsShowInfoEntity and OsUpgradeShowInfoEntity are different classes,
                            // so the entity is serialized and parsed back to copy the fields whose
                            // JSON names match; Gson skips fields with no counterpart.
                            Gson gs = new Gson();
                            String s = gs.toJson(upgradeShowInfoEntity);
                            //先转化为json字符串
                            OsUpgradeShowInfoEntity info = gs.fromJson(s, OsUpgradeShowInfoEntity.class);
                            listener.onUpgradeInfo(info);
                        }
                    }
                }

                @Override
                public void onFinish() {
                    if (listener != null) {
                        listener.onFinish();
                    }
                }

                @Override
                public void onProgress(long progress, long totalSize) {
                    LogManager.warn("", "progress:" + progress + ",totalSize:" + totalSize);
                    if (listener != null) {
                        listener.onProgress(progress, totalSize);
                    }
                }

                @Override
                public void onError(int httpStatus, String errorMsg) {

                    // When the captured activity is null, nothing happens, not even the listener
                    // call. Otherwise the message is toasted only for forced upgrades and the
                    // listener gets onStart.
                    if (activity != null) {
                        if (isForceUpgrade()) {
                            ToastPresenter.show(Toast.makeText(activity, errorMsg, Toast.LENGTH_LONG));
                        }
                        if (listener != null) {
                            listener.onStart();
                        }
                    }
                }

                @Override
                public void onComplete(boolean isDownSuccess) {
                    if (listener != null) {
                        String string = "";
                        String timestamp = "";
                        // Without a helper the listener gets the initial local values instead of
                        // the helper's update JSON and timestamp.
                        if (upgradeHelper != null) {
                            string = upgradeHelper.getUpdateJson();
                            timestamp = upgradeHelper.getUpdateTimestamp();
                        }
                        listener.onUpdateResult(isDownSuccess, string, timestamp);
                    }
                }

                @Override
                public void onSuccess(String destPath) {
                    LogManager.warn("", "filePath:" + destPath);
                    if (listener != null) {
                        listener.onSuccess(destPath);
                    }
                }

                @Override
                public void onStart() {
                    if (listener != null) {
                        listener.onStart();
                    }
                }

                @Override
                public void onCancel() {
                    if (activity != null) {
                        ToastPresenter.show(Toast.makeText(activity, "", Toast.LENGTH_LONG));
                    }
                }

                @Override
                public void onNotice(String prompt, String title) {
                    // The prompt and title are logged under error-code and message labels, then
                    // reported to the listener as onStart.
                    LogManager.warn("", "errorCode:" + prompt + ",message:" + title);
                    if (listener != null) {
                        listener.onStart();
                    }
                }
            };
        }
    }

    public void startUpgrade(@NonNull Activity activity, boolean forceUpgrade, UpgradeListener listener) {
        // Both fields are set before initUpgrade, so the callback, which reads them when events
        // arrive, sees this call's values.
        this.forceUpgrade = forceUpgrade;
        this.listener = listener;
        initUpgrade(activity);
        // After initUpgrade this is null only if UpgradeManager2.obtain() returned null; the
        // listener then gets onStart and no request is sent.
        if (upgradeHelper != null) {
            upgradeHelper.setListener(upgradeCallback);
            // Arguments in order: the literal "0", app name code, channel name, version code as
            // text, version name, and ANDROID_ID. Appending "" turns a null ID into the text
            // "null".
            OsUpgradeRequestEntity entity = new OsUpgradeRequestEntity("0",
                    OsUpgradeServerDelegateImp.Companion.readAppNameCode(),
                    OsUpgradeServerDelegateImp.Companion.readChannelName(),
                    AppInfoUtils.getVersionCode() + "",
                    AppInfoUtils.getVersionName(),
                    Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID) + "");
            upgradeHelper.startUpgrade(entity, forceUpgrade);
        } else {
            if (listener != null) {
                listener.onStart();
            }
        }
    }

    /**
     * Uses a fresh UpgradeManager2.obtain() result rather than upgradeHelper, and neither
     * registers the callback nor changes forceUpgrade.
     */
    public void checkUpgrade(Context context, boolean isManual) {
        //检测更新
        UpgradeManager2.obtain().init(context, isManual);
    }

    public void setDownloadUrl(String url) {
        if (upgradeHelper == null) {
            upgradeHelper = UpgradeManager2.obtain();
        }
        upgradeHelper.checkUpdate(url);
    }

    public void uploadFiles(List<File> files, final UploadCallback callback) {
        // A null callback means the returned keys are discarded.
        UpgradeManager2.obtain().uploadImages(files, new ImageUploadCallback() {
            @Override
            public void onResult(List<String> key) {
                if (callback != null) {
                    callback.onUpload(key);
                }
            }
        });
    }

    /**
     * Only network availability is checked.
     */
    public boolean canUpgrade(Context context) {
        return NetworkUtils.getInstance().isNetworkAvailable(context);
    }

    public boolean isForceUpgrade() {
        return forceUpgrade;
    }

    /**
     * Calls showUpdateWindow on the helper, creating it first if needed; resumeDownload and
     * cancelDownload likewise forward to onStart and onStop.
     */
    public void pauseDownload() {
        if (upgradeHelper == null) {
            upgradeHelper = UpgradeManager2.obtain();
        }
        upgradeHelper.showUpdateWindow();
    }

    public void resumeDownload() {
        if (upgradeHelper == null) {
            upgradeHelper = UpgradeManager2.obtain();
        }
        upgradeHelper.onStart();
    }

    public void cancelDownload() {
        if (upgradeHelper == null) {
            upgradeHelper = UpgradeManager2.obtain();
        }
        upgradeHelper.onStop();
    }
}
