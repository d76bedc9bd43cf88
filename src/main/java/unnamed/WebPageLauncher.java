/*
 * Builds a Bundle of page options and opens a page through ActivityRouter at a decoded route.
 * launchActivity takes title before url and passes them on in swapped order, with false for
 * isShowTitle and true for isShowLoadingState.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

/**
 *类的作用：带参数启动页面
 *
 */
public class WebPageLauncher {

    public static void launchActivity(Context context, String title, String url, boolean statusIsLight) {
        launchActivityWithExtras(context, url, title, statusIsLight, false, true);
    }

    public static void launchActivityWithExtras(Context context, String url, String title, boolean statusIsLight, boolean isShowTitle, boolean isShowLoadingState) {

        Bundle extraData = new Bundle();
        extraData.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
        // The title entry is added only when title is non-null and non-empty, so the receiving
        // page sees no entry rather than an empty string.
        if (!TextUtils.isEmpty(title)) {
            extraData.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), title);
        }

        extraData.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), statusIsLight);

        // These two entries are constants, false and true, each under its own decoded key.
        extraData.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);

        extraData.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);

        ActivityRouter.startActivity(context, StringDecoder.decode(new byte[]{}, new byte[]{}), extraData);
    }
}
