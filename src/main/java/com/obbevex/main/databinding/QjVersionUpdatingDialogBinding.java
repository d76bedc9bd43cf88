/*
 * Binds the qj_version_updating_dialog layout and exposes its percentage text view and progress
 * bar beneath a RelativeLayout root. inflate builds the view tree and delegates to bind, which
 * finds both children by id and throws if either is absent.
 */
package com.obbevex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjVersionUpdatingDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView versionDownloadPercentTxt;

  @NonNull
  public final ProgressBar versionUpdateProgressBar;

  private QjVersionUpdatingDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView versionDownloadPercentTxt,
      @NonNull ProgressBar versionUpdateProgressBar) {
    this.rootView = rootView;
    this.versionDownloadPercentTxt = versionDownloadPercentTxt;
    this.versionUpdateProgressBar = versionUpdateProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjVersionUpdatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjVersionUpdatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here; addView below attaches only when attachToParent is true,
    // and a null parent in that case throws at addView.
    View root = inflater.inflate(R.layout.qj_version_updating_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjVersionUpdatingDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run text first, then progress bar, so when both are missing the error reports
      // version_download_percent_txt.
      id = R.id.version_download_percent_txt;
      TextView versionDownloadPercentTxt = ViewBindings.findChildViewById(rootView, id);
      if (versionDownloadPercentTxt == null) {
        break missingId;
      }

      id = R.id.version_update_progress_bar;
      ProgressBar versionUpdateProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (versionUpdateProgressBar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new QjVersionUpdatingDialogBinding((RelativeLayout) rootView,
          versionDownloadPercentTxt, versionUpdateProgressBar);
    }
    // Reached only through a break, so id still names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
