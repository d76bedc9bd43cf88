/*
 * Shows one weather alert on a scrolling page. An overdue alert gets only its icon and title,
 * while a current one gets a title, description, source, formatted release time, a numbered
 * defence guide list and a defence grade list. newInstance stores the alert in the arguments
 * Bundle and onCreate reads it back. onViewCreated then installs the scroll listener and fills the
 * bound views through initData. Both list adapters are built once with the fragment's own lists,
 * so data is refreshed by clearing and refilling those lists before notifying.
 */
package com.taldalin.weather.business.alertDetail.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.taldalin.tianqi.R;
import com.taldalin.weather.business.alertDetail.adapters.QjPreventGradeAdapter;
import com.taldalin.weather.business.alertDetail.adapters.QjPreventGuideAdapter;
import com.taldalin.weather.business.alertDetail.bean.QjPreventGradeBean;
import com.taldalin.weather.entitys.push.QjWarnWeatherPushEntity;
import com.taldalin.weather.widget.QjExpandableTextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.DateUtils3;
import unnamed.PreventDataHelper;
import unnamed.StringDecoder;

/**
 * <pre>
 *     desc ：预警-详情-滑动
 * </pre>
 */
public class QjAlertWarnDetailFragment extends Fragment {

    /**
     * newInstance and onCreate must both use this key, or the alert is never found in the
     * arguments.
     */
    public static final String WarnWeatherPushEntityKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private final int maxContentLines = 5;
    @BindView
    public QjExpandableTextView tvAlertWarnDetailContent; // 预警-描述
    @BindView
    public RelativeLayout llAlertWarnDetailLayout;
    @BindView
    public LinearLayout llContent;
    @BindView
    public LinearLayout llOverdue;
    @BindView
    public TextView alertWarnOverdueTv; // 预警-标题
    @BindView
    public TextView tvAlertWarnDetailSource; // 预警-来源
    @BindView
    public ImageView ivAlertWarnIcon; // 预警-图标
    @BindView
    public TextView tvAlertWarnDetailTitle; // 预警-标题
    @BindView
    public TextView tvAlertWarnReleaseTime;
    @BindView
    public RecyclerView gradeRecyclerview;
    @BindView
    public RecyclerView guideRecyclerview;
    @BindView
    public LinearLayout llGuide;
    @BindView
    public LinearLayout llGrade;
    @BindView
    public ImageView mImageShadow;
    @BindView
    public NestedScrollView mNestedScrollView;
    @BindView
    public ImageView alertWarnOverdueIc;
    /**
     * Set in onCreateView and used in onDestroyView, so the bound views are valid only between
     * those two calls.
     */
    public Unbinder unbinder;
    // 预警数据
    private QjWarnWeatherPushEntity mWarnWeatherPushEntity;
    // 防御-防御指南
    private final List<String> mPreventGuideList = new ArrayList<>();
    // 防御指南适配器
    private final QjPreventGuideAdapter mPreventGuideAdapter = new QjPreventGuideAdapter(mPreventGuideList);
    // 防御-等级
    private final List<QjPreventGradeBean> mGradeList = new ArrayList<>();
    // 防御-等级-适配器
    private final QjPreventGradeAdapter mPreventGradeAdapter = new QjPreventGradeAdapter(mGradeList);

    /**
     * The framework can recreate the fragment through this empty constructor; the alert arrives
     * only through the arguments set in newInstance.
     */
    public QjAlertWarnDetailFragment() {
    }

    /**
     * 设置加载防御指南
     */
    private void addPreventGuideList() {
        // Called only from initData after its null check, so the entity is set here. The guide
        // list is chosen by the alert's type and level.
        List<String> tempLists = PreventDataHelper.getGuideList(mWarnWeatherPushEntity.getType(), mWarnWeatherPushEntity.getLevel());

        // Clearing before adding stops rows from piling up when the view is recreated on the same
        // fragment instance.
        mPreventGuideList.clear();
        mPreventGuideList.addAll(tempLists);

        // An empty result hides the whole guide section; the caller still notifies the adapter
        // afterwards.
        if (CollectionUtils.isEmpty(mPreventGuideList)) {
            llGuide.setVisibility(View.GONE);
        } else {
            llGuide.setVisibility(View.VISIBLE);
        }
    }

    private void initData() {
        // With no alert in the arguments, every view keeps its layout default.
        if (mWarnWeatherPushEntity == null) {
            return;
        }

        boolean isOverdue = mWarnWeatherPushEntity.overdue;
        // isOverdue decides which container shows, so exactly one of llContent and llOverdue is
        // visible.
        llContent.setVisibility(isOverdue ? View.GONE : View.VISIBLE);
        llOverdue.setVisibility(isOverdue ? View.VISIBLE : View.GONE);

        String imageUrl = mWarnWeatherPushEntity.getAlertIconUrl();
        if (isOverdue) {
            // In this branch the icon's visibility stays as the layout sets it; both branches load
            // the same URL with the unknow_alarm image on error.
            Glide.with(getContext())
                    .load(imageUrl)
                    .error(R.mipmap.unknow_alarm)
                    .into(ivAlertWarnIcon);
            alertWarnOverdueTv.setText(mWarnWeatherPushEntity.getTitle());
        } else {
            ivAlertWarnIcon.setVisibility(View.VISIBLE);
            Glide.with(getContext())
                    .load(imageUrl)
                    .error(R.mipmap.unknow_alarm)
                    .into(ivAlertWarnIcon);

            // The title is type and level joined directly, followed by the decoded suffix.
            String title = mWarnWeatherPushEntity.getType() + mWarnWeatherPushEntity.getLevel() + StringDecoder.decode(new byte[]{}, new byte[]{});
            String desc = mWarnWeatherPushEntity.getDescription();
            String source = mWarnWeatherPushEntity.getSource();

            tvAlertWarnDetailTitle.setText(title);
            if (!TextUtils.isEmpty(desc)) {
                tvAlertWarnDetailContent.setText(desc);
                // The source is only written when a description exists; with an empty description
                // both views keep their layout text.
                if (!TextUtils.isEmpty(source)) {
                    tvAlertWarnDetailSource.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + source + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            String time = mWarnWeatherPushEntity.getPublishDate();
            // Example: a non-empty publish date goes through DateUtils3.formatPublishDate. If the
            // date was empty, or formatting returns empty, the view gets an empty string rather
            // than the suffix on its own.
            if (!TextUtils.isEmpty(time)) {
                time = DateUtils3.formatPublishDate(time);
            }
            if (!TextUtils.isEmpty(time)) {
                tvAlertWarnReleaseTime.setText(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                tvAlertWarnReleaseTime.setText("");
            }

            // The layout manager and adapter are set here on every initData call, which runs once
            // per created view.
            guideRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
            guideRecyclerview.setAdapter(mPreventGuideAdapter);
            // 防御指南
            addPreventGuideList();
            // Notify after the refill so the RecyclerView reads the new list contents.
            mPreventGuideAdapter.notifyDataSetChanged();

            //防御等级
            gradeRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
            gradeRecyclerview.setAdapter(mPreventGradeAdapter);
            List<QjPreventGradeBean> tempList = PreventDataHelper.getGradeList(mWarnWeatherPushEntity);

            // Visibility is decided from tempList before it is copied into mGradeList; only the
            // copy feeds the adapter.
            if (CollectionUtils.isEmpty(tempList)) {
                llGrade.setVisibility(View.GONE);
            } else {
                llGrade.setVisibility(View.VISIBLE);
            }
            // Clearing first keeps grade rows from an earlier view from being shown twice.
            mGradeList.clear();
            mGradeList.addAll(tempList);

            mPreventGradeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 初始化滑动监听
     */
    private void initScrollView() {
        mNestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // scrollY is the offset from the top: 0 hides the shadow, and any other value,
                // such as 12, shows it.
                if (scrollY == 0) { //滑到顶端
                    mImageShadow.setVisibility(View.GONE);
                } else {
                    mImageShadow.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public static QjAlertWarnDetailFragment newInstance(QjWarnWeatherPushEntity warnWeatherPushEntity) {
        QjAlertWarnDetailFragment fragment = new QjAlertWarnDetailFragment();
        Bundle bundle = new Bundle();
        // The entity has to be Serializable to go into the Bundle; onCreate reads it back under
        // the same key.
        bundle.putSerializable(WarnWeatherPushEntityKey, warnWeatherPushEntity);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing arguments leave mWarnWeatherPushEntity null, which initData treats as nothing to
        // show.
        if (getArguments() != null) {
            mWarnWeatherPushEntity = (QjWarnWeatherPushEntity) getArguments().getSerializable(WarnWeatherPushEntityKey);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.qj_fragment_alert_warn_detail, container, false);
        // The Unbinder is kept so onDestroyView can release the views bound here.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView, so no code may touch the @BindView fields
        // after this until the next onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both steps use bound views, so they run here, after onCreateView has bound them; the
        // listener is set before the data is filled.
        initScrollView();
        initData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // This hook and the three below report to the applog Tracker before handing off to the
        // framework's own handling.
        Tracker.onHiddenChanged(this, hidden);
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        Tracker.onPause(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        Tracker.onResume(this);
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        Tracker.setUserVisibleHint(this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
    }

}
