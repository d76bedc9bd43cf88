/*
 * Holds five string constants, each produced by StringDecoder.decode at interface initialization;
 * MAPS and NO_ADS are separate from the same-named QjCommodityType constants.
 */
package com.service.user.bean;

import unnamed.StringDecoder;

public interface QjRightType {
    String MAPS = StringDecoder.decode(new byte[]{}, new byte[]{});
    String NO_ADS = StringDecoder.decode(new byte[]{}, new byte[]{});
    String VIP_GOLD = StringDecoder.decode(new byte[]{}, new byte[]{});
    String VIP_WHITE = StringDecoder.decode(new byte[]{}, new byte[]{});
    String VIP_DIAMOND = StringDecoder.decode(new byte[]{}, new byte[]{});
}
