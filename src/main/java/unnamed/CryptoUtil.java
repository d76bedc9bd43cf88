/*
 * Provides hex encoding of digests and AES/CBC/PKCS5Padding encryption, chained together in
 * encryptAes. That method digests a fixed prefix plus the caller's key with md5Hex and keeps the
 * second half of the hex text in lower case. It passes that half to aesEncrypt in the position
 * that becomes the key, and passes a fixed literal in the position that becomes the IV. The
 * ciphertext comes back Base64-encoded.
 */
package unnamed;

import com.halomobi.ssp.base.utils.Base64;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 *    desc   : 加密工具
 */
public final class CryptoUtil {

    /**16进制的字符集合*/
    public static final char hexDigits[] = {
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'
    };

    /**
     * 加密并转为base64字符串
     *
     * @param key  用于生成密钥
     * @param encryptStr 待加密内容
     */
    public static String encryptAes(String key, String encryptStr) throws Exception {
        String md5 = md5Hex("halomobi" + key);
        int originLength = md5.length();
        // Keeps characters from length/2 to the end. A 32-character hex digest gives 16
        // characters, which are 16 UTF-8 bytes and so fit a 128-bit AES key. Despite its name,
        // this value is passed as aesEncrypt's salt argument, which becomes the key.
        String IV = md5.substring(originLength / 2).toLowerCase();
        byte[] aesEncryptBytes = aesEncrypt("",IV,encryptStr.getBytes("UTF-8"));
        return Base64.encode(aesEncryptBytes);
    }


    /**
     * 计算摘要并转为16进制字符串
     */
    public static String md5Hex(String str) {
        try {
            // A failed algorithm lookup is rethrown as an unchecked RuntimeException, so callers
            // need not declare it.
            MessageDigest messageDigest = MessageDigest.getInstance("");
            try {
                messageDigest.update(str.getBytes("UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            byte[] md5BytesArr = messageDigest.digest();
            return CryptoUtil.toHex(md5BytesArr);
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    public static String toHex(byte[] bytes) {
        StringBuilder ret = new StringBuilder(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            // Each byte yields two characters, high nibble first. For byte 0xAB (-85 as a Java
            // byte), (0xAB & 0xf0) >>> 4 = 10 gives 'A' and 0xAB & 0x0f = 11 gives 'B'. The masks
            // keep negative bytes from sign-extending into the index.
            ret.append(hexDigits[(bytes[i] & 0xf0) >>> 4]);
            ret.append(hexDigits[bytes[i] & 0x0f]);
        }
        return ret.toString();
    }

    /**
     * AES加密算法
     *
     * @param charset 向量
     * @param salt    密钥
     * @param content 待加密内容
     */
    public static byte[] aesEncrypt(String charset, String salt, byte[] content) throws Exception {
        // The salt argument becomes the key; AES accepts only 16, 24 or 32 key bytes, and init
        // rejects other lengths.
        SecretKeySpec secKey = new SecretKeySpec(salt.getBytes("UTF-8"), "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // The charset argument becomes the IV; CBC requires exactly 16 bytes here, or init throws.
        IvParameterSpec iv = new IvParameterSpec(charset.getBytes("UTF-8"));
        cipher.init(Cipher.ENCRYPT_MODE, secKey, iv);
        return cipher.doFinal(content);
    }
}
