/*
 * Wraps typhoon_v3, a string the presenter Base64- and gzip-decodes into a list of storms.
 */
package com.taldalin.weather.business.typhoon.mvp.entitynew;

import java.io.Serializable;

public class QjTyphoonEntityNew implements Serializable {

    public String typhoon_v3;

}
