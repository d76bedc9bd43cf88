/*
 * Binds scenic items into cells that show a name and an image, and gives every cell the same click
 * listener supplied by the caller. Each cell's parent view carries the item and its position as
 * tags, so the shared listener can tell which cell was tapped. Margins depend on whether a cell is
 * first or last.
 */
package com.module.panorama.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseViewHolder;
import com.service.panorama.pojo.QjBaiduPoiPojo;
import com.taldalin.tianqi.R;

import unnamed.ImageLoader;
import unnamed.ViewExtensionsKt;
import unnamed.MultiTypeQuickAdapter;

public class QjPanoramaRecommendAdapter extends MultiTypeQuickAdapter<QjBaiduPoiPojo, BaseViewHolder> {

    public View.OnClickListener listener;

    public QjPanoramaRecommendAdapter(View.OnClickListener l) {
        this(l, R.layout.qj_item_panorama_recommend);
    }

    public QjPanoramaRecommendAdapter(View.OnClickListener l, @LayoutRes int layoutResId) {
        super(layoutResId);
        listener = l;
    }

    @Override
    public void convert(BaseViewHolder helper, QjBaiduPoiPojo item) {
        int position = helper.getLayoutPosition();
        helper.setText(R.id.tv_name, item.getScenicName());

        ViewGroup view = helper.getView(R.id.v_parent);
        // The listener reads the R.id.pojo and R.id.position tags back from the clicked view to
        // find the item.
        view.setTag(R.id.pojo, item);
        view.setTag(R.id.position, position);
        view.setOnClickListener(listener);

        ImageView iv_img = helper.getView(R.id.iv_img);
        ImageLoader.load(mContext, iv_img, item.getImg());
        // The left margin is dp_15 only at position 0 and dp_0 elsewhere; the right margin is
        // dp_15 only at the last position and dp_6 elsewhere. With three items this gives 15/6,
        // 0/6 and 0/15; with a single item both sides get dp_15.
        ViewExtensionsKt.setMargins2(view, mContext.getResources().getDimensionPixelSize(
                        position == 0 ? R.dimen.dp_15 : R.dimen.dp_0),
                0,
                mContext.getResources().getDimensionPixelSize(
                        position != getData().size() - 1 ? R.dimen.dp_6 : R.dimen.dp_15),
                0);
    }
}
