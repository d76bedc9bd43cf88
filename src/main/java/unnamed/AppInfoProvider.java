/*
 * Maps an integer type code to a label: codes 0 to 4 and 7 each decode their own fixed string,
 * code 6 returns the app name taken from the main app context and logs it, and every other code,
 * such as 5 or a negative, gives an empty string.
 */
package unnamed;

import com.obbevex.main.app.QjMainApp;

public class AppInfoProvider {

    /**
     * Decoded once when the class loads and used as the log tag for code 6.
     */
    public static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});


    /**
     * 根据类型返回对应的字符串
     */
    public static String getLabel(int type) {

        String ret = "";

        switch (type) {
            case 0: {
                ret = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            }
            case 1: {
                ret = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            }
            case 2: {
                ret = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            }
            case 3: {
                ret = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            }
            case 4: {
                ret = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            }
            case 6: {
                // The only case that reads live data, so its result depends on the context
                // QjMainApp supplies at call time.
                String appName = ContextInfo.getAppName(QjMainApp.getContext());
                AppLogger.log(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + appName);
                ret = appName;
                break;
            }

            case 7: {
                ret = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            }

        }

        return ret;

    }


}
