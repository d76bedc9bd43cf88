package unnamed;

/**
 * Handed to the ranking pages by the page that opens them; callers pass it without overriding anything.
 */
public interface TaskCallback {
}
