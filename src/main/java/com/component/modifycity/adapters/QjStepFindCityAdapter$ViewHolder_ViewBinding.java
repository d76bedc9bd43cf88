/*
 * Attaches the holder's area-name TextView, found by its id in the item view, and detaches it in
 * unbind. Because unbind clears the target, a second call throws IllegalStateException.
 */
package com.component.modifycity.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.taldalin.tianqi.R;

import unnamed.ViewFinder;
import unnamed.StringDecoder;

public class QjStepFindCityAdapter$ViewHolder_ViewBinding implements Unbinder {
    private QjStepFindCityAdapter.ViewHolder target;

    @UiThread
    public QjStepFindCityAdapter$ViewHolder_ViewBinding(QjStepFindCityAdapter.ViewHolder target, View source) {
        this.target = target;

        target.areaName = ViewFinder.findRequiredViewAsType(source, R.id.tv_area_name, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QjStepFindCityAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.target = null;

        target.areaName = null;
    }
}
