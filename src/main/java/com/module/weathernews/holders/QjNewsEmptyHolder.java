/*
 * Holder for a row with no data to fill. It extends RecyclerView.ViewHolder directly, not
 * QjBaseViewHolder, and has no setData.
 */
package com.module.weathernews.holders;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.ButterKnifeBinder;

public class QjNewsEmptyHolder extends RecyclerView.ViewHolder {
    public QjNewsEmptyHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnifeBinder.bind(this, itemView);
    }
}
