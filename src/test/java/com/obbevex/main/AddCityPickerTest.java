package com.obbevex.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.component.modifycity.entitys.QjAreaInfoResponseEntity;
import com.component.modifycity.holders.QjSearchWeatherAddCityHolder;
import com.component.modifycity.widget.QjSearchWeatherFragment;
import com.service.dbcitys.entity.event.QjAddAttentionDistrictEvent;
import com.taldalin.stub.server.WeatherServer;
import com.taldalin.tianqi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * Adding a city with the step-by-step picker of the search tab's add-city card: a province, then its cities
 * and a city's districts from the weather server, and the chosen district goes through the card's add path (the city
 * database's hidden name leaves it closed, so its count and insert take their error branches).
 */
@RunWith(RobolectricTestRunner.class)
public class AddCityPickerTest {
    private final List<QjAddAttentionDistrictEvent> added = new ArrayList<>();

    @Subscriber
    public void onCityAdded(QjAddAttentionDistrictEvent event) {
        added.add(event);
    }

    @Test
    public void provinceCityDistrictReachTheAddPath() throws Exception {
        WeatherServer server = WeatherServer.start(0, Paths.get("src/test/resources/weather-data.json"));
        System.setProperty("tianqi.server", server.url());
        EventBus.getDefault().register(this);
        try {
            QjSearchWeatherAddCityHolder card = addCityCard(server);

            // the province list is an asset under a hidden name (empty here), so the province is tapped as its item would be
            QjAreaInfoResponseEntity beijing = new QjAreaInfoResponseEntity();
            beijing.setAreaCode("110000");
            beijing.setAreaName("北京市");
            card.onClickArea(beijing);
            tap(card, "北京市");
            tap(card, "东城区");
            System.out.println("picker requests " + server.requests());
            assertTrue(server.requests().contains("areaInfo areaCode=110000"));
            assertTrue(server.requests().contains("areaInfo areaCode=110100"));
            assertEquals(1, added.size());
            assertEquals("110101", added.get(0).getAttentionCityEntity().getAreaCode());
        } finally {
            EventBus.getDefault().unregister(this);
            server.stop();
        }
    }

    /** the search tab's add-city card, once the tab's own requests have landed */
    static QjSearchWeatherAddCityHolder addCityCard(WeatherServer server) throws Exception {
        Activity main = AppStartTest.startToMainScreen();
        List<View> tabs = AppStartTest.tabs(main);
        tabs.get(tabs.size() - 1).performClick();
        AppStartTest.idle(1);
        Fragment search = ((FragmentActivity) main).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof QjSearchWeatherFragment).findFirst().orElse(null);
        assertNotNull("search tab", search);
        // the tab's own requests land first (each answer rebinds its cards)
        for (int i = 0, n = -1, still = 0; i < 150 && still < 10; i++, n = server.requests().size()) {
            still = n == server.requests().size() ? still + 1 : 0;
            AppStartTest.idle(1);
        }
        RecyclerView cards = search.getView().findViewById(R.id.recyclerView);
        layout(cards);
        QjSearchWeatherAddCityHolder card = (QjSearchWeatherAddCityHolder) cards.findViewHolderForAdapterPosition(3);
        assertNotNull("add-city card", card);
        return card;
    }

    private static void tap(QjSearchWeatherAddCityHolder card, String name) throws Exception {
        find(card, name).performClick();
    }

    /** waits for the card's list to show the area */
    private static TextView find(QjSearchWeatherAddCityHolder card, String name) throws Exception {
        RecyclerView list = card.itemView.findViewById(R.id.recyclerView);
        for (int i = 0; i < 200; i++) {
            AppStartTest.idle(1);
            layout(list);
            for (int j = 0; j < list.getChildCount(); j++) {
                TextView area = list.getChildAt(j).findViewById(R.id.tvItemAreaName);
                if (name.equals(area.getText().toString())) {
                    return area;
                }
            }
        }
        throw new AssertionError("the card does not list " + name);
    }

    /** lays the view out on a 1080-wide screen tall enough for all its rows */
    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 20000);
    }
}
