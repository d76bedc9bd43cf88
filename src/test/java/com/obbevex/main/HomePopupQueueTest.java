/*
 * Checks that DialogManager's home popup queue shows one entry's dialog at a time and moves on in
 * id order. manager.queue is read directly: its firstKey is the entry waiting now, and
 * ShadowDialog's count of shown dialogs tells whether any extra dialog appeared. The steps must
 * run in this order: the queue reaches the location entry, the test ends entries 3 to 5, entry 6's
 * dialog is dismissed, and a followed-city event releases entry 100.
 */
package com.obbevex.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import com.service.dbcitys.entity.AttentionCityEntity;
import com.service.dbcitys.entity.event.QjAddAttentionDistrictEvent;
import com.taldalin.stub.server.WeatherServer;

import org.junit.Test;
import org.simple.eventbus.EventBus;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Paths;

import unnamed.DialogManager;

/** The home popup queue: DialogManager runs its entries one at a time, in the order of their ids. */
@RunWith(RobolectricTestRunner.class)
public class HomePopupQueueTest {

    @Test
    public void queueGoesOnPastTheUpgradeCheckAndTheCityCheckAndShowsOneDialogAtATime() throws Exception {
        WeatherServer server = WeatherServer.start(0, Paths.get("src/test/resources/weather-data.json"));
        System.setProperty("tianqi.server", server.url());
        try {
            FragmentActivity main = (FragmentActivity) AppStartTest.startToMainScreen();
            // Dialogs shown during the start, such as the privacy dialog, are counted here, so
            // later counts measure only dialogs shown after this point.
            int shownAtStart = ShadowDialog.getShownDialogs().size();
            DialogManager manager = DialogManager.getInstance();
            // the home page (QjHomeFragment) starts the queue itself
            AppStartTest.idle(2);
            // A first key of 3 shows that entries 1 and 2 have already left the queue, so neither
            // one blocked it.
            assertEquals("entry 1 has nothing to show; the upgrade check (2) finds no new version and goes on",
                    3, (int) manager.queue.firstKey());
            assertEquals("the queue waits at the home page's location dialog", shownAtStart, ShadowDialog.getShownDialogs().size());
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            // the home page's location step is done (QjHomeFragment: location granted)
            ShadowDialog.getLatestDialog().hide();
            // Ends entries 3, 4 and 5 in a single call and lets the queue show whatever comes
            // next.
            manager.removeItemsAndShowNext(3, 4, 5);
            AppStartTest.idle(1);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue("entry 6 shows its dialog", dialog != null && dialog.isShowing());
            assertEquals(6, (int) manager.queue.firstKey());
            // Exactly one more dialog than at the start shows that entry 6's dialog is the only
            // one added so far.
            assertEquals(shownAtStart + 1, ShadowDialog.getShownDialogs().size());
            // Dismissing entry 6's dialog must remove entry 6 and move the queue to 100, the city
            // check, without showing another dialog.
            dialog.dismiss();
            AppStartTest.idle(1);
            assertEquals("closed: the queue goes on to the city check, which waits for a followed city",
                    100, (int) manager.queue.firstKey());
            assertFalse(manager.queue.containsKey(6));
            assertEquals("no other dialog meanwhile", shownAtStart + 1, ShadowDialog.getShownDialogs().size());
            // a city is followed (the add-city path posts this event): the city check goes on
            AttentionCityEntity city = new AttentionCityEntity();
            city.setAreaCode("110101");
            city.setCityName("Dongcheng");
            // Posted on the default EventBus, where the city check receives it just as it would
            // from the add-city path.
            EventBus.getDefault().post(new QjAddAttentionDistrictEvent(city));
            AppStartTest.idle(1);
            assertFalse("the city check is done once a city is followed", manager.queue.containsKey(100));
        } finally {
            server.stop();
        }
    }
}
