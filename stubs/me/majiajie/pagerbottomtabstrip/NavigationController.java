// Stand-in for pagerbottomtabstrip's NavigationController: adds tabs to the bar, keeps the selected index,
// checks the selected tab and tells the listener on a click (onSelected / onReselected).
package me.majiajie.pagerbottomtabstrip;

import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import unnamed.TabNavigator;
import unnamed.TabSelectListener;

public class NavigationController implements TabNavigator {
    private final PageNavigationView view;
    private final List<BaseTabItem> items = new ArrayList<>();
    private final List<TabSelectListener> listeners = new ArrayList<>();
    private int selected = -1;

    NavigationController(PageNavigationView view) {
        this.view = view;
    }

    @Override
    public void addTab(int index, BaseTabItem item) {
        if (index < 0 || index > items.size()) {
            index = items.size();
        }
        items.add(index, item);
        view.getBar().addView(item, index, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        item.setOnClickListener(v -> select(items.indexOf(item), true));
        item.setChecked(false);
        if (selected >= index && selected >= 0) {
            selected++;
            items.get(selected).setChecked(true);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getSelected() {
        return selected;
    }

    @Override
    public void setSelect(int index) {
        select(index, true);
    }

    void select(int index, boolean notify) {
        if (index < 0 || index >= items.size()) {
            return;
        }
        int old = selected;
        if (old == index) {
            if (notify) {
                for (TabSelectListener listener : new ArrayList<>(listeners)) {
                    listener.onReselected(index);
                }
            }
            return;
        }
        if (old >= 0 && old < items.size()) {
            items.get(old).setChecked(false);
        }
        selected = index;
        items.get(index).setChecked(true);
        if (notify) {
            for (TabSelectListener listener : new ArrayList<>(listeners)) {
                listener.onSelected(index, old);
            }
        }
    }

    @Override
    public String getTabTitle(int index) {
        if (index < 0 || index >= items.size()) {
            return "";
        }
        return items.get(index).getTitle();
    }

    @Override
    public void setOnTabSelectListener(TabSelectListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }
}
