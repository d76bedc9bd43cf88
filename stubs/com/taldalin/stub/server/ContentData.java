// Stand-in content for the local weather server (WeatherServer), computed from the run's data file: the video tab's
// columns ("videos": {"weather"|"agriculture": {title, issues: [{date, videos: [{id, title, property, file, ...}]}]}})
// in the shape the app's QjVideoData reads (the issues newest first, one page of them, each video's address on this
// server); an area's life indexes ("living": [{type, items: [{code, name, brief, details, note, image}]}]) in the
// shape of LifeIndexRootBean, numbered in the file's order (also as the weather answer's one list, and one index with
// today's weather for the detail page); a news channel's items ("news": {channelId: [{id, title,
// summary, source, url, minutesAgo, images}]}) as QjHotInforItemBean, one page of them, published minutesAgo before now,
// and the channels themselves (the ids of "news", each its own name).
package com.taldalin.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class ContentData {
    private ContentData() {
    }

    /** QjVideoData: page pageNum (from 1) of pageSize issues of each column; video files under base + "media/" */
    static JsonObject videos(WeatherData data, int pageSize, int pageNum, String base) {
        JsonObject answer = new JsonObject();
        JsonObject columns = WeatherData.object(data.root, "videos");
        String[][] names = {{"weather", "weatherVideo"}, {"agriculture", "agriculture"}};
        for (String[] name : names) {
            if (!columns.has(name[0])) {
                continue;
            }
            JsonObject column = columns.getAsJsonObject(name[0]);
            List<JsonObject> issues = new ArrayList<>();
            for (JsonElement issue : column.getAsJsonArray("issues")) {
                issues.add(issue.getAsJsonObject());
            }
            issues.sort((a, b) -> WeatherData.text(b, "date").compareTo(WeatherData.text(a, "date")));
            JsonArray content = new JsonArray();
            for (int i = (pageNum - 1) * pageSize; i >= 0 && i < Math.min(issues.size(), pageNum * pageSize); i++) {
                JsonObject issue = issues.get(i);
                JsonArray list = new JsonArray();
                for (JsonElement element : issue.getAsJsonArray("videos")) {
                    JsonObject video = element.getAsJsonObject().deepCopy();
                    JsonObject url = new JsonObject();
                    url.addProperty("smooth", base + "media/" + WeatherData.text(video, "file"));
                    url.addProperty("perfectPictureHD", base + "media/" + WeatherData.text(video, "file"));
                    video.add("videoUrl", url);
                    video.addProperty("publishTime", WeatherData.text(issue, "date"));
                    list.add(video);
                }
                JsonObject entity = new JsonObject();
                entity.addProperty("publishBatchDate", WeatherData.text(issue, "date"));
                entity.add("list", list);
                content.add(entity);
            }
            JsonObject bean = new JsonObject();
            bean.addProperty("title", WeatherData.text(column, "title"));
            bean.add("content", content);
            answer.add(name[1], bean);
        }
        return answer;
    }

    /** LifeIndexRootBean of an area: its index groups, each item numbered and tagged with its group */
    static JsonObject living(JsonObject area) {
        JsonArray groups = new JsonArray();
        int order = 0;
        if (area.has("living")) {
            for (JsonElement element : area.getAsJsonArray("living")) {
                JsonObject group = element.getAsJsonObject();
                String type = WeatherData.text(group, "type");
                JsonArray items = new JsonArray();
                for (JsonElement itemElement : group.getAsJsonArray("items")) {
                    JsonObject item = itemElement.getAsJsonObject();
                    JsonObject bean = new JsonObject();
                    bean.addProperty("code", WeatherData.text(item, "code"));
                    bean.addProperty("name", WeatherData.text(item, "name"));
                    bean.addProperty("brief", WeatherData.text(item, "brief"));
                    bean.addProperty("details", WeatherData.text(item, "details"));
                    bean.addProperty("note", WeatherData.text(item, "note"));
                    bean.addProperty("backgroundImg", WeatherData.text(item, "image"));
                    bean.addProperty("livingType", type);
                    bean.addProperty("livingTypeName", type);
                    bean.addProperty("orderNum", ++order);
                    items.add(bean);
                }
                JsonObject living = new JsonObject();
                living.addProperty("livingType", type);
                living.add("livingList", items);
                groups.add(living);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("living", groups);
        return answer;
    }

    /** the area's life indexes in one list (the weather answer's living_list, QjLivingEntity list: the home card) */
    static JsonArray livingList(JsonObject area) {
        JsonArray list = new JsonArray();
        for (JsonElement group : living(area).getAsJsonArray("living")) {
            list.addAll(group.getAsJsonObject().getAsJsonArray("livingList"));
        }
        return list;
    }

    /** LifeIndexDetailBean of an area's index (the detail page): the index with today's weather; null when unknown */
    static JsonArray livingDetail(WeatherData data, JsonObject area, String code) {
        for (JsonElement element : livingList(area)) {
            JsonObject item = element.getAsJsonObject();
            if (!WeatherData.text(item, "code").equals(code)) {
                continue;
            }
            JsonObject day = new JsonObject();
            for (String name : new String[]{"name", "brief", "details", "note"}) {
                day.addProperty(name, WeatherData.text(item, name));
            }
            day.addProperty("iconUrl", WeatherData.text(item, "backgroundImg"));
            JsonArray days = data.days(area);
            if (days.size() > 0) {
                JsonObject today = days.get(0).getAsJsonObject();
                day.add("date", today.get("date"));
                day.add("daySkycon", today.getAsJsonObject("skycon").get("day"));
                day.add("nightSkycon", today.getAsJsonObject("skycon").get("night"));
                day.add("maxTemperature", today.getAsJsonObject("temp").get("max"));
                day.add("minTemperature", today.getAsJsonObject("temp").get("min"));
                if (today.has("wind")) {
                    day.add("windDirection", today.getAsJsonObject("wind").get("direction"));
                    day.add("windPower", today.getAsJsonObject("wind").get("level"));
                }
            }
            JsonArray answer = new JsonArray();
            answer.add(day);
            return answer;
        }
        return null;
    }

    /** QjNewsTabChannelBean list: the channels of "news", each named by its id */
    static JsonArray newsChannels(WeatherData data) {
        JsonArray answer = new JsonArray();
        for (String channelId : WeatherData.object(data.root, "news").keySet()) {
            JsonObject channel = new JsonObject();
            channel.addProperty("channelId", channelId);
            channel.addProperty("channelName", channelId);
            answer.add(channel);
        }
        return answer;
    }

    /** QjHotInforItemBean list: page startIndex (from 1) of pageSize items of the channel */
    static JsonArray news(WeatherData data, String channelId, int startIndex, int pageSize) {
        JsonArray page = new JsonArray();
        JsonObject channels = WeatherData.object(data.root, "news");
        if (channelId == null || !channels.has(channelId)) {
            return page;
        }
        JsonArray items = channels.getAsJsonArray(channelId);
        long now = System.currentTimeMillis();
        for (int i = (startIndex - 1) * pageSize; i >= 0 && i < Math.min(items.size(), startIndex * pageSize); i++) {
            JsonObject item = items.get(i).getAsJsonObject();
            JsonObject bean = new JsonObject();
            for (String name : new String[]{"id", "title", "summary", "source", "url"}) {
                bean.addProperty(name, WeatherData.text(item, name));
            }
            bean.addProperty("publishTime", now - (long) (WeatherData.number(item, "minutesAgo") * 60000));
            bean.add("images", item.has("images") ? item.get("images") : new JsonArray());
            page.add(bean);
        }
        return page;
    }
}
