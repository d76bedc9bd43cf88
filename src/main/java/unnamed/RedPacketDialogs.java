/*
 * Builds and shows a family of red packet pop-ups, each inflated from its own layout into a
 * BaseCenterDialogLife, whose buttons log a statistic, dismiss the dialog and report the outcome
 * to a RedPacketDialogListener. Four of them (unmock, skip, next and back-unmock) also show an
 * hours, minutes and seconds countdown to the packet's next receive time. Their show method stores
 * the packet and three TextViews in static fields, paints them once, then posts a message to
 * countdownHandler, which repaints every 500 ms until that time is reached. Because this state is
 * static, only the most recently shown countdown dialog keeps changing. Every click handler first
 * passes the view to Tracker.onClick and drops the click when ClickGuard2.isFastClick() returns
 * true.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.entity.EndTimeBean;
import com.comm.widget.dialog.BaseCenterDialogLife;
import com.component.statistic.helper.QjRedPacketStatisticHelper;
import com.service.redpacket.bean.RedPacketPojo;
import com.taldalin.tianqi.R;

public class RedPacketDialogs {

    /**
     * Packet whose getNextReceiveTime() drives the countdown. Each countdown show method replaces
     * it, and updateCountdown and countdownHandler read it, so it must be assigned before either
     * of them runs.
     */
    public static RedPacketPojo redPacket;

    /**
     * Time views of the most recently shown countdown dialog. A later countdown dialog overwrites
     * all three, and the texts of the earlier dialog then stop changing.
     */
    public static TextView hourText;
    public static TextView minuteText;
    public static TextView secondText;
    /**
     * The what value that marks countdown messages; countdownHandler ignores messages with any
     * other what.
     */
    public static int COUNTDOWN_MESSAGE = 9999;
    /**
     * Delay in milliseconds between countdown repaints, so the time display refreshes twice a
     * second.
     */
    public static int COUNTDOWN_INTERVAL = 500;
    /**
     * Drives the countdown by reposting its own message, and runs on the looper of the thread that
     * first loads this class. Dismissing a dialog does not remove pending messages, so the chain
     * stops only when the receive time is reached or passed.
     */
    public static Handler countdownHandler = new Handler(){

        @Override
        public void handleMessage(@NonNull Message msg) {

            if (msg.what == COUNTDOWN_MESSAGE) {

                //时间没到
                if(System.currentTimeMillis() < redPacket.getNextReceiveTime()){

                    // Receive time still ahead: repaint, then clear every pending tick before
                    // posting the next one. This keeps a single 500 ms chain even when several
                    // show calls each posted their own message.
                    onCountdownTick();
                    removeMessages(COUNTDOWN_MESSAGE);
                    sendEmptyMessageDelayed(COUNTDOWN_MESSAGE, COUNTDOWN_INTERVAL);
                }
                else if(System.currentTimeMillis() == redPacket.getNextReceiveTime()){

                    // Exactly at the target millisecond: repaint one last time and end the chain
                    // without rescheduling.
                    onCountdownTick();
                    removeMessages(COUNTDOWN_MESSAGE);
                }else {

                    // Past the target: end the chain without repainting, so the display keeps what
                    // the last tick showed.
                    removeMessages(COUNTDOWN_MESSAGE);
                }
            }
        }
    };

    /**
     * Countdown pop-up that also shows an amount. Confirm reports onConfirm and cancel reports
     * cancel, in each case after the dialog is dismissed.
     */
    public static void showUnmockDialog(
            FragmentActivity activity,
            RedPacketPojo pojo,
            int nowPaidFree,
            RedPacketDialogListener listener
    ) {

        // Must be stored before updateCountdown below, which reads it.
        redPacket = pojo;

        BaseCenterDialogLife dialog = new BaseCenterDialogLife(activity, R.layout.qj_dialog_unmock_red_packet);
        TextView money = dialog.getChildView(R.id.tvPaidFree);
        View cancel = dialog.getChildView(R.id.vCancel);
        View ok = dialog.getChildView(R.id.vConfirm);
        // These views replace those of any earlier countdown dialog in the shared fields.
        hourText = dialog.getChildView(R.id.tvHour);
        minuteText = dialog.getChildView(R.id.tvMinute);
        secondText = dialog.getChildView(R.id.tvSecond);

        // The + operators apply left to right. When getPaidFree() returns a number, the two values
        // are added before the empty string turns the sum into text, so 30 and 20 show 50.
        money.setText(nowPaidFree + pojo.getPaidFree() + "");
        cancel.setOnClickListener(v -> onUnmockCancel(dialog, listener, v));
        ok.setOnClickListener(v -> onUnmockConfirm(dialog, listener, v));

        // Paints at once so the first frame does not wait for the first 500 ms tick.
        updateCountdown();
        // Starts the tick chain, which the handler keeps alive while the receive time is still
        // ahead.
        countdownHandler.sendEmptyMessageDelayed(COUNTDOWN_MESSAGE, COUNTDOWN_INTERVAL);

        dialog.setTouchOutside(false);
        dialog.show();

        // Logs the impression only after show has been called.
        QjRedPacketStatisticHelper.redPacketPopupShow(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Same countdown flow as showUnmockDialog without an amount. Its layout names the hour, minute
     * and second views with different ids.
     */
    public static void showSkipDialog(
            FragmentActivity activity,
            RedPacketPojo pojo,
            RedPacketDialogListener listener
    ) {

        redPacket = pojo;
        BaseCenterDialogLife dialog = new BaseCenterDialogLife(activity, R.layout.qj_redpacket_dialog_skip);
        View cancelButton = dialog.getChildView(R.id.cancel);
        View okButton = dialog.getChildView(R.id.ok);

        cancelButton.setOnClickListener(v -> onSkipCancel(dialog, listener, v));
        okButton.setOnClickListener(v -> onSkipOk(dialog, listener, v));

        // Assigned before updateCountdown, which paints them.
        hourText = dialog.getChildView(R.id.hour_text);
        minuteText = dialog.getChildView(R.id.minute_text);
        secondText = dialog.getChildView(R.id.second_text);

        updateCountdown();
        countdownHandler.sendEmptyMessageDelayed(COUNTDOWN_MESSAGE, COUNTDOWN_INTERVAL);

        dialog.setTouchOutside(false);
        dialog.show();

        QjRedPacketStatisticHelper.redPacketPopupShow(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Countdown pop-up that shows the caller's money string exactly as given, with no arithmetic.
     */
    public static void showNextDialog(
            FragmentActivity activity,
            RedPacketPojo pojo,
            String money,
            RedPacketDialogListener listener
    ) {

        redPacket = pojo;
        BaseCenterDialogLife dialog = new BaseCenterDialogLife(activity, R.layout.qj_redpacket_dialog_next);
        TextView moneyText = dialog.getChildView(R.id.money);
        View cancelButton = dialog.getChildView(R.id.cancel);
        View okButton = dialog.getChildView(R.id.ok);

        // Set before the dialog is shown, so it appears with its first frame.
        moneyText.setText(money);
        cancelButton.setOnClickListener(v -> onNextCancel(dialog, listener, v));
        okButton.setOnClickListener(v -> onNextOkWithDismissFirst(dialog, listener, v));

        hourText = dialog.getChildView(R.id.hour_text);
        minuteText = dialog.getChildView(R.id.minute_text);
        secondText = dialog.getChildView(R.id.second_text);

        updateCountdown();
        countdownHandler.sendEmptyMessageDelayed(COUNTDOWN_MESSAGE, COUNTDOWN_INTERVAL);

        dialog.setTouchOutside(false);
        dialog.show();

        QjRedPacketStatisticHelper.redPacketPopupShow(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * No countdown: redPacket and the time fields are left untouched, so a countdown already
     * running keeps updating the views of the earlier dialog.
     */
    public static void showKeepDialog(
            FragmentActivity activity,
            RedPacketDialogListener listener
    ) {

        BaseCenterDialogLife dialog = new BaseCenterDialogLife(activity, R.layout.qj_redpacket_dialog_keep);
        View okButton = dialog.getChildView(R.id.ok);
        View cancelButton = dialog.getChildView(R.id.cancel);

        okButton.setOnClickListener(v -> onKeepOk(dialog, listener, v));
        // Cancel here only dismisses the dialog and never reaches the listener.
        cancelButton.setOnClickListener(v -> dismissKeepDialog(dialog, v));

        dialog.setTouchOutside(false);
        dialog.show();

        QjRedPacketStatisticHelper.redPacketPopupShow(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * No countdown. Cancel notifies the listener before dismissing, while ok dismisses first.
     */
    public static void showLoginDialog(FragmentActivity activity, RedPacketDialogListener listener) {
        BaseCenterDialogLife dialog = new BaseCenterDialogLife(activity, R.layout.qj_redpacket_dialog_login);
        View ok = dialog.getChildView(R.id.ok);
        View cancel = dialog.getChildView(R.id.cancel);

        ok.setOnClickListener(v -> onLoginOk(dialog, listener, v));
        cancel.setOnClickListener(v -> onLoginCancel(listener, dialog, v));

        dialog.setTouchOutside(false);
        dialog.show();

        QjRedPacketStatisticHelper.redPacketPopupShow(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Shows the base amount, that amount times multi, and paidFree as plain integers. For example,
     * paidFreeMoney 10 and multi 3 display 10 and 30.
     */
    public static void showMultiDialog(
            FragmentActivity activity,
            int paidFreeMoney,
            int multi,
            int paidFree,
            String okText,
            RedPacketDialogListener listener
    ) {

        BaseCenterDialogLife dialog = new BaseCenterDialogLife(activity, R.layout.qj_redpacket_dialog_multi);
        TextView before = dialog.getChildView(R.id.before_money);
        TextView after = dialog.getChildView(R.id.after_money);
        TextView paidFreeTV = dialog.getChildView(R.id.paidFree);
        TextView ok = dialog.getChildView(R.id.ok);
        TextView cancel = dialog.getChildView(R.id.cancel);

        before.setText(paidFreeMoney + "");
        // int multiplication: a product above Integer.MAX_VALUE wraps around to a negative number.
        after.setText((paidFreeMoney * multi) + "");
        paidFreeTV.setText(paidFree + "");

        // Button labels come from concatenating okText, or paidFreeMoney, with the
        // StringDecoder.decode results.
        ok.setText(okText + StringDecoder.decode(new byte[]{}, new byte[]{}));
        cancel.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + paidFreeMoney + StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Both multi handlers notify the listener before logging the click, unlike most handlers
        // here.
        ok.setOnClickListener(v -> onMultiOkWithListener(dialog, listener, v));
        // The cancel handler is attached to the view that findViewById returns for the cancel id.
        dialog.findViewById(R.id.cancel).setOnClickListener(v -> onMultiCancel(dialog, listener, v));

        dialog.setTouchOutside(false);
        dialog.show();

        QjRedPacketStatisticHelper.redPacketPopupShow(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * No countdown. Tapping the content area confirms and the close view cancels.
     */
    public static void showExchangeDialog(FragmentActivity activity, RedPacketDialogListener listener) {
        BaseCenterDialogLife dialog = new BaseCenterDialogLife(activity, R.layout.qj_redpacket_dialog_exchange);
        View content = dialog.getChildView(R.id.content);
        View close = dialog.getChildView(R.id.close);

        content.setOnClickListener(v -> onExchangeContent(dialog, listener, v));
        close.setOnClickListener(v -> onExchangeClose(dialog, listener, v));

        // The scale animation on content starts before the dialog is shown.
        DialogAnimator.startScaleAnimation(activity, content);

        dialog.setTouchOutside(false);
        dialog.show();

        QjRedPacketStatisticHelper.redPacketPopupShow(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Countdown pop-up whose cancel notifies the listener before dismissing, while ok dismisses
     * first.
     */
    public static void showBackUnmockDialog(
            FragmentActivity activity,
            RedPacketPojo pojo,
            RedPacketDialogListener listener
    ) {

        redPacket = pojo;
        BaseCenterDialogLife dialog = new BaseCenterDialogLife(activity, R.layout.qj_redpacket_dialog_back_unmock);
        View cancel = dialog.getChildView(R.id.cancel);
        View ok = dialog.getChildView(R.id.ok);

        cancel.setOnClickListener(v -> onBackUnmockCancel(listener, dialog, v));
        ok.setOnClickListener(v -> onBackUnmockOk(dialog, listener, v));

        hourText = dialog.getChildView(R.id.hour_text);
        minuteText = dialog.getChildView(R.id.minute_text);
        secondText = dialog.getChildView(R.id.second_text);

        updateCountdown();
        countdownHandler.sendEmptyMessageDelayed(COUNTDOWN_MESSAGE, COUNTDOWN_INTERVAL);

        dialog.setTouchOutside(false);
        dialog.show();

        QjRedPacketStatisticHelper.redPacketPopupShow(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * No countdown; ok confirms and cancel cancels, each after dismissing.
     */
    public static void showBackReceiveDialog(FragmentActivity activity, RedPacketDialogListener listener) {
        BaseCenterDialogLife dialog = new BaseCenterDialogLife(activity, R.layout.qj_redpacket_dialog_back_receive);
        View cancel = dialog.getChildView(R.id.cancel);
        View ok = dialog.getChildView(R.id.ok);

        cancel.setOnClickListener(v -> onBackReceiveCancel(dialog, listener, v));
        ok.setOnClickListener(v -> onBackReceiveOk(dialog, listener, v));

        dialog.setTouchOutside(false);
        dialog.show();

        QjRedPacketStatisticHelper.redPacketPopupShow(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Turns the remaining milliseconds into whole seconds for TimeFormatter and copies its hour,
     * minutes and second fields into the shared views. Integer division truncates toward zero:
     * 4,999 ms left gives 4, 65,000 ms gives 65, and a time already passed gives zero or a
     * negative value. This reads redPacket and all three views, so they must be set first.
     */
    public static void updateCountdown() {

        EndTimeBean bean = TimeFormatter.format((redPacket.getNextReceiveTime() - System.currentTimeMillis()) / 1000);
        hourText.setText(bean.hour);
        minuteText.setText(bean.minutes);
        secondText.setText(bean.second);
    }

    /**
     * Called by countdownHandler on each tick. It only repaints; rescheduling stays in the
     * handler.
     */
    public static void onCountdownTick() {

        updateCountdown();
    }

    public static void onBackReceiveCancel(BaseCenterDialogLife dialog, RedPacketDialogListener listener, View v) {

        Tracker.onClick(v);
        // A fast click returns here, so nothing is logged, the dialog stays open and the listener
        // is not called.
        if (ClickGuard2.isFastClick()) return;

        QjRedPacketStatisticHelper.redPacketPopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        dialog.dismiss();
        // With a null listener the click only closes the dialog.
        if (listener != null) {
            listener.cancel();
        }
    }

    public static void onBackReceiveOk(BaseCenterDialogLife dialog, RedPacketDialogListener listener, View v) {

        Tracker.onClick(v);
        if (ClickGuard2.isFastClick()) return;

        QjRedPacketStatisticHelper.redPacketPopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        dialog.dismiss();
        if (listener != null) {
            listener.onConfirm();
        }
    }

    /**
     * Notifies the listener before logging and dismissing, the reverse of onBackUnmockOk.
     */
    public static void onBackUnmockCancel(RedPacketDialogListener listener, BaseCenterDialogLife dialog, View v) {

        Tracker.onClick(v);
        if (ClickGuard2.isFastClick()) return;

        if (listener != null) {
            listener.cancel();
        }

        QjRedPacketStatisticHelper.redPacketPopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        dialog.dismiss();
    }

    public static void onBackUnmockOk(BaseCenterDialogLife dialog, RedPacketDialogListener listener, View v) {

        Tracker.onClick(v);
        if (ClickGuard2.isFastClick()) return;

        QjRedPacketStatisticHelper.redPacketPopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        dialog.dismiss();
        if (listener != null) {
            listener.onConfirm();
        }
    }

    /**
     * Fires when the content area of the exchange pop-up is tapped, and counts as a confirm.
     */
    public static void onExchangeContent(BaseCenterDialogLife dialog, RedPacketDialogListener listener, View v) {

        Tracker.onClick(v);
        if (ClickGuard2.isFastClick()) return;

        QjRedPacketStatisticHelper.redPacketPopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        dialog.dismiss();
        if (listener != null) {
            listener.onConfirm();
        }
    }

    /**
     * The close view counts as a cancel.
     */
    public static void onExchangeClose(BaseCenterDialogLife dialog, RedPacketDialogListener listener, View v) {

        Tracker.onClick(v);
        if (ClickGuard2.isFastClick()) return;

        QjRedPacketStatisticHelper.redPacketPopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        dialog.dismiss();
        if (listener != null) {
            listener.cancel();
        }
    }

    /**
     * Dismisses and calls onConfirm before logging, so the statistic runs after whatever onConfirm
     * does.
     */
    public static void onMultiOkWithListener(BaseCenterDialogLife dialog, RedPacketDialogListener listener, View v) {

        Tracker.onClick(v);
        if (ClickGuard2.isFastClick()) return;

        dialog.dismiss();
        if (listener != null) {
            listener.onConfirm();
        }

        QjRedPacketStatisticHelper.redPacketPopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Same order as the multi ok handler: dismiss, call cancel, then log.
     */
    public static void onMultiCancel(BaseCenterDialogLife dialog, RedPacketDialogListener listener, View v) {

        Tracker.onClick(v);
        if (ClickGuard2.isFastClick()) return;

        dialog.dismiss();
        if (listener != null) {
            listener.cancel();
        }

        QjRedPacketStatisticHelper.redPacketPopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Ok on the keep pop-up is the only way it reports to the listener.
     */
    public static void onKeepOk(BaseCenterDialogLife dialog, RedPacketDialogListener listener, View v) {

        Tracker.onClick(v);
        if (ClickGuard2.isFastClick()) return;

        QjRedPacketStatisticHelper.redPacketPopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        dialog.dismiss();
        if (listener != null) {
            listener.onConfirm();
        }
    }

    /**
     * Takes no listener, so closing the keep pop-up this way is never reported to the caller.
     */
    public static void dismissKeepDialog(BaseCenterDialogLife dialog, View v) {

        Tracker.onClick(v);
        if (ClickGuard2.isFastClick()) return;

        QjRedPacketStatisticHelper.redPacketPopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        dialog.dismiss();
    }

    public static void onLoginOk(BaseCenterDialogLife dialog, RedPacketDialogListener listener, View v) {

        Tracker.onClick(v);
        if (ClickGuard2.isFastClick()) return;

        QjRedPacketStatisticHelper.redPacketPopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        dialog.dismiss();
        if (listener != null) {
            listener.onConfirm();
        }
    }

    /**
     * Calls cancel before dismissing, so the listener runs while the login dialog is still
     * showing.
     */
    public static void onLoginCancel(RedPacketDialogListener listener, BaseCenterDialogLife dialog, View v) {

        Tracker.onClick(v);
        if (ClickGuard2.isFastClick()) return;

        QjRedPacketStatisticHelper.redPacketPopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (listener != null) {
            listener.cancel();
        }

        dialog.dismiss();
    }

    /**
     * Cancel on the next pop-up; any countdown ticks still pending continue after the dismiss.
     */
    public static void onNextCancel(BaseCenterDialogLife dialog, RedPacketDialogListener listener, View v) {

        Tracker.onClick(v);
        if (ClickGuard2.isFastClick()) return;

        QjRedPacketStatisticHelper.redPacketPopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        dialog.dismiss();
        if (listener != null) {
            listener.cancel();
        }
    }

    /**
     * Dismisses before calling onConfirm, so the dialog is gone by the time the listener runs.
     */
    public static void onNextOkWithDismissFirst(BaseCenterDialogLife dialog, RedPacketDialogListener listener, View v) {

        Tracker.onClick(v);
        if (ClickGuard2.isFastClick()) return;

        QjRedPacketStatisticHelper.redPacketPopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        dialog.dismiss();
        if (listener != null) {
            listener.onConfirm();
        }
    }

    /**
     * Cancel on the skip pop-up: log, dismiss, then call cancel.
     */
    public static void onSkipCancel(BaseCenterDialogLife dialog, RedPacketDialogListener listener, View v) {

        Tracker.onClick(v);
        if (ClickGuard2.isFastClick()) return;

        QjRedPacketStatisticHelper.redPacketPopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        dialog.dismiss();
        if (listener != null) {
            listener.cancel();
        }
    }

    /**
     * Confirm on the skip pop-up, in the same order as its cancel.
     */
    public static void onSkipOk(BaseCenterDialogLife dialog, RedPacketDialogListener listener, View v) {

        Tracker.onClick(v);
        if (ClickGuard2.isFastClick()) return;

        QjRedPacketStatisticHelper.redPacketPopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        dialog.dismiss();
        if (listener != null) {
            listener.onConfirm();
        }
    }

    /**
     * Confirm on the unmock pop-up: log, dismiss, then call onConfirm.
     */
    public static void onUnmockConfirm(BaseCenterDialogLife dialog, RedPacketDialogListener listener, View v) {

        Tracker.onClick(v);
        if (ClickGuard2.isFastClick()) return;

        QjRedPacketStatisticHelper.redPacketPopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        dialog.dismiss();
        if (listener != null) {
            listener.onConfirm();
        }
    }

    /**
     * Cancel on the unmock pop-up, in the same order as its confirm.
     */
    public static void onUnmockCancel(BaseCenterDialogLife dialog, RedPacketDialogListener listener, View v) {

        Tracker.onClick(v);
        if (ClickGuard2.isFastClick()) return;

        QjRedPacketStatisticHelper.redPacketPopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        dialog.dismiss();
        if (listener != null) {
            listener.cancel();
        }
    }

    /**
     * Receives a pop-up's outcome. The ok, confirm and content handlers call onConfirm, the cancel
     * and close handlers call cancel, and dismissKeepDialog calls neither.
     */
    public interface RedPacketDialogListener{

        /**
         * Called at most once per accepted click. Whether the dialog is already dismissed depends
         * on the handler.
         */
        void onConfirm();

        /**
         * Called by the cancel and close handlers. Some call it before the dismiss and some after.
         */
        void cancel();
    }
}
