package unnamed;

/** A request whose upload progress is reported. */
public interface BaseRequest {
}
