/*
 * Guide popup that inflates one of three layouts by direction and builds an endlessly bouncing
 * arrow animation. It closes through the close view, an outside touch or autoDismissTask run on
 * the Handler. The dismiss listener removes that task from the Handler and then notifies the
 * optional DismissListener. The context is held weakly and checked before the close view or
 * autoDismissTask dismisses the popup.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.bytedance.applog.tracker.Tracker;
import com.taldalin.tianqi.R;

import java.lang.ref.WeakReference;

public class GuidePopup extends PopupWindow {
    public DismissListener dismissListener;
    public ImageView arrowView;
    public ImageView showView;
    public final WeakReference<Context> contextRef;
    public Handler handler;
    // 箭头动画
    public TranslateAnimation arrowAnimation;
    public View contentView;

    public GuidePopup(Context context, int direction) {
        super(context);
        // new Handler() binds to the calling thread's Looper, so the popup must be constructed on
        // a thread that has one, normally the main thread.
        handler = new Handler();
        contextRef = new WeakReference<>(context);
        // direction 0 picks the left layout, 2 the bottom one and any other value the default;
        // each layout needs a view_close view, since a click listener is set on it.
        if (direction == 0) {
            contentView = LayoutInflater.from(context).inflate(R.layout.qj_layout_guide_popupwindow_left, null);
        } else if (direction == 2) {
            contentView = LayoutInflater.from(context).inflate(R.layout.qj_layout_guide_popupwindow_bottom, null);
        } else {
            contentView = LayoutInflater.from(context).inflate(R.layout.qj_layout_guide_popupwindow, null);
        }
        // 设置宽高
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        arrowView = contentView.findViewById(R.id.image_arrow);
        showView = contentView.findViewById(R.id.image_show);
        View closeView = contentView.findViewById(R.id.view_close);
        int factor = DensityUtil.dpToPx(context, 8);
        // Moves the arrow up by 8 dp (negative Y) over 600 ms and, with REVERSE and INFINITE, back
        // down and up again without end.
        arrowAnimation = new TranslateAnimation(
                Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, 0, Animation.ABSOLUTE, -factor);
        // 动画时长
        arrowAnimation.setDuration(600);
        // 动画播放模式: 转换开始位置执行动画
        arrowAnimation.setRepeatMode(Animation.REVERSE);
        // 动画重复次数
        arrowAnimation.setRepeatCount(Animation.INFINITE);
        // 添加引导布局
        setContentView(contentView);
        // 点击关闭按钮
        closeView.setOnClickListener(v -> onCloseClicked(v));
        setBackgroundDrawable(new ColorDrawable());
        // 设置触摸外部销毁
        setOutsideTouchable(true);
        // 销毁回调
        setOnDismissListener(() -> onDismissed());
    }

    /**
     * 用于发送延迟销毁界面任务
     */
    public Runnable autoDismissTask = new Runnable() {

        @Override
        public void run() {
            // isContextGone also returns true for a context that is not an Activity, so in that
            // case this task never dismisses the popup.
            if (isContextGone()) {
                // 上下文已经销毁
                return;
            }
            // Any exception from dismiss() is printed instead of propagating out of the Handler
            // callback.
            try {
                if (isShowing()) {
                    dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * 关闭按钮点击事件
     */
    private void onCloseClicked(View view) {
        Tracker.onClick(view);
        // The click is ignored once the context has been collected; unlike autoDismissTask, a live
        // non-Activity context still allows dismissal here.
        Context context = contextRef.get();
        if (context == null) {
            return;
        }
        if (isShowing()) {
            // 销毁
            dismiss();
        }
    }

    private void onDismissed() {
        if (handler != null) {
            // 取消延迟销毁任务
            handler.removeCallbacks(autoDismissTask);
        }
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    public final boolean isContextGone() {
        if (contextRef == null) {
            return true;
        }
        Context context = contextRef.get();
        if (context == null) {
            return true;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return activity.isDestroyed() || activity.isFinishing();
        }
        return true;
    }


    /**
     * 销毁监听
     */
    public interface DismissListener {
        void onDismiss();
    }
}
