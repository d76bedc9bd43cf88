package com.obbevex.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.comm.widget.empty.StatusView;
import com.module.fishing.bean.QjAnglingSiteBean;
import com.module.fishing.mvp.ui.activity.QjAnglingSiteActivity;
import com.service.angling.QjAnglingServerDelegate;
import com.taldalin.stub.server.WeatherServer;
import com.taldalin.tianqi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Paths;
import java.util.ArrayList;

import unnamed.ServiceLocator2;

/**
 * Fishing: the angling service opens the angling page, which asks the server for the sites; the request's
 * path and parameter names are hidden, so the server cannot serve it and the page shows its error cover.
 */
@RunWith(RobolectricTestRunner.class)
public class AnglingSitePageTest {

    @Test
    public void anglingPageAsksForTheSitesAndShowsTheErrorCoverWhenUnserved() throws Exception {
        WeatherServer server = WeatherServer.start(0, Paths.get("src/test/resources/weather-data.json"));
        System.setProperty("tianqi.server", server.url());
        try {
            Activity main = AppStartTest.startToMainScreen();
            ServiceLocator2.getInstance().getService(QjAnglingServerDelegate.class).startAnglingSiteActivity(main, "湖");
            Activity page = AppStartTest.follow(main);
            assertTrue("angling page opened", page instanceof QjAnglingSiteActivity);
            StatusView cover = page.findViewById(R.id.jkStatusView);
            assertNotNull(cover);
            for (int i = 0; i < 100 && cover.getStatus() != StatusView.STATUS_ERROR; i++) {
                AppStartTest.idle(1);
            }
            assertTrue(server.requests().toString(), server.requests().stream().anyMatch(r -> r.startsWith("unserved keys=")));
            assertEquals(StatusView.STATUS_ERROR, cover.getStatus());
        } finally {
            server.stop();
        }
    }

    /** Opens the angling page and waits for its unserved request's error cover. */
    private static QjAnglingSiteActivity openPage() throws Exception {
        Activity main = AppStartTest.startToMainScreen();
        ServiceLocator2.getInstance().getService(QjAnglingServerDelegate.class).startAnglingSiteActivity(main, "湖");
        QjAnglingSiteActivity page = (QjAnglingSiteActivity) AppStartTest.follow(main);
        StatusView cover = page.findViewById(R.id.jkStatusView);
        for (int i = 0; i < 100 && cover.getStatus() != StatusView.STATUS_ERROR; i++) {
            AppStartTest.idle(1);
        }
        return page;
    }

    @Test
    public void aResultWithoutSitesShowsTheEmptyCover() throws Exception {
        WeatherServer server = WeatherServer.start(0, Paths.get("src/test/resources/weather-data.json"));
        System.setProperty("tianqi.server", server.url());
        try {
            QjAnglingSiteActivity page = openPage();
            // the server finds no sites near the user
            page.setAnglingSiteData(new QjAnglingSiteBean(new ArrayList<>()));
            assertEquals(StatusView.STATUS_EMPTY, ((StatusView) page.findViewById(R.id.jkStatusView)).getStatus());
        } finally {
            server.stop();
        }
    }
}
