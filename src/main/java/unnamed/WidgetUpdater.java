/*
 * Builds and pushes home-screen widget views for five receiver sizes (4x1, 4x2, 4x3, 5x1, 5x2)
 * through AppWidgetManager. Weather data comes from a JSON string in PrefsStore, which is parsed
 * into a QjAppWidgetShowBean. The 4x1 and 5x1 sizes take the short path: updateWidget, then
 * bindBeanToViews, then pushUpdate. The 4x2, 4x3 and 5x2 sizes take the full path:
 * updateWidgetWithBackground, then bindBeanToFullViews, then pushFullUpdate, which also shows or
 * hides the forecast row and sets more click targets. A speaker-icon animation shares the static
 * fields targetClass, appContext, animFrame and running between startTimer, the CountDownTimer
 * callbacks and stopVoice.
 */
package unnamed;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import com.service.dbcitys.entity.AttentionCityEntity;
import com.taldalin.tianqi.R;
import com.obbevex.main.modules.bean.QjAppWidgetShowBean;
import com.obbevex.main.modules.desktoptools.act.QjDispatcherActivity;
import com.obbevex.main.modules.desktoptools.receiver.QjAppWidget4X1Receiver;
import com.obbevex.main.modules.desktoptools.receiver.QjAppWidget4X2Receiver;
import com.obbevex.main.modules.desktoptools.receiver.QjAppWidget4X3Receiver;
import com.obbevex.main.modules.desktoptools.receiver.QjAppWidget5X1Receiver;
import com.obbevex.main.modules.desktoptools.receiver.QjAppWidget5X2Receiver;

import java.util.Date;

public class WidgetUpdater {
    //语音播报相关
    public static Class targetClass;
    /**
     * Context for the timer callbacks, which receive none of their own. Both startTimer and
     * stopVoice overwrite it.
     */
    public static Context appContext;
    /**
     * Tick counter for the speaker animation; each tick draws frame animFrame % 3 and then adds
     * one. Neither startTimer nor stopVoice resets it, so a new run continues from the old count.
     * For example, a count of 7 gives frame 1, the qj_icon_widget_laba icon.
     */
    public static int animFrame = 0;
    /**
     * Stops startTimer from starting a timer that is already counting. It becomes true after
     * start() and false in stopVoice.
     */
    public static boolean running;
    /**
     * Length of one speaker animation run: 30 * 1000 = 30,000 ms. voiceTimer reads it only when
     * the timer is built, so a later assignment does not change a timer that already exists.
     */
    public static int intervalMillis = 30 * 1000;

    public static Context getAppContext() {
        return appContext;
    }

    public static int getAnimFrame() {
        return animFrame;
    }

    /**
     * Returns the value just stored. The timer tick ignores it.
     */
    public static int setAnimFrame(int animFrame) {
        WidgetUpdater.animFrame = animFrame;
        return animFrame;
    }

    public static Class getTargetClass() {
        return targetClass;
    }

    /**
     * Static bridge so the anonymous CountDownTimer can call setVoiceIcon on an explicit
     * WidgetUpdater object with the shared static state.
     */
    public static void updateVoiceIcon(WidgetUpdater widgetUpdater, Context appContext, int frame, Class targetClass) {
        widgetUpdater.setVoiceIcon(appContext, frame, targetClass);
    }

    /**
     * Maps an AQI value to a badge drawable after truncating it to an int. The bands are: 0 or
     * less, 1–50, 51–100, 101–150, 151–200, 201–300, and above 300. For example, 150.9 truncates
     * to 150 and gets qj_bg_app_widget_quality_qingdu. A null argument throws NullPointerException
     * when it is unboxed.
     */
    public static int getAqiDrawableRes(Double aqi) {
        int result;
        int aqi2 = aqi.intValue();
        if (aqi2 <= 0) {
            result = R.drawable.qj_bg_app_widget_quality_defalut;
        } else if (aqi2 <= 50) {
            result = R.drawable.qj_bg_app_widget_quality_you;
        } else if (aqi2 <= 100) {
            result = R.drawable.qj_bg_app_widget_quality_liang;
        } else if (aqi2 <= 150) {
            result = R.drawable.qj_bg_app_widget_quality_qingdu;
        } else if (aqi2 <= 200) {
            result = R.drawable.qj_bg_app_widget_quality_zhongdu;
        } else if (aqi2 <= 300) {
            result = R.drawable.qj_bg_app_widget_quality_zhongdu_double;
        } else {
            result = R.drawable.qj_bg_app_widget_quality_yanzhong;
        }
        return result;
    }

    /**
     * volatile, so a thread that sees a non-null value in getInstance also sees a fully built
     * object.
     */
    public static volatile WidgetUpdater instance = null;

    /**
     * Double-checked locking: the unsynchronized first check keeps later calls cheap, and the
     * second check inside the lock stops two threads that both saw null from each building an
     * object.
     */
    public static WidgetUpdater getInstance() {
        if (instance == null) {
            synchronized (WidgetUpdater.class) {
                if (instance == null) {
                    instance = new WidgetUpdater();
                }
            }
        }
        return instance;
    }

    /**
     * Returns a widget to its idle refresh state: refresh button shown, progress bar hidden. It
     * undoes what showLoading sets. The size is chosen from the action, and the 4x2 receiver is
     * used when no branch matches.
     */
    public void showRefreshing(Context context, String action) {
        int layoutId = WidgetLayouts.LAYOUT_4X2;
        Class cls = QjAppWidget4X2Receiver.class;
        // Each branch needs both a match between the action and the decoded constant tested there
        // and at least one placed instance of that size. Branches are tried in the order 4x1, 4x2,
        // 5x1, 5x2, and the first one that passes wins.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action) && hasWidgetInstances(context, QjAppWidget4X1Receiver.class)) {
            cls = QjAppWidget4X1Receiver.class;
            layoutId = WidgetLayouts.LAYOUT_4X1;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action) && hasWidgetInstances(context, QjAppWidget4X2Receiver.class)) {
            cls = QjAppWidget4X2Receiver.class;
            layoutId = WidgetLayouts.LAYOUT_4X2;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action) && hasWidgetInstances(context, QjAppWidget5X1Receiver.class)) {
            cls = QjAppWidget5X1Receiver.class;
            layoutId = WidgetLayouts.LAYOUT_5X1;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action) && hasWidgetInstances(context, QjAppWidget5X2Receiver.class)) {
            cls = QjAppWidget5X2Receiver.class;
            layoutId = WidgetLayouts.LAYOUT_5X2;
        }
        ComponentName componentName = new ComponentName(context, cls);
        int[] appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(componentName);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), layoutId);
        // Only the reminder text and the button/progress visibility are set here. The push method
        // then adds the date line and the click intents before sending.
        remoteViews.setTextViewText(R.id.refresh_remind, StringDecoder.decode(new byte[]{}, new byte[]{}));
        remoteViews.setViewVisibility(R.id.refresh_button, View.VISIBLE);
        remoteViews.setViewVisibility(R.id.refresh_pb, View.GONE);
        // Compares simple names, not Class objects. The one-row sizes 4x1 and 5x1 use pushUpdate,
        // and every other class goes through pushFullUpdate.
        if (TextUtils.equals(cls.getSimpleName(), QjAppWidget4X1Receiver.class.getSimpleName()) || TextUtils.equals(cls.getSimpleName(), QjAppWidget5X1Receiver.class.getSimpleName())) {
            pushUpdate(context, remoteViews, appWidgetIds, cls);
        } else {
            pushFullUpdate(context, remoteViews, appWidgetIds, cls);
        }
    }

    /**
     * Draws a one-row widget. Nothing is built or sent when no instance of cls is placed. The
     * steps run in order on one RemoteViews: background first, then the bean data, then pushUpdate
     * adds the date line and click targets and sends it to every instance.
     */
    public void updateWidget(Context context, int layoutId, Class cls, QjAppWidgetShowBean showBean) {
        ComponentName componentName = new ComponentName(context, cls);
        int[] appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(componentName);
        if (appWidgetIds != null && appWidgetIds.length > 0) {
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), layoutId);
            // The background strength comes from getRemindProgress, so a stored pref of 40 gives
            // 100 − 40 = 60.
            setSmallBackground(context, remoteViews, getRemindProgress(cls));
            bindBeanToViews(remoteViews, showBean, cls);
            pushUpdate(context, remoteViews, appWidgetIds, cls);
        }
    }

    /**
     * Draws a multi-row widget. When showBackground is false, no background action is added and
     * the layout's own background image views stay as inflated. Every caller in this class passes
     * true.
     */
    public void updateWidgetWithBackground(Context context, int layoutId, Class cls, QjAppWidgetShowBean showBean, boolean showBackground) {
        ComponentName componentName = new ComponentName(context, cls);
        int[] appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(componentName);
        if (appWidgetIds != null && appWidgetIds.length > 0) {
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), layoutId);
            if (showBackground) {
                setBackground(context, remoteViews, getRemindProgress(cls), cls);
            }
            bindBeanToFullViews(remoteViews, showBean, cls);
            pushFullUpdate(context, remoteViews, appWidgetIds, cls);
        }
    }

    /**
     * Loads qj_bg_root_app_widget through BitmapHelper with bgProgress, blurs it with a level of
     * 20, and sets it only on the small background view. Visibility is left untouched.
     */
    public void setSmallBackground(Context context, RemoteViews remoteViews, int bgProgress) {
        remoteViews.setImageViewBitmap(R.id.root_imageview_small_bg, BitmapHelper.blur(BitmapHelper.loadBackground(context, R.mipmap.qj_bg_root_app_widget, bgProgress), 20));
    }

    /**
     * Puts the blurred background into either the large or the small image view, depending on
     * isLargeWidget. The other view is hidden, so exactly one background view is visible after the
     * call.
     */
    public void setBackground(Context context, RemoteViews remoteViews, int bgProgress, Class cls) {
        if (this.isLargeWidget(cls)) {
            remoteViews.setImageViewBitmap(R.id.root_imageview_bg, BitmapHelper.blur(BitmapHelper.loadBackground(context, R.mipmap.qj_bg_root_app_widget, bgProgress), 20));
            remoteViews.setViewVisibility(R.id.root_imageview_bg, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.root_imageview_small_bg, View.GONE);
        } else {
            Bitmap bg = BitmapHelper.blur(BitmapHelper.loadBackground(context, R.mipmap.qj_bg_root_app_widget, bgProgress), 20);
            remoteViews.setViewVisibility(R.id.root_imageview_bg, View.GONE);
            remoteViews.setViewVisibility(R.id.root_imageview_small_bg, View.VISIBLE);
            remoteViews.setImageViewBitmap(R.id.root_imageview_small_bg, bg);
        }

    }

    /**
     * Re-draws only the background of the one-row sizes (4x1 and 5x1), skipping any size with no
     * placed instance. The float is cast to int, which truncates toward zero, so 37.8 becomes 37.
     */
    public void updateBackgrounds(Context context, float background) {
        int[] appWidgetIds;
        RemoteViews remoteViews;

        if (this.hasWidgetInstances(context, QjAppWidget4X1Receiver.class)) {
            appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, QjAppWidget4X1Receiver.class));
            remoteViews = new RemoteViews(context.getPackageName(), WidgetLayouts.LAYOUT_4X1);
            this.setSmallBackground(context, remoteViews, (int) background);
            this.pushUpdate(context, remoteViews, appWidgetIds, QjAppWidget4X1Receiver.class);
        }

        if (this.hasWidgetInstances(context, QjAppWidget5X1Receiver.class)) {
            appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, QjAppWidget5X1Receiver.class));
            remoteViews = new RemoteViews(context.getPackageName(), WidgetLayouts.LAYOUT_5X1);
            this.setSmallBackground(context, remoteViews, (int) background);
            this.pushUpdate(context, remoteViews, appWidgetIds, QjAppWidget5X1Receiver.class);
        }
    }

    /**
     * Background-only redraw for any receiver class, pushed through pushFullUpdate. The layout
     * comes from getLayoutId, so an unknown class is drawn with the 4x2 layout.
     */
    public void updateBackgroundFor(Context context, float background, Class cls) {
        int[] appWidgetIds;
        RemoteViews remoteViews;

        if (this.hasWidgetInstances(context, cls)) {
            appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, cls));
            remoteViews = new RemoteViews(context.getPackageName(), this.getLayoutId(cls));
            this.setBackground(context, remoteViews, (int) background, cls);
            this.pushFullUpdate(context, remoteViews, appWidgetIds, cls);
        }
    }

    /**
     * Fills the one-row views from the bean. With a null bean, only the time and the update text
     * are set, and the reminder text and refresh row are hidden. Otherwise the weather text, sky
     * icon, temperature and air quality are shown. The address and location pin depend on the
     * default city from CityManager.
     */
    public final void bindBeanToViews(RemoteViews remoteViews, QjAppWidgetShowBean showBean, Class cls) {
        AttentionCityEntity defaultAddressBean;
        String address;
        if (showBean == null) {
            AppLogger.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The update text is still computed with a null bean, so formatUpdateTime may store a
            // first timestamp here even though the view is then hidden.
            remoteViews.setTextViewText(R.id.widget_time, CityCodeProvider.getCurrentTime());
            remoteViews.setTextViewText(R.id.refresh_remind, this.formatUpdateTime(cls.getSimpleName()));
            remoteViews.setViewVisibility(R.id.refresh_remind, View.GONE);
            remoteViews.setViewVisibility(R.id.refresh_rl, View.GONE);
        } else {
            boolean isLocation = false;
            remoteViews.setViewVisibility(R.id.refresh_remind, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.refresh_rl, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.refresh_button, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.refresh_pb, View.GONE);
            remoteViews.setTextViewText(R.id.widget_time, CityCodeProvider.getCurrentTime());
            remoteViews.setTextViewText(R.id.refresh_remind, this.formatUpdateTime(cls.getSimpleName()));
            remoteViews.setTextViewText(R.id.widget_weather, showBean.getTodayWeather());
            remoteViews.setImageViewBitmap(R.id.widget_skycon, showBean.getTodaySkyconBitmap());
            // The temperature is rounded with Math.round before a decoded suffix is added: 23.5
            // gives 24 and −0.5 gives 0.
            remoteViews.setTextViewText(R.id.widget_temperature, Math.round(showBean.temperature) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            remoteViews.setTextViewText(R.id.tv_weather_quality, showBean.getTodayAqi() + " " + showBean.getDescByAqi());
            // isLocation stays false when there is no default city. In that case the address and
            // the location pin are left unset, and widget_pm_desc gets the decoded constant
            // instead of the bean description.
            defaultAddressBean = CityManager.getInstance().getDefaultCity();
            if (defaultAddressBean != null) {
                isLocation = defaultAddressBean.isPositionCity();
                if (isLocation) {
                    remoteViews.setViewVisibility(R.id.iv_location, View.VISIBLE);
                } else {
                    remoteViews.setViewVisibility(R.id.iv_location, View.GONE);
                }

                address = defaultAddressBean.getDetailAddress();
                if (address != null) {
                    TextUtils.equals(address.trim(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // A position city shows the city entity's own name. Any other default city shows
                // the location text held by the bean.
                remoteViews.setTextViewText(R.id.widget_address, isLocation ? defaultAddressBean.getCityName() : showBean.getCurrentShowLocation());
            }

            remoteViews.setTextViewText(R.id.widget_pm_desc, !isLocation ? StringDecoder.decode(new byte[]{}, new byte[]{}) : showBean.description);
        }

    }

    /**
     * Fills the multi-row views from the bean, including the AQI badge and the four-day forecast.
     * With a null bean, the play, reminder and refresh controls are hidden, and the forecast date
     * labels still get the next four calendar dates.
     */
    public final void bindBeanToFullViews(RemoteViews remoteViews, QjAppWidgetShowBean showBean, Class cls) {
        String address;
        if (showBean == null) {
            AppLogger.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            remoteViews.setTextViewText(R.id.widget_time, CityCodeProvider.getCurrentTime());
            remoteViews.setTextViewText(R.id.refresh_remind, this.formatUpdateTime(cls.getSimpleName()));
            remoteViews.setViewVisibility(R.id.play_ll, View.GONE);
            remoteViews.setViewVisibility(R.id.refresh_remind, View.GONE);
            remoteViews.setViewVisibility(R.id.refresh_rl, View.GONE);
            // The day offsets are computed in int milliseconds, one day being 86,400,000. The
            // largest, 4 days = 345,600,000, is far below Integer.MAX_VALUE, so it does not
            // overflow before it is added to the long time.
            remoteViews.setTextViewText(R.id.widget_d2, CityCodeProvider.formatDate(System.currentTimeMillis() + 24*60*60*1000));
            remoteViews.setTextViewText(R.id.widget_d3, CityCodeProvider.formatDate(System.currentTimeMillis() + 2*24*60*60*1000));
            remoteViews.setTextViewText(R.id.widget_d4, CityCodeProvider.formatDate(System.currentTimeMillis() + 3*24*60*60*1000));
            remoteViews.setTextViewText(R.id.widget_d5, CityCodeProvider.formatDate(System.currentTimeMillis() + 4*24*60*60*1000));

        } else {
            boolean isLocation2 = false;
            remoteViews.setViewVisibility(R.id.play_ll, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.refresh_remind, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.refresh_rl, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.refresh_button, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.refresh_pb, View.GONE);
            // 86400000 * 4 is the same four-day offset, 345,600,000 ms, that is used for widget_d5
            // in the null branch.
            AppLogger.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + CityCodeProvider.formatDate(System.currentTimeMillis() + 86400000 * 4));
            remoteViews.setTextViewText(R.id.widget_time, CityCodeProvider.getCurrentTime());
            remoteViews.setTextViewText(R.id.refresh_remind, this.formatUpdateTime(cls.getSimpleName()));
            remoteViews.setTextViewText(R.id.widget_weather, showBean.getTodayWeather());
            remoteViews.setTextViewText(R.id.widget_temperature, Math.round(showBean.temperature) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            remoteViews.setTextViewText(R.id.tv_weather_quality, showBean.getTodayAqi() + " " + showBean.getDescByAqi());
            remoteViews.setImageViewBitmap(R.id.widget_skycon, showBean.getTodaySkyconBitmap());
            remoteViews.setImageViewResource(R.id.iv_weather_quality, showBean.getAirQualityResId());
            remoteViews.setImageViewResource(R.id.iv_quality, getAqiDrawableRes(showBean.aqi));
            // A non-positive AQI shows the decoded constant. Otherwise the text is the description
            // followed by the truncated value, so 87.6 shows the description and then "87".
            if (showBean.aqi <= 0) {
                remoteViews.setTextViewText(R.id.tv_quality, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                remoteViews.setTextViewText(R.id.tv_quality, AirQualityUtils2.getAqiDesc(showBean.aqi) + " " + ((int) showBean.aqi));
            }

            // The location flag and pin come from the default city. When there is none,
            // isLocation2 stays false and the pin is left as the layout sets it.
            AttentionCityEntity defaultAddressBean = CityManager.getInstance().getDefaultCity();
            if (defaultAddressBean != null) {
                isLocation2 = defaultAddressBean.isPositionCity();
                if (isLocation2) {
                    remoteViews.setViewVisibility(R.id.iv_location, View.VISIBLE);
                } else {
                    remoteViews.setViewVisibility(R.id.iv_location, View.GONE);
                }

                address = defaultAddressBean.getDetailAddress();
                if (address != null) {
                    TextUtils.equals(address.trim(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }


            // The default city is read a second time only for its name. showLoc stays empty when
            // there is none, but that value is shown only for a position city, which requires a
            // city.
            AttentionCityEntity currentCity = CityManager.getInstance().getDefaultCity();
            String showLoc = "";
            if (currentCity != null) {
                showLoc = currentCity.getCityName();
            }

            // Unlike the one-row path, the address is always set here. Without a position city it
            // falls back to the bean's current location text.
            remoteViews.setTextViewText(R.id.widget_address, !isLocation2 ? showBean.getCurrentShowLocation() : showLoc);

            String desc = !isLocation2 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : showBean.description;
            remoteViews.setTextViewText(R.id.widget_pm_desc, desc);
            // Forecast slots d2–d5 read future indices 1–4 of the bean. When the bean reports no
            // future data, the icons, dates and temperatures are not set by this path.
            if (showBean.isHasFutureWeatherDate()) {
                remoteViews.setImageViewBitmap(R.id.widget_skycon_d2, showBean.getFutureSkySmallBitmap(1));
                remoteViews.setTextViewText(R.id.widget_d2, showBean.getSecondDate());
                remoteViews.setTextViewText(R.id.widget_temperature_d2, showBean.getFutureTemperatureDu(1));
                remoteViews.setImageViewBitmap(R.id.widget_skycon_d3, showBean.getFutureSkySmallBitmap(2));
                remoteViews.setTextViewText(R.id.widget_d3, showBean.getThirdDate());
                remoteViews.setTextViewText(R.id.widget_temperature_d3, showBean.getFutureTemperatureDu(2));
                remoteViews.setImageViewBitmap(R.id.widget_skycon_d4, showBean.getFutureSkySmallBitmap(3));
                remoteViews.setTextViewText(R.id.widget_d4, showBean.getFourDate());
                remoteViews.setTextViewText(R.id.widget_temperature_d4, showBean.getFutureTemperatureDu(3));
                remoteViews.setImageViewBitmap(R.id.widget_skycon_d5, showBean.getFutureSkySmallBitmap(4));
                remoteViews.setTextViewText(R.id.widget_d5, showBean.getFiveDate());
                remoteViews.setTextViewText(R.id.widget_temperature_d5, showBean.getFutureTemperatureDu(4));
            }
        }

    }

    /**
     * Frame 1 selects qj_icon_widget_laba, frame 2 selects qj_icon_widget_laba_one, and any other
     * value, 0 included, keeps qj_icon_widget_laba_two. A null class returns at once with nothing
     * sent. The icon goes out through pushFullUpdate, so the date line and click intents are set
     * again on each frame.
     */
    public final void setVoiceIcon(Context context, int animFrame, Class cls) {
        if (cls == null) {
            return;
        }
        int[] appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, cls));
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), this.getLayoutId(cls));
        int iconRes = R.mipmap.qj_icon_widget_laba_two;
        if (animFrame == 1) {
            iconRes = R.mipmap.qj_icon_widget_laba;
        } else if (animFrame == 2) {
            iconRes = R.mipmap.qj_icon_widget_laba_one;
        }
        remoteViews.setImageViewResource(R.id.iv_voice, iconRes);
        this.pushFullUpdate(context, remoteViews, appWidgetIds, cls);
    }


    /**
     * Built once per WidgetUpdater object. It calls onTick about every 800 ms for intervalMillis
     * (30,000 ms), which is roughly 37 ticks, then calls onFinish. Every tick reads the static
     * context and target class, so it draws whatever startTimer stored last.
     */
    public CountDownTimer voiceTimer = new CountDownTimer(intervalMillis, 800) {
        @Override
        public void onTick(long millisUntilFinished) {
            // cycle the speaker icon through its three frames
            updateVoiceIcon(WidgetUpdater.this, getAppContext(), getAnimFrame() % 3, getTargetClass());
            // The counter advances after drawing, so each tick shows the frame for the count it
            // started with. The counter keeps rising and only the % 3 keeps the frame in the range
            // 0–2.
            setAnimFrame(getAnimFrame() + 1);
        }

        @Override
        public void onFinish() {
            // When the run ends, the icon goes back to its resting frame and running is cleared,
            // through the same path as a manual stop.
            stopVoice(getAppContext());
        }
    };

    /**
     * The target class and context are stored before the timer starts so that the first tick
     * already uses them. If a run is already going, only these values change and the timer is not
     * restarted, so the 30 s run is not extended.
     */
    public void startTimer(Context context, Class cls) {
        targetClass = cls;
        appContext = context;
        intervalMillis = 30 * 1000;
        if (!running) {
            if (voiceTimer != null) {
                voiceTimer.start();
                running = true;
            }
        }
    }

    /**
     * Draws frame 0 (the qj_icon_widget_laba_two icon) on targetClass's widgets, then cancels the
     * timer. Clearing running lets a later startTimer begin a new run.
     */
    public void stopVoice(Context context) {
        appContext = context;
        this.setVoiceIcon(context, 0, targetClass);
        if (voiceTimer != null) {
            running = false;
            voiceTimer.cancel();
        }

    }


    /**
     * When the action matches the decoded constant tested alongside a size and that size has
     * placed instances, only that size is updated. The sizes are tried in the order 4x1, 4x2, 4x3,
     * 5x1, 5x2, and the first match wins. When none match, every size with at least one placed
     * instance is updated. For example, an action that passes the 5x1 test while a 5x1 widget is
     * placed runs only updateWidget5x1.
     */
    public void dispatchUpdate(Context context, String action) {
        AppLogger.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + action);
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action) || !this.hasWidgetInstances(context, QjAppWidget4X1Receiver.class)) {
            if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action) || !this.hasWidgetInstances(context, QjAppWidget4X2Receiver.class)) {
                if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action) || !this.hasWidgetInstances(context, QjAppWidget4X3Receiver.class)) {
                    if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action) || !this.hasWidgetInstances(context, QjAppWidget5X1Receiver.class)) {
                        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action) || !this.hasWidgetInstances(context, QjAppWidget5X2Receiver.class)) {
                            if (this.hasWidgetInstances(context, QjAppWidget4X1Receiver.class)) {
                                this.updateWidget4x1(context);
                            }

                            if (this.hasWidgetInstances(context, QjAppWidget4X2Receiver.class)) {
                                this.updateWidget4x2(context);
                            }

                            if (this.hasWidgetInstances(context, QjAppWidget4X3Receiver.class)) {
                                this.updateWidget4x3(context);
                            }

                            if (this.hasWidgetInstances(context, QjAppWidget5X1Receiver.class)) {
                                this.updateWidget5x1(context);
                            }

                            if (this.hasWidgetInstances(context, QjAppWidget5X2Receiver.class)) {
                                this.updateWidget5x2(context);
                            }
                        } else {
                            this.updateWidget5x2(context);
                        }
                    } else {
                        this.updateWidget5x1(context);
                    }
                } else {
                    this.updateWidget4x3(context);
                }
            } else {
                this.updateWidget4x2(context);
            }
        } else {
            this.updateWidget4x1(context);
        }

    }

    /**
     * Every dispatcher intent targets the same activity and differs only in extras, which
     * PendingIntent matching ignores. Each one therefore gets a request code from EventLoop.toInt
     * of RandomUtil.getRandom(6), so FLAG_UPDATE_CURRENT does not overwrite another target's
     * extras, unless two codes happen to be equal.
     */
    public final PendingIntent buildQualityIntent(Context context) {
        Intent intent = new Intent(context, QjDispatcherActivity.class);
        intent.putExtra(QjDispatcherActivity.KEY_SOURCE, QjDispatcherActivity.goToQualityActivity);
        return PendingIntent.getActivity(context, EventLoop.toInt("" + RandomUtil.getRandom(6)), intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * When the default city is a position city, the intent carries goToRainActivity and index is
     * not used. Otherwise it carries goToMainActivity with the given index.
     */
    public final PendingIntent buildWeatherIntent(Context context, int index) {
        AttentionCityEntity defaultAddressBean = CityManager.getInstance().getDefaultCity();
        if (defaultAddressBean != null && defaultAddressBean.isPositionCity()) {
            Intent intent = new Intent(context, QjDispatcherActivity.class);
            intent.putExtra(QjDispatcherActivity.KEY_SOURCE, QjDispatcherActivity.goToRainActivity);
            return PendingIntent.getActivity(context, EventLoop.toInt("" + RandomUtil.getRandom(6)), intent, PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            Intent intent = new Intent(context, QjDispatcherActivity.class);
            intent.putExtra(QjDispatcherActivity.KEY_SOURCE, QjDispatcherActivity.goToMainActivity);
            intent.putExtra(QjDispatcherActivity.KEY_INDEX, index);
            return PendingIntent.getActivity(context, EventLoop.toInt("" + RandomUtil.getRandom(6)), intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
    }

    /**
     * Opens the dispatcher with goToMainActivity and a forecast index. pushFullUpdate passes 1–4
     * for the day slots d2–d5.
     */
    public final PendingIntent buildDayIntent(Context context, int index) {
        Intent intent = new Intent(context, QjDispatcherActivity.class);
        intent.putExtra(QjDispatcherActivity.KEY_SOURCE, QjDispatcherActivity.goToMainActivity);
        intent.putExtra(QjDispatcherActivity.KEY_INDEX, index);
        return PendingIntent.getActivity(context, EventLoop.toInt("" + RandomUtil.getRandom(6)), intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Returns 100 minus a stored int whose default is 40, so an unset pref gives 60 and a stored
     * 25 gives 75. Each known receiver reads its own decoded key, and any other class falls
     * through to the final key.
     */
    public int getRemindProgress(Class widgetKey) {
        int result;
        if (TextUtils.equals(widgetKey.getSimpleName(), QjAppWidget4X1Receiver.class.getSimpleName())) {
            return 100 - PrefsStore.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 40);
        }

        if (TextUtils.equals(widgetKey.getSimpleName(), QjAppWidget4X2Receiver.class.getSimpleName())) {
            return 100 - PrefsStore.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 40);
        }

        if (TextUtils.equals(widgetKey.getSimpleName(), QjAppWidget4X3Receiver.class.getSimpleName())) {
            return 100 - PrefsStore.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 40);
        }

        if (TextUtils.equals(widgetKey.getSimpleName(), QjAppWidget5X1Receiver.class.getSimpleName())) {
            return 100 - PrefsStore.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 40);
        }

        if (TextUtils.equals(widgetKey.getSimpleName(), QjAppWidget5X2Receiver.class.getSimpleName())) {
            return 100 - PrefsStore.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 40);
        }

        result = PrefsStore.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 40);
        return 100 - result;
    }

    /**
     * The 4x3 size is always large. The 4x2 and 5x2 sizes are large only while their decoded
     * boolean pref is true, which is the default. Null, 4x1, 5x1 and unknown classes are not
     * large.
     */
    public final boolean isLargeWidget(Class cls) {
        if (cls == null) {
            return false;
        } else if (TextUtils.equals(cls.getSimpleName(), QjAppWidget4X2Receiver.class.getSimpleName()) && PrefsStore.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true)) {
            return true;
        } else if (TextUtils.equals(cls.getSimpleName(), QjAppWidget5X2Receiver.class.getSimpleName()) && PrefsStore.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true)) {
            return true;
        } else {
            return TextUtils.equals(cls.getSimpleName(), QjAppWidget4X3Receiver.class.getSimpleName());
        }
    }

    /**
     * Matches the class by simple name and falls back to the 4x2 layout for any unknown class. A
     * null class throws NullPointerException from getSimpleName.
     */
    public int getLayoutId(Class cls) {
        if (TextUtils.equals(cls.getSimpleName(), QjAppWidget4X1Receiver.class.getSimpleName())) {
            return WidgetLayouts.LAYOUT_4X1;
        } else if (TextUtils.equals(cls.getSimpleName(), QjAppWidget4X2Receiver.class.getSimpleName())) {
            return WidgetLayouts.LAYOUT_4X2;
        } else if (TextUtils.equals(cls.getSimpleName(), QjAppWidget4X3Receiver.class.getSimpleName())) {
            return WidgetLayouts.LAYOUT_4X3;
        } else if (TextUtils.equals(cls.getSimpleName(), QjAppWidget5X1Receiver.class.getSimpleName())) {
            return WidgetLayouts.LAYOUT_5X1;
        } else {
            return TextUtils.equals(cls.getSimpleName(), QjAppWidget5X2Receiver.class.getSimpleName()) ? WidgetLayouts.LAYOUT_5X2 : WidgetLayouts.LAYOUT_4X2;
        }
    }

    /**
     * Returns false for a null context or class, and otherwise true only when AppWidgetManager
     * reports at least one instance id for that receiver.
     */
    public boolean hasWidgetInstances(Context context, Class cls) {
        if (context != null && cls != null) {
            ComponentName provider = new ComponentName(context, cls);
            int[] ids = AppWidgetManager.getInstance(context).getAppWidgetIds(provider);
            return ids != null && ids.length > 0;
        } else {
            return false;
        }
    }

    /**
     * Finishes a one-row RemoteViews with a date-and-weekday line and three click targets
     * (refresh, weather description, background), then applies it as the full view of every listed
     * instance. An exception thrown by updateAppWidget is caught and nothing is logged, so the
     * call returns normally and the widgets keep their previous views.
     */
    public final void pushUpdate(Context context, RemoteViews remoteViews, int[] appWidgetIds, Class cls) {
        remoteViews.setTextViewText(R.id.widget_weekday, CityCodeProvider.formatDate(System.currentTimeMillis()) + " " + CityCodeProvider.formatWeekday(System.currentTimeMillis()));
        remoteViews.setOnClickPendingIntent(R.id.refresh_ll, buildRefreshIntent(context, cls));
        remoteViews.setOnClickPendingIntent(R.id.widget_pm_desc, buildWeatherIntent(context, 0));
        remoteViews.setOnClickPendingIntent(R.id.widget_background, buildFlashIntent(context));

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context.getApplicationContext());
        try {
            appWidgetManager.updateAppWidget(appWidgetIds, remoteViews);
        } catch (Exception e) {
        }
    }

    /**
     * Finishes a multi-row RemoteViews. The forecast row and its divider are shown only for large
     * widgets. The date line is set, and every click target, including the four day slots and the
     * quality badge, is attached before the views are sent. Exceptions are printed, not rethrown.
     */
    public final void pushFullUpdate(Context context, RemoteViews remoteViews, int[] appWidgetIds, Class cls) {
        if (isLargeWidget(cls)) {
            remoteViews.setViewVisibility(R.id.future_ll, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.bottom_line, View.VISIBLE);
        } else {
            remoteViews.setViewVisibility(R.id.future_ll, View.GONE);
            remoteViews.setViewVisibility(R.id.bottom_line, View.GONE);
        }

        Date date = new Date();
        String date1 = CityCodeProvider.formatDate(System.currentTimeMillis());
        String weekday = DateFormatUtils.formatWeekday(date);
        String time = DateFormatUtils.formatTime(date);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(date1).append(" ").append(time);
        // The 4x1, 4x2 and 5x1 sizes get "date time", while the 5x2 and 4x3 sizes get "date time
        // weekday".
        if (!TextUtils.equals(cls.getSimpleName(), QjAppWidget5X2Receiver.class.getSimpleName()) && !TextUtils.equals(cls.getSimpleName(), QjAppWidget4X3Receiver.class.getSimpleName())) {
            remoteViews.setTextViewText(R.id.widget_weekday, stringBuilder.toString());
        } else {
            stringBuilder.append(" ").append(weekday);
            remoteViews.setTextViewText(R.id.widget_weekday, stringBuilder.toString());
        }

        remoteViews.setOnClickPendingIntent(R.id.refresh_ll, buildRefreshIntent(context, cls));
        remoteViews.setOnClickPendingIntent(R.id.play_ll, buildVoiceIntent(context, cls));
        remoteViews.setOnClickPendingIntent(R.id.rel_sky_d2, buildDayIntent(context, 1));
        remoteViews.setOnClickPendingIntent(R.id.rel_sky_d3, buildDayIntent(context, 2));
        remoteViews.setOnClickPendingIntent(R.id.rel_sky_d4, buildDayIntent(context, 3));
        remoteViews.setOnClickPendingIntent(R.id.rel_sky_d5, buildDayIntent(context, 4));
        remoteViews.setOnClickPendingIntent(R.id.widget_pm_desc, buildWeatherIntent(context, 0));
        remoteViews.setOnClickPendingIntent(R.id.widget_background, buildFlashIntent(context));
        remoteViews.setOnClickPendingIntent(R.id.iv_quality, buildQualityIntent(context));
        remoteViews.setOnClickPendingIntent(R.id.tv_quality, buildQualityIntent(context));
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context.getApplicationContext());
        try {
            appWidgetManager.updateAppWidget(appWidgetIds, remoteViews);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Puts a widget into its loading state: a toast is shown, the refresh time is recorded under
     * the class's simple name, the refresh button is hidden and the progress bar is shown.
     * showRefreshing reverses this. A null class returns before anything is shown.
     */
    public void showLoading(Context context, int layoutId, Class cls) {
        if (cls == null) {
            return;
        }

        ToastUtil.Companion.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
        WeatherWidgetUpdater.recordWidgetTime(cls.getSimpleName());
        ComponentName componentName = new ComponentName(context, cls);
        int[] appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(componentName);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), layoutId);
        remoteViews.setTextViewText(R.id.refresh_remind, context.getResources().getString(R.string.qj_release_to_unmock));
        remoteViews.setViewVisibility(R.id.refresh_button, View.GONE);
        remoteViews.setViewVisibility(R.id.refresh_pb, View.VISIBLE);
        // The routing is the same as in showRefreshing: 4x1 and 5x1 go through pushUpdate, and
        // every other class goes through pushFullUpdate with the caller's layout.
        if (!TextUtils.equals(cls.getSimpleName(), QjAppWidget4X1Receiver.class.getSimpleName()) && !TextUtils.equals(cls.getSimpleName(), QjAppWidget5X1Receiver.class.getSimpleName())) {
            this.pushFullUpdate(context, remoteViews, appWidgetIds, cls);
        } else {
            this.pushUpdate(context, remoteViews, appWidgetIds, cls);
        }
    }

    /**
     * Opens the dispatcher activity with goToFlashActivty. It uses a random request code for the
     * same reason as buildQualityIntent.
     */
    public final PendingIntent buildFlashIntent(Context context) {
        Intent intent = new Intent(context, QjDispatcherActivity.class);
        intent.putExtra(QjDispatcherActivity.KEY_SOURCE, QjDispatcherActivity.goToFlashActivty);
        return PendingIntent.getActivity(context, EventLoop.toInt("" + RandomUtil.getRandom(6)), intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Sends a broadcast with a decoded action back to the widget's own receiver class. Request
     * code 0 and flags 0 mean that repeated calls for the same receiver and action resolve to the
     * same PendingIntent.
     */
    public final PendingIntent buildVoiceIntent(Context context, Class cls) {
        return PendingIntent.getBroadcast(context, 0, (new Intent(context, cls)).setAction(StringDecoder.decode(new byte[]{}, new byte[]{})), 0);
    }

    /**
     * Built the same way as the voice intent but with its own decoded action. pushUpdate and
     * pushFullUpdate attach it to refresh_ll.
     */
    public final PendingIntent buildRefreshIntent(Context context, Class<?> cls) {
        Intent actionIntent = (new Intent(context, cls)).setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return PendingIntent.getBroadcast(context, 0, actionIntent, 0);
    }

    /**
     * Reads this widget's last update time from a key made of a decoded prefix plus the simple
     * name. A missing value (0) is replaced by the current time, stored, and treated as "just
     * updated". Whole minutes are counted by integer division by 60,000: 90 s gives 1 minute, and
     * 3.9 minutes gives 3.
     */
    public final String formatUpdateTime(String widgetKey) {
        long updateTime = PrefsStore.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}) + widgetKey, 0);
        AppLogger.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + widgetKey);
        AppLogger.e(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        if (updateTime == 0L) {
            updateTime = System.currentTimeMillis();
            PrefsStore.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}) + widgetKey, updateTime);
        }

        int remindTime = (int) ((System.currentTimeMillis() - updateTime) / 60000);
        // One minute or less, including a negative difference when the clock has moved back, gives
        // the decoded constant. Two to five minutes gives the count with a suffix. More than five
        // minutes gives the formatted update time with a suffix.
        if (remindTime <= 1) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            return remindTime <= 5 ? remindTime + StringDecoder.decode(new byte[]{}, new byte[]{}) : CityCodeProvider.formatTime(updateTime) + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * The one-row 4x1 size parses the stored JSON bean and takes the short path without a
     * background toggle.
     */
    public void updateWidget4x1(Context context) {
        QjAppWidgetShowBean showBean = JsonConverter2.getInstance().fromJson(PrefsStore.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""), QjAppWidgetShowBean.class);
        this.updateWidget(context, WidgetLayouts.LAYOUT_4X1, QjAppWidget4X1Receiver.class, showBean);
    }

    /**
     * The 4x2 size parses the same stored bean and takes the full path with the background drawn.
     */
    public void updateWidget4x2(Context context) {
        QjAppWidgetShowBean showBean = JsonConverter2.getInstance().fromJson(PrefsStore.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""), QjAppWidgetShowBean.class);
        this.updateWidgetWithBackground(context, WidgetLayouts.LAYOUT_4X2, QjAppWidget4X2Receiver.class, showBean, true);
    }

    public void updateWidget4x3(Context context) {
        QjAppWidgetShowBean showBean = JsonConverter2.getInstance().fromJson(PrefsStore.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""), QjAppWidgetShowBean.class);
        this.updateWidgetWithBackground(context, WidgetLayouts.LAYOUT_4X3, QjAppWidget4X3Receiver.class, showBean, true);
    }

    /**
     * The 5x1 size follows the same short path as 4x1 with its own layout and receiver.
     */
    public void updateWidget5x1(Context context) {
        QjAppWidgetShowBean showBean = JsonConverter2.getInstance().fromJson(PrefsStore.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""), QjAppWidgetShowBean.class);
        this.updateWidget(context, WidgetLayouts.LAYOUT_5X1, QjAppWidget5X1Receiver.class, showBean);
    }

    /**
     * The 5x2 size follows the same full path as 4x2. Whether its forecast row shows still depends
     * on isLargeWidget.
     */
    public void updateWidget5x2(Context context) {
        QjAppWidgetShowBean showBean = JsonConverter2.getInstance().fromJson(PrefsStore.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""), QjAppWidgetShowBean.class);
        this.updateWidgetWithBackground(context, WidgetLayouts.LAYOUT_5X2, QjAppWidget5X2Receiver.class, showBean, true);
    }
}
