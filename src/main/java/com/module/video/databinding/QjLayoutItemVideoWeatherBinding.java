/*
 * Holds typed references to the ten child views of the qj_layout_item_video_weather layout and to
 * its FrameLayout root, so callers reach them without their own lookups. Both inflate overloads
 * build the view tree from that layout and pass its root to bind. bind finds each child by id in a
 * fixed order and hands all of them to the private constructor. An instance therefore exists only
 * once every child has been found. All fields are final and set once, so a binding stays tied to
 * the one view tree it was made from.
 */
package com.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.component.videoplayer.QjQSVideoView;
import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjLayoutItemVideoWeatherBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView videoCommonItemAwait;

  /**
   * Declared as the module's own QjQSVideoView. The generic lookup result is cast on assignment in
   * bind, so a view with this id but another class causes a ClassCastException there rather than a
   * null.
   */
  @NonNull
  public final QjQSVideoView videoCommonItemVideoview;

  @NonNull
  public final CardView videoWeatherItemCardview;

  @NonNull
  public final FrameLayout videoWeatherItemPickflyt;

  @NonNull
  public final RecyclerView videoWeatherItemRecyclerview;

  @NonNull
  public final TextView videoWeatherItemSelectDate;

  @NonNull
  public final ImageView videoWeatherItemSelectTips;

  @NonNull
  public final RelativeLayout videoWeatherItemSelectrlyt;

  @NonNull
  public final ImageView videoWeatherItemTips;

  @NonNull
  public final TextView videoWeatherItemTitle;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   * The constructor does no checks of its own and only stores each argument.
   */
  private QjLayoutItemVideoWeatherBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView videoCommonItemAwait, @NonNull QjQSVideoView videoCommonItemVideoview,
      @NonNull CardView videoWeatherItemCardview, @NonNull FrameLayout videoWeatherItemPickflyt,
      @NonNull RecyclerView videoWeatherItemRecyclerview,
      @NonNull TextView videoWeatherItemSelectDate,
      @NonNull ImageView videoWeatherItemSelectTips,
      @NonNull RelativeLayout videoWeatherItemSelectrlyt,
      @NonNull ImageView videoWeatherItemTips, @NonNull TextView videoWeatherItemTitle) {
    this.rootView = rootView;
    this.videoCommonItemAwait = videoCommonItemAwait;
    this.videoCommonItemVideoview = videoCommonItemVideoview;
    this.videoWeatherItemCardview = videoWeatherItemCardview;
    this.videoWeatherItemPickflyt = videoWeatherItemPickflyt;
    this.videoWeatherItemRecyclerview = videoWeatherItemRecyclerview;
    this.videoWeatherItemSelectDate = videoWeatherItemSelectDate;
    this.videoWeatherItemSelectTips = videoWeatherItemSelectTips;
    this.videoWeatherItemSelectrlyt = videoWeatherItemSelectrlyt;
    this.videoWeatherItemTips = videoWeatherItemTips;
    this.videoWeatherItemTitle = videoWeatherItemTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutItemVideoWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutItemVideoWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, which is the view bind needs. Attachment, when asked for, is done afterwards with
    // addView. The parent is still passed so that the root gets layout params generated from it.
    View root = inflater.inflate(R.layout.qj_layout_item_video_weather, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutItemVideoWeatherBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set, for the error below.
    int id;
    // Lookups run in the order below and stop at the first miss. For example, if
    // video_weather_item_cardview is absent, the await image and the video view are found, id is
    // set to the card view's id, and the break jumps straight to the error with that id.
    missingId: {
      id = R.id.video_common_item_await;
      ImageView videoCommonItemAwait = ViewBindings.findChildViewById(rootView, id);
      if (videoCommonItemAwait == null) {
        break missingId;
      }

      id = R.id.video_common_item_videoview;
      // ViewBindings.findChildViewById searches the root's descendants and returns null when no
      // view carries the id.
      QjQSVideoView videoCommonItemVideoview = ViewBindings.findChildViewById(rootView, id);
      if (videoCommonItemVideoview == null) {
        break missingId;
      }

      id = R.id.video_weather_item_cardview;
      CardView videoWeatherItemCardview = ViewBindings.findChildViewById(rootView, id);
      if (videoWeatherItemCardview == null) {
        break missingId;
      }

      id = R.id.video_weather_item_pickflyt;
      FrameLayout videoWeatherItemPickflyt = ViewBindings.findChildViewById(rootView, id);
      if (videoWeatherItemPickflyt == null) {
        break missingId;
      }

      id = R.id.video_weather_item_recyclerview;
      RecyclerView videoWeatherItemRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (videoWeatherItemRecyclerview == null) {
        break missingId;
      }

      id = R.id.video_weather_item_select_date;
      TextView videoWeatherItemSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (videoWeatherItemSelectDate == null) {
        break missingId;
      }

      id = R.id.video_weather_item_select_tips;
      ImageView videoWeatherItemSelectTips = ViewBindings.findChildViewById(rootView, id);
      if (videoWeatherItemSelectTips == null) {
        break missingId;
      }

      id = R.id.video_weather_item_selectrlyt;
      RelativeLayout videoWeatherItemSelectrlyt = ViewBindings.findChildViewById(rootView, id);
      if (videoWeatherItemSelectrlyt == null) {
        break missingId;
      }

      id = R.id.video_weather_item_tips;
      ImageView videoWeatherItemTips = ViewBindings.findChildViewById(rootView, id);
      if (videoWeatherItemTips == null) {
        break missingId;
      }

      id = R.id.video_weather_item_title;
      TextView videoWeatherItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoWeatherItemTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast requires the layout root to be a
      // FrameLayout, otherwise a ClassCastException is thrown here.
      return new QjLayoutItemVideoWeatherBinding((FrameLayout) rootView, videoCommonItemAwait,
          videoCommonItemVideoview, videoWeatherItemCardview, videoWeatherItemPickflyt,
          videoWeatherItemRecyclerview, videoWeatherItemSelectDate, videoWeatherItemSelectTips,
          videoWeatherItemSelectrlyt, videoWeatherItemTips, videoWeatherItemTitle);
    }
    // getResourceName turns the int id into its full name in the form package:type/entry, so the
    // message says which view the layout lacks. It throws Resources.NotFoundException if the id is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to the string from StringDecoder.decode and thrown as a
    // NullPointerException, since a binding with a null @NonNull field is never built.
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
