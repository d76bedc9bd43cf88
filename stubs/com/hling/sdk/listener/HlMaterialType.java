/** Stand-in for the Hling aggregating ad SDK's native ad material kinds (the SDK is not served). */
package com.hling.sdk.listener;

public enum HlMaterialType {
    VIDEO, SINGLE_IMG, GROUP_IMG
}
