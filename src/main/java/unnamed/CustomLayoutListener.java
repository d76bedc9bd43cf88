package unnamed;

/** Lays out a picker's custom layout. */
public interface CustomLayoutListener {
}
