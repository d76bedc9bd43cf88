package com.obbevex.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.component.videoplayer.QjQSVideoView;
import com.module.video.core.holder.QjVideoBaseItemHolder;
import com.module.video.fragment.QjVideoFragment;
import com.service.video.QjVideoService;
import com.service.video.bean.QjVideoWeatherBean;
import com.taldalin.stub.server.WeatherServer;
import com.taldalin.tianqi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import unnamed.ServiceLocator2;

/** Video tab: from the main screen, the tab lists the served columns' newest videos and a pick plays it. */
@RunWith(RobolectricTestRunner.class)
public class VideoTabTest {

    @Test
    public void videoTabListsServedVideosAndPlaysOne() throws Exception {
        WeatherServer server = WeatherServer.start(0, Paths.get("src/test/resources/weather-data.json"));
        System.setProperty("tianqi.server", server.url());
        try {
            for (String file : new String[]{"w141.mp4", "w142.mp4", "a141.mp4"}) { // the pick takes 20 s to prepare
                ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(server.url() + "media/" + file),
                        new ShadowMediaPlayer.MediaInfo(60000, file.equals("w142.mp4") ? 20000 : 0));
            }
            ActivityController<? extends Activity> main = AppStartTest.startToMainScreenController();
            View page = openVideoTab((FragmentActivity) main.get());
            assertNotNull("video tab", page);
            List<String> texts = new ArrayList<>();
            for (int i = 0; i < 150 && !texts.contains("12月14日午间天气"); i++) {
                AppStartTest.idle(1);
                texts = texts(page, new ArrayList<>());
            }
            System.out.println("video tab: " + texts + ", asked " + server.requests());
            // the newest issue of each column is shown first, with its videos as buttons
            assertTrue(texts.contains("天气预报视频"));
            assertTrue(texts.contains("20261214"));
            assertTrue(texts.contains("12月14日早间天气"));
            assertFalse(texts.contains("12月13日早间天气"));
            // the item's title, date and video buttons stand apart, and the list stays inside the page
            Rect title = AppStartTest.box(find(page, "天气预报视频")), date = AppStartTest.box(find(page, "20261214")),
                    pick = AppStartTest.box(find(page, "12月14日午间天气"));
            assertFalse(Rect.intersects(title, date) || Rect.intersects(date, pick) || Rect.intersects(title, pick));
            assertTrue(AppStartTest.box(page).contains(AppStartTest.box(page.findViewById(R.id.video_act_recyclerview))));

            // the tab's repeated column requests land before the pick (each redraws the list)
            for (int i = 0, n = -1, still = 0; i < 150 && still < 10; i++, n = server.requests().size()) {
                still = n == server.requests().size() ? still + 1 : 0;
                AppStartTest.idle(1);
            }
            find(page, "12月14日午间天气").performClick();
            List<QjQSVideoView> players = new ArrayList<>();
            for (int i = 0; i < 50 && players.isEmpty(); i++) {
                AppStartTest.idle(1);
                players = players(page, new ArrayList<>());
            }
            QjQSVideoView player = players.get(0);
            assertEquals(server.url() + "media/w142.mp4", player.getUrl());
            // the page leaves while the pick prepares: it does not play in the background, and plays on the return
            assertEquals(QjQSVideoView.STATE_PREPARING, player.getCurrentState());
            main.pause();
            AppStartTest.idle(25);
            assertFalse(player.isPlaying());
            main.resume(); // checked at once: the tab's reload on resume resets the list once it lands
            assertEquals(QjQSVideoView.STATE_PLAYING, player.getCurrentState());
            assertTrue(player.isPlaying());
            // play/pause while the item sits before its first video or after its last finds no video there
            QjVideoBaseItemHolder<?> item = (QjVideoBaseItemHolder<?>) ((RecyclerView) page.findViewById(R.id.video_act_recyclerview))
                    .findContainingViewHolder(player);
            item.onResetNextVideo();
            item.onPlayOrPause();
            item.onResetPreVideo();
            item.onPlayOrPause();
            assertTrue(player.isPlaying());
            // the date row, tapped again and again, shows one date list
            for (int i = 0; i < 3; i++) {
                item.itemView.findViewById(R.id.video_weather_item_selectrlyt).performClick();
            }
            assertEquals(1, ((ViewGroup) item.itemView.findViewById(R.id.video_weather_item_pickflyt)).getChildCount());
            // a video column served without issues makes a card without videos
            assertNotNull(ServiceLocator2.getInstance().<QjVideoService>getService(QjVideoService.class)
                    .createVideoView(main.get(), "", new QjVideoWeatherBean()));
        } finally {
            server.stop();
        }
    }

    /** Main screen, then the bottom tab whose page is the video page; returns that page's view. */
    private static View openVideoTab(FragmentActivity main) throws Exception {
        List<View> tabs = AppStartTest.tabs(main);
        for (int i = 1; i < tabs.size(); i++) {
            tabs.get(i).performClick();
            AppStartTest.idle(1);
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof QjVideoFragment && f.isResumed()) {
                    return f.getView();
                }
            }
        }
        return null;
    }

    private static List<String> texts(View view, List<String> out) {
        if (view instanceof TextView && view.isShown()) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static List<QjQSVideoView> players(View view, List<QjQSVideoView> out) {
        if (view instanceof QjQSVideoView && view.isShown()) {
            out.add((QjQSVideoView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                players(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }
}
