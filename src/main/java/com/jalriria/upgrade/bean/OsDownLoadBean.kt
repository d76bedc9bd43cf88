package com.jalriria.upgrade.bean

import java.io.Serializable

/** A package download handed to the silent download service: its address, the bytes already there, a tag. */
class OsDownLoadBean(val url: String?, val downloadedSize: Long, val tag: String?) : Serializable
