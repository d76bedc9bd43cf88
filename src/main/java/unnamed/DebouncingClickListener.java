package unnamed;

/** The ButterKnife bindings' click listener under the name the ranking share binding gives it: a {@link ClickListener}. */
public abstract class DebouncingClickListener extends ClickListener {
}
