// Stand-in answers of the red packet server for the local weather server (WeatherServer): the packet of the run's
// data file ("redPacket": the RedPacketPojo fields; "redPacketConfig": the QjRedPacketConfig fields), sent as the app reads it (Base64 text of its JSON). The app's
// red packet requests go to the "redpacket" domain, which the server tells apart by the request's Domain-Name header.
package com.taldalin.stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

final class RedPacketData {
    static final String DOMAIN = "redpacket";
    /** the domain of the red packet config (ConfigApi2.fetchConfig, a GET without parameters) */
    static final String CONFIG_DOMAIN = "weather_config";

    private RedPacketData() {
    }

    /** the red packet (GET without parameters), null when the data file has none */
    static JsonElement packet(WeatherData data) {
        return encoded(data, "redPacket");
    }

    /** the red packet config ("redPacketConfig": the QjRedPacketConfig fields, e.g. paidFree), null without one */
    static JsonElement config(WeatherData data) {
        return encoded(data, "redPacketConfig");
    }

    private static JsonElement encoded(WeatherData data, String name) {
        JsonElement packet = data.root.get(name);
        if (packet == null || !packet.isJsonObject()) {
            return null;
        }
        return new JsonPrimitive(Base64.getEncoder().encodeToString(packet.toString().getBytes(StandardCharsets.UTF_8)));
    }
}
