/*
 * Wraps a ViewPager2 that fills this FrameLayout and forwards the usual paging calls to it.
 * Callers register the local OnPageChangeCallback type, not ViewPager2's. Each one gets a bridge
 * that relays all three events, and a map from caller callback to bridge lets the same object be
 * unregistered later. The inner pager is also exposed for anything not forwarded.
 */
package com.taldalin.weather.widget.viewpager2;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Px;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.HashMap;
import java.util.Map;

/**
 * The home city pager: a horizontal ViewPager2 (one page per followed city) with its own callback type.
 */
public class CustomerViewPager2 extends FrameLayout {
    private final ViewPager2 mViewPager;
    /**
     * Keys are the callers' callbacks and values their bridges; keys compare with equals and
     * hashCode, which the abstract class leaves as identity.
     */
    private final Map<OnPageChangeCallback, ViewPager2.OnPageChangeCallback> mCallbacks = new HashMap<>();

    public CustomerViewPager2(@NonNull Context context) {
        this(context, null);
    }

    public CustomerViewPager2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager2(context);
        // Horizontal orientation, so pages are swiped side to side.
        mViewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ViewPager2 getViewPager() {
        return mViewPager;
    }

    public void setAdapter(@Nullable RecyclerView.Adapter adapter) {
        mViewPager.setAdapter(adapter);
    }

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return mViewPager.getAdapter();
    }

    public void setCurrentItem(int item) {
        mViewPager.setCurrentItem(item);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        mViewPager.setCurrentItem(item, smoothScroll);
    }

    public int getCurrentItem() {
        return mViewPager.getCurrentItem();
    }

    public void setUserInputEnabled(boolean enabled) {
        mViewPager.setUserInputEnabled(enabled);
    }

    public boolean isUserInputEnabled() {
        return mViewPager.isUserInputEnabled();
    }

    public void setOffscreenPageLimit(int limit) {
        // Values below 1 fall back to ViewPager2's default, because ViewPager2 throws for any
        // other value under 1; for example 0 or -5 become the default, and 2 stays 2.
        mViewPager.setOffscreenPageLimit(limit < 1 ? ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT : limit);
    }

    public void addOnPageChangeCallback(@NonNull OnPageChangeCallback callback) {
        // Same as registerOnPageChangeCallback, so duplicates are ignored here too.
        registerOnPageChangeCallback(callback);
    }

    public void registerOnPageChangeCallback(@NonNull final OnPageChangeCallback callback) {
        // Registering the same callback twice does nothing, so its events are never delivered
        // twice.
        if (mCallbacks.containsKey(callback)) {
            return;
        }
        // The bridge relays each event unchanged; the base class's empty methods let a caller
        // override only the events it needs.
        ViewPager2.OnPageChangeCallback bridge = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                callback.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                callback.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                callback.onPageScrollStateChanged(state);
            }
        };
        // Kept so that unregister can find the exact object that ViewPager2 holds.
        mCallbacks.put(callback, bridge);
        mViewPager.registerOnPageChangeCallback(bridge);
    }

    public void unregisterOnPageChangeCallback(@NonNull OnPageChangeCallback callback) {
        // remove returns null for a callback never registered or already removed, so this call
        // then does nothing.
        ViewPager2.OnPageChangeCallback bridge = mCallbacks.remove(callback);
        if (bridge != null) {
            mViewPager.unregisterOnPageChangeCallback(bridge);
        }
    }

    /**
     * Mirrors ViewPager2's three page events; every method is empty by default.
     */
    public abstract static class OnPageChangeCallback {
        public void onPageScrolled(int position, float positionOffset, @Px int positionOffsetPixels) {
        }

        public void onPageSelected(int position) {
        }

        public void onPageScrollStateChanged(int state) {
        }
    }
}
