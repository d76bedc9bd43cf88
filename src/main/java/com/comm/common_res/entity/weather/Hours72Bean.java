/*
 * Carries an hourly forecast list in which each HoursEntity keeps one hour's raw values. Its
 * getters turn those values into display text and return decoded fallback text when a value is
 * empty or not positive. isNight chains getCurDate, DateUtils3.formatClock and the attached
 * SunRiseSet to decide day or night for that hour.
 */
package com.comm.common_res.entity.weather;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import unnamed.AirQualityUtils2;
import unnamed.DateUtils3;
import unnamed.StringDecoder;

public class Hours72Bean implements Serializable {

    public List<HoursEntity> hours;


    public static class HoursEntity implements Serializable,Cloneable {
        public String date;
        public float temp;
        public String skycon;

        /**
         * Any value at or below 0 counts as missing in isAqiValidate and getAqiValue.
         */
        public double aqi =0;

        public String windDirection;

        public String windSpeed;

        /**
         * Optional; while it is null, isNight returns false.
         */
        public SunRiseSet mSunRiseSet;

        public String time;

        public String getTemperDateTime(){
            return  DateUtils3.formatTemperDateTime(date);
        }

        /**
         * Math.round on a float returns an int and rounds halves up: 21.5 gives 22 and -0.5 gives
         * 0.
         */
        public int getTemperValue(){
            return Math.round(temp);
        }

        /**
         * An empty speed gives decoded placeholder text; otherwise the raw string gets a decoded
         * unit suffix.
         */
        public String getWindSpeed() {
            if (TextUtils.isEmpty(windSpeed)) {
                return  StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            return windSpeed +  StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        public String getWindSpeedDirect() {

            if (TextUtils.isEmpty(windDirection)) {
                return  StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            return windDirection;
        }

        public String getSkyConDesc(){
            if(TextUtils.isEmpty(skycon)){
                return   StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            return AirQualityUtils2.mapWeatherType(skycon);
        }

        public boolean isAqiValidate(){
            return !(aqi <= 0);
        }

        public String getAqiValue(){

            if (aqi <= 0) {
                return  StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            // String.valueOf on a double keeps the decimal, so 75 gives "75.0".
            return String.valueOf(aqi);
        }

        /**
         * Makes a shallow copy through Object.clone, so the copy and the original share the same
         * mSunRiseSet and String references. If the clone call fails, null is returned.
         */
        @Override
        public HoursEntity clone() {
            HoursEntity value = null;
            try {
                value = (HoursEntity) super.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
            return value;
        }

        /**
         * Reads date as epoch milliseconds in text form, so "1700000000000" becomes a Date. A
         * null, empty or non-numeric value returns null, because the parse exception is swallowed.
         */
        public Date getCurDate() {
            Date curDate = null;
            try {
                if (!TextUtils.isEmpty(date))
                    curDate = new Date(Long.parseLong(date));
            } catch (Exception e) {
            }
            return curDate;
        }

        /**
         * Formats this hour's clock time and asks AirQualityUtils2.isSunTimeOutside whether it
         * lies outside the sun times. Any exception, such as one from a null date, leaves the
         * result false.
         */
        public boolean isNight() {
            boolean isNight = false;
            try {
                if (mSunRiseSet != null) {
                    String time = DateUtils3.formatClock(getCurDate());
                    isNight = AirQualityUtils2.isSunTimeOutside(mSunRiseSet,time);
                }
            } catch (Exception e) {
            }
            return isNight;
        }
    }


}
