/*
 * Declares an ARouter provider for nearby places: getSurroundingCities yields a list for a
 * province, which can then be handed to createSurroundingView to build a ViewGroup.
 */
package com.service.surrounding;

import android.content.Context;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.service.surrounding.bean.QjSurroundingEntity;

import java.util.List;

import unnamed.SurroundingListener;

/**
 * 周边服务
 *
 */
public interface QjSurroundingService extends IProvider {

    ViewGroup createSurroundingView(Context context, String title, List<QjSurroundingEntity> surroundingCities);

    List<QjSurroundingEntity> getSurroundingCities(String province);

    void setSurroundingListener(final String content, final SurroundingListener surroundingListener);
}
