/*
 * Binds the views of a privacy settings screen into a QjPrivacySettingActivity and later releases
 * them, following Butter Knife's Unbinder contract. The constructor looks up eleven views under
 * the source view by resource id and writes each into a field of the activity. For eight of them
 * it also keeps the view here and attaches a click listener that calls the activity's
 * onViewClicked. unbind reverses this: it clears the activity's view fields, removes the eight
 * listeners and drops the held views, and it may run only once per binding.
 */
package com.obbevex.main.modules.settings.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.comm.widget.customer.SettingCommonItemView;
import com.comm.widget.title.CommonTitleLayout;
import com.taldalin.tianqi.R;

import unnamed.ViewFinder;
import unnamed.ClickListener;
import unnamed.StringDecoder;

public class QjPrivacySettingActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views; unbind sets it to null, which is how a repeated unbind
   * call is detected.
   */
  public QjPrivacySettingActivity target;

  /**
   * These View fields hold the uncast views from findRequiredView for the clickable items, kept
   * only so unbind can detach the listeners attached in the constructor.
   */
  public View viewItemPrivacyStory;

  public View viewItemPrivacyPhone;

  public View viewItemPrivacyLocation;

  public View viewItemPrivacyGps;

  public View viewItemPrivacy01;

  public View viewItemPrivacy02;

  public View viewItemPrivacy03;

  public View viewItemPrivacy04;

  /**
   * Must run on the UI thread; source is the root view that is searched for every listed id.
   */
  @UiThread
  public QjPrivacySettingActivity_ViewBinding(final QjPrivacySettingActivity target, View source) {
    this.target = target;

    View view;
    // The title bar needs no click handling, so it is found and cast in one call and nothing about
    // it is kept in this object.
    target.commonTitleLayout = ViewFinder.findRequiredViewAsType(source, R.id.commonTitleLayout, StringDecoder.decode(new byte[]{}, new byte[]{}), CommonTitleLayout.class);
    // Clickable items take two steps: find the plain view, then cast it for the activity's typed
    // field, so that the uncast view can be stored and given a listener.
    view = ViewFinder.findRequiredView(source, R.id.item_privacy_story, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.itemPrivacyStory = ViewFinder.castView(view, R.id.item_privacy_story, StringDecoder.decode(new byte[]{}, new byte[]{}), SettingCommonItemView.class);
    viewItemPrivacyStory = view;
    // Every listener forwards the view it receives to the same onViewClicked method, so the
    // activity has to tell the items apart from that argument alone.
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.item_privacy_phone, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.itemPrivacyPhone = ViewFinder.castView(view, R.id.item_privacy_phone, StringDecoder.decode(new byte[]{}, new byte[]{}), SettingCommonItemView.class);
    viewItemPrivacyPhone = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.item_privacy_location, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.itemPrivacyLocation = ViewFinder.castView(view, R.id.item_privacy_location, StringDecoder.decode(new byte[]{}, new byte[]{}), SettingCommonItemView.class);
    viewItemPrivacyLocation = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.item_privacy_gps, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.itemPrivacyGps = ViewFinder.castView(view, R.id.item_privacy_gps, StringDecoder.decode(new byte[]{}, new byte[]{}), SettingCommonItemView.class);
    viewItemPrivacyGps = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two extra items get no listener and no held view, which is why unbind only nulls their
    // activity fields.
    target.itemPrivacyExtra01 = ViewFinder.findRequiredViewAsType(source, R.id.item_privacy_extra01, StringDecoder.decode(new byte[]{}, new byte[]{}), SettingCommonItemView.class);
    target.itemPrivacyExtra02 = ViewFinder.findRequiredViewAsType(source, R.id.item_privacy_extra02, StringDecoder.decode(new byte[]{}, new byte[]{}), SettingCommonItemView.class);
    view = ViewFinder.findRequiredView(source, R.id.item_privacy01, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.itemPrivacy01 = ViewFinder.castView(view, R.id.item_privacy01, StringDecoder.decode(new byte[]{}, new byte[]{}), SettingCommonItemView.class);
    viewItemPrivacy01 = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.item_privacy02, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.itemPrivacy02 = ViewFinder.castView(view, R.id.item_privacy02, StringDecoder.decode(new byte[]{}, new byte[]{}), SettingCommonItemView.class);
    viewItemPrivacy02 = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.item_privacy03, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.itemPrivacy03 = ViewFinder.castView(view, R.id.item_privacy03, StringDecoder.decode(new byte[]{}, new byte[]{}), SettingCommonItemView.class);
    viewItemPrivacy03 = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.item_privacy04, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.itemPrivacy04 = ViewFinder.castView(view, R.id.item_privacy04, StringDecoder.decode(new byte[]{}, new byte[]{}), SettingCommonItemView.class);
    viewItemPrivacy04 = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Subclasses that override this must call it. A second call throws IllegalStateException,
   * because the first call has already set target to null.
   */
  @Override
  @CallSuper
  public void unbind() {
    QjPrivacySettingActivity target = this.target;
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    // Target is cleared before the fields are released, so the guard above trips on any later call
    // even if a step below were to fail.
    this.target = null;

    target.commonTitleLayout = null;
    target.itemPrivacyStory = null;
    target.itemPrivacyPhone = null;
    target.itemPrivacyLocation = null;
    target.itemPrivacyGps = null;
    target.itemPrivacyExtra01 = null;
    target.itemPrivacyExtra02 = null;
    target.itemPrivacy01 = null;
    target.itemPrivacy02 = null;
    target.itemPrivacy03 = null;
    target.itemPrivacy04 = null;

    // Each listener is an anonymous class that captures the activity, so removing it stops the
    // view from keeping the activity reachable; only then is the held view dropped.
    viewItemPrivacyStory.setOnClickListener(null);
    viewItemPrivacyStory = null;
    viewItemPrivacyPhone.setOnClickListener(null);
    viewItemPrivacyPhone = null;
    viewItemPrivacyLocation.setOnClickListener(null);
    viewItemPrivacyLocation = null;
    viewItemPrivacyGps.setOnClickListener(null);
    viewItemPrivacyGps = null;
    viewItemPrivacy01.setOnClickListener(null);
    viewItemPrivacy01 = null;
    viewItemPrivacy02.setOnClickListener(null);
    viewItemPrivacy02 = null;
    viewItemPrivacy03.setOnClickListener(null);
    viewItemPrivacy03 = null;
    viewItemPrivacy04.setOnClickListener(null);
    viewItemPrivacy04 = null;
  }
}
