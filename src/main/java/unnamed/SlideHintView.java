/*
 * Shows a hint view inside a container and animates it out and back in around scrolling. A
 * non-idle onScrollState plays the hide animators at once. An idle one pushes a value into an
 * RxJava stream that waits for 1000 ms of quiet and then calls showWithAnimation on the main
 * thread. The pendingShow, pendingShowAfterHide and pendingHide flags hold a request that arrives
 * during the opposite animation, so an end listener runs it later instead of interrupting.
 * Animators are built on first use and reused until the pixel value of 20 dp changes.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.FrameLayout;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class SlideHintView {
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final FrameLayout container;
    /**
     * Gates onScrollState. setContent and resume set it, hide and suspend clear it, and isVisible
     * returns it, so it can differ from the container's real visibility.
     */
    public boolean isShown;
    /**
     * Pixel value of 20 dp that the hide animators were built with; a different value forces a
     * rebuild.
     */
    public int lastHeightPx;

    public ObjectAnimator showSlideAnimator, showFadeAnimator;
    public AnimatorSet showSet;
    public ObjectAnimator hideSlideAnimator, hideFadeAnimator;
    public AnimatorSet hideSet;
    public long lastTriggerTime;
    /**
     * Upstream observer of the debounce chain, stored when the Observable from asObservable is
     * subscribed. It is null until then, and the null checks skip emissions before that.
     */
    public Observer<? super Integer> hideObserver;
    public final boolean autoHideEnabled = false;
    public final long debounceMillis = 500L;
    public boolean pendingShowAfterHide = false;
    /**
     * Pixel value of 20 dp that the show animators were built with.
     */
    public int lastOffsetPx;
    /**
     * Set when a hide arrives while the show slide runs; the show end listener then calls
     * hideWithAnimation.
     */
    public boolean pendingShow = false;
    /**
     * True from a non-idle scroll state until the next idle one, and it blocks showWithAnimation
     * meanwhile.
     */
    public boolean pendingHide;
    /**
     * Starts true, so the first resume takes effect.
     */
    public boolean suspended = true;
    /**
     * Blocks onScrollState and showWithAnimation, but hide and hideWithAnimation still work.
     */
    public boolean disabled = false;
    public boolean reverseDirection;

    public SlideHintView(FrameLayout container) {
        this.container = container;
        // Subscribing is what sets hideObserver. Because of subscribeOn(Schedulers.io()) that
        // happens on a background thread and may not be done when the constructor returns.
        setupDebounce();
    }

    /**
     * Hides at once without animation and clears isShown so scroll events are ignored; animators
     * and pending flags are left as they are.
     */
    public void hide() {
        if (container == null) return;
        isShown = false;
        container.setVisibility(View.GONE);
    }

    public void setContent(View sliderView) {
        if (container == null) return;

        isShown = true;
        // Runs before the container is made visible: if it was GONE the show animators play, and
        // if it was already VISIBLE the call returns early and only the child view is replaced.
        showWithAnimation();

        container.setVisibility(View.VISIBLE);
        container.removeAllViews();
        container.addView(sliderView);
    }

    public void onScrollState(boolean idle) {
        if (!isShown) return;
        if (container == null) return;
        if (disabled) return;
        // Idle clears pendingHide so a show is allowed again, then feeds the debounce; idle
        // signals at 0 ms and 700 ms give one show, at about 1700 ms.
        if (idle) {
            pendingHide = false;
            if (hideObserver != null) {
                hideObserver.onNext(1);
            }
        } else {
            // Set before hiding so that a debounced show firing during the scroll does nothing.
            pendingHide = true;
            hideWithAnimation();
        }
    }

    /**
     * Clears isShown without touching visibility, so onScrollState ignores events until resume.
     */
    public void suspend() {
        if (container == null) return;
        suspended = true;
        isShown = false;
    }

    public void resume() {
        if (!suspended) return;
        suspended = false;
        isShown = true;
    }

    /**
     * Returns a source that never emits by itself. Subscribing only stores the observer in
     * hideObserver, values are pushed through that field, and a later subscription replaces the
     * earlier observer.
     */
    public final Observable<Integer> asObservable() {
        return new Observable<Integer>() {
            @Override
            public void subscribeActual(Observer<? super Integer> observer) {
                hideObserver = observer;
            }
        };
    }

    public final void hideWithAnimation() {
        if (container == null || container.getVisibility() != View.VISIBLE) {
            return;
        }
        pendingShowAfterHide = false;
        // A hide during the show slide is deferred: pendingShow makes the show end listener call
        // this method again.
        if (showSlideAnimator != null && showSlideAnimator.isRunning()) {
            pendingShow = true;
            return;
        }
        // A hide within 600 ms of the last accepted one is dropped; see isThrottled.
        if (isThrottled()) {
            return;
        }
        int slideWidth = DisplayUtils.dp2px(AppContextHolder4.getContext(), 20f);
        // reverseDirection is read only when the animators are built, so a later setReverse takes
        // effect at the next rebuild.
        if (hideSlideAnimator == null || lastHeightPx != slideWidth) {
            lastHeightPx = slideWidth;
            int spacing = DisplayUtils.dp2px(AppContextHolder4.getContext(), 8f);
            // The slide ends at 20 dp plus 8 dp; if dp2px gives 40 and 16, that is 56, or -56 with
            // reverseDirection.
            if (reverseDirection) {
                hideSlideAnimator = ObjectAnimator.ofFloat(
                        container,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        0f,
                        -(slideWidth + spacing)
                );
            } else {
                hideSlideAnimator = ObjectAnimator.ofFloat(
                        container,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        0f,
                        (slideWidth + spacing)
                );
            }
            hideSlideAnimator.setDuration(500L);

            hideFadeAnimator = ObjectAnimator.ofFloat(
                    container,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    1f,
                    0f
            );
            hideFadeAnimator.setDuration(500L);

            hideSet = new AnimatorSet();
            hideSet.playTogether(hideSlideAnimator, hideFadeAnimator);
            // The listener sits on hideSlideAnimator, not hideSet. At its end the container goes
            // GONE, and a show that arrived during the hide goes back through the debounce instead
            // of running at once.
            hideSlideAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (container != null) {
                        container.setVisibility(View.GONE);
                    }
                    if (pendingShowAfterHide) {
                        pendingShowAfterHide = false;
                        if (hideObserver != null) {
                            hideObserver.onNext(1);
                        }
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
        }
        playAnimation(hideSet);
    }

    public void setupDebounce() {
        asObservable()
                .debounce(1000L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Integer value) {
                        showWithAnimation();
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Returns true when the last accepted call was less than 600 ms ago, and stores the time only
     * when returning false. For example, after an accepted call at 1000, a call at 1400 (delta
     * 400) is refused, and one at 1700 (delta 700) is accepted and stored. A delta of 0 or less is
     * never throttled.
     */
    public boolean isThrottled() {
        long currentTime = System.currentTimeMillis();
        long delta = currentTime - lastTriggerTime;
        if (0 < delta && delta < 600L) {
            return true;
        }
        lastTriggerTime = currentTime;
        return false;
    }


    public boolean isVisible() {
        return isShown;
    }

    public void setReverse(boolean reverse) {
        this.reverseDirection = reverse;
    }

    public final void showWithAnimation() {
        if (disabled) {
            return;
        }
        if (container == null) return;
        // Every call that gets this far clears pendingShow, even one that returns below.
        pendingShow = false;
        if (pendingHide) return;
        // A show asked for during the hide slide waits until the hide listener sends it through
        // the debounce again.
        if (hideSlideAnimator != null && hideSlideAnimator.isRunning()) {
            pendingShowAfterHide = true;
            return;
        }
        if (showSlideAnimator != null && showSlideAnimator.isRunning()) {
            return;
        }

        if (container.getVisibility() == View.VISIBLE) return;

        int slideWidth = DisplayUtils.dp2px(AppContextHolder4.getContext(), 20f);
        // The start offset is 20 dp plus 10 dp; if dp2px gives 40 and 20, the slide runs from 60,
        // or -60 with reverseDirection, to 0 over 800 ms.
        if (showSlideAnimator == null || lastOffsetPx != slideWidth) {
            lastOffsetPx = slideWidth;
            int spacing = DisplayUtils.dp2px(AppContextHolder4.getContext(), 10f);
            showSlideAnimator = ObjectAnimator.ofFloat(
                    container,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    DisplayUtils.dp2px(AppContextHolder4.getContext(), 57f),
                    0f
            );
            if (reverseDirection) {
                showSlideAnimator = ObjectAnimator.ofFloat(
                        container,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        -(slideWidth + spacing),
                        0f
                );
            } else {
                showSlideAnimator = ObjectAnimator.ofFloat(
                        container,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        slideWidth + spacing,
                        0f
                );
            }
            showSlideAnimator.setDuration(800L);

            showFadeAnimator = ObjectAnimator.ofFloat(
                    container,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    0f,
                    1f
            );
            showFadeAnimator.setDuration(800L);

            showSet = new AnimatorSet();
            showSet.playTogether(showFadeAnimator, showSlideAnimator);

            // At its end the listener resets translationX to 0 and runs any hide that was
            // requested during the show.
            showSlideAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (container != null) {
                        container.setTranslationX(0f);
                    }
                    if (pendingShow) {
                        pendingShow = false;
                        hideWithAnimation();
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
        }
        playAnimation(showSet);
    }

    /**
     * Visibility is set before start so the show animation can be seen; for a hide the container
     * is already VISIBLE, and the hide listener sets GONE at the end.
     */
    public void playAnimation(AnimatorSet set) {
        if (set != null && container != null) {
            container.setVisibility(View.VISIBLE);
            set.start();
        }
    }
}
