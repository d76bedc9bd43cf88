/*
 * Runs the app update check as one step of the BaseDialogHelper flow, passing the activity and a
 * callback to WeatherMainRouter.checkUpdate.
 */
package unnamed;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

public class AdPresenter extends BaseDialogHelper {

    public AdPresenter(FragmentActivity activity) {
        super(activity);
        requestType = 2;
    }

    @Override
    public void process(DialogEntity entity) {
        try {
            WeatherMainRouter.INSTANCE.checkUpdate(activity, false, new DialogCallback3() {
                @Override
                public void onCancel() {
                    // Cancel, finish and any thrown exception all end in notifyFailure.
                    notifyFailure();
                }

                @Override
                public void onFinish() {
                    notifyFailure();
                }

                @Override
                public void onConfirm() {
                    // Confirming only records in SettingsStore that the update dialog was shown
                    // and reports no failure.
                    SettingsStore.getInstance().setUpdateDialogShown(true);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            notifyFailure();
        } catch (Throwable e) {
            Log.e(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}));
            notifyFailure();
        }
    }
}
