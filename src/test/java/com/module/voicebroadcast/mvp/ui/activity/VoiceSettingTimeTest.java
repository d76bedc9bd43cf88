package com.module.voicebroadcast.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.taldalin.tianqi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.VoiceConfig;

/** Voice settings: the play-time row opens the time wheels; the confirmed time shows on the page and is stored. */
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

    /** Sets a wheel as a user's turn would: the value, then the wheel's change listener. */
    private static void turn(NumberPicker wheel, int value) throws Exception {
        int old = wheel.getValue();
        wheel.setValue(value);
        java.lang.reflect.Field f = NumberPicker.class.getDeclaredField("mOnValueChangeListener");
        f.setAccessible(true);
        ((NumberPicker.OnValueChangeListener) f.get(wheel)).onValueChange(wheel, old, value);
    }
}
