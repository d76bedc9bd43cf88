/*
 * A serializable holder for the news channel list, in which each entry is a ChannelsBean with
 * name, id and source strings. Both classes implement Serializable so the list can be written into
 * a Bundle or an Intent extra. The nested class is static, so each channel serializes without an
 * outer instance.
 */
package com.module.weathernews.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The news channels shown as tabs.
 */
public class QjChannelListBean implements Serializable {
    /**
     * Null until set, so callers must check before iterating.
     */
    public List<ChannelsBean> channels;

    public List<ChannelsBean> getChannels() {
        return channels;
    }

    public void setChannels(List<ChannelsBean> channels) {
        this.channels = channels;
    }

    /** One channel: its name, id and the source of its news. */
    public static class ChannelsBean implements Serializable {
        /**
         * The constructor's channelName argument is stored here; the accessors keep this field's
         * name, getChannel_name and setChannel_name.
         */
        public String channel_name;
        public String channelId;
        public String source;

        /**
         * Leaves all three fields null until the setters or direct writes fill them.
         */
        public ChannelsBean() {
        }

        public ChannelsBean(String channelName, String channelId, String source) {
            this.channel_name = channelName;
            this.channelId = channelId;
            this.source = source;
        }

        public String getChannel_name() {
            return channel_name;
        }

        public void setChannel_name(String channel_name) {
            this.channel_name = channel_name;
        }

        public String getChannelId() {
            return channelId;
        }

        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }
    }
}
