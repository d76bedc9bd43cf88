/*
 * Writes code points as decimal numeric character references of the form "&#N;" when they fall in
 * the selected set, and returns false for all others so that nothing is written for them. start
 * and end bound an inclusive range, and inverted chooses between escaping inside the range and
 * escaping outside it.
 */
package unnamed;

import java.io.IOException;
import java.io.Writer;

@Deprecated
public
class NumericCharRefEscapes extends CodePointTranslator {

    public final int start;

    public final int end;

    public final boolean inverted;


    public NumericCharRefEscapes(final int start, final int end, final boolean inverted) {
        this.inverted = inverted;
        this.start = start;
        this.end = end;
    }


    public static NumericCharRefEscapes range(final int start, final int end) {
        // Passes inverted as true, which with the check below escapes code points inside the
        // inclusive range.
        return new NumericCharRefEscapes(start, end, true);
    }


    @Override
    public boolean translateCodePoint(final int codePoint, final Writer out)
            throws IOException {
        boolean between = codePoint >= start && codePoint <= end;
        // Example: with range(0x7f, 0xff), code point 233 writes "&#233;" and returns true, while
        // 65 writes nothing and returns false.
        if ((!inverted && between) || (inverted && !between)) {
            return false;
        }
        out.write("&#");
        out.write(Integer.toString(codePoint, 10));
        out.write(';');
        return true;
    }

}
