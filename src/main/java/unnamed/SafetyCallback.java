/*
 * Every step has an empty default, so implementers override only the steps they need.
 */
package unnamed;

/**
 * Steps of the three safety-verification dialogs.
 */
public interface SafetyCallback {
    default void onFirstPaid(String orderNo) {
    }

    default void onSecondPaid(String orderNo) {
    }

    default void onDismissed() {
    }
}
