/*
 * Turns a CustomerViewPager2 into a row of clickable tabs and keeps the two in step. setViewPager
 * builds one tab per adapter item present at that moment, then registers a callback. The callback
 * marks the selected tab and forwards every pager event to the listener from
 * setOnPageChangeListener. A click only sets the pager's current item, and the marking follows
 * through onPageSelected. Child i of tabStrip is always the tab of page i.
 */
package com.module.weathernews.widget.tablayout2;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.module.weathernews.databinding.QjHotNewCustomTabBinding;
import com.module.weathernews.widget.viewpager2.CustomerViewPager2;

/**
 * Tab bar of the hot news channels: one custom tab per page of its pager (title from the PagerAdapter), the
 * selected tab in bold; clicking a tab shows its page.
 */
public class SmartTabLayout2 extends HorizontalScrollView {
    private final LinearLayout tabStrip;
    private CustomerViewPager2 viewPager;
    private CustomerViewPager2.OnPageChangeCallback pageChangeListener;
    /**
     * -1 means nothing is marked. populateTabs resets it so that the first select after a rebuild
     * always runs.
     */
    private int selected = -1;

    public SmartTabLayout2(Context context) {
        this(context, null);
    }

    public SmartTabLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Stretches the strip to the bar's width when the tabs together are narrower.
        setFillViewport(true);
        tabStrip = new LinearLayout(context);
        tabStrip.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabStrip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Read when each event arrives, so it may be set before or after setViewPager; null stops the
     * forwarding.
     */
    public void setOnPageChangeListener(CustomerViewPager2.OnPageChangeCallback listener) {
        this.pageChangeListener = listener;
    }

    public void setViewPager(CustomerViewPager2 pager) {
        this.viewPager = pager;
        populateTabs();
        // populateTabs has already cleared the old tabs, so a null pager leaves an empty bar with
        // no callback.
        if (pager == null) {
            return;
        }
        pager.registerOnPageChangeCallback(new CustomerViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (pageChangeListener != null) {
                    pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                select(position);
                if (pageChangeListener != null) {
                    pageChangeListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (pageChangeListener != null) {
                    pageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
        // Marks the current page now instead of waiting for the next page-selected event.
        select(pager.getCurrentItem());
    }

    public View getTabAt(int position) {
        return tabStrip.getChildAt(position);
    }

    public int getTabCount() {
        return tabStrip.getChildCount();
    }

    private void populateTabs() {
        tabStrip.removeAllViews();
        selected = -1;
        if (viewPager == null) {
            return;
        }
        RecyclerView.Adapter<?> adapter = viewPager.getAdapter();
        if (adapter == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < adapter.getItemCount(); i++) {
            QjHotNewCustomTabBinding tab = QjHotNewCustomTabBinding.inflate(inflater, tabStrip, false);
            // Only a PagerAdapter supplies titles; any other adapter gives tabs with null text.
            CharSequence title = adapter instanceof PagerAdapter ? ((PagerAdapter) adapter).getPageTitle(i) : null;
            tab.customText.setText(title);
            final int position = i;
            // position is a per-tab copy, because the lambda cannot capture the changing i.
            tab.getRoot().setOnClickListener(v -> viewPager.setCurrentItem(position));
            tabStrip.addView(tab.getRoot(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Bolds and marks the tab at position, unbolds and unmarks every other tab, then centres the
     * chosen one. A position with no tab, such as 0 on an empty adapter, unmarks all tabs and
     * skips the scroll, because getTabAt returns null.
     */
    private void select(int position) {
        if (position == selected) {
            return;
        }
        selected = position;
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            View tab = tabStrip.getChildAt(i);
            TextView text = tab.findViewById(com.taldalin.tianqi.R.id.custom_text);
            if (text != null) {
                text.setTypeface(i == position ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            }
            tab.setSelected(i == position);
        }
        View current = getTabAt(position);
        if (current != null) {
            // Centring example: tab left 300, tab width 100 and bar width 400 give 300 - (400 -
            // 100) / 2 = 150. The first tab gives 0 - 150, which is clamped to 0. post delays
            // reading these sizes to a later turn of the message queue.
            post(() -> smoothScrollTo(Math.max(0, current.getLeft() - (getWidth() - current.getWidth()) / 2), 0));
        }
    }
}
