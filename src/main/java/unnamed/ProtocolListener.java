/*
 * Both callbacks take no arguments, so the choice itself is the whole answer.
 */
package unnamed;

/** The answer to the protocol update dialog: agreed or rejected. */
public interface ProtocolListener {
    void onAgree();

    void onReject();
}
