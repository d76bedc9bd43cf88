/*
 * Binds the views of the qj_layout_item_middle_news layout. inflate builds the view tree and
 * passes its root to bind, which casts the root and looks up four children by id, then stores them
 * in public final fields so callers need no further lookups. The root FrameLayout is exposed
 * twice, through getRoot and through flMiddleNewsRootLayout. If any child is absent, bind throws a
 * NullPointerException naming that child's resource, so a built instance holds every view.
 */
package com.taldalin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldalin.tianqi.R;
import com.taldalin.weather.ad.view.AdRelativeLayoutContainer;
import com.taldalin.weather.widget.QjFixViewFlipper;

import unnamed.StringDecoder;

public final class QjLayoutItemMiddleNewsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * The same View object as rootView, because bind fills it by casting the root rather than by a
     * child lookup.
     */
    @NonNull
    public final FrameLayout flMiddleNewsRootLayout;

    @NonNull
    public final ImageView iconLeftVoice;

    @NonNull
    public final ImageView iconRightArrow;

    /**
     * A project widget found by id like the others; its behaviour is defined in its own class.
     */
    @NonNull
    public final QjFixViewFlipper middleNewsFlipper;

    @NonNull
    public final AdRelativeLayoutContainer rlNewsItemRoot;

    private QjLayoutItemMiddleNewsBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout flMiddleNewsRootLayout, @NonNull ImageView iconLeftVoice,
            @NonNull ImageView iconRightArrow, @NonNull QjFixViewFlipper middleNewsFlipper,
            @NonNull AdRelativeLayoutContainer rlNewsItemRoot) {
        this.rootView = rootView;
        this.flMiddleNewsRootLayout = flMiddleNewsRootLayout;
        this.iconLeftVoice = iconLeftVoice;
        this.iconRightArrow = iconRightArrow;
        this.middleNewsFlipper = middleNewsFlipper;
        this.rlNewsItemRoot = rlNewsItemRoot;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjLayoutItemMiddleNewsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is not attached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjLayoutItemMiddleNewsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given with attachToRoot false so the inflater can build layout params for it,
        // while the attach, if any, happens on the next lines; attachToParent true with a null
        // parent throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.qj_layout_item_middle_news, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjLayoutItemMiddleNewsBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which names it in the exception.
        int id;
        missingId: {
            // The cast comes before any lookup, so a root of another type fails with
            // ClassCastException before any child is checked.
            FrameLayout flMiddleNewsRootLayout = (FrameLayout) rootView;

            id = R.id.icon_left_voice;
            // findChildViewById searches the root's descendants, not the root itself, and returns
            // null when no view has the id.
            ImageView iconLeftVoice = ViewBindings.findChildViewById(rootView, id);
            if (iconLeftVoice == null) {
                break missingId;
            }

            id = R.id.icon_right_arrow;
            ImageView iconRightArrow = ViewBindings.findChildViewById(rootView, id);
            if (iconRightArrow == null) {
                break missingId;
            }

            id = R.id.middle_news_flipper;
            QjFixViewFlipper middleNewsFlipper = ViewBindings.findChildViewById(rootView, id);
            if (middleNewsFlipper == null) {
                break missingId;
            }

            id = R.id.rl_news_item_root;
            AdRelativeLayoutContainer rlNewsItemRoot = ViewBindings.findChildViewById(rootView, id);
            if (rlNewsItemRoot == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed; otherwise id holds the first one that
            // failed, e.g. R.id.icon_right_arrow when the left icon was found but the right one
            // was not.
            return new QjLayoutItemMiddleNewsBinding((FrameLayout) rootView,
                    flMiddleNewsRootLayout, iconLeftVoice, iconRightArrow, middleNewsFlipper,
                    rlNewsItemRoot);
        }
        // getResourceName turns the int id into its full resource name, which is appended to the
        // decoded message prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[] { }, new byte[] { }).concat(missingId));
    }
}
