/*
 * Default no-op hooks that home cards call on their hosting page, so a host overrides only what it
 * needs. Many methods are alternate names forwarding to one core hook: voice and city calls end in
 * onDataLoaded, video calls in onVideoBound, play and pause in onItemPlay and onItemClick, and
 * showVoiceGuidePopup in onPopupShown. Overriding a core hook therefore receives every alias left
 * as is, while overriding an alias cuts it off from its core hook.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;

import com.taldalin.weather.business.video.bean.QjWeatherVideoBean;

import razerdp.basepopup.BasePopupWindow;

/**
 * What the home cards ask of the weather page that holds them (voice, video, popups, list scrolling).
 */
public interface FragmentCallback {

    default void onScrollReset() {
    }

    default void onPopupShown(View anchor, BasePopupWindow popupWindow) {
    }

    default void showVoiceGuidePopup(View anchor, BasePopupWindow popupWindow) {
        onPopupShown(anchor, popupWindow);
    }

    /** Plays the weather voice of the given area. */
    default void onDataLoaded(String areaCode, @Nullable String voiceData) {
    }

    default void onVoiceClick(String areaCode, String source) {
        onDataLoaded(areaCode, areaCode);
    }

    default void playVoice(String areaCode, String source) {
        onDataLoaded(areaCode, areaCode);
    }

    default void onCitySelected(String areaCode, String source) {
        onDataLoaded(areaCode, areaCode);
    }

    default void onCityClick(String areaCode, @Nullable Object extra) {
        onDataLoaded(areaCode, areaCode);
    }

    default void onVideoBound(QjWeatherVideoBean videoWeatherBean, boolean showGuide) {
    }

    default void openVideo(QjWeatherVideoBean videoWeatherBean, boolean showGuide) {
        onVideoBound(videoWeatherBean, showGuide);
    }

    default void onVideoItemClick(QjWeatherVideoBean videoWeatherBean, boolean showGuide) {
        onVideoBound(videoWeatherBean, showGuide);
    }

    /** the voice page's names of play and stop: onItemPlay and onItemClick */
    default void onItemPlay(View v, int index) {
    }

    default void playVoice(View playIcon, int type) {
        onItemPlay(playIcon, type);
    }

    default void pauseVoice(View playIcon, int type) {
        onItemClick(playIcon, type);
    }

    /**
     * play goes through playVoice, so a host that overrides playVoice also changes play.
     */
    default void play(View playIcon, int type) {
        playVoice(playIcon, type);
    }

    /**
     * Likewise pause reaches onItemClick only through pauseVoice.
     */
    default void pause(View playIcon, int type) {
        pauseVoice(playIcon, type);
    }

    default void onLocationPermissionRequest() {
    }

    default void onClickTabForMore() {
    }

    default void onScrollStateChanged(int newState) {
    }

    default void onViewAttached(View v, int viewType) {
    }

    default void onItemClick(View v, int viewType) {
    }

    default void onDismiss() {
    }
}
