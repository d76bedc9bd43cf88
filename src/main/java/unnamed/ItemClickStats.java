/*
 * Keeps the click context in static fields shared by the whole process, so the next report reads
 * whatever set them last. The setters turn null into "", so the getters never return null.
 * Changing the channel also records the previous name and the element position.
 */
package unnamed;

/**
 * What the news statistics report with a click: the current channel (name, index, id), the clicked item and
 * the page; reset after a click is reported.
 */
public final class ItemClickStats {
    private static String channelName = "";
    private static int channelIndex;
    private static String lastChannelName = "";
    private static String lastChannelId = "";
    private static String currentId = "";
    private static String itemId = "";
    private static String pageId = "";
    private static String gridType = "";
    private static String elementContent = "";
    private static String elementPosition = "";

    private ItemClickStats() {
    }

    public static String getChannelName() {
        return channelName;
    }

    public static void setChannelName(String name) {
        // The old name moves to lastChannelName first. setChannelName("News") then
        // setChannelName("Video") leaves last as "News", and setting the same name twice makes
        // last equal current.
        lastChannelName = channelName;
        channelName = name == null ? "" : name;
    }

    public static void saveChannelName(String name) {
        setChannelName(name);
    }

    public static int getChannelIndex() {
        return channelIndex;
    }

    public static void setChannelIndex(int index) {
        channelIndex = index;
        // The element position follows the channel index as text, so index 2 gives "2".
        // elementPosition has no setter of its own.
        elementPosition = String.valueOf(index);
    }

    public static void saveChannelPosition(int position) {
        setChannelIndex(position);
    }

    public static String getLastChannelName() {
        return lastChannelName;
    }

    public static String getLastChannelId() {
        return lastChannelId;
    }

    public static void setLastChannelId(String id) {
        lastChannelId = id == null ? "" : id;
    }

    public static String getCurrentId() {
        return currentId;
    }

    public static void setCurrentId(String id) {
        currentId = id == null ? "" : id;
    }

    public static String getItemId() {
        return itemId;
    }

    public static void setItemId(String id) {
        itemId = id == null ? "" : id;
    }

    public static String getPageId() {
        return pageId;
    }

    public static void setPageId(String id) {
        pageId = id == null ? "" : id;
    }

    public static String getGridType() {
        return gridType;
    }

    public static void setGridType(String type) {
        gridType = type == null ? "" : type;
    }

    public static String getElementContent() {
        // With no element content set, the current channel name stands in, which is also what
        // happens after reset.
        return elementContent.isEmpty() ? channelName : elementContent;
    }

    public static void setElementContent(String content) {
        elementContent = content == null ? "" : content;
    }

    public static String getElementPosition() {
        return elementPosition;
    }

    /**
     * Clears only the per-click values. Channel, page, grid type and element position carry over
     * to the next click.
     */
    public static void reset() {
        currentId = "";
        itemId = "";
        elementContent = "";
    }
}
