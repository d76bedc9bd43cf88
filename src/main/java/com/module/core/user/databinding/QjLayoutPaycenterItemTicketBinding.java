/*
 * Binds the qj_layout_paycenter_item_ticket layout, whose ConstraintLayout root holds one
 * ImageView looked up by id; inflate builds the tree and calls bind, which either returns a
 * binding holding both views or throws a NullPointerException naming the missing id.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjLayoutPaycenterItemTicketBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView paycenterTicketItem;

    private QjLayoutPaycenterItemTicketBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView paycenterTicketItem) {
        this.rootView = rootView;
        this.paycenterTicketItem = paycenterTicketItem;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjLayoutPaycenterItemTicketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjLayoutPaycenterItemTicketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the layout root, not parent, comes back for bind; the next
        // lines do the attaching, and they need a non-null parent.
        View root = inflater.inflate(R.layout.qj_layout_paycenter_item_ticket, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjLayoutPaycenterItemTicketBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // With a single lookup the block has one break, and id is already
        // R.id.paycenter_ticket_item when the throw is reached.
        missingId: {
            id = R.id.paycenter_ticket_item;
            ImageView paycenterTicketItem = ViewBindings.findChildViewById(rootView, id);
            if (paycenterTicketItem == null) {
                break missingId;
            }

            // The cast to ConstraintLayout throws ClassCastException for a root of any other type.
            return new QjLayoutPaycenterItemTicketBinding((ConstraintLayout) rootView,
                    paycenterTicketItem);
        }
        // getResourceName gives the id's full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},new byte[]{})
        .concat(missingId));
    }
}
