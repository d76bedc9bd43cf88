/*
 * Maps the share module's two layout resource ids to their generated binding classes for the data
 * binding runtime. The static table turns each R.layout id into a small local constant, and
 * getDataBinder switches on that constant to build the matching binding.
 */
package com.jalriria.component.share;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalriria.component.share.databinding.QjActivityShareBindingImpl;
import com.jalriria.component.share.databinding.QjActivityShareTestBindingImpl;
import com.taldalin.tianqi.R;

import java.util.ArrayList;
import java.util.List;

/** Data binding mapper of the share module: its share page and its test page (the app mapper lists it). */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_QJACTIVITYSHARE = 1;

  private static final int LAYOUT_QJACTIVITYSHARETEST = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_share, LAYOUT_QJACTIVITYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_share_test, LAYOUT_QJACTIVITYSHARETEST);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key and no case is 0, so a layout of another
    // module falls to default and yields null, leaving it to another mapper.
    switch (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId)) {
      case LAYOUT_QJACTIVITYSHARE:
        return new QjActivityShareBindingImpl(component, view);
      case LAYOUT_QJACTIVITYSHARETEST:
        return new QjActivityShareTestBindingImpl(component, view);
      default:
        return null;
    }
  }

  /**
   * The multi-view form, the tag lookup and the BR name lookup always answer null or 0, so this
   * mapper handles only single root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
