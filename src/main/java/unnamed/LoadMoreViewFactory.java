/*
 * Supplies the layout, plus the view ids for the loading, failed and finished states, of a list's
 * load-more footer.
 */
package unnamed;

import com.taldalin.tianqi.R;

public final class LoadMoreViewFactory extends LoadMoreView {

  @Override
  public int getLayoutId() {
    return R.layout.brvah_quick_view_load_more;
  }

  @Override
  public int getLoadingViewId() {
    return R.id.load_more_loading_view;
  }

  @Override
  public int getLoadFailViewId() {
    return R.id.load_more_load_fail_view;
  }

  @Override
  public int getLoadEndViewId() {
    return R.id.load_more_load_end_view;
  }
}
