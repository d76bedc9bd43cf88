package unnamed;

/**
 * Registered with the ranking service to hear about ranking tasks; callers pass it without overriding anything.
 */
public interface RankingCallback {
}
