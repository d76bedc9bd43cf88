package unnamed;

/** Ad-slot parameters of one ad position's config: the slot id/key and the request timeout. */
public class AdsenseExtraInfo {
    private String adsenseId;
    private String adsenseKey;
    private int timeoutSeconds;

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

    public int getTimeoutSeconds() {
        return timeoutSeconds;
    }

    public void setTimeoutSeconds(int timeoutSeconds) {
        this.timeoutSeconds = timeoutSeconds;
    }
}
