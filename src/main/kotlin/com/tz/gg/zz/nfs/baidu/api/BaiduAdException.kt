package com.tz.gg.zz.nfs.baidu.api

/** A content-ad load that the SDK reported as failed, with its message. */
class BaiduAdException(message: String) : Exception(message)
