package unnamed;

/** Supplies a picker wheel's items. */
public interface WheelAdapter {
}
