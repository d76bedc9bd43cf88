/*
 * Builds the red-packet exchange dialogs on BaseCenterDialogLife layouts and routes the user's
 * choice to an optional ExchangeCallback. Each dialog fills its text views from the arguments,
 * then wires close and confirm buttons. Those buttons ignore taps flagged by ClickGuard2, dismiss
 * the dialog, call the matching callback method and, in most dialogs, log a click statistic.
 * Option dialogs treat three check views as a single choice. In showPaidTwoDialog the cash option
 * chains into showExchangeMoneyDialog, which validates a phone number with isValidPhone before
 * handing it on.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.applog.tracker.Tracker;
import com.comm.widget.dialog.BaseCenterDialogLife;
import com.component.statistic.helper.QjRedPacketStatisticHelper;
import com.taldalin.tianqi.R;

import java.util.regex.Pattern;

public class RedPacketExchangeDialogs {

    /**
     * Compiles the decoded pattern on every call and uses matches, so the whole string must fit
     * it, not just a part.
     */
    public static boolean isValidPhone(String phone) {
        String phoneregex = StringDecoder.decode(new byte[]{}, new byte[]{});
        return Pattern.compile(phoneregex).matcher(phone).matches();
    }

    /**
     * 弹窗：未提现红包兑换提示
     */
    public static void showUnpaidOneDialog(FragmentActivity activity, int paidMulti, int unpaidMulti, int availablePocketCount, String paidGoldFmt, final ExchangeCallback exchangeCallback) {
        // The dialog is captured by the click lambdas below so each handler can dismiss it.
        final BaseCenterDialogLife baseDialog = new BaseCenterDialogLife(activity, R.layout.qj_redpacket_dialog_exchange_unpaid_one);
        TextView nextRewardView = baseDialog.getChildView(R.id.unpaidMulti);
        // Counts are turned into a String with "" + because TextView.setText(int) would treat a
        // bare int as a string resource id.
        nextRewardView.setText("" + unpaidMulti);
        TextView valueRewardView = baseDialog.getChildView(R.id.paidMulti);
        valueRewardView.setText("" + paidMulti);

        TextView unpaidText = baseDialog.getChildView(R.id.unpaid_text2);
        // unpaidMulti is placed between two decoded strings; the paid and pocket-count texts below
        // follow the same pattern.
        unpaidText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + unpaidMulti + StringDecoder.decode(new byte[]{}, new byte[]{}));

        TextView paidText = baseDialog.getChildView(R.id.paid_text2);
        paidText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + paidMulti + StringDecoder.decode(new byte[]{}, new byte[]{}));

        TextView pocketCountText = baseDialog.getChildView(R.id.paid_text3);
        pocketCountText.setText(availablePocketCount + StringDecoder.decode(new byte[]{}, new byte[]{}));

        TextView okButton = baseDialog.getChildView(R.id.ok);
        // paidGoldFmt is already text and is shown with a decoded suffix on the ok button.
        okButton.setText(paidGoldFmt + StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Tracker.onClick runs before the ClickGuard2 check, so ignored fast taps are still
        // reported. A tap that passes dismisses the dialog, calls cancel if a callback exists,
        // then logs the click.
        baseDialog.getChildView(R.id.close).setOnClickListener(v -> {
            Tracker.onClick(v);
            if (ClickGuard2.isFastClick()) {
                return;
            }
            baseDialog.dismiss();
            if (exchangeCallback != null) {
                exchangeCallback.cancel();
            }
            QjRedPacketStatisticHelper.redPacketExchangePopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        });

        // The ok button reports onToPay rather than cancel, which is how the caller tells the two
        // buttons apart.
        baseDialog.getChildView(R.id.ok).setOnClickListener(v -> {
            Tracker.onClick(v);
            if (ClickGuard2.isFastClick()) {
                return;
            }
            baseDialog.dismiss();
            if (exchangeCallback != null) {
                exchangeCallback.onToPay();
            }
            QjRedPacketStatisticHelper.redPacketExchangePopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        });

        // Taps outside cannot close the dialog, so the buttons above remain the paths that notify
        // the callback.
        baseDialog.setTouchOutside(false);
        baseDialog.show();
        // The show statistic is logged after show() is called.
        QjRedPacketStatisticHelper.redPacketExchangePopupShow(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    /**
     * 弹窗：显示倍率，点击确定关闭
     */
    public static void showPaidOneDialog(FragmentActivity activity, int IqWithdrawRedcoinConfigure, final ExchangeCallback exchangeCallback) {
        // This dialog's only button is ok, and it reports cancel: the dialog just informs the user
        // and offers no exchange action.
        final BaseCenterDialogLife baseDialog = new BaseCenterDialogLife(activity, R.layout.qj_redpacket_dialog_exchange_paid_one);
        TextView paidmulti = baseDialog.getChildView(R.id.paidmulti);
        // The int is concatenated with a decoded String, so the setText call receives text, not a
        // resource id.
        paidmulti.setText(IqWithdrawRedcoinConfigure + StringDecoder.decode(new byte[]{}, new byte[]{}));
        baseDialog.getChildView(R.id.ok).setOnClickListener(v -> {
            Tracker.onClick(v);
            if (ClickGuard2.isFastClick()) {
                return;
            }
            baseDialog.dismiss();

            if (exchangeCallback != null) {
                exchangeCallback.cancel();
            }
            QjRedPacketStatisticHelper.redPacketExchangePopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        });
        baseDialog.setTouchOutside(false);
        baseDialog.show();
        QjRedPacketStatisticHelper.redPacketExchangePopupShow(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    /**
     * 弹窗：选择兑换方式（购物金、兑换、兑换现金）
     */
    public static void showPaidTwoDialog(FragmentActivity activity, double IqExcitationVideoConfigure, final ExchangeCallback exchangeCallback) {
        final BaseCenterDialogLife baseDialog = new BaseCenterDialogLife(activity, R.layout.qj_redpacket_dialog_exchange_paid_two);

        TextView textView = baseDialog.getChildView(R.id.exchangeRatio);
        // The double is shown through Double.toString, so 0.5 appears as "0.5" and 10 appears as
        // "10.0".
        textView.setText("" + IqExcitationVideoConfigure);


        View shopping_check = baseDialog.getChildView(R.id.shopping_check);
        View exchange_check = baseDialog.getChildView(R.id.exchange_check);
        View exchange_money_check = baseDialog.getChildView(R.id.exchange_money_check);

        // Shopping starts selected. Each row listener below then selects its own check and clears
        // the other two, so exactly one option is selected when to_exchange reads them.
        shopping_check.setSelected(true);

        // Row taps only change the selection. They are not filtered by ClickGuard2 and log no
        // statistic.
        baseDialog.getChildView(R.id.line1).setOnClickListener(v -> {
            Tracker.onClick(v);
            shopping_check.setSelected(true);
            exchange_check.setSelected(false);
            exchange_money_check.setSelected(false);
        });

        baseDialog.getChildView(R.id.line2).setOnClickListener(v -> {
            Tracker.onClick(v);
            exchange_check.setSelected(true);
            shopping_check.setSelected(false);
            exchange_money_check.setSelected(false);
        });


        baseDialog.getChildView(R.id.line3).setOnClickListener(v -> {
            Tracker.onClick(v);
            exchange_money_check.setSelected(true);
            exchange_check.setSelected(false);
            shopping_check.setSelected(false);
        });


        baseDialog.getChildView(R.id.close).setOnClickListener(v -> {
            Tracker.onClick(v);
            if (ClickGuard2.isFastClick()) {
                return;
            }
            baseDialog.dismiss();

            if (exchangeCallback != null) {
                exchangeCallback.cancel();
            }
            QjRedPacketStatisticHelper.redPacketExchangePopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        });

        baseDialog.getChildView(R.id.to_exchange).setOnClickListener(v -> {
            Tracker.onClick(v);
            if (ClickGuard2.isFastClick()) {
                return;
            }
            // This dialog is dismissed before the branches run, so the cash dialog opened below
            // appears after this one is gone.
            baseDialog.dismiss();

            // The three checks are separate ifs, but the single-selection rule above means only
            // one branch runs. Each branch logs its own click statistic.
            if (exchange_check.isSelected()) {
                QjRedPacketStatisticHelper.redPacketExchangePopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

                if (exchangeCallback != null) {
                    exchangeCallback.onExchange();
                }

            }
            if (shopping_check.isSelected()) {
                QjRedPacketStatisticHelper.redPacketExchangePopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

                if (exchangeCallback != null) {
                    exchangeCallback.onShopping();
                }

            }

            if (exchange_money_check.isSelected()) {
                // The cash branch calls no callback method here. The callback is passed to
                // showExchangeMoneyDialog, which later reports either onExchangeMoney or cancel.
                QjRedPacketStatisticHelper.redPacketExchangePopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

                //  唤起拉起兑换现金弹框
                showExchangeMoneyDialog(activity, exchangeCallback);
            }

        });

        baseDialog.setTouchOutside(false);
        baseDialog.show();
        QjRedPacketStatisticHelper.redPacketExchangePopupShow(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 弹窗：未提现红包，选择兑换方式
     */
    public static void showUnpaidThreeDialog(FragmentActivity activity, final ExchangeCallback exchangeCallback) {
        // Works the same way as showPaidTwoDialog, except the third option calls onToPay directly
        // instead of opening another dialog, and no ratio is displayed.
        final BaseCenterDialogLife baseDialog = new BaseCenterDialogLife(activity, R.layout.qj_redpacket_dialog_exchange_unpaid_three);
        View shopping_check = baseDialog.getChildView(R.id.shopping_check);
        View exchange_check = baseDialog.getChildView(R.id.exchange_check);
        View topay_check = baseDialog.getChildView(R.id.topay_check);
        shopping_check.setSelected(true);  // 设置默认
        baseDialog.getChildView(R.id.line1).setOnClickListener(v -> {
            Tracker.onClick(v);
            shopping_check.setSelected(true);
            exchange_check.setSelected(false);
            topay_check.setSelected(false);
        });
        baseDialog.getChildView(R.id.line2).setOnClickListener(v -> {
            Tracker.onClick(v);
            exchange_check.setSelected(true);
            shopping_check.setSelected(false);
            topay_check.setSelected(false);
        });
        // The third row selects topay_check and clears the others, keeping one selection for
        // to_exchange.
        baseDialog.getChildView(R.id.line3).setOnClickListener(v -> {
            Tracker.onClick(v);
            topay_check.setSelected(true);
            exchange_check.setSelected(false);
            shopping_check.setSelected(false);
        });
        baseDialog.getChildView(R.id.close).setOnClickListener(v -> {
            Tracker.onClick(v);
            if (ClickGuard2.isFastClick()) {
                return;
            }
            baseDialog.dismiss();
            if (exchangeCallback != null) {
                exchangeCallback.cancel();
            }
            QjRedPacketStatisticHelper.redPacketExchangePopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        });
        baseDialog.getChildView(R.id.to_exchange).setOnClickListener(v -> {
            Tracker.onClick(v);
            if (ClickGuard2.isFastClick()) {
                return;
            }
            baseDialog.dismiss();
            if (exchange_check.isSelected()) {
                QjRedPacketStatisticHelper.redPacketExchangePopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

                if (exchangeCallback != null) {
                    exchangeCallback.onExchange();
                }

            }
            if (shopping_check.isSelected()) {
                QjRedPacketStatisticHelper.redPacketExchangePopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

                if (exchangeCallback != null) {
                    exchangeCallback.onShopping();
                }

            }
            // Reached only when the third row was the last one tapped. The click is logged before
            // onToPay is called.
            if (topay_check.isSelected()) {

                QjRedPacketStatisticHelper.redPacketExchangePopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

                if (exchangeCallback != null) {
                    exchangeCallback.onToPay();
                }
            }
        });
        baseDialog.setTouchOutside(false);
        baseDialog.show();
        QjRedPacketStatisticHelper.redPacketExchangePopupShow(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 弹出自定义拉起兑换现金（输入手机号）
     */
    public static void showExchangeMoneyDialog(FragmentActivity activity, final ExchangeCallback exchangeCallback) {
        // Unlike the other dialogs, this one logs no show or click statistics. Close only
        // dismisses the dialog and calls cancel.
        final BaseCenterDialogLife baseDialog = new BaseCenterDialogLife(activity, R.layout.qj_redpacket_dialog_exchange_money);
        baseDialog.getChildView(R.id.close).setOnClickListener(v -> {
            Tracker.onClick(v);
            if (ClickGuard2.isFastClick()) {
                return;
            }

            baseDialog.dismiss();

            if (exchangeCallback != null) {
                exchangeCallback.cancel();
            }
        });
        // The field is read when add_customer is tapped, not when the dialog is built.
        EditText phoneEdit = baseDialog.getChildView(R.id.phone_edit);
        baseDialog.getChildView(R.id.add_customer).setOnClickListener(v -> {
            Tracker.onClick(v);
            if (ClickGuard2.isFastClick()) {
                return;
            }

            if (phoneEdit.getText().toString() == null || phoneEdit.getText().toString().trim() == null) {
                ToastUtil.showCenterToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }

            // All spaces are removed, not only those at the ends, so "12 34 5" becomes "12345"
            // before validation.
            String trimPhoneString = phoneEdit.getText().toString().replace(" ", "").trim();
            //条件检测
            if (!isValidPhone(trimPhoneString)) {
                // An invalid number shows a toast and returns without dismissing, so the user can
                // correct the input.
                ToastUtil.showCenterToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            // The dialog closes only after validation passes, and the cleaned string, not the raw
            // text, is what onExchangeMoney receives.
            baseDialog.dismiss();

            if (exchangeCallback != null) {
                exchangeCallback.onExchangeMoney(trimPhoneString);
            }
        });

        baseDialog.setTouchOutside(false);
        baseDialog.show();
    }
}
