/*
 * Binds the qj_life_index_detail_tab layout, a ConstraintLayout root holding a plain View named
 * dlLine, a description TextView and a title FontSizeTextView. Both inflate overloads inflate the
 * layout and hand its root to bind, which callers may also use on an existing view. bind looks the
 * three children up in a fixed order and either returns a complete binding or throws
 * NullPointerException that names the first missing id.
 */
package com.module.livinindex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.common_res.view.FontSizeTextView;
import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjLifeIndexDetailTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dlLine;

  @NonNull
  public final TextView textDateDesc;

  @NonNull
  public final FontSizeTextView tvDateTitle;

  private QjLifeIndexDetailTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dlLine, @NonNull TextView textDateDesc, @NonNull FontSizeTextView tvDateTitle) {
    this.rootView = rootView;
    this.dlLine = dlLine;
    this.textDateDesc = textDateDesc;
    this.tvDateTitle = tvDateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLifeIndexDetailTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, not attached, and no container layout params on the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLifeIndexDetailTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root that bind expects; a true
    // attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.qj_life_index_detail_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLifeIndexDetailTabBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run dl_line, textDateDesc, tvDateTitle; the first null breaks to the throw with id
    // still set to that entry.
    missingId: {
      id = R.id.dl_line;
      View dlLine = ViewBindings.findChildViewById(rootView, id);
      if (dlLine == null) {
        break missingId;
      }

      id = R.id.textDateDesc;
      TextView textDateDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDateDesc == null) {
        break missingId;
      }

      id = R.id.tvDateTitle;
      FontSizeTextView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast assumes the layout root type; any other root fails with
      // ClassCastException after all three lookups succeed.
      return new QjLifeIndexDetailTabBinding((ConstraintLayout) rootView, dlLine, textDateDesc,
          tvDateTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
