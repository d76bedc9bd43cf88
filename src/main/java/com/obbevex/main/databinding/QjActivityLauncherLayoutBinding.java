/*
 * Declares the four view fields of qj_activity_launcher_layout and the static ways to get a
 * binding for it. QjActivityLauncherLayoutBindingImpl maps the views and passes them into the
 * constructor. bind and inflate go through ViewDataBinding with the default DataBindingComponent
 * and cast the result to this type.
 */
package com.obbevex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taldalin.tianqi.R;

/** Binding of layout qj_activity_launcher_layout. */
public abstract class QjActivityLauncherLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView launcherDefaultSplash;

  @NonNull
  public final android.widget.ProgressBar launcherLoading;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lottieAnim;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout launcherRoot;

  /**
   * Positional: the implementation passes the splash image, the progress bar, the Lottie view and
   * then the root. Any reorder here must be matched there.
   */
  public QjActivityLauncherLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView launcherDefaultSplash, android.widget.ProgressBar launcherLoading, com.airbnb.lottie.LottieAnimationView lottieAnim, androidx.constraintlayout.widget.ConstraintLayout launcherRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.launcherDefaultSplash = launcherDefaultSplash;
    this.launcherLoading = launcherLoading;
    this.lottieAnim = lottieAnim;
    this.launcherRoot = launcherRoot;
  }

  public static QjActivityLauncherLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout, using the given component instead of the
   * default one.
   */
  @Deprecated
  public static QjActivityLauncherLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (QjActivityLauncherLayoutBinding)bind(component, view, R.layout.qj_activity_launcher_layout);
  }

  @NonNull
  public static QjActivityLauncherLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root; otherwise root only
    // supplies layout parameters.
    return (QjActivityLauncherLayoutBinding)inflateInternal(inflater, R.layout.qj_activity_launcher_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityLauncherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return (QjActivityLauncherLayoutBinding)inflateInternal(inflater, R.layout.qj_activity_launcher_layout, null, false, DataBindingUtil.getDefaultComponent());
  }
}
