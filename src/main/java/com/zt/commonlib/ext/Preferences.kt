package com.zt.commonlib.ext

import com.tencent.mmkv.MMKV

/** The app's key-value store. */
fun mmkvGet(): MMKV = MMKV.defaultMMKV()
