package com.zt.commonlib.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Builds a ViewModel through its no-argument constructor. */
class ViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.getDeclaredConstructor().newInstance()
}
