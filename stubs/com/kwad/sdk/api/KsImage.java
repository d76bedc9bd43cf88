/** Stand-in for the Kuaishou ad SDK's ad picture (the SDK is not served): its address. */
package com.kwad.sdk.api;

public interface KsImage {
    String getImageUrl();
}
