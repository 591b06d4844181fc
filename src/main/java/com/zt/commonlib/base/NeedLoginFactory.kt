package com.zt.commonlib.base

/** Marks what GlobalConfig keeps for the need-login flow. */
interface NeedLoginFactory
