/*
 * Builds the nearby-cities card through QjSurroundingService from ServiceLocator2 with two cities,
 * lays it out 1080 pixels wide, and reads the first row's name and top temperature. city fills the
 * code, name, sky and temperature fields of one entity, using clear-sky codes so every entity has
 * each value a row may show.
 */
package com.module.surrounding;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.service.surrounding.QjSurroundingService;
import com.service.surrounding.bean.QjSurroundingEntity;
import com.taldalin.tianqi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import unnamed.ServiceLocator2;

/** Nearby cities card: the surrounding service's view lists one item per nearby city, with its name and top temperature. */
@RunWith(RobolectricTestRunner.class)
public class QjSurroundingServiceTest {

    private static QjSurroundingEntity city(String code, String name, String max, String min) {
        QjSurroundingEntity e = new QjSurroundingEntity();
        e.setAreaCode(code);
        e.setAreaName(name);
        e.setDaySkyCon("CLEAR_DAY");
        e.setNightSkyCon("CLEAR_NIGHT");
        e.setAllSkyCon("CLEAR_DAY");
        e.setMaxTemperature(max);
        e.setMinTemperature(min);
        return e;
    }

    @Test
    public void cardListsNearbyCities() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        QjSurroundingService service = ServiceLocator2.getInstance().getService(QjSurroundingService.class);
        // Temperatures are strings. 5.6 is expected to show as 5 below, so the card drops the
        // fraction instead of rounding up to 6.
        List<QjSurroundingEntity> cities = List.of(city("110102", "西城区", "5.6", "-3"), city("110105", "朝阳区", "4", "-4"));

        // 110101 is passed as the current area, while both listed cities must still reach the
        // adapter, as the count of 2 below checks.
        ViewGroup card = service.createSurroundingView(activity, "110101", cities);
        activity.setContentView(card);
        // The width is exact and the height at most 1920, so the card takes its natural height,
        // which the layout call then uses.
        card.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        card.layout(0, 0, 1080, card.getMeasuredHeight());
        // Idling the looper runs work posted during layout, so the RecyclerView has created its
        // first row before findViewByPosition is called.
        ShadowLooper.idleMainLooper();

        RecyclerView list = card.findViewById(R.id.recyclerview);
        assertEquals(2, list.getAdapter().getItemCount());
        // findViewByPosition returns null for a row that is not laid out; the measure and layout
        // above make row 0 present.
        View first = list.getLayoutManager().findViewByPosition(0);
        assertEquals("西城区", ((TextView) first.findViewById(R.id.area_name)).getText().toString());
        assertEquals("5", ((TextView) first.findViewById(R.id.max_temp)).getText().toString());
    }
}
