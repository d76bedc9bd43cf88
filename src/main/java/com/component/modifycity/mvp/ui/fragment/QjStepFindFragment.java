/*
 * Drives a drill-down area picker for adding a followed city, showing areas as tappable chips in a
 * flow layout that starts at the top-level list and goes one level deeper per tap. Taps go through
 * onClickArea, which either switches to an already followed area and closes the host, saves a leaf
 * area through the presenter, or asks the presenter for the tapped area's children. The presenter
 * answers through showAreaInfo, which caches that list, sets the title and the level counter, and
 * redraws the chips. The back control walks the cached lists upward. mCurrentSelectLevel, the
 * three cached lists and the three selected entities are the shared state that keeps these paths
 * in step.
 */
package com.component.modifycity.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bytedance.applog.tracker.Tracker;
import com.comm.widget.flow.CommonFlowLayout;
import com.component.modifycity.di.component.DaggerQjStepFindComponent;
import com.component.modifycity.dialog.QjRequestDataLoadingDialog;
import com.component.modifycity.entitys.QjAreaInfoResponseEntity;
import com.component.modifycity.events.AddLocationEvent;
import com.component.modifycity.liseners.QjAreaOnClickListener;
import com.component.modifycity.mvp.contract.QjStepFindContract;
import com.component.modifycity.mvp.presenter.QjStepFindPresenter;
import com.component.modifycity.mvp.ui.activity.QjAddCityActivity;
import com.component.modifycity.service.QjDBSubDelegateService;
import com.component.modifycity.utils.QjWeatherCityHelper;
import com.component.statistic.helper.QjStatisticHelper;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.jess.arms.base.BaseFragment;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.service.dbcitys.entity.event.QjLocationCompleteEvent;
import com.service.dbcitys.entity.event.QjSwichAttentionDistrictEvent;
import com.taldalin.tianqi.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AppComponent;
import unnamed.StringDecoder;
import unnamed.ToastUtil;

/**
 * <pre>
 *     desc   : step find
 * </pre>
 */
public class QjStepFindFragment extends BaseFragment<QjStepFindPresenter> implements QjStepFindContract.View, QjAreaOnClickListener {

    private final static String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Holds one chip per area of the level now on screen; a child count of zero is what
     * showAreaInfo takes to mean the first response.
     */
    @BindView
    public CommonFlowLayout cityFlowLayout;

    @BindView
    public RecyclerView cityRecycleView;
    @BindView
    public LinearLayout stepFindTitleRoot;
    @BindView
    public TextView stepFindBack;
    @BindView
    public TextView tvStepFindTitle;
    @BindView
    public TextView tvLocationCityHint;
    @BindView
    public TextView tvClickLocation;


    /**
     * The city and district lists are refilled by showAreaInfo each time a parent is opened, so
     * the back control can redraw them without a new request; the list reached at the fourth level
     * is only displayed, never cached, since going back from it returns to the district list.
     */
    private final List<QjAreaInfoResponseEntity> provinceAreaInfoList = new ArrayList<>();
    private final List<QjAreaInfoResponseEntity> cityAreaInfoList = new ArrayList<>();
    private final List<QjAreaInfoResponseEntity> districtAreaInfoList = new ArrayList<>();

    /**
     * Level numbers match the value sent with each presenter request and returned with each
     * showAreaInfo call; mCurrentSelectLevel is the level of the chips on screen and starts at the
     * top level.
     */
    private final int firstLevel = 1;
    private final int secondLevel = 2;
    private final int thirdLevel = 3;
    private final int fourthLevel = 4;
    private int mCurrentSelectLevel = firstLevel;

    /**
     * Stays null until onViewCreated, which is why the loading methods check it.
     */
    private QjRequestDataLoadingDialog xtRequestDataLoadingDialog;

    //已经选择的
    private QjAreaInfoResponseEntity selectProvinceAreaInfoResponseEntity;
    /**
     * Each is set by onClickArea when a non-leaf area is tapped at the matching level, and is only
     * read to rebuild the title; going back does not clear them, so a later tap at the same level
     * overwrites the value.
     */
    private QjAreaInfoResponseEntity selectCityAreaInfoResponseEntity;
    private QjAreaInfoResponseEntity selectDistrictAreaInfoResponseEntity;
    //当前操作点击的区域,和在点击回调中使用
    private QjAreaInfoResponseEntity currentAreaInfoResponseEntity;

    /**
     * Maps area code to followed city, filled by localHasAttentionedCitys; showAreaInfo looks up
     * each returned area here to flag it as followed.
     */
    private final Map<String, AttentionCityEntity> hasAttentionedCityMaps = new HashMap<>();

    /**
     * getActivity can be null once the fragment is detached, and then nothing is finished.
     */
    private void finishCurrentActivity() {
        Activity activity = this.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * The back control steps one level up by redrawing the cached parent list; at the top level it
     * only hides the title bar, since there is no list above it.
     */
    @OnClick
    public void onViewClicked(View v) {
        int viewId = v.getId();
        if (viewId == R.id.iv_step_find_back) {
            if (mCurrentSelectLevel == firstLevel) {
                stepFindTitleRoot.setVisibility(View.GONE);
            } else if (mCurrentSelectLevel == secondLevel) {
                stepFindTitleRoot.setVisibility(View.GONE);
                setCityFlowData(provinceAreaInfoList);
                mCurrentSelectLevel = firstLevel;
            } else if (mCurrentSelectLevel == thirdLevel) {
                if (selectProvinceAreaInfoResponseEntity != null
                        && !TextUtils.isEmpty(selectProvinceAreaInfoResponseEntity.getAreaName()) && mContext != null) {
                    //展示标题
                    stepFindTitleRoot.setVisibility(View.VISIBLE);
                    tvStepFindTitle.setText(selectProvinceAreaInfoResponseEntity.getAreaName());
                    Drawable drawable2 = mContext.getResources().getDrawable(R.drawable.qj_step_find_province_icon);
                    tvStepFindTitle.setCompoundDrawablesWithIntrinsicBounds(drawable2, null, null, null);
                }
                setCityFlowData(cityAreaInfoList);
                mCurrentSelectLevel = secondLevel;
            } else if (mCurrentSelectLevel == fourthLevel) {
                if (selectCityAreaInfoResponseEntity != null
                        && !TextUtils.isEmpty(selectCityAreaInfoResponseEntity.getAreaName()) && mContext != null) {
                    //展示标题
                    stepFindTitleRoot.setVisibility(View.VISIBLE);
                    tvStepFindTitle.setText(selectCityAreaInfoResponseEntity.getAreaName());
                    Drawable drawable2 = mContext.getResources().getDrawable(R.drawable.qj_step_find_province_icon);
                    tvStepFindTitle.setCompoundDrawablesWithIntrinsicBounds(drawable2, null, null, null);
                }
                setCityFlowData(districtAreaInfoList);
                mCurrentSelectLevel = thirdLevel;
            }
        } else if (viewId == R.id.tv_click_location) {
            //再次定位
            EventBus.getDefault().post(new AddLocationEvent());
            // The relocate request is only posted as an event here; the hint text is refreshed
            // later, when a QjLocationCompleteEvent arrives.
            QjStatisticHelper.addcityClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * An empty argument bundle is attached, and no argument values are read by this class.
     */
    public static QjStepFindFragment newInstance() {
        QjStepFindFragment fragment = new QjStepFindFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        getArguments();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injection with this fragment as the contract view is what sets mPresenter and lets the
        // presenter call back into the View methods below.
        DaggerQjStepFindComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.qj_fragment_step_find, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Built here because it needs the host activity.
        xtRequestDataLoadingDialog = new QjRequestDataLoadingDialog(this.getActivity());
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The top-level list is requested before the followed cities; followed flags are applied
        // only by showAreaInfo calls that arrive after the map has been filled.
        mPresenter.parseData(getActivity());
        //显示当前定位城市
        showLocationCityHint();
        mPresenter.getLocalHasAttentionedCitys();
    }

    /**
     * Runs on the main thread because it writes to the hint views.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveLocationCompleteEvent(QjLocationCompleteEvent event) {
        showLocationCityHint();
    }


    /**
     * 展示当前定位城市提示
     */
    private void showLocationCityHint() {
        // With a located city and an empty detail address, only the city name is shown; with both,
        // a formatted string combining name and address is shown. Without a located city the hint
        // text is left as it was, and only the button changes to the first-time locate label.
        AttentionCityEntity cityInfo = QjDBSubDelegateService.getInstance().getLocationedCity();
        if (cityInfo != null && !TextUtils.isEmpty(cityInfo.getCityName())) {
            if (TextUtils.isEmpty(cityInfo.getDetailAddress())) {
                tvLocationCityHint.setText(cityInfo.getCityName());
            } else {
                tvLocationCityHint.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), cityInfo.getCityName(), cityInfo.getDetailAddress()));
            }
            tvClickLocation.setText(getActivity().getResources().getString(R.string.xt_click_again_location));
        } else {
            tvClickLocation.setText(getActivity().getResources().getString(R.string.xt_immediately_location));
        }

    }

    @Override
    public void localHasAttentionedCitys(List<AttentionCityEntity> attentionCityEntities) {
       //缓存本地已经关注的数据
        if (attentionCityEntities != null && !attentionCityEntities.isEmpty()) {
            for (AttentionCityEntity cityEntity : attentionCityEntities) {
                if (cityEntity != null && !TextUtils.isEmpty(cityEntity.getAreaCode())) {
                    hasAttentionedCityMaps.put(cityEntity.getAreaCode(), cityEntity);
                }
            }
        }
    }


    /**
     * 展示接口返回数据
     *
     * @param level                      level
     * @param xtAreaInfoResponseEntities xtAreaInfoResponseEntities
     */
    @Override
    public void showAreaInfo(int level, List<QjAreaInfoResponseEntity> xtAreaInfoResponseEntities) {
        Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (xtAreaInfoResponseEntities != null && !xtAreaInfoResponseEntities.isEmpty()) {
            Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + xtAreaInfoResponseEntities.size() + StringDecoder.decode(new byte[]{}, new byte[]{}) + level);
            // The first response is taken as the top-level list whatever level is passed, and is
            // shown without followed flags; every later response holds the children of the area
            // just tapped.
            if (cityFlowLayout.getChildCount() == 0) {
                provinceAreaInfoList.clear();
                provinceAreaInfoList.addAll(xtAreaInfoResponseEntities);
                setCityFlowData(provinceAreaInfoList);
            } else {
                //判断返回的数据有几个是已经关注的
                for (QjAreaInfoResponseEntity areaInfoResponseEntity : xtAreaInfoResponseEntities) {
                    if (areaInfoResponseEntity != null && !TextUtils.isEmpty(areaInfoResponseEntity.getAreaCode())) {
                        AttentionCityEntity attentionCityEntity = hasAttentionedCityMaps.get(areaInfoResponseEntity.getAreaCode());
                        // Only leaf areas (last area, or city type 4 and above) are flagged, the
                        // same test onClickArea uses to save instead of descend, so a followed
                        // parent area still opens its children.
                        if (attentionCityEntity != null && (areaInfoResponseEntity.isLastArea() || areaInfoResponseEntity.getCityType() >= 4)) {
                            areaInfoResponseEntity.setHasAttentioned(true);
                        }
                    }
                }

                // level is the level the tapped parent was on, so the children belong one level
                // lower. Example: a province tapped at level 1 comes back as level 1, its cities
                // are cached in cityAreaInfoList, the title shows the province and the screen
                // moves to level 2.
                if (level == firstLevel) {
                    cityAreaInfoList.clear();
                    cityAreaInfoList.addAll(xtAreaInfoResponseEntities);
                    //展示标题
                    if (selectProvinceAreaInfoResponseEntity != null
                            && !TextUtils.isEmpty(selectProvinceAreaInfoResponseEntity.getAreaName()) && mContext != null) {
                        stepFindTitleRoot.setVisibility(View.VISIBLE);
                        tvStepFindTitle.setText(selectProvinceAreaInfoResponseEntity.getAreaName());
                        Drawable drawable2 = mContext.getResources().getDrawable(R.drawable.qj_step_find_province_icon);
                        tvStepFindTitle.setCompoundDrawablesWithIntrinsicBounds(drawable2, null, null, null);
                    }
                    mCurrentSelectLevel = secondLevel;

                } else if (level == secondLevel) {
                    districtAreaInfoList.clear();
                    districtAreaInfoList.addAll(xtAreaInfoResponseEntities);
                    //展示标题
                    if (selectCityAreaInfoResponseEntity != null
                            && !TextUtils.isEmpty(selectCityAreaInfoResponseEntity.getAreaName()) && mContext != null) {
                        //展示标题
                        stepFindTitleRoot.setVisibility(View.VISIBLE);
                        tvStepFindTitle.setText(selectCityAreaInfoResponseEntity.getAreaName());
                        Drawable drawable2 = mContext.getResources().getDrawable(R.drawable.qj_step_find_province_icon);
                        tvStepFindTitle.setCompoundDrawablesWithIntrinsicBounds(drawable2, null, null, null);
                    }
                    mCurrentSelectLevel = thirdLevel;
                } else if (level == thirdLevel) {
                    //展示标题
                    if (selectDistrictAreaInfoResponseEntity != null
                            && !TextUtils.isEmpty(selectDistrictAreaInfoResponseEntity.getAreaName()) && mContext != null) {
                        //展示标题
                        stepFindTitleRoot.setVisibility(View.VISIBLE);
                        tvStepFindTitle.setText(selectDistrictAreaInfoResponseEntity.getAreaName());
                        Drawable drawable2 = mContext.getResources().getDrawable(R.drawable.qj_step_find_province_icon);
                        tvStepFindTitle.setCompoundDrawablesWithIntrinsicBounds(drawable2, null, null, null);
                    }
                    // Children of a district are shown but not cached; going back from here
                    // redraws districtAreaInfoList.
                    mCurrentSelectLevel = fourthLevel;
                }

                // The returned list itself is bound to the chips, so the tap indexes point into
                // it.
                setCityFlowData(xtAreaInfoResponseEntities);
            }
        }
    }

    /**
     * The presenter reports a tapped area that has no children; it is saved as followed, just as a
     * leaf tap would be, and level is not used.
     */
    @Override
    public void noChildrenCitys(@NonNull QjAreaInfoResponseEntity xtAreaInfoResponseEntity, int level) {
        //保存数据
        requestSaveAttentionCity(xtAreaInfoResponseEntity);
    }

    /**
     * Rebuilds every chip from scratch. Each chip's tag is its index in the list passed in, and
     * the click handler reads it back to find the entity. An entity with an empty name still gets
     * a view and a listener but is not added, so the indexes stay aligned with the list. A null
     * list or a missing context leaves the current chips untouched.
     */
    private void setCityFlowData(final List<QjAreaInfoResponseEntity> xtAreaInfoResponseEntities) {
        if (xtAreaInfoResponseEntities != null && mContext != null) {
            cityFlowLayout.removeAllViews();
            for (int i = 0; i < xtAreaInfoResponseEntities.size(); i++) {
                // Inflated without a parent, so wrap-content margin params are set by hand before
                // the flow layout measures the view.
                final View viewItem = LayoutInflater.from(mContext).inflate(R.layout.qj_item_add_city_flow_view, null, false);
                ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                viewItem.setLayoutParams(layoutParams);
                TextView tvName = viewItem.findViewById(R.id.tv_name);
                QjAreaInfoResponseEntity areaInfoResponseEntity = xtAreaInfoResponseEntities.get(i);
                String areaName = areaInfoResponseEntity.getAreaName();
                tvName.setText(areaName);
                if (!TextUtils.isEmpty(areaName)) {
                    cityFlowLayout.addView(viewItem);
                }

                //增加选中逻辑
                if (areaInfoResponseEntity.isHasAttentioned()) {
                    tvName.setTextColor(mContext.getResources().getColor(R.color.app_theme_blue_color));
                    tvName.setBackgroundResource(R.drawable.qj_add_city_item_bg_selected);
                } else {
                    tvName.setTextColor(mContext.getResources().getColor(R.color.app_theme_text_second_level));
                    tvName.setBackgroundResource(R.drawable.qj_add_city_bg_unattention);
                }

                tvName.setTag(i);

                tvName.setOnClickListener(v -> {
                    // The view goes to the click tracker before the tap is handled.
                    Tracker.onClick(v);
                    onClickArea(xtAreaInfoResponseEntities.get((int) (v.getTag())));
                });
            }
        }

    }

    /**
     * 列表中连续点击响应事件
     *
     * @param xtAreaInfoResponseEntity xtAreaInfoResponseEntity
     */
    @Override
    public void onClickArea(QjAreaInfoResponseEntity xtAreaInfoResponseEntity) {
        // Order matters here. A followed area switches the shown city and closes the host before
        // the network check, so it works offline. Only unfollowed areas need the network, and leaf
        // areas are saved rather than opened.
        if (xtAreaInfoResponseEntity == null) {
            return;
        }

        QjStatisticHelper.addcityClick(xtAreaInfoResponseEntity.getAreaName(), StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (xtAreaInfoResponseEntity.isHasAttentioned()) {
            //已经关注了，切换到当前城市
            EventBus.getDefault().post(new QjSwichAttentionDistrictEvent(QjWeatherCityHelper.getUserAttentionCityEntity(xtAreaInfoResponseEntity)));
            finishCurrentActivity();
            return;
        }
        //校验是否有网
        if (!TsNetworkUtils.isNetworkAvailable(mContext)) {
            ToastUtil.show(mContext.getResources().getString(R.string.xt_current_network_exception_please_check_netwrok_hint));
            return;
        }
        currentAreaInfoResponseEntity = xtAreaInfoResponseEntity;
        // Same leaf test as in showAreaInfo; for example, an entity with city type 4 and
        // isLastArea false is still saved instead of opened.
        if (xtAreaInfoResponseEntity.isLastArea()
                || xtAreaInfoResponseEntity.getCityType() >= 4) {
            //需要在此调用接口，保存
            requestSaveAttentionCity(xtAreaInfoResponseEntity);
            return;
        }

        // The selection is stored against the level on screen before the request, so the title set
        // when the children arrive names this area; the level counter itself only moves forward in
        // showAreaInfo.
        if (mCurrentSelectLevel == firstLevel) {
            selectProvinceAreaInfoResponseEntity = xtAreaInfoResponseEntity;
        } else if (mCurrentSelectLevel == secondLevel) {
            selectCityAreaInfoResponseEntity = xtAreaInfoResponseEntity;
        } else if (mCurrentSelectLevel == thirdLevel) {
            selectDistrictAreaInfoResponseEntity = xtAreaInfoResponseEntity;
        }

        if(mPresenter!=null){
            mPresenter.getAreaInfo(getActivity(), xtAreaInfoResponseEntity, mCurrentSelectLevel);
        }
    }

    @Override
    public void killMyself() {

    }

    //拉取数据时进度框显示
    @Override
    public void showLoading() {
        // The isShowing check keeps repeated loading calls from showing the dialog twice.
        if (xtRequestDataLoadingDialog != null && !xtRequestDataLoadingDialog.isShowing()) {
            xtRequestDataLoadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // Dismisses only a dialog that is showing, so a hide without a prior show does nothing.
        if (xtRequestDataLoadingDialog != null && xtRequestDataLoadingDialog.isShowing()) {
            xtRequestDataLoadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * 请求保存关注城市
     *
     * @param xtAreaInfoResponseEntity xtAreaInfoResponseEntity
     */
    private void requestSaveAttentionCity(QjAreaInfoResponseEntity xtAreaInfoResponseEntity) {
        // The host must be a QjAddCityActivity, or the cast throws; with no presenter the save is
        // dropped without any notice.
        if (mPresenter != null) {
            mPresenter.requestSaveAttentionCity(xtAreaInfoResponseEntity, (QjAddCityActivity) getActivity());
        }

    }
}
