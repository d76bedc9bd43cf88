/*
 * Base for video-list rows in a RecyclerView: a row tap scrolls the list so the tapped row lands
 * under a 16:9 player-height band, then gives it playback. Playback moves through
 * changePlayerView, which pauses the holder held in the shared static sCurVideoPlayHolder with
 * onPauseAuto, stores itself there and calls its own onResumeAuto. Each holder puts itself in its
 * item view's tag, so the scroll code can get a holder back from a RecyclerView child. A cover
 * view over the player fades in or out, and its enabled flag records whether it is still showing.
 */
package com.module.weathernews.holders.video;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;

import java.lang.ref.WeakReference;

import unnamed.DisplayUtils;
import unnamed.StringDecoder;

public abstract class QjBaseNewsInfoVideoHolder extends RecyclerView.ViewHolder {

    /**
     * Shared by every instance: the holder that changePlayerView last gave playback to, or null
     * before the first handoff.
     */
    public static QjBaseNewsInfoVideoHolder sCurVideoPlayHolder;
    /**
     * Set to true once autoPlayTargetPosition has started a scroll; nothing here sets it back to
     * false.
     */
    public static boolean                   sIsClicked;
    public static boolean                   sIsDisable;
    /**
     * Height of a full-width 16:9 player, computed once per holder; for a 1080 px wide screen,
     * 1080*9/16 = 9720/16 = 607 after integer division.
     */
    private final int                  mChangeHeight;
    public        int                  mPosition;
    public        View                 mCoverView;
    public        WeakReference<Activity> mWeakReference;
    private       ObjectAnimator       mAlphaAnim;


    public QjBaseNewsInfoVideoHolder(@NonNull View itemView, Activity activity, View coverView) {
        super(itemView);
        mChangeHeight = DisplayUtils.getScreenWidth(activity) * 9 / 16;
        mCoverView = coverView;
        mWeakReference = new WeakReference<>(activity);
        // autoPlayTargetPosition depends on this tag to find the holder behind a visible child
        // view.
        itemView.setTag(this);
    }

    /**
     * When something is already playing, the scroll anchor is the playing row rather than this
     * row.
     */
    public void doItemClick() {
        int position = mPosition;
        if (sCurVideoPlayHolder != null) {
            position = sCurVideoPlayHolder.mPosition;
        }
        autoPlayTargetPosition(position, mPosition);
    }

    public void setOnItemClickListener(View holderView) {
        if (holderView == null) {
            return;
        }
        holderView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                        Tracker.onClick(view);
                doItemClick();
            }
        });
    }

    /**
     * @param toPosition 当前播放的位置
     * @param position   要播放的位置
     */
    public void autoPlayTargetPosition(final int toPosition, final int position) {
        try {
            RecyclerView recyclerView = (RecyclerView) itemView.getParent();
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            // getChildAt takes an index among the visible children, so adapter positions are
            // shifted by the first visible position. A row that is off screen gives null, and the
            // resulting exception goes to the catch below.
            int firstItemPosition = layoutManager.findFirstVisibleItemPosition();
            // 目标item
            View clickView = recyclerView.getChildAt(position - firstItemPosition);
            // 视频播放item
            View playView = recyclerView.getChildAt(toPosition - firstItemPosition);
            int scrollY;
            int clickViewBottom;
            int clickViewTop = clickView.getTop();
            clickViewBottom = clickView.getBottom();
            int playTargetTop = playView.getTop();
            // A playing row that is partly scrolled off the top is treated as if its top were at
            // 0.
            if (playTargetTop < 0) {
                playTargetTop = 0;
            }
            // A playing row whose top is at least one player height down is not used as the
            // anchor, so the scroll starts from zero.
            if (playTargetTop >= mChangeHeight) {
                playTargetTop = clickViewTop;
            }
            // Worked example with mChangeHeight 607: a tapped row with top 800 and bottom 1400,
            // anchored at 0, gives scrollY 800 and leaves its bottom at 600, which is below 607.
            // scrollY is then reset to 1400-607-50 = 743, so the bottom ends at 657.
            scrollY = clickViewTop - playTargetTop;
            int scrollHeight = clickViewBottom - scrollY;
            if (scrollHeight < mChangeHeight) {
                scrollY = clickViewBottom - mChangeHeight - 50;
            }
            recyclerView.smoothScrollBy(0, scrollY);
            sIsClicked = true;
            // Only a holder whose cover is still enabled is switched. startCoverAnim(false)
            // disables the cover, so a row that is already revealed is not restarted.
            View targetView = recyclerView.getChildAt(position - firstItemPosition);
            if (targetView.getTag() instanceof QjBaseNewsInfoVideoHolder) {
                QjBaseNewsInfoVideoHolder holder = (QjBaseNewsInfoVideoHolder) targetView.getTag();
                if (holder.mCoverView != null && holder.mCoverView.isEnabled()) {
                    holder.changePlayerView();
                }
            }

        } catch (Exception e) {
            // Any failure, such as a wrong parent or layout-manager type or a null child, is only
            // logged; no scroll or handoff happens.
            e.printStackTrace();
        }
    }

    /**
     * Listeners are removed before cancel because cancelling an Animator still fires
     * onAnimationEnd, which would otherwise hide a cover that has just been restored.
     */
    public void cancelAlphaAnim() {
        if (mAlphaAnim != null) {
            mCoverView.setAlpha(1f);
            mCoverView.setEnabled(true);
            mAlphaAnim.removeAllListeners();
            mCoverView.setVisibility(View.VISIBLE);
            mAlphaAnim.cancel();
        }
    }

    public void changePlayerView() {

        if (sCurVideoPlayHolder != null) {
            int curPosition = sCurVideoPlayHolder.mPosition;
            // When the same row is tapped again, only onResumeAuto runs again; the row is not
            // paused first.
            if (sCurVideoPlayHolder != this) {
                sCurVideoPlayHolder.onPauseAuto();
            }
        }
        sCurVideoPlayHolder = this;
        onResumeAuto();
    }

    public void startCoverAnim(final boolean show) {
        // Cancelling first ensures that at most one alpha animator runs per holder.
        cancelAlphaAnim();
        //是否覆盖显示图片
        if (show) {
            mCoverView.setEnabled(true);
            mAlphaAnim = ObjectAnimator.ofFloat(mCoverView, StringDecoder.decode(new byte[]{}, new byte[]{}), 0f, 1f);
        } else {
            // A disabled cover marks this row as revealed, which is what the isEnabled checks
            // read.
            mCoverView.setEnabled(false);
            mAlphaAnim = ObjectAnimator.ofFloat(mCoverView, StringDecoder.decode(new byte[]{}, new byte[]{}), 1f, 0f);
        }
        mAlphaAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Only the fade-out ends by making the cover GONE; a fade-in leaves it visible at
                // full alpha.
                if (mCoverView != null && !show) {
                    mCoverView.setVisibility(View.GONE);
                }
            }
        });
        mAlphaAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        mAlphaAnim.setDuration(300);
        mAlphaAnim.start();
    }

    public abstract void onPause();

    public abstract void onResume();

    public abstract void onPauseAuto();

    public abstract void onResumeAuto();


    public abstract void onDestroyed();

    public abstract boolean onBackPressed();
}
