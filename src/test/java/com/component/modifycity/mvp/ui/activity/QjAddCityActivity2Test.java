/*
 * Runs the city-search activity under Robolectric and checks its result list. A system property
 * naming a JSON place file is set before the activity is built, so it is already set when setup
 * runs. A keyword is then typed into the search box and the main looper is drained. Finally the
 * result RecyclerView is measured and laid out, so its rows exist as child views, and the place
 * names are read back in list order.
 */
package com.component.modifycity.mvp.ui.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldalin.tianqi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** City keyword search: typing a keyword lists the places of the (AMap stand-in's) place list that match it. */
@RunWith(RobolectricTestRunner.class)
public class QjAddCityActivity2Test {

    @Test
    public void keywordListsMatchingPlaces() {
        System.setProperty("tianqi.amap.places", "src/test/resources/amap-places.json");
        QjAddCityActivity2 activity = Robolectric.buildActivity(QjAddCityActivity2.class).setup().get();

        ((EditText) activity.findViewById(R.id.et_search_city_content)).setText("黄浦");
        // Runs everything queued on the main looper so far, so whatever the text change posted has
        // finished before the list is read.
        ShadowLooper.idleMainLooper();

        RecyclerView result = activity.findViewById(R.id.search_city_result_recycle);
        result.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        // A RecyclerView creates child views only during layout, so the name loop below sees
        // exactly the rows placed in this 1080x1920 pass.
        result.layout(0, 0, 1080, 1920);
        assertEquals(2, result.getAdapter().getItemCount());
        List<String> names = new ArrayList<>();
        for (int i = 0; i < result.getChildCount(); i++) {
            names.add(((TextView) result.getChildAt(i).findViewById(R.id.tvSceneName)).getText().toString());
        }
        assertEquals(List.of("外滩", "豫园"), names);
    }
}
