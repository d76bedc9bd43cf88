/*
 * Connects the layout's views to the fields of QjFeedBackView, and sends submit clicks to its
 * onClick through an OnSingleClickListener. unbind clears those fields and the listener. A second
 * call to unbind throws, because the target has already been set to null.
 */
package com.obbevex.main.modules.feedback.mvp.widght;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.taldalin.tianqi.R;

import unnamed.OnSingleClickListener;
import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjFeedBackView_ViewBinding implements Unbinder {
  public QjFeedBackView target;

  /**
   * Holds the submit view so unbind can detach its click listener.
   */
  public View submitView;

  @UiThread
  public QjFeedBackView_ViewBinding(QjFeedBackView target, View source) {
    this.target = target;

    View view;
    target.editReason = ViewFinder.findRequiredViewAsType(source, R.id.edit_reason, StringDecoder.decode(new byte[]{}, new byte[]{}), EditText.class);
    target.editInfo = ViewFinder.findRequiredViewAsType(source, R.id.edit_info, StringDecoder.decode(new byte[]{}, new byte[]{}), EditText.class);
    view = ViewFinder.findRequiredView(source, R.id.btn_submit, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.btnSubmit = ViewFinder.castView(view, R.id.btn_submit, StringDecoder.decode(new byte[]{}, new byte[]{}), RelativeLayout.class);
    submitView = view;
    // The wrapper's doClick forwards the click to target.onClick.
    view.setOnClickListener(new OnSingleClickListener() {
      @Override 
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.gv = ViewFinder.findRequiredViewAsType(source, R.id.gv, StringDecoder.decode(new byte[]{}, new byte[]{}), RecyclerView.class);
    target.tvNums = ViewFinder.findRequiredViewAsType(source, R.id.tv_nums, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QjFeedBackView target = this.target;
    // target becomes null after the first unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    this.target = null;

    target.editReason = null;
    target.editInfo = null;
    target.btnSubmit = null;
    target.gv = null;
    target.tvNums = null;

    // Detaching the listener drops the wrapper's reference to the target.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
