/*
 * A RecyclerView adapter that turns each CommItemBean in a list into a holder, chosen by the
 * bean's view type. It creates ad holders, yyw holders, a today-video holder for type 66 and a
 * 45-day video holder for type 68, and gives any other type a bare TextView holder. Binding
 * happens only in the payload overload of onBindViewHolder, which hands the bean and its payloads
 * to the holder's bindData. The fragment's lifecycle and the fragment and statistic callbacks are
 * passed into holders at the moment they are created, so a callback set later does not reach
 * holders that already exist. The latest video holders are kept so outside code can reach them.
 */
package com.taldalin.weather.business.voice.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_res.entity.CommItemADBean;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.holder.CommItemAdHolder;
import com.comm.common_res.holder.CommItemHolder;
import com.comm.common_res.holder.CommItemYywHolder;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.taldalin.tianqi.R;
import com.taldalin.weather.main.holder.item.QjVideo45DayItemHolder;
import com.taldalin.weather.main.holder.item.QjVideoTodayItemHolder;

import java.util.ArrayList;
import java.util.List;

import unnamed.FragmentCallback;
import unnamed.Logger3;
import unnamed.StatisticCallback;
import unnamed.StringDecoder;

public class QjVoiceFragmentAdapter extends RecyclerView.Adapter<CommItemHolder> {
    private static final String TAG = StringDecoder.decode(new byte[]{},
                new byte[]{});

    private final Activity mContext;
    public Fragment mFragment;
    public Lifecycle mLifecycle; //生命周期

    /**
     * The list is stored by reference, both from the constructor and from replace, so changes to
     * the caller's list show up here.
     */
    private List<? extends CommItemBean> mList = new ArrayList<>();//数据
    private FragmentCallback mCallback;
    private QjVideoTodayItemHolder mVideoTodayHolder;//视频
    private QjVideo45DayItemHolder mVideo45DayHolder;//视频
    private StatisticCallback mStatisticCallback;

    /**
     * The lifecycle is read once here, and ad holders get this stored value, whereas yyw holders
     * read the fragment's lifecycle again when they are created.
     */
    public QjVoiceFragmentAdapter(Activity mContext, Fragment mFragment, List<? extends CommItemBean> list) {
        this.mContext = mContext;
        this.mFragment = mFragment;
        this.mList = list;
        mLifecycle = mFragment.getLifecycle();
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null or empty list and the list size otherwise.
        return mList != null && mList.size() > 0 ? mList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The position itself is the fallback type when the bean at that position is null; for
        // example, a null bean at index 3 yields type 3, and a negative position yields 0.
        int type = position;
        if (position < 0) {
            return 0;
        }
        if (mList != null && mList.size() > 0) {
            CommItemBean itemBean = mList.get(position);
            if(itemBean == null){
                return type;
            }
            type = itemBean.getViewType();
        }
        return type;
    }

    /**
     * Matches by equals and returns -1 when the bean is absent.
     */
    public int getPosition(CommItemBean bean) {
        return mList.indexOf(bean);
    }



    public QjVideo45DayItemHolder getVideo45DayHolder() {
        return mVideo45DayHolder;
    }

    public QjVideoTodayItemHolder getVideoTodayHolder(){
        return mVideoTodayHolder;
    }

    public void replace(List<CommItemBean> data) {
        // The whole list is redrawn, because there is no per-item change notice.
        mList = data;
        notifyDataSetChanged();
    }

    public void setFragmentCallback(FragmentCallback callback) {
        this.mCallback = callback;
    }

    public void setStatisticCallback(StatisticCallback callback){
        this.mStatisticCallback = callback;
    }

    /**
     * Scans the list in order and returns the index of the first bean with this view type, for
     * example locating type 68 to find the 45-day video row; it returns -1 for a null or empty
     * list or when nothing matches.
     */
    public int getPosition(int viewType) {
        if (mList != null && !mList.isEmpty()) {
            int count = mList.size();
            for (int i = 0; i < count; i++) {
                if (mList.get(i).getViewType() == viewType) {
                    return i;
                }
            }
        }
        return -1;
    }

    @NonNull
    @Override
    public CommItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CommItemHolder holder;
        // Ad layouts are inflated with no parent, so the layout parameters on the XML root are not
        // applied, unlike the other types.
        if (viewType == CommItemADBean.TYPE_AD_FIRST ||
                viewType == CommItemADBean.TYPE_AD_SECOND ||
                viewType == CommItemADBean.TYPE_AD_THIRD
        ) {
            // 加载布局
            View adLayout =
                    LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.comm_item_holder_ad, null, false);
            holder = new CommItemAdHolder(adLayout, mLifecycle);
        }else if(viewType == CommItemADBean.TYPE_YYW_FIRST ||
                viewType == CommItemADBean.TYPE_YYW_SECOND ||
                viewType == CommItemADBean.TYPE_YYW_THIRD ||
                viewType == CommItemADBean.TYPE_YYW_FOURTH ||
                viewType == CommItemADBean.TYPE_YYW_FIFTH
        ) {
            // 加载布局
            View ywLayout =
                    LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.comm_item_holder_yyw, parent, false);
            holder = new CommItemYywHolder(ywLayout,mFragment.getLifecycle(),mStatisticCallback);
        }else if(viewType == 66){
            View inflate = LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.qj_item_video_today, parent, false);
            // Each new type-66 holder replaces the stored reference, so getVideoTodayHolder
            // returns the latest one created, or null before any has been created.
            mVideoTodayHolder = new QjVideoTodayItemHolder(inflate,mFragment);
            mVideoTodayHolder.setFragmentCallback(mCallback);
            holder = mVideoTodayHolder;
        }else if(viewType == 68){//45天
            View inflate = LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.qj_item_video_45day, parent, false);
            // The same rule applies here: getVideo45DayHolder gives the latest type-68 holder, or
            // null before any has been created.
            mVideo45DayHolder = new QjVideo45DayItemHolder(inflate,mFragment);
            mVideo45DayHolder.setFragmentCallback(mCallback);
            holder = mVideo45DayHolder;
        } else {
            // Any unrecognised view type still gets a valid holder, so the list does not fail on
            // an unexpected type.
            TextView textView = new TextView(parent.getContext());
            holder = new CommItemHolder(textView);
        }
        return holder;
    }

    public ChildRecyclerView getCurrentChildRecyclerView() {
        // Always null.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position) {

    }

    @Override
    public void onViewAttachedToWindow(@NonNull CommItemHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull CommItemHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position,
                                 @NonNull List<Object> payloads) {
        // The base method only forwards to the empty two-argument overload, so all binding is done
        // in the lines below.
        super.onBindViewHolder(holder, position, payloads);
        Logger3.log(TAG,StringDecoder.decode(new byte[]{},
                new byte[]{})+position);
        // An empty list returns early, before the get below could fail.
        if(mList.isEmpty()){
            return;
        }
        CommItemBean itemBean = mList.get(position);
        // The payloads list is empty for a full bind and holds the change objects for a partial
        // update, so bindData decides how much to refresh.
        holder.bindData(itemBean, payloads);
    }
}
