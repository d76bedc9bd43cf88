/*
 * A popup window built from the base_top_popup_window layout that collects caller-supplied views
 * in a CommonFlowLayout. It slides up from the bottom when shown and back down when dismissed. The
 * constructor fills flowLayout, so addView works only after construction, and setShowPopupWindow
 * anchors the popup to a given view.
 */
package com.comm.widget.helper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import com.comm.widget.flow.CommonFlowLayout;
import com.taldalin.tianqi.R;

import razerdp.basepopup.BasePopupWindow;

import unnamed.AnimationDirection;
import unnamed.AnimationFactory;
import unnamed.AnimationResources;

public class BaseTopPopup extends BasePopupWindow {
    public CommonFlowLayout flowLayout;

    public BaseTopPopup(Context context) {
        super(context);
        View popupView = createPopupById(R.layout.base_top_popup_window);
        flowLayout = popupView.findViewById(R.id.custom);
        setContentView(popupView);
    }


    /**
     * Any layout params the view already had are replaced with full-width, content-height margin
     * params before it joins the flow layout.
     */
    public void addView(View view) {
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(lp);
        flowLayout.addView(view);
    }

    @Override
    public Animation onCreateDismissAnimation() {
        return AnimationFactory.create()
                .withConfig(new AnimationResources()
                        .from(AnimationDirection.IDLE)
                        .to(AnimationDirection.BOTTOM)
                ).toDismiss();
    }

    @Override
    public Animation onCreateShowAnimation() {
        return AnimationFactory.create()
                .withConfig(new AnimationResources()
                        .from(AnimationDirection.BOTTOM)
                        .to(AnimationDirection.IDLE)
                ).toShow();
    }

    public void setShowPopupWindow(View anchor) {
        showPopupWindow(anchor);
    }
}
