/*
 * Holds typed references to the four child views of the qj_activity_debug_adcollect_test layout,
 * whose root is a ConstraintLayout. Both inflate overloads end in bind. bind looks up each child
 * by id in a fixed order and builds the object only when all four are found; otherwise it throws a
 * NullPointerException whose message ends with the missing view's resource name. The references
 * are set once in the private constructor and are final after that.
 */
package com.obbevex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjActivityDebugAdcollectTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView refreshConfigureTv;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final TextView searchTv;

  /**
   * Private, so instances come only from bind, which has already checked that each view argument
   * is non-null.
   */
  private QjActivityDebugAdcollectTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView refreshConfigureTv,
      @NonNull EditText searchEt, @NonNull TextView searchTv) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshConfigureTv = refreshConfigureTv;
    this.searchEt = searchEt;
    this.searchTv = searchTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjActivityDebugAdcollectTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjActivityDebugAdcollectTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root for parent while the attach step
    // below is done separately; attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.qj_activity_debug_adcollect_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjActivityDebugAdcollectTestBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // When a lookup fails, break leaves this block with id still holding that lookup's id, so the
    // resource name below names exactly the missing view.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_configure_tv;
      TextView refreshConfigureTv = ViewBindings.findChildViewById(rootView, id);
      if (refreshConfigureTv == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_tv;
      TextView searchTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new QjActivityDebugAdcollectTestBinding((ConstraintLayout) rootView, recyclerView,
          refreshConfigureTv, searchEt, searchTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {   }
                        , new byte[] {   }
                        ).concat(missingId));
  }
}
