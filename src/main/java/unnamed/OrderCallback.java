/*
 * Four abstract page hooks plus four defaults that forward the item's needs onto them. A page
 * therefore writes only its four methods, and each default maps one-to-one onto one hook.
 */
package unnamed;

/**
 * What an order of the order list asks of its page: the order page implements it under the names onOpenUrl,
 * onWeChat, onGoodsClick and onReload; the order item calls them as the order needs: its address (the order's
 * number goes into the address page's link), its express (WeChat), a pay start and a pay end (the list reloads).
 */
public interface OrderCallback {
    void onOpenUrl(String url);

    void onWeChat();

    void onGoodsClick();

    void onReload();

    default void onAddressNeeded(String orderNo) {
        // The order number is passed to onOpenUrl unchanged, so that hook receives the number
        // rather than a finished link.
        onOpenUrl(orderNo);
    }

    default void onExpressNeeded() {
        onWeChat();
    }

    default void onPayStart() {
        onGoodsClick();
    }

    default void onPayFinished() {
        onReload();
    }
}
