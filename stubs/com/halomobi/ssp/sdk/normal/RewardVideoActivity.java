/** Stand-in for the Halomobi ad SDK's reward video page (the SDK is not served; no ad opens it). */
package com.halomobi.ssp.sdk.normal;

import android.app.Activity;

public class RewardVideoActivity extends Activity {
}
