/*
 * A single static, mutable slot that shares a splash screen ad object across the process.
 */
package unnamed;

import com.kwad.sdk.api.KsSplashScreenAd;

public class SplashAdHolder {
   public static KsSplashScreenAd splashAd;
}
