// Stand-in for BasePopup's razerdp.basepopup.BasePopupWindow: the members the project calls, over a plain PopupWindow.
package razerdp.basepopup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class BasePopupWindow {

    public enum GravityMode {
        RELATIVE_TO_ANCHOR,
        ALIGN_TO_ANCHOR_SIDE
    }

    private final Context mContext;
    private final PopupWindow mPopupWindow;
    private View mContentView;
    private View mLinkedView;
    private int mGravity = Gravity.CENTER;
    private boolean mOutSideDismiss = true;

    public BasePopupWindow(Context context) {
        mContext = context;
        mPopupWindow = new PopupWindow(context);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(false);
    }

    public Context getContext() {
        return mContext;
    }

    public View createPopupById(int layoutId) {
        return LayoutInflater.from(mContext).inflate(layoutId, new FrameLayout(mContext), false);
    }

    public void setContentView(View view) {
        mContentView = view;
        mPopupWindow.setContentView(view);
    }

    public View getContentView() {
        return mContentView;
    }

    public <T extends View> T findViewById(int id) {
        return mContentView == null ? null : mContentView.<T>findViewById(id);
    }

    public BasePopupWindow setBackgroundColor(int color) {
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(color));
        return this;
    }

    public BasePopupWindow setOutSideTouchable(boolean touchable) {
        mPopupWindow.setOutsideTouchable(touchable);
        return this;
    }

    public BasePopupWindow setOutSideDismiss(boolean dismiss) {
        mOutSideDismiss = dismiss;
        mPopupWindow.setFocusable(dismiss);
        return this;
    }

    public BasePopupWindow setPopupGravity(int gravity) {
        mGravity = gravity;
        return this;
    }

    /**
     * Both modes are ignored in this stub, while BasePopup uses them to place the popup against
     * its anchor.
     */
    public BasePopupWindow setPopupGravityMode(GravityMode horizontal, GravityMode vertical) {
        return this;
    }

    /**
     * This stub only stores the anchor for showPopupWindow(), while BasePopup also moves the popup
     * when the linked view moves.
     */
    public BasePopupWindow linkTo(View anchorView) {
        mLinkedView = anchorView;
        return this;
    }

    protected Animation onCreateShowAnimation() {
        return null;
    }

    protected Animation onCreateDismissAnimation() {
        return null;
    }

    public boolean isShowing() {
        return mPopupWindow.isShowing();
    }

    public void showPopupWindow() {
        View anchor = mLinkedView;
        if (anchor == null && mContext instanceof android.app.Activity) {
            anchor = ((android.app.Activity) mContext).getWindow().getDecorView();
        }
        if (anchor == null) {
            return;
        }
        mPopupWindow.showAtLocation(anchor, mGravity, 0, 0);
        startAnimation(onCreateShowAnimation());
    }

    public void showPopupWindow(View anchorView) {
        if (anchorView == null) {
            showPopupWindow();
            return;
        }
        mPopupWindow.showAsDropDown(anchorView, 0, 0, mGravity);
        startAnimation(onCreateShowAnimation());
    }

    private void startAnimation(Animation animation) {
        if (animation != null && mContentView != null) {
            mContentView.startAnimation(animation);
        }
    }

    /**
     * This stub closes at once and never plays onCreateDismissAnimation, while BasePopup runs that
     * animation before closing.
     */
    public void dismiss() {
        if (mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }
}
