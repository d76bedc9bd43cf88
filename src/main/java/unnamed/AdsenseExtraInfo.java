/*
 * A mutable bean with a getter and setter per field and no checks: any value is stored as given,
 * ints read 0 and strings null until set, and nothing ties one field to another.
 */
package unnamed;

/** Ad-slot parameters of one ad position's config: the slot id/key and the request timeout. */
public class AdsenseExtraInfo {
    private String adsenseId;
    private String adsenseKey;
    /**
     * Stored as given, so zero or negative values pass through to whatever reads them.
     */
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

    /**
     * No conversion happens here; the value is the one last set, or 0.
     */
    public int getTimeoutSeconds() {
        return timeoutSeconds;
    }

    public void setTimeoutSeconds(int timeoutSeconds) {
        this.timeoutSeconds = timeoutSeconds;
    }

    /** The extra settings of an ad position, as the ad config names them (OsConfigManager). */
    private int aot;
    private int dst;
    private int ic;
    private int osmt;
    private int rst;
    private int stcs;

    /**
     * Like the fields above, each of these six is read and written unchanged and defaults to 0.
     */
    public int getAot() {
        return aot;
    }

    public void setAot(int aot) {
        this.aot = aot;
    }

    public int getDst() {
        return dst;
    }

    public void setDst(int dst) {
        this.dst = dst;
    }

    public int getIc() {
        return ic;
    }

    public void setIc(int ic) {
        this.ic = ic;
    }

    public int getOsmt() {
        return osmt;
    }

    public void setOsmt(int osmt) {
        this.osmt = osmt;
    }

    public int getRst() {
        return rst;
    }

    public void setRst(int rst) {
        this.rst = rst;
    }

    public int getStcs() {
        return stcs;
    }

    public void setStcs(int stcs) {
        this.stcs = stcs;
    }
}
