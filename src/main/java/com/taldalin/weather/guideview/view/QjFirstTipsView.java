/*
 * Builds a guide tip view by inflating ViewGuideDialogFirstBinding into itself and wiring its two
 * buttons to a GuideTipsCallback: firstTodo calls confirm and firstCancel calls cancel. Each click
 * is first tracked, then dropped if ClickGuard2 reports a fast repeat, and the callback is skipped
 * when null.
 */
package com.taldalin.weather.guideview.view;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bytedance.applog.tracker.Tracker;
import com.taldalin.weather.databinding.ViewGuideDialogFirstBinding;

import unnamed.ClickGuard2;
import unnamed.GuideTipsCallback;

public class QjFirstTipsView extends ConstraintLayout {

    /**
     * Public and read at click time, so replacing it later redirects both buttons.
     */
    public GuideTipsCallback mCallback;
    private Context mContext;

    public QjFirstTipsView(@NonNull Context context, GuideTipsCallback listener) {
        super(context);
        this.mContext = context;
        this.mCallback = listener;
        initData();
    }

    private void initData(){
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Passing true adds the inflated layout as a child of this view.
        ViewGuideDialogFirstBinding view = ViewGuideDialogFirstBinding.inflate(inflater, this,true);
        view.firstTodo.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (ClickGuard2.isFastClick()) {
                return;
            }
            if(mCallback != null){
                mCallback.confirm();
            }
        });
        view.firstCancel.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (ClickGuard2.isFastClick()) {
                return;
            }
            if(mCallback != null){
                mCallback.cancel();
            }
        });
    }

}
