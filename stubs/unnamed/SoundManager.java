/**
 * Stand-in for the lock-screen XML engine's sound manager (the engine is not served, and a run has no speaker): it
 * keeps the sounds loaded and the last one asked to play.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public class SoundManager {
    public final Set<String> loaded = new LinkedHashSet<>();
    public String playing;

    public void loadSound(String path) {
        loaded.add(path);
    }

    public void playSound(String path, float volume, boolean looping, boolean keepCurrent) {
        if (!keepCurrent || playing == null) {
            playing = path;
        }
    }
}
