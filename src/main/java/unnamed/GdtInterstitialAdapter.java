/*
 * Wraps a GDT unified interstitial ad behind AdLoader2 and reports its events to an AdCallback3.
 * The constructor initializes the SDK once per appId, creates the ad and forwards its video events
 * to an optional RewardCallback. loadAd resets the per-load flags and requests a full-screen ad.
 * When the SDK calls onADReceive, the ad's eCPM is checked with AdResultFactory.checkBid: a win
 * passes the price back to the SDK and signals onAdLoaded, and a loss sends a loss notification
 * and reports an error. Exposure and click reach the listener at most once per load.
 */
package unnamed;

import android.app.Activity;

import com.hling.sdk.HlAdClient;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;

public class GdtInterstitialAdapter implements AdLoader2, UnifiedInterstitialADListener {

	public UnifiedInterstitialAD interstitialAd;

	public AdCallback3 listener;
	public AdConfig adParams;
	public Activity activity;
	/**
	 * Stays true from loadAd until the first exposure, so repeated SDK exposure callbacks yield a
	 * single onAdExposure.
	 */
	public boolean exposurePending = true;
	/**
	 * Set on the first click after a load, so later clicks on the same ad are not forwarded.
	 */
	public boolean clicked = false;

	//Gdt广告加载类
	public GdtInterstitialAdapter(Activity activity, AdConfig adParams, AdCallback3 listener, final RewardCallback rewardCallback){
		// Null means no init has succeeded for this appId yet, and it is treated like false.
		Boolean isInit = HlAdClient.initSuccessMap.get(adParams.appId);
		if (isInit == null || !isInit.booleanValue()) {
			try{
				GDTAdSdk.init(activity, adParams.appId);
				// Recorded only after init returns without throwing, so a failed init is tried
				// again by the next adapter built for the same appId.
				HlAdClient.initSuccessMap.put(adParams.appId, Boolean.TRUE);
			}catch (Exception e){
				e.printStackTrace();
			}
		}
		this.activity = activity;
		this.listener = listener;
		this.adParams = adParams;

		//interstitial2
		interstitialAd = new UnifiedInterstitialAD(activity, adParams.posId, this);
		//mediaView接收视频回调代理类
		UnifiedInterstitialMediaListener mediaListener = new UnifiedInterstitialMediaListener() {
			@Override
			public void onVideoInit() {

			}
			@Override
			public void onVideoLoading() {

			}
			@Override
			public void onVideoReady(long l) {
				// The RewardCallback is optional; with null, every video event is dropped.
				if (rewardCallback != null) {
					rewardCallback.onVideoReady(l);
				}
			}
			@Override
			public void onVideoStart() {
				if (rewardCallback != null) {
					rewardCallback.onVideoStart(GdtInterstitialAdapter.this.adParams);
				}
			}
			@Override
			public void onVideoPause() {
				if (rewardCallback != null) {
					rewardCallback.onVideoPause();
				}
			}
			@Override
			public void onVideoComplete() {
				if (rewardCallback != null) {
					rewardCallback.onVideoComplete(GdtInterstitialAdapter.this.adParams);
				}
			}
			@Override
			public void onVideoError(AdError adError) {
				if (rewardCallback != null) {
					rewardCallback.onVideoError(adError.getErrorCode(), adError.getErrorMsg());
				}
			}
			@Override
			public void onVideoPageOpen() {
				if (rewardCallback != null) {
					rewardCallback.onVideoPageOpen();
				}
			}
			@Override
			public void onVideoPageClose() {
				if (rewardCallback != null) {
					rewardCallback.onVideoPageClose();
				}
			}
		};
		interstitialAd.setMediaListener(mediaListener);
	}

	/*
	 *
	 *请求广告
	 * */
	@Override
	public void loadAd() {
		// Resetting both flags here lets each new load report its own exposure and first click.
		exposurePending = true;
		clicked = false;
		if (interstitialAd != null) {
			interstitialAd.loadFullScreenAD();
		}
	}

	/**
	 * 展示插屏/全屏广告
	 */
	@Override
	public void showAd() {
		if (interstitialAd != null) {
			interstitialAd.showFullScreenAD(activity);
		}
	}


	//插屏ad
	public void onADReceive() {
		if (listener != null) {
			int ecpm = interstitialAd.getECPM();
			// The one price from checkBid is used both ways: as the bid eCPM on a win, or as
			// winPrice on a loss.
			AdResult adResult = AdResultFactory.checkBid(adParams,ecpm);
			if (adResult.isWin()) {
				//通知server最高价 SDK回传bidECPM给ADN
				interstitialAd.setBidECPM(adResult.getPrice());
				listener.onAdLoaded(adParams, "", adResult.getPrice());
			} else {
				//通知server最高失败 SDK回传winPrice给ADN
				HashMap<String, Object> extra = new HashMap<String, Object>();
				// 优量汇后台配置ECPM起价，通过winPrice参数回传
				extra.put("winPrice", adResult.getPrice());
				// 优量汇后台竞价模版配置拒绝原因，通过lossReason参数回传
				extra.put("lossReason", 10001);
				interstitialAd.sendLossNotification(extra);
				// A lost bid reaches the listener as error code 102 with an empty message, the
				// same path as a real load failure.
				listener.onAdError("", 102, "", adParams);
			}
		}
	}
	//插屏ad
	public void onVideoCached() {
	}

	//插屏ad
	public void onNoAD(AdError adError) {
		// The failure is sent to StatisticsManager even when no listener is attached.
		String error = "gdtInsert: errorTime=="+ TimeUtil2.currentTime()+"==errorMsg:"+adError.getErrorMsg()+"==errorCode=="+adError.getErrorCode();
		StatisticsManager.getInstance().report(adParams,"error",
				"",StatisticsManager.getInstance().getSessionId(),error);
		if(listener != null){
			listener.onAdError(""+adError.getErrorMsg(), adError.getErrorCode(),"",adParams);
		}
	}
	@Override
	public void onADClicked() {
		// 只回调第一次点击
		if (!clicked) {
			clicked = true;
			if(listener != null){
				listener.onAdClick(adParams);
			}
		}
	}
	//插屏ad
	public void onRenderSuccess() {
		// 模板渲染成功回调这个方法。
	}

	//插屏ad
	public void onRenderFail() {
		// 模板渲染失败回调这个方法。
		if(listener != null){
			// A template render failure is reported to the listener as code 100.
			listener.onAdError("gdt:onRenderFail",100,"",adParams);
		}

	}

	public void onADOpened() {
		//  当插屏广告打开浮层时，会回调该方法
	}

	public void onADExposure() {
		//  当插屏广告曝光时，会回调该方法
		if (exposurePending) {
			exposurePending = false;
			if (listener != null) {
				listener.onAdExposure(adParams);
			}
		}
	}

	/**
	 * 广告关闭时的回调
	 */
	@Override
	public void onADClosed() {
		// A close event is passed on without the ad config, unlike the other listener calls.
		if (listener != null) {
			listener.onCloseAd();
		}
	}

	public void onADLeftApplication() {
		// 广告离开应用时被回调

	}
}
