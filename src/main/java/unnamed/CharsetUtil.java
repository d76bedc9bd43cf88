package unnamed;

import java.io.UnsupportedEncodingException;

public class CharsetUtil {

    public static byte[] getUtf8Bytes(String sourceStr) {
        return getBytes(sourceStr, "UTF-8");
    }

    public static byte[] getBytes(String sourceStr, String charsetName) {
        byte[] desBytes = null;
        if (sourceStr == null) {
            return null;
        }
        try {
            desBytes = sourceStr.getBytes(charsetName);
        } catch (UnsupportedEncodingException e) {
            throw wrapEncodingError(charsetName, e);
        }
        return desBytes;
    }

    public static IllegalStateException wrapEncodingError(String charsetName, UnsupportedEncodingException e) {
        return new IllegalStateException(charsetName + ": " + e);
    }

    public static String toUtf8String(byte[] bytes) {
        return toCharsetString(bytes, "UTF-8");
    }

    /**
     * Constructs a new {@code String} from the specified byte array, decoded with the {@code Charset}
     * given as a {@code String}.
     *
     * @param bytes {@code byte} array to be converted to a {@code String}
     * @param name  The name of a supported charset
     * @return The resultant {@code String}, or {@code null} if {@code bytes} is {@code null}
     * @throws IllegalStateException If the given charset name is not supported
     */
    public static String toCharsetString(byte[] bytes, String name) {
        String targetString = null;
        if (bytes == null) {
            return null;
        }
        try {
            targetString = new String(bytes, name);
        } catch (UnsupportedEncodingException e) {
            throw wrapEncodingError(name, e);
        }
        return targetString;
    }


}
