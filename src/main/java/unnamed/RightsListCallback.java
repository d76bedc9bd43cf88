/*
 * One method receives the whole list at once, so implementers see every right in a single call.
 */
package unnamed;

import com.service.user.bean.QjRightsBean;

import java.util.ArrayList;

/**
 * Gets the user's rights once they are loaded (empty when none or on failure).
 */
public interface RightsListCallback {
    void onRightsLoaded(ArrayList<QjRightsBean.RightDTO> list);
}
