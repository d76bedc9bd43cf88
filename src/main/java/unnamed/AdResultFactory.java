/*
 * All five public makers reduce to bid() and differ only in which AdConfig field serves as the
 * floor: minPrice for computeSize and createResult, bidFloor for checkBid, evaluate and create.
 * The field is read once at call time, and a null adConfig throws NullPointerException.
 */
package unnamed;

/**
 * The bid rules of the ad slots: an ad wins (and counts) when its price reaches the slot's floor; the price is then
 * its own, else the floor it missed.
 */
public final class AdResultFactory {
    private AdResultFactory() {
    }

    /** Against the slot's lowest price. */
    public static AdResult computeSize(AdConfig adConfig, int price) {
        return bid(price, adConfig.minPrice);
    }

    /** Against the slot's bid floor. */
    public static AdResult checkBid(AdConfig adConfig, int ecpm) {
        return bid(ecpm, adConfig.bidFloor);
    }

    /** Against the slot's lowest price, for a feed ad. */
    public static AdResult createResult(AdConfig adConfig, int ecpm) {
        return bid(ecpm, adConfig.minPrice);
    }

    /** Against the slot's bid floor, for a native ad. */
    public static AdResult evaluate(AdConfig adConfig, int ecpm) {
        return bid(ecpm, adConfig.bidFloor);
    }

    /** Against the slot's bid floor, for a full-screen video. */
    public static AdResult create(AdConfig adConfig, int ecpm) {
        return bid(ecpm, adConfig.bidFloor);
    }

    /**
     * The result captures ecpm and floor as they were, so later changes to the config do not move
     * it. Win, valid and success are one test, with the floor itself counting as a win; price,
     * value and ecpm are one number. Example: with floor 100, ecpm 120 wins and prices at 120,
     * ecpm 100 wins at 100, and ecpm 80 loses and prices at 100.
     */
    private static AdResult bid(final int ecpm, final int floor) {
        return new AdResult() {
            @Override
            public boolean isWin() {
                return ecpm >= floor;
            }

            @Override
            public boolean isValid() {
                return isWin();
            }

            @Override
            public boolean isSuccess() {
                return isWin();
            }

            @Override
            public int getPrice() {
                return isWin() ? ecpm : floor;
            }

            @Override
            public int getValue() {
                return getPrice();
            }

            @Override
            public int getEcpm() {
                return getPrice();
            }
        };
    }
}
