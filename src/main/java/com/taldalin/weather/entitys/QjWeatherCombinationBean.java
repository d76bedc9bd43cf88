/*
 * Holds one combined weather response that Gson fills from the JSON keys named in its
 * SerializedName annotations, and passes it between Android components as a Parcelable. The parcel
 * layout is defined twice, by writeToParcel and by the Parcel constructor, and the two must list
 * the same fields in the same order with the same encoding. The nested air-quality station holder
 * is only Serializable, so the outer class writes its three values by hand behind a presence byte.
 * Four nested beans, each with four string fields, carry their own parcel round trip. Getters hand
 * out the stored references directly.
 */
package com.taldalin.weather.entitys;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.taldalin.weather.business.airquality.bean.QjAqiPositionBean;
import com.taldalin.weather.business.airquality.bean.QjDayAqiBean;
import com.taldalin.weather.business.airquality.bean.QjRealAqiBean;
import com.taldalin.weather.entitys.push.QjWarnWeatherPushEntity;
import com.taldalin.weather.main.bean.QjDays16Bean;
import com.taldalin.weather.main.bean.QjHours72Bean;

import java.io.Serializable;
import java.util.List;

/**
 * There are no setters and no no-arg constructor, so the fields are filled either by Gson through
 * reflection or by the Parcel constructor.
 */
public class QjWeatherCombinationBean implements Parcelable {
    /**
     * Android looks up this static field by name when unparceling; createFromParcel hands off to
     * the Parcel constructor, and newArray only allocates an array of nulls of the given size.
     */
    public static final Creator<QjWeatherCombinationBean> CREATOR = new Creator<QjWeatherCombinationBean>() {
        @Override
        public QjWeatherCombinationBean createFromParcel(Parcel source) {
            return new QjWeatherCombinationBean(source);
        }

        @Override
        public QjWeatherCombinationBean[] newArray(int size) {
            return new QjWeatherCombinationBean[size];
        }
    };
    /**
     * The only public field; it is parceled second, right after realAqiBean, using its own class
     * loader.
     */
    @SerializedName("d45_home_page")
    public QjDays16Bean sixteenDay;
    /**
     * Not Parcelable itself, so writeToParcel breaks it into a presence byte, lat, lon and a typed
     * list.
     */
    @SerializedName("aqi_station")
    private AqiPositionParentBean aqiStation;
    /**
     * Has no SerializedName, so under Gson's default naming it binds to a JSON key spelled exactly
     * like the field.
     */
    private List<QjWarnWeatherPushEntity> alert;
    @SerializedName("day_aqi")
    private List<QjDayAqiBean> dayAqiBeanList;
    @SerializedName("real_aqi")
    private QjRealAqiBean realAqiBean;
    @SerializedName("health_living")
    private List<QjHealthAdviceBean> healthAdvice;
    /**
     * Its elements are QjHours72Bean.HoursEntity, not the nested SeventyTwoHoursBean, and they are
     * parceled as a typed list with HoursEntity.CREATOR.
     */
    @SerializedName("h24_weather")
    private List<QjHours72Bean.HoursEntity> seventyTwoHours;

    /**
     * Returns the stored list itself, so a caller that mutates it changes this bean; it is null
     * when the JSON lacked the key.
     */
    public List<QjWarnWeatherPushEntity> getAlert() {
        return alert;
    }

    /**
     * Returns the aqiStation field; it is null when the JSON had no aqi_station or when the
     * parcel's presence byte was 0.
     */
    public AqiPositionParentBean getAqiPosition() {
        return aqiStation;
    }

    public List<QjDayAqiBean> getDayAqiBeanList() {
        return dayAqiBeanList;
    }

    public List<QjHealthAdviceBean> getHealthAdvice() {
        return healthAdvice;
    }

    public QjRealAqiBean getRealAqiBean() {
        return realAqiBean;
    }

    public List<QjHours72Bean.HoursEntity> getSeventyTwoHours() {
        return seventyTwoHours;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This write sequence is the wire format: if one write is added, removed or moved without the
     * matching read in the Parcel constructor, every later field is read from the wrong bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the class name so that readParcelable can find its CREATOR; a
        // null value is written as a null marker and read back as null.
        dest.writeParcelable(this.realAqiBean, flags);
        dest.writeParcelable(this.sixteenDay, flags);
        // One byte flags whether lat, lon and list follow. For example, a null aqiStation writes a
        // single 0, and the reader then skips all three reads and leaves the field null.
        dest.writeByte((byte) (this.aqiStation != null ? 1 : 0));
        if (this.aqiStation != null) {
            dest.writeString(this.aqiStation.getLat());
            dest.writeString(this.aqiStation.getLon());
            // writeTypedList writes a count and then each element without its class name; a null
            // list is written as -1 and comes back as null from createTypedArrayList.
            dest.writeTypedList(this.aqiStation.getList());
        }
        // writeList tags each element with its type through writeValue. QjWarnWeatherPushEntity is
        // Serializable, so these entries go through Java serialization rather than a CREATOR.
        dest.writeList(this.alert);
        dest.writeTypedList(this.dayAqiBeanList);
        // Takes the same tagged path as alert, so every element must be a type that
        // Parcel.writeValue accepts.
        dest.writeList(this.healthAdvice);
        dest.writeTypedList(this.seventyTwoHours);
    }

    /**
     * Reads in exactly the order writeToParcel writes. It is reached through
     * CREATOR.createFromParcel.
     */
    public QjWeatherCombinationBean(Parcel in) {
        this.realAqiBean = in.readParcelable(QjRealAqiBean.class.getClassLoader());
        this.sixteenDay = in.readParcelable(QjDays16Bean.class.getClassLoader());
        // A nonzero byte means a station was written: a new holder is built and lat, lon and list
        // are restored in the order they were written.
        if (in.readByte() != 0) {
            this.aqiStation = new AqiPositionParentBean();
            this.aqiStation.setLat(in.readString());
            this.aqiStation.setLon(in.readString());
            this.aqiStation.setList(in.createTypedArrayList(QjAqiPositionBean.CREATOR));
        }
        // readArrayList rebuilds the tagged elements, resolving their classes with the given class
        // loader.
        this.alert = in.readArrayList(QjWarnWeatherPushEntity.class.getClassLoader());
        this.dayAqiBeanList = in.createTypedArrayList(QjDayAqiBean.CREATOR);
        this.healthAdvice = in.readArrayList(QjHealthAdviceBean.class.getClassLoader());
        this.seventyTwoHours = in.createTypedArrayList(QjHours72Bean.HoursEntity.CREATOR);
    }

    /**
     * A plain four-string bean. Its parcel order is areaCode, latitude, content, longitude, which
     * differs from the order the fields are declared in.
     */
    public static class AlertInfoBean implements Parcelable {
        public static final Creator<AlertInfoBean> CREATOR = new Creator<AlertInfoBean>() {
            @Override
            public AlertInfoBean createFromParcel(Parcel in) {
                return new AlertInfoBean(in);
            }

            @Override
            public AlertInfoBean[] newArray(int size) {
                return new AlertInfoBean[size];
            }
        };

        private String areaCode;
        private String content;
        private String latitude;
        private String longitude;

        /**
         * Must match writeToParcel, where latitude comes before content; swapping these two reads
         * would exchange the two values.
         */
        public AlertInfoBean(Parcel in) {
            areaCode = in.readString();
            latitude = in.readString();
            content = in.readString();
            longitude = in.readString();
        }

        /**
         * Leaves all four strings null until the setters are called.
         */
        public AlertInfoBean() {
        }

        public String getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.areaCode);
            dest.writeString(this.latitude);
            dest.writeString(this.content);
            dest.writeString(this.longitude);
        }
    }

    /**
     * An independent copy of the AlertInfoBean layout, so changing one class's parcel format
     * leaves the other unchanged.
     */
    public static class RealTimeBean implements Parcelable {
        public static final Creator<RealTimeBean> CREATOR = new Creator<RealTimeBean>() {
            @Override
            public RealTimeBean createFromParcel(Parcel in) {
                return new RealTimeBean(in);
            }

            @Override
            public RealTimeBean[] newArray(int size) {
                return new RealTimeBean[size];
            }
        };

        private String areaCode;
        private String content;
        private String latitude;
        private String longitude;

        /**
         * Reads in the order of this class's writeToParcel: areaCode, latitude, content,
         * longitude.
         */
        public RealTimeBean(Parcel in) {
            areaCode = in.readString();
            latitude = in.readString();
            content = in.readString();
            longitude = in.readString();
        }

        public RealTimeBean() {
        }

        public String getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.areaCode);
            dest.writeString(this.latitude);
            dest.writeString(this.content);
            dest.writeString(this.longitude);
        }
    }

    /**
     * Another four-string bean with the same layout; the outer seventyTwoHours field does not use
     * this type.
     */
    public static class SeventyTwoHoursBean implements Parcelable {
        public static final Creator<SeventyTwoHoursBean> CREATOR = new Creator<SeventyTwoHoursBean>() {
            @Override
            public SeventyTwoHoursBean createFromParcel(Parcel in) {
                return new SeventyTwoHoursBean(in);
            }

            @Override
            public SeventyTwoHoursBean[] newArray(int size) {
                return new SeventyTwoHoursBean[size];
            }
        };

        private String areaCode;
        private String content;
        private String latitude;
        private String longitude;

        /**
         * Read order must stay in step with the writes below.
         */
        public SeventyTwoHoursBean(Parcel in) {
            areaCode = in.readString();
            latitude = in.readString();
            content = in.readString();
            longitude = in.readString();
        }

        public SeventyTwoHoursBean() {
        }

        public String getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.areaCode);
            dest.writeString(this.latitude);
            dest.writeString(this.content);
            dest.writeString(this.longitude);
        }
    }

    /**
     * Also a four-string bean; the outer sixteenDay field is a QjDays16Bean, not this class.
     */
    public static class SixteenDayBean implements Parcelable {
        public static final Creator<SixteenDayBean> CREATOR = new Creator<SixteenDayBean>() {
            @Override
            public SixteenDayBean createFromParcel(Parcel in) {
                return new SixteenDayBean(in);
            }

            @Override
            public SixteenDayBean[] newArray(int size) {
                return new SixteenDayBean[size];
            }
        };

        private String areaCode;
        private String content;
        private String latitude;
        private String longitude;

        /**
         * Same read order as the writes in writeToParcel below.
         */
        public SixteenDayBean(Parcel in) {
            areaCode = in.readString();
            latitude = in.readString();
            content = in.readString();
            longitude = in.readString();
        }

        public SixteenDayBean() {
        }

        public String getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.areaCode);
            dest.writeString(this.latitude);
            dest.writeString(this.content);
            dest.writeString(this.longitude);
        }
    }

    /**
     * Serializable only, so the outer class parcels lat, lon and list itself. A field added here
     * must also be added to the outer writeToParcel and Parcel constructor, or it is lost in
     * transit.
     */
    public static class AqiPositionParentBean implements Serializable {
        private String lat;
        private String lon;
        /**
         * Elements must be Parcelable with a CREATOR, because the outer class writes them with
         * writeTypedList and reads them with QjAqiPositionBean.CREATOR.
         */
        private List<QjAqiPositionBean> list;

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public List<QjAqiPositionBean> getList() {
            return list;
        }

        public void setList(List<QjAqiPositionBean> list) {
            this.list = list;
        }

        public String getLon() {
            return lon;
        }

        public void setLon(String lon) {
            this.lon = lon;
        }
    }
}
