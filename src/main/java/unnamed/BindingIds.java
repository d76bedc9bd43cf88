/*
 * Fixed int ids for binding variables, matched by number, so code passing 8 or viewModel targets
 * the same variable.
 */
package unnamed;

/**
 * Ids of the data binding variables of the voice broadcast layouts (a BR table): 0 stands for all.
 */
public final class BindingIds {
    public static final int ALL = 0;
    public static final int clickListener = 1;
    public static final int currentType = 2;
    public static final int dataBean = 3;
    public static final int isChecked = 4;
    public static final int onClickListener = 5;
    public static final int timeEntity = 6;
    public static final int type = 7;
    public static final int viewModel = 8;
    /**
     * An alias with the same value, not a separate variable.
     */
    public static final int VIEW_MODEL = viewModel;

    private BindingIds() {
    }
}
