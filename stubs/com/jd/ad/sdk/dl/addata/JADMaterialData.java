/** Stand-in for the JD ad SDK's ad material (the SDK is not served; it never loads one). */
package com.jd.ad.sdk.dl.addata;

import java.util.List;

public interface JADMaterialData {
    String getTitle();

    String getDescription();

    List<String> getImageUrls();
}
