/*
 * Combines the refresh and load-more listener contracts into one type that adds no members.
 */
package unnamed;

public interface CompositeTaskCallback extends RefreshListener,LoadMoreListener {
}
