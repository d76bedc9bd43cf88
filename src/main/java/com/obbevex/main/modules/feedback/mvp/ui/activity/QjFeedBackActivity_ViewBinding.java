/*
 * Binds the feedback activity's views. The constructor looks up each required view in the source
 * by resource id, casts it to the field's type and stores it on the activity. It also wires the
 * submit button and the title back icon to activity.onClick. unbind reverses this by clearing the
 * activity's fields and both click listeners, and it can run only once per binding.
 */
package com.obbevex.main.modules.feedback.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.taldalin.tianqi.R;

import unnamed.ClickListener;
import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjFeedBackActivity_ViewBinding implements Unbinder {
  public QjFeedBackActivity target;

  public View btnSubmitView;
  public View backView;

  @UiThread
  public QjFeedBackActivity_ViewBinding(final QjFeedBackActivity activity, View source) {
    this.target = activity;

    View view;
    activity.editReason = ViewFinder.findRequiredViewAsType(source, R.id.edit_reason, StringDecoder.decodeString(new byte[]{}, new byte[]{}), EditText.class);
    activity.editInfo = ViewFinder.findRequiredViewAsType(source, R.id.edit_info, StringDecoder.decodeString(new byte[]{}, new byte[]{}), EditText.class);
    // The raw found view is kept in btnSubmitView as well as cast into activity.btnSubmit, so
    // unbind can later detach its listener without going through the activity.
    view = ViewFinder.findRequiredView(source, R.id.btn_submit, StringDecoder.decodeString(new byte[]{}, new byte[]{}));
    activity.btnSubmit = ViewFinder.castRequiredView(view, R.id.btn_submit, StringDecoder.decodeString(new byte[]{}, new byte[]{}), RelativeLayout.class);
    btnSubmitView = view;
    // Both clickable views forward to the same activity.onClick, passing in the View that was
    // clicked.
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    activity.gv = ViewFinder.findRequiredViewAsType(source, R.id.gv, StringDecoder.decodeString(new byte[]{}, new byte[]{}), RecyclerView.class);
    activity.tvNums = ViewFinder.findRequiredViewAsType(source, R.id.tv_nums, StringDecoder.decodeString(new byte[]{}, new byte[]{}), TextView.class);
    view = ViewFinder.findRequiredView(source, R.id.commtitle_back, StringDecoder.decodeString(new byte[]{}, new byte[]{}));
    activity.backIv = ViewFinder.castRequiredView(view, R.id.commtitle_back, StringDecoder.decodeString(new byte[]{}, new byte[]{}), ImageView.class);
    backView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    activity.mLayoutQQGroup = ViewFinder.findRequiredViewAsType(source, R.id.layout_qq_group, StringDecoder.decodeString(new byte[]{}, new byte[]{}), LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied and nulled before the fields are cleared. A second call therefore finds
    // null and throws IllegalStateException instead of clearing again.
    QjFeedBackActivity target = this.target;
    if (target == null) throw new IllegalStateException(StringDecoder.decodeString(new byte[]{}, new byte[]{}));
    this.target = null;

    target.editReason = null;
    target.editInfo = null;
    target.btnSubmit = null;
    target.gv = null;
    target.tvNums = null;
    target.backIv = null;
    target.mLayoutQQGroup = null;

    // Listeners are removed from the stored views so that the views stop referencing the activity
    // through the anonymous ClickListener instances.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
