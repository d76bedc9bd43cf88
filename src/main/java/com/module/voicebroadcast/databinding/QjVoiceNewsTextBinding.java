/*
 * Declares the data-binding holder for the qj_voice_news_text layout. It exposes the layout's
 * three views, two images and a title text, plus two bindable variables: a click listener and an
 * item bean. The setters are abstract, so a concrete subclass decides how a changed variable leads
 * to a rebind, while the getters just return the stored fields. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with this layout id, using
 * DataBindingUtil's default component when none is passed.
 */
package com.module.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.voicebroadcast.bean.QjInfoItemBean;
import com.taldalin.tianqi.R;

import unnamed.ClickListener;

public abstract class QjVoiceNewsTextBinding extends ViewDataBinding {
  @Bindable
  public ClickListener mClickListener;
  @Bindable
  public QjInfoItemBean mDataBean;
  @NonNull
  public final ImageView iconArrow;
  @NonNull
  public final ImageView imageIcon;
  @NonNull
  public final TextView textTitle;

  /**
   * The view references are final, so they stay fixed for the life of the binding, and
   * _localFieldCount is passed straight to ViewDataBinding.
   */
  public QjVoiceNewsTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconArrow, ImageView imageIcon, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconArrow = iconArrow;
    this.imageIcon = imageIcon;
    this.textTitle = textTitle;
  }

  /**
   * Implementations must store the value in mClickListener, because getClickListener reads only
   * that field.
   */
  public abstract void setClickListener(@Nullable ClickListener clickListener);

  @Nullable
  public ClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Implementations must store the value in mDataBean, because getDataBean reads only that field.
   */
  public abstract void setDataBean(@Nullable QjInfoItemBean dataBean);

  @Nullable
  public QjInfoItemBean getDataBean() {
    return mDataBean;
  }

  @NonNull
  public static QjVoiceNewsTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null, and attachToRoot decides whether the inflated view is added to it.
   */
  @NonNull
  public static QjVoiceNewsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QjVoiceNewsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QjVoiceNewsTextBinding>inflateInternal(inflater, R.layout.qj_voice_news_text, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QjVoiceNewsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QjVoiceNewsTextBinding>inflateInternal(inflater, R.layout.qj_voice_news_text, null, false, component);
  }

  public static QjVoiceNewsTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjVoiceNewsTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so ViewDataBinding can resolve the binding for this layout, and the
    // result is cast to this type.
    return (QjVoiceNewsTextBinding)bind(component, view, R.layout.qj_voice_news_text);
  }
}
