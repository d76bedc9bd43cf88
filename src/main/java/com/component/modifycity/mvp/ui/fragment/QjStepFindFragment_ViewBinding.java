/*
 * Binds the layout views of a QjStepFindFragment to the fragment's fields and connects two of them
 * to its click handler. The constructor looks up each view under source by id and assigns it to
 * the matching target field. For the location view and the back view it also keeps the raw View
 * here and sets a listener that forwards to target.onViewClicked. unbind reverses this: it may run
 * once after construction, nulls every bound field and detaches both listeners.
 */
package com.component.modifycity.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.comm.widget.flow.CommonFlowLayout;
import com.taldalin.tianqi.R;

import unnamed.ViewFinder;
import unnamed.OnViewClickListener;
import unnamed.StringDecoder;

/**
 * {@link QjStepFindFragment} 的视图绑定类
 */
public class QjStepFindFragment_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind; unbind treats null here as a sign that it already
     * ran.
     */
    private QjStepFindFragment target;

    /** R.id.tv_click_location 的 View */
    private View clickLocationView;

    /** R.id.iv_step_find_back 的 View */
    private View stepFindBackView;

    @UiThread
    public QjStepFindFragment_ViewBinding(QjStepFindFragment target, View source) {
        this.target = target;

        //执行: 获取控件, 并赋给成员变量
        target.cityRecycleView = ViewFinder.findRequiredViewAsType(source, R.id.city_recycle_view, StringDecoder.decode(new byte[]{}, new byte[]{}), RecyclerView.class);
        target.tvLocationCityHint = ViewFinder.findRequiredViewAsType(source, R.id.tv_location_city_hint, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        // Fetched as a plain View first so that one instance can be cast for the fragment field,
        // kept for unbind and given the click listener.
        View viewSource0 = ViewFinder.findRequiredView(source, R.id.tv_click_location, StringDecoder.decode(new byte[]{}, new byte[]{}));
        target.tvClickLocation = ViewFinder.castView(viewSource0, R.id.tv_click_location, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        this.clickLocationView = viewSource0;
        // The listener captures the constructor's target parameter, so it keeps calling that same
        // fragment until unbind removes it.
        viewSource0.setOnClickListener(new OnViewClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
        target.tvStepFindTitle = ViewFinder.findRequiredViewAsType(source, R.id.tv_step_find_title, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        View viewSource1 = ViewFinder.findRequiredView(source, R.id.iv_step_find_back, StringDecoder.decode(new byte[]{}, new byte[]{}));
        target.stepFindBack = ViewFinder.castView(viewSource1, R.id.iv_step_find_back, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        this.stepFindBackView = viewSource1;
        viewSource1.setOnClickListener(new OnViewClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
        target.stepFindTitleRoot = ViewFinder.findRequiredViewAsType(source, R.id.fl_step_find_title_root, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
        target.cityFlowLayout = ViewFinder.findRequiredViewAsType(source, R.id.city_flowLayout, StringDecoder.decode(new byte[]{}, new byte[]{}), CommonFlowLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QjStepFindFragment target = this.target;
        if (target == null) {
            // Reached when unbind is called a second time, because the first call already cleared
            // this.target.
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Cleared before the fields are nulled, so this binding counts as unbound even if a later
        // step throws.
        this.target = null;
        target.cityRecycleView = null;
        target.tvLocationCityHint = null;
        target.tvClickLocation = null;
        target.tvStepFindTitle = null;
        target.stepFindBack = null;
        target.stepFindTitleRoot = null;
        target.cityFlowLayout = null;

        //执行: 给控件解绑点击事件
        this.clickLocationView.setOnClickListener(null);
        this.clickLocationView = null;

        //执行: 给控件解绑点击事件
        this.stepFindBackView.setOnClickListener(null);
        this.stepFindBackView = null;
    }

}
