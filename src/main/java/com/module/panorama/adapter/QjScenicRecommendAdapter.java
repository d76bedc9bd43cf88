/*
 * Shows scenic recommendations mixed with ad slots in one list. Each item's ItemType value picks
 * its layout through the multi-type delegate. Common items get a name, an image and a click
 * handler. The three ad types share one ad layout and are built as BrvahCommItemAdHolder in
 * onCreateViewHolder, which lets convert hand them the item. A click logs statistics chosen by the
 * source string, then opens a panorama page, a web page or a toast, depending on what the item
 * offers.
 */
package com.module.panorama.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;

import com.bytedance.applog.tracker.Tracker;
import com.chad.library.adapter.base.BaseViewHolder;
import com.comm.common_res.holder.BrvahCommItemAdHolder;
import com.component.statistic.helper.QjStatisticHelper;
import com.service.panorama.QjPanoramaService;
import com.service.panorama.pojo.QjBaiduPoiPojo;
import com.taldalin.tianqi.R;

import java.util.List;

import unnamed.ImageLoader;
import unnamed.MultiTypeDelegate;
import unnamed.PageLauncher;
import unnamed.ServiceLocator2;
import unnamed.StringDecoder;
import unnamed.ToastUtil;
import unnamed.ViewExtensionsKt;
import unnamed.MultiTypeQuickAdapter;

public class QjScenicRecommendAdapter extends MultiTypeQuickAdapter<QjBaiduPoiPojo, BaseViewHolder> {
    /**
     * Set inside the click handler: 1 or 2 for the two recognised sources, otherwise it keeps its
     * earlier value. It is passed on to openPanoramaPage.
     */
    public int from;
    public String source;


    public QjScenicRecommendAdapter(String source) {
        // The adapter starts with no data; items are supplied later.
        super((List<QjBaiduPoiPojo>) null);
        this.source = source;
        setMultiTypeDelegate(new MultiTypeDelegate<QjBaiduPoiPojo>() {
            @Override
            public int getItemType(QjBaiduPoiPojo entity) {
                //根据实体类来判断布局类型
                return entity.getItemType().getValue();
            }
        });

        getMultiTypeDelegate()
                .registerItemType(QjBaiduPoiPojo.ItemType.COMMON.getValue(), R.layout.qj_item_scenic_recommend_common)
                .registerItemType(QjBaiduPoiPojo.ItemType.AD1.getValue(), R.layout.comm_item_holder_ad)
                .registerItemType(QjBaiduPoiPojo.ItemType.AD2.getValue(), R.layout.comm_item_holder_ad)
                .registerItemType(QjBaiduPoiPojo.ItemType.AD3.getValue(), R.layout.comm_item_holder_ad);
    }

    @Override
    public void convert(BaseViewHolder helper, QjBaiduPoiPojo item) {
        helper.getLayoutPosition();

        if (helper.getItemViewType() == QjBaiduPoiPojo.ItemType.COMMON.getValue()) {
            helper.setText(R.id.tv_name, item.getScenicName());

            ViewGroup view = helper.getView(R.id.v_parent);
            view.setOnClickListener(v -> {
                Tracker.onClick(v);
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(source)) {
                    QjStatisticHelper.addcityClick("", StringDecoder.decode(new byte[]{}, new byte[]{}));
                    QjStatisticHelper.threeDAddcityEntryClick(StringDecoder.decode(new byte[]{}, new byte[]{}), item.getScenicId());
                    from = 1;
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(source)) {
                    QjStatisticHelper.threeDMapPageClick(item.getScenicId());
                    from = 2;
                }
                // Fallback order: the panorama if the item has one, else a web page when a URL is
                // set, else a toast.
                if (item.hasPano()) {
                    ServiceLocator2.getInstance().getService(QjPanoramaService.class).openPanoramaPage(mContext, item, source, from);
                } else if(!TextUtils.isEmpty(item.getUrl())){
                    PageLauncher.openWebPage(mContext, item.getScenicName(), item.getUrl(), true, source);
                } else {
                    ToastUtil.showCenterToast(mContext.getResources().getString(R.string.no_panorama));
                }
            });

            ImageView iv_img = helper.getView(R.id.iv_img);
            ImageLoader.load(mContext, iv_img, item.getImg());
            // Gives common cells dp_4 on the left and right and dp_8 at the bottom.
            ViewExtensionsKt.setMargins2(view, mContext.getResources().getDimensionPixelSize(R.dimen.dp_4),
                    0,
                    mContext.getResources().getDimensionPixelSize(R.dimen.dp_4),
                    mContext.getResources().getDimensionPixelSize(R.dimen.dp_8));
        } else if (helper.getItemViewType() == QjBaiduPoiPojo.ItemType.AD1.getValue() || helper.getItemViewType() == QjBaiduPoiPojo.ItemType.AD2.getValue() || helper.getItemViewType() == QjBaiduPoiPojo.ItemType.AD3.getValue()) {
            ((BrvahCommItemAdHolder) helper).bindData(item, null);
        }

    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == QjBaiduPoiPojo.ItemType.AD1.getValue() || viewType == QjBaiduPoiPojo.ItemType.AD2.getValue() || viewType == QjBaiduPoiPojo.ItemType.AD3.getValue()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.comm_item_holder_ad, null, false);
            // Sets the ad container's left and right padding to minus dp_8.
            view.findViewById(R.id.comm_ad_container).setPadding(-mContext.getResources().getDimensionPixelSize(R.dimen.dp_8), 0, -mContext.getResources().getDimensionPixelSize(R.dimen.dp_8), 0);
            // mContext must implement LifecycleOwner, for example an activity; otherwise this cast
            // throws ClassCastException.
            return new BrvahCommItemAdHolder(view, ((LifecycleOwner) mContext).getLifecycle());
        }
        // Common items fall back to the layout registered with the delegate.
        return super.onCreateViewHolder(parent, viewType);
    }
}
