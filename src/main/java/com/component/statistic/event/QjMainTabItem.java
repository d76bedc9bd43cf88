/*
 * Each bottom tab carries three statistic strings: an element name, the element content and its
 * page id.
 */
package com.component.statistic.event;

/** The main screen's bottom tabs as statistics and tab events name them. */
public enum QjMainTabItem {
    HOME_TAB("home_tab", "home", "home_page"),
    EVERY_TAB("every_tab", "every_day", "every_day_page"),
    AQI_TAB("aqi_tab", "air_quality", "air_quality_page"),
    VIDEO_TAB("video_tab", "video", "video_page"),
    VOICE_TAB("voice_tab", "voice", "voice_page"),
    LUCK_DRAW_TAB("luck_draw_tab", "luck_draw", "luck_draw_page"),
    SHOPPING_TAB("shopping_tab", "shopping", "shopping_page"),
    ACTIVITY_TAB("activity_tab", "activity", "activity_page"),
    PERSONAL_RANK_TAB("personal_rank_tab", "personal_rank", "personal_rank_page"),
    SCENIC_VOTE_TAB("scenic_vote_tab", "scenic_vote", "scenic_vote_page"),
    SEARCH_WEATHER_TAB("search_weather_tab", "search_weather", "search_weather_page"),
    SET_TAB("set_tab", "setting", "setting_page");

    public final String elementName;
    /**
     * elementContent and pageId are not final. Each enum constant is one shared instance, so
     * assigning either field changes it for every user of that tab for the rest of the process.
     */
    public String elementContent;
    public String pageId;

    QjMainTabItem(String elementName, String elementContent, String pageId) {
        this.elementName = elementName;
        this.elementContent = elementContent;
        this.pageId = pageId;
    }
}
