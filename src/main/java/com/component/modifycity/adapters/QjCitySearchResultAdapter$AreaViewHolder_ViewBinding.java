/*
 * Binds the two views of an area search-result row to the holder's areaInfo and llCity fields, and
 * clears them again on unbind. The constructor fills both fields with
 * ViewFinder.findRequiredViewAsType, using the row view, a layout id and the expected class.
 * Unbind works once per binding.
 */
package com.component.modifycity.adapters;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.comm.common_res.view.FontSizeTextView;
import com.taldalin.tianqi.R;

import unnamed.ViewFinder;
import unnamed.StringDecoder;

public class QjCitySearchResultAdapter$AreaViewHolder_ViewBinding implements Unbinder {
  private QjCitySearchResultAdapter.AreaViewHolder target;

  @UiThread
  public QjCitySearchResultAdapter$AreaViewHolder_ViewBinding(
      QjCitySearchResultAdapter.AreaViewHolder target, View source) {
    this.target = target;

    target.areaInfo = ViewFinder.findRequiredViewAsType(source, R.id.tv_area_info, StringDecoder.decode(new byte[]{}, new byte[]{}), FontSizeTextView.class);
    target.llCity = ViewFinder.findRequiredViewAsType(source, R.id.ll_city, StringDecoder.decode(new byte[]{}, new byte[]{}), RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QjCitySearchResultAdapter.AreaViewHolder target = this.target;
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    // The stored holder is dropped first, so a second unbind call meets null and throws instead of
    // clearing fields again.
    this.target = null;

    target.areaInfo = null;
    target.llCity = null;
  }
}
