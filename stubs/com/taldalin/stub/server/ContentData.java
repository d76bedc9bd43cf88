// Stand-in content for the local weather server (WeatherServer): the video tab's columns, computed from the run's
// data file ("videos": {"weather"|"agriculture": {title, issues: [{date, videos: [{id, title, property, file, ...}]}]}})
// in the shape the app's QjVideoData reads: the issues newest first, one page of them, each video's address on this
// server.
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
}
