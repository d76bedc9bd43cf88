/*
 * Exposes the seven id-bearing views of R.layout.qj_activity_complain_layout, including two
 * EditText inputs and three TextViews, as public final fields. Static inflate and bind methods
 * build or attach the binding for that layout. Overloads without a component delegate with
 * DataBindingUtil.getDefaultComponent(), and the rest call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind directly with the layout id. QjActivityComplainLayoutBindingImpl supplies
 * the views to the protected constructor from its mapped array.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldalin.tianqi.R;

public abstract class QjActivityComplainLayoutBinding extends ViewDataBinding {
  /**
   * An EditText, so callers read and write its text directly; it is filled from slot 1 of the
   * mapped array.
   */
  @NonNull
  public final android.widget.EditText complainPhoneEt;

  @NonNull
  public final android.widget.TextView complainPhoneOk;

  /**
   * The second EditText, taken from slot 3; the three TextViews after it come from slots 4, 5 and
   * 6 in declaration order.
   */
  @NonNull
  public final android.widget.EditText complainQuesttypeEt;

  @NonNull
  public final android.widget.TextView complainQuesttypeLogin;

  @NonNull
  public final android.widget.TextView complainQuesttypeOrder;

  @NonNull
  public final android.widget.TextView complainQuesttypePay;

  /**
   * Comes last, from slot 7, even though it has a different type from the fields above it.
   */
  @NonNull
  public final com.comm.widget.title.CommonTitleLayout paycenterCommontitle;

  /**
   * Argument order matches the subclass's slot order 1 to 7; swapping two TextView parameters
   * would compile but bind the wrong views.
   */
  protected QjActivityComplainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText complainPhoneEt,
      android.widget.TextView complainPhoneOk,
      android.widget.EditText complainQuesttypeEt,
      android.widget.TextView complainQuesttypeLogin,
      android.widget.TextView complainQuesttypeOrder,
      android.widget.TextView complainQuesttypePay,
      com.comm.widget.title.CommonTitleLayout paycenterCommontitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.complainPhoneEt = complainPhoneEt;
    this.complainPhoneOk = complainPhoneOk;
    this.complainQuesttypeEt = complainQuesttypeEt;
    this.complainQuesttypeLogin = complainQuesttypeLogin;
    this.complainQuesttypeOrder = complainQuesttypeOrder;
    this.complainQuesttypePay = complainQuesttypePay;
    this.paycenterCommontitle = paycenterCommontitle;
  }

  @NonNull
  public static QjActivityComplainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The four-argument overload does the work; this one only fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityComplainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot then has no parent to attach to.
    return ViewDataBinding.<QjActivityComplainLayoutBinding>inflateInternal(inflater, R.layout.qj_activity_complain_layout, root, attachToRoot, component);
  }

  @NonNull
  public static QjActivityComplainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityComplainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to inflating with a null parent and attachToRoot false.
    return ViewDataBinding.<QjActivityComplainLayoutBinding>inflateInternal(inflater, R.layout.qj_activity_complain_layout, null, false, component);
  }

  public static QjActivityComplainLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static QjActivityComplainLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of qj_activity_complain_layout and casts the library's result to this type.
    return (QjActivityComplainLayoutBinding)bind(component, view, R.layout.qj_activity_complain_layout);
  }
}
