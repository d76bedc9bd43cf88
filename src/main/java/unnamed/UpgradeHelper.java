package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.jalriria.upgrade.bean.OsUpgradeRequestEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The upgrade client: asks the upgrade server whether a newer version exists and downloads it. The upgrade
 * server's address is not part of this build, so every check ends as "no new version" (onShowInfo(null), then
 * onFinish) and nothing is downloaded or uploaded.
 */
public final class UpgradeHelper {
    private static final UpgradeHelper INSTANCE = new UpgradeHelper();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Context context;
    private boolean manualCheck;
    private UpgradeCallback listener;
    private OsUpgradeRequestEntity lastRequest;
    private String downloadUrl;
    private String updateJson = "";
    private String updateTimestamp = "";

    public static UpgradeHelper obtain() {
        return INSTANCE;
    }

    public void init(Context context, boolean isManual) {
        this.context = context == null ? null : context.getApplicationContext();
        this.manualCheck = isManual;
    }

    public void setListener(UpgradeCallback listener) {
        this.listener = listener;
    }

    public void startUpgrade(OsUpgradeRequestEntity entity, boolean forceUpgrade) {
        this.lastRequest = entity;
        final UpgradeCallback callback = listener;
        if (callback == null) {
            return;
        }
        handler.post(() -> {
            callback.onShowInfo(null);
            callback.onFinish();
        });
    }

    public OsUpgradeRequestEntity getLastRequest() {
        return lastRequest;
    }

    /** a download address given by the app itself (front download) */
    public void checkUpdate(String url) {
        this.downloadUrl = url;
    }

    public void uploadImages(List<File> files, ImageUploadCallback callback) {
        if (callback != null) {
            handler.post(() -> callback.onResult(new ArrayList<>()));
        }
    }

    public void showUpdateWindow() {
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public String getUpdateJson() {
        return updateJson;
    }

    public String getUpdateTimestamp() {
        return updateTimestamp;
    }
}
