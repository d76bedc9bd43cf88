/*
 * Both public methods build a new BaseCenterDialogLife from their layout and wire it the same way
 * in show: the amount text, the cancel button and the confirm button.
 */
package unnamed;

import android.app.Dialog;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.comm.widget.dialog.BaseCenterDialogLife;
import com.service.redpacket.bean.RedPacketPojo;
import com.taldalin.tianqi.R;

/**
 * The red packet page's dialogs after a paid card was bought: receive the packet now, or (none left to receive
 * now) the unmock dialog; its confirm hands the dialog to the page, cancel closes it.
 */
public class RedPacketDialogHelper {
    public interface Callback2 {
        void onConfirmed(@NonNull Dialog dialog);
    }

    private final FragmentActivity activity;

    public RedPacketDialogHelper(FragmentActivity activity) {
        this.activity = activity;
    }

    public void showReceiveDialog(Callback2 callback, RedPacketPojo pojo) {
        show(R.layout.qj_dialog_receive_red_packet, callback, pojo);
    }

    public void showUnmockDialog(Callback2 callback, RedPacketPojo pojo) {
        show(R.layout.qj_dialog_unmock_red_packet, callback, pojo);
    }

    private void show(int layoutId, Callback2 callback, RedPacketPojo pojo) {
        BaseCenterDialogLife dialog = new BaseCenterDialogLife(activity, layoutId);
        TextView money = dialog.getChildView(R.id.tvPaidFree);
        // The amount is set only when the layout has tvPaidFree and a pojo is given; for example,
        // a paidFree of 5 shows "5".
        if (money != null && pojo != null) {
            money.setText(String.valueOf(pojo.getPaidFree()));
        }
        // vCancel and vConfirm are used without null checks, so each layout must contain both.
        dialog.getChildView(R.id.vCancel).setOnClickListener(v -> dialog.dismiss());
        // Confirm does not dismiss: the non-null callback receives the dialog and must close it
        // itself.
        dialog.getChildView(R.id.vConfirm).setOnClickListener(v -> callback.onConfirmed(dialog));
        // Outside touches are turned off, so a tap beside the dialog does not close it.
        dialog.setTouchOutside(false);
        dialog.show();
    }
}
