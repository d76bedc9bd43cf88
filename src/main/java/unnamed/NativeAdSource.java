/*
 * Contract for a native ad: loadAd, release and setVideoListener must be implemented, while the
 * two listener setters and the two bind methods are no-op defaults. An implementation overrides
 * whichever naming its callers use, and the other form silently does nothing.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.hling.sdk.HlNativeAdView;
import com.hling.sdk.listener.HlNativeAdCallBackListener;
import com.hling.sdk.listener.HlNativeVideoListener;

import java.util.List;

/**
 * A native (self-rendered) ad of an ad SDK: loaded on request, bound into the app's view, released when done.
 * The adapters name the listener and bind calls in two ways; each has the one it takes.
 */
public interface NativeAdSource {
    void loadAd();

    void release();

    void setVideoListener(HlNativeVideoListener listener);

    default void setCallBackListener(HlNativeAdCallBackListener listener) {
    }

    default void setAdCallBackListener(HlNativeAdCallBackListener listener) {
    }

    default void bindAdView(Context context, HlNativeAdView adView, ViewGroup renderedAd, List<View> clickViews) {
    }

    default void bindNativeView(Context context, HlNativeAdView adView, ViewGroup renderedAd, List<View> clickViews) {
    }
}
