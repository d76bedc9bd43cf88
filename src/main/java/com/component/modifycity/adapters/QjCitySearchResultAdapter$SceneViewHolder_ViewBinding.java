/*
 * Binds the four views of a scenic-spot search-result row to fields of the scene holder, and
 * releases them again on unbind. The constructor looks up the name, location, clickable root and
 * tag container from the row view through ViewFinder.findRequiredViewAsType, giving each a layout
 * id and an expected class. Unbind nulls the stored holder before its fields.
 */
package com.component.modifycity.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.comm.common_res.view.FontSizeTextView;
import com.taldalin.tianqi.R;

import unnamed.ViewFinder;
import unnamed.StringDecoder;

public class QjCitySearchResultAdapter$SceneViewHolder_ViewBinding implements Unbinder {
  private QjCitySearchResultAdapter.SceneViewHolder target;

  @UiThread
  public QjCitySearchResultAdapter$SceneViewHolder_ViewBinding(
      QjCitySearchResultAdapter.SceneViewHolder target, View source) {
    this.target = target;

    target.sceneName = ViewFinder.findRequiredViewAsType(source, R.id.tv_scene_name, StringDecoder.decode(new byte[]{}, new byte[]{}), FontSizeTextView.class);
    target.scenicLocation = ViewFinder.findRequiredViewAsType(source, R.id.tv_scenic_location, StringDecoder.decode(new byte[]{}, new byte[]{}), FontSizeTextView.class);
    target.searchResultSceneRoot = ViewFinder.findRequiredViewAsType(source, R.id.ll_search_result_scene_root, StringDecoder.decode(new byte[]{}, new byte[]{}), RelativeLayout.class);
    target.scenicTagsLayout = ViewFinder.findRequiredViewAsType(source, R.id.ll_scenic_tags_layout, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QjCitySearchResultAdapter.SceneViewHolder target = this.target;
    // A null target means unbind already ran for this binding, so calling it twice throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    this.target = null;

    target.sceneName = null;
    target.scenicLocation = null;
    target.searchResultSceneRoot = null;
    target.scenicTagsLayout = null;
  }
}
