/*
 * Single callback that receives the picker's current Date after every wheel movement.
 */
package unnamed;

import java.util.Date;

/** Told each time a picker's wheels turn to another time. */
public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
