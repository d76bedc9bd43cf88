/*
 * Defines string constants, each produced once by StringDecoder.decode when the interface is first
 * initialized. As interface fields they are implicitly public static final, so every class that
 * references QjLoginSource shares the same String instances. Because they are not compile-time
 * constants, callers cannot use them as switch case labels and compare them with equals instead.
 */
package com.service.user.bean;

import unnamed.StringDecoder;

public interface QjLoginSource {
    String STATE_LOGIN_MINE = StringDecoder.decode(new byte[]{}, new byte[]{});
    String STATE_LOGIN_PANORAMA = StringDecoder.decode(new byte[]{}, new byte[]{});
    String STATE_LOGIN_OPEN = StringDecoder.decode(new byte[]{}, new byte[]{});
    String STATE_LOGIN_ORDER = StringDecoder.decode(new byte[]{}, new byte[]{});
    String STATE_LOGIN_SAFE = StringDecoder.decode(new byte[]{}, new byte[]{});
    String STATE_LOGIN_PHONE_PAY_TICKET = StringDecoder.decode(new byte[]{}, new byte[]{});
    String STATE_LOGIN_PHONE_PAY = StringDecoder.decode(new byte[]{}, new byte[]{});
    String STATE_LOGIN_COUNTERSIGN_PAY = StringDecoder.decode(new byte[]{}, new byte[]{});
    String STATE_LOGIN_RELIEVED_PAY = StringDecoder.decode(new byte[]{}, new byte[]{});
    String STATE_LOGIN_PAYCONTER = StringDecoder.decode(new byte[]{}, new byte[]{});
    String STATE_LOGIN_PAYCONTER_ORDER = StringDecoder.decode(new byte[]{}, new byte[]{});
    String STATE_HOME_TASK = StringDecoder.decode(new byte[]{}, new byte[]{});
    String STATE_VOTE_LIST_TASK = StringDecoder.decode(new byte[]{}, new byte[]{});
    String STATE_VOTE_DETAIL = StringDecoder.decode(new byte[]{}, new byte[]{});
    String STATE_WEATHER_VOICE = StringDecoder.decode(new byte[]{}, new byte[]{});
    String STATE_PANORAMA = StringDecoder.decode(new byte[]{}, new byte[]{});
    String STATE_PERSONAL_RANKING = StringDecoder.decode(new byte[]{}, new byte[]{});
    String STATE_HOME_SIGNIN = StringDecoder.decode(new byte[]{}, new byte[]{});
    String STATE_HOME_DRINK = StringDecoder.decode(new byte[]{}, new byte[]{});
    String STATE_HOME_WALK = StringDecoder.decode(new byte[]{}, new byte[]{});
    String STATE_19_9_COUPON = StringDecoder.decode(new byte[]{}, new byte[]{});
    String STATE_HOME_COUPONS = StringDecoder.decode(new byte[]{}, new byte[]{});
    String STATE_RED_PACKET = StringDecoder.decode(new byte[]{}, new byte[]{});
    String STATE_PRODUCT_DETAIL = StringDecoder.decode(new byte[]{}, new byte[]{});
}
