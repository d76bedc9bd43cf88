/*
 * Shows a detail web page whose URL either arrives ready-made in the intent extras or is built
 * from the base URL, a fixed decoded path, and every extra turned into key-value text. Back
 * presses go to the page through jsCallback rather than closing the activity, and each resume
 * records a page id.
 */
package com.module.luckdraw.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.component.statistic.QjPageId;
import com.module.luckdraw.databinding.QjActivityProductDetailBinding;
import com.taldalin.tianqi.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.StatusBarHelper;
import unnamed.ImmersiveUtils;
import unnamed.AppInfo2;
import unnamed.StringDecoder;

/**
 * 抽奖详情页面
 */
@Route(path = "/luckdraw/GroupProductDetailActivity")
public class QjGroupProductDetailActivity extends QjBaseLuckdrawActivity<QjActivityProductDetailBinding> {

    private FragmentActivity mActivity;

    @Nullable
    @Override
    public String getPageSource() {
        return StringDecoder.decode(new byte[]{},
            new byte[]{});
    }

    @Override
    public String getUrl() {
        StringBuilder sb = new StringBuilder();
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            // A non-empty URL extra wins outright; the extras are serialised only otherwise.
            String url = bundle.getString(
                StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            if (!TextUtils.isEmpty(url)) {
                return url;
            }
            // Every extra is included, including an empty URL entry, in whatever order the Bundle
            // key set yields. For keys a and b, the text is the first separator, a, the joiner,
            // a's value, then the second separator, b, the joiner, and b's value.
            List<String> keys = new ArrayList<>(bundle.keySet());
            for (int i = 0; i < keys.size(); i++) {
                String key = keys.get(i);
                if (i == 0) {
                    sb.append(StringDecoder.decode(new byte[]{-29}, new byte[]{}));
                } else {
                    sb.append(StringDecoder.decode(new byte[]{-113}, new byte[]{}));
                }
                // bundle.get returns the raw object, so each value appears through string
                // concatenation, and a null value shows as the text null.
                sb.append(
                    key + StringDecoder.decode(new byte[]{}, new byte[]{}
                ) + bundle.get(key));
            }
        }
        // With no extras, sb stays empty and only the base URL plus the path is returned.
        return AppInfo2.getBaseUrl() + StringDecoder.decode(new byte[]{},
            new byte[]{}) + sb.toString();
    }


    @Override
    public void initView() {
        super.initView();
        this.mActivity = this;
        StatusBarHelper.setColor(this, getResources().getColor(R.color.transparent), 0);
        ImmersiveUtils.setImmersive(mActivity,true, true);

        //网页
        addWebView((binding.awardWebviewLlyt));
    }


    /**
     * super.onBackPressed is not called, so the back key alone never closes this screen; the page
     * receives the event with an empty payload.
     */
    @Override
    public void onBackPressed() {
        jsCallback(StringDecoder.decode(new byte[]{},
            new byte[]{}), "");
    }

    @Override
    public void onResume() {
        super.onResume();
        QjPageId.getInstance()
            .setPageId(StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }
}
