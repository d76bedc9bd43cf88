/*
 * Index-based contract for a bottom tab bar; selection changes reach the TabSelectListener
 * registered through it.
 */
package unnamed;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/** Controller of the main page's bottom tab bar. */
public interface TabNavigator {
    void addTab(int index, BaseTabItem item);

    int getItemCount();

    int getSelected();

    void setSelect(int index);

    String getTabTitle(int index);

    void setOnTabSelectListener(TabSelectListener listener);
}
