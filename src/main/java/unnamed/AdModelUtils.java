/*
 * Null-tolerant readers of an OsAdCommModel: a null model is never an operation slot and reports
 * click way 0.
 */
package unnamed;

import com.comm.ads.lib.bean.OsAdCommModel;

/** Reads an ad answer: whether it is an operation slot (yyw) rather than an ad, and where it was clicked. */
public final class AdModelUtils {
    private AdModelUtils() {
    }

    public static boolean isYywAd(OsAdCommModel<?> model) {
        // Any value other than exactly 1 reads false.
        return model != null && model.getYywOrAd() == 1;
    }

    /** the click way the answer reports (1 = its close area) */
    public static int getClickArea(OsAdCommModel<?> model) {
        return model == null ? 0 : model.getCloseClickWay();
    }
}
