/*
 * Holds typed references to the views of the qj_fragment_voice layout so callers can reach them
 * without repeated id lookups. Both inflate overloads inflate the layout and pass its root to
 * bind. bind resolves each of the 28 child ids in a fixed order and hands the results to the
 * private constructor. Because bind is the only way to build an instance, every field of a
 * finished binding refers to a found view. A failed lookup ends bind with a NullPointerException
 * that names the resource.
 */
package com.module.voicenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.comm.widget.empty.StatusView;
import com.comm.widget.title.CommonTitleLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjFragmentVoiceBinding implements ViewBinding {
  /**
   * The layout's outer RelativeLayout. bind gets it by casting the view it was given, so this is
   * the same object passed to bind, and getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field below is final and set once by the constructor from bind's lookups, so
   * none is null or replaced after construction.
   */
  @NonNull
  public final ImageView bg;

  @NonNull
  public final View bottomView;

  @NonNull
  public final CommonTitleLayout commonTitleLayout;

  @NonNull
  public final RelativeLayout contrastClyt;

  @NonNull
  public final ImageView contrastImg;

  @NonNull
  public final LottieAnimationView contrastLottieAnimation;

  @NonNull
  public final RelativeLayout controlClyt;

  @NonNull
  public final ImageView controlPlay;

  @NonNull
  public final ImageView controlVolumeDown;

  @NonNull
  public final ImageView controlVolumeUp;

  @NonNull
  public final RelativeLayout monthClyt;

  @NonNull
  public final ImageView monthImg;

  @NonNull
  public final LottieAnimationView monthLottieAnimation;

  @NonNull
  public final LottieAnimationView playLottieAnim;

  @NonNull
  public final ImageView playTipsImg;

  @NonNull
  public final RelativeLayout rlytNextTips;

  @NonNull
  public final RelativeLayout rlytSlideup;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final LottieAnimationView slideupLottieAnim;

  @NonNull
  public final TextView tvNextTips;

  @NonNull
  public final ViewPager2 viewpager;

  @NonNull
  public final ClassicsHeader voiceHeader;

  @NonNull
  public final SmartRefreshLayout voiceSmartRefreshLayout;

  @NonNull
  public final StatusView voiceViewStatus;

  @NonNull
  public final ImageView wordBg;

  @NonNull
  public final RelativeLayout wordClyt;

  @NonNull
  public final ImageView wordImg;

  @NonNull
  public final LottieAnimationView wordLottieAnimation;

  /**
   * Private so that bind is the only way to build a binding. The parameter order must match the
   * argument order in bind's return statement, because several parameters share a type (ImageView,
   * RelativeLayout, LottieAnimationView) and a swapped pair would still compile.
   */
  private QjFragmentVoiceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bg,
      @NonNull View bottomView, @NonNull CommonTitleLayout commonTitleLayout,
      @NonNull RelativeLayout contrastClyt, @NonNull ImageView contrastImg,
      @NonNull LottieAnimationView contrastLottieAnimation, @NonNull RelativeLayout controlClyt,
      @NonNull ImageView controlPlay, @NonNull ImageView controlVolumeDown,
      @NonNull ImageView controlVolumeUp, @NonNull RelativeLayout monthClyt,
      @NonNull ImageView monthImg, @NonNull LottieAnimationView monthLottieAnimation,
      @NonNull LottieAnimationView playLottieAnim, @NonNull ImageView playTipsImg,
      @NonNull RelativeLayout rlytNextTips, @NonNull RelativeLayout rlytSlideup,
      @NonNull AppCompatSeekBar seekBar, @NonNull LottieAnimationView slideupLottieAnim,
      @NonNull TextView tvNextTips, @NonNull ViewPager2 viewpager,
      @NonNull ClassicsHeader voiceHeader, @NonNull SmartRefreshLayout voiceSmartRefreshLayout,
      @NonNull StatusView voiceViewStatus, @NonNull ImageView wordBg,
      @NonNull RelativeLayout wordClyt, @NonNull ImageView wordImg,
      @NonNull LottieAnimationView wordLottieAnimation) {
    this.rootView = rootView;
    this.bg = bg;
    this.bottomView = bottomView;
    this.commonTitleLayout = commonTitleLayout;
    this.contrastClyt = contrastClyt;
    this.contrastImg = contrastImg;
    this.contrastLottieAnimation = contrastLottieAnimation;
    this.controlClyt = controlClyt;
    this.controlPlay = controlPlay;
    this.controlVolumeDown = controlVolumeDown;
    this.controlVolumeUp = controlVolumeUp;
    this.monthClyt = monthClyt;
    this.monthImg = monthImg;
    this.monthLottieAnimation = monthLottieAnimation;
    this.playLottieAnim = playLottieAnim;
    this.playTipsImg = playTipsImg;
    this.rlytNextTips = rlytNextTips;
    this.rlytSlideup = rlytSlideup;
    this.seekBar = seekBar;
    this.slideupLottieAnim = slideupLottieAnim;
    this.tvNextTips = tvNextTips;
    this.viewpager = viewpager;
    this.voiceHeader = voiceHeader;
    this.voiceSmartRefreshLayout = voiceSmartRefreshLayout;
    this.voiceViewStatus = voiceViewStatus;
    this.wordBg = wordBg;
    this.wordClyt = wordClyt;
    this.wordImg = wordImg;
    this.wordLottieAnimation = wordLottieAnimation;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from XML get no parent LayoutParams,
   * and the caller must add the root to a hierarchy itself.
   */
  @NonNull
  public static QjFragmentVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjFragmentVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's XML layout params be built for that parent, while false keeps
    // inflate from attaching. With true, inflate would return parent rather than the layout root,
    // and bind would search the wrong view.
    View root = inflater.inflate(R.layout.qj_fragment_voice, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout root in both branches, whether or not it was added to parent.
    return bind(root);
  }

  @NonNull
  public static QjFragmentVoiceBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and reassigned before every lookup, so after a break it
    // still holds the id that failed and can be named in the exception.
    int id;
    // The first absent view breaks out of this block, and later ids are never checked, so the
    // exception names only that one. For example, if the layout has bg but no bottomView, id holds
    // R.id.bottomView at the break and the message ends with its resource name.
    missingId: {
      id = R.id.bg;
      // findChildViewById returns null when no view under rootView has the id. The result is
      // assigned to the declared type without a check, so a view of another class with the same id
      // fails with ClassCastException rather than taking the null path.
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bottomView;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.commonTitleLayout;
      CommonTitleLayout commonTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleLayout == null) {
        break missingId;
      }

      id = R.id.contrast_clyt;
      RelativeLayout contrastClyt = ViewBindings.findChildViewById(rootView, id);
      if (contrastClyt == null) {
        break missingId;
      }

      id = R.id.contrast_img;
      ImageView contrastImg = ViewBindings.findChildViewById(rootView, id);
      if (contrastImg == null) {
        break missingId;
      }

      id = R.id.contrast_lottieAnimation;
      LottieAnimationView contrastLottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (contrastLottieAnimation == null) {
        break missingId;
      }

      id = R.id.control_clyt;
      RelativeLayout controlClyt = ViewBindings.findChildViewById(rootView, id);
      if (controlClyt == null) {
        break missingId;
      }

      id = R.id.control_play;
      ImageView controlPlay = ViewBindings.findChildViewById(rootView, id);
      if (controlPlay == null) {
        break missingId;
      }

      id = R.id.control_volume_down;
      ImageView controlVolumeDown = ViewBindings.findChildViewById(rootView, id);
      if (controlVolumeDown == null) {
        break missingId;
      }

      id = R.id.control_volume_up;
      ImageView controlVolumeUp = ViewBindings.findChildViewById(rootView, id);
      if (controlVolumeUp == null) {
        break missingId;
      }

      id = R.id.month_clyt;
      RelativeLayout monthClyt = ViewBindings.findChildViewById(rootView, id);
      if (monthClyt == null) {
        break missingId;
      }

      id = R.id.month_img;
      ImageView monthImg = ViewBindings.findChildViewById(rootView, id);
      if (monthImg == null) {
        break missingId;
      }

      id = R.id.month_lottieAnimation;
      LottieAnimationView monthLottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (monthLottieAnimation == null) {
        break missingId;
      }

      id = R.id.play_lottieAnim;
      LottieAnimationView playLottieAnim = ViewBindings.findChildViewById(rootView, id);
      if (playLottieAnim == null) {
        break missingId;
      }

      id = R.id.play_tips_img;
      ImageView playTipsImg = ViewBindings.findChildViewById(rootView, id);
      if (playTipsImg == null) {
        break missingId;
      }

      id = R.id.rlyt_next_tips;
      RelativeLayout rlytNextTips = ViewBindings.findChildViewById(rootView, id);
      if (rlytNextTips == null) {
        break missingId;
      }

      id = R.id.rlyt_slideup;
      RelativeLayout rlytSlideup = ViewBindings.findChildViewById(rootView, id);
      if (rlytSlideup == null) {
        break missingId;
      }

      id = R.id.seekBar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.slideup_lottieAnim;
      LottieAnimationView slideupLottieAnim = ViewBindings.findChildViewById(rootView, id);
      if (slideupLottieAnim == null) {
        break missingId;
      }

      id = R.id.tv_next_tips;
      TextView tvNextTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNextTips == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.voice_header;
      ClassicsHeader voiceHeader = ViewBindings.findChildViewById(rootView, id);
      if (voiceHeader == null) {
        break missingId;
      }

      id = R.id.voice_smart_refresh_layout;
      SmartRefreshLayout voiceSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceSmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.voice_view_status;
      StatusView voiceViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (voiceViewStatus == null) {
        break missingId;
      }

      id = R.id.word_bg;
      ImageView wordBg = ViewBindings.findChildViewById(rootView, id);
      if (wordBg == null) {
        break missingId;
      }

      id = R.id.word_clyt;
      RelativeLayout wordClyt = ViewBindings.findChildViewById(rootView, id);
      if (wordClyt == null) {
        break missingId;
      }

      id = R.id.word_img;
      ImageView wordImg = ViewBindings.findChildViewById(rootView, id);
      if (wordImg == null) {
        break missingId;
      }

      // This is the last lookup. Adding a view to this binding takes a field, a constructor
      // parameter, an argument in the return below and a lookup step here, all kept in the same
      // order.
      id = R.id.word_lottieAnimation;
      LottieAnimationView wordLottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (wordLottieAnimation == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeeded. The cast requires the layout root to be a
      // RelativeLayout; any other class throws ClassCastException here instead of the
      // NullPointerException below.
      return new QjFragmentVoiceBinding((RelativeLayout) rootView, bg, bottomView, commonTitleLayout,
          contrastClyt, contrastImg, contrastLottieAnimation, controlClyt, controlPlay,
          controlVolumeDown, controlVolumeUp, monthClyt, monthImg, monthLottieAnimation,
          playLottieAnim, playTipsImg, rlytNextTips, rlytSlideup, seekBar, slideupLottieAnim,
          tvNextTips, viewpager, voiceHeader, voiceSmartRefreshLayout, voiceViewStatus, wordBg,
          wordClyt, wordImg, wordLottieAnimation);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by the resource name, so the stack trace shows
    // which view the inflated layout lacks.
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
