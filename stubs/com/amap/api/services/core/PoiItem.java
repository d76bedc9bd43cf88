// Stand-in for AMap search's PoiItem: one place of the place book (see PlaceBook).
package com.amap.api.services.core;

public class PoiItem {
    String title;
    String typeCode;
    String provinceName;
    String cityName;
    String adName;
    String township;
    String street;
    String number;
    double latitude;
    double longitude;

    public String getTitle() {
        return title;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getAdName() {
        return adName;
    }

    /** stand-in extra: the township (street office) of the place */
    public String getTownship() {
        return township;
    }

    /** stand-in extra: the street of the place */
    public String getStreet() {
        return street;
    }

    /** stand-in extra: the street number of the place */
    public String getNumber() {
        return number;
    }

    public LatLonPoint getLatLonPoint() {
        return new LatLonPoint(latitude, longitude);
    }
}
