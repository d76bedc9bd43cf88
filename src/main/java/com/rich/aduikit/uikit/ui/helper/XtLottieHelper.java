/*
 * Wraps one LottieAnimationView, and optionally a voice ImageView and a TextView, so callers can
 * load, play, pause and hide a Lottie animation without repeating null and running-state checks.
 * Playback calls keep the view's visibility in step: starting or resuming shows the animation
 * view, and cancelling a running one hides it. Animations come either from a JSON file on storage,
 * with its images read from a folder path, or from an app asset file. In both cases the load ends
 * in a callback that rewinds to the first frame, starts playback and shows the view. Most methods
 * return quietly when no animation view was given, and load failures are printed rather than
 * thrown.
 */
package com.rich.aduikit.uikit.ui.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintSet;

import com.airbnb.lottie.LottieAnimationView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import com.airbnb.lottie.ImageAssetDelegate;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieImageAsset;
import com.airbnb.lottie.OnCompositionLoadedListener;

public class XtLottieHelper {

    /**
     * Constraint entries whose visibility is mirrored by the set*Visible methods; each start/end
     * pair is written only when both of its members are non-null.
     */
    private final ConstraintSet.Constraint startLottieVoice = null;
    private final ConstraintSet.Constraint startIconVoice = null;
    private final ConstraintSet.Constraint endLottieVoice = null;
    private final ConstraintSet.Constraint endIconVoice = null;
    /**
     * The view every playback call acts on; a constructor may pass null, which is why most methods
     * check it first.
     */
    private LottieAnimationView mLottieView = null;
    private ImageView mVoiceIv;
    private TextView mTextView;

    /**
     * With no icon or label given, setImageVisible has no views to change.
     */
    public XtLottieHelper(LottieAnimationView lottieView) {
        this.mLottieView = lottieView;
    }

    public XtLottieHelper(LottieAnimationView lottieView, ImageView voice) {
        this.mLottieView = lottieView;
        this.mVoiceIv = voice;
    }


    public XtLottieHelper(LottieAnimationView lottieView, ImageView voice, TextView textView) {
        this.mLottieView = lottieView;
        this.mVoiceIv = voice;
        this.mTextView = textView;
    }


    /**
     * Only a running animation is cancelled and hidden; a paused or idle view keeps its current
     * visibility.
     */
    public void cancelAnimation() {
        if (isAnimating()) {
            mLottieView.cancelAnimation();
            setLottieVisible(View.INVISIBLE);
        }
    }

    public void clearAnimation() {
        if (mLottieView != null)
            mLottieView.clearAnimation();
    }

    public void clearColorFilter() {
        if (mLottieView != null)
            mLottieView.clearColorFilter();

    }

    /**
     * Returns the wrapped view, or null when none was given.
     */
    public LottieAnimationView getLottie() {

        if (mLottieView != null) {
            return mLottieView;
        } else {
            return null;
        }

    }

    /**
     * False when no view is wrapped, so this one call covers both the null check and the state
     * check used by the methods below.
     */
    public boolean isAnimating() {
        return mLottieView != null && mLottieView.isAnimating();
    }

    public void pauseAnimation() {
        if (isAnimating()) {
            mLottieView.pauseAnimation();
        }
    }

    /**
     * Skipped while already animating, so a running animation is left as it is; the view is shown
     * only after playback starts.
     */
    public void playAnimation() {
        if (mLottieView != null && !mLottieView.isAnimating()) {
            mLottieView.playAnimation();
            setLottieVisible(View.VISIBLE);
        }
    }

    /**
     * Rewinds to the first frame without changing the play state or visibility.
     */
    public void resetAnimation() {
        if (mLottieView != null)
            mLottieView.setProgress(0.0f);
    }

    /**
     * Same guard as playAnimation, but continues from the current progress instead of starting
     * fresh.
     */
    public void resumeAnimation() {
        if (mLottieView != null && !mLottieView.isAnimating()) {
            mLottieView.resumeAnimation();
            setLottieVisible(View.VISIBLE);
        }
    }


    public void setImageAssetsFolder(String folder) {
        if (mLottieView != null)
            mLottieView.setImageAssetsFolder(folder);
    }


    /**
     * Applies one visibility to the icon and the label, each only if present, so callers can swap
     * between the static icon and the animation.
     */
    public void setImageVisible(int visibility) {
        if (mVoiceIv != null) {
            mVoiceIv.setVisibility(visibility);
        }
        if (mTextView != null) {
            mTextView.setVisibility(visibility);
        }
        if (startIconVoice != null && endIconVoice != null) {
            startIconVoice.propertySet.visibility = visibility;
            endIconVoice.propertySet.visibility = visibility;
        }
    }

    /**
     * Unlike the other methods this does not check the animation view, so it requires a non-null
     * one.
     */
    public void setLottieVisible(int visibility) {
        mLottieView.setVisibility(visibility);
        if (startLottieVoice != null && endLottieVoice != null) {
            startLottieVoice.propertySet.visibility = visibility;
            endLottieVoice.propertySet.visibility = visibility;
        }
    }


    /**
     * Reads a Lottie JSON file from a full path and plays it, serving its images from folder; read
     * and parse errors are printed and nothing is played.
     */
    public void showSdcardLottieEffects(final String file, final String folder) {
        try {
            //文件所在位置
            File file1 = new File(file);
            //创建FileReader对象
            FileReader fis = new FileReader(file1);
            //BufferedReader
            BufferedReader bu = new BufferedReader(fis);
            //循环读取文件的每一行, 拼接成完整的json字符串
            String unitFileStr;
            // readLine drops line endings and they are not put back; valid JSON needs none,
            // because raw line breaks cannot occur inside its strings.
            StringBuilder fileTotalStr = new StringBuilder();
            while ((unitFileStr = bu.readLine()) != null) {
                fileTotalStr.append(unitFileStr);
            }
            // Parsing before the delegate is installed means a malformed file fails here with
            // JSONException and leaves the view's current delegate in place.
            JSONObject jsonObject = new JSONObject(fileTotalStr.toString());
            // Each image is read from folder joined directly to the asset's file name, so folder
            // must end with a path separator: folder "/data/anim/" and asset "img_0.png" give
            // "/data/anim/img_0.png".
            mLottieView.setImageAssetDelegate(new ImageAssetDelegate() {
                @Override
                public Bitmap fetchBitmap(LottieImageAsset asset) {
                    FileInputStream fileinput = null;
                    Bitmap am = null;
                    try {
                        fileinput = new FileInputStream(folder + asset.getFileName());
                        am = BitmapFactory.decodeStream(fileinput);
                        // A file that exists but cannot be decoded gives a 1x1 alpha-only bitmap,
                        // so a bitmap is returned rather than null.
                        if (am == null) {
                            am = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
                        }

                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        am = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
                    } finally {
                        // Closing in finally releases the stream on both the success and the
                        // not-found path; a failed close is ignored because the bitmap is already
                        // decoded.
                        try {
                            if (fileinput != null) {
                                fileinput.close();
                            }
                        } catch (IOException e) {
                            // 关闭失败时忽略
                        }
                    }
                    return am;
                }
            });
            LottieComposition.Factory loader = null;
            // The parsed object is turned back into a string for the loader; the listener receives
            // the result once loading is done.
            loader.fromJsonString(String.valueOf(jsonObject), new OnCompositionLoadedListener() {
                @Override
                public void onCompositionLoaded(@Nullable LottieComposition composition) {
                    // The composition can be null when loading fails, and the view is checked
                    // again because it is only read when the callback runs.
                    if (composition == null || mLottieView == null)
                        return;
                    try {
                        // Clearing, setting the composition and rewinding to progress 0 makes each
                        // load start at the first frame even if an earlier animation was mid-play.
                        mLottieView.clearAnimation();
                        mLottieView.setComposition(composition);
                        mLottieView.setProgress(0f);
                        mLottieView.playAnimation();
                        setLottieVisible(View.VISIBLE);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
            });
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Loads the animation named by filters from the app's assets and plays it through the same
     * callback steps as showSdcardLottieEffects.
     */
    public void start(Context context, @Nullable final int[] ints, final String filters) {
        if (mLottieView == null)
            return;
        try {
            LottieComposition.Factory loader = null;

            loader.fromAssetFileName(context, filters, new OnCompositionLoadedListener() {
                @Override
                public void onCompositionLoaded(@Nullable LottieComposition composition) {
                    if (composition == null || mLottieView == null)
                        return;

                    try {
                        mLottieView.clearAnimation();
                        mLottieView.setComposition(composition);
                        mLottieView.setProgress(0f);
                        mLottieView.playAnimation();
                        setLottieVisible(View.VISIBLE);

                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }

                }
            });
        } catch (Exception exception) {
            exception.printStackTrace();
        } catch (OutOfMemoryError oomError) {
            oomError.printStackTrace();
        }


    }

    /**
     * Same load-and-play path as start, plus a repeat count chosen in the callback before playback
     * begins.
     */
    public void startRepeat(Context context, @Nullable final int[] ints, final String filters, final boolean isRepeat) {
        if (mLottieView == null)
            return;
        try {
            LottieComposition.Factory loader = null;

            loader.fromAssetFileName(context, filters, new OnCompositionLoadedListener() {
                @Override
                public void onCompositionLoaded(@Nullable LottieComposition composition) {
                    if (composition == null || mLottieView == null)
                        return;

                    try {
                        mLottieView.clearAnimation();
                        mLottieView.setComposition(composition);
                        mLottieView.setProgress(0f);
                        // true loops without end; false gives repeat count 0, which plays the
                        // animation once.
                        if (isRepeat) {
                            mLottieView.setRepeatCount(LottieDrawable.INFINITE);
                        } else {
                            mLottieView.setRepeatCount(0);
                        }

                        mLottieView.playAnimation();

                        setLottieVisible(View.VISIBLE);

                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }

                }
            });
        } catch (Exception exception) {
            exception.printStackTrace();
        } catch (OutOfMemoryError oomError) {
            oomError.printStackTrace();
        }


    }

}
