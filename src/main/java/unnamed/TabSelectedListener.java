package unnamed;

/** Told when a navigation tab is selected. */
public interface TabSelectedListener {
}
