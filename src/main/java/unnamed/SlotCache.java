/*
 * Per-stream-id cache: obtain creates an element and stores it, getIfCached finds one and creates
 * it only when enabled, and take removes and returns one, creating an unstored element on a miss.
 * The first stored element goes into primary and later ones go into the SparseArray. An unset
 * enabled flag counts as disabled.
 */
package unnamed;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Keeps one element per stream id; the first one is held separately from the rest.
 */
public class SlotCache<T extends SlotCache.Cacheable> {
    public volatile T primary;
    public Boolean enabled;

    public final SparseArray<T> cache = new SparseArray<>();
    public final Factory<T> factory;

    public SlotCache(Factory<T> factory) {
        this.factory = factory;
    }

    @NonNull
    public T obtain(@NonNull StreamOptions options, @Nullable LoadRecorder loadRecorder) {
        // The factory runs outside the lock, and only the store and bind are synchronized; a later
        // element with an id already in the array replaces the earlier one.
        T realElement = factory.create(options.getId());
        synchronized (this) {
            if (primary == null) {
                primary = realElement;
            } else {
                cache.put(options.getId(), realElement);
            }
            if (loadRecorder != null) {
                realElement.bind(loadRecorder);
            }
        }
        return realElement;
    }

    /**
     * Returns the cached element, creating one only when caching is enabled.
     */
    @Nullable
    public T getIfCached(@NonNull StreamOptions options, @Nullable LoadRecorder loadRecorder) {
        int id = options.getId();

        T ele = null;
        synchronized (this) {
            if (primary != null && primary.getId() == id) {
                ele = primary;
            }
        }
        if (ele == null) {
            ele = cache.get(id);
        }
        // When enabled is true, a miss goes through obtain and the new element is stored;
        // otherwise a miss returns null.
        return ele == null && isEnabled() ? obtain(options, loadRecorder) : ele;
    }

    public boolean isEnabled() {
        return enabled != null && enabled;
    }

    @NonNull
    public T take(@NonNull StreamOptions options, @Nullable LoadRecorder loadRecorder) {
        int id = options.getId();
        T ele = null;
        synchronized (this) {
            // The match is removed from wherever it was found, so a second take for the same id
            // gets a newly created element.
            if (primary != null && primary.getId() == id) {
                ele = primary;
                primary = null;
            } else {
                ele = cache.get(id);
                cache.remove(id);
            }
        }
        if (ele == null) {
            ele = factory.create(id);
            if (loadRecorder != null) {
                ele.bind(loadRecorder);
            }
        }
        return ele;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Sets the flag only while it is still null, so setEnabled or an earlier call here wins.
     */
    public void enableIfUnset(boolean enabled) {
        if (this.enabled == null) {
            this.enabled = enabled;
        }
    }

    public interface Cacheable {
        int getId();
        void bind(@NonNull LoadRecorder loadRecorder);
    }

    public interface Factory<T extends Cacheable> {
        T create(int streamId);
    }

}
