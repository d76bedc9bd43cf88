// Stand-in for AMap search's RegeocodeAddress: the address of a point, built from the nearest place of the
// place book (PlaceBook).
package com.amap.api.services.geocoder;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public class RegeocodeAddress {
    private final PoiItem place;

    RegeocodeAddress(PoiItem place) {
        this.place = place;
    }

    public String getFormatAddress() {
        StringBuilder address = new StringBuilder();
        for (String part : new String[]{place.getProvinceName(), place.getCityName(), place.getAdName(),
                place.getTownship(), place.getTitle()}) {
            if (part != null) {
                address.append(part);
            }
        }
        return address.toString();
    }

    public List<AoiItem> getAois() {
        // Always an empty list in this stub; AMap lists the areas of interest the point lies in.
        return new ArrayList<>();
    }

    public List<PoiItem> getPois() {
        List<PoiItem> pois = new ArrayList<>();
        pois.add(place);
        return pois;
    }

    public StreetNumber getStreetNumber() {
        return new StreetNumber(place.getStreet(), place.getNumber());
    }

    public String getTownship() {
        return place.getTownship();
    }
}
