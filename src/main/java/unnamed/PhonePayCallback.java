/*
 * Narrows PayViewCallback for the phone credit pay view and redeclares its success callback.
 */
package unnamed;

/** The pay centre's callback of its phone credit pay view: closed, paid. */
public interface PhonePayCallback extends PayViewCallback {
    @Override
    void onPaySuccess();
}
