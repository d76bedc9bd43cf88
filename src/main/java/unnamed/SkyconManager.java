/*
 * Drives a LottieAnimationView from one of three sources: a JSON file with a folder of images, an
 * app asset, or a drawable loaded through Glide. loadFromFile reads the JSON, installs an image
 * delegate that reads each image from imagesDir, and then hands off to loadComposition, which
 * starts playback once the composition has been parsed. repeat and startFrame must be set before
 * loading, because they are read when the composition loads and on frame updates. cancel, pause,
 * clear and setImagesFolder do nothing when no view is held.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.airbnb.lottie.ImageAssetDelegate;
import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieImageAsset;
import com.airbnb.lottie.OnCompositionLoadedListener;
import com.bumptech.glide.Glide;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

import org.json.JSONObject;

public class SkyconManager {
    public LottieAnimationView animationView = null;

    public ImageView imageView = null;

    /**
     * When true, playback loops forever and repeatCount is ignored.
     */
    public boolean repeat = false;

    public int repeatCount = 0;

    /**
     * Once playback passes this frame, the update listener in loadComposition narrows the playable
     * range to start here.
     */
    public float startFrame = 0;

    public SkyconManager(LottieAnimationView animationView) {
        this.animationView = animationView;
        initView(animationView);
    }

    public void cancel() {
        if (this.isAnimating()) {
            this.animationView.cancelAnimation();
        }
    }

    public void clear() {
        if (this.animationView != null) {
            this.animationView.clearAnimation();
        }
    }

    /**
     * Applies LottieUtils.applyScale only when getScale returns 0 for the view's context.
     */
    public final void initView(LottieAnimationView view) {
        float scale = LottieUtils.getScale(view.getContext());
        if (scale == 0){
            LottieUtils.applyScale(view);
        }
    }

    public boolean isAnimating() {
        return this.animationView != null && this.animationView.isAnimating();
    }

    public void pause() {
        if (this.isAnimating()) {
            this.animationView.pauseAnimation();
        }
    }

    public void setImagesFolder(String folder) {
        if (this.animationView != null) {
            this.animationView.setImageAssetsFolder(folder);
        }
    }

    public void setRepeat(boolean repeat) {
        this.repeat = repeat;
    }

    public void setStartFrame(float startFrame) {
        this.startFrame = startFrame;
    }

    public void loadImage(String url, boolean isMirror) {
        if (animationView != null) {
            try {
                Drawable drawable = SkyconImages.getSkyconDrawable(animationView.getContext(), url, isMirror);
                // Glide loads the already built drawable into the view. Any failure, including one
                // from SkyconImages, is only printed.
                Glide.with(animationView.getContext()).load(drawable).into(animationView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void loadFromFile(final String filePath, final String imagesDir) {
        if (animationView == null) return;

        try {
            // 从文件里读取
            BufferedReader reader = new BufferedReader(new FileReader(filePath));
            String line;
            StringBuilder builder = new StringBuilder();
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
            JSONObject obj = new JSONObject(builder.toString());

            animationView.setImageAssetDelegate(new ImageAssetDelegate() {
                @Override
                public Bitmap fetchBitmap(LottieImageAsset asset) {
                    FileInputStream ins = null;
                    Bitmap result = null;
                    try {
                        Log.w("SkyconManager", "imagesDir + asset.getFileName()  = " + imagesDir + asset.getFileName());
                        // Asset file names are appended directly to imagesDir, so imagesDir must
                        // end with a path separator.
                        ins = new FileInputStream(imagesDir + asset.getFileName());
                        result = BitmapFactory.decodeStream(ins) ;
                        if (result == null) {
                            // A 1x1 ALPHA_8 bitmap replaces any image that fails to open or
                            // decode, so the animation still renders.
                            result = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        result = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
                    } finally {
                        if (ins != null) {
                            try {
                                ins.close();
                            } catch (Exception ignore) {
                            }
                        }
                    }
                    return result;
                }
            });
            loadComposition(obj);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void loadComposition(JSONObject object) {
        // On each frame update, once the progress maps past startFrame, the range is set to
        // startFrame through the end frame. For example, with startFrame 30 and end frame 90,
        // reaching frame 31 sets the range 30 to 90.
        animationView.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (animationView == null) return;
                try {
                    Object value = animation.getAnimatedValue();
                    // Animated values that are not Floats are treated as progress 0.
                    float progress = value instanceof Float ? ((Float) value).floatValue() : 0f;
                    LottieComposition composition = animationView.getComposition();
                    float frame = composition.getFrameForProgress(progress);
                    float max = composition.getEndFrame();
                    if (frame > startFrame) {
                        animationView.setMinAndMaxFrame((int) startFrame, (int) max);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // The JSON text is parsed asynchronously. A null composition is ignored; otherwise the
        // view is reset to progress 0, given the repeat setting, started and made visible.
        LottieComposition.Factory.fromJsonString(String.valueOf(object), new OnCompositionLoadedListener() {
            @Override
            public void onCompositionLoaded(@Nullable LottieComposition composition) {
                if (composition == null) return;
                Logger2.log("SkyconManager", "");
                animationView.clearAnimation();
                animationView.setComposition(composition);
                //设置当前动画的进度
                animationView.setProgress(0);
                //设置最小帧，是跳帧显示，比如一共60帧，你可以设置从10帧到60帧之间。
                animationView.setMinFrame(0);
                //设置重复次数，图标的重复播放，可以任意次数，也可以无限循环，一般用于循环播放的加载或者定制类的动画
                animationView.setRepeatCount(repeat ? ValueAnimator.INFINITE : repeatCount);
                animationView.playAnimation();
                animationView.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * Unlike loadComposition, this path applies neither repeat nor startFrame; it only resets
     * progress, plays and shows the view.
     */
    public void loadCompositionFromAsset(Context context, @Nullable int[] skyconResourceNetIds, String assetName) {
        if (animationView == null) return;
        try {
            LottieComposition.Factory.fromAssetFileName(context, assetName, new OnCompositionLoadedListener() {
                @Override
                public void onCompositionLoaded(@Nullable LottieComposition composition) {
                    if (composition != null && animationView != null) {
                        try {
                            animationView.clearAnimation();
                            animationView.setComposition(composition);
                            animationView.setProgress(0);
                            animationView.playAnimation();
                            animationView.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
    }

}
