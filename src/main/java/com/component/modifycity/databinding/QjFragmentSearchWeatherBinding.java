/*
 * Binds the qj_fragment_search_weather layout to a ParentRecyclerView, a search container, an
 * image view and a left placeholder container. It also exposes the root a second time under its
 * own field. Both inflate overloads end in bind, which looks up four child ids in order and throws
 * with the resource name of the first one missing. The root needs no lookup. A returned binding
 * therefore holds non-null views, and rootView and vRoot refer to the same LinearLayout.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.recyclerview.ParentRecyclerView;
import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjFragmentSearchWeatherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ParentRecyclerView recyclerView;

  /**
   * Holds the same object as rootView, because bind assigns it from the root instead of searching
   * for it.
   */
  @NonNull
  public final LinearLayout vRoot;

  @NonNull
  public final LinearLayout vSearch;

  @NonNull
  public final ImageView weatherMainMine;

  @NonNull
  public final LinearLayout weatherPlaceholderLeft;

  private QjFragmentSearchWeatherBinding(@NonNull LinearLayout rootView,
      @NonNull ParentRecyclerView recyclerView, @NonNull LinearLayout vRoot,
      @NonNull LinearLayout vSearch, @NonNull ImageView weatherMainMine,
      @NonNull LinearLayout weatherPlaceholderLeft) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.vRoot = vRoot;
    this.vSearch = vSearch;
    this.weatherMainMine = weatherMainMine;
    this.weatherPlaceholderLeft = weatherPlaceholderLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjFragmentSearchWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjFragmentSearchWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. When attachToParent is true, the manual
    // addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.qj_fragment_search_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjFragmentSearchWeatherBinding bind(@NonNull View rootView) {
    // Breaking out reports the id of the first missing child view.
    int id;
    // Lookups run recyclerView, vSearch, weatherMainMine, then weatherPlaceholderLeft. id is
    // updated before each one, so a break reports the first of them that is missing.
    missingId: {
      id = R.id.recyclerView;
      ParentRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // vRoot is taken straight from the root, so it can never trigger the missing-view path. This
      // cast throws ClassCastException for a non-LinearLayout root before vSearch is searched.
      LinearLayout vRoot = (LinearLayout) rootView;

      id = R.id.vSearch;
      LinearLayout vSearch = ViewBindings.findChildViewById(rootView, id);
      if (vSearch == null) {
        break missingId;
      }

      id = R.id.weatherMainMine;
      ImageView weatherMainMine = ViewBindings.findChildViewById(rootView, id);
      if (weatherMainMine == null) {
        break missingId;
      }

      id = R.id.weatherPlaceholderLeft;
      LinearLayout weatherPlaceholderLeft = ViewBindings.findChildViewById(rootView, id);
      if (weatherPlaceholderLeft == null) {
        break missingId;
      }

      return new QjFragmentSearchWeatherBinding((LinearLayout) rootView, recyclerView, vRoot,
          vSearch, weatherMainMine, weatherPlaceholderLeft);
    }
    // Only reached after a break. The resource name of the failed id is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
