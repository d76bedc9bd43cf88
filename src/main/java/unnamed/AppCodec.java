/*
 * Static-only, with no instances. decode ignores both arrays entirely, so its result never depends
 * on the input, null included.
 */
package unnamed;

/**
 * Hidden-string helper: the tree calls it with empty byte arrays (the hidden text is not in the source).
 * Nothing is decoded here: every call answers an empty string.
 */
public final class AppCodec {

    private AppCodec() {
    }

    public static String decode(byte[] data, byte[] key) {
        return "";
    }
}
