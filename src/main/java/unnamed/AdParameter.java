/*
 * Carries an ad request's inputs: the four constructor values are fixed once built, while
 * screenSize is a plain mutable array that stays null until a caller sets it.
 */
package unnamed;

import com.halomobi.ssp.base.core.common.ConstantPool;

/** What an ad request asks for: the app, the slot, the SDK version, the ad type and the screen size. */
public class AdParameter {
    public final String appId;
    public final String slotId;
    public final String version;
    public final ConstantPool.AdType adType;
    public int[] screenSize;

    public AdParameter(String appId, String slotId, String version, ConstantPool.AdType adType) {
        this.appId = appId;
        this.slotId = slotId;
        this.version = version;
        this.adType = adType;
    }
}
