/*
 * Holds two string constants, each built by StringDecoder.decode when the interface is
 * initialized.
 */
package com.taldalin.weather.events;

public interface QjEventConstant {
public static final String HOME_PLAY_VOICE_EVENT = unnamed.StringDecoder.decode(new byte[]{}, new byte[]{});
public static final String AIR_QUALITY_POSITION_PACKUP = unnamed.StringDecoder.decode(new byte[]{}, new byte[]{});
}
