// Stand-in for ARouter's Postcard: a path plus extras, flags and action; navigation() starts the Activity that
// carries the path (through an Intent), or answers the service (IProvider, one instance) or a new Fragment.
package com.alibaba.android.arouter.facade;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.android.arouter.core.RouteIndex;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.launcher.ARouter;

public final class Postcard {
    private static final String TAG = "ARouter";
    private final String path;
    private final Bundle extras = new Bundle();
    private int flags;
    private String action;

    public Postcard(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public Bundle getExtras() {
        return extras;
    }

    public Postcard with(Bundle bundle) {
        // This merges into the extras already set, while the library's with(Bundle) replaces the
        // whole bundle.
        if (bundle != null) {
            extras.putAll(bundle);
        }
        return this;
    }

    public Postcard withAction(String action) {
        this.action = action;
        return this;
    }

    public Postcard addFlags(int flag) {
        this.flags |= flag;
        return this;
    }

    public Object navigation() {
        return navigation(null);
    }

    public Object navigation(Context context) {
        Class<?> target = path == null ? null : RouteIndex.routes().get(path);
        if (target == null) {
            Log.w(TAG, "no route for path '" + path + "'");
            return null;
        }
        Context ctx = context != null ? context : ARouter.context();
        if (IProvider.class.isAssignableFrom(target)) {
            return ARouter.getInstance().provider(target);
        }
        if (Activity.class.isAssignableFrom(target)) {
            Intent intent = new Intent(ctx, target);
            intent.putExtras(extras);
            if (flags != 0) {
                intent.setFlags(flags);
            }
            if (action != null && !action.isEmpty()) {
                intent.setAction(action);
            }
            if (!(ctx instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // The Activity is started on the calling thread, while the library posts this start to
            // the main thread.
            ctx.startActivity(intent);
            return null;
        }
        try {
            Object instance = target.getDeclaredConstructor().newInstance();
            // Only androidx Fragments get the extras as arguments here; the library also sets them
            // on android.app.Fragment.
            if (instance instanceof androidx.fragment.app.Fragment) {
                ((androidx.fragment.app.Fragment) instance).setArguments(extras);
            }
            return instance;
        } catch (Exception e) {
            Log.e(TAG, "cannot create " + target.getName(), e);
            return null;
        }
    }
}
