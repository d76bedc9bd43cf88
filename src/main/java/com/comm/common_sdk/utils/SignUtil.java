/*
 * Loads a native library when the class initializes and exposes a native method that returns a
 * string for a Context.
 */
package com.comm.common_sdk.utils;

import android.content.Context;

import unnamed.StringDecoder;

public class SignUtil {
    static {
        System.loadLibrary(StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }
    public native String getAuthKey(Context context);
}
