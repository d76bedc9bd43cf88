/*
 * A page creates one helper with its fragment and listener, calls start or requestLocation, and
 * calls release when it goes away. requestLocation looks up the location service, marks the helper
 * as locating, tells the listener and asks the service to locate from the fragment. The result
 * callback ends the locating state and reports either success, or failure plus an optional reason.
 * The permission checks are separate queries that requestLocation does not consult.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.zalrilor.locationservice.bean.LocationStatus;
import com.zalrilor.locationservice.bean.OsLocationCityInfo;
import com.zalrilor.locationservice.bean.OsLocationResultBean;
import com.zalrilor.locationservice.service.OsLocationServerDelegate;

/**
 * Locates the device for a page through the location service and tells the page's listener.
 */
public class LocationHelper {

    /** What a page hears of a location request; every event has a default (nothing to do). */
    public interface LocationListener {
        default void onLocationStart() {
        }

        default void onLocationSuccess(OsLocationCityInfo cityInfo) {
        }

        default void onLocationFailure() {
        }

        default void onLocationError(String message) {
        }

        default void onSelectCityRequested() {
        }

        default void onPermissionChanged(String status) {
        }

        default void onLocationRetry() {
        }
    }

    private Fragment mFragment;
    private LocationListener mListener;
    /**
     * True from a request until a final result or release; running updates leave it set.
     */
    private boolean mLocating;

    public LocationHelper(Fragment fragment, LocationListener listener) {
        mFragment = fragment;
        mListener = listener;
    }

    /**
     * Either a fine or a coarse grant is enough; a null context counts as no permission.
     */
    private static boolean hasPermission(Context context) {
        return context != null
                && (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Checks the fragment it is given, not mFragment; null counts as missing.
     */
    public boolean isPermissionMissing(Fragment fragment) {
        return fragment == null || !hasPermission(fragment.getContext());
    }

    /**
     * isAdded is checked first, since a detached fragment has no context to check.
     */
    public boolean canLocate(Fragment fragment) {
        return fragment != null && fragment.isAdded() && !isPermissionMissing(fragment);
    }

    public boolean isLocating() {
        return mLocating;
    }

    /**
     * Without force, a pending request is not repeated. With force, a second request starts, and
     * both results reach the same listener.
     */
    public void start(boolean force) {
        if (force || !mLocating) {
            requestLocation();
        }
    }

    public void requestLocation() {
        // After release both fields are null, so a request then does nothing and no event is sent.
        if (mFragment == null || mListener == null) {
            return;
        }
        OsLocationServerDelegate service = ServiceLocator2.getInstance().getService(OsLocationServerDelegate.class);
        // A missing service is reported as failure without onLocationStart and without setting
        // mLocating.
        if (service == null) {
            mListener.onLocationFailure();
            return;
        }
        // Set before onLocationStart so a listener calling isLocating inside it sees true.
        mLocating = true;
        mListener.onLocationStart();
        service.requestLocationFromFragment(mFragment, new OnLocationResultListener() {
            @Override
            public void onLocationResult(OsLocationResultBean resultBean) {
                // A running status is an interim update, so the helper stays locating until a
                // final result arrives.
                if (resultBean != null && resultBean.getLocationStatus() == LocationStatus.LOCATION_RUNNING) {
                    return;
                }
                // Any other result, null included, ends the locating state, even after release,
                // where the null listener stops the method here.
                mLocating = false;
                if (mListener == null) {
                    return;
                }
                // Success needs both the success status and city info. Example: a success status
                // with null city info calls onLocationFailure, and onLocationError only if a
                // reason is set.
                if (resultBean != null && resultBean.getLocationStatus() == LocationStatus.LOCATION_SUCCESS
                        && resultBean.getLocationCityInfo() != null) {
                    mListener.onLocationSuccess(resultBean.getLocationCityInfo());
                } else {
                    mListener.onLocationFailure();
                    // onLocationError follows onLocationFailure only when the result carries a
                    // reason, so a listener may get the failure alone.
                    if (resultBean != null && resultBean.getLocationFailedReason() != null) {
                        mListener.onLocationError(resultBean.getLocationFailedReason());
                    }
                }
            }
        });
    }

    /**
     * Drops the fragment and listener so a late result reaches no one; the service request itself
     * is left running.
     */
    public void release() {
        mFragment = null;
        mListener = null;
        mLocating = false;
    }
}
