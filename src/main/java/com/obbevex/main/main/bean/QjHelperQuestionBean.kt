/*
 * Holds one help-question record as a list item bean, with a toString that joins runtime-decoded
 * labels and the field values.
 */
package com.obbevex.main.main.bean

import com.comm.common_res.entity.CommItemBean
import unnamed.StringDecoder

/**
 * Being a data class, equals, hashCode and copy compare or copy all twelve constructor properties,
 * while this explicit toString replaces the generated one.
 */
data class QjHelperQuestionBean(
  val appId: Int,
  val createTime: Long,
  val createUser: String,
  val deviceType: Int,
  val iconUrl: String,
  val id: Int,
  val modifyTime: Long,
  val modifyUser: String,
  val questionTitle: String,
  val questionUrl: String,
  val sort: Int,
  val status: Int
) : CommItemBean() {
  // Field labels are kept encoded and decoded at runtime.
  override fun toString(): kotlin.String {
    // Each call to toString decodes all twelve labels again, one before each property in
    // declaration order; Int and Long values are turned into text by string concatenation, and a
    // closing ")" ends the result.
    return StringDecoder.decode(
      byteArrayOf(),
      byteArrayOf()
    ) + appId + StringDecoder.decode(
     byteArrayOf(),
     byteArrayOf()) + createTime + StringDecoder.decode(
     byteArrayOf(),
     byteArrayOf()) + createUser + StringDecoder.decode(
     byteArrayOf(),
     byteArrayOf()) + deviceType + StringDecoder.decode(
     byteArrayOf(),
     byteArrayOf()) + iconUrl + StringDecoder.decode(
     byteArrayOf(),
     byteArrayOf()) + id + StringDecoder.decode(
     byteArrayOf(),
     byteArrayOf()) + modifyTime + StringDecoder.decode(
     byteArrayOf(),
     byteArrayOf()) + modifyUser + StringDecoder.decode(
     byteArrayOf(),
     byteArrayOf()) + questionTitle + StringDecoder.decode(
     byteArrayOf(),
     byteArrayOf()
   ) + questionUrl + StringDecoder.decode(
     byteArrayOf(),
     byteArrayOf()) + sort + StringDecoder.decode(
     byteArrayOf(),
     byteArrayOf()
  ) + status + ")"
  }
}
