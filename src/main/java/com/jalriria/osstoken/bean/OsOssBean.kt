/*
 * Plain holder of five nullable strings; nothing here parses expiration or checks any field.
 */
package com.jalriria.osstoken.bean

/** The OSS token the token server answers: STS credentials, their expiry (ISO 8601, UTC) and the endpoint. */
class OsOssBean {
    var accessKeyId: String? = null
    var accessKeySecret: String? = null
    var token: String? = null
    var expiration: String? = null
    var endpoint: String? = null
}
