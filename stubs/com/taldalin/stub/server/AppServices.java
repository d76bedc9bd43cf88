// Stand-in for the app's own service server (config, feedback, upgrade check, file upload and download), answered by the weather
// server's port (one "tianqi.server" setting points every domain here). The config is the data file's "config"
// object ({"gp": global values, "sp": switches}), sent as the app reads it: Base64 text in the envelope's data.
// Feedback and uploaded files are recorded (received()) and kept in memory; an uploaded file is served back by GET at
// the address the upload answered, and so is any file named in the data file's "files" object (name -> local path).
package com.taldalin.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AppServices {
    private final JsonObject root;
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final List<String> received = Collections.synchronizedList(new ArrayList<>());
    /** the kind of the last answered request: config, feedback, upload, file */
    String kind = "unserved";

    AppServices(JsonObject root) {
        this.root = root;
    }

    /** what was received, one line each: "feedback <json>", "upgrade <json>" or "upload <file name> <bytes>" */
    public List<String> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    /** the data of the answer to a POST, or null when it is not one of these */
    JsonElement post(String contentType, byte[] body, String baseUrl) {
        if (contentType != null && contentType.startsWith("multipart/form-data")) {
            kind = "upload";
            JsonArray urls = new JsonArray();
            String text = new String(body, StandardCharsets.ISO_8859_1);
            String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9);
            for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
                int fileNameAt = part.indexOf("filename=\"");
                int start = part.indexOf("\r\n\r\n");
                if (fileNameAt < 0 || start < 0) {
                    continue;
                }
                String fileName = part.substring(fileNameAt + 10, part.indexOf('"', fileNameAt + 10));
                byte[] content = part.substring(start + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
                String stored = files.size() + "-" + fileName;
                files.put(stored, content);
                received.add("upload " + fileName + " " + content.length);
                urls.add(baseUrl + "files/" + stored);
            }
            return urls;
        }
        JsonElement json;
        try {
            json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            return null;
        }
        if (!json.isJsonObject()) {
            return null;
        }
        JsonObject object = json.getAsJsonObject();
        if (object.has("content")) {
            kind = "feedback";
            received.add("feedback " + object);
            return new JsonObject();
        }
        if (object.has("appNameCode") && object.has("versionCode")) {
            // the upgrade check: the latest version, the data file's "upgrade" (versionCode as newVersionCode,
            // newVersionName, changeDesc, dialogType, upgradeRate, file: a name in "files"); the app compares it
            kind = "upgrade";
            received.add("upgrade " + object);
            JsonObject upgrade = root.has("upgrade") ? root.getAsJsonObject("upgrade") : null;
            if (upgrade == null) {
                return JsonNull.INSTANCE;
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("newVersionCode", upgrade.get("versionCode").getAsString());
            for (String name : new String[]{"newVersionName", "changeDesc", "dialogType", "upgradeRate"}) {
                if (upgrade.has(name)) {
                    answer.add(name, upgrade.get(name));
                }
            }
            answer.addProperty("downloadUrl", baseUrl + "files/" + upgrade.get("file").getAsString());
            return answer;
        }
        if (object.size() == 1 && object.has("") && root.has("config")) {
            // the config request: its parameter names are all hidden, so they collapse to the one empty name
            kind = "config";
            String config = root.get("config").toString();
            return new JsonPrimitive(Base64.getEncoder().encodeToString(config.getBytes(StandardCharsets.UTF_8)));
        }
        return null;
    }

    /** the share page's content: the data file's "share" (imgUrls, reminders) as Base64 text of its JSON, or null */
    public JsonElement share() {
        if (!root.has("share")) {
            return null;
        }
        String share = root.get("share").toString();
        return new JsonPrimitive(Base64.getEncoder().encodeToString(share.getBytes(StandardCharsets.UTF_8)));
    }

    /** the bytes of a file asked for by path (files/<name>), or null */
    byte[] file(String path) throws IOException {
        if (!path.startsWith("/files/")) {
            return null;
        }
        String name = path.substring(7);
        kind = "file";
        if (files.containsKey(name)) {
            return files.get(name);
        }
        JsonObject named = root.has("files") ? root.getAsJsonObject("files") : new JsonObject();
        return named.has(name) ? Files.readAllBytes(Paths.get(named.get(name).getAsString())) : null;
    }
}
