package unnamed;

import android.app.Activity;
import android.view.View;

/** The ad dialog under the name some callers use: an {@link AdDialog}. */
public class AdDialog2 extends AdDialog {

    public AdDialog2(Activity context, View adContentView) {
        super(context, adContentView);
    }

    public AdDialog2(Activity context, View adContentView, View tipContentView) {
        super(context, adContentView, tipContentView);
    }
}
