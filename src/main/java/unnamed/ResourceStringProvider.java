/*
 * Resolves a string by hashing the lookup name with SHA-256 and using the hex digest as the name
 * of a string resource in the given package. It returns that resource's text, and any failure
 * along the way returns the caller's default instead.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class ResourceStringProvider implements StringResolver {
    public final Context context;
    public final String packageName;

    public ResourceStringProvider(Context context, String packageName) {
        this.context = context;
        this.packageName = packageName;
    }

    public static String sha256Hex(String str) {
        try {
            // Encoding or digest failures yield an empty string, which lookupString treats as a
            // miss.
            return "" + HexUtils.toHex(sha256(str.getBytes("UTF-8")));
        } catch (UnsupportedEncodingException e) {
            return "";
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }

    public static byte[] sha256(byte[] data) throws NoSuchAlgorithmException {
        return MessageDigest.getInstance("SHA-256").digest(data);
    }

    @Override // unnamed.StringResolver
    public String lookupString(String str, String defaultValue) {
        String sha256Hex = sha256Hex(str);
        if (TextUtils.isEmpty(sha256Hex)) {
            return defaultValue;
        }
        // getIdentifier returns 0 when the package has no string resource with that name, so a
        // missing entry falls back without throwing.
        int identifier = this.context.getResources().getIdentifier(sha256Hex, "string", this.packageName);
        if (identifier == 0) {
            return defaultValue;
        }
        try {
            return this.context.getResources().getString(identifier);
        } catch (Resources.NotFoundException e) {
            return defaultValue;
        }
    }
}
