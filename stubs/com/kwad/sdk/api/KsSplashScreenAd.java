/** Stand-in for the Kuaishou ad SDK's splash ad type (the SDK is not served; it never loads one). */
package com.kwad.sdk.api;

public interface KsSplashScreenAd {
}
