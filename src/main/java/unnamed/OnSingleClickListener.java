package unnamed;

/** The ButterKnife bindings' click listener (one click at a time) under the name the feedback form's binding gives it. */
public abstract class OnSingleClickListener extends ClickListener {
}
