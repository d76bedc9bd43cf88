/*
 * Displays one tip at a time. setTips maps the entity's status to a string resource and to one of
 * three styling routines, records the status and sets the text. show and dismiss call
 * TipsAnimator, switch visibility and then schedule a margin reset. The four is...Status queries
 * compare against the last recorded status.
 */
package com.taldalin.weather.tips;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.taldalin.tianqi.R;

import java.util.Date;

import unnamed.DateUtils3;
import unnamed.DensityUtils;
import unnamed.TipsAnimator;

public class QjTipsTextView extends AppCompatTextView {

    /**
     * Keeps its previous text when setTips reaches the default case.
     */
    private String mTips = "";
    /**
     * Volatile, so a read of the status from another thread sees the latest value written by
     * setTips.
     */
    private volatile QjTipsStatus mCurTipsStatus = QjTipsStatus.idle;


    public QjTipsTextView(Context context) {
        super(context);
    }

    private void initLocationTips() {
        Drawable drawable = getResources().getDrawable(isSelected() ? R.mipmap.qj_status_unnetwork_tips : R.mipmap.qj_status_unnetwork_white_tips);
        //对图片进行重新测量
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

        // setCompoundDrawables draws each drawable with the bounds it already has, so each one is
        // sized to its minimum width and height first; only this right arrow is attached.
        Drawable rightDrawable = getResources().getDrawable(R.mipmap.qj_permission_warning_jiantou_orange);
        rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
        //放置图片到指定的位置
        setCompoundDrawables(null, null, rightDrawable, null);

        setTextColor(getResources().getColor(R.color.app_theme_tips_color));
    }

    private void initRefreshTips() {
        Drawable drawable = getResources().getDrawable(isSelected() ? R.mipmap.qj_status_refresh_tips : R.mipmap.qj_status_refresh_white_tips);
        //对图片进行重新测量
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        //放置图片到指定的位置
        setCompoundDrawables(null, null, null, null);

        // A color state list lets the text color follow view states such as selection; if parsing
        // fails, the error is printed and the previous color stays.
        try {
            XmlResourceParser parser = getResources().getXml(R.color.qj_common_tips_txt_color);
            setTextColor(ColorStateList.createFromXml(getResources(), parser));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public QjTipsTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public QjTipsTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Has the same effect as initRefreshTips: it removes every compound drawable and applies the
     * common tips color state list.
     */
    public void initTips() {
        Drawable drawable = getResources().getDrawable(isSelected() ? R.mipmap.qj_status_unnetwork_tips : R.mipmap.qj_status_unnetwork_white_tips);
        //对图片进行重新测量
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

        //放置图片到指定的位置
        setCompoundDrawables(null, null, null, null);
        try {
            XmlResourceParser parser = getResources().getXml(R.color.qj_common_tips_txt_color);
            setTextColor(ColorStateList.createFromXml(getResources(), parser));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Waits 200 ms, then sets the top margin to 0 dp whatever the visibility is at that moment;
     * the cast means the view must be a child of a LinearLayout, or a ClassCastException is thrown
     * when the Runnable runs.
     */
    private void mergeLayout() {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getVisibility() == VISIBLE) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getLayoutParams();
                    layoutParams.topMargin = DensityUtils.dp2px(getContext(), 0.0F);
                    setLayoutParams(layoutParams);
                } else {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getLayoutParams();
                    layoutParams.topMargin = DensityUtils.dp2px(getContext(), 0.0F);
                    setLayoutParams(layoutParams);
                }
            }
        }, 200);
    }

    public void dismiss() {
        // Visibility becomes GONE right after TipsAnimator.hide is called, and the margin reset
        // follows 200 ms later.
        TipsAnimator.hide(this);
        setVisibility(GONE);

        mergeLayout();
    }

    public boolean isGPSStatus() {
        return mCurTipsStatus == QjTipsStatus.gps;
    }

    public boolean isLocationStatus() {
        return mCurTipsStatus == QjTipsStatus.location;
    }

    public boolean isNetStatus() {
        return mCurTipsStatus == QjTipsStatus.unnetwork_cache;
    }

    public boolean isTimeStatus() {
        return mCurTipsStatus == QjTipsStatus.time_invalidate;
    }

    public void setTips(QjTipsEntity entity) {
        // A switch on a null status throws NullPointerException, so every entity passed here needs
        // a status. location, unnetwork_cache, time_invalidate and gps get the warning-arrow
        // style; network_cache and refresh_loading get the plain style.
        switch (entity.status) {
            case location:
                mTips = getResources().getString(R.string.comm_tips_location);
                initLocationTips();
                break;
            case network_cache:
                mTips = getResources().getString(R.string.comm_tips_network_cache);
                initTips();
                break;
            case unnetwork_cache:
                mTips = getResources().getString(R.string.comm_tips_unnetwork_cache);
                initLocationTips();
                break;
            case time_invalidate:
                mTips = getResources().getString(R.string.comm_tips_time_invalidate);
                initLocationTips();
                break;
            case refresh_loading:
                mTips = getResources().getString(R.string.comm_tips_refresh_loading);
                initTips();
                break;
            case refresh_finish:
                mTips = getResources().getString(R.string.comm_tips_refresh);
                // The refresh string is used as a format pattern with one argument, the current
                // time as formatted by DateUtils3.
                String timeStr = DateUtils3.format(new Date());
                mTips = String.format(mTips, timeStr);
                initRefreshTips();
                break;
            case gps:
                mTips = getResources().getString(R.string.comm_tips_gps);
                initLocationTips();
                break;
            default:
                break;
        }
        // Recorded after the switch even in the default case, so the status queries reflect the
        // last entity set, including one with no matching case.
        mCurTipsStatus = entity.status;
        setText(mTips);
    }

    public void show() {
        // Mirrors dismiss: animator first, then visibility, then the delayed margin reset.
        TipsAnimator.show(this);
        setVisibility(VISIBLE);

        mergeLayout();
    }
}
