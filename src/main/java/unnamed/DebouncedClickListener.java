package unnamed;

/** The ButterKnife bindings' click listener under the name the widget settings bindings give it. */
public abstract class DebouncedClickListener extends ClickListener {
}
