/** Stand-in for the Kuaishou ad SDK's app download listener type (the SDK is not served; it downloads nothing). */
package com.kwad.sdk.api;

public interface KsAppDownloadListener {
}
