/*
 * Binds the qj_item_select_market layout to typed fields: a LinearLayout root holding a
 * RadiusImageView and a name TextView. The inflate overloads create the tree and pass its root to
 * bind. bind finds image_icon first and text_name second and throws on the first one absent, so a
 * returned binding has both views.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.radius.RadiusImageView;
import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjItemSelectMarketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusImageView imageIcon;

  @NonNull
  public final TextView textName;

  private QjItemSelectMarketBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusImageView imageIcon, @NonNull TextView textName) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.textName = textName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemSelectMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemSelectMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root, and parent, if given, is
    // used only for layout params. addView happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.qj_item_select_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemSelectMarketBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.image_icon;
      RadiusImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      // The ids here are image_icon and text_name, while the fields are imageIcon and textName.
      // The id names, not the field names, are what must exist in the layout.
      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      return new QjItemSelectMarketBinding((LinearLayout) rootView, imageIcon, textName);
    }
    // getResourceName turns the integer id into its full resource name, which is appended to the
    // decoded message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
