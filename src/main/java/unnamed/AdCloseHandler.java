/*
 * Animates a dialog's content view shrinking and fading toward a point chosen by an integer
 * direction, then dismisses the dialog when that animation ends. The two alias methods only
 * forward to dismissWithAnimation. That method measures the content view, asks createScaleAnimator
 * for a combined property animator, and attaches a listener that performs the dismissal. An
 * unrecognised direction dismisses at once, with no animation.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

public class AdCloseHandler {

    /** handleClose and close: the callers' names of dismissWithAnimation */
    public static void handleClose(Dialog dialog, Context context, int direction) {
        dismissWithAnimation(dialog, context, direction);
    }

    public static void close(Dialog dialog, Context context, int direction) {
        dismissWithAnimation(dialog, context, direction);
    }

    public static void dismissWithAnimation(final Dialog dialog, Context context, int direction) {
        if(dialog == null) return;

        // The dp offsets are turned into pixels so that the target points sit at the same visual
        // distance on any screen density.
        float moveUpY=ScreenUtils.dpToPx(context,90);
        float moveDownY=ScreenUtils.dpToPx(context,150);
        float moveToTopleft=ScreenUtils.dpToPx(context, 270);

        View contentView=dialog.getWindow().getDecorView().findViewById(android.R.id.content);

        // These are the content view's measured size at call time; before layout both are 0, and
        // the targets reduce to the dp offsets alone.
        int screenHeight=contentView.getHeight();
        int screenWidth=contentView.getWidth();

        Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + screenWidth + StringDecoder.decode(new byte[]{}, new byte[]{}) + screenHeight + StringDecoder.decode(new byte[]{}, new byte[]{}) + direction);

        // Shrink the content towards a target offset chosen by the direction
        ObjectAnimator animator = null;
        switch (direction){
            case 1:
                // Example: width 1080, height 1920 and moveUpY 300 give the target (540, -960 +
                // 300) = (540, -660), toward the upper right.
                animator = createScaleAnimator(contentView, screenWidth/2, (-screenHeight/2+moveUpY));
                break;
            case 2:
                // Negative half-width moves toward the left; the y target is raised by
                // moveToTopleft from minus half the height.
                animator = createScaleAnimator(contentView, (-screenWidth/2), ((-screenHeight/2+moveToTopleft)));
                break;
            case 3:
                // Positive half-height minus moveDownY moves toward the lower right.
                animator = createScaleAnimator(contentView, screenWidth/2, (screenHeight/2-moveDownY));
                break;
            default:
                // Directions other than 1, 2 and 3 skip the animation, and the early return keeps
                // the null animator from being used.
                dialog.dismiss();
                return;
        }
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            // The dialog is dismissed only from the end callback, so it stays visible for the
            // whole shrink.
            @Override
            public void onAnimationEnd(Animator animator) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        // Over 800 ms the accelerating interpolator starts slowly and speeds up toward the end.
        animator.setDuration(800L);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.start();
    }

    /**
     * Scales X and Y from 1 to 0 and alpha from 1 to 0.1, and animates two more properties, named
     * by decoded strings, from 0 to the given target coordinates, all in one animator.
     */
    public static ObjectAnimator createScaleAnimator(View view, float targetPointX, float targetPointY) {
        return ObjectAnimator.ofPropertyValuesHolder(view, new PropertyValuesHolder[]{PropertyValuesHolder.ofFloat(View.SCALE_X, 1.0F, 0.0F), PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.0F, 0.0F), PropertyValuesHolder.ofFloat(View.ALPHA, 1.0F, 0.1F), PropertyValuesHolder.ofFloat(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.0F, targetPointX), PropertyValuesHolder.ofFloat(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.0F, targetPointY)});

    }

}
