/*
 * Renames three GeocodeManager calls and keeps one lazily created instance, built under the class
 * lock so concurrent first calls get the same object.
 */
package unnamed;

import android.content.Context;

/** The page address lookup under the names the weather graphic page uses; see {@link GeocodeManager}. */
public class AddressResolver extends GeocodeManager {
    private static AddressResolver sInstance;

    public static synchronized AddressResolver getInstance() {
        if (sInstance == null) sInstance = new AddressResolver();
        return sInstance;
    }

    public void bind(Context page) {
        register(page);
    }

    public void setOnAddressListener(Context page, AddressCallback callback) {
        setAddressCallback(page, callback);
    }

    /**
     * Arguments pass through in the same order, longitude before latitude.
     */
    public void resolveAddress(Context page, double longitude, double latitude) {
        reverseGeocode(page, longitude, latitude);
    }
}
