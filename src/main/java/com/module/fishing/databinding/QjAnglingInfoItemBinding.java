/*
 * Binds the angling info item layout, a constraint root with nine views, among them address and
 * distance text, a BannerViewPager and a navigation text. bind searches for each by id in a fixed
 * order and gives up at the first absent one, reporting its resource name. The inflate overloads
 * create the tree from the layout resource and feed its root to bind.
 */
package com.module.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zhpan.bannerview.BannerViewPager;
import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

/**
 * All nine child fields and the root are final and assigned only in the private constructor, which
 * bind calls after every lookup succeeds.
 */
public final class QjAnglingInfoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addressInfo;

  @NonNull
  public final TextView adress;

  @NonNull
  public final BannerViewPager bannerViewPager;

  @NonNull
  public final TextView distance;

  @NonNull
  public final LinearLayout llyRight;

  @NonNull
  public final TextView suitable;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNavigation;

  @NonNull
  public final TextView txtTitle;

  private QjAnglingInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addressInfo, @NonNull TextView adress,
      @NonNull BannerViewPager bannerViewPager, @NonNull TextView distance,
      @NonNull LinearLayout llyRight, @NonNull TextView suitable, @NonNull TextView txtName,
      @NonNull TextView txtNavigation, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.addressInfo = addressInfo;
    this.adress = adress;
    this.bannerViewPager = bannerViewPager;
    this.distance = distance;
    this.llyRight = llyRight;
    this.suitable = suitable;
    this.txtName = txtName;
    this.txtNavigation = txtNavigation;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjAnglingInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjAnglingInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using the parent with attach false gives the root proper layout parameters while leaving the
    // add to the flag below.
    View root = inflater.inflate(R.layout.qj_angling_info_item, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjAnglingInfoItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // id is reassigned before each lookup so the exit path knows which one failed; for example,
      // a missing suitable leaves id as R.id.suitable and skips txtName, txtNavigation and
      // txtTitle.
      id = R.id.addressInfo;
      LinearLayout addressInfo = ViewBindings.findChildViewById(rootView, id);
      if (addressInfo == null) {
        break missingId;
      }

      id = R.id.adress;
      TextView adress = ViewBindings.findChildViewById(rootView, id);
      if (adress == null) {
        break missingId;
      }

      id = R.id.bannerViewPager;
      // The lookup is generic, so the found view is cast to BannerViewPager on assignment; a view
      // of another class under that id fails with ClassCastException.
      BannerViewPager bannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.llyRight;
      LinearLayout llyRight = ViewBindings.findChildViewById(rootView, id);
      if (llyRight == null) {
        break missingId;
      }

      id = R.id.suitable;
      TextView suitable = ViewBindings.findChildViewById(rootView, id);
      if (suitable == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtNavigation;
      TextView txtNavigation = ViewBindings.findChildViewById(rootView, id);
      if (txtNavigation == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Several arguments share the TextView type, so their order must track the constructor's
      // parameters exactly or views bind to the wrong fields without a compile error.
      return new QjAnglingInfoItemBinding((ConstraintLayout) rootView, addressInfo, adress,
          bannerViewPager, distance, llyRight, suitable, txtName, txtNavigation, txtTitle);
    }
    // getResourceName returns the package-qualified id name for the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
