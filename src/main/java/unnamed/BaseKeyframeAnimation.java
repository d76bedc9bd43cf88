/*
 * Turns a global progress value into an animated value by way of keyframes. The constructor picks
 * an empty, single or multi keyframe set by list size. setProgress clamps and stores progress and
 * notifies listeners when the set reports a change, and getValue asks the subclass for a value at
 * the current keyframe's interpolated progress. The multi set tracks which keyframe is current, so
 * its isValidFor check inside setProgress must run before getCurrentKeyframe is read.
 */
package unnamed;

import android.view.animation.Interpolator;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.value.Keyframe;

import java.util.ArrayList;
import java.util.List;

/** @noinspection unused, UnusedReturnValue*/
public abstract class BaseKeyframeAnimation<K, A> {

    public final List<AnimationUpdateListener> listeners = new ArrayList<>(1);
    @Nullable
    public ValueCallback<A> valueCallback;
    public boolean paused = false;
    public final KeyframeSet<K> keyframes;
    public float progress = 0f;
    // These are just caches. They should be treated as if they aren't here.
    @Nullable
    public A cachedValue = null;
    /**
     * -1 marks not yet computed; keyframes is final, so once filled these are never refreshed.
     */
    public float cachedStartProgress = -1f;
    public float cachedEndProgress = -1f;

    public BaseKeyframeAnimation(List<? extends Keyframe<K>> keyframes) {
        this.keyframes = createKeyframeSet(keyframes);
    }

    public interface AnimationUpdateListener {
        void onValueChanged();
    }

    public void addListener(AnimationUpdateListener listener) {
        listeners.add(listener);
    }

    public Keyframe<K> getCurrentKeyframe() {
        Trace.beginSection("");
        Keyframe<K> keyframe = keyframes.getCurrentKeyframe();
        Trace.endSection("");
        return keyframe;
    }

    @FloatRange(from = 0f, to = 1f)
    public float getEndProgress() {
        if (cachedEndProgress == -1f) {
            cachedEndProgress = keyframes.getEndProgress();
        }

        return cachedEndProgress;
    }

    /*
     * Progress of the current keyframe after applying its interpolator
     */
    public float getInterpolatedProgress() {
        Keyframe<K> currentKeyframe = getCurrentKeyframe();
        if (currentKeyframe == null || currentKeyframe.isStatic()) {
            return 0f;
        }

        return currentKeyframe.interpolator.getInterpolation(getLinearProgress());
    }

    /**
     * Fraction through the current keyframe, 0 while paused or for a static keyframe: for a
     * keyframe spanning 0.2 to 0.6 at progress 0.4, (0.4 - 0.2) / (0.6 - 0.2) = 0.5. With an empty
     * set this throws from getCurrentKeyframe.
     */
    public float getLinearProgress() {
        if (paused) {
            return 0f;
        }
        Keyframe<K> keyframe = getCurrentKeyframe();
        return keyframe.isStatic() ? 0f : (progress - keyframe.getStartProgress()) / (keyframe.getEndProgress() - keyframe.getStartProgress());
    }

    public float getProgress() {
        return progress;
    }

    @FloatRange(from = 0f, to = 1f)
    public final float getStartProgress() {
        if (cachedStartProgress == -1f) {
            cachedStartProgress = keyframes.getStartProgress();
        }
        return cachedStartProgress;
    }

    public abstract A getValueInternal(
            Keyframe<K> keyframe,
            float linearProgress);

    public A getValue() {
        float linearProgress = getLinearProgress();

        // isCachedFor also records linearProgress, so a repeat call at the same progress (and, for
        // a multi set, the same keyframe) returns cachedValue; with a value callback set, this
        // check is skipped and the value is always recomputed.
        if (valueCallback == null && keyframes.isCachedFor(linearProgress)) {
            return cachedValue;
        }

        Keyframe<K> keyframe = getCurrentKeyframe();

        A value;
        // Without both axis interpolators, the keyframe's single interpolator is applied through
        // getInterpolatedProgress; with both, getValueSplit gets raw linear progress plus each
        // axis's interpolated fraction.
        if (keyframe.xInterpolator == null || keyframe.yInterpolator == null) {
            value = getValueInternal(keyframe, getInterpolatedProgress());
        } else {
            // 如果自定义了xy方向的插值器，则会调用此方法拿到xy的值
            value = getValueSplit(keyframe, linearProgress, keyframe.xInterpolator.getInterpolation(linearProgress), keyframe.yInterpolator.getInterpolation(linearProgress));
        }

        cachedValue = value;
        return value;
    }

    /**
     * The default rejects split values, so subclasses whose keyframes set both x and y
     * interpolators must override it.
     */
    public A getValueSplit(Keyframe<K> keyframe, float linearProgress,
                              float interpolatedX, float interpolatedY) {
        throw new UnsupportedOperationException("This animation does not support split dimensions!");
    }

    public void notifyListeners() {
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onValueChanged();
        }
    }

    public void pause() {
        paused = true;
    }

    /**
     * An empty set ignores progress. Input is clamped to the set's range, so 0.95 becomes 0.9 when
     * the last keyframe ends at 0.9, and a value exactly equal to the stored one returns without
     * notifying.
     */
    public void setProgress(@FloatRange(from = 0f, to = 1f) float progress) {
        if (keyframes.isEmpty()) {
            return;
        }
        if (progress < getStartProgress()) {
            progress = getStartProgress();
        } else if (progress > getEndProgress()) {
            progress = getEndProgress();
        }
        if (progress == this.progress) {
            return;
        }
        this.progress = progress;
        // isValidFor decides whether listeners hear about the change and, for a multi set, moves
        // the current keyframe when progress leaves it.
        if (keyframes.isValidFor(this.progress)) {
            notifyListeners();
        }
    }

    /**
     * The old callback is detached by passing null to it before the new one is attached, and the
     * single field links each animation to at most one callback.
     */
    public void setValueCallback(@Nullable ValueCallback<A> valueCallback) {
        if (this.valueCallback != null) {
            this.valueCallback.setAnimation(null);
        }
        this.valueCallback = valueCallback;
        if (valueCallback != null) {
            valueCallback.setAnimation(this);
        }
    }

    public interface KeyframeSet<T> {
        Keyframe<T> getCurrentKeyframe();

        @FloatRange(from = 0f, to = 1f)
        float getStartProgress();

        @FloatRange(from = 0f, to = 1f)
        float getEndProgress();

        boolean isValidFor(float progress);

        boolean isCachedFor(float progress);

        boolean isEmpty();
    }

    /**
     * Used for an empty list: it reports a range of 0 to 1 and is never valid, and it throws if
     * asked for a keyframe or cache state, so no value may be read from such an animation.
     */
    public static final class EmptyKeyframeSet<T> implements KeyframeSet<T> {

        public EmptyKeyframeSet() {
        }

        @Override
        public Keyframe<T> getCurrentKeyframe() {
            throw new IllegalStateException("not implemented");
        }

        @Override
        public float getStartProgress() {
            return 0;
        }

        @Override
        public float getEndProgress() {
            return 1;
        }

        @Override
        public boolean isValidFor(float progress) {
            return false;
        }

        @Override
        public boolean isCachedFor(float progress) {
            throw new IllegalStateException("not implemented");
        }

        @Override
        public boolean isEmpty() {
            return true;
        }
    }

    /**
     * Keeps only the first list element, and is valid for notification only when that keyframe is
     * not static.
     */
    public static final class SingleKeyframeSet<T> implements KeyframeSet<T> {
        @NonNull
        public final Keyframe<T> keyframe;

        public float lastProgress = -1f;

        public SingleKeyframeSet(List<? extends Keyframe<T>> keyframes) {
            this.keyframe = keyframes.get(0);
        }

        @Override
        public Keyframe<T> getCurrentKeyframe() {
            return keyframe;
        }

        @Override
        public float getStartProgress() {
            return keyframe.getStartProgress();
        }

        @Override
        public float getEndProgress() {
            return keyframe.getEndProgress();
        }

        @Override
        public boolean isValidFor(float progress) {
            return !keyframe.isStatic();
        }

        /**
         * True only for the same progress as the previous call; otherwise it remembers the new
         * value, and the -1 start means the first call always misses.
         */
        @Override
        public boolean isCachedFor(float progress) {
            if (lastProgress == progress) {
                return true;
            } else {
                lastProgress = progress;
                return false;
            }
        }

        @Override
        public boolean isEmpty() {
            return false;
        }
    }

    /**
     * Expects keyframes in progress order, since the range is read from the first element's start
     * and the last element's end.
     */
    public static final class MultiKeyframeSet<T> implements KeyframeSet<T> {
        public final List<? extends Keyframe<T>> keyframes;
        @NonNull
        public Keyframe<T> currentKeyframe;

        public Keyframe<T> lastKeyframe = null;
        public float lastProgress = -1f;

        public MultiKeyframeSet(List<? extends Keyframe<T>> keyframes) {
            this.keyframes = keyframes;
            // currentKeyframe is still null here, so the skip inside findKeyframe cannot match.
            currentKeyframe = findKeyframe(0f);
        }

        /**
         * Checks the last keyframe first, then scans from second-to-last down to index 1, skipping
         * the current keyframe because a search only follows its failing to contain progress, and
         * falls back to index 0. With spans 0–0.3, 0.3–0.7 and 0.7–1, progress 0.8 gives the last
         * and 0.1 falls through to the first.
         */
        public final Keyframe<T> findKeyframe(float progress) {
            Keyframe<T> keyframe = keyframes.get(keyframes.size() - 1);
            if (progress >= keyframe.getStartProgress()) {
                return keyframe;
            }
            for (int i = keyframes.size() - 2; i >= 1; i--) {
                keyframe = keyframes.get(i);
                if (currentKeyframe == keyframe) {
                    continue;
                }
                if (keyframe.containsProgress(progress)) {
                    return keyframe;
                }
            }
            return keyframes.get(0);
        }

        @NonNull
        @Override
        public Keyframe<T> getCurrentKeyframe() {
            return currentKeyframe;
        }

        @Override
        public float getStartProgress() {
            return keyframes.get(0).getStartProgress();
        }

        @Override
        public float getEndProgress() {
            return keyframes.get(keyframes.size() - 1).getEndProgress();
        }

        @Override
        public boolean isValidFor(float progress) {
            // Staying inside the current keyframe notifies only when it animates; moving to
            // another keyframe always returns true.
            if (currentKeyframe.containsProgress(progress)) {
                return !currentKeyframe.isStatic();
            }

            currentKeyframe = findKeyframe(progress);
            return true;
        }

        @Override
        public boolean isCachedFor(float progress) {
            if (lastKeyframe == currentKeyframe && lastProgress == progress) {
                return true;
            } else {
                lastKeyframe = currentKeyframe;
                lastProgress = progress;
                return false;
            }
        }

        @Override
        public boolean isEmpty() {
            return false;
        }
    }

    public static <T> KeyframeSet<T> createKeyframeSet(List<? extends Keyframe<T>> keyframes) {
        if (keyframes.isEmpty()) {
            return new EmptyKeyframeSet<>();
        } else if (keyframes.size() == 1) {
            return new SingleKeyframeSet<>(keyframes);
        } else {
            return new MultiKeyframeSet<>(keyframes);
        }
    }
}
