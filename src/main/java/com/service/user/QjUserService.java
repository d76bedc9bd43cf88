package com.service.user;

import android.content.Context;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.service.user.bean.QjCommodityBean;
import com.service.user.bean.QjPayExtraBean;
import com.service.user.bean.QjPriceBean;
import com.service.user.event.QjPayEvent;

import unnamed.DialogFinishListener;
import unnamed.TokenCheckListener;
import unnamed.SafetyCallback;
import unnamed.AdResult;
import unnamed.PayCallback2;
import unnamed.LoginEventCallback;
import unnamed.BoolCallback;
import unnamed.RightsListCallback;
import unnamed.LoginCallback;
import unnamed.AdRequestListener;

/**
 * 用户服务
 *
 */
public interface QjUserService extends IProvider {
    /**
     * 打开用户页面
     *
     * @param context 上下文
     * @param userId  用户ID
     */
    void openUserInfoPage(Context context, String userId);

    void openAccountSafety(Context context, boolean isLoad);

    void openLogin(Context context);

    void openWallet(Context context);

    void openAddressList(Context context);

    void openFavorites(Context context);

    void openUserProfile(Context context, String userId);

    void openMessageCenter(Context context, int orderId);

    void openAccountSetting(Context context);

    void openWebPage(Context context, String title, String userId);

    void openUserPage(Context context, String userId);

    /** the customer service page (WeChat customer service) of a page, tied to its life */
    default void openCustomerService(Context context, String fromId, LifecycleOwner owner) {
        com.taldalin.tianqi.wxapi.WeChatFactory.openCustomerService(context, owner);
    }

    void openShareDialog(Context context, boolean isPrivate, String userId);

    void openOrderCenter(Context context);

    void openPageByType(Context context, int skipType);

    void openCommodityDetail(Context context, QjCommodityBean commodityData);

    /**
     * 打开购买记录
     *
     * @param context 上下文
     */
    void openPurchaseHistory(Context context);

    /**
     * 打开会员中心
     *
     * @param activity 上下文
     */
    void openMemberCenter(ComponentActivity activity);

    /**
     * 调起支付
     *
     * @param activity 上下文
     * @param productId 商品ID
     * @param priceBean 商品价格
     * @param payExtraBean 额外参数
     * @param thirdPartyOrderId 第三方订单号
     * @param callback 支付回调
     */
    void startPurchase(ComponentActivity activity, @Nullable String productId, @NonNull QjPriceBean priceBean,
            @Nullable QjPayExtraBean payExtraBean, int thirdPartyOrderId, PayCallback2 callback);

    /**
     * 监听（充值）权益改变
     *
     * @param callback 权益回调
     */
    void setRechargeListener(RightsListCallback callback);

    /**
     * 调起支付
     *
     * @param activity         上下文
     * @param thirdPartyOrderId 第三方订单ID
     * @param productId        商品ID
     * @param productPrice     商品参数
     */
    void startRecharge(ComponentActivity activity, @Nullable String thirdPartyOrderId, @Nullable String productId, int productPrice);

    /**
     * 请求用户认证
     *
     * @param activity      上下文
     * @param authType      认证类型
     * @param listener      回调
     */
    void requestUserAuth(ComponentActivity activity, String authType, DialogFinishListener listener);

    /**
     * 移除充值权益回调
     *
     * @param callback 回调
     */
    void removeRechargeListener(RightsListCallback callback);

    /**
     * 设置登录回调
     *
     * @param callback 回调
     */
    void setLoginListener(BoolCallback callback);

    /**
     * 设置用户状态监听
     *
     * @param userStateListener 用户状态
     */
    void setUserStateListener(TokenCheckListener userStateListener);

    /**
     * 创建支付
     *
     * @param activity         上下文
     * @param amount           金额
     * @param listener         回调
     * @param vipId            VIP类型
     * @return 支付方式选择页面
     */
    View createPayView(ComponentActivity activity, String amount, AdRequestListener listener, int vipId);

    /**
     * 创建支付订单
     *
     * @param amount           金额
     * @param activity         上下文
     * @param vipId            VIP类型
     * @param listener         回调
     */
    AdResult createPayOrder(String amount, ComponentActivity activity, String vipId, AdRequestListener listener);

    void handlePayEvent(ComponentActivity activity, QjPayEvent qjPayEvent, QjPriceBean item, QjPayExtraBean qjPayExtraBean);

    void setPayCallback(ComponentActivity context, SafetyCallback payCallback);

    void openRealNameAuth(ComponentActivity activity);

    void logout(Context context);

    /** a pay page's order was paid: the user's no-ad state is fetched again */
    default void handlePaySuccess(ComponentActivity activity) {
        openRealNameAuth(activity);
    }

    String getUserToken(Context context);

    void startThirdPartyLogin(@NonNull ComponentActivity context, @NonNull LoginEventCallback loginListener, String userId);

    void startLoginWithCode(@NonNull ComponentActivity context, @NonNull LoginEventCallback loginListener, String page, int idType);

    void showVipDialog(FragmentActivity activity);

    void observeBalance(Context context, String userId, LifecycleOwner viewLifecycleOwner);

    void observeUserState(Context context, LifecycleOwner viewLifecycleOwner);

    void setAccountListener(LoginCallback listener);
}
