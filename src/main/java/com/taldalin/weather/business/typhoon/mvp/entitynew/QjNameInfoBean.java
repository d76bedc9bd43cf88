/*
 * Carries two strings about a storm's name, a country_region and a meaning. QjTyphoonSingleNew
 * holds it as name_info. The underscore in the field name also appears in its getter and setter.
 */
package com.taldalin.weather.business.typhoon.mvp.entitynew;

import java.io.Serializable;

public class QjNameInfoBean implements Serializable {
    private String country_region;
    private String meaning;

    public String getCountry_region() {
        return country_region;
    }

    public String getMeaning() {
        return meaning;
    }

    public void setCountry_region(String country_region) {
        this.country_region = country_region;
    }

    public void setMeaning(String meaning) {
        this.meaning = meaning;
    }
}
