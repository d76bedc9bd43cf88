/*
 * Opens the red packet activity and passes the content string and a type code in the intent
 * extras.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.module.redpacket.activity.QjRedPacketActivity;

/**
 * 启动红包页面
 */
public class RedPacketLauncher {
    public static final String EXTRA_CONTENT = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String EXTRA_TYPE = StringDecoder.decode(new byte[]{}, new byte[]{});


    public static void start(Context context, String content) {
        // Delegates with type -1, so the type extra holds the string "-1".
        startWithType(context, content, -1);
    }

    public static void startWithType(Context context, String content, int type) {
        Intent intent = new Intent(context, QjRedPacketActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_CONTENT, content);
        // The type is stored as a string, so 3 becomes "3" and the receiving side must read it
        // with getString.
        bundle.putString(EXTRA_TYPE, type + "");
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
