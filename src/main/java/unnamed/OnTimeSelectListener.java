/*
 * Single callback that pairs the confirmed Date with the view that launched the picker.
 */
package unnamed;

import android.view.View;

import java.util.Date;

/** Told the time a picker's confirm button took, and the view that opened the picker. */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View view);
}
