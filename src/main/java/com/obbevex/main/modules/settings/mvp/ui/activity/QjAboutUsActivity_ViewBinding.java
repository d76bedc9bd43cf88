/*
 * Binds the about-us activity's views and click handlers by hand, in the form ButterKnife
 * generates. The constructor finds each view by id under the given root and writes the typed
 * reference into the activity's field. For each of the ten clickable ids it also keeps the view in
 * a field of its own and routes its clicks to the activity's onViewClicked. unbind reverses this
 * and may run only once. It clears the activity's fields, detaches every click listener and drops
 * the kept views.
 */
package com.obbevex.main.modules.settings.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.taldalin.tianqi.R;

import unnamed.ClickListener;
import unnamed.StringDecoder;
import unnamed.ViewFinder;

/**
 * <pre>
 *     desc   : 关于我们
 * </pre>
 */
public class QjAboutUsActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value means unbind has already run.
     */
    public QjAboutUsActivity target;

    /**
     * These fields exist so unbind can remove the click listeners set on them; each is assigned
     * once in the constructor.
     */
    public View viewWeChat;
    public View viewNetAddress;
    public View viewEmailAddress;
    public View viewContactUs;
    public View viewAgreementUser;
    public View viewAgreementPrivacy;
    public View viewBackTitle;
    public View viewTitleText;
    public View viewPrivateSetting;
    public View viewUserAgree;

    @UiThread
    public QjAboutUsActivity_ViewBinding(QjAboutUsActivity target, View source) {
        this.target = target;

        // Each lookup passes a decoded description along with the id and, where typed, the
        // expected view class.
        target.mTextAppVersion = ViewFinder.findViewAsType(source, R.id.text_app_version, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        target.mWeChatTv = ViewFinder.findViewAsType(source, R.id.tv_wechat, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        target.mViewDividerWeChat = ViewFinder.findView(source, R.id.view_divider_we_chat, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The WeChat row is both a field and a click target. It is found once as a plain View,
        // cast to LinearLayout for the field, and reused for the listener.
        View view = ViewFinder.findView(source, R.id.rl_we_chat, StringDecoder.decode(new byte[]{}, new byte[]{}));
        target.mLlWeChat = ViewFinder.castView(view, R.id.rl_we_chat, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
        viewWeChat = view;
        // Every listener forwards the clicked view to onViewClicked, which tells the rows apart by
        // id.
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvPhone = ViewFinder.findViewAsType(source, R.id.tvPhone, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        target.mTvEmail = ViewFinder.findViewAsType(source, R.id.tvEmail, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        target.mTvWebAddress = ViewFinder.findViewAsType(source, R.id.tv_website_address, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        target.txtSoure = ViewFinder.findViewAsType(source, R.id.txtSoure, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        // From here the local view variable is reused for each click-only id, while the matching
        // field keeps the reference that unbind needs.
        view = ViewFinder.findView(source, R.id.rl_net_address, StringDecoder.decode(new byte[]{}, new byte[]{}));
        viewNetAddress = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = ViewFinder.findView(source, R.id.rl_email_address, StringDecoder.decode(new byte[]{}, new byte[]{}));
        viewEmailAddress = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = ViewFinder.findView(source, R.id.rl_contact_us, StringDecoder.decode(new byte[]{}, new byte[]{}));
        viewContactUs = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = ViewFinder.findView(source, R.id.text_agreement_user, StringDecoder.decode(new byte[]{}, new byte[]{}));
        viewAgreementUser = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = ViewFinder.findView(source, R.id.text_agreement_privacy, StringDecoder.decode(new byte[]{}, new byte[]{}));
        viewAgreementPrivacy = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = ViewFinder.findView(source, R.id.commtitle_back, StringDecoder.decode(new byte[]{}, new byte[]{}));
        viewBackTitle = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = ViewFinder.findView(source, R.id.commtitle_text, StringDecoder.decode(new byte[]{}, new byte[]{}));
        viewTitleText = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = ViewFinder.findView(source, R.id.rl_private_setting, StringDecoder.decode(new byte[]{}, new byte[]{}));
        viewPrivateSetting = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = ViewFinder.findView(source, R.id.rl_user_agree, StringDecoder.decode(new byte[]{}, new byte[]{}));
        viewUserAgree = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // Copies the field into a local before clearing it, so the activity's fields can still be
        // reset below.
        QjAboutUsActivity target = this.target;
        // A second call finds target already null and throws instead of clearing anything again.
        if (target == null) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        this.target = null;

        // Nulling the activity's view fields stops it from holding on to views after unbind.
        target.mTextAppVersion = null;
        target.mWeChatTv = null;
        target.mViewDividerWeChat = null;
        target.mLlWeChat = null;
        target.mTvPhone = null;
        target.mTvEmail = null;
        target.mTvWebAddress = null;
        target.txtSoure = null;

        // Each listener is removed before its reference is dropped, so the view no longer calls
        // back into the activity.
        viewWeChat.setOnClickListener(null);
        viewWeChat = null;
        viewNetAddress.setOnClickListener(null);
        viewNetAddress = null;
        viewEmailAddress.setOnClickListener(null);
        viewEmailAddress = null;
        viewContactUs.setOnClickListener(null);
        viewContactUs = null;
        viewAgreementUser.setOnClickListener(null);
        viewAgreementUser = null;
        viewAgreementPrivacy.setOnClickListener(null);
        viewAgreementPrivacy = null;
        viewBackTitle.setOnClickListener(null);
        viewBackTitle = null;
        viewTitleText.setOnClickListener(null);
        viewTitleText = null;
        viewPrivateSetting.setOnClickListener(null);
        viewPrivateSetting = null;
        viewUserAgree.setOnClickListener(null);
        viewUserAgree = null;
    }
}
