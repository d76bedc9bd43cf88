/*
 * Holds two string constants, each computed once by StringDecoder.decode when the interface is
 * first initialized.
 */
package com.service.user.bean;

import unnamed.StringDecoder;

public interface QjBussType {
    String COMMODITY = StringDecoder.decode(new byte[]{}, new byte[]{});
    String COMMODITY_GROUP = StringDecoder.decode(new byte[]{}, new byte[]{});
}
