package unnamed;

import java.io.IOException;
import java.io.Writer;

/** Translates text to a writer, a code point or more at a time. */
public abstract class CharSequenceTranslator {
    /** Translates the input at index to out; returns how many code points it used. */
    public abstract int translate(CharSequence input, int index, Writer out) throws IOException;
}
