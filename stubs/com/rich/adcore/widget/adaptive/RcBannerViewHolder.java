/** Stand-in for the rich ad SDK's banner page maker (the SDK is not served): makes the view of one page. */
package com.rich.adcore.widget.adaptive;

import android.content.Context;
import android.view.View;

public interface RcBannerViewHolder<T> {
    View createView(Context context, int position, T data);
}
