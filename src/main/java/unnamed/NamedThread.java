/*
 * A NamedHandlerThread that can run a single Runnable in place of its normal run, plus static
 * helpers that compose and apply thread names. buildName joins base and thread names with a hyphen
 * and drops whichever is missing; setThreadName keeps the existing name when given null or empty.
 */
package unnamed;

/** A handler thread named from a thread name and a base name; also names threads for their callers. */
public class NamedThread extends NamedHandlerThread {

    private Runnable task;

    public NamedThread(String threadName, String baseName) {
        super(threadName, baseName);
    }

    /** a thread that runs the task (and no message loop) */
    public NamedThread(Runnable task, String name) {
        super(name, "");
        this.task = task;
    }

    @Override
    public void run() {
        if (task != null) {
            task.run();
        } else {
            super.run();
        }
    }

    public static <T extends Thread> T named(T thread, String name) {
        return setThreadName(thread, name);
    }

    /** The full name of a thread: its base name, then its own name. */
    public static String buildName(String threadName, String baseName) {
        if (baseName == null || baseName.isEmpty()) {
            return threadName == null ? "" : threadName;
        }
        // E.g. thread "io" and base "app" give "app-io"; base alone gives "app"; both missing give
        // an empty string.
        return threadName == null || threadName.isEmpty() ? baseName : baseName + "-" + threadName;
    }

    /** Names the thread (when a name is given) and hands it back, ready to start. */
    public static <T extends Thread> T setThreadName(T thread, String name) {
        if (name != null && !name.isEmpty()) {
            thread.setName(name);
        }
        return thread;
    }
}
