/*
 * Escapes code points as commons-lang does, but sends the escape of code points above U+FFFF
 * through the public toCodePointString. By default that method gives the library's own form, so a
 * subclass changes it by overriding that one method.
 */
package unnamed;

import org.apache.commons.lang3.text.translate.UnicodeEscaper;

/**
 * Escapes the code points in a range as {@code \\uXXXX} (commons-lang's UnicodeEscaper); a subclass writes the
 * escape of a supplementary code point in {@link #toCodePointString}.
 */
@SuppressWarnings("deprecation")
public class BaseCodePointFormat extends UnicodeEscaper {
    public BaseCodePointFormat(int min, int max, boolean toUpperCase) {
        super(min, max, toUpperCase);
    }

    public String toCodePointString(int codePoint) {
        return super.toUtf16Escape(codePoint);
    }

    @Override
    protected String toUtf16Escape(int codePoint) {
        return toCodePointString(codePoint);
    }
}
