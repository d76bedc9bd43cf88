/*
 * Robolectric tests of the fishing page and its rain-line view. Each page test starts the weather
 * server from the test data file, points the app at it through the "tianqi.server" property,
 * starts the app to its main screen and opens the angling page through the service locator. The
 * page's own request goes unserved, so it first settles on the error cover. Two tests then hand
 * the page data directly through setAnglingSiteData and check the cover or the site list. Every
 * server is stopped in a finally block. The rain-line test needs no server.
 */
package com.obbevex.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.comm.widget.empty.StatusView;
import com.module.fishing.bean.QjAnglingSiteBean;
import com.module.fishing.mvp.ui.activity.QjAnglingSiteActivity;
import com.module.fishing.widget.QjRainLineView;
import com.service.angling.QjAnglingServerDelegate;
import com.taldalin.stub.server.WeatherServer;
import com.taldalin.tianqi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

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
        // Set before startToMainScreen, so the app started below sends its requests to this
        // server.
        System.setProperty("tianqi.server", server.url());
        try {
            Activity main = AppStartTest.startToMainScreen();
            ServiceLocator2.getInstance().getService(QjAnglingServerDelegate.class).startAnglingSiteActivity(main, "湖");
            Activity page = AppStartTest.follow(main);
            assertTrue("angling page opened", page instanceof QjAnglingSiteActivity);
            StatusView cover = page.findViewById(R.id.jkStatusView);
            assertNotNull(cover);
            // Waits at most 100 idle steps and stops early once the cover shows the error; the
            // asserts below still fail if it never does.
            for (int i = 0; i < 100 && cover.getStatus() != StatusView.STATUS_ERROR; i++) {
                AppStartTest.idle(1);
            }
            // The request log is the failure message, so a failing run shows what the page asked
            // for.
            assertTrue(server.requests().toString(), server.requests().stream().anyMatch(r -> r.startsWith("unserved keys=")));
            assertEquals(StatusView.STATUS_ERROR, cover.getStatus());
        } finally {
            server.stop();
        }
    }

    /** A rain line made in code measures to the screen's width, which it reads through the window service. */
    @Test
    public void aRainLineMadeInCodeMeasures() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ((ShadowContextImpl) Shadow.extract(activity.getBaseContext())).setSystemService("", activity.getSystemService(Context.WINDOW_SERVICE));
        QjRainLineView line = new QjRainLineView(activity);
        // Zero is an UNSPECIFIED spec of size zero, so any positive width comes from the screen
        // width the view reads itself.
        line.measure(0, 0);
        assertTrue(line.getMeasuredWidth() > 0);
    }

    /** Opens the angling page and waits for its unserved request's error cover. */
    private static QjAnglingSiteActivity openPage() throws Exception {
        Activity main = AppStartTest.startToMainScreen();
        ServiceLocator2.getInstance().getService(QjAnglingServerDelegate.class).startAnglingSiteActivity(main, "湖");
        QjAnglingSiteActivity page = (QjAnglingSiteActivity) AppStartTest.follow(main);
        StatusView cover = page.findViewById(R.id.jkStatusView);
        // Returns the page even if the error never shows; each caller checks the cover or list
        // itself.
        for (int i = 0; i < 100 && cover.getStatus() != StatusView.STATUS_ERROR; i++) {
            AppStartTest.idle(1);
        }
        return page;
    }

    private static QjAnglingSiteBean.Info day(long date, int index) {
        // Only the date and the index differ between days; every other field is the same fixed
        // value.
        return new QjAnglingSiteBean.Info(1013, "", date, "", "60", "CLEAR_DAY", "", index, "20", 25, 15, "0", "2", "60", "N");
    }

    @Test
    public void aResultWithoutSitesShowsTheEmptyCover() throws Exception {
        WeatherServer server = WeatherServer.start(0, Paths.get("src/test/resources/weather-data.json"));
        System.setProperty("tianqi.server", server.url());
        try {
            QjAnglingSiteActivity page = openPage();
            // the server finds no sites near the user
            page.setAnglingSiteData(new QjAnglingSiteBean(new ArrayList<>()));
            // The empty site list replaces the error status that openPage waited for with the
            // empty status.
            assertEquals(StatusView.STATUS_EMPTY, ((StatusView) page.findViewById(R.id.jkStatusView)).getStatus());
        } finally {
            server.stop();
        }
    }

    @Test
    public void aRefreshedSiteShowsItsDaysOnce() throws Exception {
        WeatherServer server = WeatherServer.start(0, Paths.get("src/test/resources/weather-data.json"));
        System.setProperty("tianqi.server", server.url());
        try {
            QjAnglingSiteActivity page = openPage();
            // the site card measures the screen through the window service, under its hidden (here empty) name
            Context base = page.getBaseContext();
            // Unwraps every ContextWrapper down to the innermost context, the one whose shadow can
            // take a system service.
            while (base instanceof ContextWrapper) {
                base = ((ContextWrapper) base).getBaseContext();
            }
            ((ShadowContextImpl) Shadow.extract(base)).setSystemService("", page.getSystemService(Context.WINDOW_SERVICE));
            // The second day is now plus 86400000 ms, exactly one day later.
            long now = System.currentTimeMillis();
            QjAnglingSiteBean.AnglingSiteBeanItem site = new QjAnglingSiteBean.AnglingSiteBeanItem("路", 1.0, "", new ArrayList<>(),
                    Arrays.asList(day(now, 3), day(now + 86400000L, 4)), 30.0, 120.0, "湖", 90, "");
            page.setAnglingSiteData(new QjAnglingSiteBean(Collections.singletonList(site)));
            AppStartTest.idle(1);
            RecyclerView list = page.findViewById(R.id.agriculture_recyclerview);
            // Binds the same site a second time; the count below checks that the rebind does not
            // add the days again, so two days give two pages, not four.
            list.getAdapter().notifyDataSetChanged();
            AppStartTest.idle(1);
            // Finds the first pager under the list, the one in the single site's card.
            ViewPager2 pager = list.findViewById(R.id.viewpager);
            assertEquals("one page a day", 2, pager.getAdapter().getItemCount());
        } finally {
            server.stop();
        }
    }
}
