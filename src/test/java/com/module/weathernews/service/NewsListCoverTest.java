/*
 * Serves the news service a data file with no areas and no news, then reads the StatusView cover
 * each new news frame shows once its first page is answered. coverAfterFirstPage notes the request
 * count, builds and shows a frame, and waits through awaitAnswer before finding the StatusView
 * with a depth-first search. The same activity is reused for a pull-down refresh and then, once
 * the shadow ConnectivityManager reports no active network, for a new frame expected to show the
 * no-network cover.
 */
package com.module.weathernews.service;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.comm.widget.empty.StatusView;
import com.module.weathernews.mvp.ui.QjNewsInfosFrameLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.service.news.QjNewsServerDelegate;
import com.taldalin.stub.server.WeatherServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

import unnamed.ServiceLocator2;

/** The single news list's covers when its first page brings no news. */
@RunWith(RobolectricTestRunner.class)
public class NewsListCoverTest {

    /** An empty first page shows the empty cover and, pulled down, ends the refresh; offline, the no-network cover. */
    @Test
    public void emptyFirstPageShowsTheEmptyOrNoNetworkCover() throws Exception {
        // A temporary file per run, so every news request gets an empty page.
        Path data = Files.createTempFile("no-news", ".json");
        Files.writeString(data, "{\"areas\":[],\"news\":{\"\":[]}}");
        WeatherServer server = WeatherServer.start(0, data);
        System.setProperty("tianqi.server", server.url());
        try {
            AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            QjNewsServerDelegate news = ServiceLocator2.getInstance().get(QjNewsServerDelegate.class);
            assertEquals(StatusView.STATUS_EMPTY, coverAfterFirstPage(activity, news, server));

            // setContentView put the frame as the content view's first child; its refresh layout
            // is read through the public field.
            SmartRefreshLayout refresh = ((QjNewsInfosFrameLayout) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).refreshLayout;
            // The baseline count lets the test tell the refresh's own request apart from earlier
            // ones.
            int asked = server.requests().size();
            refresh.autoRefresh();
            awaitAnswer(server, asked);
            // Exactly one more request: the pull-down asked once.
            assertEquals(asked + 1, server.requests().size());
            // RefreshState.None means the pull-down finished rather than staying in its refreshing
            // state on an empty answer.
            assertEquals(RefreshState.None, refresh.getState());

            ConnectivityManager connectivity = (ConnectivityManager) activity.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
            // A null active network makes the app see the device as offline.
            Shadows.shadowOf(connectivity).setActiveNetworkInfo(null);
            assertEquals(StatusView.STATUS_NO_NETWORK, coverAfterFirstPage(activity, news, server));
        } finally {
            server.stop();
        }
    }

    /** a new single news list's cover once the server answered its first page */
    private static int coverAfterFirstPage(AppCompatActivity activity, QjNewsServerDelegate news, WeatherServer server) throws Exception {
        // Requests made before this frame are excluded from the wait.
        int asked = server.requests().size();
        FrameLayout list = news.createNewsFrame(activity, "天气", "", "", "", "", activity.getLifecycle(), null);
        activity.setContentView(list);
        awaitAnswer(server, asked);
        return statusView(list).getStatus();
    }

    /** waits for a request past the first {@code asked} ones, then for its answer to be shown */
    private static void awaitAnswer(WeatherServer server, int asked) throws Exception {
        // Phase one: up to 150 rounds until the log grows past the baseline; any growth ends it,
        // even by more than one request.
        for (int i = 0; i < 150 && server.requests().size() == asked; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        // Phase two: ten fixed rounds, about a second of real time and ten looper seconds, so the
        // answer reaches the view.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
    }

    /**
     * Depth-first search returning the first StatusView found, or null when the tree has none.
     */
    private static StatusView statusView(View view) {
        if (view instanceof StatusView) {
            return (StatusView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                StatusView found = statusView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

}
