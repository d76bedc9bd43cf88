/*
 * Groups subtype string constants under two nested interfaces, each of which also carries its own
 * commodityType constant, so a caller reaches a type and its subtypes through one name such as
 * PrepaidCoupon.HF_1. Every value is computed by StringDecoder.decode when its interface is
 * initialized.
 */
package com.service.user.bean;

import unnamed.StringDecoder;

public interface QjCommoditySubType {

    interface ShoppingCoupon {
        String commodityType = StringDecoder.decode(new byte[]{}, new byte[]{});
        String MALL_FREE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String MALL_GOF = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    interface PrepaidCoupon {
        String commodityType = StringDecoder.decode(new byte[]{}, new byte[]{});
        String HF_1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String HF_3 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String HF_5 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String HF_9D9 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String HF_EXCHANGE = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

}
