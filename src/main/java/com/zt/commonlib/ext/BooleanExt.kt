package com.zt.commonlib.ext

/** The result of `condition.yes { … }`: the block's value, or OtherWise when the condition was false. */
sealed class BooleanExt<out T>

class Success<T>(val data: T) : BooleanExt<T>()

object OtherWise : BooleanExt<Nothing>()

inline fun <T> Boolean.yes(block: () -> T): BooleanExt<T> = if (this) Success(block()) else OtherWise

inline fun <T> BooleanExt<T>.otherWise(block: () -> T): T = when (this) {
    is Success -> data
    OtherWise -> block()
}
