/*
 * Maps layout resource ids to the generated data binding classes for this module's layouts, so
 * that a binding can be built for an inflated view. A static SparseIntArray turns each R.layout id
 * into a local code from 1 to 27. getDataBinder switches on that code, checks the root view's tag
 * against an expected string, and constructs the matching binding class. getLayoutId runs the
 * other way, turning a tag string into a layout resource id through LayoutIdHolder, and
 * convertBrIdToString turns a binding variable id into a name through BrIdHolder.
 * collectDependencies names two further mappers for layouts outside this module. All tables are
 * filled in static initializers, and the methods here only read them.
 */
package com.module.core.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.core.user.databinding.QjActivity29PayFailBindingImpl;
import com.module.core.user.databinding.QjActivity29PaySuccessBindingImpl;
import com.module.core.user.databinding.QjActivityAccountLayoutBindingImpl;
import com.module.core.user.databinding.QjActivityBindWechatBindingImpl;
import com.module.core.user.databinding.QjActivityComplainLayoutBindingImpl;
import com.module.core.user.databinding.QjActivityCouponBindingImpl;
import com.module.core.user.databinding.QjActivityFeedbackLayoutBindingImpl;
import com.module.core.user.databinding.QjActivityLoginLayoutBindingImpl;
import com.module.core.user.databinding.QjActivityOrderBindingImpl;
import com.module.core.user.databinding.QjActivityPaidCardPayFailBindingImpl;
import com.module.core.user.databinding.QjActivityPayCenterLayoutBindingImpl;
import com.module.core.user.databinding.QjActivityPayLayoutBindingImpl;
import com.module.core.user.databinding.QjActivityPayNineteenLayoutBindingImpl;
import com.module.core.user.databinding.QjActivityPayNineteenLayoutOldBindingImpl;
import com.module.core.user.databinding.QjActivityPayPaidCardBindingImpl;
import com.module.core.user.databinding.QjActivityTestLayoutBindingImpl;
import com.module.core.user.databinding.QjItemPayCouponNoadLayoutBindingImpl;
import com.module.core.user.databinding.QjItemPayCouponNoadLayoutOldBindingImpl;
import com.module.core.user.databinding.QjItemPayCouponRightsLayoutBindingImpl;
import com.module.core.user.databinding.QjItemPayCouponRightsLayoutOldBindingImpl;
import com.module.core.user.databinding.QjItemPayCouponTopLayoutBindingImpl;
import com.module.core.user.databinding.QjItemPayCouponTopLayoutOldBindingImpl;
import com.module.core.user.databinding.QjLayoutPayViewBindingImpl;
import com.module.core.user.databinding.QjLayoutPhonePayPayBindingImpl;
import com.module.core.user.databinding.QjLayoutPhonePayTicketPay2BindingImpl;
import com.module.core.user.databinding.QjLayoutPhonePayTicketPayBindingImpl;
import com.module.core.user.databinding.QjLayoutSafetyVerificationFirstBindingImpl;
import com.taldalin.tianqi.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.StringDecoder;

/**
 * Two lookups are involved: resource id to local code, which drives binding creation, and tag
 * string to resource id, which answers getLayoutId. Adding a layout means touching the constants,
 * the static block, a switch case, the imports and LayoutIdHolder together, or one direction
 * silently stops resolving it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1, not 0, because SparseIntArray.get returns 0 for a missing key. The
   * getDataBinder methods read 0 as "not one of this module's layouts" through their
   * localizedLayoutId > 0 tests, so no real layout may ever be given code 0.
   */
  private static final int LAYOUT_QJACTIVITY29PAYFAIL = 1;

  private static final int LAYOUT_QJACTIVITY29PAYSUCCESS = 2;

  private static final int LAYOUT_QJACTIVITYACCOUNTLAYOUT = 3;

  private static final int LAYOUT_QJACTIVITYBINDWECHAT = 4;

  private static final int LAYOUT_QJACTIVITYCOMPLAINLAYOUT = 5;

  private static final int LAYOUT_QJACTIVITYCOUPON = 6;

  private static final int LAYOUT_QJACTIVITYFEEDBACKLAYOUT = 7;

  private static final int LAYOUT_QJACTIVITYLOGINLAYOUT = 8;

  private static final int LAYOUT_QJACTIVITYORDER = 9;

  private static final int LAYOUT_QJACTIVITYPAIDCARDPAYFAIL = 10;

  private static final int LAYOUT_QJACTIVITYPAYCENTERLAYOUT = 11;

  private static final int LAYOUT_QJACTIVITYPAYLAYOUT = 12;

  private static final int LAYOUT_QJACTIVITYPAYNINETEENLAYOUT = 13;

  private static final int LAYOUT_QJACTIVITYPAYNINETEENLAYOUTOLD = 14;

  private static final int LAYOUT_QJACTIVITYPAYPAIDCARD = 15;

  private static final int LAYOUT_QJACTIVITYTESTLAYOUT = 16;

  private static final int LAYOUT_QJITEMPAYCOUPONNOADLAYOUT = 17;

  private static final int LAYOUT_QJITEMPAYCOUPONNOADLAYOUTOLD = 18;

  private static final int LAYOUT_QJITEMPAYCOUPONRIGHTSLAYOUT = 19;

  private static final int LAYOUT_QJITEMPAYCOUPONRIGHTSLAYOUTOLD = 20;

  private static final int LAYOUT_QJITEMPAYCOUPONTOPLAYOUT = 21;

  private static final int LAYOUT_QJITEMPAYCOUPONTOPLAYOUTOLD = 22;

  private static final int LAYOUT_QJLAYOUTPAYVIEW = 23;

  private static final int LAYOUT_QJLAYOUTPHONEPAYPAY = 24;

  private static final int LAYOUT_QJLAYOUTPHONEPAYTICKETPAY = 25;

  private static final int LAYOUT_QJLAYOUTPHONEPAYTICKETPAY2 = 26;

  private static final int LAYOUT_QJLAYOUTSAFETYVERIFICATIONFIRST = 27;

  /**
   * Keyed by R.layout resource id, valued by the local code constants above. The initial capacity
   * of 27 equals the number of puts in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Put order does not matter, since SparseIntArray keeps its keys sorted for binary search.
    // Each resource id must be put once; a second put for the same id would replace the code, and
    // the earlier case would become unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_29_pay_fail, LAYOUT_QJACTIVITY29PAYFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_29_pay_success, LAYOUT_QJACTIVITY29PAYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_account_layout, LAYOUT_QJACTIVITYACCOUNTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_bind_wechat, LAYOUT_QJACTIVITYBINDWECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_complain_layout, LAYOUT_QJACTIVITYCOMPLAINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_coupon, LAYOUT_QJACTIVITYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_feedback_layout, LAYOUT_QJACTIVITYFEEDBACKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_login_layout, LAYOUT_QJACTIVITYLOGINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_order, LAYOUT_QJACTIVITYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_paid_card_pay_fail, LAYOUT_QJACTIVITYPAIDCARDPAYFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_pay_center_layout, LAYOUT_QJACTIVITYPAYCENTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_pay_layout, LAYOUT_QJACTIVITYPAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_pay_nineteen_layout, LAYOUT_QJACTIVITYPAYNINETEENLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_pay_nineteen_layout_old, LAYOUT_QJACTIVITYPAYNINETEENLAYOUTOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_pay_paid_card, LAYOUT_QJACTIVITYPAYPAIDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_test_layout, LAYOUT_QJACTIVITYTESTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_item_pay_coupon_noad_layout, LAYOUT_QJITEMPAYCOUPONNOADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_item_pay_coupon_noad_layout_old, LAYOUT_QJITEMPAYCOUPONNOADLAYOUTOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_item_pay_coupon_rights_layout, LAYOUT_QJITEMPAYCOUPONRIGHTSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_item_pay_coupon_rights_layout_old, LAYOUT_QJITEMPAYCOUPONRIGHTSLAYOUTOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_item_pay_coupon_top_layout, LAYOUT_QJITEMPAYCOUPONTOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_item_pay_coupon_top_layout_old, LAYOUT_QJITEMPAYCOUPONTOPLAYOUTOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_layout_pay_view, LAYOUT_QJLAYOUTPAYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_layout_phone_pay_pay, LAYOUT_QJLAYOUTPHONEPAYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_layout_phone_pay_ticket_pay, LAYOUT_QJLAYOUTPHONEPAYTICKETPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_layout_phone_pay_ticket_pay2, LAYOUT_QJLAYOUTPHONEPAYTICKETPAY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_layout_safety_verification_first, LAYOUT_QJLAYOUTSAFETYVERIFICATIONFIRST);
  }

  /**
   * Builds a new list on every call holding two mappers: the binding library's base adapters
   * mapper and the common_sdk module's mapper. Layouts and variable ids that this class does not
   * know are expected to be resolved through them, so removing one would leave that module's
   * bindings unresolved here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 2 matches the two adds that follow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.comm.common_sdk.DataBinderMapperImpl());
    return result;
  }

  /**
   * SparseArray.get returns null for an id with no entry. Since BrIdHolder registers only id 0,
   * every other id gives null here rather than throwing.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Touching BrIdHolder here is what first initializes that nested class and runs its static
    // block.
    return BrIdHolder.brIdNames.get(localId);
  }

  /**
   * Resolves one root view to its binding object in two steps. The resource id is first turned
   * into a local code; then, for a known code, the view's tag must equal the expected string for
   * that layout before the binding class is constructed with the component and view. Null is
   * returned only when the id is not in the table; a known id with a wrong or absent tag throws
   * instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id this module never registered, the lookup yields 0, the case falls through to the
    // final return null, and the view is never inspected.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and shared by the null check and by the comparison in whichever case
      // runs.
      final Object tag = view.getTag();
      // A null tag on a known layout is an error, not a miss. It throws RuntimeException, so the
      // caller cannot mistake it for "this mapper has no binding for the id".
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{},
                new byte[]{}));
      }
      // Every one of the 27 codes has a case, and each case either returns or throws, so there is
      // no fall-through. In each case equals is called on the decoded expected string with the tag
      // as argument. A tag that is not a String therefore just fails the comparison and reaches
      // the throw, instead of raising ClassCastException.
      switch(localizedLayoutId) {
        // Worked path: a layoutId of R.layout.qj_activity_29_pay_fail maps to code 1 in the static
        // block. With a non-null tag equal to the decoded string, a QjActivity29PayFailBindingImpl
        // is returned; with any other tag, the exception message ends with the tag.
        case  LAYOUT_QJACTIVITY29PAYFAIL: {
          if(StringDecoder.decode(new byte[]{},
                  new byte[]{}).equals(tag)) {
            return new QjActivity29PayFailBindingImpl(component, view);
          }
          // String concatenation appends the tag's toString() to the decoded message, so the
          // offending tag value appears in the exception text.
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},
                  new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITY29PAYSUCCESS: {
          if(StringDecoder.decode(new byte[]{},
                  new byte[]{}).equals(tag)) {
            return new QjActivity29PaySuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},
                  new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYACCOUNTLAYOUT: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjActivityAccountLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYBINDWECHAT: {
          if(StringDecoder.decode(new byte[]{},
                  new byte[]{}).equals(tag)) {
            return new QjActivityBindWechatBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},
                  new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYCOMPLAINLAYOUT: {
          if(StringDecoder.decode(new byte[]{},
                  new byte[]{}).equals(tag)) {
            return new QjActivityComplainLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},
                  new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYCOUPON: {
          if(StringDecoder.decode(new byte[]{},
                  new byte[]{}).equals(tag)) {
            return new QjActivityCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},
                  new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYFEEDBACKLAYOUT: {
          if(StringDecoder.decode(new byte[]{},
                  new byte[]{}).equals(tag)) {
            return new QjActivityFeedbackLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},
                  new byte[]{}) + tag);
        }
        // Each case pairs exactly one code with exactly one binding class. Reusing a code constant
        // in two cases would not compile, which guards against two layouts sharing a branch.
        case  LAYOUT_QJACTIVITYLOGINLAYOUT: {
          if(StringDecoder.decode(new byte[]{},
                  new byte[]{}).equals(tag)) {
            return new QjActivityLoginLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},
                  new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYORDER: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjActivityOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYPAIDCARDPAYFAIL: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjActivityPaidCardPayFailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYPAYCENTERLAYOUT: {
          if(StringDecoder.decode(new byte[]{},
                  new byte[]{}).equals(tag)) {
            return new QjActivityPayCenterLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},
                  new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYPAYLAYOUT: {
          if(StringDecoder.decode(new byte[]{},
                  new byte[]{}).equals(tag)) {
            return new QjActivityPayLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},
                  new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYPAYNINETEENLAYOUT: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjActivityPayNineteenLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},
                  new byte[]{}) + tag);
        }
        // The _old layouts have codes, tag checks and binding classes of their own, separate from
        // their counterparts without the suffix. The two can coexist, and a view tagged for one
        // cannot be bound with the other's class.
        case  LAYOUT_QJACTIVITYPAYNINETEENLAYOUTOLD: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjActivityPayNineteenLayoutOldBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},
              new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYPAYPAIDCARD: {
          if(StringDecoder.decode(new byte[]{},
                  new byte[]{}).equals(tag)) {
            return new QjActivityPayPaidCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},
                  new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYTESTLAYOUT: {
          if(StringDecoder.decode(new byte[]{},
                  new byte[]{}).equals(tag)) {
            return new QjActivityTestLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},
                  new byte[]{}) + tag);
        }
        // The four item coupon layouts run from code 17 up to 22 alongside their _old twins, and
        // each pair follows the same check-then-construct pattern as the activity layouts above.
        case  LAYOUT_QJITEMPAYCOUPONNOADLAYOUT: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjItemPayCouponNoadLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJITEMPAYCOUPONNOADLAYOUTOLD: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjItemPayCouponNoadLayoutOldBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJITEMPAYCOUPONRIGHTSLAYOUT: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjItemPayCouponRightsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},
                  new byte[]{}) + tag);
        }
        case  LAYOUT_QJITEMPAYCOUPONRIGHTSLAYOUTOLD: {
          if(StringDecoder.decode(new byte[]{},
                  new byte[]{}).equals(tag)) {
            return new QjItemPayCouponRightsLayoutOldBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},
                  new byte[]{}) + tag);
        }
        case  LAYOUT_QJITEMPAYCOUPONTOPLAYOUT: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjItemPayCouponTopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},
                  new byte[]{}) + tag);
        }
        case  LAYOUT_QJITEMPAYCOUPONTOPLAYOUTOLD: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjItemPayCouponTopLayoutOldBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},
                  new byte[]{}) + tag);
        }
        case  LAYOUT_QJLAYOUTPAYVIEW: {
          if(StringDecoder.decode(new byte[]{},
                  new byte[]{}).equals(tag)) {
            return new QjLayoutPayViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        // The phone pay layouts at codes 24 to 26 each need their own tag; ticket_pay and
        // ticket_pay2 are separate entries and are never interchangeable.
        case  LAYOUT_QJLAYOUTPHONEPAYPAY: {
          if(StringDecoder.decode(new byte[]{},
                  new byte[]{}).equals(tag)) {
            return new QjLayoutPhonePayPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},
                  new byte[]{}) + tag);
        }
        case  LAYOUT_QJLAYOUTPHONEPAYTICKETPAY: {
          if(StringDecoder.decode(new byte[]{},
                  new byte[]{}).equals(tag)) {
            return new QjLayoutPhonePayTicketPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},
                  new byte[]{}) + tag);
        }
        case  LAYOUT_QJLAYOUTPHONEPAYTICKETPAY2: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjLayoutPhonePayTicketPay2BindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        // This is the last case, at code 27. A new layout would need a code of 28, a put in the
        // static block and a case after this one.
        case  LAYOUT_QJLAYOUTSAFETYVERIFICATIONFIRST: {
          if(StringDecoder.decode(new byte[]{},
                  new byte[]{}).equals(tag)) {
            return new QjLayoutSafetyVerificationFirstBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},
                  new byte[]{}) + tag);
        }
      }
    }
    // Reached only when localizedLayoutId is 0, meaning the resource id is not in
    // INTERNAL_LAYOUT_ID_LOOKUP. Every code from 1 to 27 either returns a binding or throws in its
    // case.
    return null;
  }

  /**
   * Reverse lookup from tag string to layout resource id. The result is 0 both for a null tag and
   * for a tag with no entry, so 0 is the only "not found" answer. An Android resource id is never
   * 0, so the two outcomes cannot be confused.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check is kept before the map access. HashMap would accept a null key, but an
    // explicit 0 keeps the result independent of whether null was ever stored.
    if (tag == null) {
      return 0;
    }
    // The map is read as an Integer, so a missing entry shows up as null before unboxing. Unboxing
    // it directly would throw NullPointerException.
    Integer tmpVal = LayoutIdHolder.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for a binding made from several root views. A null or empty array returns null at
   * once. For a known layout it only rejects a null tag on the first view, and it never constructs
   * a binding, so every path that does not throw ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; tags on the remaining views are not read at all.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{},
            new byte[]{}));
      }
    }
    // Reached for unknown layout ids and, after a non-null first tag, for known ones as well.
    return null;
  }

  /**
   * Being a nested static class, its map is built on first use, here through getLayoutId, not when
   * the outer class loads. That also delays the 27 decode calls until a tag lookup is actually
   * needed.
   */
  public static class LayoutIdHolder {
    /**
     * The initial capacity is 27. With the default load factor, HashMap rounds this to a table of
     * 32 with a threshold of 24, so the 25th put triggers one resize to 64.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(27);

    static {
      // Each put pairs a decoded tag string with a layout resource id. If two decoded keys were
      // equal, the later put would replace the earlier one, and getLayoutId would return the later
      // resource id for both.
      layoutIds.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.taldalin.tianqi.R.layout.qj_activity_29_pay_fail);
      layoutIds.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.taldalin.tianqi.R.layout.qj_activity_29_pay_success);
      layoutIds.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.taldalin.tianqi.R.layout.qj_activity_account_layout);
      layoutIds.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.taldalin.tianqi.R.layout.qj_activity_bind_wechat);
      layoutIds.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.taldalin.tianqi.R.layout.qj_activity_complain_layout);
      layoutIds.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.taldalin.tianqi.R.layout.qj_activity_coupon);
      layoutIds.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.taldalin.tianqi.R.layout.qj_activity_feedback_layout);
      layoutIds.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.taldalin.tianqi.R.layout.qj_activity_login_layout);
      layoutIds.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.taldalin.tianqi.R.layout.qj_activity_order);
      layoutIds.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.taldalin.tianqi.R.layout.qj_activity_paid_card_pay_fail);
      layoutIds.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.taldalin.tianqi.R.layout.qj_activity_pay_center_layout);
      layoutIds.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.taldalin.tianqi.R.layout.qj_activity_pay_layout);
      layoutIds.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.taldalin.tianqi.R.layout.qj_activity_pay_nineteen_layout);
      layoutIds.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.taldalin.tianqi.R.layout.qj_activity_pay_nineteen_layout_old);
      layoutIds.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.taldalin.tianqi.R.layout.qj_activity_pay_paid_card);
      layoutIds.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.taldalin.tianqi.R.layout.qj_activity_test_layout);
      layoutIds.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.taldalin.tianqi.R.layout.qj_item_pay_coupon_noad_layout);
      layoutIds.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.taldalin.tianqi.R.layout.qj_item_pay_coupon_noad_layout_old);
      layoutIds.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.taldalin.tianqi.R.layout.qj_item_pay_coupon_rights_layout);
      layoutIds.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.taldalin.tianqi.R.layout.qj_item_pay_coupon_rights_layout_old);
      layoutIds.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.taldalin.tianqi.R.layout.qj_item_pay_coupon_top_layout);
      layoutIds.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.taldalin.tianqi.R.layout.qj_item_pay_coupon_top_layout_old);
      layoutIds.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.taldalin.tianqi.R.layout.qj_layout_pay_view);
      layoutIds.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.taldalin.tianqi.R.layout.qj_layout_phone_pay_pay);
      layoutIds.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.taldalin.tianqi.R.layout.qj_layout_phone_pay_ticket_pay);
      layoutIds.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.taldalin.tianqi.R.layout.qj_layout_phone_pay_ticket_pay2);
      // This is the last of the 27 entries, matching the 27 resource ids in
      // INTERNAL_LAYOUT_ID_LOOKUP. A layout added there without an entry here would bind from a
      // view but return 0 from getLayoutId.
      layoutIds.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.taldalin.tianqi.R.layout.qj_layout_safety_verification_first);
    }
  }

  /**
   * Nested and initialized lazily like LayoutIdHolder, so its decode call runs on the first
   * convertBrIdToString call.
   */
  public static class BrIdHolder {
    /**
     * A capacity of 1 matches the single entry put below.
     */
    public static final SparseArray<String> brIdNames = new SparseArray<String>(1);

    static {
      // Id 0 is the only registered binding variable id. convertBrIdToString returns this decoded
      // name for 0 and null for every other id.
      brIdNames.put(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

  }
}
