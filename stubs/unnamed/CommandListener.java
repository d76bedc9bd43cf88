/** Stand-in for the lock-screen XML engine's command listener (the engine is not served): told of unlocks and commands. */
package unnamed;

public interface CommandListener {
    void onUnlock();

    void onCommand(String command, String params, String data);
}
