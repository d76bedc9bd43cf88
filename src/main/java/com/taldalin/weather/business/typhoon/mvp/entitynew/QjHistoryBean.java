/*
 * Holds one recorded position of a storm: coordinates, movement, pressure, three wind-radius
 * arrays, a strength code and a timestamp. Most accessors return the fields as stored. getStrong
 * turns the int code into a decoded label, and getTime converts the stored value to milliseconds.
 * QjTyphoonSingleNew reads the last of these beans in its history list to find the storm's current
 * location.
 */
package com.taldalin.weather.business.typhoon.mvp.entitynew;

import java.io.Serializable;

import unnamed.StringDecoder;

public class QjHistoryBean implements Serializable {
    /**
     * Kept as text. QjTyphoonSingleNew.getLocation parses this and longitude with Double.valueOf,
     * so a null or non-numeric value makes that call throw.
     */
    private String latitude;

    private String longitude;

    private String moveDirection;
    private String moveSpeed;

    private String power;

    private String pressure;

    private int[] radius10;
    private int[] radius12;
    private int[] radius7;

    private String speed;
    /**
     * Raw strength code. Only values 1 to 6 map to a label in getStrong; any other value,
     * including the default 0, gives an empty string.
     */
    private int strong;

    private long time;

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMoveDirection() {
        return moveDirection;
    }

    public String getMoveSpeed() {
        return moveSpeed;
    }

    public String getPower() {
        return power;
    }

    public String getPressure() {
        return pressure;
    }

    public int[] getRadius10() {
        return radius10;
    }

    public int[] getRadius12() {
        return radius12;
    }

    public int[] getRadius7() {
        return radius7;
    }

    public String getSpeed() {
        return speed;
    }

    // Maps the strength level (1..6) to its display label
    public String getStrong() {
        if (strong == 1) {
            return StringDecoder.decode(new byte[]{},
                    new byte[]{});
        } else if (strong == 2) {
            return StringDecoder.decode(new byte[]{},
                    new byte[]{});
        } else if (strong == 3) {
            return StringDecoder.decode(new byte[]{},
                    new byte[]{});
        } else if (strong == 4) {
            return StringDecoder.decode(new byte[]{},
                    new byte[]{});
        } else if (strong == 5) {
            return StringDecoder.decode(new byte[]{},
                    new byte[]{});
        } else if (strong == 6) {
            return StringDecoder.decode(new byte[]{},
                    new byte[]{});
        }
        // Codes outside 1..6 end here, so callers get an empty string rather than null.
        return "";
    }

    /**
     * The stored value is treated as seconds and scaled to milliseconds on read, so a stored 90 is
     * returned as 90000. setTime stores the raw value unchanged.
     */
    public long getTime() {
        return time * 1000;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMoveDirection(String moveDirection) {
        this.moveDirection = moveDirection;
    }

    public void setMoveSpeed(String moveSpeed) {
        this.moveSpeed = moveSpeed;
    }

    public void setPower(String power) {
        this.power = power;
    }

    public void setPressure(String pressure) {
        this.pressure = pressure;
    }

    public void setRadius10(int[] radius10) {
        this.radius10 = radius10;
    }

    public void setRadius12(int[] radius12) {
        this.radius12 = radius12;
    }

    public void setRadius7(int[] radius7) {
        this.radius7 = radius7;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public void setStrong(int strong) {
        this.strong = strong;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
