package com.service.user.bean

import unnamed.StringDecoder

// Checks three right types in turn; an active one of any of them makes a shopping VIP.
fun List<QjRightsBean.RightDTO>.isShoppingVip(): Boolean {
    var rightDTO =
        find { it.rightType == StringDecoder.decode(byteArrayOf(), byteArrayOf()) }
    if (rightDTO?.status == true) {
        return true
    }
    rightDTO = find { it.rightType == StringDecoder.decode(byteArrayOf(), byteArrayOf()) }
    if (rightDTO?.status == true) {
        return true
    }
    rightDTO = find { it.rightType == StringDecoder.decode(byteArrayOf(), byteArrayOf()) }
    if (rightDTO?.status == true) {
        return true
    }
    return false
}
