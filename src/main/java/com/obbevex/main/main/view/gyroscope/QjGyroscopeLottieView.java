/*
 * Lottie animation view that shifts its drawing by tilt ratios over a center-cropped image, giving
 * a parallax effect. onMeasure derives how far content may travel per axis (30% of the size
 * difference between drawable and view) and the fixed vertical offsets. update stores new ratios
 * and invalidates. onDraw multiplies each ratio by its travel and translates the canvas according
 * to the mode set through setIsSun. addGyRoscope and removeGyRoscope use isAddGy so the view is
 * registered with GyroscopeManager at most once, and detaching from the window unregisters it.
 */
package com.obbevex.main.main.view.gyroscope;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;

import unnamed.DeviceHelper;
import unnamed.GyroscopeManager;
import unnamed.ScreenUtils;
import unnamed.StringDecoder;

public class QjGyroscopeLottieView extends LottieAnimationView {
    /**
     * True while registered with GyroscopeManager; it keeps register and unregister calls paired,
     * so repeated add or remove calls do nothing.
     */
    private boolean isAddGy;
    public double mAngleX;
    public double mAngleY;
    /**
     * Last ratios accepted by update; onDraw multiplies them by mLenX and mLenY to get pixel
     * offsets.
     */
    private double mScaleX;
    private double mScaleY;
    private float mOffsetX;
    private float mOffsetY;
    /**
     * Maximum travel per axis in pixels, set in onMeasure only when a drawable exists; otherwise
     * it stays zero and tilt has no effect.
     */
    private float mLenX;
    private float mLenY;
    // 上面偏移的高度
    public int caveHeight;
    // 处理偏移的模式
    private int isSun;
    /**
     * Downward offset used in mode 2, computed in onMeasure as one eighth of the view height minus
     * 10.
     */
    public int sunHeught;
    public int height;

    private void init() {
        setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    public QjGyroscopeLottieView(Context context) {
        super(context);
        init();
    }

    public QjGyroscopeLottieView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public QjGyroscopeLottieView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Accepts new ratios only when either axis changes by 0.01 or more, skipping redraws for
     * jitter; stored 0.50 with incoming 0.505 is ignored, 0.52 invalidates.
     */
    public void update(double x, double y) {
        // 变化太小时不重绘
        if (mScaleX - x > -0.01 && mScaleX - x < 0.01  && mScaleY - y > -0.01 && mScaleY - y < 0.01) {
            return;
        }

        mScaleX = x;
        mScaleY = y;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Without a drawable, the offsets from onMeasure do not apply, so drawing falls back to
        // the plain Lottie path.
        if (getDrawable() == null || isInEditMode()) {
            super.onDraw(canvas);
            return;
        }
        //求出偏移量
        mOffsetX = (float) (mLenX * mScaleX);
        mOffsetY = (float) (mLenY * mScaleY);

        // The save/restore pair keeps this translation from affecting later drawing on the same
        // canvas.
        canvas.save();

        // Mode 1: tablets use a fixed 80 and phones cap at 150. Because the clamp writes back to
        // caveHeight, it lasts until onMeasure recomputes it; 200 becomes 150.
        if (isSun == 1){
            //控制偏移量
            if (DeviceHelper.isTablet()) {
                caveHeight = 80;
            } else if (caveHeight > 150) {
                caveHeight = 150;
            }

            // Both branches move content up by the magnitude of caveHeight, because a negative
            // value is used unchanged.
            if (caveHeight > 0) {
                canvas.translate(mOffsetX, (float) (-caveHeight) + mOffsetY);
            }else{
                canvas.translate(mOffsetX, (float) (caveHeight) + mOffsetY);
            }
        }else if (isSun == 2) {
            // 太阳
            if (sunHeught > 150){
                canvas.translate(mOffsetX,  mOffsetY + 150);
            }else{
                canvas.translate(mOffsetX,  sunHeught + mOffsetY );
            }
        }else if (isSun == 3){
                // Mode 3 applies only the tilt offset.
                canvas.translate(mOffsetX,  + mOffsetY );
        } else {
            // Any other mode, including the default 0, uses caveHeight unclamped, so a drawable
            // taller than the view pushes content down.
            canvas.translate(mOffsetX, caveHeight + mOffsetY);
        }
        super.onDraw(canvas);
        canvas.restore();
    }

    @Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        return super.hashCode();

    }

    public float getOffsetX() {
        return mOffsetX;
    }

    public float getOffsetY() {
        return mOffsetY;
    }

    public void setIsSun(int isDay) {
        this.isSun = isDay;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregisters only if still registered, so the registration does not outlive attachment to
        // a window.
        GyroscopeManager mInstance = GyroscopeManager.getInstance();
        Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (mInstance != null) {
            if (isAddGy) {
                isAddGy = false;
                mInstance.unregisterView(this);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final Context context = getContext();

        final DisplayMetrics metrics = ScreenUtils.getDisplayMetrics(context);
        //首先获取屏幕的密度
        float density = metrics.density;
        // Sizes come from the incoming measure specs, not from the measured result.
        int viewWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // 和上面获得的原理一样
        int viewHeight = MeasureSpec.getSize(heightMeasureSpec) - getPaddingLeft() - getPaddingRight();
        height = viewHeight;
        if (getDrawable() != null) {
            int draWidth = getDrawable().getIntrinsicWidth();
            int draHeight = getDrawable().getIntrinsicHeight();
            // 获取偏移量,取画布宽高的0.3进行偏移
            mLenX = Math.abs((draWidth - viewWidth) * 0.3f  );
            mLenY = Math.abs((draHeight - viewHeight) * 0.3f);
            //上面移动的高度
            caveHeight = draHeight / 2 - viewHeight / 2;
            //太阳上面移动的高度
            sunHeught = viewHeight / 8 - 10;
        }
    }

    /**
     * If no manager instance exists, isAddGy stays false, so a later call can still register.
     */
    public void addGyRoscope() {
        GyroscopeManager mInstance = GyroscopeManager.getInstance();
        Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + isAddGy);
        if (mInstance != null) {
            if (!isAddGy) {
                isAddGy = true;
                mInstance.registerView(this);
            }
        }
    }

    /**
     * Mirror of addGyRoscope; once the flag is cleared, further calls do nothing.
     */
    public void removeGyRoscope() {
        GyroscopeManager mInstance = GyroscopeManager.getInstance();
        Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + isAddGy);
        if (mInstance != null) {
            if (isAddGy) {
                isAddGy = false;
                mInstance.unregisterView(this);
            }
        }
    }
}
