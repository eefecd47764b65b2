package com.seltevio.access.utils

import unnamed.Logger

/**
 * The access screens' name for [Logger].
 */
object PLog {
    @JvmStatic @JvmOverloads
    fun i(tag: String, message: String, throwable: Throwable? = null) = Logger.i(tag, message, throwable)

    @JvmStatic @JvmOverloads
    fun e(tag: String, message: String, throwable: Throwable? = null) = Logger.e(tag, message, throwable)

    @JvmStatic @JvmOverloads
    fun w(tag: String, message: String, throwable: Throwable? = null) = Logger.w(tag, message, throwable)
}
