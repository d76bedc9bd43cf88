/*
 * A one-value event: success is final, set once in the constructor and readable as a field or
 * through isSuccess.
 */
package com.zalrilor.share.event;

/** Posted when a share finished (success or not). */
public class QjShareEvent {
    public final boolean success;

    public QjShareEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
