/*
 * Builds the pay page address from the app's base URL, a decoded path and the order number, and
 * opens it through the weather service when that service is found.
 */
package unnamed;

import com.service.weather.service.QjWeatherServerDelegate;

/**
 * Continues an order paid on an H5 page: the order's pay page (its address is hidden) opens in the app's web page.
 * Nothing is paid here: the page's own result decides.
 */
public class H5PayHelper {
    private static final H5PayHelper INSTANCE = new H5PayHelper();

    public static H5PayHelper getInstance() {
        return INSTANCE;
    }

    public void openH5Pay(String orderNo) {
        QjWeatherServerDelegate weather = ServiceLocator2.getInstance().getService(QjWeatherServerDelegate.class);
        // Nothing opens without the service, or with a null or empty order number.
        if (weather != null && orderNo != null && !orderNo.isEmpty()) {
            weather.openUrl(AppInfo2.getBaseUrl() + StringDecoder.decode(new byte[]{}, new byte[]{}) + orderNo);
        }
    }
}
