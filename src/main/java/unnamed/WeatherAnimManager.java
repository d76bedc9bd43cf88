/*
 * A process-wide singleton that forwards background and lifecycle calls to a WeatherAnimService.
 * init must run first, since every call is a no-op while mService is null. It remembers the last
 * view it handed out, for setVisible, and the last background, for refresh.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.zalrilor.weatheranim.bean.AnimCallback;
import com.zalrilor.weatheranim.bean.UpdateBgEntity;
import com.zalrilor.weatheranim.service.WeatherAnimService;

/**
 * The home page's weather background animation, through the WeatherAnimService when one is registered
 * (none is: then the page keeps its plain background).
 */
public final class WeatherAnimManager {
    private static final WeatherAnimManager INSTANCE = new WeatherAnimManager();

    private WeatherAnimService mService;
    private View mView;
    private UpdateBgEntity mLastEntity;

    private WeatherAnimManager() {
    }

    public static WeatherAnimManager getInstance() {
        return INSTANCE;
    }

    public void init() {
        if (mService == null) {
            // The lookup repeats on each init until a service is found; after that, later calls
            // keep it.
            mService = ServiceLocator2.getInstance().getService(WeatherAnimService.class);
        }
    }

    public void setCallback(AnimCallback callback) {
        if (mService != null && callback != null) {
            mService.setAnimCallback(callback);
        }
    }

    public View getView(Activity activity) {
        if (mService == null || activity == null) {
            return null;
        }
        mView = mService.getAnimView(activity);
        return mView;
    }

    public void setVisible(boolean visible) {
        if (mView != null) {
            // INVISIBLE keeps the view's layout space, unlike GONE.
            mView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public void updateBackground(UpdateBgEntity entity) {
        // The entity is stored even without a service, so refresh can replay it later; a null
        // entity clears it.
        mLastEntity = entity;
        if (mService != null && entity != null) {
            setVisible(true);
            mService.updateBackground(entity);
        }
    }

    public void refresh() {
        if (mLastEntity != null) {
            updateBackground(mLastEntity);
        }
    }

    public void onPause() {
        if (mService != null) {
            mService.onPause();
        }
    }

    public void onResume() {
        if (mService != null) {
            mService.onResume();
        }
    }

    public void release() {
        if (mService != null) {
            mService.onDestroy();
        }
        // mService and mLastEntity stay set, so later calls still reach the service.
        mView = null;
    }
}
