/*
 * Reverse geocodes points through AMap's GeocodeSearch and routes each answer to a callback stored
 * per page in a weak map. The callback is looked up when the answer arrives, not when the request
 * is made, so setting or clearing it in between decides who hears the answer; with none set the
 * answer is dropped. register ties removal of the entry to a LifecycleOwner page's destruction;
 * other pages must call unregister or rely on the weak keys.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Turns a map point into an address for a page: the page registers, sets its address callback, then asks for
 * points; each answer (the formatted address, or "" when none is known) goes to that page's callback.
 * A registered page is forgotten when it is destroyed.
 */
public class GeocodeManager {
    public interface AddressCallback {
        void onAddress(String address);
    }

    private static GeocodeManager sInstance;

    protected final Map<Context, AddressCallback> callbacks = new WeakHashMap<>();

    public static synchronized GeocodeManager getInstance() {
        if (sInstance == null) sInstance = new GeocodeManager();
        return sInstance;
    }

    /** Forgets the page's callback when the page is destroyed. */
    public void register(final Context page) {
        // Pages that are not LifecycleOwners get no automatic removal here.
        if (page instanceof LifecycleOwner) {
            ((LifecycleOwner) page).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // The observer removes itself so nothing is left attached to the destroyed
                        // lifecycle.
                        source.getLifecycle().removeObserver(this);
                        callbacks.remove(page);
                    }
                }
            });
        }
    }

    public void setAddressCallback(Context page, AddressCallback callback) {
        if (page == null) return;
        if (callback == null) callbacks.remove(page);
        else callbacks.put(page, callback);
    }

    public void unregister(Context page) {
        callbacks.remove(page);
    }

    /** Looks up the address of a point (longitude, latitude) for the page. */
    public void reverseGeocode(final Context page, double longitude, double latitude) {
        if (page == null) return;
        // A new GeocodeSearch per request, so overlapping requests each keep their own listener.
        GeocodeSearch search = new GeocodeSearch(page);
        search.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                AddressCallback callback = callbacks.get(page);
                if (callback == null) return;
                String address = "";
                // Anything other than code 1000 with a non-empty formatted address still reaches
                // the callback, just without address text.
                if (rCode == 1000 && result != null && result.getRegeocodeAddress() != null
                        && !TextUtils.isEmpty(result.getRegeocodeAddress().getFormatAddress())) {
                    address = result.getRegeocodeAddress().getFormatAddress();
                }
                callback.onAddress(address);
            }

            @Override
            public void onGeocodeSearched(GeocodeResult result, int rCode) {
            }
        });
        // LatLonPoint takes latitude first, the reverse of this method's parameters; 1000 is the
        // query's search radius and "autonavi" the coordinate system the point is given in.
        search.getFromLocationAsyn(new RegeocodeQuery(new LatLonPoint(latitude, longitude), 1000, "autonavi"));
    }
}
