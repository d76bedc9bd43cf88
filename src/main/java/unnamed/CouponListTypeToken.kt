/*
 * Gson type token keeping the generic List<QjCouponBean> type for deserialization.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import com.service.user.bean.QjCouponBean

class CouponListTypeToken : TypeToken<List<QjCouponBean>>()
