/*
 * One callback that carries the requested video id along with its answer.
 */
package unnamed;

/** Answer of a news video's play-address request: the address, or "" when there is none. */
public interface VideoUrlCallback {
    void onVideoUrl(String videoId, String url);
}
