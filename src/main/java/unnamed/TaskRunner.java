package unnamed;

/** Runs a task in the background. */
public final class TaskRunner {
    private TaskRunner() {
    }

    public static void runAsync(Runnable task) {
        ThreadHelper.runAsync(task);
    }
}
