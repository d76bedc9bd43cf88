package unnamed;

/** The click listener that the ButterKnife view bindings of the hot-city page override: a {@link ClickListener}. */
public class DebounceClickListener extends ClickListener {
}
