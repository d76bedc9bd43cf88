/*
 * Binds the qj_item_news_info_video_ads layout, a LinearLayout row with a FrameLayout container, a
 * divider view and a cover view. inflate builds the tree, optionally attaches it to the parent
 * after inflation, and passes it to bind. bind searches for the three child ids in order and stops
 * at the first absent one, so a returned object always has all three fields set, with getRoot
 * giving the LinearLayout root.
 */
package com.module.weathernews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjItemNewsInfoVideoAdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Container found by the frame_container id; its contents are not set by this class.
   */
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final View line;

  /**
   * Plain View found by the view_cover id, kept untyped because bind requests only a View for it.
   */
  @NonNull
  public final View viewCover;

  private QjItemNewsInfoVideoAdsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameContainer, @NonNull View line, @NonNull View viewCover) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.line = line;
    this.viewCover = viewCover;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemNewsInfoVideoAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemNewsInfoVideoAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.qj_item_news_info_video_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemNewsInfoVideoAdsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to that child's id, skipping the
    // constructor.
    missingId: {
      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.view_cover;
      View viewCover = ViewBindings.findChildViewById(rootView, id);
      if (viewCover == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed; the root is cast to LinearLayout, which throws
      // if it is another type.
      return new QjItemNewsInfoVideoAdsBinding((LinearLayout) rootView, frameContainer, line,
          viewCover);
    }
    // The exception message ends with the resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
