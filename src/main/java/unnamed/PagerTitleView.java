/*
 * onSelected and onDeselected are required. onLeave and onEnter do nothing by default, so titles
 * without scroll effects can skip them. Every call carries the index and totalCount.
 */
package unnamed;

/**
 * Title of a tab navigator: told when it becomes selected or deselected (and, optionally, scroll progress).
 */
public interface PagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    default void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    default void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }
}
