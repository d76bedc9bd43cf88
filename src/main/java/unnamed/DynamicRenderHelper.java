/*
 * Declares two static methods taking a DynamicRenderView render callback, one also taking a
 * Context; neither method does any work with its arguments.
 */
package unnamed;

import android.content.Context;

import com.jd.ad.sdk.bl.dynamicrender.DynamicRenderView;

public final class DynamicRenderHelper {

    public static void initCallback(DynamicRenderView.IDynamicRenderCallback callback) {
    }

    public static void initCallbackWithContext(DynamicRenderView.IDynamicRenderCallback callback, Context context) {
    }


}
