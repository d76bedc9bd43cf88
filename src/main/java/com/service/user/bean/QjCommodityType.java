/*
 * Lists commodity type keys as string constants, each computed by StringDecoder.decode when the
 * interface is first initialized. Because the values are not compile-time constants, they cannot
 * serve as switch case labels and must be compared with equals.
 */
package com.service.user.bean;

import unnamed.StringDecoder;

public interface QjCommodityType {
    String NO_ADS = StringDecoder.decode(new byte[]{}, new byte[]{});
    String ALL_SKIN_SERVER = StringDecoder.decode(new byte[]{}, new byte[]{});
    String SKIN_COMMODITY = StringDecoder.decode(new byte[]{}, new byte[]{});
    String MAPS = StringDecoder.decode(new byte[]{}, new byte[]{});
    String MOBILE_PREPAID = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Separate from QjCommoditySubType.PrepaidCoupon.commodityType; the two come from distinct
     * decode calls.
     */
    String PREPAID_COUPON = StringDecoder.decode(new byte[]{}, new byte[]{});
    String PIG = StringDecoder.decode(new byte[]{}, new byte[]{});
    String ROCKET = StringDecoder.decode(new byte[]{}, new byte[]{});
    String JD_CLOUDS = StringDecoder.decode(new byte[]{}, new byte[]{});
    String RELIEVED_CARD = StringDecoder.decode(new byte[]{}, new byte[]{});
    String COUNTERSIGN_CARD = StringDecoder.decode(new byte[]{}, new byte[]{});
    String SAFETY = StringDecoder.decode(new byte[]{}, new byte[]{});
    String SAFETY_EXTRA = StringDecoder.decode(new byte[]{}, new byte[]{});
    String PREPAID_COUPON_AND_NO_ADS = StringDecoder.decode(new byte[]{}, new byte[]{});
    String LUCK_DRAW = StringDecoder.decode(new byte[]{}, new byte[]{});
    String SHOPPING = StringDecoder.decode(new byte[]{}, new byte[]{});
    String MEMBER = StringDecoder.decode(new byte[]{}, new byte[]{});
    String WISH = StringDecoder.decode(new byte[]{}, new byte[]{});
    String RED_PACKET = StringDecoder.decode(new byte[]{}, new byte[]{});
}
