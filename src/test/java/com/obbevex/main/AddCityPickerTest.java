package com.obbevex.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.component.modifycity.entitys.QjAreaInfoResponseEntity;
import com.component.modifycity.mvp.ui.activity.QjAddCityActivity;
import com.component.modifycity.mvp.ui.fragment.QjStepFindFragment;
import com.service.dbcitys.entity.event.QjAddAttentionDistrictEvent;
import com.taldalin.stub.server.WeatherServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * The add-city page opened from the main screen: the step-by-step picker asks the weather server for the cities of
 * a province and the districts of a city, and choosing a district goes on to the add call with that area.
 */
@RunWith(RobolectricTestRunner.class)
public class AddCityPickerTest {
    private WeatherServer server;
    private final List<QjAddAttentionDistrictEvent> added = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = WeatherServer.start(0, Paths.get("src/test/resources/weather-data.json"));
        System.setProperty("tianqi.server", server.url());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Subscriber
    public void onAdded(QjAddAttentionDistrictEvent event) {
        added.add(event);
    }

    static QjStepFindFragment openPicker() throws Exception {
        Activity main = AppStartTest.startToMainScreen();
        main.startActivity(new Intent(main, QjAddCityActivity.class));
        QjAddCityActivity page = (QjAddCityActivity) AppStartTest.follow(main);
        assertNotNull("add-city page opened", page);
        return (QjStepFindFragment) page.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof QjStepFindFragment).findFirst().orElseThrow();
    }

    /** The province level is read from an asset whose name is hidden: the picker is handed the province as that list would. */
    public static void showProvince(QjStepFindFragment picker, String code, String name) {
        QjAreaInfoResponseEntity province = new QjAreaInfoResponseEntity();
        province.setAreaCode(code);
        province.setAreaName(name);
        List<QjAreaInfoResponseEntity> provinces = new ArrayList<>();
        provinces.add(province);
        picker.showAreaInfo(1, provinces);
    }

    public static List<String> names(ViewGroup flow) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < flow.getChildCount(); i++) {
            names.add(((TextView) flow.getChildAt(i).findViewById(com.taldalin.tianqi.R.id.tv_name)).getText().toString());
        }
        return names;
    }

    /** Clicks the area of that name and waits until the server's answer replaced the list. */
    public static void choose(QjStepFindFragment picker, String name, String nextFirst) throws Exception {
        ViewGroup flow = picker.cityFlowLayout;
        flow.getChildAt(names(flow).indexOf(name)).findViewById(com.taldalin.tianqi.R.id.tv_name).performClick();
        for (int i = 0; i < 150 && !(picker.stepFindTitleRoot.getVisibility() == View.VISIBLE
                && names(flow).contains(nextFirst) && picker.tvStepFindTitle.getText().toString().equals(name)); i++) {
            AppStartTest.idle(1);
        }
    }

    @Test
    public void provinceCityDistrictReachTheAddCall() throws Exception {
        QjStepFindFragment picker = openPicker();
        showProvince(picker, "110000", "北京市");
        assertEquals(List.of("北京市"), names(picker.cityFlowLayout));

        choose(picker, "北京市", "北京市");
        assertTrue(server.requests().contains("areaInfo areaCode=110000"));
        choose(picker, "北京市", "东城区");
        assertTrue(server.requests().contains("areaInfo areaCode=110100"));
        assertEquals(List.of("东城区"), names(picker.cityFlowLayout));

        EventBus.getDefault().register(this);
        picker.cityFlowLayout.getChildAt(0).findViewById(com.taldalin.tianqi.R.id.tv_name).performClick();
        AppStartTest.idle(1);
        assertEquals(1, added.size());
        assertEquals("110101", added.get(0).getAttentionCityEntity().getAreaCode());
        assertEquals("东城区", added.get(0).getAttentionCityEntity().getCityName());
        assertEquals("110100", added.get(0).getAttentionCityEntity().getParentAreaCode());
        assertTrue("the page closes after the add", picker.requireActivity().isFinishing());
    }
}
