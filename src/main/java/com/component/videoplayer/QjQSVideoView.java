/*
 * A FrameLayout that stacks, bottom to top, a TextureView for frames, a default cover, a cover, a
 * centred play button and a bottom SeekBar. It drives one QjAndroidMedia, created by reflection
 * from decodeMediaClass. setUp stores an address after releasing any old player; play either
 * resumes a prepared player or prepares a new one. The player's callbacks move currentState, and
 * setState mirrors that into the button icon, the cover's visibility, progress polling and
 * QjPlayListener.onStatus. Full screen moves this view into the activity's content frame and later
 * back to its saved slot in the old parent.
 */
package com.component.videoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.component.videoplayer.media.QjAndroidMedia;

import java.util.Map;

/**
 * Video view of the video pages and the news videos: a TextureView the decoder (QjAndroidMedia by default,
 * on MediaPlayer) draws into, a cover, a play/pause control and a progress bar. Tells its QjPlayListener the
 * status (STATE_*), the mode (MODE_*) and events (EVENT_*); can go full screen inside its activity.
 */
public class QjQSVideoView extends FrameLayout implements QjAndroidMedia.Callback, TextureView.SurfaceTextureListener {

    public static final int STATE_NORMAL = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSE = 4;
    public static final int STATE_AUTO_COMPLETE = 5;
    public static final int STATE_ERROR = 6;

    public static final int MODE_WINDOW_NORMAL = 100;
    public static final int MODE_WINDOW_FULLSCREEN = 101;

    /** The user asked to play. */
    public static final int EVENT_CONTROL_VIEW = 10;

    /** What a click on the view does (0: nothing special; the holders reset it to 0). */
    public int enterFullMode = 0;

    private final TextureView textureView;
    private final ImageView coverImageView;
    private final ImageView defaultCoverImageView;
    private final ImageView playButton;
    private final SeekBar seekBar;
    /**
     * A main-thread handler that runs progressTask, so all polling happens on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private Class<? extends QjAndroidMedia> decodeMediaClass = QjAndroidMedia.class;
    private QjAndroidMedia media;
    /**
     * Null until the texture is available, and null again after the texture is destroyed;
     * prepareMedia passes whatever it holds at that moment.
     */
    private Surface surface;
    private QSVideo video;
    private String url;
    private Map<String, String> headers;
    /**
     * Only setState writes this field. isPlaying also needs the player itself to report that it is
     * playing.
     */
    private int currentState = STATE_NORMAL;
    private int currentMode = MODE_WINDOW_NORMAL;
    private boolean waitPreparing;
    /**
     * Set when pauseAuto paused playback or found the player still preparing. onPrepared then
     * stays at STATE_PREPARED, and playAuto resumes only while the flag is set.
     */
    private boolean autoPaused;
    private boolean orderPlay;
    private QjPlayListener playListener;
    private OnVideoViewClickListener clickListener;
    private OnStateChangeListener stateChangeListener;
    /**
     * Where the view sat before full screen (parent, child index and layout params), restored by
     * quitWindowFullscreen.
     */
    private ViewGroup normalParent;
    private int normalIndex;
    private ViewGroup.LayoutParams normalParams;

    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            // Shows the position as a percentage of the duration: 30000 of 120000 gives 25. A zero
            // duration is skipped to avoid dividing by zero. The task reposts itself every 500 ms
            // only while playing, so any other state ends the polling.
            if (media != null && media.getDuration() > 0) {
                seekBar.setProgress(media.getCurrentPosition() * 100 / media.getDuration());
            }
            if (currentState == STATE_PLAYING) {
                handler.postDelayed(this, 500);
            }
        }
    };

    public QjQSVideoView(Context context) {
        this(context, null);
    }

    public QjQSVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QjQSVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        defaultCoverImageView = new ImageView(context);
        defaultCoverImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(defaultCoverImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        coverImageView = new ImageView(context);
        coverImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(coverImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        playButton = new ImageView(context);
        playButton.setImageResource(android.R.drawable.ic_media_play);
        addView(playButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        seekBar = new SeekBar(context);
        seekBar.setMax(100);
        addView(seekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Only drags by the user seek; the progress task's own setProgress calls arrive
                // here with fromUser false.
                if (!fromUser) {
                    return;
                }
                if (media != null && media.getDuration() > 0) {
                    // Turns the percentage back into a position: progress 25 on a duration of
                    // 120000 seeks to 30000. Listeners then get the raw 0 to 100 value, split by
                    // mode.
                    media.seekTo(media.getDuration() * progress / 100);
                }
                if (clickListener != null) {
                    if (currentMode == MODE_WINDOW_FULLSCREEN) {
                        clickListener.onFullVideoSeekChanged(progress);
                    } else {
                        clickListener.onVideoSeekChanged(progress);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        // Listeners hear the click before the toggle, so they see the state before it changes.
        playButton.setOnClickListener(v -> {
            if (clickListener != null) {
                if (currentMode == MODE_WINDOW_FULLSCREEN) {
                    clickListener.onFullPlayOrPauseClick(v);
                } else {
                    clickListener.onPlayOrPauseClick(v);
                }
            }
            if (isPlaying()) {
                pause();
            } else {
                play();
            }
        });
        setOnClickListener(v -> {
            if (clickListener != null) {
                if (currentMode == MODE_WINDOW_FULLSCREEN) {
                    clickListener.onFullFrameClick(v);
                } else {
                    clickListener.onFrameClick(v);
                }
            }
        });
        // Registers with QjConfigManage right away; destroy removes it again.
        QjConfigManage.add(this);
    }

    public void setDecodeMedia(Class<? extends QjAndroidMedia> mediaClass) {
        if (mediaClass != null) {
            decodeMediaClass = mediaClass;
        }
    }

    /**
     * A null video is ignored and leaves the current player running; otherwise the old player is
     * released before the new address and headers are stored.
     */
    public void setUp(QSVideo video) {
        if (video == null) {
            return;
        }
        release();
        this.video = video;
        this.url = video.url();
        this.headers = video.headers();
    }

    /**
     * Replaces any QSVideo with just an address and no headers, after releasing the old player.
     */
    public void setUp(String url, Object... option) {
        release();
        this.video = null;
        this.url = url;
        this.headers = null;
    }

    public String getUrl() {
        return url;
    }

    public QSVideo getVideo() {
        return video;
    }

    public void setPlayListener(QjPlayListener listener) {
        this.playListener = listener;
    }

    public void setOnVideoViewClickListener(OnVideoViewClickListener listener) {
        this.clickListener = listener;
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        this.stateChangeListener = listener;
    }

    public ImageView getCoverImageView() {
        return coverImageView;
    }

    public ImageView getDefaultCoverImageView() {
        return defaultCoverImageView;
    }

    public int getCurrentState() {
        return currentState;
    }

    public int getCurrentMode() {
        return currentMode;
    }

    /**
     * Needs both the tracked state and the player, so this is false while preparing, while paused
     * and after release.
     */
    public boolean isPlaying() {
        return currentState == STATE_PLAYING && media != null && media.isPlaying();
    }

    public boolean isWaitPreparing() {
        return waitPreparing;
    }

    /** Starts (or resumes) playing; without an address it waits for one (isWaitPreparing). */
    public void play() {
        autoPaused = false;
        // The control event goes out even when there is no address to play.
        if (playListener != null) {
            playListener.onEvent(EVENT_CONTROL_VIEW);
        }
        // With no address, only the wait flag is set; setUp clears it through release.
        if (TextUtils.isEmpty(url)) {
            waitPreparing = true;
            return;
        }
        waitPreparing = false;
        // Pauses every other registered view before this one starts.
        QjConfigManage.pauseOthers(this);
        // A prepared player resumes in place. Otherwise (no player, or one still preparing)
        // prepareMedia throws it away and prepares again.
        if (media != null && media.isPrepared()) {
            media.doPlay();
            setState(STATE_PLAYING);
            return;
        }
        prepareMedia();
    }

    /** Plays again what pauseAuto paused. */
    public void playAuto() {
        if (autoPaused) {
            play();
        }
    }

    public void pause() {
        // Acts only on a player that reports it is playing. A pause while preparing does nothing
        // here, which is why pauseAuto flags that case instead.
        if (media != null && media.isPlaying()) {
            media.doPause();
            setState(STATE_PAUSE);
        }
    }

    /** Pauses because the page went away; playAuto resumes. */
    public void pauseAuto() {
        if (isPlaying()) {
            pause();
            autoPaused = true;
        } else if (currentState == STATE_PREPARING) {
            autoPaused = true;
        }
    }

    /** Sets the state shown from outside (the news list keeps one playing item). */
    public void handSetCurrentPlayState(int state) {
        setState(state);
    }

    public void release() {
        // Stops polling before the player goes away, then returns to STATE_NORMAL; the listener is
        // told only if the state actually changes.
        handler.removeCallbacks(progressTask);
        waitPreparing = false;
        autoPaused = false;
        if (media != null) {
            media.release();
            media = null;
        }
        if (currentState != STATE_NORMAL) {
            setState(STATE_NORMAL);
        }
    }

    public void releaseInThread() {
        // Detaches the player before a new thread releases it. Its later callbacks then fail the
        // identity check, and the calling thread does not wait for the release.
        final QjAndroidMedia old = media;
        media = null;
        handler.removeCallbacks(progressTask);
        waitPreparing = false;
        if (old != null) {
            new Thread(old::release).start();
        }
        if (currentState != STATE_NORMAL) {
            setState(STATE_NORMAL);
        }
    }

    public void destroy() {
        // Releases the player first, then leaves full screen so the view returns to its own
        // parent, and only then unregisters.
        release();
        quitWindowFullscreen();
        QjConfigManage.remove(this);
    }

    /** Shows the play order (true: one after another). */
    public void updatePlaytypeUI(boolean order) {
        this.orderPlay = order;
    }

    public boolean isOrderPlay() {
        return orderPlay;
    }

    /** Shows the media volume on the progress bar of the full-screen controls. */
    public void setSeekBarProgress(Context context) {
        // Reports the music stream volume as a percentage; max is at least 1, so a zero maximum
        // cannot divide by zero. Volume 7 of 15 sends 46 to the listener.
        AudioManager manager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        if (manager == null) {
            return;
        }
        int max = Math.max(1, manager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        int volume = manager.getStreamVolume(AudioManager.STREAM_MUSIC);
        if (clickListener != null) {
            clickListener.onSeekChanged(volume * 100 / max);
        }
    }

    public boolean enterWindowFullscreen() {
        if (currentMode == MODE_WINDOW_FULLSCREEN) {
            return false;
        }
        // Needs a hosting activity and a parent; the activity is found by unwrapping
        // ContextWrapper base contexts.
        Activity activity = activityOf(getContext());
        ViewGroup parent = (ViewGroup) getParent();
        if (activity == null || parent == null) {
            return false;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The slot is saved before removal because indexOfChild returns -1 once the view is
        // detached.
        normalParent = parent;
        normalIndex = parent.indexOfChild(this);
        normalParams = getLayoutParams();
        parent.removeView(this);
        // Added last to the activity's content frame at full size, so it draws above the page.
        content.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setMode(MODE_WINDOW_FULLSCREEN);
        if (stateChangeListener != null) {
            stateChangeListener.onEnterFull();
        }
        return true;
    }

    public boolean quitWindowFullscreen() {
        if (currentMode != MODE_WINDOW_FULLSCREEN) {
            return false;
        }
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
        if (normalParent != null) {
            // The saved index is capped at the parent's current child count, so a parent that has
            // lost children still accepts the view.
            normalParent.addView(this, Math.min(normalIndex, normalParent.getChildCount()), normalParams);
        }
        normalParent = null;
        setMode(MODE_WINDOW_NORMAL);
        if (stateChangeListener != null) {
            stateChangeListener.onQuitFull();
        }
        return true;
    }

    /** Back key: leaves full screen if in it. */
    public boolean onBackPressed() {
        // Returns true only when the back press was used to leave full screen, so the caller knows
        // it was handled.
        if (currentMode == MODE_WINDOW_FULLSCREEN) {
            if (clickListener != null) {
                clickListener.onFullBackPressed();
            }
            return quitWindowFullscreen();
        }
        return false;
    }

    private void prepareMedia() {
        // An unprepared player from an earlier attempt is released before a new one is made.
        if (media != null) {
            media.release();
        }
        try {
            // Reflection needs a reachable no-argument constructor; any failure falls back to the
            // plain QjAndroidMedia.
            media = decodeMediaClass.newInstance();
        } catch (Exception e) {
            media = new QjAndroidMedia();
        }
        media.setCallback(this);
        // PREPARING is set before doPrepare, so a pauseAuto during preparation is remembered. A
        // false return from doPrepare goes straight to STATE_ERROR.
        setState(STATE_PREPARING);
        // surface may still be null if the texture is not yet available; onSurfaceTextureAvailable
        // passes it to the player later.
        if (!media.doPrepare(getContext(), url, headers, surface)) {
            setState(STATE_ERROR);
        }
    }

    private void setState(int state) {
        currentState = state;
        // The cover hides only while playing or paused, so it shows again in the normal,
        // preparing, prepared, completed and error states.
        playButton.setImageResource(state == STATE_PLAYING ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        coverImageView.setVisibility(state == STATE_PLAYING || state == STATE_PAUSE ? View.GONE : View.VISIBLE);
        if (state == STATE_PLAYING) {
            // Removing before posting keeps a single polling loop when PLAYING is set again while
            // already playing.
            handler.removeCallbacks(progressTask);
            handler.post(progressTask);
        }
        if (playListener != null) {
            playListener.onStatus(state);
        }
    }

    private void setMode(int mode) {
        currentMode = mode;
        if (playListener != null) {
            playListener.onMode(mode);
        }
    }

    private static Activity activityOf(Context context) {
        // Walks the base contexts until an Activity appears; a chain with no Activity gives null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @Override
    public void onPrepared(QjAndroidMedia media) {
        // Ignores callbacks from a player that has been replaced or released.
        if (media != this.media) {
            return;
        }
        setState(STATE_PREPARED);
        if (autoPaused) {
            return;
        }
        media.doPlay();
        setState(STATE_PLAYING);
    }

    @Override
    public void onCompletion(QjAndroidMedia media) {
        if (media != this.media) {
            return;
        }
        handler.removeCallbacks(progressTask);
        // Fills the bar to the end, because polling can stop before its last tick lands.
        seekBar.setProgress(100);
        setState(STATE_AUTO_COMPLETE);
    }

    @Override
    public void onError(QjAndroidMedia media, int what, int extra) {
        if (media != this.media) {
            return;
        }
        handler.removeCallbacks(progressTask);
        setState(STATE_ERROR);
    }

    @Override
    public void onInfo(QjAndroidMedia media, int what, int extra) {
        // Info codes reach the listener as events, with extra as their single value.
        if (playListener != null) {
            playListener.onEvent(what, extra);
        }
    }

    @Override
    public void onBufferingUpdate(QjAndroidMedia media, int percent) {
        // The buffering percentage uses the same 0 to 100 scale as the bar's max.
        seekBar.setSecondaryProgress(percent);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        // A new Surface wraps each texture and goes at once to any existing player.
        surface = new Surface(texture);
        if (media != null) {
            media.setSurface(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        // The player lets go of the Surface before it is released; returning true lets the
        // TextureView release the SurfaceTexture itself.
        if (media != null) {
            media.setSurface(null);
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }

    /** Clicks on the view and its controls. */
    public interface OnVideoViewClickListener {
        void onFrameClick(View view);

        void onPlayOrPauseClick(View view);

        void onOrderClick(View view, View tips);

        void onEnterFullClick(View view);

        void onFullBackClick(View view);

        void onFullFrameClick(View view);

        void onFullPlayOrPauseClick(View view);

        void onFeedbackClick(View view);

        void onQuitFullClick(View view);

        /**
         * Receives the music volume percentage from setSeekBarProgress, not a playback position.
         */
        void onSeekChanged(int process);

        /**
         * Gets the user's 0 to 100 bar value when not in full screen; onFullVideoSeekChanged gets
         * it in full screen.
         */
        void onVideoSeekChanged(int progress);

        void onFullVideoSeekChanged(int progress);

        void onDefinitionClick(View view);

        void onFullBackPressed();
    }

    /** Entering and leaving full screen. */
    public interface OnStateChangeListener {
        void onEnterFull();

        void onQuitFull();
    }
}
