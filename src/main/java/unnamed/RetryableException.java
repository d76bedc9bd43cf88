/*
 * Carries only a message; as an IOException it fits the existing IO throws clauses.
 */
package unnamed;

import java.io.IOException;

/** A failure after which a download block connects again. */
public class RetryableException extends IOException {
    public RetryableException(String message) {
        super(message);
    }
}
