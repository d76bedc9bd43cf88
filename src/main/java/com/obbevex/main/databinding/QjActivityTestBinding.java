/*
 * Binds the qj_activity_test layout's views to typed fields, so callers need no lookups of their
 * own. Both inflate overloads build the view tree and pass it to bind. bind looks up each child by
 * resource id in a fixed order and stops at the first one it cannot find. An instance only holds
 * these references, fixed at construction, with getRoot returning the tree's top view.
 */
package com.obbevex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjActivityTestBinding implements ViewBinding {
  /**
   * Top of the inflated tree; layoutRoot points at this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  /**
   * Not found by id: bind casts the root view itself into this field, so it equals rootView.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView testAd;

  @NonNull
  public final TextView testAdConfig;

  @NonNull
  public final TextView testConfig;

  @NonNull
  public final TextView testLocalConfig;

  @NonNull
  public final TextView testYywConfig;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no argument is null.
   */
  private QjActivityTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull ConstraintLayout layoutRoot,
      @NonNull TextView testAd, @NonNull TextView testAdConfig, @NonNull TextView testConfig,
      @NonNull TextView testLocalConfig, @NonNull TextView testYywConfig) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.layoutRoot = layoutRoot;
    this.testAd = testAd;
    this.testAdConfig = testAdConfig;
    this.testConfig = testConfig;
    this.testLocalConfig = testLocalConfig;
    this.testYywConfig = testYywConfig;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent-derived layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params, while attaching is
    // done separately below. With attachToParent true a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.qj_activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjActivityTestBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.test_ad;
      TextView testAd = ViewBindings.findChildViewById(rootView, id);
      if (testAd == null) {
        break missingId;
      }

      id = R.id.test_ad_config;
      TextView testAdConfig = ViewBindings.findChildViewById(rootView, id);
      if (testAdConfig == null) {
        break missingId;
      }

      id = R.id.test_config;
      TextView testConfig = ViewBindings.findChildViewById(rootView, id);
      if (testConfig == null) {
        break missingId;
      }

      id = R.id.test_local_config;
      TextView testLocalConfig = ViewBindings.findChildViewById(rootView, id);
      if (testLocalConfig == null) {
        break missingId;
      }

      id = R.id.test_yyw_config;
      TextView testYywConfig = ViewBindings.findChildViewById(rootView, id);
      if (testYywConfig == null) {
        break missingId;
      }

      return new QjActivityTestBinding((ConstraintLayout) rootView, adContainer, layoutRoot, testAd,
          testAdConfig, testConfig, testLocalConfig, testYywConfig);
    }
    // Reached only through a break, so id holds the first absent view's id. For example, if
    // ad_container is found but test_ad is not, id is R.id.test_ad. The message is a decoded
    // prefix followed by that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(
        new byte[] {  }, new byte[] {  }).concat(missingId));
  }
}
