// Stand-in for the app's weather server, on this machine: a small HTTP server (JDK com.sun.net.httpserver) that
// answers the weather requests from the run's data file (WeatherData), in the app's envelope
// {"code":0,"msg":"success","data":...}. The app's paths are hidden and its Domain-Name header names only the domain,
// so requests are told apart by their query parameters alone (see README "Servers and settings"); requests it cannot
// tell apart, or whose parameters are all hidden, get 404 and stay unserved (the red packet, share, news and OSS token domains are told
// apart by their Domain-Name header, see RedPacketData and AppServices.share). Start it from a test with
// WeatherServer.start(0, dataFile) and point the app at url() through the "tianqi.server" setting; or run main().
package com.taldalin.stub.server;

import com.amap.api.services.core.PlaceBook;
import com.amap.api.services.core.PoiItem;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;

public final class WeatherServer {
    private final HttpServer server;
    private final WeatherData data;
    private final AppServices services;
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    private WeatherServer(HttpServer server, WeatherData data) {
        this.server = server;
        this.data = data;
        this.services = new AppServices(data.root);
    }

    /** starts a server on 127.0.0.1 (port 0: a free port) answering from the data file */
    public static WeatherServer start(int port, Path dataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            return start(port, new WeatherData(reader));
        }
    }

    public static WeatherServer start(int port, WeatherData data) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        WeatherServer weatherServer = new WeatherServer(http, data);
        http.createContext("/", weatherServer::handle);
        http.start();
        return weatherServer;
    }

    /** the value for the "tianqi.server" setting, e.g. http://127.0.0.1:8080/ */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /**
     * what was asked so far, one line each: "<kind> <query>", kind one of weather, weatherGroup, areaCode, areaInfo,
     * search, unserved (the requests it cannot tell apart), or "weather(no such area)" and the like (answered 404)
     */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    public WeatherData data() {
        return data;
    }

    /** the config, feedback and file services answered on the same port */
    public AppServices services() {
        return services;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] posted;
        try (InputStream body = exchange.getRequestBody()) {
            posted = body.readAllBytes();
        }
        String query = exchange.getRequestURI().getRawQuery();
        Map<String, String> params = parse(query);
        String method = exchange.getRequestMethod();
        String kind = "unserved";
        JsonElement answer = null;
        byte[] file = "GET".equals(method) ? services.file(exchange.getRequestURI().getPath()) : null;
        if (file != null) {
            requests.add("file " + exchange.getRequestURI().getPath());
            exchange.sendResponseHeaders(200, file.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(file);
            }
            return;
        } else if (RedPacketData.DOMAIN.equals(exchange.getRequestHeaders().getFirst("Domain-Name"))) {
            // the red packet server's requests (RedPacketApi), told apart by their domain: the packet
            if ("GET".equals(method) && params.isEmpty()) {
                kind = "redPacket";
                answer = RedPacketData.packet(data);
            }
        } else if ("share".equals(exchange.getRequestHeaders().getFirst("Domain-Name"))) {
            // the share page's slogans and pictures (ShareApi), told apart by their domain
            if ("GET".equals(method) && params.isEmpty()) {
                kind = "share";
                answer = services.share();
            }
        } else if ("news".equals(exchange.getRequestHeaders().getFirst("Domain-Name"))
                && "GET".equals(method) && params.isEmpty()) {
            // the news channels (NewsApi.queryChannels), told apart by their domain: QjNewsTabChannelBean list
            kind = "newsChannels";
            answer = ContentData.newsChannels(data);
        } else if (RedPacketData.CONFIG_DOMAIN.equals(exchange.getRequestHeaders().getFirst("Domain-Name"))
                && "GET".equals(method) && params.isEmpty()) {
            kind = "redPacketConfig";
            answer = RedPacketData.config(data);
        } else if (PayData.USER_DOMAIN.equals(exchange.getRequestHeaders().getFirst("Domain-Name"))
                && ("POST".equals(method) ? data.root.has("commodities") && PayData.hiddenNamesOnly(posted)
                : params.keySet().equals(Set.of("type")))) {
            kind = "POST".equals(method) ? "commodities" : "coupons";
            answer = PayData.list(data, kind);
        } else if ("request_token".equals(exchange.getRequestHeaders().getFirst("Domain-Name"))
                && "GET".equals(method) && params.containsKey("appCode")) {
            // the OSS token of an app code (OssTokenApi): fresh storage credentials, valid for an hour
            kind = "ossToken";
            answer = ossToken(params.get("appCode"));
        } else if ("upgrade".equals(exchange.getRequestHeaders().getFirst("Domain-Name"))
                && "GET".equals(method) && params.containsKey("appName")) {
            // the storage config of the upgrade download (RightsApi.getOssConfig): credentials as for a token
            kind = "ossConfig";
            answer = ossToken(params.get("appName"));
        } else if ("POST".equals(method)) {
            answer = services.post(exchange.getRequestHeaders().getFirst("Content-Type"), posted, url());
            kind = answer == null ? kind : services.kind;
        } else if ("GET".equals(method)) {
            Set<String> names = new TreeSet<>(params.keySet());
            names.remove("keys");
            if (names.contains("areaCode") && (names.contains("language") || names.contains("mod"))) {
                // the weather group of an area (alert detail: areaCode, language; air quality: areaCode, lat, lon,
                // isGps, mod): QjWeatherCombinationBean
                kind = "weatherGroup";
                JsonObject area = data.area(params.get("areaCode"));
                if (area == null && params.containsKey("lon") && params.containsKey("lat")) {
                    area = data.nearest(params.get("lon"), params.get("lat"));
                }
                if (area != null) {
                    answer = data.weatherGroup(area);
                }
            } else if (names.contains("areaCode") && names.contains("isGps")) {
                // home weather and the weather of a followed city (areaCode, lon, lat, isGps; or with
                // backgroundList; or city, district): QjWeatherBean / WeatherBean
                kind = "weather";
                JsonObject area = data.area(params.get("areaCode"));
                if (area == null && params.containsKey("lon") && params.containsKey("lat")) {
                    area = data.nearest(params.get("lon"), params.get("lat"));
                }
                if (area != null) {
                    answer = data.weather(area);
                }
            } else if (names.containsAll(Set.of("lon", "lat", "backstat", "lastTime"))) {
                kind = "weather";
                JsonObject area = data.nearest(params.get("lon"), params.get("lat"));
                if (area != null) {
                    answer = data.weather(area);
                }
            } else if (names.equals(Set.of("lon", "lat"))) {
                // area code of a position: data is the AreaCodeResponse JSON as a string
                kind = "areaCode";
                JsonObject area = data.nearest(params.get("lon"), params.get("lat"));
                if (area != null) {
                    answer = new JsonPrimitive(data.areaCodeResponse(area).toString());
                }
            } else if (names.equals(Set.of("areaCode", "days"))) {
                // the hours of one day of an area (day detail page, WeatherDetailApiService: days is the day in
                // milliseconds): QjHours72Bean.HoursEntity list
                kind = "dayHours";
                JsonObject area = data.area(params.get("areaCode"));
                if (area != null) {
                    answer = data.hoursOfDay(area, params.get("days"));
                }
            } else if (names.equals(Set.of("areaCode"))) {
                // area info of the step-by-step city picker (QjCityService.getAreaInfo; WeatherApi10.getAttention asks
                // alike but nothing calls it): the areas below the code, QjAreaInfoResponseEntity list JSON as Base64
                // text (the picker reads it through PayloadCodec.decode)
                kind = "areaInfo";
                answer = new JsonPrimitive(WeatherData.base64(data.children(params.get("areaCode")).toString()));
            } else if (names.equals(Set.of("maxlat", "maxlon", "minsize"))) {
                // scenic spots (PoiApi.getPois: kind, page, page size): a page of the AMap stand-in's place list
                // (setting tianqi.amap.places) as QjBaiduPoiPojo list JSON in a string
                kind = "poi";
                answer = new JsonPrimitive(scenicSpots(Integer.parseInt(params.get("maxlon")),
                        Integer.parseInt(params.get("minsize"))).toString());
            } else if (names.equals(Set.of("areaCode", "lat", "lon"))) {
                // the life indexes of an area (LifeIndexApi.getLifeIndexListApi): LifeIndexRootBean
                kind = "living";
                JsonObject area = data.area(params.get("areaCode"));
                if (area != null) {
                    answer = ContentData.living(area);
                }
            } else if (names.equals(Set.of("areaCode", "livingCode"))) {
                // one life index of an area (LifeIndexApi.getLifeIndexDetail): LifeIndexDetailBean
                kind = "livingDetail";
                JsonObject area = data.area(params.get("areaCode"));
                if (area != null) {
                    answer = ContentData.livingDetail(data, area, params.get("livingCode"));
                }
            } else if (names.containsAll(Set.of("channelId", "startIndex", "pageSize"))) {
                // a news channel's items (NewsApi.queryInformationList): QjHotInforItemBean list
                kind = "news";
                answer = ContentData.news(data, params.get("channelId"), Integer.parseInt(params.get("startIndex")),
                        Integer.parseInt(params.get("pageSize")));
            } else if (names.containsAll(Set.of("pageNum", "pageSize")) && (names.contains("orderType")
                    || params.keySet().iterator().next().equals("pageNum"))) {
                // the order list (RightsApi.getCouponList: pageNum, pageSize, and orderType unless the page has none,
                // then told from the video columns by the order of its names): QjOrderBean list as Base64 text
                kind = "orders";
                answer = PayData.orders(data, params.get("orderType"), Integer.parseInt(params.get("pageNum")),
                        Integer.parseInt(params.get("pageSize")));
            } else if (names.equals(Set.of("pageSize", "pageNum"))) {
                // the video tab's columns (VideoListApi): QjVideoData
                kind = "videos";
                answer = ContentData.videos(data, Integer.parseInt(params.get("pageSize")),
                        Integer.parseInt(params.get("pageNum")), url());
            } else if (names.equals(Set.of("keywords"))) {
                // city search: data is the SearchCityResponseEntity list JSON as Base64 text (read through
                // PayloadCodec.decode)
                kind = "search";
                answer = new JsonPrimitive(WeatherData.base64(data.search(params.get("keywords")).toString()));
            }
        }
        if (answer == null && !"unserved".equals(kind)) {
            kind = kind + "(no such area)";
        }
        requests.add(kind + " " + (query == null ? "" : query));
        if (answer == null) {
            send(exchange, 404, "{\"code\":404,\"msg\":\"unserved\"}");
            return;
        }
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", 0);
        envelope.addProperty("msg", "success");
        envelope.add("data", answer);
        envelope.addProperty("timestamp", System.currentTimeMillis());
        send(exchange, 200, envelope.toString());
    }

    /**
     * Every value here is made up: the key id is the app code plus "-" and a random UUID, the
     * secret and token are fresh random UUIDs, and the endpoint is this server's own url(). A real
     * storage token service returns credentials that its storage accepts; these open nothing. The
     * expiration is an ISO-8601 UTC instant an hour from now, cut to whole seconds.
     */
    private JsonObject ossToken(String appCode) {
        JsonObject token = new JsonObject();
        token.addProperty("accessKeyId", appCode + "-" + UUID.randomUUID());
        token.addProperty("accessKeySecret", UUID.randomUUID().toString());
        token.addProperty("token", UUID.randomUUID().toString());
        token.addProperty("expiration", Instant.now().plusSeconds(3600).truncatedTo(ChronoUnit.SECONDS).toString());
        token.addProperty("endpoint", url());
        return token;
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> parse(String query) {
        Map<String, String> params = new LinkedHashMap<>();
        if (query == null || query.isEmpty()) {
            return params;
        }
        for (String pair : query.split("&")) {
            int equals = pair.indexOf('=');
            String name = equals < 0 ? pair : pair.substring(0, equals);
            String value = equals < 0 ? "" : pair.substring(equals + 1);
            params.put(URLDecoder.decode(name, StandardCharsets.UTF_8),
                    URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    /** java ... com.taldalin.stub.server.WeatherServer PORT DATA_FILE */
    public static void main(String[] args) throws IOException {
        if (args.length != 2) {
            System.err.println("usage: WeatherServer PORT DATA_FILE");
            System.exit(2);
        }
        WeatherServer server = start(Integer.parseInt(args[0]), Paths.get(args[1]));
        System.out.println("weather server: " + server.url() + " (set -Dtianqi.server=" + server.url() + ")");
    }

    /** page (from 1) of the place list, each place as a scenic spot: name, province, city, district, id = its index */
    static JsonArray scenicSpots(int page, int pageSize) {
        List<PoiItem> places = PlaceBook.places();
        JsonArray spots = new JsonArray();
        long from = Math.max(0, (long) (page - 1) * pageSize);
        for (long i = from; i < places.size() && i < from + pageSize; i++) {
            PoiItem place = places.get((int) i);
            JsonObject spot = new JsonObject();
            spot.addProperty("scenicId", String.valueOf(i + 1));
            spot.addProperty("scenicName", place.getTitle());
            spot.addProperty("province", place.getProvinceName());
            spot.addProperty("city", place.getCityName());
            spot.addProperty("area", place.getAdName());
            spots.add(spot);
        }
        return spots;
    }
}
