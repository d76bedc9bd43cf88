/*
 * Contract for a tab strip: item count and titles, the current selection, selecting by index,
 * replacing an item, and listening for selection.
 */
package unnamed;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/**
 * 导航元素
 */

public interface NavigationTabs {

     int getItemCount();

     void addListener(TabSelectedListener onTabItemSelectedListener);

     int getSelected();

     void setSelect(int index);

     void setItem(int index, BaseTabItem tabItem);

     String getItemTitle(int index);
}
