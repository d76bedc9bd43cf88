/*
 * getMode chooses one of two decoded mode strings, according to whether ModeResolver reports
 * SECONDARY, then logs it under TAG and returns it; error logs a throwable.
 */
package unnamed;

import android.util.Log;

public class LogHelper
{
     public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static String getMode() {
        StringDecoder.decode(new byte[]{}, new byte[]{});

        String mode;

        switch (ModeResolver.resolve()) {
            case SECONDARY: {
                mode = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            }

            default: {
                mode = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            }
        }

        Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + mode);
        return mode;
    }

    public static void error(String tag, Throwable throwable) {
        // String.valueOf turns a null message into the text "null", so the log call still gets a
        // string.
        Log.e(tag, String.valueOf(throwable.getMessage()), throwable);
    }
}
