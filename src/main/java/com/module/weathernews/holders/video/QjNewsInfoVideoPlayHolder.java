/*
 * Binds one video news item into a list row and drives its inline player. bindData fills the
 * title, counts, source, date and like state, then calls initVideoPlayer. initVideoPlayer sizes
 * the player to 16:9, loads the cover and wires the listeners, and auto-plays row 0 when no holder
 * is current. When the bean has a videoId but no videoUrl, preLoadVideoUrl posts a signed request,
 * decrypts the reply on the main thread and sets up the player. Likes are stored per videoId in
 * AppHolder so rebinding restores them.
 */
package com.module.weathernews.holders.video;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bytedance.applog.tracker.Tracker;
import com.component.videoplayer.QjPlayListener;
import com.component.videoplayer.QjQSVideoView;
import com.component.videoplayer.media.QjAndroidMedia;
import com.module.weathernews.bean.QjWeatherVideoBean;
import com.taldalin.tianqi.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.AesCipher;
import unnamed.ButterKnifeBinder;
import unnamed.DelayedTaskUtils;
import unnamed.DisplayUtils;
import unnamed.ErrorConfigFactory;
import unnamed.JsonParser2;
import unnamed.AppHolder;
import unnamed.LottieLoadingHelper;
import unnamed.RequestSigner;
import unnamed.RetrofitHolder;
import unnamed.StringDecoder;
import unnamed.VideoService;

/**
 * 功能：视频播放ViewHolder
 */
public class QjNewsInfoVideoPlayHolder extends QjBaseNewsInfoVideoHolder {
    @BindView(R.id.qs_videoview)
    public QjQSVideoView qsVideoView;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_see_count)
    public TextView tv_see_count;
    @BindView(R.id.tv_like_count)
    public TextView tv_like_count;
    @BindView(R.id.tv_source)
    public TextView tv_source;
    @BindView(R.id.view_cover)
    public View view_cover;
    @BindView(R.id.iv_video_like)
    public ImageView iv_video_like;
    @BindView(R.id.iv_video_like_lottie)
    public LottieAnimationView iv_video_like_lottie;
    @BindView(R.id.tv_date)
    public TextView tv_date;
    @BindView(R.id.layLike)
    public FrameLayout layLike;
    @BindView(R.id.qs_video_parent)
    public CardView mParentCard;

    /**
     * Set in onPause to whether the video was playing or preparing; onResume restarts playback
     * only when this is true.
     */
    private boolean playFlag;
    public QjWeatherVideoBean mWeatherEntity;
    public Context context;
    private LottieLoadingHelper mLottieHelper = null;

    /**
     * Decoded once in the constructor and passed to every like animation.
     */
    private final String assetName;
    private final String imageAssetsFolder;

    public QjNewsInfoVideoPlayHolder(Activity host, @NonNull View itemView) {
        super(itemView, host,itemView.findViewById(R.id.view_cover));
        ButterKnifeBinder.bind(QjNewsInfoVideoPlayHolder.this, itemView);
        assetName = StringDecoder.decode(new byte[]{}, new byte[]{});
        imageAssetsFolder = StringDecoder.decode(new byte[]{}, new byte[]{});
        iv_video_like_lottie.setImageAssetsFolder(imageAssetsFolder);
        mLottieHelper = new LottieLoadingHelper(iv_video_like_lottie);

    }
    /**
     * 点赞
     */
    private void setLikeClickListener() {
        // The host is read once, when the listener is built, not at tap time.
        Activity mHost = mWeakReference.get();
        View.OnClickListener mLikeListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                // Only an unselected like acts, so repeated taps add at most one; there is no
                // unlike path.
                if (!iv_video_like.isSelected()) {
                    // 点赞操作
                    iv_video_like.setVisibility(View.INVISIBLE);
                    iv_video_like_lottie.setVisibility(View.VISIBLE);
                    // Example: likeNum 41 becomes 42 on screen and in the bean, so rebinding the
                    // same bean keeps 42.
                    int likeNum = mWeatherEntity.likeNum;
                    iv_video_like.setSelected(true);
                    iv_video_like.setImageResource(R.mipmap.qj_video_like_selected);
                    likeNum = likeNum + 1;
                    mWeatherEntity.likeNum = likeNum;
                    tv_like_count.setText("" + likeNum);
                    // Persisted under videoId; bindData reads this back to choose the icon and the
                    // selected state.
                    AppHolder.getInstance().putBoolean(mWeatherEntity.videoId, true);
                    if (mLottieHelper != null) {
                        mLottieHelper.playAnimation(mHost,null,assetName);
                    }
                }
            }
        };
        // The same listener serves both the like area and the count text.
        layLike.setOnClickListener(mLikeListener);
        tv_like_count.setOnClickListener(mLikeListener);
    }


    public void bindData(QjWeatherVideoBean weatherEntity, int position) {
        if (weatherEntity == null) {
            return;
        }
        // Compares references, not equals. Rebinding the same bean object without isNewData skips
        // everything, so the player is not reset.
        if (weatherEntity.isNewData || weatherEntity != mWeatherEntity) {
            boolean isLike = AppHolder.getInstance().getBoolean(weatherEntity.videoId, false);
            // A fresh bean whose video was liked locally gets one added, for example 41 shows as
            // 42. isNewData is then cleared so the bump happens once per bean.
            if (isLike && weatherEntity.isNewData) {
                weatherEntity.likeNum++;
            }
            weatherEntity.isNewData = false;
            this.mPosition = position;
            this.mWeatherEntity = weatherEntity;
            //恢复
            cancelAlphaAnim();
            tv_title.setText(weatherEntity.subTitle);
            tv_see_count.setText("" + weatherEntity.pageView);
            tv_like_count.setText("" + weatherEntity.likeNum);
            tv_source.setText(weatherEntity.mediaName);
            tv_date.setText(weatherEntity.publishDate + " " + weatherEntity.publishTime);
            iv_video_like.setImageResource(isLike ? R.mipmap.qj_video_like_selected : R.mipmap.qj_video_like_normal);
            iv_video_like.setSelected(isLike);
            iv_video_like.setVisibility(View.VISIBLE);
            iv_video_like_lottie.setVisibility(View.INVISIBLE);
            initVideoPlayer(weatherEntity, position);
        }
    }


    public void handSetCurrentPlayState(int state) {
        if (qsVideoView != null) {
            qsVideoView.handSetCurrentPlayState(state);
        }
    }

    public void initVideoPlayer(QjWeatherVideoBean entity, int position) {
        Activity mHost = mWeakReference.get();
        // The width is the screen width minus 20dp, and the height is width*9/16 in integer math.
        // Example: 1080px at density 3 gives 1020, then 9180/16 = 573.
        int offset = DisplayUtils.dpToPx(mHost, 20.0f);
        int phoneWidth = (DisplayUtils.getScreenWidth(mHost) - offset);
        int phoneHeight = phoneWidth * 9 / 16;
        //设置容器和视频的高度
        FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                phoneHeight);
        qsVideoView.setLayoutParams(frameParams);
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                phoneHeight);
        // The card gets the same height so the container and the player line up.
        mParentCard.setLayoutParams(linearParams);
        // Releases any earlier video from a recycled row before the new URL is set up.
        qsVideoView.release();
        qsVideoView.setDecodeMedia(QjAndroidMedia.class);
        // videoUrl may be empty here; the autoplay path then falls back to preLoadVideoUrl.
        qsVideoView.setUp(entity.videoUrl, "");
        //中心点填充
        RequestOptions options = new RequestOptions().transform(new CenterCrop()).placeholder(R.color.img_default_color)
                .fallback(R.color.img_default_color).error(R.color.img_default_color)
                .transform(new RoundedCorners(2));
        Glide.with(mHost).load(entity.videoCover)
                .apply(options)
                .into(qsVideoView.getCoverImageView());
        qsVideoView.setPlayListener(new QjPlayListener() {
            @Override
            public void onStatus(int status) {
                // 5: playback completed
                if (status == 5) {
                    // If leaving fullscreen reports true, it waits 500 ms before advancing to
                    // mPosition + 1; otherwise it advances at once.
                    if (qsVideoView.quitWindowFullscreen()) {
                        DelayedTaskUtils.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                autoPlayTargetPosition(mPosition, mPosition + 1);
                            }
                        }, 500l);
                    } else {
                        autoPlayTargetPosition(mPosition, mPosition + 1);
                    }
                }
            }

            @Override
            public void onEvent(int status, Integer... data) {

            }

            @Override
            public void onMode(int mode) {
                // 101: full screen mode
                sIsDisable = mode == 101;
            }
        });
        setOnItemClickListener(view_cover);
        setLikeClickListener();
        qsVideoView.enterFullMode = 0;
        //第一个非全屏的视频播放
        if (position == 0 && sCurVideoPlayHolder == null) {
            view_cover.setVisibility(View.GONE);
            view_cover.setEnabled(false);
            qsVideoView.getDefaultCoverImageView().setImageResource(R.color.color_e8e8e8);
            sCurVideoPlayHolder = this;
            // A non-empty getUrl means setUp received a URL; otherwise one is fetched first.
            if (!TextUtils.isEmpty(qsVideoView.getUrl())) {
                Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + qsVideoView.getUrl());
                qsVideoView.play();
            } else {
                preLoadVideoUrl();
            }
        } else {
            qsVideoView.getDefaultCoverImageView().setImageResource(R.color.color_515151);
            view_cover.setEnabled(true);
            view_cover.setVisibility(View.VISIBLE);
        }
    }


    public void autoLoadVideoUrl() {
    }

    public void requestVideoUrl() {
    }

    @Override
    public boolean onBackPressed() {
        // Returns false when there is no view, so the caller handles the back press itself.
        return null != qsVideoView && qsVideoView.onBackPressed();
    }

    @Override
    public void onDestroyed() {
        if (null != qsVideoView) {
            qsVideoView.release();
            qsVideoView.destroy();
        }
        // Clearing the shared holder lets the next bind of row 0 auto-play again.
        sCurVideoPlayHolder = null;
    }

    @Override
    public void onPause() {
        if (null != qsVideoView) {
            // Read before pauseAuto so the flag reflects the state before pausing.
            playFlag = qsVideoView.isPlaying() || qsVideoView.getCurrentState() == QjQSVideoView.STATE_PREPARING;
            qsVideoView.pauseAuto();
        }
    }

    @Override
    public void onPauseAuto() {
        if (null != qsVideoView) {
            qsVideoView.getDefaultCoverImageView().setImageResource(R.color.color_515151);
            qsVideoView.pauseAuto();
            // Passes true here and false in onResumeAuto, the two directions of the cover
            // animation.
            startCoverAnim(true);
        }
    }

    @Override
    public void onResume() {
        if (playFlag) {
            if (null != qsVideoView) {
                qsVideoView.play();
            }
        }
    }

    @Override
    public void onResumeAuto() {
        if (null != qsVideoView) {
            qsVideoView.getDefaultCoverImageView().setImageResource(R.color.color_e8e8e8);
            qsVideoView.playAuto();
            startCoverAnim(false);
            // Has no effect once the bean already has a URL.
            preLoadVideoUrl();
        }
    }

    /**
     * Runs the same steps as onResumeAuto.
     */
    public void startPlayVideo() {
        if (null != qsVideoView) {
            qsVideoView.getDefaultCoverImageView().setImageResource(R.color.color_e8e8e8);
            qsVideoView.playAuto();
            startCoverAnim(false);
            preLoadVideoUrl();
        }
    }

    public void preLoadVideoUrl() {
        // Fetches only when a bean is bound, its URL is empty and its id is non-empty.
        if (mWeatherEntity != null && TextUtils.isEmpty(mWeatherEntity.videoUrl)
                && !TextUtils.isEmpty(mWeatherEntity.videoId)) {
            Activity host = mWeakReference.get();
            // Captured so the reply updates the bean that asked, even if the holder is rebound
            // meanwhile.
            final String videoId = mWeatherEntity.videoId;
            final QjWeatherVideoBean entity = mWeatherEntity;
            Map<String, Object> map = new HashMap<>();
            long timestamp = System.currentTimeMillis();
            // The id is encrypted and then signed together with the timestamp; the same timestamp
            // is also passed to fetchVideoUrl.
            String encryptVideoId = RequestSigner.encryptRequest(itemView.getContext(), videoId);
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), timestamp);
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), encryptVideoId);
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), RequestSigner.signParams(encryptVideoId, timestamp));
            RequestBody requestBody = RequestBody.create(MediaType.parse(StringDecoder.decode(new byte[]{}, new byte[]{})), JsonParser2.toJson(map));
            // The network call runs on the io scheduler and the result arrives on the main thread,
            // so views can be touched in onNext.
            RetrofitHolder.getInstance().getRetrofit().create(VideoService.class).fetchVideoUrl(requestBody, timestamp)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber<ResponseBody>(new ErrorConfigFactory(host).getErrorHandler()) {
                        @Override
                        public void onNext(ResponseBody responseBody) {
                            try {
                                String json = responseBody.string();
                                JSONObject jsonObject = new JSONObject(json);
                                String videoUrl = "";
                                // Only a matching status field leads to decryption; otherwise
                                // videoUrl stays empty.
                                boolean flag = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})).equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                if (flag) {
                                    JSONObject dataJsonObj = null;
                                    String data = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    String decodeData = new AesCipher("").decrypt(data);
                                    JSONArray array = new JSONArray(decodeData);
                                    // Takes the first element. An empty array throws
                                    // JSONException, which the catch below absorbs.
                                    dataJsonObj = array.getJSONObject(0);
                                    videoUrl = dataJsonObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                                // The bean is written even with an empty URL, so a later
                                // preLoadVideoUrl will try again.
                                entity.videoUrl = videoUrl;
                                // The row may now show another video; comparing ids stops a stale
                                // URL from replacing the current one.
                                if (!TextUtils.isEmpty(videoUrl) && TextUtils.equals(videoId, mWeatherEntity.videoId)) {
                                    qsVideoView.setUp(videoUrl);
                                    // Plays only if this holder is still current and the view is
                                    // waiting to prepare; otherwise the URL is just set up.
                                    if (QjNewsInfoVideoPlayHolder.this == sCurVideoPlayHolder && qsVideoView.isWaitPreparing()) {
                                        qsVideoView.play();
                                    }
                                }
                            } catch (Exception e) {
                                // Failures in reading, parsing or decrypting are only printed, and
                                // the view keeps its previous state.
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                        }
                    });
        }
    }
}
