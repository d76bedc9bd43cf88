/*
 * One shared IOException with a fixed message that signals cancellation and is reused through
 * INSTANCE.
 */
package unnamed;

import java.io.IOException;

/** A download was cancelled. */
public final class CancelException extends IOException {
    public static final CancelException INSTANCE = new CancelException();

    /**
     * The constructor is private, so INSTANCE stays the only object of this type.
     */
    private CancelException() {
        super("canceled");
    }
}
