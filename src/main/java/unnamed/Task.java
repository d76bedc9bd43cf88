package unnamed;

/** A piece of work that a {@link TaskScheduler} starts, ticks at its interval and stops. */
public interface Task {
    void onStart();

    void onTick();

    void onStop();
}
