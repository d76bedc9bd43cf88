/*
 * Static hooks for item clicks, view attachment, dismissal, video binding, page changes, popup
 * display, scroll state and data loading. Each takes the FragmentCallback first, followed by the
 * event's data, such as a view, a position, a video bean with a flag, a popup window, a scroll
 * state or two strings, the second nullable.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;

import com.taldalin.weather.business.video.bean.QjWeatherVideoBean;

import razerdp.basepopup.BasePopupWindow;

/**
 * 弹出回调
 */

public final class PopupCallbacks {
    public static void onItemClick(FragmentCallback callback, View view, int position){

    }

    public static void onViewAttached(FragmentCallback callback, View view, int position) {

    }

    public static void onDismiss(FragmentCallback callback){

    }

    public static void onVideoBound(FragmentCallback callback, QjWeatherVideoBean videoBean, boolean ok){

    }

    public static void onPageChanged(FragmentCallback callback, int position){

    }

    public static void onPopupShown(FragmentCallback callback, View view, BasePopupWindow popupWindow){

    }

    public static void onScrollStateChanged(FragmentCallback callback, int state) {

    }

    public static void onDataLoaded(FragmentCallback callback, String extra, @Nullable String extra2) {

    }
}
