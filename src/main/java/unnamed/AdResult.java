/*
 * Every member has a default, so an implementation overrides only what it reports and the rest
 * read as absent: no view, load and startPay do nothing, the flags are false and the numbers 0. A
 * caller cannot tell a real price of 0 from one that was never set.
 */
package unnamed;

import android.view.View;

/**
 * A result handed back to the caller: either a pay view made for an ad slot (view, load, pay), or the
 * outcome of an ad bid (success, win, price). Each maker overrides the members it has.
 */
public interface AdResult {
    default View getView() {
        return null;
    }

    default void load() {
    }

    default void startPay() {
    }

    default boolean isSuccess() {
        return false;
    }

    default boolean isWin() {
        return false;
    }

    default boolean isValid() {
        return false;
    }

    default int getPrice() {
        return 0;
    }

    default int getEcpm() {
        return 0;
    }

    default int getValue() {
        return 0;
    }
}
