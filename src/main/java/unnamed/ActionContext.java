package unnamed;

/** The settings a {@link TaskScheduler} runs by: its tick interval (ms) and whether it has been stopped. */
public class ActionContext {
    public int interval;
    public boolean stopped;
}
