package com.obbevex.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.taldalin.stub.server.WeatherServer;
import com.taldalin.tianqi.R;
import com.taldalin.weather.main.adapter.QjHome24HourAdapter;
import com.taldalin.weather.main.adapter.QjMultiTypeAdapter;
import com.taldalin.weather.main.bean.item.QjHomeItemBean;
import com.taldalin.weather.main.fragment.mvp.ui.fragment.QjWeatherFragment;
import com.taldalin.weather.main.holder.item.QjHome24HourHolder;
import com.taldalin.weather.main.holder.item.QjHome24HourHolder2;
import com.taldalin.weather.main.holder.item.QjHomeVideoBannerItemHolder;
import com.taldalin.weather.main.holder.item.QjPlaceHolderHolder;
import com.taldalin.weather.main.holder.item.QjWeatherComNewsItemHolder;
import com.taldalin.weather.main.vpfragment.QjHomeFragment;
import com.taldalin.weather.tips.QjTipsTextView;
import com.taldalin.weather.widget.FlipLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Home weather: the first tab of the main screen is the home page (QjHomeFragment, from the forecast service). With
 * no followed city, its popup queue asks for location; confirmed, the located place's area code comes from the
 * server and the home page opens that city's weather page (QjWeatherFragment) with the served weather and its
 * cards (the 24-hour card with the served hours, the news card last), over the weather background's solid colour.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeWeatherTest {

    @Test
    public void firstTabLocatesAndShowsTheServedCityWeather() throws Exception {
        WeatherServer server = WeatherServer.start(0, Paths.get("src/test/resources/weather-data.json"));
        System.setProperty("tianqi.server", server.url());
        RuntimeEnvironment.getApplication().getSharedPreferences("amap_location", Context.MODE_PRIVATE).edit()
                .putString("latitude", "39.93").putString("longitude", "116.42")
                .putString("province", "北京市").putString("city", "北京市").putString("district", "东城区").commit();
        try {
            androidx.fragment.app.FragmentActivity main =
                    (androidx.fragment.app.FragmentActivity) AppStartTest.startToMainScreen();
            QjHomeFragment home = null;
            for (int i = 0; i < 20 && home == null; i++) {
                AppStartTest.idle(1);
                for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                    if (f instanceof QjHomeFragment) {
                        home = (QjHomeFragment) f;
                    }
                }
            }
            assertNotNull("first tab is the home page", home);
            AppStartTest.idle(2);
            Dialog location = ShadowDialog.getLatestDialog();
            assertTrue("the home queue asks for location", location instanceof AlertDialog && location.isShowing());
            ((AlertDialog) location).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

            QjHomeItemBean realtime = null;
            QjWeatherFragment page = null;
            for (int i = 0; i < 100 && realtime == null; i++) {
                AppStartTest.idle(1);
                for (Fragment f : home.getChildFragmentManager().getFragments()) {
                    if (f instanceof QjWeatherFragment && ((QjWeatherFragment) f).mMultiTypeAdapter != null) {
                        page = (QjWeatherFragment) f;
                        realtime = page.mMultiTypeAdapter.getHomeItemBean();
                    }
                }
            }
            assertTrue("the located place's area code was asked",
                    server.requests().contains("areaCode lon=116.42&lat=39.93"));
            assertNotNull("the home page shows a city's weather page", page);
            assertNotNull("with its realtime card", realtime);
            assertEquals("110101", realtime.areaCode);
            assertEquals("served temperature", 4.0, realtime.realTime.getTemperature(), 0.01);
            System.out.println("home page: " + realtime.cityName + " " + realtime.realTime.getTemperature() + "°");

            // The header card shows the served realtime temperature inside its bounds.
            RecyclerView cards = page.getRecyclerView();
            cards.scrollToPosition(0);
            AppStartTest.idle(1);
            View header = cards.findViewHolderForAdapterPosition(0).itemView;
            FlipLayout temperature = header.findViewById(R.id.home_item_realtime_temp);
            assertTrue("the realtime temperature is shown", temperature.isShown() && temperature.getWidth() > 0 && temperature.getHeight() > 0);
            assertTrue("inside the header card", AppStartTest.box(header).contains(AppStartTest.box(temperature)));
            assertEquals("4", temperature.getText());

            // The 24-hour card lists the file's 24 served hours (with sunrise and sunset between them) from the current
            // one, which shows the realtime temperature.
            int position = page.mMultiTypeAdapter.getPosition(QjMultiTypeAdapter.TYPE_HOUR_24);
            assertTrue("the page has a 24-hour card", position >= 0);
            cards.scrollToPosition(position);
            AppStartTest.idle(1);
            RecyclerView.ViewHolder holder = cards.findViewHolderForAdapterPosition(position);
            assertTrue("drawn by its holder", holder instanceof QjHome24HourHolder2);
            RecyclerView hourList = ((QjHome24HourHolder2) holder).getBinding().rv24Hour;
            RecyclerView.Adapter<?> hours = hourList.getAdapter();
            assertTrue("with the served hours", hours instanceof QjHome24HourAdapter && hours.getItemCount() >= 24);
            assertEquals(4, ((QjHome24HourAdapter) hours).getData().get(0).getTemperValue());
            assertTrue("several hours side by side", hourList.getChildCount() > 1
                    && hourList.getChildAt(1).getLeft() < hourList.getWidth() && hourList.getChildAt(0).getWidth() < hourList.getWidth());

            // The 72-hour (red packet), chart and video-banner cards get their own holders, not the placeholder.
            QjMultiTypeAdapter adapter = page.mMultiTypeAdapter;
            assertTrue(adapter.onCreateViewHolder(cards, QjMultiTypeAdapter.TYPE_HOURS_72) instanceof QjHome24HourHolder);
            assertFalse(adapter.onCreateViewHolder(cards, QjMultiTypeAdapter.TYPE_CHART) instanceof QjPlaceHolderHolder);
            assertTrue(adapter.onCreateViewHolder(cards, QjMultiTypeAdapter.TYPE_VIDEO_BANNER) instanceof QjHomeVideoBannerItemHolder);

            // The weather background fills the page behind the city pages with a solid colour on which the page's
            // white texts read.
            View container = home.getView().findViewById(R.id.home_weather_container);
            View pages = home.getView().findViewById(R.id.home_weather_viewpager);
            assertTrue("the background fills the page", pages.getHeight() > 0 && container.getHeight() == pages.getHeight());
            ImageView background = container.findViewById(R.id.weatheranim_current_bg_iv);
            assertNotNull("the weather background view is in its container", background);
            assertTrue("and shown", background.isShown() && background.getDrawable() instanceof ColorDrawable);
            int colour = ((ColorDrawable) background.getDrawable()).getColor();
            assertEquals("solid", 0xFF, Color.alpha(colour));
            assertTrue("white reads on it", ColorUtils.calculateContrast(Color.WHITE, colour) >= 4.5);

            // The last card is the news card, which lists the served channel's titles; its list is the page's child list.
            int last = adapter.getItemCount() - 1;
            assertEquals(QjMultiTypeAdapter.TYPE_NEWS, adapter.getItemViewType(last));
            List<String> texts = new ArrayList<>();
            for (int i = 0; i < 100 && !texts.contains("冬至将至 各地习俗一览"); i++) {
                cards.scrollToPosition(last);
                AppStartTest.idle(1);
                RecyclerView.ViewHolder news = cards.findViewHolderForAdapterPosition(last);
                texts = news == null ? texts : texts(news.itemView, new ArrayList<>());
            }
            RecyclerView.ViewHolder news = cards.findViewHolderForAdapterPosition(last);
            assertTrue("drawn by the news holder", news instanceof QjWeatherComNewsItemHolder);
            assertTrue("its channels were asked", server.requests().contains("newsChannels "));
            assertTrue("with the served titles", texts.containsAll(List.of("寒潮来袭 北方大部降温", "南方阴雨持续 注意出行", "冬至将至 各地习俗一览")));
            assertNotNull(adapter.getCurrentChildRecyclerView());
            assertEquals(((QjWeatherComNewsItemHolder) news).getRecyclerView(), adapter.getCurrentChildRecyclerView());

            // Every shown text of the title, the header and the cards up to the news card reads on what is behind it.
            Set<String> unreadable = new LinkedHashSet<>();
            for (int i = 0; i <= last; i++) {
                cards.scrollToPosition(i);
                AppStartTest.idle(1);
                unreadable(home.getView(), colour, unreadable);
            }
            assertEquals("texts with a contrast under 4.5", Set.of(), unreadable);

            // The tips' colour is a colour state list: white by default, dark when the tip is selected.
            QjTipsTextView tips = home.getView().findViewById(R.id.weather_main_status);
            tips.setSelected(false);
            tips.initTips();
            assertEquals(Color.WHITE, tips.getCurrentTextColor());
            tips.setSelected(true);
            assertEquals(0xFF333333, tips.getCurrentTextColor());

            // New realtime weather keeps the resident weather notification shown while its setting is on.
            home.updateNotification(realtime.realTime);
            NotificationManager notifications = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
            assertTrue("the weather notification stays", Shadows.shadowOf(notifications).getAllNotifications().stream()
                    .anyMatch(n -> "4°".equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)))));
        } finally {
            server.stop();
        }
    }

    /** Adds the shown texts in view whose colour has a contrast under 4.5 with the colour behind them (behind view: behind). */
    private static void unreadable(View view, int behind, Set<String> out) {
        Drawable background = view.getBackground();
        if (background instanceof ColorDrawable) {
            behind = ColorUtils.compositeColors(((ColorDrawable) background).getColor(), behind);
        } else if (background instanceof GradientDrawable && ((GradientDrawable) background).getColor() != null) {
            behind = ColorUtils.compositeColors(((GradientDrawable) background).getColor().getDefaultColor(), behind);
        }
        if (view instanceof TextView && view.isShown() && view.getHeight() > 0 && ((TextView) view).length() > 0
                && ColorUtils.calculateContrast(((TextView) view).getCurrentTextColor(), behind) < 4.5) {
            out.add((view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "") + " '" + ((TextView) view).getText() + "'");
        } else if (view instanceof ViewGroup && view.isShown()) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                unreadable(((ViewGroup) view).getChildAt(i), behind, out);
            }
        }
    }

    private static List<String> texts(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }
}
