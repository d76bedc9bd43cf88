package com.bytedance.applog;

/** Stand-in for AppLog's OAID observer. */
public interface IOaidObserver {
    void onOaidLoaded(Oaid oaid);

    final class Oaid {
        public final String id;

        public Oaid(String id) {
            this.id = id;
        }
    }
}
