package unnamed;

@Deprecated
public class CodePointFormat extends BaseCodePointFormat {
    public CodePointFormat(int min, int max, boolean toUpperCase) {
        super(min, max, toUpperCase);
    }
    public static CodePointFormat of(int min, int max) {
        return new CodePointFormat(min, max, false);
    }
    @Override
    public String toCodePointString(int codePoint) {

        char[] cs = Character.toChars(codePoint);
        return "" + CharToString.convert(cs[0]) + CharToString.convert(cs[1]);
    }
}
