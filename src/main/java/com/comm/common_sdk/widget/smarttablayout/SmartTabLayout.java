/*
 * Builds a horizontally scrolling row of tabs bound to a ViewPager. setViewPager rebuilds the
 * strip: it detaches the shared page listener from the old pager, attaches it to the new one,
 * makes one tab per adapter page and marks the current page. After that, page changes flow through
 * pageListener into select, which sets the selected state and centres the tab, and are then passed
 * on to the user listener. Tab clicks flow the other way and set the pager's page. Custom tab
 * layout ids must be set before setViewPager, since tabs are built only there.
 */
package com.comm.common_sdk.widget.smarttablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.taldalin.tianqi.R;

/**
 * A scrollable row of tabs for a ViewPager: one tab per page titled with the adapter's page title. A tab is a
 * TextView, or the custom layout given by app:stl_customTabTextLayoutId with its text view
 * app:stl_customTabTextViewId. A click selects the page; the tab of the current page is selected and kept visible.
 */
public class SmartTabLayout extends HorizontalScrollView {
    /**
     * The only direct child of this scroll view. It holds the tabs in adapter order, so a child's
     * index equals its page position.
     */
    private final LinearLayout tabStrip;
    private int customTabLayoutId;
    private int customTabTextViewId;
    private ViewPager viewPager;
    /**
     * Receives every pager callback after the tab strip has handled it. It is set through
     * setOnPageChangeListener, not on the pager itself.
     */
    private ViewPager.OnPageChangeListener userListener;

    public SmartTabLayout(Context context) {
        this(context, null);
    }

    public SmartTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Lets the strip stretch to the view's width when the tabs are narrower than the view.
        setFillViewport(true);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SmartTabLayout);
            customTabLayoutId = a.getResourceId(R.styleable.SmartTabLayout_stl_customTabTextLayoutId, 0);
            customTabTextViewId = a.getResourceId(R.styleable.SmartTabLayout_stl_customTabTextViewId, 0);
            a.recycle();
        }
        tabStrip = new LinearLayout(context);
        tabStrip.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabStrip, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setCustomTabView(int layoutResId, int textViewId) {
        this.customTabLayoutId = layoutResId;
        this.customTabTextViewId = textViewId;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.userListener = listener;
    }

    public void setViewPager(ViewPager pager) {
        // Old tabs are cleared even when the new pager is null or has no adapter, which leaves an
        // empty strip.
        tabStrip.removeAllViews();
        // Detaching from the previous pager keeps a replaced pager from still driving this strip.
        if (viewPager != null) viewPager.removeOnPageChangeListener(pageListener);
        viewPager = pager;
        if (pager == null || pager.getAdapter() == null) return;
        pager.addOnPageChangeListener(pageListener);
        populateTabs(pager.getAdapter());
        select(pager.getCurrentItem());
    }

    private void populateTabs(PagerAdapter adapter) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < adapter.getCount(); i++) {
            View tab;
            TextView title;
            if (customTabLayoutId != 0) {
                tab = inflater.inflate(customTabLayoutId, tabStrip, false);
                // With no text view id, the inflated root itself is used as the title. If the
                // chosen view is not a TextView, the tab gets no text.
                View t = customTabTextViewId != 0 ? tab.findViewById(customTabTextViewId) : tab;
                title = t instanceof TextView ? (TextView) t : null;
            } else {
                title = new TextView(getContext());
                // Gives 12dp horizontal and 6dp vertical padding, e.g. 36px and 18px at density 3.
                int pad = (int) (12 * getResources().getDisplayMetrics().density);
                title.setPadding(pad, pad / 2, pad, pad / 2);
                tab = title;
            }
            if (title != null) title.setText(adapter.getPageTitle(i));
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the field at click time, so a click goes to whatever pager is bound
                    // then and does nothing once the pager is cleared.
                    if (viewPager != null) viewPager.setCurrentItem(position);
                }
            });
            tabStrip.addView(tab);
        }
    }

    /** The tab view of a page, or null. */
    public View getTabAt(int position) {
        return tabStrip.getChildAt(position);
    }

    public int getTabCount() {
        return tabStrip.getChildCount();
    }

    private void select(int position) {
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            tabStrip.getChildAt(i).setSelected(i == position);
        }
        // getChildAt returns null for a position out of range, such as with an empty adapter, so
        // no scroll is posted.
        final View tab = tabStrip.getChildAt(position);
        if (tab != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    // Posted so the tab has been laid out first. It scrolls until the tab's centre
                    // sits at the view's centre, clamped at 0. E.g. with a width of 1080 and a
                    // 200-wide tab at left 900, it scrolls to 900 - (1080 - 200) / 2 = 460.
                    smoothScrollTo(Math.max(0, tab.getLeft() - (getWidth() - tab.getWidth()) / 2), 0);
                }
            });
        }
    }

    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (userListener != null) userListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            select(position);
            if (userListener != null) userListener.onPageSelected(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (userListener != null) userListener.onPageScrollStateChanged(state);
        }
    };
}
