/*
 * A Runnable plus getUpdateType, so the executor can both run the task and read its queueing
 * policy.
 */
package unnamed;

/** A task for the task executor; its update type says how it treats queued copies of itself. */
public interface QueuedTask extends Runnable {
    UpdateType getUpdateType();
}
