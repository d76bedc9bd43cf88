/*
 * Shows the living-index module as a three-column grid in a RecyclerView row, with a text-chain ad
 * slot, a title and a read-more button. The constructor binds the views, builds the adapter and
 * grid, and wires the read-more click. bindData hides the row when the list is empty or has fewer
 * than four entries. Otherwise it sets margins and gives the adapter a copy of the list. The ad
 * loads on the first full bind that has entries, and again whenever the bean's refresh flag is
 * set.
 */
package com.taldalin.weather.main.holder.item;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.holder.CommItemHolder;
import com.component.statistic.helper.QjStatisticHelper;
import com.taldalin.tianqi.R;
import com.taldalin.weather.main.adapter.QjLivingAdapter;
import com.taldalin.weather.main.banner.QjLivingEntity;
import com.taldalin.weather.main.bean.item.QjLivingItemBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdSwitchConfig;
import unnamed.Logger3;
import unnamed.AdViewHolder2;
import unnamed.LivingIndexService;
import unnamed.StringDecoder;
import unnamed.FeatureSwitch;

/**
 * 生活指数视图处理类
 *
 */
public class QjLivingItemHolder extends CommItemHolder<QjLivingItemBean> {

    @BindView(R.id.living_item_rootview)
    public ViewGroup mRootView;

    @BindView(R.id.living_item_gridview)
    public RecyclerView mGridView;

    @BindView(R.id.fl_textline_ad)
    public FrameLayout flTextlineAd;

    @BindView(R.id.tv_model_title)
    public TextView tvModelTitle;


    @BindView(R.id.button_read_more)
    public TextView mTextButtonReadMore;

    private QjLivingAdapter mLivingAdapter = null;

    private boolean isEveryDay;

    private final AdViewHolder2 textChainAdCommonHelper;
    /**
     * True until the first full bind with a non-empty list, so the text-chain ad is requested on
     * that bind even when the bean's refresh flag is false.
     */
    private boolean isFastLoad;

    public QjLivingItemHolder(@NonNull View itemView, Lifecycle lifecycle, boolean isMinuteManyLiving, boolean isEveryDay) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.isEveryDay = isEveryDay;
        mLivingAdapter = new QjLivingAdapter(isMinuteManyLiving, lifecycle);
        mGridView.setAdapter(mLivingAdapter);
        // With three columns, four entries lay out as one full row of three and a second row
        // holding one.
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(itemView.getContext(), 3);
        mGridView.setLayoutManager(mGridLayoutManager);
        // A click goes first to the applog tracker, then to a statistics click event, then to the
        // living-index entry report with the holder's context.
        mTextButtonReadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                QjStatisticHelper.clickEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                LivingIndexService.Companion.getInstance().reportLivingEnter(mContext);
            }
        });
        textChainAdCommonHelper = new AdViewHolder2();
        tvModelTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        isFastLoad = true;
        // With the big-font switch on, the title is set to 24dip, overriding the layout's size.
        if (AdSwitchConfig.Companion.getInstance().isBigFontEnabled()) {
            tvModelTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24);
        }
    }

    public void loadTextChainAd() {
        if (textChainAdCommonHelper != null) {
            textChainAdCommonHelper.loadBannerAd(mContext, flTextlineAd, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Sets only a bottom margin from the 8dp dimension and zeroes the other sides. The cast needs
     * the root to carry RecyclerView.LayoutParams; any other params type throws
     * ClassCastException.
     */
    public void setRecyclerViewMargin() {
        if (mRootView == null)
            return;

        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) mRootView.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, (int) (mContext.getResources().getDimension(R.dimen.zx_common_margin_8dp)));

        mRootView.setLayoutParams(layoutParams);

    }


    /**
     * Collapses the row rather than only hiding it: height 0 plus GONE, so it takes no space.
     * Returns unchanged if the root has no layout params yet.
     */
    public void setViewGone() {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) mRootView.getLayoutParams();
        if (layoutParams == null) {
            return;
        }

        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = 0;

        int margin = (int) mContext.getResources().getDimension(R.dimen.zx_common_margin_8dp);

        layoutParams.setMargins(margin, 0, margin, 0);
        mRootView.setLayoutParams(layoutParams);
        mRootView.setVisibility(View.GONE);
    }

    @Override
    public void bindData(QjLivingItemBean viewEntity, List<Object> payloads) {
        super.bindData(viewEntity, payloads);
        if (viewEntity == null || itemView == null) {
            return;
        }
        QjStatisticHelper.livingShow("");
        Logger3.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Only full binds redraw; when the payload list is non-empty, nothing runs after the
        // statistic and log above.
        if (payloads == null || payloads.isEmpty()) {
            if (viewEntity.livingList == null || viewEntity.livingList.isEmpty()) {
                setViewGone();
                return;
            }
            mRootView.setVisibility(View.VISIBLE);
            // The ad is requested before the size check below, so a list of 1 to 3 entries still
            // triggers the load even though the module is then hidden.
            if (isFastLoad || viewEntity.refresh) {
                isFastLoad = false;
                loadTextChainAd();
            }
            if (mLivingAdapter != null) {
                List<QjLivingEntity> list = viewEntity.livingList;
                // Fewer than four entries: hide the whole module
                if (list.size() < 4) {
                    setViewGone(mRootView);
                    return;
                }

                mRootView.setLayoutParams(getNoSpaceLayoutParams(mRootView));

                if (FeatureSwitch.isDailyTabEnabled() && isEveryDay) {
                    setNormalBottomMargin(mRootView);
                } else {
                    mRootView.setVisibility(View.VISIBLE);
                    setTabBottomMargin(mRootView);
                }
                mLivingAdapter.setAdPosition(viewEntity.adPosition);
                // The adapter gets its own list, so later additions or removals on the bean's list
                // do not change what the adapter holds.
                ArrayList<QjLivingEntity> dataSet = new ArrayList<>(list);
                mLivingAdapter.replace(dataSet);
                mGridView.setFocusable(false);
                // Clearing refresh makes the next full bind of this bean skip the ad load. This
                // line is not reached when the list has fewer than four entries.
                viewEntity.refresh = false;
            }
        }


    }
}
