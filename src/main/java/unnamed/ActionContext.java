/*
 * A mutable bag of engine settings whose fields start as a 0 interval, not stopped, an empty
 * resource path and a fresh SoundManager; commandListener stays null until set.
 */
package unnamed;

/**
 * The context of the lock-screen XML engine: the settings a {@link TaskScheduler} runs by (its tick interval in ms and
 * whether it has been stopped), the folder of the screen's resources, its sounds and who hears its commands.
 */
public class ActionContext {
    public int interval;
    public boolean stopped;
    public String resourcePath = "";
    public SoundManager soundManager = new SoundManager();
    public CommandListener commandListener;

    /** The engine runs on no device here: nothing vibrates. */
    public void vibrate(long millis) {
    }
}
