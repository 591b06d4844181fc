package com.zt.commonlib.base

/** The ViewModel of a screen that needs none. */
class NoViewModel : BaseViewModel()
