/*
 * Gives typed access to the views of the view_amount layout. The inflate overloads create the
 * layout, and bind resolves five children by id and packs them, with the root, into a final
 * instance. The first child that cannot be found stops binding with a NullPointerException naming
 * it, and no partial binding is ever returned.
 */
package com.comm.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class ViewAmountBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView btnDecrease;

    @NonNull
    public final ImageView btnIncrease;

    @NonNull
    public final AppCompatEditText etAmount;

    @NonNull
    public final TextView l1;

    @NonNull
    public final TextView l2;

    /**
     * Private, so instances exist only after bind has found every view as non-null.
     */
    private ViewAmountBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnDecrease,
                              @NonNull ImageView btnIncrease, @NonNull AppCompatEditText etAmount,
                              @NonNull TextView l1, @NonNull TextView l2) {
        this.rootView = rootView;
        this.btnDecrease = btnDecrease;
        this.btnIncrease = btnIncrease;
        this.etAmount = etAmount;
        this.l1 = l1;
        this.l2 = l2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewAmountBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, leaving the returned root outside any
        // view hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // The parent only supplies layout params at this step. Attaching separately keeps root as
        // the inflated layout itself, so bind searches the right tree.
        View root = inflater.inflate(R.layout.view_amount, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewAmountBinding bind(@NonNull View rootView) {
        int id;
        // Lookups stop at the first miss. Breaking out leaves id set to that view's id for the
        // error path below.
        missingId:
        {
            id = R.id.btnDecrease;
            TextView btnDecrease = ViewBindings.findChildViewById(rootView, id);
            if (btnDecrease == null) {
                break missingId;
            }

            id = R.id.btnIncrease;
            ImageView btnIncrease = ViewBindings.findChildViewById(rootView, id);
            if (btnIncrease == null) {
                break missingId;
            }

            id = R.id.etAmount;
            AppCompatEditText etAmount = ViewBindings.findChildViewById(rootView, id);
            if (etAmount == null) {
                break missingId;
            }

            id = R.id.l1;
            TextView l1 = ViewBindings.findChildViewById(rootView, id);
            if (l1 == null) {
                break missingId;
            }

            id = R.id.l2;
            TextView l2 = ViewBindings.findChildViewById(rootView, id);
            if (l2 == null) {
                break missingId;
            }

            // Reaching this line means all five lookups succeeded. The root must be a
            // RelativeLayout or the cast throws.
            return new ViewAmountBinding((RelativeLayout) rootView, btnDecrease, btnIncrease,
                    etAmount, l1, l2);
        }
        // The numeric id is turned into its resource name so the exception shows which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
