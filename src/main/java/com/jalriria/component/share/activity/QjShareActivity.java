/*
 * Shows a share page whose card is either a weather summary, filled from a parcelable share entity
 * in the intent extras, or a generic card, when no entity arrives, whose image comes from the view
 * model. Both modes take their slogan text from the view model. initView wires the title, the
 * click listeners and the LiveData observer before choosing the layout and starting the content
 * request. Tapping a platform entry checks the network, a fast-click guard and whether the target
 * app is installed. It then renders the card view to a bitmap and hands it, with a callback, to
 * the share delegate. isWeatherType is set once in initView and decides which image is loaded,
 * whether background effects run and which statistics event is reported.
 */
package com.jalriria.component.share.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bytedance.applog.tracker.Tracker;
import com.component.statistic.QjPageId;
import com.component.statistic.helper.QjRankingStatisticHelper;
import com.jalriria.component.share.base.QjBaseBusinessActivity;
import com.jalriria.component.share.databinding.QjActivityShareBinding;
import com.jalriria.component.share.entity.QjShareResponse;
import com.jalriria.component.share.vm.QjShareModel;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.zalrilor.share.entity.QjShareEntity;
import com.zalrilor.share.event.QjShareEvent;
import com.zalrilor.share.service.QjShareServerDelegate;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.taldalin.tianqi.R;

import java.util.List;

import org.simple.eventbus.EventBus;

import unnamed.DisplayUtils;
import unnamed.ImageLoader;
import unnamed.AirQualityUtils;
import unnamed.ClickGuard2;
import unnamed.StatusBarHelper;
import unnamed.ServiceLocator2;
import unnamed.ImmersiveUtils;
import unnamed.WeatherBackgroundHelper;
import unnamed.ShareParams;
import unnamed.ViewBitmapUtils;
import unnamed.ShareFacade;
import unnamed.ShareCallback;
import unnamed.StringDecoder;
import unnamed.ToastUtil;

/**
 * 描述 ：分享页
 */
public class QjShareActivity extends QjBaseBusinessActivity<QjActivityShareBinding> implements View.OnClickListener {

    //是否为携带天气数据的分享
    private boolean isWeatherType = false;
    /**
     * Obtained through ViewModelProvider, so it is scoped to this activity; its getShareData
     * LiveData feeds the observer set up in initObserver.
     */
    private QjShareModel mViewModel = null;
    /**
     * Resolved from ServiceLocator2 in initView; sharePlatform sends every share request through
     * it.
     */
    private QjShareServerDelegate mShareDelegate = null;
    /**
     * Stays null when there are no extras or nothing is stored under the key; its presence alone
     * makes isWeatherType true.
     */
    private QjShareEntity mShareEntity = null;

    @Override
    public void onResume() {
        super.onResume();
        // The page id is set on every resume, not only on creation, so events after returning from
        // another app are still attributed to this page.
        QjPageId.getInstance().setPageId(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void initView() {
        // Paired with the unregister in onDestroy; the share callback posts QjShareEvent on the
        // same default bus.
        EventBus.getDefault().register(this);
        StatusBarHelper.setStatusBarColor(QjShareActivity.this, getResources().getColor(R.color.color_00000000), 0);
        ImmersiveUtils.setImmersive(this, true, true);
        mViewModel = new ViewModelProvider(this).get(QjShareModel.class);
        mShareDelegate = ServiceLocator2.getInstance().get(QjShareServerDelegate.class);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mShareEntity = bundle.getParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The title, listeners and observer are set up before the layout branch and the request,
        // so a response delivered to the observer always finds its views ready.
        initTitle();
        initListener();
        initObserver();
        if(mShareEntity != null){
            isWeatherType = true;
            binding.shareWeatherClyt.setVisibility(View.VISIBLE);
            initWeather();
        }else{
            isWeatherType = false;
            binding.shareWeatherClyt.setVisibility(View.GONE);

            //改变布局
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.shareWeatherRootview.getLayoutParams();
            params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            params.topToTop = ConstraintLayout.LayoutParams.UNSET;
            params.bottomMargin = DisplayUtils.dpToPx(this, 12.0f);
            binding.shareWeatherRootview.setLayoutParams(params);

        }
        requestData();
        // The show event is reported with a different argument for weather shares and generic
        // shares.
        if (isWeatherType) {
            QjRankingStatisticHelper.shareShow(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            QjRankingStatisticHelper.shareShow(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 天气分享数据
     */
    private void initWeather() {
        binding.shareWeatherDate.setText(mShareEntity.date);
        binding.shareWeatherTemp.setText(mShareEntity.temperature);
        binding.shareWeatherSkycon.setText(mShareEntity.skyconDesc);
        // The AQI is reduced to an int by getIntegerValue before the text, colour and icon
        // lookups, for example 0.4 becomes 1 and 57.8 becomes 57.
        int aqi = QjShareActivity.getIntegerValue(Double.valueOf(mShareEntity.aqi));
        binding.shareWeatherAirquality.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + AirQualityUtils.getAirQualityText(aqi));
        binding.shareWeatherAirquality.setTextColor(getResources().getColor(AirQualityUtils.getAirQualityColor(aqi)));
        binding.shareWeatherAirquality.setBackground(getResources().getDrawable(AirQualityUtils.getAirQualityIcon(aqi)));
        binding.shareWeatherWind.setText(mShareEntity.wind);

        //天气背景
        try {
            Drawable drawable = WeatherBackgroundHelper.getInstance().getBackgroundDrawable(this, mShareEntity.skycon, false);
            ImageLoader.loadDrawable(this, binding.shareImageview, drawable);
        } catch (Exception e) {
            e.printStackTrace();
        }

        //是否是定位
        if (mShareEntity.isLocation) {
            binding.shareWeatherLocationTips.setVisibility(View.VISIBLE);
            binding.shareWeatherCityname.setText(mShareEntity.cityName);
        } else {
            binding.shareWeatherLocationTips.setVisibility(View.GONE);
            binding.shareWeatherCityname.setText(mShareEntity.cityName);
        }
    }

    private void initTitle() {
        binding.shareCommonTitle
                .setBackgroundColorRes(R.color.transparent)
                .setTitleColorRes(R.color.share_theme_text_color)
                .setTitleText(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .getBackImageView().setImageResource(R.mipmap.common_icon_back);
        binding.shareCommonTitle.getBackImageView().setVisibility(View.VISIBLE);
        // The back button goes through finishWithStatistics, so leaving the page from the title
        // bar is also reported.
        binding.shareCommonTitle.setSpecialLeftFinish(() -> finishWithStatistics());
    }

    private void initListener() {
        binding.shareWxLlyt.setOnClickListener(this);
        binding.shareWxqLlyt.setOnClickListener(this);
        binding.shareQqLlyt.setOnClickListener(this);
    }

    private void initObserver() {
        mViewModel.getShareData().observe(this, new Observer<QjShareResponse>() {
            @Override
            public void onChanged(QjShareResponse data) {
                if (data == null) {
                    return;
                }
                //图片
                if(!isWeatherType){
                    if (data.imgUrls != null) {
                        try {
                            String imgUrl = data.imgUrls.get(0);
                            ImageLoader.load(QjShareActivity.this, binding.shareImageview, imgUrl);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                //标语
                if (data.reminders != null) {
                    // The first reminder fills the content text and the second fills the
                    // description. Further entries are ignored, and an empty list leaves both
                    // texts as they were.
                    int size = data.reminders.size();
                    if (size > 0) {
                        binding.shareAppContent.setText(data.reminders.get(0));
                    }
                    if (size > 1) {
                        binding.shareAppDesc.setText(data.reminders.get(1));
                    }
                }
            }
        });
    }

    private void requestData() {
        mViewModel.getShareContent();
    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        // The network check runs before the fast-click guard, so an offline tap always shows the
        // toast and does not consume the guard.
        if (!TsNetworkUtils.isNetworkAvailable(this)) {
            ToastUtil.showCenterToast(getResources().getString(R.string.share_no_net_tips));
            return;
        }
        if (ClickGuard2.isFastClick()) {
            return;
        }
        int id = v.getId();
        // Platform codes are 1 and 2 for the two Wx entries and 5 for the Qq entry. onError uses
        // the same codes to pick the name shown in its toast.
        if (id == binding.shareWxLlyt.getId()) {
            // Installation is checked through WXAPIFactory. If the app is missing, a toast is
            // shown and nothing is shared or reported.
            boolean surportWX = WXAPIFactory.createWXAPI(this, StringDecoder.decode(new byte[]{}, new byte[]{})).isWXAppInstalled();
            if (!surportWX) {
                ToastUtil.showCenterToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            // The share is handed off before the click event is reported, so the statistics call
            // does not delay the share start.
            sharePlatform(1);
            if (isWeatherType) {
                QjRankingStatisticHelper.shareClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                QjRankingStatisticHelper.shareClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else if (id == binding.shareWxqLlyt.getId()) {
            boolean surportWX = WXAPIFactory.createWXAPI(this, StringDecoder.decode(new byte[]{}, new byte[]{})).isWXAppInstalled();
            if (!surportWX) {
                ToastUtil.showCenterToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            sharePlatform(2);
            if (isWeatherType) {
                QjRankingStatisticHelper.shareClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                QjRankingStatisticHelper.shareClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else if (id == binding.shareQqLlyt.getId()) {
            // The Qq entry has no SDK check here; it relies on the package lookup in isSurportQq
            // instead.
            boolean surport = isSurportQq(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!surport) {
                ToastUtil.showCenterToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            sharePlatform(5);
            if (isWeatherType) {
                QjRankingStatisticHelper.shareClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {

                QjRankingStatisticHelper.shareClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        }
    }

    /**
     * 判断指定包名的应用是否已安装
     */
    private boolean isSurportQq(Context context, String packageName) {
        // Returns true only when PackageManager resolves the package. A null context or name
        // returns false at once, and NameNotFoundException maps to false.
        boolean installed = false;
        if (context == null || packageName == null) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName,
                    PackageManager.GET_GIDS);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }

    /**
     * 注销事件订阅
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void finishWithStatistics() {
        // Reports the exit event for the current mode before finishing, since finish would
        // otherwise end the page with no event.
        if (isWeatherType) {
            QjRankingStatisticHelper.shareClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            QjRankingStatisticHelper.shareClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        finish();
    }

    /**
     * 分享
     */
    private void sharePlatform(int platform) {
        // The bitmap is captured at click time, so it shows whatever initWeather or the observer
        // has rendered onto the card by then.
        Bitmap bitmap = getBitmap();
        ShareParams shareParams = new ShareParams();
        shareParams.setActivity(this);
        shareParams.setPlatform(platform);
        shareParams.setBitmap(bitmap);
        shareParams.setCallback(new ShareCallback() {
            @Override
            public void onStart(int platform) {
                // Subscribers on the bus are told a share started, and a toast is shown. Only
                // weather shares also notify WeatherBackgroundHelper.
                EventBus.getDefault().post(new QjShareEvent(true));
                ToastUtil.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (isWeatherType)
                    WeatherBackgroundHelper.getInstance().onShareStart(QjShareActivity.this);
            }

            @Override
            public void onResult(int platform) {

            }

            @Override
            public void onError(int platform, @Nullable Throwable e) {
                // Errors with a null throwable or an empty message are dropped silently. Only
                // messages containing the decoded marker produce a toast, and platform codes other
                // than 1, 2 or 5 keep the default share type text.
                if (e != null) {
                    if (TextUtils.isEmpty(e.getMessage())) {
                        return;
                    }
                    if (e.getMessage().contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        String shareType = StringDecoder.decode(new byte[]{}, new byte[]{});
                        if (platform == 1 || platform == 2) {
                            shareType = StringDecoder.decode(new byte[]{}, new byte[]{});
                        } else if (platform == 5) {
                            shareType = StringDecoder.decode(new byte[]{}, new byte[]{});
                        }
                        ToastUtil.showCenterToast(StringDecoder.decode(new byte[]{}, new byte[]{}) + shareType + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

            }

            @Override
            public void onCancel(int platform) {

            }
        });
        mShareDelegate.shareWithParams(shareParams);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is forwarded to ShareFacade after the base class has handled it.
        ShareFacade.handleActivityResult(QjShareActivity.this, requestCode, resultCode, data);
    }

    public Bitmap getBitmap() {
        // A null card view yields a null bitmap, which sharePlatform still places into
        // ShareParams.
        if (binding.shareCardview == null) {
            return null;
        }
        return ViewBitmapUtils.createBitmap(binding.shareCardview);
    }

    /**
     * Values below 1 are rounded up and all others are truncated by intValue: 0.2 gives 1, -0.5
     * gives 0 and 57.8 gives 57.
     */
    public static int getIntegerValue(Double d) {
        if (d < 1) {
            d = Math.ceil(d);
        }
        return d.intValue();
    }
}
