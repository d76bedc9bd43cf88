/*
 * Plays a spoken daily weather report for the default city. playWeatherSpeech reads stored weather
 * JSON and maps it to a today item. If OssSpeechManager reports ready, it shows a hint toast and
 * stops; otherwise it asks WeatherSpeechManager to speak. When the merged audio list arrives, it
 * is packed into a QjSpeechAudioEntity and handed to VoicePlayManager5 under the city's area code.
 * A missing city, area code or weather bean ends the call without output.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.Nullable;

import com.comm.common_res.entity.weather.WeatherBean;
import com.jalriria.ossservice.data.OsUrlEntity;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.taldalin.tianqi.R;
import com.obbevex.main.app.QjMainApp;
import com.obbevex.main.modules.desktoptools.voice.bean.QjSpeechAudioEntity;
import com.obbevex.main.modules.desktoptools.voice.bean.QjVideoTodayItemBean;

import java.util.List;

public class WeatherSpeechHelper {

    /**
     * Decoded once, when the class initializes.
     */
    public static final String tag = StringDecoder.decode(new byte[]{}, new byte[]{});

    public WeatherSpeechHelper() {
    }

    /**
     * Returns the instance held by InstanceHolder, which is created when that holder class is
     * first initialized.
     */
    public static WeatherSpeechHelper getInstance() {
        return InstanceHolder.get();
    }

    public final void playWeatherSpeech() {
        AttentionCityEntity cityEntity = CityManager.getInstance().getDefaultCity();
        if (cityEntity == null || TextUtils.isEmpty(cityEntity.getAreaCode())) return;
        // The weather JSON comes from PrefsStore under a decoded key, with null as the default
        // when nothing is stored.
        String weatherStr = PrefsStore.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        WeatherBean weatherEntity = JsonConverter2.getInstance().fromJson(weatherStr, WeatherBean.class);
        if (weatherEntity == null) return;
        QjVideoTodayItemBean xtVideoTodayItemBean = WeatherVideoMapper.toTodayItem(weatherEntity);
        // When isReady() is true, the method only shows the xt_speech_file_downloading_hint text
        // centred and returns, so no speech is requested.
        if (OssSpeechManager.INSTANCE.isReady()) {
            Resources resources = QjMainApp.getContext().getResources();
            ToastUtil.showAtGravity(resources.getString(R.string.xt_speech_file_downloading_hint), Gravity.CENTER);
            return;
        }
        WeatherSpeechManager.Companion.getInstance().speakDailyWeather(cityEntity, xtVideoTodayItemBean, new OsUrlListener() {
            @Override
            public void onUrl(String osAudioUrl) {
            }

            @Override
            public void onMerged(@Nullable List<? extends OsUrlEntity> speechMergeList) {
                Logger.logTag(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null list ends the callback after logging, so nothing is played.
                if (speechMergeList != null) {
                    QjSpeechAudioEntity videoSpeechAudio = new QjSpeechAudioEntity();
                    // areaCode gets the city's area code with a decoded suffix, while playback
                    // below is keyed by the bare area code.
                    videoSpeechAudio.areaCode = cityEntity.getAreaCode()
                            + StringDecoder.decode(new byte[]{}, new byte[]{});
                    videoSpeechAudio.mergeUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
                    videoSpeechAudio.speechMergeList = (List<OsUrlEntity>) speechMergeList;
                    // Calls play, then stop, then registers the listener, in that order and all
                    // for the same area code.
                    VoicePlayManager5.instance.play(cityEntity.getAreaCode(), videoSpeechAudio);
                    VoicePlayManager5.instance.stop(cityEntity.getAreaCode());
                    // Each listener callback forwards to VoicePlayListener.DefaultImpls, so this
                    // listener adds no behaviour of its own.
                    VoicePlayManager5.instance.addListener(cityEntity.getAreaCode(), new VoicePlayListener() {
                        @Override
                        public void onPlayRequested() {
                            VoicePlayListener.DefaultImpls.onPlayRequested(this);
                        }

                        @Override
                        public void onPrepared(MediaPlayer player, String url) {
                            VoicePlayListener.DefaultImpls.onPrepared(this, player, url);
                        }

                        @Override
                        public void onCompleted(MediaPlayer player, String url, boolean finished) {
                            VoicePlayListener.DefaultImpls.onCompleted(this, player, url, finished);
                        }

                        @Override
                        public void onError(MediaPlayer player, String url, String message) {
                            VoicePlayListener.DefaultImpls.onError(this, player, url, message);
                        }

                        @Override
                        public void onInfo(MediaPlayer player, int what, int extra) {
                            VoicePlayListener.DefaultImpls.onInfo(this, player, what, extra);
                        }
                    });
                }
            }
        });
    }

    public static class InstanceHolder {

        public static WeatherSpeechHelper INSTANCE = new WeatherSpeechHelper();

        public static WeatherSpeechHelper get() {
            return INSTANCE;
        }
    }

    public void startSpeech(Context context) {
        playWeatherSpeech();
    }
}
