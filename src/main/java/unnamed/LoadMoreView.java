/*
 * Subclasses supply a layout resource and the ids of its three state views inside it.
 */
package unnamed;

/** The load-more footer of a list: the layout it shows and its loading, failed and end views. */
public abstract class LoadMoreView {
    public abstract int getLayoutId();

    public abstract int getLoadingViewId();

    public abstract int getLoadFailViewId();

    public abstract int getLoadEndViewId();
}
