/** Stand-in for the Halomobi ad SDK's constant pool (the SDK is not served): its entry source type only. */
package com.halomobi.ssp.base.core.common;

public class ConstantPool {
    public static class a {
    }
}
