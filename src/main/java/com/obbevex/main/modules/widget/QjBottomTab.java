/*
 * Bottom navigation tab that shows a static icon or a Lottie animation above a title, with an
 * optional red dot. Callers first supply the icon, the animation asset names and the title through
 * one of the two setters. The tab-strip library then calls setChecked, which switches between the
 * checked look (colored bold title and the checked animation) and the default look (plain title
 * and the default icon or default animation). Both animator helpers drive the same
 * LottieAnimationView, so each path stops or cancels the other helper before starting its own.
 */
package com.obbevex.main.modules.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.taldalin.tianqi.R;

import unnamed.LottieLoadingHelper;
import unnamed.Logger3;
import unnamed.LottieAssetPath;
import unnamed.StringDecoder;

/**
 * 底部自定义布局
 */
public class QjBottomTab extends QjBaseMainTabItem {
    public final ImageView iconImage;
    public final LottieAnimationView lottieView;
    public final TextView titleView;
    public final ImageView redDotView;

    /**
     * Icon for the unchecked state; it stays null until one of the icon setters runs.
     */
    public Drawable defaultDrawable;
    /**
     * Both helpers wrap the single lottieView, so setChecked stops or cancels one before starting
     * the other.
     */
    public LottieLoadingHelper checkedAnimator = null;
    public LottieLoadingHelper defaultAnimator = null;
    /**
     * LottieAssetPath splits each asset name into a file name and an image folder. An empty or
     * null defaultAnimation makes the unchecked state show iconImage instead of an animation.
     */
    public String checkedAnimation;
    public String defaultAnimation;
    /**
     * ARGB colors, where the leading 0xFF makes them fully opaque. setChecked reads them each time
     * it runs, so the color setters take effect on the next state change.
     */
    public int defaultTextColor = 0xFF666666;
    public int checkedTextColor = 0xFF2EB7F3;

    public QjBottomTab(Context context) {
        this(context, null);
    }

    public QjBottomTab(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QjBottomTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attaches the layout to this view, so the findViewById calls below must come after this
        // inflate.
        LayoutInflater.from(context).inflate(R.layout.qj_view_bottom_tab,this,true);
        iconImage = findViewById(R.id.icon_tab_img);
        lottieView = findViewById(R.id.icon_tab_lottie);
        titleView = findViewById(R.id.tv_title);
        redDotView = findViewById(R.id.icon_red_dot);
        checkedAnimator = new LottieLoadingHelper(lottieView);
        defaultAnimator = new LottieLoadingHelper(lottieView);
        redDotView.setVisibility(View.GONE);
    }

    /**
     * 关闭红点
     */
    @Override
    public void hideRedDot() {
        final ImageView imageView = redDotView;
        // The null check covers a layout without the dot id. A dot that is already hidden or
        // invisible is left as it is.
        if (imageView != null && imageView.getVisibility() == View.VISIBLE){
            redDotView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showRedDot() {
        final ImageView imageView = redDotView;
        if (imageView == null){
            return;
        }
       redDotView.setVisibility(View.VISIBLE);
    }

    /**
     * Sets only the default icon and the checked animation and leaves defaultAnimation unchanged,
     * so the unchecked state uses the static icon unless an earlier call set an animation. An
     * empty title keeps the current text.
     */
    public void setDefaultIconAndTitle(@DrawableRes int iconRes,
                                          String checkedAnim,
                                          String tabTitle) {
        defaultDrawable = ContextCompat.getDrawable(getContext(), iconRes);
        checkedAnimation = checkedAnim;
        if (!TextUtils.isEmpty(tabTitle)){
            titleView.setText(tabTitle);
        }
    }
    /**
     * Unlike setDefaultIconAndTitle, this also sets the default animation, and it writes the title
     * even when the title is empty.
     */
    public void setIconAnimationAndTitle(@DrawableRes int iconRes,
                                         String checkedAnim,
                                         String defaultAnim,
                                         String tabTitle) {
        defaultDrawable = ContextCompat.getDrawable(getContext(), iconRes);
        checkedAnimation = checkedAnim;
        defaultAnimation = defaultAnim;
        titleView.setText(tabTitle);
    }

    /**
     * 调整动画的paddding
     */
    public void adjustAnimationPadding(){
        // The padding values are raw pixels, not dp.
        lottieView.setPadding(1, 0, 1, 4);
    }

    /**
     * 设置默认状态视图
     */
    public final void refreshDefaultView() {
        // With no default animation, the static icon is shown and the Lottie view is hidden.
        // Otherwise the icon is hidden and the default animation restarts on the shared view.
        if (TextUtils.isEmpty(defaultAnimation)) {
            iconImage.setVisibility(View.VISIBLE);
            lottieView.setVisibility(View.GONE);
        } else {
            iconImage.setVisibility(View.GONE);
            String fileName = LottieAssetPath.getFileName(defaultAnimation);
            String folderName = LottieAssetPath.getImageFolder(defaultAnimation);
            lottieView.setImageAssetsFolder(folderName);
            if (defaultAnimator != null) {
                defaultAnimator.reset();
                // Resets before playing so the animation restarts from a clean state. The final
                // flag is true here and false for the checked animation.
                defaultAnimator.play(getContext(), null, fileName, true);
            }
        }
    }

    /**
     * 获取标题
     */
    @Override
    public String getTitle() {
        return titleView.getText().toString();
    }

    /**
     * 停止默认动画
     */
    public final void stopDefaultAnimation(){
        if (TextUtils.isEmpty(defaultAnimation)){
            return;
        }
        if (defaultAnimator != null) {
            defaultAnimator.stop();
        }
    }

    @Override
    public void setChecked(boolean checked) {
        if (checked) {
            // Stops the default animation first because the checked animation reuses the same
            // Lottie view.
            stopDefaultAnimation();
            // Without a checked animation the icon stays visible and switches to its selected
            // drawable state. With one, the icon is hidden so the animation takes its place.
            if (TextUtils.isEmpty(checkedAnimation)) {
                iconImage.setSelected(true);
            } else {
                iconImage.setVisibility(View.GONE);
            }
            lottieView.setVisibility(View.VISIBLE);
            titleView.setTextColor(checkedTextColor);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            String fileName = LottieAssetPath.getFileName(checkedAnimation);
            String folderName = LottieAssetPath.getImageFolder(checkedAnimation);
            lottieView.setImageAssetsFolder(folderName);
            if (checkedAnimator != null) {
                // The cancelled flag is cleared before replaying here and set after cancelling
                // when the tab is unchecked.
                checkedAnimator.cancelled = false;
                checkedAnimator.reset();
                checkedAnimator.play(getContext(), null, fileName, false);
            }

        } else {
            // Clears the selected state only for a static icon; when a default animation exists,
            // refreshDefaultView hides the icon anyway.
            if (TextUtils.isEmpty(defaultAnimation)) {
                iconImage.setSelected(false);
            }
            iconImage.setImageDrawable(defaultDrawable);
            titleView.setTextColor(defaultTextColor);
            titleView.setTypeface(Typeface.DEFAULT);
            // Cancels and resets the checked animation before refreshDefaultView reuses the shared
            // Lottie view.
            if (checkedAnimator != null) {
                checkedAnimator.cancel();
                Logger3.e(StringDecoder.decode(new byte[]{}, new byte[]{}), checkedAnimator+StringDecoder.decode(new byte[]{}, new byte[]{}));
                checkedAnimator.cancelled = true;
                checkedAnimator.reset();
            }
            refreshDefaultView();
        }
    }

    /**
     * The library's badge, title and drawable setters do nothing here. Titles and icons are set
     * through the dedicated setters above.
     */
    @Override
    public void setHasMessage(boolean hasMessage) {

    }

    @Override
    public void setMessageNumber(int number) {

    }

    @Override
    public void setTitle(String title) {

    }

    @Override
    public void setDefaultDrawable(Drawable drawable) {

    }

    @Override
    public void setSelectedDrawable(Drawable drawable) {

    }

    public void setTextCheckedColor(@ColorInt int color) {
        checkedTextColor = color;
    }

    public void setTextDefaultColor(@ColorInt int color) {
        defaultTextColor = color;
    }
}
