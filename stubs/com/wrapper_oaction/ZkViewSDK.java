/** Stand-in for the ZK ad view engine's SDK entry (a renderer of ad views; not served): its parameter keys and listener type. */
package com.wrapper_oaction;

public class ZkViewSDK {
    public enum KEY {
    }

    public interface a {
    }
}
