package com.obbevex.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import android.widget.Toast;

import com.component.modifycity.entitys.QjAreaInfoResponseEntity;
import com.component.modifycity.holders.QjSearchWeatherAddCityHolder;
import com.taldalin.stub.server.WeatherServer;
import com.taldalin.tianqi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Paths;

/**
 * The search tab's add-city card when its area request fails (the server is gone): the network error closes the
 * card's loading dialog. A class of its own, since a second start in AddCityPickerTest's process finds the privacy
 * consent already given and shows no privacy dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class AddCityCardErrorTest {

    @Test
    public void failedAreaRequestClosesTheLoadingDialog() throws Exception {
        WeatherServer server = WeatherServer.start(0, Paths.get("src/test/resources/weather-data.json"));
        System.setProperty("tianqi.server", server.url());
        QjSearchWeatherAddCityHolder card = AddCityPickerTest.addCityCard(server);
        server.stop();
        QjAreaInfoResponseEntity beijing = new QjAreaInfoResponseEntity();
        beijing.setAreaCode("110000");
        beijing.setAreaName("北京市");
        card.onClickArea(beijing);
        assertTrue(card.getLoadingDialog().isShowing());
        String networkError = card.itemView.getContext().getString(R.string.xt_current_network_exception_please_check_netwrok_hint);
        for (int i = 0; i < 30 && !networkError.equals(latestToast()); i++) {
            AppStartTest.idle(1);
        }
        assertEquals(networkError, latestToast());
        assertFalse(card.getLoadingDialog().isShowing());
    }

    private static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.toast_msg)).getText().toString();
    }
}
