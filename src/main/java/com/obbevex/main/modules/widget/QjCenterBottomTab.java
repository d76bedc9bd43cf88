/*
 * Raised center tab of the bottom bar, showing either a static image or a Lottie animation.
 * setTabIcon and setTabAnim each show one of the two views and hide the other, so the last call
 * decides what appears. The tab keeps only a title string for the library and ignores checked
 * state, red dots and badges.
 */
package com.obbevex.main.modules.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.taldalin.tianqi.R;

import unnamed.LottieLoadingHelper;
import unnamed.LottieAssetPath;

/**
 * 中间凸起的布局
 */
public class QjCenterBottomTab extends QjBaseMainTabItem {

    public ImageView iconImage;
    public LottieAnimationView lottieView;
    public LottieLoadingHelper animator;
    /**
     * Stored by setTitle and returned by getTitle; it is null until setTitle runs.
     */
    public String tabTitle;
    public QjCenterBottomTab(Context context) {
        this(context,null);
    }

    public QjCenterBottomTab(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public QjCenterBottomTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Because attachToRoot is true, inflate returns this view itself, so v.findViewById
        // searches the newly inflated children.
        View v = LayoutInflater.from(context).inflate(R.layout.qj_view_center_bottom_tab, this, true);
        iconImage = v.findViewById(R.id.icon_tab_img);
        lottieView = v.findViewById(R.id.icon_tab_lottie);
        animator = new LottieLoadingHelper(lottieView);
    }

    /**
     * 设置按钮图片资源
     */
    public void setTabIcon(int resId){
        iconImage.setVisibility(View.VISIBLE);
        lottieView.setVisibility(View.GONE);
        iconImage.setImageResource(resId);
    }

    /**
     * 设置点击动画
     */
    public void setTabAnim(String tabAnim){
        // Hides the static icon and then sets the image folder before playing. A running animation
        // is reset and restarted rather than stacked.
        iconImage.setVisibility(View.GONE);
        lottieView.setVisibility(View.VISIBLE);
        String fileName = LottieAssetPath.getFileName(tabAnim);
        String folderName = LottieAssetPath.getImageFolder(tabAnim);
        lottieView.setImageAssetsFolder(folderName);
        if (animator != null) {
            // Clears the cancelled flag before reset and play, the same way QjBottomTab handles
            // its checked animation.
            animator.cancelled = false;
            animator.reset();
            animator.play(getContext(), null, fileName, true);
        }
    }

    @Override
    public String getTitle() {
        return tabTitle;
    }

    @Override
    public void setDefaultDrawable(Drawable drawable) {

    }

    @Override
    public void setSelectedDrawable(Drawable drawable) {

    }

    @Override
    public void showRedDot() {

    }

    @Override
    public void hideRedDot() {

    }

    @Override
    public void setHasMessage(boolean hasMessage) {

    }

    @Override
    public void setMessageNumber(int number) {

    }

    @Override
    public void setTitle(String title) {
        tabTitle = title;
    }

    /**
     * Checked state has no visual effect on this tab.
     */
    @Override
    public void setChecked(boolean checked) {

    }
}
