/*
 * Binds the qj_activity_feed_back layout, whose root is a LinearLayout, to eight children: a
 * submit container, a title back image and text, two EditTexts, a RecyclerView, a LinearLayout
 * group and a count text view. inflate produces the tree and bind resolves every child id in a
 * fixed order under the root. Any missing id ends the lookups and throws a NullPointerException
 * naming that id, so a returned binding never holds a null field. The fields are final and set
 * only through the private constructor.
 */
package com.obbevex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjActivityFeedBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnSubmit;

  @NonNull
  public final ImageView commtitleBack;

  @NonNull
  public final TextView commtitleText;

  @NonNull
  public final EditText editInfo;

  @NonNull
  public final EditText editReason;

  @NonNull
  public final RecyclerView gv;

  @NonNull
  public final LinearLayout layoutQqGroup;

  @NonNull
  public final TextView tvNums;

  /**
   * Only reachable from bind once every one of the eight lookups has succeeded.
   */
  private QjActivityFeedBackBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnSubmit, @NonNull ImageView commtitleBack,
      @NonNull TextView commtitleText, @NonNull EditText editInfo, @NonNull EditText editReason,
      @NonNull RecyclerView gv, @NonNull LinearLayout layoutQqGroup, @NonNull TextView tvNums) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.commtitleBack = commtitleBack;
    this.commtitleText = commtitleText;
    this.editInfo = editInfo;
    this.editReason = editReason;
    this.gv = gv;
    this.layoutQqGroup = layoutQqGroup;
    this.tvNums = tvNums;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with a null parent; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's root is the view passed to bind whether or not a
    // parent is given; attaching then happens below, and parent must be non-null for that step.
    View root = inflater.inflate(R.layout.qj_activity_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjActivityFeedBackBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookups go btn_submit, commtitle_back, commtitle_text, edit_info, edit_reason, gv,
    // layout_qq_group, tv_nums. If edit_info and tv_nums are both absent, only edit_info is
    // reported, because the break happens at the fourth lookup.
    missingId: {
      id = R.id.btn_submit;
      RelativeLayout btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.commtitle_back;
      ImageView commtitleBack = ViewBindings.findChildViewById(rootView, id);
      if (commtitleBack == null) {
        break missingId;
      }

      id = R.id.commtitle_text;
      TextView commtitleText = ViewBindings.findChildViewById(rootView, id);
      if (commtitleText == null) {
        break missingId;
      }

      id = R.id.edit_info;
      EditText editInfo = ViewBindings.findChildViewById(rootView, id);
      if (editInfo == null) {
        break missingId;
      }

      id = R.id.edit_reason;
      EditText editReason = ViewBindings.findChildViewById(rootView, id);
      if (editReason == null) {
        break missingId;
      }

      id = R.id.gv;
      // gv is typed as RecyclerView here; a view with this id of another class makes the
      // assignment throw ClassCastException.
      RecyclerView gv = ViewBindings.findChildViewById(rootView, id);
      if (gv == null) {
        break missingId;
      }

      id = R.id.layout_qq_group;
      LinearLayout layoutQqGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutQqGroup == null) {
        break missingId;
      }

      id = R.id.tv_nums;
      TextView tvNums = ViewBindings.findChildViewById(rootView, id);
      if (tvNums == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails with ClassCastException.
      return new QjActivityFeedBackBinding((LinearLayout) rootView, btnSubmit, commtitleBack,
          commtitleText, editInfo, editReason, gv, layoutQqGroup, tvNums);
    }
    // id still holds the failed lookup's id, which is turned into its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {   }
                        , new byte[] {   }
                        ).concat(missingId));
  }
}
