package unnamed;

import java.util.Date;

/**
 * Callback that receives one Date value.
 */
public interface DateCallback {

    void onDate(Date date);
}
