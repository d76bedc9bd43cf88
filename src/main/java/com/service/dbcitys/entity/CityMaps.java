/*
 * Holds one row of the area-code mapping as plain strings with no checks. The three-argument
 * constructor fills every field at once. The empty one leaves all three null until the setters
 * run.
 */
package com.service.dbcitys.entity;

/**
 * 区域编码映射 (旧编码 -> 新编码/新名称), CityMapsDao 的实体, 主键 areaCode
 */
public class CityMaps {
    private String areaCode;
    private String newAreaCode;
    private String newAreaName;

    public CityMaps() {
    }

    public CityMaps(String areaCode, String newAreaCode, String newAreaName) {
        this.areaCode = areaCode;
        this.newAreaCode = newAreaCode;
        this.newAreaName = newAreaName;
    }

    public String getAreaCode() { return areaCode; }
    public void setAreaCode(String areaCode) { this.areaCode = areaCode; }
    public String getNewAreaCode() { return newAreaCode; }
    public void setNewAreaCode(String newAreaCode) { this.newAreaCode = newAreaCode; }
    public String getNewAreaName() { return newAreaName; }
    public void setNewAreaName(String newAreaName) { this.newAreaName = newAreaName; }
}
