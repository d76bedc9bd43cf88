/*
 * Mirrors ViewPager's three page-change callbacks, plus onPositionDataProvide, which hands over
 * the title views whose positions the indicator follows.
 */
package unnamed;

import android.view.View;

import java.util.List;

/**
 * Indicator of a tab navigator (the line under the selected title): follows the pager and knows the title views.
 */
public interface PagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onPositionDataProvide(List<View> titleViews);
}
