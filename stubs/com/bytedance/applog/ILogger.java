package com.bytedance.applog;

/** Stand-in for AppLog's log sink. */
public interface ILogger {
    void log(String message, Throwable throwable);
}
