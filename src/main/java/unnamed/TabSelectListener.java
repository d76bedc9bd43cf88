package unnamed;

/** Tab bar selection: a new tab selected (with the previous index) or the current one clicked again. */
public interface TabSelectListener {
    void onSelected(int index, int oldIndex);

    void onReselected(int index);
}
