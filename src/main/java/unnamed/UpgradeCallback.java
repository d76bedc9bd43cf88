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

    void onFinish();

    void onNotice(String message, String leftButtonTxt);

    void onShowInfo(OsShowInfoEntity showInfos);

    void onComplete(boolean isUpToDate);

    void onCancel();
}
