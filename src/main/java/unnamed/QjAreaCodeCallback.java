/*
 * A one-method interface, so a lambda can receive the area code answer.
 */
package unnamed;

import com.comm.common_sdk.base.response.AreaCodeResponse;

/**
 * 省/市编码查询区域编码的结果回调 (失败为 null)
 */
public interface QjAreaCodeCallback {
    void onResult(AreaCodeResponse response);
}
