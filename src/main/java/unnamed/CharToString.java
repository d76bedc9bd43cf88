package unnamed;

import org.apache.commons.lang3.text.translate.CharSequenceTranslator;

/** The upper-case hex digits of a UTF-16 unit. */
@SuppressWarnings("deprecation")
public final class CharToString {
    private CharToString() {
    }

    public static String convert(char c) {
        return CharSequenceTranslator.hex(c);
    }
}
