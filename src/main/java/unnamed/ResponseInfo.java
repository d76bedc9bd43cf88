/*
 * An immutable result with a mutable Builder: the fields are filled on the builder, then build()
 * copies them into a final ResponseInfo.
 */
package unnamed;

/** What the server answered for a download; its Builder is the model handed to TaskListener.infoReady. */
public class ResponseInfo {
    public final int responseCode;
    public final long contentLength;

    public ResponseInfo(int responseCode, long contentLength) {
        this.responseCode = responseCode;
        this.contentLength = contentLength;
    }

    public static class Builder {
        public int responseCode;
        /**
         * -1 marks an unknown length until a value is set.
         */
        public long contentLength = -1;

        public ResponseInfo build() {
            return new ResponseInfo(responseCode, contentLength);
        }
    }
}
