/*
 * Models hourly weather as a list of HoursEntity records holding AQI, timestamp, humidity,
 * pressure, sky condition, temperature and wind, which can be parcelled and cloned. HoursEntity
 * turns the raw fields into display values: a rounded temperature, a parsed Date, an integer wind
 * speed and text that falls back to StringDecoder values when a field is empty. The icon it picks
 * depends on a sunrise or sunset marker set through setSunRise or setSunSet and on a night test
 * against the attached QjSunRiseSet. The outer bean parcels only the list; each entry writes
 * eleven fields in a fixed order.
 */
package com.taldalin.weather.main.bean;

import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.taldalin.tianqi.R;
import com.taldalin.weather.app.QjMainApp;
import com.taldalin.weather.entitys.QjSunRiseSet;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.DateUtils3;
import unnamed.StringDecoder;
import unnamed.WeatherIconHelper;
import unnamed.WeatherResources;

/**
 * des： 小时信息
 */
public class QjHours72Bean implements Serializable, Parcelable{

    public List<HoursEntity> hours;

    public static class HoursEntity implements Serializable, Cloneable,Parcelable{

        public double aqi=0;//空气质量（aqi）

        @Nullable
        public String date;//日期

        public float humidity;//湿度

        public float pressure;// 压强

        @Nullable
        public String skycon;//天气状况

        public float temp;//温度
        public String time;

        /**
         * Rounds half up, so 23.5 gives 24 and -0.5 gives 0.
         */
        public int getTemperValue(){
            return Math.round(temp);
        }


        public String getTemperDateTime(){
            return DateUtils3.formatHourTime(date);
        }

        @Nullable
        public String windDirection;

        @Nullable
        public String windSpeed;//风速

        /**
         * Only a strictly positive AQI is valid, so the default 0 returns false.
         */
        public boolean isAqiValidate(){
            return aqi<=0?false:true;
        }

        @Nullable
        public QjSunRiseSet mSunRiseSet;

        private int sunRiseState=0; //0不是日出 1日出 2 日落
        public void setSunRise(){
            sunRiseState=1;
        }

        public void setSunSet(){
            sunRiseState=2;
        }

        /**
         * Returns false when no sunrise/sunset data is attached. Otherwise WeatherIconHelper
         * checks this entry's time of day, and any exception from it or from the date conversion
         * is swallowed and also gives false.
         */
        public boolean isNight(){
            try {
                return mSunRiseSet!=null?WeatherIconHelper.isNightAt(mSunRiseSet,DateUtils3.toTimeOfDay(getCurDate())):false;
            }catch (Exception e){

            }
            return false;
        }

        /**
         * Reads date as epoch milliseconds, so "3600000" gives a Date one hour after the epoch.
         * Null, empty or non-numeric text such as "12:00" gives null.
         */
        public Date getCurDate(){
            Date date=null;
            try {
                if(!TextUtils.isEmpty(this.date)) {
                    date=new Date(Long.parseLong(this.date));
                    return date;
                }
            }catch (Exception e){
                return date;
            }
            return date;
        }

        /**
         * An empty windSpeed selects the R.mipmap.static_unknow drawable whatever skycon holds.
         * Otherwise WeatherResources picks the drawable, keyed by a StringDecoder value for state
         * 1 or 2 and by skycon for any other state, always with the isNight result.
         */
        public Drawable getSkyconDrawable(){
            if(TextUtils.isEmpty(windSpeed)) {
                return QjMainApp.getContext().getDrawable(R.mipmap.static_unknow);
            }else {
                boolean isNight = isNight();
                Drawable d=null;
                if (sunRiseState == 1) {//日出
                    d=WeatherResources.getWeatherBackground(QjMainApp.getContext(),StringDecoder.decode(new byte[]{}, new byte[]{}),isNight);
                } else if(sunRiseState==2){
                    d=WeatherResources.getWeatherBackground(QjMainApp.getContext(),StringDecoder.decode(new byte[]{}, new byte[]{}),isNight);
                } else {
                    d=WeatherResources.getWeatherBackground(QjMainApp.getContext(),skycon,isNight);
                }
                return d;
            }
        }

        /**
         * Accepts whole numbers only: "12" gives 12. Input of "3.5", empty or null throws
         * NumberFormatException, which is printed and turned into 0.
         */
        public int getWindSpeedInt() {
            try {
                return Integer.parseInt(windSpeed);
            }catch (NumberFormatException e){
                e.printStackTrace();
            }
            return 0;
        }

        /**
         * A non-positive AQI returns the StringDecoder value. Otherwise the double is formatted,
         * so an AQI of 45 reads "45.0".
         */
        public String getAqiValue() {
            return aqi <= 0 ? StringDecoder.decode(new byte[]{}, new byte[]{}):String.valueOf(aqi);
        }

        public String getWindSpeedDirect() {
            return TextUtils.isEmpty(windDirection)?StringDecoder.decode(new byte[]{}, new byte[]{}):windDirection;
        }

        /**
         * A non-empty speed gets a StringDecoder suffix appended; an empty one returns a separate
         * StringDecoder value.
         */
        public String getWindSpeed(){
            if(TextUtils.isEmpty(windSpeed))
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            return windSpeed + StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        public String getSkyConDesc(){

            return TextUtils.isEmpty(skycon) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : WeatherIconHelper.normalizeWeatherType(skycon);
        }

        public HoursEntity() {
        }

        /**
         * Reads fields in the same order writeToParcel writes them, restoring mSunRiseSet with the
         * QjSunRiseSet class loader.
         */
        public HoursEntity(Parcel in) {
            this.aqi = in.readDouble();
            this.date = in.readString();
            this.humidity = in.readFloat();
            this.pressure = in.readFloat();
            this.skycon = in.readString();
            this.temp = in.readFloat();
            this.windDirection = in.readString();
            this.windSpeed = in.readString();
            this.mSunRiseSet = in.readParcelable(QjSunRiseSet.class.getClassLoader());
            this.sunRiseState = in.readInt();
            this.time = in.readString();
        }

        @Override
        public HoursEntity clone() {
            HoursEntity hoursEntity=null;
            try {
                hoursEntity=(HoursEntity)super.clone();
            }catch (CloneNotSupportedException e){
                e.printStackTrace();
            }
            return hoursEntity;
        }

        @Nullable
        public HoursEntity cloneOrNull(){
            HoursEntity hoursEntity=null;
            try {
                hoursEntity=(HoursEntity)super.clone();
            }catch (CloneNotSupportedException e){
                e.printStackTrace();
            }
            return hoursEntity;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeDouble(this.aqi);
            dest.writeString(this.date);
            dest.writeFloat(this.humidity);
            dest.writeFloat(this.pressure);
            dest.writeString(this.skycon);
            dest.writeFloat(this.temp);
            dest.writeString(this.windDirection);
            dest.writeString(this.windSpeed);
            dest.writeParcelable(this.mSunRiseSet, flags);
            dest.writeInt(this.sunRiseState);
            dest.writeString(this.time);
        }

        public void readFromParcel(Parcel source) {
            this.aqi = source.readDouble();
            this.date = source.readString();
            this.humidity = source.readFloat();
            this.pressure = source.readFloat();
            this.skycon = source.readString();
            this.temp = source.readFloat();
            this.windDirection = source.readString();
            this.windSpeed = source.readString();
            this.mSunRiseSet = source.readParcelable(QjSunRiseSet.class.getClassLoader());
            this.sunRiseState = source.readInt();
            this.time = source.readString();
        }

        public static final Creator<HoursEntity> CREATOR = new Creator<HoursEntity>() {
            @Override
            public HoursEntity createFromParcel(Parcel source) {
                return new HoursEntity(source);
            }

            @Override
            public HoursEntity[] newArray(int size) {
                return new HoursEntity[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.hours);
    }

    public QjHours72Bean() {
    }

    /**
     * Replaces the list before reading, so earlier hours are dropped rather than appended to.
     */
    public void readFromParcel(Parcel source) {
        this.hours = new ArrayList<HoursEntity>();
        source.readList(this.hours, HoursEntity.class.getClassLoader());
    }

    public QjHours72Bean(Parcel in) {
        this.hours = new ArrayList<HoursEntity>();
        in.readList(this.hours, HoursEntity.class.getClassLoader());
    }

    public static final Creator<QjHours72Bean> CREATOR = new Creator<QjHours72Bean>() {
        @Override
        public QjHours72Bean createFromParcel(Parcel source) {
            return new QjHours72Bean(source);
        }

        @Override
        public QjHours72Bean[] newArray(int size) {
            return new QjHours72Bean[size];
        }
    };
}
