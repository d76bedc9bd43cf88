/*
 * Shows a list of recommended cities to add, plus a hint about the city found by location.
 * initData sets up retry handling on the status view, shows its loading state, fills the location
 * hint and asks the presenter for recommended areas. The presenter replies through
 * showHotCityScene, which builds the adapter and RecyclerView on the first non-empty list and
 * replaces the data on later calls. Tapping a city that is already followed posts a switch event
 * and closes the activity; any other city is saved through the presenter when the network is up.
 * The locate text posts AddLocationEvent, and a QjLocationCompleteEvent refreshes the hint on the
 * main thread.
 */
package com.component.modifycity.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.widget.empty.StatusView;
import com.component.modifycity.adapters.QjQuickAddAttentionCityAdapter;
import com.component.modifycity.callbacks.QjRefreshCallback;
import com.component.modifycity.di.component.DaggerQjQuickAddComponent;
import com.component.modifycity.dialog.QjRequestDataLoadingDialog;
import com.component.modifycity.entitys.QjAreaEntity;
import com.component.modifycity.entitys.QjQuickAddCityBean;
import com.component.modifycity.events.AddLocationEvent;
import com.component.modifycity.mvp.contract.QjQuickAddContract;
import com.component.modifycity.mvp.presenter.QjQuickAddPresenter;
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

import java.util.Collections;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AppComponent;
import unnamed.ClickGuard2;
import unnamed.Logger3;
import unnamed.StatusViewListener;
import unnamed.StatusViewManager;
import unnamed.StringDecoder;
import unnamed.ToastUtil;

public class QjQuickAddFragment extends BaseFragment<QjQuickAddPresenter> implements QjQuickAddContract.View {
    /**
     * Log tag shared by most log calls in this class.
     */
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    @BindView(R.id.city_recycle_view)
    public RecyclerView cityRecycleView;

    /**
     * Assigned only when showHotCityScene first creates the adapter.
     */
    private LinearLayoutManager layoutManager;

    /**
     * Created lazily by showHotCityScene and null until a non-empty list arrives; initCityListener
     * does nothing while it is null.
     */
    private QjQuickAddAttentionCityAdapter xtQuickAddAttentionCityAdapter;

    /**
     * Built in onCreate, toggled by showLoading and hideLoading, and dismissed in onDestroyView.
     */
    private QjRequestDataLoadingDialog xtRequestDataLoadingDialog;

    @BindView(R.id.tv_location_city_hint)
    public TextView tvLocationCityHint;
    @BindView(R.id.tv_click_location)
    public TextView tvClickLocation;

    @BindView(R.id.status_view)
    public StatusView mStatusView;

    /**
     * Time in milliseconds of the last city tap that passed the repeat-click check in the item
     * listener.
     */
    public long lastBackPress = 0L;
    /**
     * Set true once showHotCityScene receives a non-empty list, after which checkRecommendAreas
     * stops requesting; volatile so the write is seen across threads.
     */
    private volatile boolean hasRecommendAreas = false;

    /**
     * getActivity returns null once the fragment is detached, so the finish call is skipped then.
     */
    private void finishCurrentActivity() {
        Activity context = getActivity();
        if (context != null) {
            context.finish();
        }
    }

    /**
     * Called only from showHotCityScene, right after the adapter is created, so the handler is
     * installed once per adapter.
     */
    private void initCityListener() {
        if (xtQuickAddAttentionCityAdapter != null) {
            xtQuickAddAttentionCityAdapter.setClickItemListener((obj, position) -> {
                if (obj != null) {
                    Logger3.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long currentTimeMillis = System.currentTimeMillis();
                    // ignore repeated clicks within 1.5 seconds
                    if (currentTimeMillis - this.lastBackPress < 1500) {
                        Logger3.log("", StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return;
                    }
                    // Updated only after passing the check, so the window runs from the last
                    // accepted tap: taps at 10000 and 11200 ms differ by 1200 < 1500 and the
                    // second is dropped, while a tap at 11600 ms differs by 1600 and is accepted.
                    this.lastBackPress = currentTimeMillis;
                    // Row position picks the branch; each reports the click with the city name and
                    // a decoded label.
                    if (position == 0) {
                        QjStatisticHelper.addcityClick(obj.getName(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        QjStatisticHelper.addcityClick(obj.getName(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    boolean isHasAttentioned = obj.isHasAttentioned();
                    // A followed city is not saved again: the switch event carries the user's
                    // entity for this area, and the activity closes so the event's receivers take
                    // over.
                    if (isHasAttentioned) {
                        Logger3.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + obj.toString());
                        EventBus.getDefault().post(new QjSwichAttentionDistrictEvent(QjWeatherCityHelper.getUserAttentionCityEntity(obj)));
                        finishCurrentActivity();
                    } else {
                        if (TsNetworkUtils.isNetworkConnected(getContext())) {
                            Logger3.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + obj.toString());
                            // The host must be a QjAddCityActivity, or this cast throws
                            // ClassCastException.
                            mPresenter.requestSaveAttentionCity(obj, (QjAddCityActivity) this.getActivity());
                        } else {
                            // Offline, only a centred toast appears and no request is made.
                            ToastUtil.showCenterToast(this.mContext.getResources().getString(R.string.xt_toast_string_tips_no_net));
                        }
                    }
                }
            });
        }
    }

    /**
     * Attaches an empty Bundle so getArguments is non-null for the new fragment.
     */
    public static QjQuickAddFragment newInstance() {
        QjQuickAddFragment fragment = new QjQuickAddFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * With a non-empty located city name, the hint shows the name alone or formatted together with
     * the detail address, and the button shows the re-locate text. Otherwise only the button text
     * changes. Exceptions are printed and swallowed, leaving the views as they were; that includes
     * a NullPointerException from getActivity when detached.
     */
    private void showLocationCityHint() {
        try {
            AttentionCityEntity currentLocationCity = QjDBSubDelegateService.getInstance().getLocationedCity();
            boolean isEmpty = true;
            if (currentLocationCity != null) {
                if (currentLocationCity.getCityName() != null) {
                    if (!TextUtils.isEmpty(currentLocationCity.getCityName())) {
                        isEmpty = false;
                    }
                    // Both returns leave here, so the code after these checks runs only when no
                    // located city with a name exists.
                    if (!isEmpty) {
                        if (tvLocationCityHint != null) {
                            if (TextUtils.isEmpty(currentLocationCity.getDetailAddress())) {
                                tvLocationCityHint.setText(currentLocationCity.getCityName());
                            } else {
                                tvLocationCityHint.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), currentLocationCity.getCityName(), currentLocationCity.getDetailAddress()));
                            }
                        }
                        if (tvClickLocation != null) {
                            tvClickLocation.setText(getActivity().getResources().getString(R.string.xt_click_again_location));
                            return;
                        }
                        return;
                    }
                }
            }
            if (tvClickLocation != null) {
                tvClickLocation.setText(getActivity().getResources().getString(R.string.xt_immediately_location));
            }
        } catch (Resources.NotFoundException e2) {
            e2.printStackTrace();
        } catch (Exception e3) {
            e3.printStackTrace();
        }
    }

    /**
     * Does nothing before injection (mPresenter null) or once data has arrived, so repeated calls
     * do not refetch; passes no refresh callback.
     */
    public void checkRecommendAreas() {
        Logger3.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (mPresenter != null && !hasRecommendAreas) {
            Logger3.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            mPresenter.getRecommendArea(this.getActivity(), null);
        }
    }

    @Override
    public void hideLoading() {
        // The isShowing check makes repeated calls harmless.
        if (xtRequestDataLoadingDialog != null && xtRequestDataLoadingDialog.isShowing()) {
            xtRequestDataLoadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The retry listeners are registered before the loading state is shown. Both retries skip
        // the hasRecommendAreas check and always refetch; ClickGuard2.isFastClick drops rapid
        // repeats.
        StatusViewManager.getInstance().init(this.getContext(), this.mStatusView, new StatusViewListener() {
            @Override
            public void clickEmptyRetry() {
                if (ClickGuard2.isFastClick()) {
                    return;
                }
                QjQuickAddFragment.this.mPresenter.getRecommendArea(QjQuickAddFragment.this.getActivity(), null);
            }

            @Override
            public void clickErrorRetry() {
                if (ClickGuard2.isFastClick()) {
                    return;
                }
                QjQuickAddFragment.this.mPresenter.getRecommendArea(QjQuickAddFragment.this.getActivity(), null);
            }
        });
        StatusViewManager.getInstance().showLoading(false, this.mStatusView);
        showLocationCityHint();
        checkRecommendAreas();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.qj_fragment_quick_add, parent, false);
    }

    @Override
    public void killMyself() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        getArguments();
        // Created here, before any showLoading call can need it.
        this.xtRequestDataLoadingDialog = new QjRequestDataLoadingDialog(this.getActivity());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A dialog still showing is dismissed with the view so it does not outlive it.
        if (xtRequestDataLoadingDialog != null && xtRequestDataLoadingDialog.isShowing()) {
            xtRequestDataLoadingDialog.dismiss();
        }
    }

    @Override
    public void onError() {
        // Shows the error state, whose retry calls clickErrorRetry in initData.
        StatusViewManager.getInstance().showError(true, this.mStatusView);
    }

    /**
     * Reached through the debounced listener set in QjQuickAddFragment_ViewBinding. It only
     * records a statistic and posts AddLocationEvent; the result comes back as
     * QjLocationCompleteEvent.
     */
    @OnClick({R.id.tv_click_location})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_click_location) {
            QjStatisticHelper.addcityClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            EventBus.getDefault().post(new AddLocationEvent());
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveLocationCompleteEvent(QjLocationCompleteEvent event) {
        showLocationCityHint();
    }

    /**
     * Unlike checkRecommendAreas, ignores hasRecommendAreas and always requests, handing the
     * callback to the presenter.
     */
    public void requestRefreshRecommendAreas(@NonNull QjRefreshCallback refreshCallback) {
        Logger3.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (mPresenter != null) {
            mPresenter.getRecommendArea(this.getActivity(), refreshCallback);
        }
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter; until this runs, checkRecommendAreas and
        // requestRefreshRecommendAreas skip their requests.
        DaggerQjQuickAddComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showHotCityScene(List<QjQuickAddCityBean> datas) {
        Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The status view leaves its loading state before the empty check. A null or empty list
        // then returns with the adapter unchanged and hasRecommendAreas still false, so
        // checkRecommendAreas may ask again.
        StatusViewManager.getInstance().showData(Collections.singletonList(datas), this.mStatusView);
        if (datas == null || datas.isEmpty()) {
            return;
        }
        Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + datas.size());
        hasRecommendAreas = true;
        // Later lists only replace the adapter's data; the click handler stays attached.
        if (this.xtQuickAddAttentionCityAdapter != null) {
            this.xtQuickAddAttentionCityAdapter.setNewData(datas);
            return;
        }
        this.xtQuickAddAttentionCityAdapter = new QjQuickAddAttentionCityAdapter(getActivity(), datas);
        // Orientation 1 is LinearLayoutManager.VERTICAL, and the layout is not reversed.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), 1, false);
        this.layoutManager = linearLayoutManager;
        this.cityRecycleView.setLayoutManager(linearLayoutManager);
        this.cityRecycleView.setAdapter(this.xtQuickAddAttentionCityAdapter);
        initCityListener();
    }

    @Override
    public void showLoading() {
        // The isShowing check keeps a second call from showing the dialog again.
        if (xtRequestDataLoadingDialog != null && !xtRequestDataLoadingDialog.isShowing()) {
            xtRequestDataLoadingDialog.show();
        }
    }

    @Override
    public void launchActivity(Intent intent) {
    }
}
