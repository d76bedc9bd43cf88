package unnamed;

/** The app-wide data the day detail presenter keeps; the source calls none of its members. */
public interface DataManager {
}
