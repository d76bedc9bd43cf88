/*
 * Two Robolectric tests run against the local stub weather server. The first points the places
 * property at a JSON fixture, starts the main screen and asks the panorama service to preload,
 * which opens the scenic page. It then checks the exact poi request, the number of times it was
 * made, and the three spot names laid out in the list. The second binds the add-city adapter's
 * scenic row twice and checks that its container still holds one child.
 */
package com.obbevex.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.component.modifycity.adapters.QjQuickAddAttentionCityAdapter;
import com.component.modifycity.entitys.QjQuickAddCityBean;
import com.module.panorama.ui.QjScenicRecommendActivity;
import com.service.panorama.QjPanoramaService;
import com.taldalin.stub.server.WeatherServer;
import com.taldalin.tianqi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import unnamed.ServiceLocator2;

/** Scenic recommendations: the panorama service opens the scenic page, which lists the spots the server gives (from the place list). */
@RunWith(RobolectricTestRunner.class)
public class ScenicRecommendTest {

    @Test
    public void scenicPageListsTheServedSpots() throws Exception {
        // The places fixture path is set before the server starts, just as tianqi.server is set
        // before the main screen.
        System.setProperty("tianqi.amap.places", "src/test/resources/amap-places.json");
        WeatherServer server = WeatherServer.start(0, Paths.get("src/test/resources/weather-data.json"));
        System.setProperty("tianqi.server", server.url());
        try {
            Activity main = AppStartTest.startToMainScreen();
            // The panorama service comes from ServiceLocator2; preloadPanorama(main) is what leads
            // to the scenic activity that follow then returns.
            ServiceLocator2.getInstance().getService(QjPanoramaService.class).preloadPanorama(main);
            QjScenicRecommendActivity page = (QjScenicRecommendActivity) AppStartTest.follow(main);
            assertNotNull("scenic page opened", page);
            // Waits up to 100 idle steps for the adapter's data list to fill.
            for (int i = 0; i < 100 && page.scenicRecommendAdapter.getData().isEmpty(); i++) {
                AppStartTest.idle(1);
            }
            assertTrue(server.requests().contains("poi maxlat=0&maxlon=1&minsize=20"));
            // One more idle step gives the second load time to land before counting; a third
            // identical request would fail the count just as a missing one would.
            AppStartTest.idle(1);
            assertEquals("its start and its resume both load the first page", 2,
                    server.requests().stream().filter("poi maxlat=0&maxlon=1&minsize=20"::equals).count());

            RecyclerView list = page.findViewById(R.id.rv_scenic_recommend);
            // An explicit measure and layout at 1080 by 1920 makes the list create child views for
            // the rows that fit, so the loop below reads each bound row's tv_name in order.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            List<String> names = new ArrayList<>();
            for (int i = 0; i < list.getChildCount(); i++) {
                names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
            }
            assertEquals(List.of("外滩", "豫园", "故宫"), names);
        } finally {
            server.stop();
        }
    }

    /** the add-city list's scenic row, bound again after a data refresh, holds its one panorama list */
    @Test
    public void addCityScenicRowKeepsOnePanoramaList() throws Exception {
        WeatherServer server = WeatherServer.start(0, Paths.get("src/test/resources/weather-data.json"));
        System.setProperty("tianqi.server", server.url());
        try {
            Activity main = AppStartTest.startToMainScreen();
            // One row of type RECOMMEND_SCENIC; List.of is immutable, so each use wraps it in a
            // new ArrayList before handing it to the adapter.
            List<QjQuickAddCityBean> rows = List.of(new QjQuickAddCityBean("", "", null, QjQuickAddAttentionCityAdapter.RECOMMEND_SCENIC));
            QjQuickAddAttentionCityAdapter adapter = new QjQuickAddAttentionCityAdapter(main, new ArrayList<>(rows));
            RecyclerView list = new RecyclerView(main);
            list.setLayoutManager(new LinearLayoutManager(main));
            list.setAdapter(adapter);
            // The first layout binds the row, setNewData replaces the data with an equal row, and
            // the second layout binds it again.
            AddCityPickerTest.layout(list);
            adapter.setNewData(new ArrayList<>(rows));
            AddCityPickerTest.layout(list);
            // After two binds the row's fl_recyclerview must hold exactly one child; a bind that
            // added a list without removing the old one would leave two.
            assertEquals(1, ((ViewGroup) list.getChildAt(0).findViewById(R.id.fl_recyclerview)).getChildCount());
        } finally {
            server.stop();
        }
    }
}
