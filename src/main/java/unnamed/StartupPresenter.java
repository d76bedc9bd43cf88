/*
 * Startup dialog step: processing it removes the task registered under TAG, then after a delay
 * checks the weather main service. If location is enabled it reports loading and closes; otherwise
 * it reports failure.
 */
package unnamed;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.service.main.WeatherMainService;
import com.taldalin.weather.app.QjMainApp;

public class StartupPresenter extends BaseDialogHelper {


    public static String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public StartupPresenter(FragmentActivity activity) {
        super(activity);
        requestType = DialogRequestType.STARTUP;
    }

    @Override
    public void process(DialogEntity entity) {
        TaskStackManager.Companion.removeTask(TAG);
        // Deferred by 100 ms through QjMainApp.postDelayed, so process returns before the service
        // is queried.
        QjMainApp.postDelayed(() -> checkServiceReady(), 100L);
    }

    private void checkServiceReady() {
        WeatherMainService service = ServiceLocator2.getInstance().getService(WeatherMainService.class);
        Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (service.isLocationEnabled()) {
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            notifyLoading(true);
            notifyClose();
        } else {
            notifyFailure();
        }
    }

}
