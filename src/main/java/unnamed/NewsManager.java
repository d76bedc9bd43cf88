/*
 * A stateless singleton that looks up the news service through ServiceLocator2 on every call, so a
 * service registered later is picked up. Each method forwards per-channel work to that service:
 * building the card view, fetching its list, toggling visibility and registering the callback.
 * When the service is missing, the getters return null and the setters do nothing.
 */
package unnamed;

import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.widget.recyclerview.ChildRecyclerView;
import com.service.news.QjNewsServerDelegate;

/**
 * The weather page's news card through the news service (QjNewsServerDelegate): the card's layout, its list
 * (the child list of the page's nested scrolling), its state and its listener, per news channel.
 */
public final class NewsManager {
    private static final NewsManager INSTANCE = new NewsManager();

    private NewsManager() {
    }

    public static NewsManager getInstance() {
        return INSTANCE;
    }

    private QjNewsServerDelegate service() {
        return ServiceLocator2.getInstance().getService(QjNewsServerDelegate.class);
    }

    public FrameLayout createNewsLayout(Fragment fragment, String channelName, int from, String channelId, boolean needRetry) {
        QjNewsServerDelegate service = service();
        return service == null ? null : service.createNewsFragmentView(fragment, channelName, from, channelId, needRetry);
    }

    public ChildRecyclerView getChildRecyclerView(String channelId) {
        QjNewsServerDelegate service = service();
        RecyclerView list = service == null ? null : service.getNewsRecyclerView(channelId);
        // A list that is not a ChildRecyclerView, or no list at all, gives null, so the nested
        // scrolling parent must handle a null child.
        return list instanceof ChildRecyclerView ? (ChildRecyclerView) list : null;
    }

    public void setNewsBackgroundEnabled(String channelId, boolean enabled) {
        QjNewsServerDelegate service = service();
        if (service != null) {
            // The enabled flag is passed to the service's setNewsVisible for that channel.
            service.setNewsVisible(channelId, enabled);
        }
    }

    public void setTabListener(String channelId, NewsCallback listener) {
        QjNewsServerDelegate service = service();
        if (service != null) {
            service.registerNewsCallback(channelId, listener);
        }
    }
}
