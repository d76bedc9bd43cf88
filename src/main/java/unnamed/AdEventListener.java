/*
 * A wide callback interface with no default methods, so every implementer must write all fifteen
 * even when it needs only a few.
 */
package unnamed;

import android.view.View;

/**
 * What an express (template) ad tells its slot: clicked, exposed, failed, rendered, closed.
 */
public interface AdEventListener {
    void onAdClick(View view, AdConfig adConfig);

    void onAdExposed(View view, String source, AdConfig adConfig);

    void onAdFailed(String message, int code, String source, AdConfig adConfig);

    /**
     * slotType is the only extra value that comes with a render.
     */
    void onAdRendered(View view, String source, AdConfig adConfig, int slotType);

    void onADClose(View view);

    void onClicked(View view, AdConfig adConfig);

    void onFailed(String message, int code, String source, AdConfig adConfig);

    /**
     * onLoaded reports an ecpm and onSuccess a price, both as an int, while onAdExpose adds a
     * free-form extra string.
     */
    void onLoaded(View view, String source, AdConfig adConfig, int ecpm);

    void onShown(View view, String source, AdConfig adConfig);

    void onExposed(View view, String source, AdConfig adConfig);

    void onFailure(String message, int code, String source, AdConfig adConfig);

    void onSuccess(View view, String source, AdConfig adConfig, int price);

    void onAdError(String message, int code, String source, AdConfig adConfig);

    void onAdShow(View view, String source, AdConfig adConfig);

    void onAdExpose(View view, String source, AdConfig adConfig, String extra);
}
