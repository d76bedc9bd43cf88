/*
 * Plain serializable holders with public fields. A batch starts with an empty item list, and each
 * headline carries its counters as boxed Longs, which may be null.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** A batch of news headlines for a flipper (rotating headline strip): its type, flip interval (s) and items. */
public class NewsItem implements Serializable {
    public int type;
    /** Seconds between flips. */
    public int interval;
    public List<Item> items = new ArrayList<>();

    /** One headline. */
    public static class Entry implements Serializable {
        public String id;
        public String title;
        public String url;
        public String link;
        public String channel;
        public Long readNum;
        public Long shareNum;
        public Long zanNum;

        public String getTitle() { return title; }
        public String getUrl() { return url; }
        /** Where a click leads: the link, or else the url. */
        public String getLink() { return link != null ? link : url; }
        public String getChannel() { return channel; }
    }

    /** A headline of a news list. */
    public static class Item extends Entry {
    }
}
