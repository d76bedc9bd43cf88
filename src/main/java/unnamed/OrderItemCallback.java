package unnamed;

/** The order page's name of {@link OrderCallback}. */
public interface OrderItemCallback extends OrderCallback {
}
