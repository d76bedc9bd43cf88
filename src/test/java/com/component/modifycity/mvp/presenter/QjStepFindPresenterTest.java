/*
 * Robolectric tests that drive QjStepFindPresenter.getAreaInfo against a local WeatherServer that
 * serves weather-data.json. A stub page records each shown level and its area names in `shown` and
 * the chosen area in `chosen`, and step waits until one of these, or a toast, appears. The server
 * is started once for the whole class and published to the app through the tianqi.server system
 * property. The last test instead builds QjAddCityActivity, clicks an area in its picker fragment
 * and collects the events posted on the event bus.
 */
package com.component.modifycity.mvp.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.component.modifycity.entitys.QjAreaInfoResponseEntity;
import com.component.modifycity.mvp.contract.QjStepFindContract;
import com.component.modifycity.mvp.model.QjStepFindModel;
import com.component.modifycity.mvp.ui.activity.QjAddCityActivity;
import com.component.modifycity.mvp.ui.fragment.QjStepFindFragment;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.service.dbcitys.entity.event.QjAddAttentionDistrictEvent;
import com.service.dbcitys.entity.event.QjSwichAttentionDistrictEvent;
import com.taldalin.stub.server.WeatherServer;
import com.taldalin.tianqi.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import unnamed.StateHolder;

/**
 * The step-by-step picker's steps, as its presenter takes them with the weather server: the cities of a province, the
 * districts of a city (a city of type 2 or 3 heads them as its own choice), an area without children at a lower level
 * is the chosen one, and a province without cities is a server error.
 */
@RunWith(RobolectricTestRunner.class)
public class QjStepFindPresenterTest {
    /**
     * Shared by all tests of the class; it is started on port 0, so the system picks a free port,
     * and stopped after the last test.
     */
    private static WeatherServer server;

    /**
     * One entry per showAreaInfo call, formatted as "level name,name", with "*" after each last
     * area; for example, "2 上海市*,黄浦区*". JUnit creates a new instance per test, so this list starts
     * empty in each test.
     */
    private final List<String> shown = new ArrayList<>();
    /**
     * Set only by noChildrenCitys, so it stays null unless an area without children was picked.
     */
    private QjAreaInfoResponseEntity chosen;
    private final List<Object> posted = new ArrayList<>();

    /**
     * These subscribers receive events only while followedAreaSwitchesToItOnce has the test
     * registered.
     */
    @Subscriber
    public void onSwitch(QjSwichAttentionDistrictEvent event) {
        posted.add(event);
    }

    @Subscriber
    public void onAdd(QjAddAttentionDistrictEvent event) {
        posted.add(event);
    }

    @BeforeClass
    public static void startServer() throws Exception {
        server = WeatherServer.start(0, Paths.get("src/test/resources/weather-data.json"));
        // Set before any presenter is built, so each request goes to the local server.
        System.setProperty("tianqi.server", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** the picker page as the presenter sees it: the levels and names it is shown, and the area chosen at the end */
    private final QjStepFindContract.View page = new QjStepFindContract.View() {
        @Override
        public void showAreaInfo(int level, List<QjAreaInfoResponseEntity> areas) {
            shown.add(level + " " + areas.stream().map(a -> a.getAreaName() + (a.isLastArea() ? "*" : ""))
                    .collect(Collectors.joining(",")));
        }

        @Override
        public void noChildrenCitys(QjAreaInfoResponseEntity area, int level) {
            chosen = area;
        }

        @Override
        public void localHasAttentionedCitys(List<AttentionCityEntity> cities) {
        }

        @Override
        public void launchActivity(Intent intent) {
        }

        @Override
        public void killMyself() {
        }

        @Override
        public void showLoading() {
        }

        @Override
        public void hideLoading() {
        }

        @Override
        public void showMessage(String message) {
        }
    };

    /**
     * Makes a fresh presenter per step and takes its error handler from the application's state,
     * since the server-error test checks the toast that a failed request leaves.
     */
    private void step(String code, String name, int cityType, int level) throws Exception {
        QjStepFindPresenter presenter = new QjStepFindPresenter(new QjStepFindModel(null), page);
        presenter.mErrorHandler = ((StateHolder) RuntimeEnvironment.getApplication()).getState().errorHandler();
        QjAreaInfoResponseEntity area = new QjAreaInfoResponseEntity();
        area.setAreaCode(code);
        area.setAreaName(name);
        area.setCityType(cityType);
        int before = shown.size();
        presenter.getAreaInfo(RuntimeEnvironment.getApplication(), area, level);
        // Polls up to 100 times, sleeping 100 ms and idling the main looper for one second each
        // time, until a new line is shown, an area is chosen or any toast exists. Because the
        // toast check counts every toast, a toast shown earlier in the same test ends later steps
        // at once.
        for (int i = 0; i < 100 && shown.size() == before && chosen == null && ShadowToast.shownToastCount() == 0; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
    }

    @Test
    public void provinceThenCityListTheServedAreas() throws Exception {
        // Province 110000 shows its one city at level 1, then city 110100 shows its district at
        // level 2, starred as a last area. The server log must hold both area codes.
        step("110000", "北京市", 1, 1);
        step("110100", "北京市", 0, 2);
        assertEquals(List.of("1 北京市", "2 东城区*"), shown);
        assertTrue(server.requests().containsAll(List.of("areaInfo areaCode=110000", "areaInfo areaCode=110100")));
    }

    @Test
    public void cityOfTypeTwoHeadsItsDistrictsAsItsOwnChoice() throws Exception {
        // A type 2 city lists itself first, starred, ahead of its district.
        step("310100", "上海市", 2, 2);
        assertEquals(List.of("2 上海市*,黄浦区*"), shown);
    }

    @Test
    public void areaWithoutChildrenBelowTheProvincesIsTheChoice() throws Exception {
        // At level 3, an area without children is handed to noChildrenCitys and nothing is shown.
        step("110101", "东城区", 0, 3);
        assertTrue(shown.isEmpty());
        assertEquals("110101", chosen.getAreaCode());
    }

    @Test
    public void provinceWithoutCitiesIsAServerError() throws Exception {
        step("990000", "无城市", 1, 1);
        assertTrue(shown.isEmpty());
        assertNull(chosen);
        // The toast uses a custom view, so its text is read through the toast_msg view and
        // compared with the string resource.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.xt_current_server_exception_please_try_again_later_hint),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_msg)).getText().toString());
    }

    /** an area the user follows already, tapped on the picker page: the page switches to it once and adds nothing */
    @Test
    public void followedAreaSwitchesToItOnce() {
        // setup runs the activity through create, start and resume; idling the main looper lets
        // the fragments attach before the picker is looked up.
        QjAddCityActivity activity = Robolectric.buildActivity(QjAddCityActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        QjStepFindFragment picker = (QjStepFindFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof QjStepFindFragment).findFirst().orElse(null);
        QjAreaInfoResponseEntity followed = new QjAreaInfoResponseEntity();
        followed.setAreaCode("110101");
        followed.setAreaName("东城区");
        followed.setLastArea(true);
        followed.setHasAttentioned(true);
        // Registration is limited to the click, and the finally block unregisters the test even
        // when the click throws, so no other test's events reach these subscribers.
        EventBus.getDefault().register(this);
        try {
            picker.onClickArea(followed);
        } finally {
            EventBus.getDefault().unregister(this);
        }
        // Exactly one event must be posted, and it must be the switch event; the activity also has
        // to finish.
        assertEquals(1, posted.size());
        assertTrue(posted.get(0) instanceof QjSwichAttentionDistrictEvent);
        assertTrue(activity.isFinishing());
    }
}
