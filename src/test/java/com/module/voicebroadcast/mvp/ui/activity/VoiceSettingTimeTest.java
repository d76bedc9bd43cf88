/*
 * Drives the voice settings page's two dialogs by touch. The play-time dialog's hour and minute
 * wheels are dragged to 07:05 and confirmed. The repeat dialog is confirmed first with no day and
 * then with two days. Results are read back from the page's text and from VoiceConfig.store, so
 * both display and storage are covered. drag feeds a synthetic finger gesture to a WheelView and
 * calls redraw after each move because the wheel computes its scroll when drawn; tapDay binds a
 * fresh cell for a position and clicks it.
 */
package com.module.voicebroadcast.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.comm.widget.timepick.wheel.view.WheelView;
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
 * Voice settings: the play-time row opens the time picker's hour and minute wheels, the confirmed time shows on the page and is stored; the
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
        WheelView hour = dialog.findViewById(R.id.hour);
        WheelView minute = dialog.findViewById(R.id.min);
        // The year wheel must be hidden because this picker shows time only.
        assertEquals(View.GONE, dialog.findViewById(R.id.year).getVisibility());
        // 24 hours and 60 minutes mean the wheels hold every value, so the item index equals the
        // hour or minute, and reaching hour 7 takes 7 minus the current item steps.
        assertEquals(24, hour.getItemsCount());
        assertEquals(60, minute.getItemsCount());
        assertTrue("wheels laid out", hour.getHeight() > 0);
        // Drag distances are relative, so each one is the target index minus the wheel's starting
        // item. A wheel starting at 10 would give -3, which drags the finger downward.
        drag(hour, 7 - hour.getCurrentItem());
        drag(minute, 5 - minute.getCurrentItem());
        // Only the hour is asserted here; the minute is checked through the confirmed text.
        assertEquals(7, hour.getCurrentItem());
        dialog.findViewById(R.id.textConfirm).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("07:05", ((TextView) page.findViewById(R.id.textPlayTime)).getText().toString());
        // The stored string must equal the shown one, in two-digit hour and minute form.
        assertEquals("07:05", VoiceConfig.store.get().getPlayTime());
    }

    @Test
    public void repeatDaysNeedOneDayAndAreStored() throws Exception {
        QjVoiceSettingActivity page = Robolectric.buildActivity(QjVoiceSettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QjVoiceSettingActivity.class)).setup().get();
        View playTime = page.findViewById(R.id.layoutPlayTime);
        // The repeat row is found as the sibling right after the play-time row, so reordering the
        // rows in the layout breaks this lookup.
        ViewGroup rows = (ViewGroup) playTime.getParent();
        rows.getChildAt(rows.indexOfChild(playTime) + 1).performClick(); // the repeat row
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView days = dialog.findViewById(R.id.layoutRecyclerview);
        assertEquals(7, days.getAdapter().getItemCount());

        dialog.findViewById(R.id.textConfirm).performClick();
        // Confirming with no day chosen must keep the dialog open and store nothing.
        assertTrue("no day chosen: the dialog stays", dialog.isShowing());
        assertTrue(VoiceConfig.store.get().getRepeatPlayTime().isEmpty());

        // Positions 1 and 3 are expected back as indexes 1 and 3, so each day's index must equal
        // its list position.
        tapDay(days, 1);
        tapDay(days, 3);
        dialog.findViewById(R.id.textConfirm).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        List<Integer> stored = new ArrayList<>();
        for (SelectableOption day : VoiceConfig.store.get().getRepeatPlayTime()) {
            stored.add(day.getIndex());
        }
        // The stored days must be exactly 1 and 3 in this order; an extra day or a missing one
        // fails.
        assertEquals(List.of(1, 3), stored);
    }

    /** Taps the day at the position as its cell in the list is bound. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void tapDay(RecyclerView days, int position) {
        RecyclerView.Adapter adapter = days.getAdapter();
        // A fresh cell is created and bound instead of looking up a laid-out one, so the tap does
        // not depend on the dialog's list having been laid out; the click reaches whatever
        // listener binding attaches.
        RecyclerView.ViewHolder cell = adapter.createViewHolder(days, adapter.getItemViewType(position));
        adapter.bindViewHolder(cell, position);
        cell.itemView.performClick();
    }

    /** Draws the wheel's row as the screen does after a move: a view that is drawn computes its scroll. */
    private static void redraw(WheelView wheel) {
        View row = (View) wheel.getParent();
        // The bitmap matches the row's size, and a zero width or height makes createBitmap throw,
        // so the wheels must be laid out first, as the height check before the drags ensures.
        row.draw(new Canvas(Bitmap.createBitmap(row.getWidth(), row.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    /** Drags a wheel up by the given number of its items (one item: its height over the 3 items it shows). */
    private static void drag(WheelView wheel, int items) {
        // One item's height is the wheel's height over three visible items. With a 300-pixel
        // wheel, one item is 100 pixels, and a drag of 7 items moves the finger 700 pixels up.
        float step = wheel.getHeight() / 3f;
        long t = android.os.SystemClock.uptimeMillis();
        // The gesture starts at mid-height, 10 pixels from the left edge.
        float y = wheel.getHeight() / 2f;
        wheel.onTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, y, 0));
        for (int i = 1; i <= 20; i++) {
            // The move is split into twenty even steps 50 ms apart: at step i the finger has
            // covered i/20 of the distance, so after the twentieth it has moved the whole way. The
            // redraw after each step lets the wheel apply the move.
            wheel.onTouchEvent(android.view.MotionEvent.obtain(t, t + 50L * i, android.view.MotionEvent.ACTION_MOVE, 10, y - items * step * i / 20, 0));
            redraw(wheel);
        }
        for (int i = 1; i <= 10; i++) { // held still before the finger lifts: no fling
            // These ten events come after a pause and sit 20 ms apart at the end point, so no
            // motion is measured just before the lift.
            wheel.onTouchEvent(android.view.MotionEvent.obtain(t, t + 1000 + 20L * i, android.view.MotionEvent.ACTION_MOVE, 10, y - items * step, 0));
        }
        // The lift shares the last still event's time, t + 1200 ms, and its position.
        wheel.onTouchEvent(android.view.MotionEvent.obtain(t, t + 1200, android.view.MotionEvent.ACTION_UP, 10, y - items * step, 0));
    }
}
