/*
 * A home-screen item that inflates the layout returned by getLayoutId. It exposes that layout's
 * image, title, hint, hint container and root views as bound fields for callers to fill.
 */
package com.taldalin.weather.main.view;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.taldalin.tianqi.R;

public class QjNativeItemView extends QjBaseItemView {
    @BindView
    public ImageView ivHomeMidDeploy;

    @BindView
    public TextView tvHomeMidDeployTitle;

    @BindView
    public TextView tvHomeMidDeployHint;
    
    @BindView
    public RelativeLayout rlHomeMidDeployHintLayout;

    @BindView
    public ConstraintLayout clHomeMidDeployRoot;

    @Override
    public int getLayoutId() {
        return R.layout.qj_home_mid_deploy_layout;
    }

    /**
     * Passes a null context and null attributes to QjBaseItemView. Being protected, it can be
     * called only from this package and from subclasses.
     */
    protected QjNativeItemView() {
        super(null, null);
    }
}
