/*
 * Robolectric tests of the voice tab and its broadcast logic. Two end-to-end tests start the stub
 * server and register the speech audio with ShadowMediaPlayer. They then use voiceTabDayCard to
 * fetch the 110101 weather and open the second bottom tab, press play, and watch PlayState. One
 * test checks that a second press stops the broadcast; the other schedules an IO error two seconds
 * into the audio and checks that the broadcast ends and the view model's day-play value turns
 * false. Two plain tests check the day filtering of loadDaysFiltered and that a stored broadcast
 * reading back as null plays nothing.
 */
package com.obbevex.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_res.entity.D45WeatherX;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.taldalin.stub.server.WeatherServer;
import com.taldalin.weather.business.voice.adapter.QjVoiceFragmentAdapter;
import com.taldalin.weather.business.voice.delegate.QjVoicePlayMonthServiceImpl;
import com.taldalin.weather.business.voice.mvp.ui.QjVoiceDetailFragment;
import com.taldalin.weather.business.voice.vm.Days45FillCallback;
import com.taldalin.weather.business.voice.vm.QjVoiceViewModel;
import com.taldalin.weather.main.api.QjVoicePlayDelegateImpl;
import com.taldalin.weather.main.bean.QjDays16Bean;
import com.taldalin.weather.main.bean.item.QjVideo45DayItemBean;
import com.taldalin.weather.main.bean.item.QjVideoTodayItemBean;
import com.taldalin.weather.main.fragment.mvvm.vm.QjWeatherModel;
import com.taldalin.weather.main.holder.item.QjVideoTodayItemHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Calendar;

import unnamed.AppContextProvider;
import unnamed.PlayState;
import unnamed.PreferenceStore;
import unnamed.WeatherListUtils;

/**
 * Voice tab: from the main screen, once the weather of a city was served, the voice tab shows that city's
 * weather on its day card; play builds the day broadcast from today and tomorrow and plays the served speech audio,
 * a second press stops it.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceTabTest {

    /**
     * Depth-first search of the view tree for the first RecyclerView whose adapter is a
     * QjVoiceFragmentAdapter; it returns null when there is none, including for a null view, since
     * instanceof is false for null.
     */
    private static QjVoiceFragmentAdapter voiceAdapter(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof QjVoiceFragmentAdapter) {
            return (QjVoiceFragmentAdapter) ((RecyclerView) view).getAdapter();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                QjVoiceFragmentAdapter found = voiceAdapter(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void voiceTabShowsServedWeatherAndPlaysServedSpeech() throws Exception {
        WeatherServer server = WeatherServer.start(0, Paths.get("src/test/resources/weather-data.json"));
        System.setProperty("tianqi.server", server.url());
        try {
            // the speech audio that the server serves; a player given any other source does not start
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(server.url() + "files/speech"),
                    new ShadowMediaPlayer.MediaInfo(60000, 0));
            // Both values checked on the day card come from the served data for area 110101, which
            // voiceTabDayCard requested.
            FragmentActivity main = (FragmentActivity) AppStartTest.startToMainScreen();
            QjVideoTodayItemHolder day = voiceTabDayCard(main);
            assertEquals("东城区", day.realTimeView.title.getText().toString());
            assertEquals("4", day.realTimeView.right21.getText().toString());

            day.playIcon.performClick();
            // The broadcast starts asynchronously, so PlayState is polled for up to 100 idle
            // steps.
            for (int i = 0; i < 100 && !PlayState.isDayPlaying(); i++) {
                AppStartTest.idle(1);
            }
            assertTrue("the day broadcast plays", PlayState.isDayPlaying());

            AppStartTest.idle(9); // past the fast-click guard (800 ms)
            day.playIcon.performClick();
            // One idle step lets the stop take effect before the state is read.
            AppStartTest.idle(1);
            assertFalse("a second press stops it", PlayState.isDayPlaying());
        } finally {
            server.stop();
        }
    }

    /** The speech audio breaks off while it streams from the server: the broadcast ends and the card shows play again. */
    @Test
    public void speechAudioErrorEndsTheBroadcast() throws Exception {
        WeatherServer server = WeatherServer.start(0, Paths.get("src/test/resources/weather-data.json"));
        System.setProperty("tianqi.server", server.url());
        try {
            // A 60,000 ms clip with no preparation delay that reports an unknown error with an IO
            // extra at the 2,000 ms playback offset.
            ShadowMediaPlayer.MediaInfo broken = new ShadowMediaPlayer.MediaInfo(60000, 0);
            broken.scheduleErrorAtOffset(2000, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(server.url() + "files/speech"), broken);
            FragmentActivity main = (FragmentActivity) AppStartTest.startToMainScreen();
            // The day-play value is read from the activity-scoped QjVoiceViewModel; the test
            // expects it to turn true on play and false after the error.
            MutableLiveData<Boolean> playing = new ViewModelProvider(main).get(QjVoiceViewModel.class).getDayPlay();
            voiceTabDayCard(main).playIcon.performClick();
            for (int i = 0; i < 100 && !PlayState.isDayPlaying(); i++) {
                AppStartTest.idle(1);
            }
            // getValue is unboxed here, so a null value would throw NullPointerException, but only
            // once isDayPlaying is already true.
            assertTrue("the day broadcast starts", PlayState.isDayPlaying() && playing.getValue());
            AppStartTest.idle(4);
            assertFalse("the broken audio ends it", PlayState.isDayPlaying());
            assertFalse("the card shows play again", playing.getValue());
        } finally {
            server.stop();
        }
    }

    /** From the main screen, once the weather of 110101 was served, the voice tab's day card (broadcast permitted). */
    private static QjVideoTodayItemHolder voiceTabDayCard(FragmentActivity main) throws Exception {
        // Requests the weather of 110101 through a QjWeatherModel built for this call, polling up
        // to 150 idle steps until its response data is set.
        AttentionCityEntity city = new AttentionCityEntity();
        city.setAreaCode("110101");
        city.setCityName("东城区");
        QjWeatherModel weather = new QjWeatherModel(main.getApplication());
        weather.requestData(main, city);
        for (int i = 0; i < 150 && weather.getResponseData().getValue() == null; i++) {
            AppStartTest.idle(1);
        }
        // The provider's area code and city name are set to the same city, so the voice tab shows
        // the weather just fetched.
        AppContextProvider.getInstance().setAreaCode("110101");
        AppContextProvider.getInstance().setCityName("东城区");

        // Bottom tab 1 is clicked; each idle step searches QjVoiceDetailFragment views for the
        // adapter, and day keeps its previous value when no adapter is found, though
        // getVideoTodayHolder may itself still return null.
        AppStartTest.tabs(main).get(1).performClick();
        QjVideoTodayItemHolder day = null;
        for (int i = 0; i < 150 && day == null; i++) {
            AppStartTest.idle(1);
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                QjVoiceFragmentAdapter adapter = f instanceof QjVoiceDetailFragment ? voiceAdapter(f.getView()) : null;
                day = adapter == null ? day : adapter.getVideoTodayHolder();
            }
        }
        assertNotNull("voice tab's day card", day);
        // the broadcast's permission granted by the user (its name is hidden, so it is the empty name)
        Shadows.shadowOf(main.getApplication()).grantPermissions("");
        return day;
    }

    /** The day card's near days (today's and tomorrow's forecast in the broadcast) start today; past days stay out. */
    @Test
    public void dayCardTakesTodayAndTheNextDays() {
        // Six days at offsets -2 through 3; each is set to noon before the offset is added, so its
        // millis fall well inside that calendar day.
        QjDays16Bean days = new QjDays16Bean();
        days.days = new ArrayList<>();
        for (int offset = -2; offset <= 3; offset++) {
            Calendar day = Calendar.getInstance();
            day.set(Calendar.HOUR_OF_DAY, 12);
            day.add(Calendar.DAY_OF_MONTH, offset);
            days.days.add(new D45WeatherX(day.getTimeInMillis(), null, null, null, null, null, null, null, null,
                    null, null, null, offset, false));
        }
        QjVideoTodayItemBean today = new QjVideoTodayItemBean();
        QjVideo45DayItemBean month = new QjVideo45DayItemBean();
        // Filters the days and fills both beans through the callback: the two past days are
        // dropped, leaving offsets 0 to 3, which gives month four entries and today the first
        // three, with view types 0, 1 and 2.
        WeatherListUtils.loadDaysFiltered(RuntimeEnvironment.getApplication(), days,
                new Days45FillCallback(month, today), false);
        assertEquals(3, today.day2List.size());
        for (int i = 0; i < 3; i++) {
            assertEquals(i, today.day2List.get(i).getViewType());
        }
        assertEquals(4, month.day45List.size());
        assertEquals(0, month.day45List.get(0).getViewType());
    }

    /** A city's stored broadcast that reads back as nothing: loading it shows the toast and plays nothing. */
    @Test
    public void emptyStoredBroadcastIsNotPlayed() {
        // The string "null" is saved as 110101's broadcast and loaded back; then a JSON object
        // whose 110101 entry is null is put in the preference store before the delegate loads with
        // true, and in neither case must a day broadcast start.
        QjVoicePlayMonthServiceImpl month = new QjVoicePlayMonthServiceImpl();
        month.saveVoiceEntity("110101", "null");
        month.loadVoiceData("110101", false);
        PreferenceStore.getStore().putString("", "{\"110101\":null}");
        new QjVoicePlayDelegateImpl().loadVoice("110101", true);
        assertFalse(PlayState.isDayPlaying());
    }
}
