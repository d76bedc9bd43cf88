/*
 * Binds search-result places into rows that show a name and a location line built from province,
 * city and area. Tapping a row logs a page click. It then opens the panorama page when the item
 * has one, else its web page when a URL exists, else a no-panorama toast.
 */
package com.module.panorama.adapter;

import android.text.TextUtils;

import androidx.annotation.LayoutRes;

import com.bytedance.applog.tracker.Tracker;
import com.chad.library.adapter.base.BaseViewHolder;
import com.component.statistic.helper.QjStatisticHelper;
import com.service.panorama.QjPanoramaService;
import com.service.panorama.pojo.QjBaiduPoiPojo;
import com.taldalin.tianqi.R;

import unnamed.PageLauncher;
import unnamed.ServiceLocator2;
import unnamed.StringDecoder;
import unnamed.ToastUtil;
import unnamed.MultiTypeQuickAdapter;

public class QjSearchResultAdapter extends MultiTypeQuickAdapter<QjBaiduPoiPojo, BaseViewHolder> {

    public QjSearchResultAdapter() {
        super(R.layout.qj_item_search_result);
    }

    public QjSearchResultAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, QjBaiduPoiPojo item) {
        // A separator is added only after a non-empty province or city. For example, province "A",
        // an empty city and area "C" give "A" + separator + "C", with no doubled separator.
        helper.setText(R.id.tv_scene_name, item.getScenicName()).setText(R.id.tv_scenic_location, item.getProvince() +
                (TextUtils.isEmpty(item.getProvince()) ? "" : StringDecoder.decode(new byte[]{}, new byte[]{})) + item.getCity() +
                (TextUtils.isEmpty(item.getCity()) ? "" : StringDecoder.decode(new byte[]{}, new byte[]{})) + item.getArea());

        helper.getView(R.id.rl_search_result_root).setOnClickListener(v -> {
            Tracker.onClick(v);
            QjStatisticHelper.threeDMapPageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (item.hasPano()) {
                // Always passes from value 2, the same value QjScenicRecommendAdapter uses for its
                // second recognised source.
                ServiceLocator2.getInstance().getService(QjPanoramaService.class).openPanoramaPage(mContext, item, StringDecoder.decode(new byte[]{}, new byte[]{}), 2);
            } else if(!TextUtils.isEmpty(item.getUrl())) {
                PageLauncher.openWebPage(mContext, item.getScenicName(), item.getUrl(), true, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                ToastUtil.showCenterToast(mContext.getResources().getString(R.string.no_panorama));
            }
        });
    }
}
