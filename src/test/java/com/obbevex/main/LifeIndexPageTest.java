/*
 * Drives the app under Robolectric against a local stub weather server loaded from the data file,
 * with a stored location set up so the home page has a city to show. The test polls until the home
 * page's weather fragment holds data and finds its living-index card. It then clicks "more" and
 * reads the tab page's grouped indexes, and rebinds one group to check its item count. Finally it
 * clicks the card's first index and waits for a detail request naming the district's area code.
 * State passes through system properties, shared preferences and the server's request log, and the
 * server is stopped in a finally block even when an assertion fails.
 */
package com.obbevex.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_res.entity.CommItemBean;
import com.module.livinindex.activity.QjLifeIndexTabActivity;
import com.module.livinindex.activity.QjLifeindexDetailActivity;
import com.module.livinindex.adapter.QjLifeIndexAdapter;
import com.module.livinindex.bean.QjLifeAdapterItemBean;
import com.module.livinindex.bean.QjLifeTabViewHolderBean;
import com.module.livinindex.holder.QjLifeIndexTabHolder;
import com.taldalin.stub.server.WeatherServer;
import com.taldalin.tianqi.R;
import com.taldalin.weather.main.adapter.QjMultiTypeAdapter;
import com.taldalin.weather.main.fragment.mvp.ui.fragment.QjWeatherFragment;
import com.taldalin.weather.main.holder.item.QjLivingItemHolder;
import com.taldalin.weather.main.vpfragment.QjHomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * Life index: the home page's living-index card shows the served city's indexes; its "more" button opens the
 * life index tab page (QjLifeIndexTabActivity, through the life index service), which lists the served index groups,
 * and an index of the card opens its detail page (QjLifeindexDetailActivity), which asks the server for the city's index.
 */
@RunWith(RobolectricTestRunner.class)
public class LifeIndexPageTest {

    @Test
    public void homeCardOpensTheTabPageWithTheServedIndexesAndTheDetailPage() throws Exception {
        WeatherServer server = WeatherServer.start(0, Paths.get("src/test/resources/weather-data.json"));
        // The server's url goes into the tianqi.server property before the main screen starts, so
        // this order must stay ahead of startToMainScreen.
        System.setProperty("tianqi.server", server.url());
        // Seeds the amap_location preferences with coordinates and Beijing Dongcheng names; commit
        // writes synchronously, so the values are stored before the app starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("amap_location", Context.MODE_PRIVATE).edit()
                .putString("latitude", "39.93").putString("longitude", "116.42")
                .putString("province", "北京市").putString("city", "北京市").putString("district", "东城区").commit();
        try {
            FragmentActivity main = (FragmentActivity) AppStartTest.startToMainScreen();
            QjWeatherFragment page = null;
            // Up to 120 idle steps; in each step any AlertDialog still showing is confirmed with
            // its positive button so it cannot hold up the search, then the fragments are scanned
            // again.
            for (int i = 0; i < 120 && page == null; i++) {
                AppStartTest.idle(1);
                if (ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()) {
                    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                }
                for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                    // Only a QjHomeFragment's child fragments are searched; any other top-level
                    // fragment yields an empty list and is skipped.
                    for (Fragment child : f instanceof QjHomeFragment ? f.getChildFragmentManager().getFragments()
                            : new ArrayList<Fragment>()) {
                        // Both the adapter and its home item bean must be non-null, so page is set
                        // only once weather data has been bound, not as soon as the fragment
                        // exists.
                        if (child instanceof QjWeatherFragment && ((QjWeatherFragment) child).mMultiTypeAdapter != null
                                && ((QjWeatherFragment) child).mMultiTypeAdapter.getHomeItemBean() != null) {
                            page = (QjWeatherFragment) child;
                        }
                    }
                }
            }
            assertNotNull("the home page shows the served city's weather", page);

            // the living-index card lists the area's four indexes of the data file (it hides with fewer than four)
            RecyclerView cards = page.getRecyclerView();
            int position = page.mMultiTypeAdapter.getPosition(QjMultiTypeAdapter.TYPE_LIVING);
            assertTrue("the page has a living-index card", position >= 0);
            QjLivingItemHolder card = null;
            // The holder exists only after the RecyclerView lays out that position, so it scrolls
            // and idles up to 20 times; if it never appears, card stays null and the next line
            // throws NullPointerException instead of failing an assertion.
            for (int i = 0; i < 20 && card == null; i++) {
                cards.scrollToPosition(position);
                AppStartTest.idle(1);
                card = (QjLivingItemHolder) cards.findViewHolderForAdapterPosition(position);
            }
            assertEquals(4, card.mGridView.getAdapter().getItemCount());
            // The first grid cell is captured here because the detail step clicks it later, after
            // the tab page has been opened and left.
            View firstIndex = card.mGridView.getLayoutManager().findViewByPosition(0);
            assertNotNull(firstIndex);

            // "more" opens the tab page, which lists the served groups and their indexes
            card.mTextButtonReadMore.performClick();
            Activity tab = AppStartTest.follow(main);
            assertTrue("life index tab page", tab instanceof QjLifeIndexTabActivity);
            QjLifeIndexAdapter groups = (QjLifeIndexAdapter) ((RecyclerView) tab.findViewById(R.id.parentRecyclerView)).getAdapter();
            // The groups arrive asynchronously, so the adapter is polled for up to 100 idle steps
            // until it has items.
            for (int i = 0; i < 100 && groups.getItemCount() == 0; i++) {
                AppStartTest.idle(1);
            }
            List<String> shown = new ArrayList<>();
            // Flattens each group into "type:name brief" strings, e.g. group 运动出行 with item 运动 /
            // 较适宜 gives "运动出行:运动 较适宜". Every entry of mList is cast to QjLifeTabViewHolderBean.
            for (CommItemBean group : groups.mList) {
                for (QjLifeAdapterItemBean item : ((QjLifeTabViewHolderBean) group).getRootBean().getLivingList()) {
                    shown.add(((QjLifeTabViewHolderBean) group).getRootBean().getLivingType() + ":" + item.getName() + " " + item.getBrief());
                }
            }
            assertEquals(List.of("运动出行:运动 较适宜", "运动出行:洗车 适宜", "健康:感冒 易发", "健康:紫外线 弱"), shown);
            // a group bound again, as after a refresh, lists its two indexes and its ad slot once
            QjLifeIndexTabHolder group = (QjLifeIndexTabHolder) groups.createViewHolder(
                    tab.findViewById(R.id.parentRecyclerView), groups.getItemViewType(0));
            // The same holder is bound twice to mimic a refresh; the expected 3 is the group's two
            // indexes plus one ad slot, so a bind that appended instead of replacing would count
            // more.
            groups.bindViewHolder(group, 0);
            groups.bindViewHolder(group, 0);
            assertEquals(3, group.getMedicalItemAdapter().getItemCount());

            // an index of the card opens its detail page, which asks the server for the shown city's index
            AppStartTest.idle(9); // past the fast-click guard (800 ms)
            firstIndex.performClick();
            Activity detail = AppStartTest.follow(main);
            assertTrue("life index detail page", detail instanceof QjLifeindexDetailActivity);
            // Polls the server's request log for up to 100 idle steps until a livingDetail request
            // arrives.
            for (int i = 0; i < 100 && server.requests().stream().noneMatch(r -> r.startsWith("livingDetail")); i++) {
                AppStartTest.idle(1);
            }
            assertTrue(server.requests().toString(),
                    server.requests().stream().anyMatch(r -> r.startsWith("livingDetail") && r.contains("areaCode=110101")));
            System.out.println("life index requests: " + server.requests());
        } finally {
            server.stop();
        }
    }
}
