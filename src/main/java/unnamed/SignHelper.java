/*
 * Eagerly created singleton that holds a token string, initially empty, and a SignUtil instance;
 * getSignature returns a string produced by StringDecoder.decode.
 */
package unnamed;

import android.content.Context;

import com.comm.common_sdk.utils.SignUtil;

public class SignHelper {

    public final static SignHelper INSTANCE = new SignHelper();
    public String token = "";
    public final SignUtil signer = new SignUtil();

    public static SignHelper getInstance() {
        return INSTANCE;
    }

    public String getSignature(Context context) {
        return StringDecoder.decode(new byte[]{},
                new byte[]{});
    }
}
