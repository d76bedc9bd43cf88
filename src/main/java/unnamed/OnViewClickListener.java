package unnamed;

/** The click listener that the ButterKnife view bindings of the step-by-step city picker override: a {@link ClickListener}. */
public class OnViewClickListener extends ClickListener {
}
