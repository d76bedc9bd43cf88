/*
 * Debounces view clicks through one static flag shared by every instance. A click on any view
 * therefore blocks clicks on all other views until the posted task runs. Subclasses put their work
 * in doClick.
 */
package unnamed;

import android.view.View;

import com.module.voicebroadcast.bean.QjInfoItemBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click listener of two kinds of callers: the ButterKnife *_ViewBinding classes override doClick (clicks
 * closer together than a moment are dropped, as ButterKnife's debouncing listener does); the voice news list
 * hands it a handler for the clicked news item (onClick(item)). Like ButterKnife's debouncing listener, further
 * clicks are dropped until the main thread has run once more.
 */
public class ClickListener implements View.OnClickListener {
    private static boolean enabled = true;
    /**
     * Posted through the clicked view, this task re-enables clicks once the view's posted queue
     * reaches it.
     */
    private static final Runnable ENABLE_AGAIN = () -> enabled = true;

    private final Function1<? super QjInfoItemBean, Unit> itemHandler;

    public ClickListener() {
        this(null);
    }

    public ClickListener(Function1<? super QjInfoItemBean, Unit> itemHandler) {
        this.itemHandler = itemHandler;
    }

    @Override
    public final void onClick(View view) {
        if (enabled) {
            enabled = false;
            view.post(ENABLE_AGAIN);
            doClick(view);
        }
    }

    public void doClick(View view) {
    }

    /**
     * This path is not debounced: the item handler runs on every call, and nothing happens when
     * either the handler or the item is null.
     */
    public void onClick(QjInfoItemBean item) {
        if (itemHandler != null && item != null) {
            itemHandler.invoke(item);
        }
    }
}
