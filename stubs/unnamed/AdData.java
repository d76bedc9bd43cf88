/** Stand-in for an ad SDK's filled ad datum (the SDKs are not served and fill no slot, so none is made). */
package unnamed;

public class AdData {
    /** A reward video ad's video (the Halomobi reward ad reads and caches it). */
    public static class VideoInfo {
        public String url;
    }

    public VideoInfo videoInfo;
    public boolean videoCached;
}
