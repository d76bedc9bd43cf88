/*
 * Drives a step-by-step area picker for adding a followed city. parseData fills the first level
 * from a bundled asset, getAreaInfo fetches the children of a tapped area from the model over the
 * network, and requestSaveAttentionCity either switches to a city that is already followed or
 * stores a new one. Results reach the view as showAreaInfo with a level number, as noChildrenCitys
 * when a picked area has no children, or as toasts on failure. The injected public fields are set
 * after construction and cleared in onDestroy, and onNext drops any network reply that arrives
 * after that because it tests mErrorHandler.
 */
package com.component.modifycity.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.comm.common_sdk.base.response.BaseResponse;
import com.component.modifycity.entitys.QjAreaInfoResponseEntity;
import com.component.modifycity.mvp.contract.QjStepFindContract;
import com.component.modifycity.mvp.ui.activity.QjAddCityActivity;
import com.component.modifycity.service.QjDBSubDelegateService;
import com.component.modifycity.service.QjEdSubDelegateService;
import com.component.modifycity.utils.QjWeatherCityHelper;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.service.dbcitys.entity.event.QjAddAttentionDistrictEvent;
import com.service.dbcitys.entity.event.QjSwichAttentionDistrictEvent;
import com.taldalin.tianqi.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

import unnamed.ActivityStackManager;
import unnamed.AssetReader;
import unnamed.ImageLoader2;
import unnamed.Logger3;
import unnamed.PayloadCodec;
import unnamed.StringDecoder;
import unnamed.ToastUtil;

public class QjStepFindPresenter extends BasePresenter<QjStepFindContract.Model, QjStepFindContract.View> {

    /**
     * One Gson instance serves both the asset parse and the network parse, and each reads a JSON
     * array into a List of QjAreaInfoResponseEntity through a TypeToken.
     */
    private final Gson gson=new Gson();

    /**
     * These fields are set by QjStepFindPresenter_MembersInjector after the constructor runs, so
     * they are null inside the constructor and again after onDestroy. mErrorHandler also works as
     * the liveness flag tested in onNext.
     */
    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    public ImageLoader2 mImageLoader;
    public ActivityStackManager mAppManager;

    /**
     * The constructor only hands the model and view to BasePresenter, and the public fields are
     * filled afterwards by injection.
     */
    public QjStepFindPresenter(QjStepFindContract.Model model, QjStepFindContract.View rootView) {
        super(model, rootView);
    }

    //解析本地省市区数据
    public void parseData(Context context) {
        // Reads the bundled area asset on the calling thread and reports it to the view as level
        // 1, the level that getAreaInfo's children build on. An empty read is only logged, and
        // parsing still runs on it, so the view can receive a null list.
        Log.d(TAG, TAG+StringDecoder.decode(new byte[]{}, new byte[]{}));
        String jsonString = AssetReader.readAsset(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if(TextUtils.isEmpty(jsonString)){
            Logger3.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // Malformed JSON is caught and only printed, so in that case the view gets no call at all.
        try{
            List<QjAreaInfoResponseEntity> areaList = gson.fromJson(jsonString, new TypeToken<List<QjAreaInfoResponseEntity>>(){
            }.getType());
            if (mRootView != null) {
                mRootView.showAreaInfo(1, areaList);
            }
        }catch(JsonSyntaxException e){
            e.printStackTrace();
        }

    }

    /**
     * Loads the children of the tapped area by its area code and shows them at chooseCityLevel. An
     * empty area code does nothing, not even showLoading. The request runs on the io scheduler and
     * its callbacks run on the main thread, so the view calls inside them happen on the UI thread.
     */
    public void getAreaInfo(final Context mContext, @NonNull final QjAreaInfoResponseEntity cityAreaInfoResponseEntity,final int chooseCityLevel){
        Logger3.info(TAG, TAG+StringDecoder.decode(new byte[]{}, new byte[]{}));
        if(cityAreaInfoResponseEntity != null){
            if(!TextUtils.isEmpty(cityAreaInfoResponseEntity.getAreaCode())){
                Logger3.info(TAG, TAG+StringDecoder.decode(new byte[]{}, new byte[]{})+cityAreaInfoResponseEntity.getAreaName()+StringDecoder.decode(new byte[]{}, new byte[]{})+cityAreaInfoResponseEntity.getAreaCode()+StringDecoder.decode(new byte[]{}, new byte[]{})+chooseCityLevel);
                if (mRootView != null) {
                    mRootView.showLoading();
                }
                // retryWhen resubscribes once, after a one-second delay, before a failure reaches
                // onError.
                mModel.getAreaInfo(cityAreaInfoResponseEntity.getAreaCode())
                        .retryWhen(new RetryWithDelay(1, 1))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                            @Override
                            public void onError(Throwable t) {
                                // super.onError passes the error to mErrorHandler, and the lines
                                // after it hide the loading view and show the network-error toast.
                                super.onError(t);
                                if (mRootView != null) {
                                    mRootView.hideLoading();
                                }
                                if(mContext != null){
                                    ToastUtil.showCenterToast(mContext.getResources().getString(R.string.xt_current_network_exception_please_check_netwrok_hint));
                                }
                                Logger3.info(TAG, TAG+StringDecoder.decode(new byte[]{}, new byte[]{})+t.getMessage());
                            }
                            @Override
                            public void onNext(BaseResponse<String> entity) {
                                Logger3.info(TAG, TAG+StringDecoder.decode(new byte[]{}, new byte[]{}));
                                // Once onDestroy has cleared mErrorHandler, a late reply stops
                                // here without touching the view, and in that case hideLoading is
                                // not called either.
                                if(mErrorHandler == null || mRootView == null){
                                    return;
                                }
                                if (mRootView != null) {
                                    mRootView.hideLoading();
                                }
                                // A null or non-success response skips straight to the
                                // server-error toast in the final else.
                                if(entity != null && entity.isSuccess()){
                                    try{
                                        String areaInfoEncrypt = entity.getData();
                                        if(!TextUtils.isEmpty(areaInfoEncrypt)){
                                            //解密字符串，再解析区域信息数据
                                            String decryptAreaInfo = PayloadCodec.decode(areaInfoEncrypt);
                                            // The decoded text must be a JSON array of area
                                            // entries. Any exception in decoding or parsing is
                                            // caught below and falls through to the no-children
                                            // handling.
                                            List<QjAreaInfoResponseEntity> areaList = gson.fromJson(decryptAreaInfo, new TypeToken<List<QjAreaInfoResponseEntity>>(){
                                            }.getType());
                                            if(areaList != null && !areaList.isEmpty() && mRootView != null){
                                                //市特殊情况处理：二级、三级地址时把当前区域自身添加到列表首位
                                                try{
                                                    // Only cityType 2 or 3 gets the tapped area cloned
                                                    // to the head of the list. For example, a type-2
                                                    // area whose reply holds 5 children is shown as 6
                                                    // entries, with the clone at index 0 flagged by
                                                    // setLastArea(true).
                                                    if(cityAreaInfoResponseEntity.getCityType()>1&&cityAreaInfoResponseEntity.getCityType()<4){
                                                        //把自己添加 到地址里面去
                                                        QjAreaInfoResponseEntity cell=(QjAreaInfoResponseEntity) cityAreaInfoResponseEntity.clone();
                                                        // The clone is added only when it has an area code.
                                                        // If cloning throws, the error is printed and the
                                                        // list is still shown without the clone.
                                                        if(null!=cell&&!TextUtils.isEmpty(cell.getAreaCode())){
                                                            if (cityAreaInfoResponseEntity==cell){
                                                                Logger3.info(TAG, TAG+StringDecoder.decode(new byte[]{}, new byte[]{}));
                                                            }else {
                                                                Logger3.info(TAG, TAG+StringDecoder.decode(new byte[]{}, new byte[]{}));
                                                            }
                                                            cell.setLastArea(true);
                                                            areaList.add(0,cell);
                                                        }
                                                    }
                                                }catch(Exception e){
                                                    e.printStackTrace();
                                                }
                                                Logger3.error(TAG, TAG+StringDecoder.decode(new byte[]{}, new byte[]{})+areaList.size());

                                                // Returning here keeps a populated list from
                                                // reaching the fallback below.
                                                mRootView.showAreaInfo(chooseCityLevel, areaList);
                                                return;
                                            }
                                        }
                                    }catch(Exception e){
                                        Logger3.error(TAG, TAG+StringDecoder.decode(new byte[]{}, new byte[]{})+e.getMessage());
                                        e.printStackTrace();
                                    }

                                    // This is reached when the data is empty, the list is null or
                                    // empty, or parsing threw. Above level 1 the tapped area is
                                    // passed on as the final pick, while at level 1 the case
                                    // counts as a server fault and only a toast appears.
                                    if(mRootView != null && chooseCityLevel > 1){//没有子城市列表，说明选择的城市就是最后的城市
                                        mRootView.noChildrenCitys(cityAreaInfoResponseEntity,chooseCityLevel);
                                        return;
                                    } else{
                                        if(mContext != null){
                                            ToastUtil.showCenterToast(mContext.getResources().getString(R.string.xt_current_server_exception_please_try_again_later_hint));
                                        }
                                        return;
                                    }
                                }else{//服务出错了
                                    if(mContext != null){
                                        ToastUtil.showCenterToast(mContext.getResources().getString(R.string.xt_current_server_exception_please_try_again_later_hint));
                                    }
                                }
                            }
                        });
            }
        }
    }

    //获取最新已经关注的城市信息
    public void getLocalHasAttentionedCitys(){
        // Reads the followed cities synchronously from the model on the calling thread and hands
        // the list to the view unchanged.
        List<AttentionCityEntity> attentionedCityList = mModel.getLocalHasAttentionedCitys();
        if (mRootView != null) {
            mRootView.localHasAttentionedCitys(attentionedCityList);
        }
    }

    //保存用户关注的城市
    public void requestSaveAttentionCity(@NonNull QjAreaInfoResponseEntity cityAreaInfoResponseEntity,QjAddCityActivity mApiInject) {

        // The branch depends only on the entity's own isHasAttentioned flag, and the database is
        // not queried for it.
        boolean hasAttentions = cityAreaInfoResponseEntity.isHasAttentioned();//用户之前是否已经关注

        if (hasAttentions) {
            //发个EventBus，切换到用户已经关注的城市
            AttentionCityEntity attentionCityEntity = QjWeatherCityHelper.getUserAttentionCityEntity(cityAreaInfoResponseEntity);
            QjSwichAttentionDistrictEvent switchEvent = new QjSwichAttentionDistrictEvent(attentionCityEntity);
            EventBus.getDefault().post(switchEvent);
        } else {
            //否则保存到数据库中
            int count = QjDBSubDelegateService.getInstance().queryAttentionCityCounts();
            // The cap is 9 stored cities: with 8 stored the insert goes ahead and makes 9, while
            // with 9 it is refused. The return also skips the finish call below, so the picker
            // stays open after the toast.
            if (count >= 9) {//关注的城市超过最大数目，不处理
                // The limit text is the prefix string, then a literal "9", then the suffix string,
                // all read through mApplication.
                ToastUtil.showCenterToast(mApplication.getResources().getString(R.string.xt_add_city_max_hint_prefix) + "9" + mApplication.getResources().getString(R.string.xt_add_city_max_hint_suffix));
                return;
            }

            //插入新的已关注城市到数据库中，并通知界面刷新
            AttentionCityEntity attentionCityEntity = QjWeatherCityHelper.getUserAttentionCityEntity(cityAreaInfoResponseEntity);
            // The city is inserted first, then notificationHWWatch is called, then
            // QjAddAttentionDistrictEvent is posted with the same entity, so subscribers handling
            // the event run after the row is inserted.
            QjDBSubDelegateService.getInstance().insertCity(attentionCityEntity);
            QjEdSubDelegateService.getInstance().notificationHWWatch();
            EventBus.getDefault().post(new QjAddAttentionDistrictEvent(attentionCityEntity));

        }
        // Both the switch and a successful insert close the activity that was passed in, and a
        // null activity is tolerated.
        if(mApiInject != null){
            mApiInject.finish();
        }

    }

    @Override
    public void onDestroy() {
        // Clearing mErrorHandler here is what makes getAreaInfo's onNext ignore replies that
        // arrive after destruction.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
