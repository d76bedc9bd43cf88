package unnamed;

/** A filter of values. */
public interface BaseFilter {
}
