package unnamed;

import android.content.Context;

/** Dialog of one layout (see BaseDialog2 for the view helpers). */
public class BaseDialog extends BaseDialog2 {
    public BaseDialog(Context context, int layoutId) {
        super(context, layoutId);
    }
}
