/*
 * Binds the alert-warning detail fragment's view fields to views inside an inflated layout, and
 * later releases them. The constructor looks up each resource id under the given source view,
 * requests it as a specific widget class and stores it on the target fragment. unbind clears the
 * same fields. A binding must be built after the layout exists and unbound once when that view
 * goes away, because a second unbind call fails the null check on the target.
 */
package com.taldalin.weather.business.alertDetail.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.taldalin.tianqi.R;
import com.taldalin.weather.widget.QjExpandableTextView;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjAlertWarnDetailFragment_ViewBinding implements Unbinder {

    /**
     * The fragment being bound. It is non-null from construction until unbind, and unbind uses its
     * nullness to detect a repeated call.
     */
    public QjAlertWarnDetailFragment target;

    /**
     * Every id listed below must exist under source. Each lookup passes the id, a message string
     * and the expected class. The result is assigned straight to a fragment field, so each field's
     * declared type must accept the class requested here.
     */
    @UiThread
    public QjAlertWarnDetailFragment_ViewBinding(QjAlertWarnDetailFragment target, View source) {
        this.target = target;

        target.mNestedScrollView = ViewFinder.findViewAsType(source, R.id.scroll_view,
                StringDecoder.decode(new byte[]{}, new byte[]{}), NestedScrollView.class);
        target.ivAlertWarnIcon = ViewFinder.findViewAsType(source, R.id.iv_alert_warn_icon,
                StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
        target.tvAlertWarnDetailTitle = ViewFinder.findViewAsType(source, R.id.tv_alert_warn_detail_title,
                StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        // This id is requested as QjExpandableTextView rather than a plain TextView, so the
        // fragment field needs that type or a supertype of it.
        target.tvAlertWarnDetailContent = ViewFinder.findViewAsType(source, R.id.etv_alert_warn_detail_content,
                StringDecoder.decode(new byte[]{}, new byte[]{}), QjExpandableTextView.class);
        // Unlike the other ll fields, which are requested as LinearLayout, this one is requested
        // as RelativeLayout.
        target.llAlertWarnDetailLayout = ViewFinder.findViewAsType(source, R.id.ll_alert_warn_detail_layout,
                StringDecoder.decode(new byte[]{}, new byte[]{}), RelativeLayout.class);
        target.tvAlertWarnDetailSource = ViewFinder.findViewAsType(source, R.id.tv_alert_warn_detail_source,
                StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        target.tvAlertWarnReleaseTime = ViewFinder.findViewAsType(source, R.id.tv_alert_warn_release_time,
                StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        target.guideRecyclerview = ViewFinder.findViewAsType(source, R.id.guide_recyclerview,
                StringDecoder.decode(new byte[]{}, new byte[]{}), RecyclerView.class);
        target.gradeRecyclerview = ViewFinder.findViewAsType(source, R.id.grade_recyclerview,
                StringDecoder.decode(new byte[]{}, new byte[]{}), RecyclerView.class);
        target.llGuide = ViewFinder.findViewAsType(source, R.id.ll_guide,
                StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
        target.llContent = ViewFinder.findViewAsType(source, R.id.ll_content,
                StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
        target.llOverdue = ViewFinder.findViewAsType(source, R.id.ll_overdue,
                StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
        target.alertWarnOverdueIc = ViewFinder.findViewAsType(source, R.id.alert_warn_overdue_ic,
                StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
        target.alertWarnOverdueTv = ViewFinder.findViewAsType(source, R.id.alert_warn_overdue_tv,
                StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        target.llGrade = ViewFinder.findViewAsType(source, R.id.ll_grade,
                StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
        target.mImageShadow = ViewFinder.findViewAsType(source, R.id.image_shadow,
                StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The reference is copied to a local first, so the field can be cleared while the
        // fragment's views are still reachable for nulling.
        QjAlertWarnDetailFragment target = this.target;
        // Calling unbind again after a successful unbind reaches this throw, because the target
        // was set to null below.
        if (target == null) throw new IllegalStateException(
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Clearing the reference before the views stops this binding from keeping the fragment
        // alive, and it arms the repeated-call check above.
        this.target = null;

        // These are the same sixteen fields the constructor assigned. Nulling them leaves the
        // fragment holding no references into the discarded view hierarchy.
        target.mNestedScrollView = null;
        target.ivAlertWarnIcon = null;
        target.tvAlertWarnDetailTitle = null;
        target.tvAlertWarnDetailContent = null;
        target.llAlertWarnDetailLayout = null;
        target.tvAlertWarnDetailSource = null;
        target.tvAlertWarnReleaseTime = null;
        target.guideRecyclerview = null;
        target.gradeRecyclerview = null;
        target.llGuide = null;
        target.llContent = null;
        target.llOverdue = null;
        target.alertWarnOverdueIc = null;
        target.alertWarnOverdueTv = null;
        target.llGrade = null;
        target.mImageShadow = null;
    }
}
