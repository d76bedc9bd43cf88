/*
 * A mutable holder for ad display and bidding settings: text fields, layout sizes and offsets,
 * IDs, price floors and an ecpm value. Every field is public and starts as an empty string or 0.
 * Setters and getters cover only some fields, so the rest are read and written directly.
 */
package unnamed;

public class AdConfig {

    public String title = "";
    public String subtitle = "";
    public String region = "";
    public String address = "";
    public int mode = 0;
    public String tag = "";
    public String label = "";
    public String note = "";
    public String summary = "";
    public int level = 0;
    public int width = 0;
    public int height = 0;
    public int offsetX = 0;
    public int offsetY = 0;
    public int padding = 0;
    public String adId = "";
    public int bidFloor = 0;
    public int floorPrice = 0;
    public int minPrice = 0;
    public String appId = "";
    public String slotId = "";
    /**
     * posId and positionId start as the string "0", unlike the other string fields, so a caller
     * that tests for an empty string will not treat them as unset.
     */
    public String posId = "0";
    public String positionId = "0";
    public String codeId = "";
    public int ecpm = 0;
    public String extra = "";

    public void setAddress(String text) {
        address = text;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setWidth(int widthDp) {
        width = widthDp;
    }

    public void setTitle(String text) {
        title = text;
    }

    public void setRegion(String text) {
        region = text;
    }

    public void setTag(String text) {
        tag = text;
    }

    public void setLabel(String text) {
        label = text;
    }

    public void setSubtitle(String text) {
        subtitle = text;
    }

    public void setNote(String text) {
        note = text;
    }

    public void setSummary(String text) {
        summary = text;
    }

    /**
     * The argument named alpha is stored in level as given, with no range check.
     */
    public void setLevel(int alpha) {
        level = alpha;
    }

    public void setHeight(int heightDp) {
        height = heightDp;
    }

    public void setOffsetX(int offsetXDp) {
        offsetX = offsetXDp;
    }

    public void setOffsetY(int offsetYDp) {
        offsetY = offsetYDp;
    }

    public void setPadding(int paddingDp) {
        padding = paddingDp;
    }

    // 获取方法
    public String getAddress() {
        return address;
    }

    public int getWidth() {
        return width;
    }

    public int getOffsetX() {
        return offsetX;
    }

    public int getOffsetY() {
        return offsetY;
    }

    public int getPadding() {
        return padding;
    }

    public String getExtra() {
        return extra;
    }

    public void setEcpm(int ecpm) {
        this.ecpm = ecpm;
    }

    /**
     * This has the same effect as setEcpm: the reported price overwrites ecpm, so whichever of the
     * two is called last decides the value.
     */
    public void reportPrice(int price) {
        this.ecpm = price;
    }
}
