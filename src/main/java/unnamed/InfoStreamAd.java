/*
 * Holds a fixed kind and ad object, plus a changeable text that getTitle returns.
 */
package unnamed;

/**
 * The ad page of an info stream (the weather video banner keeps one in its third place): its kind, the ad it shows
 * (none while ads answer no fill) and the text that the ad brings, which the banner shows as the page's title.
 */
public class InfoStreamAd {
    private final int type;
    private final Object ad;
    /**
     * Starts empty, so a banner that reads the title before setDesc gets "" rather than null.
     */
    private String desc = "";

    public InfoStreamAd(int type, Object ad) {
        this.type = type;
        this.ad = ad;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getTitle() {
        return desc;
    }
}
