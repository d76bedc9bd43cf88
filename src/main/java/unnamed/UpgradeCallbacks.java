/*
 * Static hooks for upgrade info, upgrade result, errors and download progress; each method returns
 * without using the listener or its arguments.
 */
package unnamed;

import com.service.upgrade.bean.OsUpgradeShowInfoEntity;

public final class UpgradeCallbacks {

    public static void onUpgradeInfo(DownloadCallback2 listener, OsUpgradeShowInfoEntity info) {

    }

    public static void onUpgradeResult(DownloadCallback2 listener, boolean success, String content, String filePath) {

    }

    public static void onUpgradeError(DownloadCallback2 listener, String msg) {

    }

    public static void onDownloadProgress(DownloadCallback2 listener, long current, long total) {

    }
}
