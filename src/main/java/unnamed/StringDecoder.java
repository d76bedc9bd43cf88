/*
 * Seven static methods share one signature, a data array and a key array to a String, and behave
 * identically. Calling one name in place of another changes nothing. None reads its arguments, so
 * null arrays never throw.
 */
package unnamed;

/**
 * Hidden-string helper: the tree calls it with empty byte arrays (the hidden text is not in the source).
 * Nothing is decoded here: every call answers an empty string.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(byte[] data, byte[] key) {
        return "";
    }

    public static String a(byte[] data, byte[] key) {
        return "";
    }

    public static String decrypt(byte[] data, byte[] key) {
        return "";
    }

    public static String decodes(byte[] data, byte[] key) {
        return "";
    }

    public static String decodeString(byte[] data, byte[] key) {
        return "";
    }

    public static String getString(byte[] data, byte[] key) {
        return "";
    }

    public static String getStringList(byte[] data, byte[] key) {
        return "";
    }
}
