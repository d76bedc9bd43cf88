/*
 * Keeps weak references to every QjQSVideoView built, so this list never keeps a view alive. Views
 * add themselves when constructed and remove themselves in destroy. play calls pauseOthers, and
 * releaseAll stops every live view. All access to VIEWS holds the class lock.
 */
package com.component.videoplayer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The video views alive in the app, so that a page can release them all.
 */
public final class QjConfigManage {
    private static final List<WeakReference<QjQSVideoView>> VIEWS = new ArrayList<>();

    private QjConfigManage() {
    }

    static synchronized void add(QjQSVideoView view) {
        for (WeakReference<QjQSVideoView> ref : VIEWS) {
            // Compares by identity, so adding the same view twice keeps a single entry.
            if (ref.get() == view) {
                return;
            }
        }
        VIEWS.add(new WeakReference<>(view));
    }

    static synchronized void remove(QjQSVideoView view) {
        // Walks backwards so that removing by index does not skip the next entry; entries whose
        // view was collected are dropped on the way.
        for (int i = VIEWS.size() - 1; i >= 0; i--) {
            QjQSVideoView v = VIEWS.get(i).get();
            if (v == null || v == view) {
                VIEWS.remove(i);
            }
        }
    }

    /** Pauses every other playing view when one starts. */
    static synchronized void pauseOthers(QjQSVideoView current) {
        for (WeakReference<QjQSVideoView> ref : VIEWS) {
            QjQSVideoView v = ref.get();
            if (v != null && v != current && v.isPlaying()) {
                v.pause();
            }
        }
    }

    public static void releaseAll() {
        // Views are collected under the lock and released after it, so the lock is not held while
        // each player releases.
        List<QjQSVideoView> views = new ArrayList<>();
        synchronized (QjConfigManage.class) {
            for (WeakReference<QjQSVideoView> ref : VIEWS) {
                QjQSVideoView v = ref.get();
                if (v != null) {
                    views.add(v);
                }
            }
        }
        for (QjQSVideoView v : views) {
            v.release();
        }
    }
}
