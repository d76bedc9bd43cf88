package unnamed;

import com.service.user.bean.QjPayResultBean;

public interface PayCallback {
    void onPayResult(QjPayResultBean payResultBean);
}
