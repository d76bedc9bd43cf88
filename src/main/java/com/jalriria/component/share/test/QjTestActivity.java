/*
 * A test screen whose two buttons trigger sharing through a share delegate looked up from the
 * service locator. initView must run before any click, because onClick uses mShareDelegate, which
 * stays null until initView looks it up. One button shares with no entity. The other builds a
 * weather share entity, marks it as location-based, fills its text fields from
 * StringDecoder.decode results and passes it to the same delegate.
 */
package com.jalriria.component.share.test;

import android.view.View;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.jalriria.component.share.databinding.QjActivityShareTestBinding;
import com.zalrilor.share.entity.QjShareEntity;
import com.zalrilor.share.service.QjShareServerDelegate;

import unnamed.ClickGuard;
import unnamed.ServiceLocator;
import unnamed.StringDecoder;

public class QjTestActivity extends BaseBusinessActivity<QjActivityShareTestBinding> implements View.OnClickListener {
    private QjShareServerDelegate mShareDelegate = null;

    private void initListener() {
        binding.shareTestOpen.setOnClickListener(this);
        binding.shareWeatherOpen.setOnClickListener(this);
    }

    @Override
    public void initView() {
        mShareDelegate = ServiceLocator.getInstance().get(QjShareServerDelegate.class);
        initListener();
    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        // Clicks that ClickGuard judges too fast are dropped after tracking, so the tracker still
        // records them but no share starts.
        if (ClickGuard.isFastClick()) {
            return;
        }
        int i = v.getId();
        if (i == binding.shareTestOpen.getId()) {
            mShareDelegate.share(this, null);
        } else if (i == binding.shareWeatherOpen.getId()) {
            QjShareEntity entity = new QjShareEntity();
            entity.isLocation = true;
            entity.cityName = StringDecoder.decode(new byte[]{}, new byte[]{});
            entity.aqi = StringDecoder.decode(new byte[]{}, new byte[]{});
            entity.skyconDesc = StringDecoder.decode(new byte[]{}, new byte[]{});
            entity.date = StringDecoder.decode(new byte[]{}, new byte[]{});
            entity.temperature = StringDecoder.decode(new byte[]{}, new byte[]{});
            entity.wind = StringDecoder.decode(new byte[]{}, new byte[]{});
            mShareDelegate.share(this, entity);
        }
    }
}
