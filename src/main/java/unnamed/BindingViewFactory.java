/*
 * Asks the page for its layout id, through BaseActivity.initView or a public initView(Bundle)
 * found by reflection, and inflates that layout. Each call runs initView again, and the four
 * public methods are the same call.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.base.BaseActivity;

/**
 * The content view of an MVP page (BaseActivity.getBindingView): the layout that the page's initView() names,
 * inflated against the window's content frame.
 */
public final class BindingViewFactory {

    private BindingViewFactory() {
    }

    public static View create(Activity activity, Bundle savedInstanceState) {
        int layoutId = 0;
        if (activity instanceof BaseActivity) {
            layoutId = ((BaseActivity<?>) activity).initView(savedInstanceState);
        } else {
            try {
                Object id = activity.getClass().getMethod("initView", Bundle.class).invoke(activity, savedInstanceState);
                // A non-Integer result, a missing method or an exception thrown inside initView
                // all leave the id at 0.
                layoutId = id instanceof Integer ? (Integer) id : 0;
            } catch (ReflectiveOperationException ignored) {
            }
        }
        // A zero id returns null instead of a view.
        if (layoutId == 0) {
            return null;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Passing the content frame gives the layout's root its params, while false leaves
        // attaching to the caller.
        return LayoutInflater.from(activity).inflate(layoutId, content, false);
    }

    public static View createBindingView(Activity activity, Bundle savedInstanceState) {
        return create(activity, savedInstanceState);
    }

    public static View createView(Activity activity, Bundle savedInstanceState) {
        return create(activity, savedInstanceState);
    }

    public static View inflate(Activity activity, Bundle savedInstanceState) {
        return create(activity, savedInstanceState);
    }
}
