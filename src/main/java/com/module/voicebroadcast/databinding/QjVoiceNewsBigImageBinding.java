/*
 * Declares the data-binding holder for the big-image news item layout qj_voice_news_big_image,
 * exposing its ImageView and its title TextView. The bindable variables are a QjInfoItemBean that
 * supplies the image URL and title, and a ClickListener that receives that bean on a tap. The
 * setters are abstract; the concrete subclass implements them by marking the change dirty and
 * scheduling a rebind. The static inflate and bind overloads all reach ViewDataBinding's internal
 * inflate or bind, using the default component unless one is passed.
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

public abstract class QjVoiceNewsBigImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageBig;

  @NonNull
  public final TextView textTitle;

  /**
   * Writing this public field directly, rather than through setDataBean, raises no dirty bit, so
   * the image and title are not refreshed.
   */
  @Bindable
  public QjInfoItemBean mDataBean;

  /**
   * The subclass reads this at tap time, so its value matters only when the user clicks.
   */
  @Bindable
  public ClickListener mClickListener;

  /**
   * Called by the subclass with the image and title views it mapped; _localFieldCount is the
   * number of observed fields.
   */
  public QjVoiceNewsBigImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageBig, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBig = imageBig;
    this.textTitle = textTitle;
  }

  public abstract void setDataBean(@Nullable QjInfoItemBean dataBean);

  @Nullable
  public QjInfoItemBean getDataBean() {
    return mDataBean;
  }

  public abstract void setClickListener(@Nullable ClickListener clickListener);

  @Nullable
  public ClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static QjVoiceNewsBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params and, when attachToRoot is true, becomes the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjVoiceNewsBigImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjVoiceNewsBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach leave the inflated view detached.
    return ViewDataBinding.<QjVoiceNewsBigImageBinding>inflateInternal(inflater, R.layout.qj_voice_news_big_image, null, false, component);
  }

  @Deprecated
  @NonNull
  public static QjVoiceNewsBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QjVoiceNewsBigImageBinding>inflateInternal(inflater, R.layout.qj_voice_news_big_image, root, attachToRoot, component);
  }

  public static QjVoiceNewsBigImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjVoiceNewsBigImageBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind matches the view against this layout id, and the cast relies on it
    // returning this binding type.
    return (QjVoiceNewsBigImageBinding)bind(component, view, R.layout.qj_voice_news_big_image);
  }
}
