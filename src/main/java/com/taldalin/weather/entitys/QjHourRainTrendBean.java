/*
 * Holds one rain-trend state and turns it into a display time. While it is raining and a stop time
 * is known, it uses rainStopTime; otherwise it uses rainTime. isToday makes the same choice, then
 * tests that instant against the current day.
 */
package com.taldalin.weather.entitys;

import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.DateUtils3;
import unnamed.StringDecoder;

public class QjHourRainTrendBean {
    public String skycon;
    //判断当前是否在下雨
    public boolean isRaining;
    //下雨时间
    public long rainTime;
    /**
     * Epoch millis. Zero is treated as unset, which sends getTime and isToday to the rainTime
     * branch.
     */
    public long rainStopTime;
    public SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decode(new byte[]{},
            new byte[]{}));

    public String getTime() {
        String s = "";
        try{
            if(isRaining && rainStopTime!=0){
                return format.format(rainStopTime)+
                        StringDecoder.decode(new byte[]{},
                                new byte[]{});
            }else{
                return rainTime!=0?
                        format.format(rainTime)+StringDecoder.decode(new byte[]{},
                                new byte[]{}):s;
            }
        }catch (Exception e){
            // A formatting failure is printed, and the method falls through to return an empty
            // string.
            e.printStackTrace();
        }
        return "";
    }

    public boolean isToday(){
        try{
            if(isRaining && rainStopTime!=0){
                if (DateUtils3.isSameDay(new Date(rainStopTime), DateUtils3.now()))return true;
            }else{
                if (rainTime!=0&&DateUtils3.isSameDay(new Date(rainTime), DateUtils3.now()))return true;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }
}
