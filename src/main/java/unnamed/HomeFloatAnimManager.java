/*
 * Three flags drive one container: mAdShowing says an ad view is placed, mFloatEnabled whether it
 * may be seen, and mCollapsed whether it has slid aside. showAd and hideAd set the content,
 * setFloatEnabled the visibility, and collapse and expand animate the container itself.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * The floating ad corner of a weather page: shows or hides the ad view, slides it half out while the list
 * scrolls (collapse) and back (expand); disabled, it stays hidden.
 */
public class HomeFloatAnimManager {
    private static final long ANIM_MS = 250;
    private final ViewGroup mContainer;
    private boolean mFloatEnabled = true;
    private boolean mAdShowing;
    private boolean mCollapsed;

    public HomeFloatAnimManager(ViewGroup container) {
        mContainer = container;
    }

    public void showAd(View adView) {
        if (mContainer == null || adView == null) {
            return;
        }
        // A view that still has a parent cannot be added again, so it is detached from any
        // previous container first.
        ViewParent parent = adView.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(adView);
        }
        mContainer.removeAllViews();
        mContainer.addView(adView);
        mAdShowing = true;
        // A disabled float holds the ad but stays GONE until setFloatEnabled(true).
        mContainer.setVisibility(mFloatEnabled ? View.VISIBLE : View.GONE);
    }

    public void hideAd() {
        mAdShowing = false;
        if (mContainer != null) {
            mContainer.removeAllViews();
            mContainer.setVisibility(View.GONE);
        }
    }

    public boolean isAdShowing() {
        return mAdShowing;
    }

    public void setFloatEnabled(boolean enabled) {
        mFloatEnabled = enabled;
        if (mContainer != null) {
            mContainer.setVisibility(enabled && mAdShowing ? View.VISIBLE : View.GONE);
        }
    }

    public void collapse() {
        if (mContainer == null || mCollapsed || !mAdShowing) {
            return;
        }
        mCollapsed = true;
        // A 200 px wide container moves 100 px right and fades to half opacity; before layout its
        // width is 0, so only the fade happens.
        mContainer.animate().translationX(mContainer.getWidth() / 2f).alpha(0.5f).setDuration(ANIM_MS).start();
    }

    public void expand() {
        // Unlike collapse, expand does not check mAdShowing.
        if (mContainer == null || !mCollapsed) {
            return;
        }
        mCollapsed = false;
        mContainer.animate().translationX(0f).alpha(1f).setDuration(ANIM_MS).start();
    }
}
