/*
 * Holds one video entry's metadata as public mutable fields, is Serializable so it can be passed
 * around as a whole, and turns its fields into one line of text with toString.
 */
package com.taldalin.weather.business.video.bean;

import java.io.Serializable;

import unnamed.StringDecoder;

public class QjWeatherVideoBean implements Serializable {

    /**
     * A fixed serial id keeps already serialized instances readable for as long as the field
     * layout stays compatible.
     */
    private static final long serialVersionUID = -2998963376961155828L;

    public String subTitle;// 标题
    public int duration;// 视频时长
    public String videoId;// 视频Id
    public String videoUrl;// 视频播放地址
    public String videoCover;// 视频封面地址
    public String mediaName;// 视频媒体名称
    /**
     * The publish date and time start as empty strings, so a bean that never gets them prints them
     * as empty text rather than as null.
     */
    public String publishDate = "";// 视频发布日期
    public String publishTime = "";// 视频发布时间
    public int likeNum;// 点赞数量
    public int pageView;// 视频被观看的次数
    public int shareNum;// 视频被分享的次数

    /**
     * Every new instance counts as new data until a caller sets this to false.
     */
    public boolean isNewData = true;//最新发布的数据

    @Override
    public String toString() {
        // Each field value is preceded by a decoded label; string fields get a closing quote after
        // the value, while the number and boolean fields do not, and the text ends with '}'.
        return StringDecoder.decode(new byte[]{},
                new byte[]{}) + videoId + '\'' +
                StringDecoder.decode(new byte[]{},
                new byte[]{}) + videoCover + '\'' +
                StringDecoder.decode(new byte[]{},
                new byte[]{}) + duration +
                StringDecoder.decode(new byte[]{},
                new byte[]{}) + subTitle + '\'' +
                StringDecoder.decode(new byte[]{},
                new byte[]{}) + videoUrl + '\'' +
                
                StringDecoder.decode(new byte[]{},
                new byte[]{}) + mediaName + '\'' +

                StringDecoder.decode(new byte[]{},
                new byte[]{}) + publishDate + '\'' +
                StringDecoder.decode(new byte[]{},
                new byte[]{}) + publishTime + '\'' +
                StringDecoder.decode(new byte[]{},
                new byte[]{}) + likeNum +
                StringDecoder.decode(new byte[]{},
                new byte[]{}) + pageView +
                StringDecoder.decode(new byte[]{},
                new byte[]{}) + shareNum +
                StringDecoder.decode(new byte[]{},
                new byte[]{}) + isNewData +
                '}';
    }
}
