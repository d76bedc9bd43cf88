package com.component.modifycity.mvp.ui.activity;

import static com.obbevex.main.AddCityPickerTest.choose;
import static com.obbevex.main.AddCityPickerTest.names;
import static com.obbevex.main.AddCityPickerTest.showProvince;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.comm.widget.empty.StatusView;
import com.component.modifycity.mvp.ui.fragment.QjQuickAddFragment;
import com.component.modifycity.mvp.ui.fragment.QjStepFindFragment;
import com.service.dbcitys.entity.event.QjAddAttentionDistrictEvent;
import com.taldalin.stub.server.WeatherServer;
import com.taldalin.tianqi.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The add-city page's rules: the picker's levels and back, a province the server knows no cities of, the hot cities
 * without an answer, and a keyword match of the server's city search taken through the add path.
 */
@RunWith(RobolectricTestRunner.class)
public class QjAddCityActivityTest {
    private static WeatherServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = WeatherServer.start(0, Paths.get("src/test/resources/weather-data.json"));
        System.setProperty("tianqi.server", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private final List<QjAddAttentionDistrictEvent> added = new ArrayList<>();

    @Subscriber
    public void onAdded(QjAddAttentionDistrictEvent event) {
        added.add(event);
    }

    private static QjAddCityActivity open() {
        return Robolectric.buildActivity(QjAddCityActivity.class).setup().get();
    }

    private static <T> T page(QjAddCityActivity activity, Class<T> type) {
        return type.cast(activity.getSupportFragmentManager().getFragments().stream().filter(type::isInstance)
                .findFirst().orElseThrow());
    }

    @Test
    public void backStepsUpTheLevels() throws Exception {
        QjStepFindFragment picker = page(open(), QjStepFindFragment.class);
        showProvince(picker, "310000", "上海市");
        choose(picker, "上海市", "上海市");
        choose(picker, "上海市", "黄浦区");

        picker.stepFindBack.performClick();
        assertEquals(List.of("上海市"), names(picker.cityFlowLayout));
        assertEquals(View.VISIBLE, picker.stepFindTitleRoot.getVisibility());
        assertEquals("上海市", picker.tvStepFindTitle.getText().toString());

        ShadowLooper.idleMainLooper();
        picker.stepFindBack.performClick();
        assertEquals(List.of("上海市"), names(picker.cityFlowLayout));
        assertEquals("the provinces show no title", View.GONE, picker.stepFindTitleRoot.getVisibility());
    }

    @Test
    public void provinceWithoutCitiesStaysOnTheProvinces() throws Exception {
        QjStepFindFragment picker = page(open(), QjStepFindFragment.class);
        showProvince(picker, "990000", "无城市");
        picker.cityFlowLayout.getChildAt(0).findViewById(R.id.tv_name).performClick();
        for (int i = 0; i < 100 && !server.requests().contains("areaInfo areaCode=990000"); i++) {
            Thread.sleep(100);
        }
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        assertEquals(picker.getString(R.string.xt_current_server_exception_please_try_again_later_hint),
                ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("无城市"), names(picker.cityFlowLayout));
        assertEquals(View.GONE, picker.stepFindTitleRoot.getVisibility());
    }

    @Test
    public void hotCitiesWithoutAnAnswerShowTheErrorCover() throws Exception {
        QjQuickAddFragment hot = page(open(), QjQuickAddFragment.class);
        for (int i = 0; i < 100 && hot.mStatusView.getStatus() != StatusView.STATUS_ERROR; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        assertEquals(StatusView.STATUS_ERROR, hot.mStatusView.getStatus());
        assertTrue("the recommended areas are asked without parameters and stay unserved",
                server.requests().stream().anyMatch(r -> r.startsWith("unserved")));
    }

    @Test
    public void keywordMatchesOfTheServerAddTheChosenArea() throws Exception {
        QjAddCityActivity activity = open();
        ((EditText) activity.findViewById(R.id.et_search_city_content)).setText("黄浦");
        RecyclerView result = activity.findViewById(R.id.search_city_result_recycle);
        for (int i = 0; i < 100 && result.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        assertTrue(server.requests().contains("search keywords=%E9%BB%84%E6%B5%A6"));
        result.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        result.layout(0, 0, 1080, 1920);
        assertEquals(1, result.getChildCount());
        assertTrue(((TextView) result.getChildAt(0).findViewById(R.id.tv_area_info)).getText().toString().startsWith("黄浦区"));

        EventBus.getDefault().register(this);
        result.getChildAt(0).findViewById(R.id.ll_city).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(1, added.size());
        assertEquals("310101", added.get(0).getAttentionCityEntity().getAreaCode());
        assertTrue(activity.isFinishing());
    }
}
