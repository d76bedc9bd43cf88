/*
 * Static string helpers: decode turns Base64 into UTF-8 text and encode does the reverse without
 * line wraps, while decrypt, unwrap and unpack only turn null into empty text.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Codec of the config payloads the server sends: Base64 text. decrypt/unwrap pass the text on
 * (the cipher key is a hidden string, so nothing is deciphered here), and so does decode for text that is not
 * Base64 (Android's decoder skips the characters it does not know instead of failing).
 */
public final class PayloadCodec {
    private PayloadCodec() {
    }

    public static String decode(String text) {
        // Null or empty input gives empty text, never null.
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        // Text containing any character outside the Base64 and URL-safe alphabets plus whitespace
        // is returned as is, for example "a.b".
        if (!text.matches("[A-Za-z0-9+/=_\\-\\s]*")) {
            return text;
        }
        try {
            return new String(Base64.decode(text, Base64.DEFAULT), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return text;
        }
    }

    public static String encode(String text) {
        if (text == null) {
            return "";
        }
        // NO_WRAP keeps the result on one line, so "hi" becomes "aGk=".
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String decrypt(String text) {
        return text == null ? "" : text;
    }

    public static String unwrap(String text) {
        return text == null ? "" : text;
    }

    public static String unpack(String text) {
        return unwrap(text);
    }
}
