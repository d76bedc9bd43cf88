/** Stand-in for the Halomobi ad SDK's Base64 helper (the SDK is not served): standard Base64 text of bytes. */
package com.halomobi.ssp.base.utils;

public final class Base64 {

    public static String encode(byte[] data) {
        return java.util.Base64.getEncoder().encodeToString(data);
    }
}
