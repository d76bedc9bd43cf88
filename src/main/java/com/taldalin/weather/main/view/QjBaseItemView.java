/*
 * Base for RelativeLayout items: the constructor inflates the subclass's getLayoutId() layout into
 * this view, then binds ButterKnife fields.
 */
package com.taldalin.weather.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

public abstract class QjBaseItemView extends RelativeLayout {

    public final String className = getClass().getSimpleName();
    public Context context = null;

    public abstract int getLayoutId();

    public QjBaseItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public final void initView(Context context) {
        this.context = context;

        // getLayoutId runs from the superclass constructor, before subclass field initializers, so
        // it must not depend on subclass instance fields.
        LayoutInflater.from(context).inflate(getLayoutId(), this);

        ButterKnife.bind(this);
    }
}
