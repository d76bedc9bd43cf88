/*
 * Fills the view fields of QjAppWidget4X3SetFragment from its layout. Clicks on the two deal rows
 * and on the add-widget text go to the fragment's onViewClicked, which tells them apart by id. The
 * constructor does the binding and keeps the three clickable views; unbind clears the fragment's
 * fields and those listeners, and a second unbind throws. The views set here are the ones the
 * fragment reads, including ivEffect, whose background the seek bar fades.
 */
package com.obbevex.main.modules.desktoptools.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.Unbinder;

import com.kyleduo.switchbutton.SwitchButton;
import com.taldalin.tianqi.R;

import unnamed.DebouncedClickListener;
import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjAppWidget4X3SetFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; it is null after unbind.
   */
  public QjAppWidget4X3SetFragment target;

  /**
   * Kept so unbind can detach the listener even after the fragment's dealOne field has been
   * nulled.
   */
  public View viewDealOne;

  public View viewDealTwo;

  public View viewAddWidget;

  @UiThread
  public QjAppWidget4X3SetFragment_ViewBinding(final QjAppWidget4X3SetFragment f, View
      source) {
    this.target = f;

    View view;
    f.ivShili01 = ViewFinder.findTypedView(source, R.id.iv_shili01, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    f.ivShili02 = ViewFinder.findTypedView(source, R.id.iv_shili02, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    // ivEffect must be bound here, because the fragment's initData and seek-bar listener call
    // getBackground on it directly.
    f.ivEffect = ViewFinder.findTypedView(source, R.id.iv_effect, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    f.currentProgress = ViewFinder.findTypedView(source, R.id.current_progress, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    f.seekBar = ViewFinder.findTypedView(source, R.id.seekBar, StringDecoder.decode(new byte[]{}, new byte[]{}), AppCompatSeekBar.class);
    f.contentLl = ViewFinder.findTypedView(source, R.id.content_ll, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
    // findView and castView are used as separate steps so the untyped View can be kept for
    // listener removal.
    view = ViewFinder.findView(source, R.id.deal_one, StringDecoder.decode(new byte[]{}, new byte[]{}));
    f.dealOne = ViewFinder.castView(view, R.id.deal_one, StringDecoder.decode(new byte[]{}, new byte[]{}), RelativeLayout.class);
    viewDealOne = view;
    // The anonymous listener holds the fragment until unbind removes it. This debounce is separate
    // from the ClickGuard2 check in onViewClicked.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View v) {
        f.onViewClicked(v);
      }
    });
    view = ViewFinder.findView(source, R.id.deal_two, StringDecoder.decode(new byte[]{}, new byte[]{}));
    f.dealTwo = ViewFinder.castView(view, R.id.deal_two, StringDecoder.decode(new byte[]{}, new byte[]{}), RelativeLayout.class);
    viewDealTwo = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View v) {
        f.onViewClicked(v);
      }
    });
    f.futureSwitch = ViewFinder.findTypedView(source, R.id.plugInSwitch, StringDecoder.decode(new byte[]{}, new byte[]{}), SwitchButton.class);
    view = ViewFinder.findView(source, R.id.tv_add_widget, StringDecoder.decode(new byte[]{}, new byte[]{}));
    f.addWidgetTv = ViewFinder.castView(view, R.id.tv_add_widget, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    viewAddWidget = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View v) {
        f.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QjAppWidget4X3SetFragment f = this.target;
    if (f == null) {
      // A second unbind reaches this throw because the first call already cleared target.
      throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    this.target = null;

    f.ivShili01 = null;
    f.ivShili02 = null;
    f.ivEffect = null;
    f.currentProgress = null;
    f.seekBar = null;
    f.contentLl = null;
    f.dealOne = null;
    f.dealTwo = null;
    f.futureSwitch = null;
    f.addWidgetTv = null;

    // The fragment's fields can be nulled before this point because listener removal uses the
    // stored raw views.
    viewDealOne.setOnClickListener(null);
    viewDealOne = null;
    viewDealTwo.setOnClickListener(null);
    viewDealTwo = null;
    viewAddWidget.setOnClickListener(null);
    viewAddWidget = null;
  }
}
