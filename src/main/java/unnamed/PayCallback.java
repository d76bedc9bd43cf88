package unnamed;

import com.service.user.bean.QjPayResultBean;

public interface PayCallback {
    void onPayResult(QjPayResultBean payResultBean);

    /** The result under the name the pay requests call it by. */
    default void onResult(QjPayResultBean payResultBean) {
        onPayResult(payResultBean);
    }
}
