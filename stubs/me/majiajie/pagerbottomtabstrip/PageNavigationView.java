// Stand-in for pagerbottomtabstrip's PageNavigationView: a horizontal bar of BaseTabItem views built with
// builder().addTab(..).build(), which returns the NavigationController that selects tabs.
package me.majiajie.pagerbottomtabstrip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

public class PageNavigationView extends FrameLayout {

    private final LinearLayout bar;

    public PageNavigationView(Context context) {
        this(context, null);
    }

    public PageNavigationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    LinearLayout getBar() {
        return bar;
    }

    public CustomBuilder builder() {
        return new CustomBuilder();
    }

    public class CustomBuilder {
        private final List<BaseTabItem> items = new ArrayList<>();

        public CustomBuilder addTab(BaseTabItem item) {
            items.add(item);
            return this;
        }

        public NavigationController build() {
            NavigationController controller = new NavigationController(PageNavigationView.this);
            for (BaseTabItem item : items) {
                controller.addTab(controller.getItemCount(), item);
            }
            if (!items.isEmpty()) {
                controller.select(0, false);
            }
            return controller;
        }
    }
}
