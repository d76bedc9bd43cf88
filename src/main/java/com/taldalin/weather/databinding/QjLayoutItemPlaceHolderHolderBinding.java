/*
 * Wraps the root of the qj_layout_item_place_holder_holder layout, which binds no child views, so
 * bind only checks the root for null and keeps it for getRoot.
 */
package com.taldalin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjLayoutItemPlaceHolderHolderBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private QjLayoutItemPlaceHolderHolderBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static QjLayoutItemPlaceHolderHolderBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjLayoutItemPlaceHolderHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent serves only for layout params here; attachToParent true with a null parent throws
        // at addView.
        View root = inflater.inflate(R.layout.qj_layout_item_place_holder_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjLayoutItemPlaceHolderHolderBinding bind(@NonNull View rootView) {
        // The explicit check is needed because @NonNull does not stop a null argument at run time;
        // this message is the decoded string alone, with no resource name.
        if (rootView == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[] { }, new byte[] { }));
        }

        return new QjLayoutItemPlaceHolderHolderBinding(rootView);
    }
}
