/*
 * Loading indicator on and off, and text messages, for the presenter.
 */
package unnamed;

/** The AQI map page as its presenter sees it. */
public interface IQjAqiMapView {
    void showLoading();

    void hideLoading();

    void showMessage(String message);
}
