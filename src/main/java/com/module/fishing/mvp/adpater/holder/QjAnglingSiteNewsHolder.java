/*
 * Holds a list row that shows a news view created by a shared manager. On its first bind it fills
 * the news frame with that view and registers a result callback with the manager. Each result is
 * passed to whichever listener the adapter has set by then. When the created view reports it has
 * loaded, the row container is handed to setViewGone. setShowNewsTitle slides the title in or out
 * and swaps the container background, and skips the work when the title already has the requested
 * visibility.
 */
package com.module.fishing.mvp.adpater.holder;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.taldalin.tianqi.R;

import java.util.List;

import unnamed.AdManager;
import unnamed.DataLoadListener;
import unnamed.RequestListener2;
import unnamed.StringDecoder;
import unnamed.ViewSlideAnimator;

public class QjAnglingSiteNewsHolder extends QjAnglingSiteHolder {
    public FrameLayout flyNews;
    public TextView tvAnglingNewsTitle;
    public FragmentManager fragmentManager;
    /**
     * Container whose background changes with the title state and which is passed to setViewGone
     * once the news view loads.
     */
    private final View rootLl;
    /**
     * Keeps the frame filling and listener registration to one time per holder, even though
     * bindData runs on each rebind.
     */
    private boolean isAdded;

    /**
     * Read each time a result arrives, so a listener set after binding still receives later
     * results; while it is null, results are dropped.
     */
    public RequestListener2 requestListener;

    public QjAnglingSiteNewsHolder(@NonNull View itemView, FragmentManager fragmentManager) {
        super(itemView);
        this.fragmentManager = fragmentManager;
        flyNews = itemView.findViewById(R.id.flyNews);
        tvAnglingNewsTitle = itemView.findViewById(R.id.tv_angling_news_title);
        rootLl = itemView.findViewById(R.id.layout_container);

    }

    @Override
    public void bindData(Object item, List<Object> payloads) {
        super.bindData(item, payloads);
        if (!isAdded) {
            // Set before the null check, so if the frame is missing from the layout, the holder
            // never tries again.
            isAdded = true;
            if (null != flyNews) {
                // Clears the frame first so that it holds only the newly created view.
                flyNews.removeAllViews();
                FrameLayout childView = AdManager.getInstance().createAdView(mContext,
                        "",
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        getLifecycle(), new DataLoadListener() {
                            @Override
                            public void onLoaded() {
                                setViewGone(rootLl);
                            }
                        });
                flyNews.addView(childView);
                AdManager.getInstance().registerListener(StringDecoder.decode(new byte[]{}, new byte[]{}), new RequestListener2() {

                    @Override
                    public void onResult(boolean status) {
                        // Forwards the status as it is; nothing is cached, so results that arrive
                        // before a listener is set are lost.
                        if (null != requestListener) {
                            requestListener.onResult(status);
                        }
                    }
                });
            }
        }
    }

    public void setShowNewsTitle(boolean value) {

        // Layouts without the title view make this method do nothing.
        if (tvAnglingNewsTitle == null) {
            return;
        }
        if (value) {
            // The early return keeps a visible title from being slid in again and its background
            // from being reset.
            if (tvAnglingNewsTitle.getVisibility() == View.VISIBLE) {
                return;
            }
            // The background is switched and the slide-in started before the title becomes
            // visible, so the title shows at once.
            rootLl.setBackgroundResource(R.drawable.qj_item_anglingsite_background);
            ViewSlideAnimator.slideInWithSpinner(tvAnglingNewsTitle, null);
            tvAnglingNewsTitle.setVisibility(View.VISIBLE);
        } else {
            if (tvAnglingNewsTitle.getVisibility() == View.GONE) {
                return;
            }
            // Hiding switches the container to a plain white background right away, while the
            // title stays visible until its slide-out ends.
            rootLl.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            ObjectAnimator mAnimatorSet = ViewSlideAnimator.slideOutToBottom(tvAnglingNewsTitle);
            // If no animator is returned, the title keeps its current visibility, so a later hide
            // call will run this branch again.
            if (mAnimatorSet != null) {
                mAnimatorSet.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // The title can be cleared while the animation runs, so it is checked
                        // again before it is hidden.
                        if (tvAnglingNewsTitle == null) {
                            return;
                        }
                        tvAnglingNewsTitle.setVisibility(View.GONE);
                    }
                });
            }
        }
    }
    /**
     * Takes effect even after the first bind, since the registered callback reads the field each
     * time.
     */
    public void setSingleNewsRequestListener(RequestListener2 requestListener){
        this.requestListener = requestListener;
    }

}
