/*
 * Holds the cached state of one bitmap: its key, density, size and the listeners waiting for it.
 * Two locks split the state. The object itself guards bitmap, width and height, while the
 * callbacks set guards the listener list. Listeners are held through WeakReference, so registering
 * does not keep them alive, and pruneCallbacks drops the ones that were collected. A width and
 * height of -1 means the size is unknown until setSize or setBitmap supplies one.
 */
package unnamed;

import android.graphics.Bitmap;

import java.lang.ref.WeakReference;
import java.util.HashSet;

/**
 * 存储单个bitmap的实体对象
 */
public class BitmapEntry {
    //图片实际大小
    public int width = -1;
    /**
     * Starts at -1 like width; hasSize treats a -1 in either field as unknown.
     */
    public int height = -1;
    /**
     * 存放此选项的bitmap对象
     */
    public Bitmap bitmap;
    /**
     * 存放bitmap对应图片的key和缩放系数
     */
    public String key;
    /**
     * Passed back to listeners together with key in onBitmapLoaded.
     */
    public float density;
    /**
     * Weak references let waiting listeners be garbage collected; entries whose referent is gone
     * stay in the set until pruneCallbacks runs.
     */
    public HashSet<WeakReference<BitmapCallback>> callbacks = new HashSet<>();

    public BitmapEntry(String key, float density) {
        this.key = key;
        this.density = density;
    }

    /**
     * Rebuilds the set from the references that still have a live referent and returns how many
     * remain. For example, if 3 are registered and 1 was collected, it returns 2.
     */
    public int pruneCallbacks() {
        synchronized (callbacks) {
            HashSet<WeakReference<BitmapCallback>> safeSet = new HashSet<>();
            for (WeakReference<BitmapCallback> callback : this.callbacks) {
                if (callback.get() != null) {
                    safeSet.add(callback);
                }
            }
            this.callbacks.clear();
            this.callbacks.addAll(safeSet);
            return this.callbacks.size();
        }
    }

    /**
     * 设置大小
     */
    public void setSize(int width, int height) {
        synchronized (this) {
            this.width = width;
            this.height = height;
        }
    }

    public void setBitmap(Bitmap bitmap) {
        synchronized (this) {
            this.bitmap = bitmap;
            // A null bitmap clears the field but keeps the previous width and height, so hasSize
            // can stay true after a reset.
            if (this.bitmap != null) {
                this.width = bitmap.getWidth();
                this.height = bitmap.getHeight();
            }
        }
    }

    public void addCallback(BitmapCallback callback) {
        synchronized (this.callbacks) {
            // WeakReference inherits identity equality, so the HashSet alone cannot spot a
            // listener registered twice; this loop compares referents to keep each listener once.
            for (WeakReference<BitmapCallback> weakReference : this.callbacks) {
                if (weakReference.get() == callback) {
                    return;
                }
            }
            WeakReference<BitmapCallback> callbackWeakReference = new WeakReference<>(callback);
            this.callbacks.add(callbackWeakReference);
        }
    }

    public void notifyCallbacks(boolean success) {
        synchronized (this.callbacks) {
            // Runs while holding the callbacks lock, so listeners are invoked on the calling
            // thread, and a cleared reference is skipped instead of notified.
            for (WeakReference<BitmapCallback> weakReference : this.callbacks) {
                BitmapCallback callback = weakReference.get();
                if (callback != null) {
                    callback.onBitmapLoaded(key, density, success);
                }
            }
        }
    }

    /**
     * After recycle the field is nulled, so getBitmap returns null instead of a recycled bitmap.
     * The size fields are left as they were.
     */
    public void recycleBitmap() {
        synchronized (this) {
            if (this.bitmap != null) {
                this.bitmap.recycle();
                this.bitmap = null;
            }
        }
    }

    public int getWidth() {
        synchronized (this) {
            return this.width;
        }
    }

    public int getHeight() {
        synchronized (this) {
            return this.height;
        }
    }

    /**
     * 获取bitmap
     */
    public Bitmap getBitmap() {
        synchronized (this) {
            return this.bitmap;
        }
    }

    public boolean hasSize() {
        synchronized (this) {
            return (this.width != -1 && this.height != -1);
        }
    }
}
