/*
 * Manages one shared choice list shown inside a caller-supplied container. setData stores the
 * items, and show inflates a list layout into the container and wires the adapter and selection
 * listener. toggle and dismiss flip the container's visibility while firing the stored show and
 * dismiss callbacks. Data must be set before show, because the list reaches the adapter only
 * there, and show itself never changes the container's visibility.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.video.adapter.QjChooseAdapter;
import com.module.video.core.bean.QjChooseBean;
import com.taldalin.tianqi.R;

import java.util.List;

/** @noinspection unused*/
public class ChoosePopupManager{

    /**
     * The holder class creates the instance on the first getInstance call, relying on the JVM's
     * class initialization guarantees.
     */
    public static class SingletonHolder {
        public static final ChoosePopupManager INSTANCE = new ChoosePopupManager();
    }

    public static ChoosePopupManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static ChoosePopupManager instance() {
        return getInstance();
    }

    public List<QjChooseBean> chooseBeans = null;

    public ChoosePopupManager() {}

    public ViewGroup container = null;
    public Context context;

    public ActionCallback2 dismissListener = null;
    public ActionCallback showListener = null;

    public void dismiss() {
        if (container == null) {
            return;
        }
        if (dismissListener != null) {
            dismissListener.execute();
        }
        container.setVisibility(View.GONE);
    }

    /** @noinspection unused*/
    public void show(Context ctx, ViewGroup container, IndexSelectListener listener) {
        if (container == null) {
            return;
        }
        context = ctx;
        // Switching to a different container hides the old one and fires the dismiss callback
        // stored from an earlier show, not one passed in this call.
        if (this.container != null && this.container != container) {
            this.container.setVisibility(View.GONE);
            if (dismissListener != null) {
                dismissListener.execute();
            }
        }
        this.container = container;

        View contentView = LayoutInflater.from(context).inflate(R.layout.qj_video_view_popupview, null);
        RecyclerView chooseRv = contentView.findViewById(R.id.recyclerview);
        chooseRv.setLayoutManager(new LinearLayoutManager(context));
        QjChooseAdapter chooseAdapter = new QjChooseAdapter(null);
        chooseRv.setAdapter(chooseAdapter);
        chooseAdapter.setData(this.chooseBeans);
        chooseAdapter.setListener(listener);
        // Inflation used no parent, so width MATCH_PARENT and height WRAP_CONTENT are supplied
        // here, and earlier children of the container are removed first.
        ViewGroup.LayoutParams contentLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.container.removeAllViews();
        this.container.addView(contentView, contentLayoutParams);
    }

    /** @noinspection unused*/
    public void show(Context ctx, ViewGroup container, IndexSelectListener listener, ActionCallback2 dismissListener) {
        // The listener is stored only after the base show runs, and the three-argument show leaves
        // earlier callbacks in place.
        show(ctx, container, listener);
        this.dismissListener = dismissListener;
    }


    /** @noinspection unused*/
    public void show(Context ctx, ViewGroup container, IndexSelectListener listener, ActionCallback2 dismissListener, ActionCallback showListener) {
        show(ctx, container, listener);
        this.dismissListener = dismissListener;
        this.showListener = showListener;
    }

    /** @noinspection unused*/
    public void setData(List<QjChooseBean> data) {
        chooseBeans = data;
    }

    public void setDateList(List<QjChooseBean> data) {
        setData(data);
    }

    /**
     * display, refresh and updateSelection all just toggle visibility; none of them reloads the
     * list.
     */
    public void display() {
        toggle();
    }

    public void refresh() {
        toggle();
    }

    public void updateSelection() {
        toggle();
    }

    /** @noinspection unused*/
    public void toggle() {
        if (container == null) {
            return;
        }
        // Hiding goes through dismiss, so the dismiss callback runs before GONE is set; showing
        // sets VISIBLE, then calls the show callback.
        if (container.getVisibility() == View.VISIBLE) {
            dismiss();
        } else {
            container.setVisibility(View.VISIBLE);
            if (showListener != null) {
                showListener.invoke();
            }
        }
    }

}
