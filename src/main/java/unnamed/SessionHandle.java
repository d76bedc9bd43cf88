package unnamed;

/** The session a pending request belongs to. */
public class SessionHandle {
}
