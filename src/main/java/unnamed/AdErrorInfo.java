/*
 * Public mutable fields: code starts at 0 and message at null until they are set.
 */
package unnamed;

/** The last error of an ad request: its code and message. */
public class AdErrorInfo {
    public int code;
    public String message;
}
