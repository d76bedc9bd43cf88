// Stand-in for MagicIndicator's ColorTransitionPagerTitleView: a text title in the normal or the selected colour
// (a: deselected, c: leaving, under their other names).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import unnamed.PagerTitleView;

public class ColorTransitionPagerTitleView extends AppCompatTextView implements PagerTitleView {
    private int normalColor;
    private int selectedColor;

    public ColorTransitionPagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
    }

    public int getNormalColor() {
        return normalColor;
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
        setTextColor(normalColor);
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    /**
     * Colours switch at once on selection here, while the library leaves onSelected and
     * onDeselected empty and blends the two colours in onLeave and onEnter as the page scrolls.
     */
    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(selectedColor);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        a(index, totalCount);
    }

    public void a(int index, int totalCount) {
        setTextColor(normalColor);
    }

    public void c(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        c(index, totalCount, leavePercent, leftToRight);
    }
}
