/** Stand-in for the Kuaishou ad SDK's lost-bid report (the SDK is not served): the winning price. */
package com.kwad.sdk.api.model;

public class AdExposureFailedReason {
    public int winEcpm;
}
