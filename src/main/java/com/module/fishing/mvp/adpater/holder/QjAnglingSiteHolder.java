/*
 * Gives the angling list's holders a CommItemHolder typed to Object. Both constructors pass
 * straight to the parent, with or without a Fragment, and bindData adds nothing to the parent's
 * handling.
 */
package com.module.fishing.mvp.adpater.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.comm.common_res.holder.CommItemHolder;

/**
 * Base holder of the angling page's list.
 */
public class QjAnglingSiteHolder extends CommItemHolder<Object> {
    public QjAnglingSiteHolder(@NonNull View itemView) {
        super(itemView);
    }

    public QjAnglingSiteHolder(@NonNull View itemView, Fragment fragment) {
        super(itemView, fragment);
    }

    @Override
    public void bindData(Object item, java.util.List<Object> payloads) {
        super.bindData(item, payloads);
    }
}
