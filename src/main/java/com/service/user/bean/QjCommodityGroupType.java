/*
 * Holds one string constant, computed by StringDecoder.decode at interface initialization.
 */
package com.service.user.bean;

import unnamed.StringDecoder;

public interface QjCommodityGroupType {
    String LUCK_DRAW = StringDecoder.decode(new byte[]{}, new byte[]{});
}
