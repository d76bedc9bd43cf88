/*
 * Both entry points put the source under the key StringDecoder yields and navigate through
 * ServiceLocator2 to the page path. showRedPacket also puts the amount under EXTRA_MONEY, while
 * receiveRedPacket puts no amount.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Opens the red packet page ({@code /redPacket/RedPacketActivity}) for the red packet service:
 * the page reads where it was opened from and, for a new packet, the money it was given.
 */
public final class RedPacketHelper {
    public static final String PATH_RED_PACKET = "/redPacket/RedPacketActivity";
    public static final String EXTRA_MONEY = "red_packet_money";

    private RedPacketHelper() {
    }

    /** A red packet was granted: open the page to show it. */
    public static void showRedPacket(Context context, String from, int money) {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), from);
        bundle.putInt(EXTRA_MONEY, money);
        open(context, bundle);
    }

    /** Open the page to receive the packets waiting for the user. */
    public static void receiveRedPacket(Context context, String from) {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), from);
        open(context, bundle);
    }

    private static void open(Context context, Bundle bundle) {
        // A null context navigates nowhere.
        if (context == null) {
            return;
        }
        // Starting an activity from a non-Activity context, such as the application or a service,
        // needs FLAG_ACTIVITY_NEW_TASK. An Activity starts the page in its own task.
        if (!(context instanceof android.app.Activity)) {
            ServiceLocator2.getInstance().build(PATH_RED_PACKET).with(bundle).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(context);
        } else {
            ServiceLocator2.getInstance().build(PATH_RED_PACKET).with(bundle).navigation(context);
        }
    }
}
