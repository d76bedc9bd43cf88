/*
 * Holds one city's current conditions and derives display strings from the raw numbers. Gson fills
 * it, with the JSON keys temp and apparentTemp mapped onto the private temperature fields, or it
 * is rebuilt from a Parcel. The desc getters pick a decoded placeholder or a suffixed value
 * depending on range. getAstro wraps sunrise and sunset in a QjSunRiseSet. writeToParcel and the
 * Parcel constructor share one fixed field order, so they must be changed together.
 */
package com.taldalin.weather.entitys;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.FloatFormatter;
import unnamed.StringDecoder;
import unnamed.StringUtils;
import unnamed.TimeUtils;
import unnamed.WeatherResources;

/**
 * 实时天气
 */
public class QjRealTimeWeatherBean implements Serializable,Parcelable{

    /**
     * A fixed serialVersionUID keeps Java deserialization from rejecting stored instances after
     * recompiling, as long as the fields stay compatible.
     */
    private static final long serialVersionUID =1425L;
    public String cityName;  //城市名称
    public String areaCode;  //区县编码
    public String aqiDesc;  //空气质量
    public double aqi;  //空气质量值
    @SerializedName("temp")
    private double temperature;  //温度
    public String skycon;  //天气现象描述
    private double humidity; //相对湿度
    public String windDirection; //风向描述
    public double windSpeed; //风速
    @SerializedName("apparentTemp")
    private double apparentTemperature; //体感温度
    private String sunrise; //日出时间
    private String sunset; //日落时间
    private double pressure; //气压
    private double visibility; //可见距离
    private boolean isLoactionCity;//是否是当前城市
    private String  releaseTime; //数据发布时间
    /**
     * Starts as a decoded default and is replaced by the sender's value when rebuilt from a
     * Parcel.
     */
    public String publishTime=StringDecoder.decode(new byte[]{},
            new byte[]{});//数据发布时间格式化
    /**
     * Defaults to the moment this object is built; a Parcel copy keeps the original value instead.
     */
    public long publishTimeMillis= System.currentTimeMillis();//数据发布毫秒 默认当前时间

    public boolean isNight = false;//是否是夜间

    /**
     * The three level strings are set directly by callers and travel through the Parcel, but
     * toString leaves them out.
     */
    public String windTarget;//风量等级
    public String humidityTarget;//湿度等级
    public String pressureTarget;//气压等级
    /**
     * Unlike the level strings, aqiDetail is both parcelled and included in toString.
     */
    public String aqiDetail;//aqi 详情


    @Override
    public boolean equals(Object other){

        // Equality depends only on areaCode. When StringUtils.isEmpty reports this areaCode empty,
        // the result is false, even when compared with the same object.
        QjRealTimeWeatherBean that = (QjRealTimeWeatherBean) other;
        if(StringUtils.isEmpty(areaCode)){

            return false;
        }
        return areaCode.equals(that.areaCode);
    }

    /**
     * 计算当前空气质量数值
     * @return
     */
    public String getAirQualityFormatValue() {

        // Formatting is left entirely to FloatFormatter; no rounding happens here.
        return FloatFormatter.format(aqi);
    }

    /**
     * 响应数据的Aqi，小于1时向上取整
     * @return
     */
    public int getAirQualityValue() {
        // Values below 1 round up: 0.4 gives 1, 0 stays 0, and -0.5 gives 0. From 1 upward the
        // cast truncates, so 57.9 gives 57.
        if(aqi < 1)
            return (int)Math.ceil(aqi);
        return (int)aqi;
    }

    public String getApiDesc() {
        return aqiDesc;
    }

    /**
     * 体感温度
     * @return
     */
    public double getApparentTemperature() {
        return apparentTemperature;
    }

    /**
     * 体感温度
     * @return
     */
    public String getApparentTemperatureDesc() {
        // The value goes through FloatFormatter, then a decoded suffix is appended.
        return FloatFormatter.format(apparentTemperature)
                + StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    public String getAqiDetail() {
        return aqiDetail;
    }

    /**
     * 日出日落时间
     * @return
     */
    public QjSunRiseSet getAstro() {
        // Each call builds a new QjSunRiseSet from the raw strings, and all date formatting
        // happens inside that object.
        return new QjSunRiseSet(sunrise,sunset);
    }

    /**
     * 相对湿度
     * @return
     */
    public double getHumidity() {
        return humidity;
    }

    public String getHumidityDesc() {
        // Humidity is rounded to the nearest whole number before the decoded suffix is added, so
        // 63.5 shows as 64.
        return (int) Math.round(humidity)
                +StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    public String getHumidityTarget() {
        return humidityTarget;
    }
    /**
     * 是否是当前城市
     * @return
     */
    public boolean getIsLoactionCity() {
        return isLoactionCity;
    }

    /**
     * 气压
     * @return
     */
    public double getPressure() {
        return pressure;
    }

    /**
     * 气压（带单位的展示描述）
     * @return
     */
    public String getPressureDesc() {

        // Zero or negative pressure yields a decoded placeholder. Otherwise the value is
        // truncated, so 1013.8 becomes 1013 followed by a decoded suffix.
        return pressure <= 0 ? StringDecoder.decode(new byte[]{},
                new byte[]{}) :

                ((int)pressure
                        +StringDecoder.decode(new byte[]{},
                        new byte[]{}));
    }

    public String getPressureNoDesc() {
        // Uses the same cutoff at zero as getPressureDesc, but returns the bare number with no
        // suffix.
        return pressure <= 0 ? StringDecoder.decode(new byte[]{},
                new byte[]{}) : ((int)pressure + "");
    }

    public String getPressureTarget() {

        return pressureTarget;
    }
    /**
     * 气压
     * @return
     */
    public String getPressureValue() {
        // There is no placeholder check here, so a zero pressure comes back as "0" and 1013.8 as
        // "1013".
        return "" + ((int)pressure);
    }

    /**
     * 发布时间
     * @return
     */
    public String getPublishTime() {
        String time = releaseTime;
        if(!TextUtils.isEmpty(time)){
            // Drops the first four characters when the string is longer than four: a 10-character
            // releaseTime returns its last 6. Strings of four or fewer come back whole, and null
            // or empty gives an empty string.
            return time.length() > 4 ? time.substring(4) : time;
        }else{
            return "";
        }
    }

    public String getReleaseTime() {
        return releaseTime;
    }
    public String getSunrise() {
        return sunrise;
    }

    public String getSunset() {
        return sunset;
    }
    /**
     * 温度
     * @return
     */
    public double getTemperature() {


        return temperature;
    }

    public double getVisibility() {
        return visibility;
    }

    public String getVisibleDistance() {

        // At 1000 or more the value is divided by 1000 before formatDistanceKm, so 2500 is passed
        // as 2.5. Below 1000 it goes unchanged to formatDistanceM. Each branch appends its own
        // decoded suffix.
        return this.visibility >= 1000 ?

                (TimeUtils.formatDistanceKm(this.visibility/1000.0) +
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}))

                :

                (TimeUtils.formatDistanceM(this.visibility)
                        +StringDecoder.decode(new byte[]{},
                        new byte[]{}));

    }
    /**
     * 天气描述
     * @return
     */
    public String getWeatherDesc() {
        // The text comes from WeatherResources, keyed by the raw skycon code.
        return WeatherResources.getWeatherText(skycon);
    }
    /**
     * 风向描述
     * @return
     */
    public String getWindDirectionDesc() {

        // A null or empty direction is replaced by a decoded placeholder, so callers never receive
        // null from this getter.
        if(TextUtils.isEmpty(windDirection))
            return StringDecoder.decode(new byte[]{},
                    new byte[]{});
        return windDirection;
    }

    public String getWindSpeedDesc() {

        // A negative speed yields a decoded placeholder. Zero and above are formatted by
        // FloatFormatter and given a decoded suffix, so 0 is still shown as a value.
        return windSpeed < 0 ?

                (StringDecoder.decode(new byte[]{},
                        new byte[]{})) :

                (FloatFormatter.format(windSpeed)
                        +StringDecoder.decode(new byte[]{},
                        new byte[]{}));
    }

    /**
     * 风力
     * @return
     */
    public String getWindTarget() {
        return windTarget;
    }

    /**
     * 体感温度
     * @param apparentTemperature
     */
    public void setApparentTemperature(double apparentTemperature) {

        this.apparentTemperature = apparentTemperature;
    }

    public void setAqiDetail(String aqiDetail) {
        this.aqiDetail = aqiDetail;
    }

    /**
     * 湿度
     * @param humidity
     */
    public void setHumidity(double humidity) {
        this.humidity = humidity;
    }

    /**
     * 是否是当前城市
     * @param isLoactionCity
     */
    public void setIsLoactionCity(boolean isLoactionCity) {
        this.isLoactionCity = isLoactionCity;
    }

    /**
     * 气压
     * @param pressure
     */
    public void setPressure(double pressure) {
        this.pressure = pressure;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public void setSunrise(String sunrise) {
        this.sunrise = sunrise;
    }

    public void setSunset(String sunset) {
        this.sunset = sunset;
    }


    /**
     * 温度
     * @param temperature
     */
    public void setTemperature(double temperature) {

        this.temperature = temperature;
    }

    public void setVisibility(double visibility) {
        this.visibility = visibility;
    }

    @Override
    public String toString() {
        // Fields are concatenated with decoded labels, and null strings print as "null".
        // windTarget, humidityTarget and pressureTarget are not included.
        return StringDecoder.decode(new byte[]{},
                new byte[]{})
                + cityName
                + '\'' +
                StringDecoder.decode(new byte[]{},
                new byte[]{}) + areaCode + '\'' +
                StringDecoder.decode(new byte[]{},
                new byte[]{}) + aqiDesc + '\'' +
                StringDecoder.decode(new byte[]{},
                new byte[]{}) + aqi +
                StringDecoder.decode(new byte[]{},
                new byte[]{}) + aqiDetail+ '\'' +
                StringDecoder.decode(new byte[]{},
                new byte[]{}) + temperature +
                StringDecoder.decode(new byte[]{},
                new byte[]{}) + skycon+ '\'' +
                StringDecoder.decode(new byte[]{},
                new byte[]{}) + humidity+
                StringDecoder.decode(new byte[]{},
                new byte[]{}) + windDirection+ '\'' +
                StringDecoder.decode(new byte[]{},
                new byte[]{}) + windSpeed +StringDecoder.decode(new byte[]{},
                new byte[]{}) +apparentTemperature +
                StringDecoder.decode(new byte[]{},
                new byte[]{}) + sunrise + '\'' +
                StringDecoder.decode(new byte[]{},
                new byte[]{}) + sunset+ '\'' +
                StringDecoder.decode(new byte[]{},
                new byte[]{}) + pressure + StringDecoder.decode(new byte[]{},
                new byte[]{}) + visibility + StringDecoder.decode(new byte[]{},
                new byte[]{}) + releaseTime + '\'' + StringDecoder.decode(new byte[]{},
                new byte[]{})
                + publishTime + '\'' + StringDecoder.decode(new byte[]{},
                new byte[]{}) + publishTimeMillis + StringDecoder.decode(new byte[]{},
                new byte[]{}) + isNight+ StringDecoder.decode(new byte[]{},
                new byte[]{}) + isLoactionCity + '}';
    }

    /**
     * Reads in exactly the order writeToParcel writes, ending with the two boolean bytes and then
     * the three level strings. If one read is added, removed or moved, every later field takes the
     * wrong value.
     */
    public QjRealTimeWeatherBean(Parcel in) {
        cityName = in.readString();
        areaCode = in.readString();
        aqiDesc = in.readString();
        aqi = in.readDouble();
        aqiDetail = in.readString();
        temperature = in.readDouble();
        skycon = in.readString();
        humidity = in.readDouble();
        windDirection = in.readString();
        windSpeed = in.readDouble();
        apparentTemperature = in.readDouble();
        sunrise = in.readString();
        sunset = in.readString();
        pressure = in.readDouble();
        visibility = in.readDouble();
        releaseTime = in.readString();
        publishTime = in.readString();
        publishTimeMillis = in.readLong();
        // Each boolean travels as a single byte, and any nonzero byte reads as true.
        isNight = in.readByte() != 0;
        isLoactionCity = in.readByte() != 0;
        windTarget = in.readString();
        humidityTarget = in.readString();
        pressureTarget = in.readString();
    }

    /**
     * Android calls this factory to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<QjRealTimeWeatherBean> CREATOR = new Creator<QjRealTimeWeatherBean>() {
        @Override
        public QjRealTimeWeatherBean createFromParcel(Parcel in) {
            return new QjRealTimeWeatherBean(in);
        }

        @Override
        public QjRealTimeWeatherBean[] newArray(int size) {
            return new QjRealTimeWeatherBean[size];
        }
    };

    @Override
    public int describeContents() {
        // The payload holds no file descriptors, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must mirror the Parcel constructor field for field.
        dest.writeString(cityName);
        dest.writeString(areaCode);
        dest.writeString(aqiDesc);
        dest.writeDouble(aqi);
        dest.writeString(aqiDetail);
        dest.writeDouble(temperature);
        dest.writeString(skycon);
        dest.writeDouble(humidity);
        dest.writeString(windDirection);
        dest.writeDouble(windSpeed);
        dest.writeDouble(apparentTemperature);
        dest.writeString(sunrise);
        dest.writeString(sunset);
        dest.writeDouble(pressure);
        dest.writeDouble(visibility);
        dest.writeString(releaseTime);
        dest.writeString(publishTime);
        dest.writeLong(publishTimeMillis);
        dest.writeByte((byte) (isNight ? 1 : 0));
        dest.writeByte((byte) (isLoactionCity ? 1 : 0));
        dest.writeString(windTarget);
        dest.writeString(humidityTarget);
        dest.writeString(pressureTarget);
    }
}
