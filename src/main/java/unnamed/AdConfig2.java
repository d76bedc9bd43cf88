/*
 * A plain mutable holder of an ad position's settings, read and written through getters and
 * setters, with no checks.
 */
package unnamed;

/** Summary of an ad position's config (AdManager3.getAdInfo). */
public class AdConfig2 {
    private boolean defaultMode;
    private String adsenseId;
    private String adsenseKey;
    /**
     * Starts at 0 but can be set to null. getDelaySeconds then returns null, while getShowDelay
     * reads it as 0.
     */
    private Integer delaySeconds = 0;
    private String extra;

    public boolean isDefaultMode() {
        return defaultMode;
    }

    public void setDefaultMode(boolean defaultMode) {
        this.defaultMode = defaultMode;
    }

    public String getAdsenseId() {
        return adsenseId;
    }

    public void setAdsenseId(String adsenseId) {
        this.adsenseId = adsenseId;
    }

    public String getAdsenseKey() {
        return adsenseKey;
    }

    public void setAdsenseKey(String adsenseKey) {
        this.adsenseKey = adsenseKey;
    }

    public Integer getDelaySeconds() {
        return delaySeconds;
    }

    /** the delay before the ad shows, in seconds (AdDisplayHelper): the delay seconds */
    public long getShowDelay() {
        // Widens the boxed seconds to long: null gives 0, and 5 gives 5, still in seconds rather
        // than milliseconds.
        return delaySeconds == null ? 0 : delaySeconds;
    }

    public void setDelaySeconds(Integer delaySeconds) {
        this.delaySeconds = delaySeconds;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
