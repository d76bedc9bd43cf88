/*
 * Plain holder for one feedback report, filled field by field through setters. It carries the
 * user's text, the uploaded photo URLs and the contact number, plus app and device facts such as
 * version, channel, device id, model, brand, screen, network, country and position. Every field is
 * a String and stays null until it is set. The class declares no serialVersionUID, so Java derives
 * one from the class shape, and adding or removing a field changes it.
 */
package com.obbevex.main.modules.feedback.bean;

import java.io.Serializable;

/**
 * A feedback as it is sent to the server (as JSON): the user's text, the URLs of the uploaded photos, the contact
 * number, and facts about the app and the device it was written on.
 */
public class QjFeedBackBean implements Serializable {
    private String content;
    /**
     * A single string, so several photo URLs have to be joined into it by whoever sets it.
     */
    private String imgUrl;
    private String phoneNumber;
    private String appVersion;
    private String channel;
    private String deviceId;
    private String extra;
    private String model;
    private String brand;
    private String manufacture;
    private String machineType;
    private String machineVersion;
    private String resolution;
    private String resolvingPower;
    private String screenSize;
    private String networkType;
    private String country;
    /**
     * Free-form text; nothing here imposes a format.
     */
    private String positionInfo;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setManufacture(String manufacture) {
        this.manufacture = manufacture;
    }

    public void setMachineType(String machineType) {
        this.machineType = machineType;
    }

    public void setMachineVersion(String machineVersion) {
        this.machineVersion = machineVersion;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public void setResolvingPower(String resolvingPower) {
        this.resolvingPower = resolvingPower;
    }

    public String getScreenSize() {
        return screenSize;
    }

    public void setScreenSize(String screenSize) {
        this.screenSize = screenSize;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setPositionInfo(String positionInfo) {
        this.positionInfo = positionInfo;
    }
}
