package com.module.voicebroadcast.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldalin.tianqi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.SelectableOption;
import unnamed.VoiceConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Voice settings: the play-time row opens the time wheels, the confirmed time shows on the page and is stored; the
 * repeat row opens the week days, which take at least one day, and the chosen days are stored.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceSettingTimeTest {

    @Test
    public void pickedPlayTimeShowsAndIsStored() throws Exception {
        QjVoiceSettingActivity page = Robolectric.buildActivity(QjVoiceSettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QjVoiceSettingActivity.class)).setup().get();
        page.findViewById(R.id.layoutPlayTime).performClick();
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("time dialog shown", dialog != null && dialog.isShowing());
        ViewGroup row = (ViewGroup) ((ViewGroup) dialog.findViewById(R.id.wheelContainer)).getChildAt(0);
        NumberPicker hour = (NumberPicker) row.getChildAt(0);
        NumberPicker minute = (NumberPicker) row.getChildAt(1);
        assertEquals(23, hour.getMaxValue());
        assertEquals(59, minute.getMaxValue());
        turn(hour, 7);
        turn(minute, 5);
        dialog.findViewById(R.id.textConfirm).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("07:05", ((TextView) page.findViewById(R.id.textPlayTime)).getText().toString());
        assertEquals("07:05", VoiceConfig.store.get().getPlayTime());
    }

    @Test
    public void repeatDaysNeedOneDayAndAreStored() throws Exception {
        QjVoiceSettingActivity page = Robolectric.buildActivity(QjVoiceSettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QjVoiceSettingActivity.class)).setup().get();
        View playTime = page.findViewById(R.id.layoutPlayTime);
        ViewGroup rows = (ViewGroup) playTime.getParent();
        rows.getChildAt(rows.indexOfChild(playTime) + 1).performClick(); // the repeat row
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView days = dialog.findViewById(R.id.layoutRecyclerview);
        assertEquals(7, days.getAdapter().getItemCount());

        dialog.findViewById(R.id.textConfirm).performClick();
        assertTrue("no day chosen: the dialog stays", dialog.isShowing());
        assertTrue(VoiceConfig.store.get().getRepeatPlayTime().isEmpty());

        tapDay(days, 1);
        tapDay(days, 3);
        dialog.findViewById(R.id.textConfirm).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        List<Integer> stored = new ArrayList<>();
        for (SelectableOption day : VoiceConfig.store.get().getRepeatPlayTime()) {
            stored.add(day.getIndex());
        }
        assertEquals(List.of(1, 3), stored);
    }

    /** Taps the day at the position as its cell in the list is bound. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void tapDay(RecyclerView days, int position) {
        RecyclerView.Adapter adapter = days.getAdapter();
        RecyclerView.ViewHolder cell = adapter.createViewHolder(days, adapter.getItemViewType(position));
        adapter.bindViewHolder(cell, position);
        cell.itemView.performClick();
    }

    /** Sets a wheel as a user's turn would: the value, then the wheel's change listener. */
    private static void turn(NumberPicker wheel, int value) throws Exception {
        int old = wheel.getValue();
        wheel.setValue(value);
        java.lang.reflect.Field f = NumberPicker.class.getDeclaredField("mOnValueChangeListener");
        f.setAccessible(true);
        ((NumberPicker.OnValueChangeListener) f.get(wheel)).onValueChange(wheel, old, value);
    }
}
