/** Stand-in for the JD ad SDK's dynamic render view type (the SDK is not served): its render callback only. */
package com.jd.ad.sdk.bl.dynamicrender;

public class DynamicRenderView {
    public interface IDynamicRenderCallback {
    }
}
