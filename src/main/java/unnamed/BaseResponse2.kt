/*
 * Serializable wrapper for a response code, message and payload; isSuccess is true only when code
 * equals 0, and toString prints all three.
 */
package unnamed

import java.io.Serializable

class BaseResponse2<T> : Serializable {
    val code = 0
    val msg: String? = null
    val data: T? = null

    val isSuccess: Boolean
        get() = code == 0

    override fun toString(): String {
        return "BaseResponse{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}'
    }
}
