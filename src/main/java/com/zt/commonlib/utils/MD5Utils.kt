package com.zt.commonlib.utils

import java.security.MessageDigest

/** MD5 digests as hex text. */
object MD5Utils {
    fun getUpperCaseStringMD5(s: String) =
        MessageDigest.getInstance("MD5").digest(s.toByteArray()).joinToString("") { "%02X".format(it) }
}
