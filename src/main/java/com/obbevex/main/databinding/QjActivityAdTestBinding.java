/*
 * Binds the views of the qj_activity_ad_test layout to typed fields, so callers reach them without
 * looking each one up again. Both inflate overloads inflate the layout without attaching it, add
 * it to the parent if asked, and hand the root to bind. bind looks up each child by id in a fixed
 * order and builds the holder only when all of them are found. The first child that is absent
 * stops the lookup and is reported by its resource name in a NullPointerException.
 */
package com.obbevex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

/**
 * Instances come only from bind, which passes no nulls, so every public field is set once a holder
 * exists.
 */
public final class QjActivityAdTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView testAdFlash;

  @NonNull
  public final TextView testAdInsert;

  @NonNull
  public final TextView testAdVideo;

  @NonNull
  public final Button testMidasCustom;

  @NonNull
  public final TextView testYywInsert;

  private QjActivityAdTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull ConstraintLayout layoutRoot,
      @NonNull TextView testAdFlash, @NonNull TextView testAdInsert, @NonNull TextView testAdVideo,
      @NonNull Button testMidasCustom, @NonNull TextView testYywInsert) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.layoutRoot = layoutRoot;
    this.testAdFlash = testAdFlash;
    this.testAdInsert = testAdInsert;
    this.testAdVideo = testAdVideo;
    this.testMidasCustom = testMidasCustom;
    this.testYywInsert = testYywInsert;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjActivityAdTestBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null here, so the inflated root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjActivityAdTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false lets the parent supply layout params,
    // while the add waits for the next step. Passing attachToParent as true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.qj_activity_ad_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjActivityAdTestBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The lookups run in this order, so when several views are absent the earliest one is
      // reported. For example, if ad_container is found but test_ad_flash is not, id holds
      // test_ad_flash at the break.
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // layoutRoot is not looked up by id because it is the root itself, so rootView and
      // layoutRoot are the same ConstraintLayout. A root of any other type fails this cast with a
      // ClassCastException.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.test_ad_flash;
      TextView testAdFlash = ViewBindings.findChildViewById(rootView, id);
      if (testAdFlash == null) {
        break missingId;
      }

      id = R.id.test_ad_insert;
      TextView testAdInsert = ViewBindings.findChildViewById(rootView, id);
      if (testAdInsert == null) {
        break missingId;
      }

      id = R.id.test_ad_video;
      TextView testAdVideo = ViewBindings.findChildViewById(rootView, id);
      if (testAdVideo == null) {
        break missingId;
      }

      id = R.id.test_midas_custom;
      Button testMidasCustom = ViewBindings.findChildViewById(rootView, id);
      if (testMidasCustom == null) {
        break missingId;
      }

      id = R.id.test_yyw_insert;
      TextView testYywInsert = ViewBindings.findChildViewById(rootView, id);
      if (testYywInsert == null) {
        break missingId;
      }

      return new QjActivityAdTestBinding((ConstraintLayout) rootView, adContainer, layoutRoot,
          testAdFlash, testAdInsert, testAdVideo, testMidasCustom, testYywInsert);
    }
    // This line is reached only through a break, so id names the view that was not found.
    // getResourceName turns that id into a package:type/name string, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
