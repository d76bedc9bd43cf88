package unnamed;

/** The data a protocol event carries. */
public class ProtocolPayload {
}
