/*
 * Carries one scenic spot parsed from a POI answer, or stands in a list as an ad slot. setAd is
 * the one switch between the two, so getItemType and getAdPosition always agree. The view state
 * lives apart from the spot data.
 */
package com.service.panorama.pojo;

import com.comm.common_res.entity.ADInterface;

/**
 * 景点 (百度 POI) 数据; 在推荐列表中也可作为插入的广告位 (setAd)
 */
public class QjBaiduPoiPojo implements ADInterface {

    /** 列表项类型: 普通景点或三种广告位 */
    public enum ItemType {
        /**
         * Each constant carries a fixed int, from 0 for COMMON up to 3 for AD3, which getValue
         * reads back.
         */
        COMMON(0), AD1(1), AD2(2), AD3(3);

        private final int value;

        ItemType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /** 插入的广告: 类型、广告位、插入下标 */
    public static class AdPojo {
        private final ItemType itemType;
        private final String adPosition;
        private final int index;

        public AdPojo(ItemType itemType, String adPosition, int index) {
            this.itemType = itemType;
            this.adPosition = adPosition;
            this.index = index;
        }

        public ItemType getItemType() {
            return itemType;
        }

        public String getAdPosition() {
            return adPosition;
        }

        public int getIndex() {
            return index;
        }
    }

    private String scenicId;
    private String scenicName;
    private String province;
    private String city;
    private String area;
    private String img;
    private String url;
    private String pid;
    private double heading;
    private boolean albumData;

    /**
     * Transient, so serialization that honours the keyword skips this view state; a new object
     * starts as a COMMON item with refresh set to true.
     */
    private transient ItemType itemType = ItemType.COMMON;
    private transient AdPojo ad;
    private transient boolean refresh = true;

    public QjBaiduPoiPojo setAd(AdPojo ad) {
        this.ad = ad;
        // A null ad turns the item back to COMMON; otherwise the item takes the ad's type, e.g. an
        // AdPojo of AD2 makes getItemType answer AD2. Returns this so calls can chain.
        this.itemType = ad == null ? ItemType.COMMON : ad.getItemType();
        return this;
    }

    public ItemType getItemType() {
        // Falls back to COMMON if the field is null, so callers never get null.
        return itemType == null ? ItemType.COMMON : itemType;
    }

    /** 有全景 (有全景 PID) */
    public boolean hasPano() {
        // A pid of null or "" means no panorama; any other value counts, even one of only spaces.
        return pid != null && !pid.isEmpty();
    }

    @Override
    public String getAdPosition() {
        // Null for a plain spot, since only setAd stores an AdPojo.
        return ad == null ? null : ad.getAdPosition();
    }

    @Override
    public boolean getRefresh() {
        return refresh;
    }

    @Override
    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    public String getScenicId() { return scenicId; }
    public void setScenicId(String scenicId) { this.scenicId = scenicId; }
    public String getScenicName() { return scenicName; }
    public void setScenicName(String scenicName) { this.scenicName = scenicName; }
    public String getProvince() { return province; }
    public void setProvince(String province) { this.province = province; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public String getArea() { return area; }
    public void setArea(String area) { this.area = area; }
    public String getImg() { return img; }
    public void setImg(String img) { this.img = img; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getPid() { return pid; }
    public void setPid(String pid) { this.pid = pid; }
    public double getHeading() { return heading; }
    public void setHeading(double heading) { this.heading = heading; }
    public boolean getAlbumData() { return albumData; }
    public void setAlbumData(boolean albumData) { this.albumData = albumData; }
}
