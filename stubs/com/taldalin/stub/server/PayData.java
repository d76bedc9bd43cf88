// Stand-in answers of the user and pay server for the local weather server (WeatherServer), from the run's data file:
// "orders" (the QjOrderBean fields) for the order list (RightsApi.getCouponList: pageNum, pageSize, orderType), a page
// of them; in the "user" domain, "coupons" (QjPhoneCouponBean / QjCouponBean fields) for a GET with "type" alone
// (PayApi.queryCoupons, getPayInfo) and "commodities" (QjCommodityBean fields with their commodityPriceList) for a POST
// whose body names are all hidden (the pay centre's and pay page's commodity requests; the order requests look alike). Each is sent as the app reads it
// (Base64 text of its JSON). No order is paid here: the states come from the file.
package com.taldalin.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

final class PayData {
    private PayData() {
    }

    /** a page of the orders, those of the asked type when it is given (an empty type asks for all) */
    static JsonElement orders(WeatherData data, String orderType, int pageNum, int pageSize) {
        JsonArray all = data.root.has("orders") ? data.root.getAsJsonArray("orders") : new JsonArray();
        JsonArray page = new JsonArray();
        int index = 0;
        for (JsonElement order : all) {
            JsonElement type = order.getAsJsonObject().get("orderType");
            if (orderType == null || orderType.isEmpty() || (type != null && orderType.equals(type.getAsString()))) {
                if (index >= (long) (pageNum - 1) * pageSize && index < (long) pageNum * pageSize) {
                    page.add(order);
                }
                index++;
            }
        }
        return new JsonPrimitive(WeatherData.base64(page.toString()));
    }

    static final String USER_DOMAIN = "user";

    /** whether a posted body is a JSON object whose names are all hidden (one empty name): the commodity requests */
    static boolean hiddenNamesOnly(byte[] body) {
        try {
            JsonElement json = com.google.gson.JsonParser.parseString(new String(body, java.nio.charset.StandardCharsets.UTF_8));
            return json.isJsonObject() && json.getAsJsonObject().keySet().equals(java.util.Set.of(""));
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** a list of the data file by name ("coupons", "commodities"), null when the file has none */
    static JsonElement list(WeatherData data, String name) {
        JsonElement list = data.root.get(name);
        return list == null ? null : new JsonPrimitive(WeatherData.base64(list.toString()));
    }
}
