/*
 * Maps this module's layout resource ids to the generated binding classes for those layouts, so
 * the data binding library can build a binding from an inflated view. A layout id goes through
 * INTERNAL_LAYOUT_ID_LOOKUP to a small local number. A switch on that number picks the binding
 * class, and the view's tag must equal an expected string before that class is constructed.
 * getLayoutId works the other way, from a tag string to a layout id through InnerLayoutIdLookup,
 * and convertBrIdToString turns a binding id into its name through BrIdNames.
 */
package com.module.voicebroadcast;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.voicebroadcast.databinding.QjActivityVoiceMainBindingImpl;
import com.module.voicebroadcast.databinding.QjActivityVoicePlayDetailBindingImpl;
import com.module.voicebroadcast.databinding.QjActivityVoiceSettingBindingImpl;
import com.module.voicebroadcast.databinding.QjLayoutViewGuideBottomBindingImpl;
import com.module.voicebroadcast.databinding.QjVoiceLayoutItemRepeatBindingImpl;
import com.module.voicebroadcast.databinding.QjVoiceNewsBigImageBindingImpl;
import com.module.voicebroadcast.databinding.QjVoiceNewsTextBindingImpl;
import com.module.voicebroadcast.databinding.QjVoiceRemindSwitchBindingImpl;
import com.module.voicebroadcast.databinding.QjVoiceSwitchTimingBindingImpl;
import com.taldalin.tianqi.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.StringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is
   * left to mean a layout this mapper does not handle.
   */
  private static final int LAYOUT_QJACTIVITYVOICEMAIN = 1;

  private static final int LAYOUT_QJACTIVITYVOICEPLAYDETAIL = 2;

  private static final int LAYOUT_QJACTIVITYVOICESETTING = 3;

  private static final int LAYOUT_QJLAYOUTVIEWGUIDEBOTTOM = 4;

  private static final int LAYOUT_QJVOICELAYOUTITEMREPEAT = 5;

  private static final int LAYOUT_QJVOICENEWSBIGIMAGE = 6;

  private static final int LAYOUT_QJVOICENEWSTEXT = 7;

  private static final int LAYOUT_QJVOICEREMINDSWITCH = 8;

  private static final int LAYOUT_QJVOICESWITCHTIMING = 9;

  /**
   * Keys are app-wide layout resource ids and values are the local numbers above; the initial
   * capacity of 9 matches the nine entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taldalin.tianqi.R.layout.qj_activity_voice_main, LAYOUT_QJACTIVITYVOICEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taldalin.tianqi.R.layout.qj_activity_voice_play_detail, LAYOUT_QJACTIVITYVOICEPLAYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taldalin.tianqi.R.layout.qj_activity_voice_setting, LAYOUT_QJACTIVITYVOICESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taldalin.tianqi.R.layout.qj_layout_view_guide_bottom, LAYOUT_QJLAYOUTVIEWGUIDEBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taldalin.tianqi.R.layout.qj_voice_layout_item_repeat, LAYOUT_QJVOICELAYOUTITEMREPEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taldalin.tianqi.R.layout.qj_voice_news_big_image, LAYOUT_QJVOICENEWSBIGIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taldalin.tianqi.R.layout.qj_voice_news_text, LAYOUT_QJVOICENEWSTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taldalin.tianqi.R.layout.qj_voice_remind_switch, LAYOUT_QJVOICEREMINDSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taldalin.tianqi.R.layout.qj_voice_switch_timing, LAYOUT_QJVOICESWITCHTIMING);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below; they are the mappers of other modules, so
    // ids this mapper does not know can be resolved there.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.comm.common_sdk.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so any id outside 0 to 9 yields null.
    return BrIdNames.brIdNames.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an unknown layout id this yields 0, which fails the check below and falls through to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is compared with an expected string before construction, so a view whose tag names
      // something else is rejected instead of being bound as the wrong layout.
      final Object tag = view.getTag();
      // A view with no tag cannot match any case, so this fails at once with a RuntimeException
      // instead of returning a null binding.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      switch(localizedLayoutId) {
        // Each case compares the tag with one expected string. A mismatch throws
        // IllegalArgumentException with the actual tag appended to the message, so the mismatching
        // value is visible.
        case  LAYOUT_QJACTIVITYVOICEMAIN: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjActivityVoiceMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYVOICEPLAYDETAIL: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjActivityVoicePlayDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYVOICESETTING: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjActivityVoiceSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJLAYOUTVIEWGUIDEBOTTOM: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjLayoutViewGuideBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJVOICELAYOUTITEMREPEAT: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjVoiceLayoutItemRepeatBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJVOICENEWSBIGIMAGE: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjVoiceNewsBigImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJVOICENEWSTEXT: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjVoiceNewsTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJVOICEREMINDSWITCH: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjVoiceRemindSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJVOICESWITCHTIMING: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjVoiceSwitchTimingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
      }
    }
    // Reached only when the layout id is not one of the nine put into INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as a tag with no entry in sKeys.
    if (tag == null) {
      return 0;
    }
    // A missing key gives null, and the null check below comes before unboxing, so an unknown tag
    // returns 0 instead of throwing NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. Even when that tag is present, no layout in this mapper
      // is built from several root views, so the method still ends with null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
    return null;
  }

  // Maps layout tag names to layout resource ids
  public static class InnerLayoutIdLookup {
    /**
     * Capacity 9 matches the nine tag-to-layout pairs put below. Keys must be distinct, because a
     * repeated key would keep only the last layout id put for it.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      // The values are the same layout ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP, so any id
      // returned by getLayoutId is one that getDataBinder also handles.
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.qj_activity_voice_main);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.qj_activity_voice_play_detail);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.qj_activity_voice_setting);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.qj_layout_view_guide_bottom);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.qj_voice_layout_item_repeat);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.qj_voice_news_big_image);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.qj_voice_news_text);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.qj_voice_remind_switch);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.qj_voice_switch_timing);
    }
  }

  // Maps binding resource ids to their names
  public static class BrIdNames {
    /**
     * Capacity 10 matches the ids 0 through 9 put below; convertBrIdToString reads this array, and
     * an id without an entry gives null.
     */
    public static final SparseArray<String> brIdNames = new SparseArray<String>(10);

    static {
      brIdNames.put(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
      brIdNames.put(1, StringDecoder.decode(new byte[]{}, new byte[]{}));
      brIdNames.put(2, StringDecoder.decode(new byte[]{}, new byte[]{}));
      brIdNames.put(3, StringDecoder.decode(new byte[]{}, new byte[]{}));
      brIdNames.put(4, StringDecoder.decode(new byte[]{}, new byte[]{}));
      brIdNames.put(5, StringDecoder.decode(new byte[]{}, new byte[]{}));
      brIdNames.put(6, StringDecoder.decode(new byte[]{}, new byte[]{}));
      brIdNames.put(7, StringDecoder.decode(new byte[]{}, new byte[]{}));
      brIdNames.put(8, StringDecoder.decode(new byte[]{}, new byte[]{}));
      brIdNames.put(9, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }
}
