/*
 * Turns per-position translation into per-code-point translation: the code point at index n is
 * handed to a subclass's translateCodePoint.
 */
package unnamed;

import java.io.IOException;
import java.io.Writer;

@Deprecated
public abstract class CodePointTranslator extends CharSequenceTranslator {
    @Override
    public final int translate(CharSequence charSequence, int n, Writer writer) throws IOException {
        // Returns 1 when translateCodePoint reports that it handled the code point, and 0 when it
        // declines.
        return this.translateCodePoint(Character.codePointAt(charSequence, n), writer) ? 1 : 0;
    }

    public abstract boolean translateCodePoint(int n, Writer writer) throws IOException;
}
