/*
 * Binds the qj_view_packet layout to typed fields: a lottie animation, an hour, minute and second
 * text trio, and a double section made of content, count and its LinearLayout. It also binds the
 * ConstraintLayout groups can_receive, mock, vip, received and wait_receive. The can, mock and vip
 * prefixes each pair a money text with a yuan text, as do packetMoney and packetYuan. inflate
 * creates the tree and passes it to bind, which resolves twenty child ids in a fixed order and
 * builds the binding only if every one is found. The first missing id aborts with an exception
 * carrying its resource name. The layout root is exposed twice, through getRoot and through the
 * public rootView field.
 */
package com.module.redpacket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.comm.common_res.view.FontSizeTextView;
import com.zalrilor.libary.font.TsFontTextView;
import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjViewPacketBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final FontSizeTextView canPacketMoney;

    @NonNull
    public final TextView canPacketYuan;

    @NonNull
    public final ConstraintLayout canReceive;

    @NonNull
    public final TextView doubleContent;

    @NonNull
    public final TextView doubleCount;

    @NonNull
    public final LinearLayout doubleView;

    @NonNull
    public final TsFontTextView hourText;

    @NonNull
    public final LottieAnimationView lottie;

    @NonNull
    public final TsFontTextView minuteText;

    @NonNull
    public final ConstraintLayout mock;

    @NonNull
    public final FontSizeTextView mockPacketMoney;

    @NonNull
    public final TextView mockPacketYuan;

    @NonNull
    public final FontSizeTextView packetMoney;

    @NonNull
    public final TextView packetYuan;

    @NonNull
    public final ConstraintLayout received;

    /**
     * Not looked up by id. bind fills it with the root view itself, giving callers a public field
     * for the same ConstraintLayout that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TsFontTextView secondText;

    @NonNull
    public final ConstraintLayout vip;

    @NonNull
    public final FontSizeTextView vipPacketMoney;

    @NonNull
    public final TextView vipPacketYuan;

    @NonNull
    public final ConstraintLayout waitReceive;

    private QjViewPacketBinding(@NonNull ConstraintLayout rootLayout, @NonNull FontSizeTextView canPacketMoney,
            @NonNull TextView canPacketYuan, @NonNull ConstraintLayout canReceive, @NonNull TextView doubleContent,
            @NonNull TextView doubleCount, @NonNull LinearLayout doubleView, @NonNull TsFontTextView hourText,
            @NonNull LottieAnimationView lottie, @NonNull TsFontTextView minuteText, @NonNull ConstraintLayout mock,
            @NonNull FontSizeTextView mockPacketMoney, @NonNull TextView mockPacketYuan,
            @NonNull FontSizeTextView packetMoney, @NonNull TextView packetYuan, @NonNull ConstraintLayout received,
            @NonNull ConstraintLayout rootView, @NonNull TsFontTextView secondText, @NonNull ConstraintLayout vip,
            @NonNull FontSizeTextView vipPacketMoney, @NonNull TextView vipPacketYuan,
            @NonNull ConstraintLayout waitReceive) {
        this.rootLayout = rootLayout;
        this.canPacketMoney = canPacketMoney;
        this.canPacketYuan = canPacketYuan;
        this.canReceive = canReceive;
        this.doubleContent = doubleContent;
        this.doubleCount = doubleCount;
        this.doubleView = doubleView;
        this.hourText = hourText;
        this.lottie = lottie;
        this.minuteText = minuteText;
        this.mock = mock;
        this.mockPacketMoney = mockPacketMoney;
        this.mockPacketYuan = mockPacketYuan;
        this.packetMoney = packetMoney;
        this.packetYuan = packetYuan;
        this.received = received;
        this.rootView = rootView;
        this.secondText = secondText;
        this.vip = vip;
        this.vipPacketMoney = vipPacketMoney;
        this.vipPacketYuan = vipPacketYuan;
        this.waitReceive = waitReceive;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static QjViewPacketBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload with no parent, so the root is neither given container layout
        // params nor attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjViewPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach stays false in the inflater call, and the root is added below only when asked.
        // Passing parent still lets the inflater derive layout params for that container.
        View root = inflater.inflate(R.layout.qj_view_packet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjViewPacketBinding bind(@NonNull View rootView) {
        // Each step stores the id before its lookup, so when a lookup returns null and breaks out,
        // id names the failing view. Lookups run in the fixed order written below, so with several
        // ids absent only the first is reported. For example, if both mock and vip are absent, the
        // message names mock.
        int id;
        missingId: {
            id = R.id.can_packet_money;
            // A null result means no view under the root carries this id. The labeled break then
            // skips construction and falls through to the exception.
            FontSizeTextView canPacketMoney = ViewBindings.findChildViewById(rootView, id);
            if (canPacketMoney == null) {
                break missingId;
            }

            id = R.id.can_packet_yuan;
            TextView canPacketYuan = ViewBindings.findChildViewById(rootView, id);
            if (canPacketYuan == null) {
                break missingId;
            }

            id = R.id.can_receive;
            ConstraintLayout canReceive = ViewBindings.findChildViewById(rootView, id);
            if (canReceive == null) {
                break missingId;
            }

            id = R.id.double_content;
            TextView doubleContent = ViewBindings.findChildViewById(rootView, id);
            if (doubleContent == null) {
                break missingId;
            }

            id = R.id.double_count;
            TextView doubleCount = ViewBindings.findChildViewById(rootView, id);
            if (doubleCount == null) {
                break missingId;
            }

            id = R.id.double_view;
            LinearLayout doubleView = ViewBindings.findChildViewById(rootView, id);
            if (doubleView == null) {
                break missingId;
            }

            id = R.id.hour_text;
            TsFontTextView hourText = ViewBindings.findChildViewById(rootView, id);
            if (hourText == null) {
                break missingId;
            }

            id = R.id.lottie;
            LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
            if (lottie == null) {
                break missingId;
            }

            id = R.id.minute_text;
            TsFontTextView minuteText = ViewBindings.findChildViewById(rootView, id);
            if (minuteText == null) {
                break missingId;
            }

            id = R.id.mock;
            ConstraintLayout mock = ViewBindings.findChildViewById(rootView, id);
            if (mock == null) {
                break missingId;
            }

            id = R.id.mock_packet_money;
            FontSizeTextView mockPacketMoney = ViewBindings.findChildViewById(rootView, id);
            if (mockPacketMoney == null) {
                break missingId;
            }

            id = R.id.mock_packet_yuan;
            TextView mockPacketYuan = ViewBindings.findChildViewById(rootView, id);
            if (mockPacketYuan == null) {
                break missingId;
            }

            id = R.id.packet_money;
            FontSizeTextView packetMoney = ViewBindings.findChildViewById(rootView, id);
            if (packetMoney == null) {
                break missingId;
            }

            id = R.id.packet_yuan;
            TextView packetYuan = ViewBindings.findChildViewById(rootView, id);
            if (packetYuan == null) {
                break missingId;
            }

            id = R.id.received;
            ConstraintLayout received = ViewBindings.findChildViewById(rootView, id);
            if (received == null) {
                break missingId;
            }

            // The cast is taken partway through the lookups but only feeds the rootView field. If
            // the layout root is not a ConstraintLayout, bind fails here with ClassCastException,
            // and secondText and the later ids are never checked.
            ConstraintLayout rootView1 = (ConstraintLayout) rootView;

            id = R.id.second_text;
            TsFontTextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.vip;
            ConstraintLayout vip = ViewBindings.findChildViewById(rootView, id);
            if (vip == null) {
                break missingId;
            }

            id = R.id.vip_packet_money;
            FontSizeTextView vipPacketMoney = ViewBindings.findChildViewById(rootView, id);
            if (vipPacketMoney == null) {
                break missingId;
            }

            id = R.id.vip_packet_yuan;
            TextView vipPacketYuan = ViewBindings.findChildViewById(rootView, id);
            if (vipPacketYuan == null) {
                break missingId;
            }

            id = R.id.wait_receive;
            ConstraintLayout waitReceive = ViewBindings.findChildViewById(rootView, id);
            if (waitReceive == null) {
                break missingId;
            }

            // The first argument and rootView1 are the same root view, so rootLayout and rootView
            // end up holding one object.
            return new QjViewPacketBinding((ConstraintLayout) rootView, canPacketMoney, canPacketYuan, canReceive,
                    doubleContent, doubleCount, doubleView, hourText, lottie, minuteText, mock, mockPacketMoney,
                    mockPacketYuan, packetMoney, packetYuan, received, rootView1, secondText, vip, vipPacketMoney,
                    vipPacketYuan, waitReceive);
        }
        // Reached only through a break. The failing id is converted to its full resource name and
        // appended to the decoded message prefix before the exception is thrown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
