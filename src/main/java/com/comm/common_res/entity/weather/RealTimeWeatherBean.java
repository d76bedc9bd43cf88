/*
 * Holds a current-conditions snapshot for one city. Raw readings are filled by Gson or by setters,
 * and getters turn them into display strings with decoded unit suffixes or placeholders. The class
 * is both Serializable and Parcelable. The Parcel constructor and writeToParcel must handle the
 * same fields in the same order, and nested objects go through their own Parcelable code. equals
 * looks only at areaCode.
 */
package com.comm.common_res.entity.weather;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.FloatFormatter;
import unnamed.StringDecoder;
import unnamed.ValueUtils;
import unnamed.WeatherResources;

public class RealTimeWeatherBean implements Serializable, Parcelable {

    private static final long serialVersionUID = 1425L;

    private String status;
    private AirQuality air_quality;
    private Lifeindex life_index;
    /**
     * Gson fills this field from the JSON key "apparentTemp".
     */
    @SerializedName("apparentTemp")
    private double apparentTemperature;
    private String remindContent;
    public String skycon;


    /**
     * Gson fills this field from the JSON key "temp".
     */
    @SerializedName("temp")
    private double temperature;
    public String windDirection;
    /**
     * A negative value counts as missing in getWindSpeedDesc, while 0 is shown as a value.
     */
    public double windSpeed ;
    private double pressure ;
    private double visibility;

    private double humidity;
    private String releaseTime;

    private UltravioletEntity ultraviolet;


    private RealAqiBean realAqiBean;

    public String cityName;
    public String areaCode;

    /**
     * This field is not written to the parcel, so an instance rebuilt from a Parcel has it null.
     */
    private WaterEntity mWaterEntity;

    public int tempMax = 0;
    public int tempMin = 0;

    /**
     * Starts as decoded text. getPublishTime does not read this field; it works from releaseTime
     * instead.
     */
    public String publishTime = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Set to the creation time, then replaced by the parceled value in the Parcel constructor.
     */
    public long publishTimeMillis = System.currentTimeMillis();
    public boolean isNight = false;

    private int weatherImage;

    private int weatherBgColor;

    private int weatherBg;

    public String humidityDesc;

    public String ultravioletDesc;
    public String windSpeedDesc;

    public String windDirectionDesc;

    public String apiDesc;

    public String weatherDesc;

    public String aqiDesc;

    public double aqi;

    public String aqiDetail;


    private boolean isLoactionCity;

    /**
     * The read order mirrors writeToParcel field for field. For example, swapping the two string
     * reads for cityName and areaCode would silently exchange their values. Nested objects are
     * read with their own class loaders, so they can be rebuilt.
     */
    public RealTimeWeatherBean(Parcel in) {
        weatherImage = in.readInt();
        cityName = in.readString();
        areaCode = in.readString();
        weatherBgColor = in.readInt();
        weatherBg = in.readInt();
        humidityDesc = in.readString();
        ultravioletDesc = in.readString();
        windSpeedDesc = in.readString();
        windDirectionDesc = in.readString();
        apiDesc = in.readString();
        weatherDesc = in.readString();
        aqiDesc = in.readString();
        aqi = in.readDouble();
        aqiDetail = in.readString();
        air_quality = in.readParcelable(AirQuality.class.getClassLoader());
        life_index = in.readParcelable(Lifeindex.class.getClassLoader());
        temperature = in.readDouble();
        skycon = in.readString();
        humidity = in.readDouble();
        status = in.readString();
        windDirection = in.readString();
        windSpeed = in.readDouble();
        apparentTemperature = in.readDouble();
        sunrise = in.readString();
        sunset = in.readString();
        ultraviolet = in.readParcelable(UltravioletEntity.class.getClassLoader());
        pressure = in.readDouble();
        visibility = in.readDouble();
        releaseTime = in.readString();
        remindContent = in.readString();
        tempMax = in.readInt();
        tempMin = in.readInt();
        publishTime = in.readString();
        publishTimeMillis = in.readLong();
        isNight = in.readByte() != 0;
        isLoactionCity = in.readByte() != 0;
        realAqiBean = (RealAqiBean) in.readParcelable(RealAqiBean.class.getClassLoader());
    }

    public static final Creator<RealTimeWeatherBean> CREATOR = new Creator<RealTimeWeatherBean>() {
        @Override
        public RealTimeWeatherBean createFromParcel(Parcel in) {
            return new RealTimeWeatherBean(in);
        }

        @Override
        public RealTimeWeatherBean[] newArray(int size) {
            return new RealTimeWeatherBean[size];
        }
    };

    /**
     * Only areaCode is compared. If this bean's areaCode is null or empty, the result is false for
     * any argument, including the same object.
     */
    @Override
    public boolean equals(Object o) {
        RealTimeWeatherBean r = (RealTimeWeatherBean) o;
        if (!TextUtils.isEmpty(areaCode) && areaCode.equals(r.areaCode)) {
            return true;
        }
        return false;
    }

    public RealAqiBean getRealAqiBean() {
        return realAqiBean;
    }

    public void setRealAqiBean(RealAqiBean realAqiBean) {
        this.realAqiBean = realAqiBean;
    }

    public boolean getIsLoactionCity(){
        return isLoactionCity;
    }

    public void setIsLoactionCity(boolean value){
         isLoactionCity = value;
    }

    public void setWaterEntity(WaterEntity waterEntity) {
        mWaterEntity = waterEntity;
    }

    public WaterEntity getWaterEntity() {
        return mWaterEntity;
    }

    public void  setRemindContent(String remindContent){
        this.remindContent = remindContent;
    }

    public String  getRemindContent(){
        return this.remindContent;
    }

    public void  setWeatherImage(int imageId){
        this.weatherImage = imageId;
    }

    public int  getWeatherImage(){
        return this.weatherImage;
    }

    public String getAqiDetail() {
        return aqiDetail;
    }

    public void setAqiDetail(String aqiDetail) {
        this.aqiDetail = aqiDetail;
    }

    /**
     * Builds a new SunRiseSet from the current sunrise and sunset strings on each call, so changes
     * made to the returned object are not written back here.
     */
    public SunRiseSet getAstro() {
        return new SunRiseSet(sunrise, sunset);
    }

    /**
     * These are parceled between apparentTemperature and ultraviolet, and their stored form is
     * what SunRiseSet later parses.
     */
    private String sunrise;
    private String sunset;

    public void setSunrise(String sunrise) {
        this.sunrise = sunrise;
    }

    public void setSunset(String sunset) {
        this.sunset = sunset;
    }


    public String getSunrise() {
        return sunrise;
    }

    public String getSunset() {
        return sunset;
    }

    public void setWeatherDesc(String weatherDesc) {
        this.weatherDesc = weatherDesc;
    }

    /**
     * Derives the text from skycon through WeatherResources. The weatherDesc field is set and
     * parceled, but this getter does not read it.
     */
    public String getWeatherDesc() {
        return WeatherResources.getWeatherText(skycon);
    }

    public void setUltravioletDesc(String ultravioletDesc) {
        this.ultravioletDesc = ultravioletDesc;
    }

    public void setWindDirectionDesc(String windDirectionDesc) {
        this.windDirectionDesc = windDirectionDesc;
    }

    public void setWindSpeedDesc(String windSpeedDesc) {
        this.windSpeedDesc = windSpeedDesc;
    }

    public Lifeindex getLife_index() {
        return life_index;
    }

    public String getAirQualityFormatValue() {
        return FloatFormatter.format(aqi);
    }


    /**
     * Returns the proposal from air_quality, or "" when no air-quality object is attached.
     */
    public String getAirQualityTips() {
        if (air_quality != null) {
            return air_quality.proposal;
        }
        return "";
    }

    public double getAirQualityValue() {
        return aqi;
    }

    /**
     * Returns aqiDesc; the apiDesc field is only set by reading a parcel and written back to one.
     */
    public String getApiDesc() {
        return aqiDesc;
    }


    /**
     * Treats visibility as metres: 2500 becomes 2.5, passed to formatKilometers with one decoded
     * suffix, while 800 goes to formatMeters with another. Exactly 1000 takes the kilometre branch
     * as 1.0.
     */
    public String getVisibleDistance() {
        if (visibility >= 1000.0) {
            double dis = visibility / 1000.0;
            return ValueUtils.formatKilometers(dis) +  StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            return ValueUtils.formatMeters(visibility) +  StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    public AirQuality getAir_quality() {
        return air_quality;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Reads the description from life_index.ultraviolet, not from the ultraviolet entity field or
     * ultravioletDesc. It returns decoded placeholder text when either level is null, and the desc
     * itself may still be null.
     */
    public String getUltravioletDesc() {
        if (null == life_index) {
            return  StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        Ultraviolet ultraviolet = life_index.ultraviolet;
        if (null == ultraviolet) {
            return  StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return ultraviolet.desc;
    }

    public String getWindDirectionDesc() {
        if (TextUtils.isEmpty(windDirection)) {
            return  StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return windDirection;
    }


    /**
     * Only negative speeds give the placeholder; 0 is formatted like any other value.
     */
    public String getWindSpeedDesc() {
        if (windSpeed < 0) {
            return  StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        return FloatFormatter.format(windSpeed) +  StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public double getTemperature() {
        return temperature;
    }

    public double getHumidity() {
        return humidity;
    }

    public double getPressure() {
        return pressure;
    }

    public double getVisibility() {
        return visibility;
    }


    public double getApparentTemperature() {
        return apparentTemperature;
    }

    /**
     * There is no missing-value check, so an unset value of 0 is formatted like a real one.
     */
    public String getApparentTemperatureDesc() {
        return FloatFormatter.format(apparentTemperature) +  StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public int getWeatherBg() {
        return weatherBg;
    }

    public int getWeatherBgColor() {
        return weatherBgColor;
    }

    /**
     * Pressure at or below 0 gives placeholder text. A positive value is truncated, not rounded:
     * 1013.7 gives "1013" plus a suffix.
     */
    public String getPressureDesc() {
        if (pressure <= 0) {
            return  StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return (int) pressure +  StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * There is no guard here, so an unset pressure gives "0".
     */
    public String getPressureValue() {
        return String.valueOf((int) pressure);
    }

    /**
     * Behaves like getPressureDesc but without the unit suffix.
     */
    public String getPressureNoDesc() {
        if (pressure <= 0) {
            return  StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return String.valueOf((int) pressure);
    }

    /**
     * Math.round on a double returns a long and rounds halves up: 64.5 gives 65, which is then
     * cast to int before the suffix is added.
     */
    public String getHumidityDesc() {
        long value = Math.round(humidity);
        return (int) value +  StringDecoder.decode(new byte[]{}, new byte[]{});
    }


    /**
     * When releaseTime is longer than four characters, the first four are dropped, so "12345678"
     * gives "5678". Shorter or equal strings are returned whole, and a null or empty value gives
     * "".
     */
    public String getPublishTime() {

        if (!TextUtils.isEmpty(releaseTime)) {
            if (releaseTime.length() > 4) {
                return releaseTime.substring(4);
            }
            return releaseTime;
        }

        return "";
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }


    public void setHumidityDesc(String humidityDesc) {
        this.humidityDesc = humidityDesc;
    }

    public void setLife_index(Lifeindex life_index) {
        this.life_index = life_index;
    }

    public void setAir_quality(AirQuality air_quality) {
        this.air_quality = air_quality;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTemperature(double temperature) {
        this.temperature = temperature;
    }

    public void setHumidity(double humidity) {
        this.humidity = humidity;
    }


    public void setPressure(double pressure) {
        this.pressure = pressure;
    }

    public void setVisibility(double visibility) {
        this.visibility = visibility;
    }


    public void setApparentTemperature(double apparentTemperature) {
        this.apparentTemperature = apparentTemperature;
    }

    public void setWeatherBg(int weatherBg) {
        this.weatherBg = weatherBg;
    }

    public void setWeatherBgColor(int weatherBgColor) {
        this.weatherBgColor = weatherBgColor;
    }


    public UltravioletEntity getUltraviolet() {
        return ultraviolet;
    }

    public void setUltraviolet(UltravioletEntity ultraviolet) {
        this.ultraviolet = ultraviolet;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any change to this order must be made in the Parcel constructor too. Nested Parcelables
     * receive the same flags, and booleans are written as a byte of 1 or 0, which the reader turns
     * back with a not-zero test.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(weatherImage);
        dest.writeString(cityName);
        dest.writeString(areaCode);
        dest.writeInt(weatherBgColor);
        dest.writeInt(weatherBg);
        dest.writeString(humidityDesc);
        dest.writeString(ultravioletDesc);
        dest.writeString(windSpeedDesc);
        dest.writeString(windDirectionDesc);
        dest.writeString(apiDesc);
        dest.writeString(weatherDesc);
        dest.writeString(aqiDesc);
        dest.writeDouble(aqi);
        dest.writeString(aqiDetail);
        dest.writeParcelable(air_quality, flags);
        dest.writeParcelable(life_index, flags);
        dest.writeDouble(temperature);
        dest.writeString(skycon);
        dest.writeDouble(humidity);
        dest.writeString(status);
        dest.writeString(windDirection);
        dest.writeDouble(windSpeed);
        dest.writeDouble(apparentTemperature);
        dest.writeString(sunrise);
        dest.writeString(sunset);
        dest.writeParcelable(ultraviolet, flags);
        dest.writeDouble(pressure);
        dest.writeDouble(visibility);
        dest.writeString(releaseTime);
        dest.writeString(remindContent);
        dest.writeInt(tempMax);
        dest.writeInt(tempMin);
        dest.writeString(publishTime);
        dest.writeLong(publishTimeMillis);
        dest.writeByte((byte) (isNight ? 1 : 0));
        dest.writeByte((byte) (isLoactionCity ? 1 : 0));
        dest.writeParcelable(realAqiBean, flags);
    }

}
