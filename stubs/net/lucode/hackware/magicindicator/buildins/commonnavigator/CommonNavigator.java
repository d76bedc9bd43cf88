// Stand-in for MagicIndicator's CommonNavigator: a scrolling row of the adapter's title views with the
// adapter's indicator below; selecting a page selects its title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import unnamed.BaseView;
import unnamed.PagerIndicator;
import unnamed.PagerTitleView;

public class CommonNavigator extends FrameLayout {
    private final HorizontalScrollView scrollView;
    private final LinearLayout titleContainer;
    private final FrameLayout indicatorContainer;
    private BaseView adapter;
    private PagerIndicator indicator;
    private final List<View> titleViews = new ArrayList<>();
    private boolean adjustMode;
    private boolean skimOver;
    private int selectedIndex = -1;
    private final Function0<Unit> observer = () -> {
        rebuild();
        return Unit.INSTANCE;
    };

    public CommonNavigator(Context context) {
        super(context);
        scrollView = new HorizontalScrollView(context);
        scrollView.setHorizontalScrollBarEnabled(false);
        FrameLayout content = new FrameLayout(context);
        titleContainer = new LinearLayout(context);
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        indicatorContainer = new FrameLayout(context);
        content.addView(indicatorContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        content.addView(titleContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        scrollView.addView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Rebuilds even when the same adapter is passed again, where the library returns early. Title
     * views are built here at once, while the library builds them when the navigator is attached
     * to a MagicIndicator.
     */
    public void setAdapter(BaseView adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerObserver(observer);
        }
        rebuild();
    }

    public BaseView getAdapter() {
        return adapter;
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    public boolean getAdjustMode() {
        return adjustMode;
    }

    public boolean isAdjustMode() {
        return adjustMode;
    }

    /**
     * Only stored: nothing in this class reads it, while the library hands it to the helper that
     * drives the titles' scroll callbacks.
     */
    public void setSkimOver(boolean skimOver) {
        this.skimOver = skimOver;
    }

    public boolean isSkimOver() {
        return skimOver;
    }

    public HorizontalScrollView getHorizontalScrollView() {
        return scrollView;
    }

    public LinearLayout getTitleContainer() {
        return titleContainer;
    }

    public PagerIndicator getPagerIndicator() {
        return indicator;
    }

    public PagerTitleView getPagerTitleView(int index) {
        View view = index >= 0 && index < titleViews.size() ? titleViews.get(index) : null;
        return view instanceof PagerTitleView ? (PagerTitleView) view : null;
    }

    public void notifyDataSetChanged() {
        rebuild();
    }

    private void rebuild() {
        titleContainer.removeAllViews();
        indicatorContainer.removeAllViews();
        titleViews.clear();
        indicator = null;
        if (adapter == null) {
            return;
        }
        Context context = getContext();
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            PagerTitleView title = adapter.getTitleView(context, i);
            if (!(title instanceof View)) {
                continue;
            }
            View view = (View) title;
            LinearLayout.LayoutParams lp;
            if (adjustMode) {
                lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, adapter.getTitleWeight(context, i));
            } else {
                lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            }
            titleContainer.addView(view, lp);
            titleViews.add(view);
        }
        if (adjustMode) {
            scrollView.setFillViewport(true);
        }
        indicator = adapter.getIndicator(context);
        if (indicator instanceof View) {
            indicatorContainer.addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            indicator.onPositionDataProvide(titleViews);
        }
        int selected = selectedIndex < 0 ? 0 : Math.min(selectedIndex, count - 1);
        selectedIndex = -1;
        if (count > 0) {
            onPageSelected(selected);
        }
    }

    /**
     * Only the indicator hears scrolling here. The library also gives titles onEnter/onLeave
     * progress and scrolls the title row to follow the swipe.
     */
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    public void onPageSelected(int position) {
        if (position < 0 || position >= titleViews.size()) {
            return;
        }
        int count = titleViews.size();
        if (selectedIndex >= 0 && selectedIndex < count && selectedIndex != position) {
            PagerTitleView old = getPagerTitleView(selectedIndex);
            if (old != null) {
                old.onDeselected(selectedIndex, count);
            }
        }
        selectedIndex = position;
        PagerTitleView current = getPagerTitleView(position);
        if (current != null) {
            current.onSelected(position, count);
        }
        for (int i = 0; i < count; i++) {
            PagerTitleView other = getPagerTitleView(i);
            if (i != position && other != null) {
                other.onDeselected(i, count);
            }
        }
        if (indicator != null) {
            indicator.onPageSelected(position);
        }
        View view = titleViews.get(position);
        scrollView.post(() -> scrollView.smoothScrollTo(Math.max(0, view.getLeft() - (scrollView.getWidth() - view.getWidth()) / 2), 0));
    }

    public void onPageScrollStateChanged(int state) {
        if (indicator != null) {
            indicator.onPageScrollStateChanged(state);
        }
    }
}
