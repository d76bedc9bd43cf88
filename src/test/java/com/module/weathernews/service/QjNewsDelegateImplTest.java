/*
 * Covers three parts of the news module. The service's news frame must show titles the local
 * server pages out of weather-data.json for area 110101. A detached and reattached
 * QjBaseNewsFragment must still fill its adapter from getNewsList. A list item's open button for
 * an uninstalled package must return without throwing. The served test polls the frame's texts,
 * then keeps only three known titles so their order is compared alone.
 */
package com.module.weathernews.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.module.weathernews.bean.QjInfoItemBean;
import com.module.weathernews.bean.QjNewsJumpParamsBean;
import com.module.weathernews.holders.QjBaseViewHolder;
import com.module.weathernews.mvp.ui.fragment.QjBaseNewsFragment;
import com.service.news.QjNewsServerDelegate;
import com.taldalin.stub.server.WeatherServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.AppContextProvider;
import unnamed.ServiceLocator2;

/** News feed: the news service's single news list shows the channel's items that the server pages out of the data file. */
@RunWith(RobolectricTestRunner.class)
public class QjNewsDelegateImplTest {

    @Test
    public void newsListShowsTheChannelsServedItems() throws Exception {
        WeatherServer server = WeatherServer.start(0, Paths.get("src/test/resources/weather-data.json"));
        System.setProperty("tianqi.server", server.url());
        try {
            // Set on the shared provider before the frame is made, so the news request carries the
            // areaCode checked below.
            AppContextProvider.getInstance().setAreaCode("110101");
            AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            // The service is looked up by its interface, so the check above proves an
            // implementation was registered.
            QjNewsServerDelegate news = ServiceLocator2.getInstance().get(QjNewsServerDelegate.class);
            assertNotNull("news service registered", news);
            FrameLayout list = news.createNewsFrame(activity, "天气", "", "", "", "", activity.getLifecycle(), null);
            activity.setContentView(list);
            List<String> texts = new ArrayList<>();
            // Stops once the last of the three titles appears, or after 150 rounds of 100 ms.
            for (int i = 0; i < 150 && !texts.contains("冬至将至 各地习俗一览"); i++) {
                Thread.sleep(100);
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
                // The texts are collected afresh each round, so strings from views that have since
                // gone do not linger.
                texts = texts(list, new ArrayList<>());
            }
            System.out.println("news list: " + texts + ", asked " + server.requests());
            // The news request must start with "news " and carry the provider's area code.
            assertTrue(server.requests().stream().anyMatch(r -> r.startsWith("news ") && r.contains("areaCode=110101")));
            List<String> titles = new ArrayList<>();
            for (String text : texts) {
                // Filtering leaves other texts out; a title shown twice would appear twice and
                // fail the equality below.
                if (text.equals("寒潮来袭 北方大部降温") || text.equals("南方阴雨持续 注意出行") || text.equals("冬至将至 各地习俗一览")) {
                    titles.add(text);
                }
            }
            assertEquals(List.of("寒潮来袭 北方大部降温", "南方阴雨持续 注意出行", "冬至将至 各地习俗一览"), titles);
        } finally {
            server.stop();
        }
    }

    /** A news fragment whose view a pager destroyed and made again shows the news that arrive then. */
    @Test
    public void recreatedNewsFragmentShowsArrivingNews() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        QjNewsJumpParamsBean params = new QjNewsJumpParamsBean();
        params.source = "";
        QjBaseNewsFragment fragment = QjBaseNewsFragment.newInstance(params);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Detaching and then reattaching destroys and recreates the fragment's view while keeping
        // the same instance, as a pager does.
        activity.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
        QjInfoItemBean item = new QjInfoItemBean();
        item.setTitle("寒潮来袭 北方大部降温");
        fragment.getNewsList("", List.of(item));
        // One adapter item means the recreated view's RecyclerView received the arriving news.
        assertEquals(1, fragment.getRecyclerView().getAdapter().getItemCount());
    }

    /** The open button of a listed app that is no longer installed leaves the list running. */
    @Test
    public void openButtonOfAnAppThatIsGoneDoesNotCrash() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        QjInfoItemBean app = new QjInfoItemBean();
        app.setInfo_source("");
        // Robolectric has no such package installed, so the open action finds nothing to launch;
        // the test passes if the call below does not throw.
        app.setPn("com.example.gone");
        new QjBaseViewHolder(new View(activity)).creativeViewClickAction(app, new TextView(activity));
    }

    /**
     * Adds the text of every TextView in depth-first order to out and returns that same list.
     */
    private static List<String> texts(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }
}
