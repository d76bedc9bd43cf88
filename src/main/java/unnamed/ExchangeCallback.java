/*
 * The three default methods are aliases that forward to abstract ones. An implementer that
 * overrides onOpenVip, onOpenWeb or onBindPhone therefore changes both names at once, unless it
 * also overrides the alias.
 */
package unnamed;

/**
 * Choices of the red packet exchange dialogs (RedPacketExchangeDialogs), answered by the red packet page.
 * Paying opens the VIP page, the shopping choice opens the web page, and the phone number of a phone-bill
 * exchange is bound, unless the page says otherwise.
 */
public interface ExchangeCallback {
    void onOpenWeb();

    void onOpenVip();

    void onExchange();

    void onBindPhone(String phoneNum);

    void cancel();

    default void onToPay() {
        onOpenVip();
    }

    default void onShopping() {
        onOpenWeb();
    }

    /** the phone number given for a phone-bill exchange: bound to the account */
    default void onExchangeMoney(String phoneNum) {
        onBindPhone(phoneNum);
    }
}
