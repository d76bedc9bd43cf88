/*
 * Drives the quick-add city screen: it loads the user's followed cities and the recommended area
 * groups at the same time, merges them into display beans and hands them to the view.
 * getRecommendArea zips the two model sources on IO threads, and getHotCitySceneDataNew marks each
 * recommended area already followed. The result reaches the view on the main thread. The
 * requestIng flag is shared between the caller thread and the main-thread callbacks and blocks
 * overlapping loads until onNext or onError clears it. requestSaveAttentionCity handles a tapped
 * city: it switches to the city if it is already followed, otherwise it stores it (at most 9
 * cities), broadcasts the change and closes the add-city activity.
 */
package com.component.modifycity.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.comm.common_sdk.base.response.BaseResponse;
import com.component.modifycity.callbacks.QjRefreshCallback;
import com.component.modifycity.entitys.QjAreaEntity;
import com.component.modifycity.entitys.QjQuickAddCityBean;
import com.component.modifycity.entitys.QjRecommendAreaResponseEntity;
import com.component.modifycity.entitys.QjRecommendAreaResponseEntityNew;
import com.component.modifycity.mvp.contract.QjQuickAddContract;
import com.component.modifycity.mvp.ui.activity.QjAddCityActivity;
import com.component.modifycity.service.QjDBSubDelegateService;
import com.component.modifycity.service.QjEdSubDelegateService;
import com.component.modifycity.utils.QjWeatherCityHelper;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jess.arms.mvp.BasePresenter;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.service.dbcitys.entity.event.QjAddAttentionDistrictEvent;
import com.service.dbcitys.entity.event.QjSwichAttentionDistrictEvent;
import com.taldalin.tianqi.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

import unnamed.ActivityStackManager;
import unnamed.ImageLoader2;
import unnamed.Logger3;
import unnamed.StringDecoder;
import unnamed.FeatureSwitch;
import unnamed.ToastUtil;

public class QjQuickAddPresenter extends BasePresenter<QjQuickAddContract.Model, QjQuickAddContract.View> {
    /**
     * One Gson instance reused by the cache helpers instead of allocating a new one per call.
     */
    private final Gson gson = new Gson();
    /**
     * True while a recommendation load is in flight. It is volatile because it is set on the
     * calling thread and reset inside subscriber callbacks delivered on the main thread.
     */
    private volatile boolean requestIng = false;

    /**
     * Injected after construction by QjQuickAddPresenter_MembersInjector, so these stay null
     * between the constructor and injection, and again after onDestroy.
     */
    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    public ImageLoader2 mImageLoader;
    public ActivityStackManager mAppManager;

    public QjQuickAddPresenter(QjQuickAddContract.Model model, QjQuickAddContract.View rootView) {
        super(model, rootView);
    }


    /**
     * 获取热门城市
     */
    public void getHotCitySceneData() {
        Log.d(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
        String content = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjRecommendAreaResponseEntity recommendAreaEntity = new Gson().fromJson(content,QjRecommendAreaResponseEntity.class);
    }

    /**
     * Builds the list the view renders, one type-0 bean per non-null group whose city list is
     * non-null, with the group's tag, tag URL and that same list. Entities are flagged in place
     * when their area code appears in areaCodeWiths. Example: three valid groups with the switch
     * off give three type-0 beans; with it on, the loop stops after the first valid group and a
     * type-1 bean is appended, giving two.
     */
    private List<QjQuickAddCityBean> getHotCitySceneDataNew(List<QjRecommendAreaResponseEntityNew> reportData, @NonNull Map<String, AttentionCityEntity> areaCodeWiths) {
        List<QjQuickAddCityBean> result = new ArrayList<>();
        // A null payload yields an empty list rather than null, so the view always receives a
        // list; with the switch on it still gets the trailing type-1 bean.
        if (reportData == null) {
            return result;
        }
        for (int i = 0; i < reportData.size(); i++) {
            QjRecommendAreaResponseEntityNew bean = reportData.get(i);
            if (bean != null) {
                List<QjAreaEntity> recommendCityList = bean.getRecommendCityList();
                if (recommendCityList != null) {
                    for (int j = 0; j < recommendCityList.size(); j++) {
                        QjAreaEntity entity = recommendCityList.get(j);
                        // Entities with no area code can't be matched against followed cities, so
                        // they keep their current followed flag.
                        if (entity != null && !TextUtils.isEmpty(entity.getAreaCode())) {
                            AttentionCityEntity cityEntity = areaCodeWiths.get(entity.getAreaCode());
                            if (cityEntity != null) {
                                entity.setHasAttentioned(true);
                            }
                        }
                    }
                    // Null groups or groups with a null list are skipped before this point, so the
                    // switch's early break below only counts groups that actually produced a bean.
                    result.add(new QjQuickAddCityBean(bean.getTag(),bean.getTagUrl(),recommendCityList,0));
                    // 开关开启时只取第一组
                    if (FeatureSwitch.isEnabled()) {
                        break;
                    }

                }
            }
        }

        if (FeatureSwitch.isEnabled()) {
            // The trailing bean has an empty tag, no city list and type 1, which sets it apart
            // from the type-0 group beans above.
            result.add(new QjQuickAddCityBean("","",null,1));
        }
        return result;
    }

    /**
     * Returns null unless the cache string is non-empty and parses. A JsonSyntaxException is
     * printed and swallowed, so a corrupt cache gives null instead of a crash.
     */
    @Nullable
    private QjRecommendAreaResponseEntity parseCacheData() {
        QjRecommendAreaResponseEntity cacheEntity = null;
        try {
            String cacheStr = "";
            if (!TextUtils.isEmpty(cacheStr)) {
                cacheEntity = gson.fromJson(cacheStr, QjRecommendAreaResponseEntity.class);
            }
        } catch (JsonSyntaxException e){
            e.printStackTrace();
        }
        return cacheEntity;
    }

    /**
     * Any serialization failure is printed and swallowed, so a cache problem never interrupts the
     * caller.
     */
    private void saveRecommendAreaToCache(@NonNull QjRecommendAreaResponseEntity data) {
        try {
            gson.toJson(data);  // 将对象转换为JSON字符串
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 获取推荐城市.
     */
    public void getRecommendArea(final Context context, @Nullable final QjRefreshCallback refreshCallback) {
        Logger3.info(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A second call while a load is pending returns at once without showing loading or calling
        // refreshCallback.
        if(requestIng) {
            Logger3.info(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        requestIng = true;
        mRootView.showLoading();

        // zip waits for one item from each source and combines them, so the merge runs only when
        // both the local followed cities and the network response are available.
        Observable.zip(mModel.getLocalHasAttentionedCitys().subscribeOn(Schedulers.io()), mModel.getRecommendArea().subscribeOn(Schedulers.io()), new BiFunction<List<AttentionCityEntity>, BaseResponse<List<QjRecommendAreaResponseEntityNew>>, List<QjQuickAddCityBean>>() {
            @Override
            public List<QjQuickAddCityBean> apply(List<AttentionCityEntity> attentionCityEntities, BaseResponse<List<QjRecommendAreaResponseEntityNew>> listBaseResponse) throws Exception {
                // Index followed cities by area code for constant-time lookup. Entries with an
                // empty code are dropped, and for a duplicate code the later entity replaces the
                // earlier one.
                Map<String, AttentionCityEntity> areaCodeWiths = new HashMap<>();
                if (attentionCityEntities != null && !attentionCityEntities.isEmpty()) {
                    for (AttentionCityEntity temp : attentionCityEntities) {
                        if (temp != null && !TextUtils.isEmpty(temp.getAreaCode())) {
                            areaCodeWiths.put(temp.getAreaCode(), temp);
                        }
                    }
                }
                return getHotCitySceneDataNew(listBaseResponse.getData(), areaCodeWiths);
            }
        }).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<List<QjQuickAddCityBean>>(mErrorHandler) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onNext(List<QjQuickAddCityBean> cityBeans) {
                        // The view may already be detached when the result arrives; the flag and
                        // callback are still handled so later refreshes are not blocked.
                        if(mRootView != null) {
                            mRootView.showHotCityScene(cityBeans);
                            mRootView.hideLoading();
                        }
                        requestIng = false;
                        if(refreshCallback!=null){
                            refreshCallback.complete();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Cleared first so the user can trigger another load even when no context
                        // or view is left to show the error.
                        requestIng = false;
                        if(context != null){
                            ToastUtil.showAtGravity(context.getResources().getString(R.string.xt_current_network_exception_please_check_netwrok_hint), Gravity.CENTER);
                        }
                        if(mRootView != null) {
                            mRootView.hideLoading();
                            mRootView.onError();
                        }
                        Logger3.info(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}) + t.getMessage());
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Drops the injected references so the presenter no longer holds the application, error
        // handler, image loader or activity stack after the screen is destroyed.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 保存关注的城市，已关注时切换到该城市
     *
     * @param entity 选中的城市
     */
    public void requestSaveAttentionCity(@NonNull QjAreaEntity entity, QjAddCityActivity qjAddCityActivity) {
        // Guards against null despite the annotation, since callers are not compiler-checked.
        if (entity == null) {
            return;
        }

        if (entity.isHasAttentioned()) {
            // An already-followed city is not inserted again; the event only asks listeners to
            // switch to it.
            EventBus.getDefault().post(new QjSwichAttentionDistrictEvent(QjWeatherCityHelper.getUserAttentionCityEntity(entity)));
        } else {
            int count = QjDBSubDelegateService.getInstance().queryAttentionCityCounts();
            // Caps followed cities at 9. The toast text is built from prefix and suffix resources
            // around the same limit, and the early return leaves the activity open.
            if (count >= 9) {
	            String maxCityTip = mApplication.getResources()
			            .getString(R.string.xt_add_city_max_hint_prefix) + "9" + mApplication.getResources()
			            .getString(R.string.xt_add_city_max_hint_suffix);
	            ToastUtil.showCenterToast(maxCityTip);
                return;
            }

            AttentionCityEntity attentionCityEntity = QjWeatherCityHelper.getUserAttentionCityEntity(entity);

            // The city is stored before the events below are posted.
            QjDBSubDelegateService.getInstance().insertCity(attentionCityEntity);

            //通知华为手表
            QjEdSubDelegateService.getInstance().notificationHWWatch();
            EventBus.getDefault().post(new QjAddAttentionDistrictEvent(attentionCityEntity));

            QjEdSubDelegateService.getInstance().dealDeskPushCityInfo(attentionCityEntity);
        }
        // Reached by both the switch path and a successful insert, so the add-city screen closes
        // after either.
        if (qjAddCityActivity != null) {
            qjAddCityActivity.finish();
        }
    }
}
