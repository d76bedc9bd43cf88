/*
 * Encrypts a string with AES in GCM mode and returns the ciphertext, with its tag, as lowercase
 * hex.
 */
package unnamed;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesGcmUtil {

    /**
     * AES加密
     */
    public static String encrypt(String nonce, String data) throws Exception {
        IvParameterSpec iv = new IvParameterSpec(nonce.getBytes());

        // The key is the Base64 decoding of the same nonce whose raw bytes form the IV, so that
        // decoding must be 16, 24 or 32 bytes long or init throws.
        SecretKeySpec skeySpec = new SecretKeySpec(Base64.decode(nonce, Base64.NO_WRAP), "AES");
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
        byte[] ret = cipher.doFinal(data.getBytes());
        return toHex(ret);
    }


    public static String toHex(byte[] buf) {
        if (buf == null || buf.length == 0) return "";
        final String HEX = "0123456789abcdef";
        StringBuilder result = new StringBuilder(2 * buf.length);
        for (int i = 0; i < buf.length; i++) {
            // Each byte yields two hex digits, high nibble first; the & 0x0f drops the sign bits
            // that >> 4 keeps, so -1 (0xff) gives "ff".
            result.append(HEX.charAt((buf[i] >> 4) & 0x0f)).append(HEX.charAt(buf[i] & 0x0f));
        }
        return result.toString();
    }

}
