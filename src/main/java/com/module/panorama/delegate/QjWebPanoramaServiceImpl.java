/*
 * Registered with ARouter under the route path, this class serves OsWebPanoramaService callers by
 * building panorama views and starting ad flows. isPanoramaType is the gate for each of them: it
 * supplies the flag passed to QjWebPanoramaPayLayout and decides whether AdDialogManager2 shows an
 * ad. init does nothing, so no setup call has to come before the others.
 */
package com.module.panorama.delegate;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.webviewservice.OsWebPanoramaService;
import com.module.panorama.widget.QjWebPanoramaPayLayout;

import unnamed.LifecycleListener;
import unnamed.AdDialogManager2;
import unnamed.PayResultListener;
import unnamed.StringDecoder;

@Route(path = "/webPage111/WebPanoramaService")
public class QjWebPanoramaServiceImpl implements OsWebPanoramaService {

    @Override
    public void init(Context context) {

    }

    public final boolean isPanoramaType(String type) {
        // Returns true when type equals either of two decoded constants. TextUtils.equals treats a
        // null type as unequal to any non-null constant.
        return TextUtils.equals(type, StringDecoder.decode(new byte[] {}, new byte[] {})) ||
                TextUtils.equals(type, StringDecoder.decode(new byte[] {}, new byte[] {}));
    }


    @NonNull
    @Override
    public View createPanoramaView(@NonNull ComponentActivity activity, String url, String panoramaType) {
        // A null url is replaced with a decoded default, so the layout never receives null.
        return new QjWebPanoramaPayLayout(activity,
                url == null ? StringDecoder.decode(new byte[] {}, new byte[] {}) : url, isPanoramaType(panoramaType));
    }

    @Override
    public void openPanorama(ComponentActivity activity, String panoramaType) {
        // For a non-matching type nothing happens at all.
        if (isPanoramaType(panoramaType)) {
            AdDialogManager2.getInstance().showAd(activity);
        }
    }

    @Override
    public void openPanoramaWithCallback(ComponentActivity activity, String panoramaType, final LifecycleListener listener) {
        if (isPanoramaType(panoramaType)) {
            // Forwards the ad manager's start and stop events to listener and skips them when
            // listener is null, so callers may pass null.
            AdDialogManager2.getInstance().showAdWithCallback(activity, new PayResultListener() {
                @Override
                public void onStart() {
                    if (listener != null) {
                        listener.onStart();
                    }
                }

                @Override
                public void onStop() {
                    if (listener != null) {
                        listener.onStop();
                    }
                }
            });
        } else {
            // For a non-matching type, only onStart is delivered, synchronously; onStop is never
            // called from this path.
            if (listener != null) {
                listener.onStart();
            }
        }
    }
}
