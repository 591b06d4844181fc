package com.zt.commonlib.utils

import com.tencent.mmkv.MMKV

/** Reads values from the default MMKV store. */
object SpUtil {
    fun getLong(key: String, default: Long) = MMKV.defaultMMKV().decodeLong(key).takeIf { it != 0L } ?: default
}
