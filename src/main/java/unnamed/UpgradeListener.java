/*
 * Declares the callbacks of an upgrade check and its download, each with an empty default body, so
 * an implementer overrides only the events it needs and any other event is dropped.
 */
package unnamed;

import com.service.upgrade.bean.OsUpgradeShowInfoEntity;

/**
 * Listener of an upgrade check (OsUpgradeServiceDelegate.checkUpgrade): the check started or found nothing
 * (onStart), an upgrade is available (onUpgradeInfo), download progress and result, end (onFinish).
 */
public interface UpgradeListener {
    default void onStart() {
    }

    default void onFinish() {
    }

    default void onUpgradeInfo(OsUpgradeShowInfoEntity showInfoEntity) {
    }

    default void onUpdateResult(boolean isUpdate, String staticJson, String updateSuccessTime) {
    }

    default void onProgress(long progress, long totalSize) {
    }

    default void onSuccess(String filePath) {
    }

    default void onError(String message) {
    }
}
