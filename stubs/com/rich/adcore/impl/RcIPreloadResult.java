/** Stand-in for the rich ad SDK's preload result callback (the SDK is not served; nothing is preloaded here). */
package com.rich.adcore.impl;

public interface RcIPreloadResult {
}
