package unnamed;

import com.jalriria.upgrade.bean.OsShowInfoEntity;

/**
 * 更新回调
 */
public interface UpgradeCallback {
    void onStart();

    void onProgress(long current, long total);

    void onSuccess(String downloadFileName);

    void onError(int code, String message);

    /** an error whose code is given as text (the upgrade client's "-1") */
    default void onError(String code, String message) {
        onError(Integer.parseInt(code), message);
    }

    void onFinish();

    void onNotice(String message, String leftButtonTxt);

    void onShowInfo(OsShowInfoEntity showInfos);

    void onComplete(boolean isUpToDate);

    void onCancel();
}
