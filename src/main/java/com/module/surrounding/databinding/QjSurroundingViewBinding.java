/*
 * Binds the qj_surrounding_view layout, which holds two title texts and a RecyclerViewAtViewPager2
 * list under a ConstraintLayout root. inflate creates the root without attaching it, adds it to
 * the parent only on request, and passes it to bind. bind checks the three ids in order and
 * throws, naming the first one it did not find. QjSurroundingView inflates this binding into
 * itself and uses recyclerview as its horizontal list.
 */
package com.module.surrounding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.recyclerview.RecyclerViewAtViewPager2;
import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjSurroundingViewBinding implements ViewBinding {
  /**
   * The layout root that getRoot returns; bind casts the inflated view to ConstraintLayout before
   * storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dayTitle;

  @NonNull
  public final TextView nightTitle;

  @NonNull
  public final RecyclerViewAtViewPager2 recyclerview;

  private QjSurroundingViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dayTitle,
      @NonNull TextView nightTitle, @NonNull RecyclerViewAtViewPager2 recyclerview) {
    this.rootView = rootView;
    this.dayTitle = dayTitle;
    this.nightTitle = nightTitle;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjSurroundingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjSurroundingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout params; adding the view to the parent
    // happens by hand on the next line.
    View root = inflater.inflate(R.layout.qj_surrounding_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjSurroundingViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each search, so when a lookup returns null and breaks out, id names that
    // first missing child.
    missingId: {
      id = R.id.day_title;
      TextView dayTitle = ViewBindings.findChildViewById(rootView, id);
      if (dayTitle == null) {
        break missingId;
      }

      id = R.id.night_title;
      TextView nightTitle = ViewBindings.findChildViewById(rootView, id);
      if (nightTitle == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerViewAtViewPager2 recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // An unchecked cast: a root that is not a ConstraintLayout fails here with
      // ClassCastException.
      return new QjSurroundingViewBinding((ConstraintLayout) rootView, dayTitle, nightTitle, recyclerview);
    }
    // The resource name of the failed id is appended to the message, so the exception identifies
    // which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
