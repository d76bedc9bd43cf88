/** Stand-in for AppLog's log sink. */
package com.bytedance.applog;

public interface ILogger {
    void log(String message, Throwable throwable);
}
