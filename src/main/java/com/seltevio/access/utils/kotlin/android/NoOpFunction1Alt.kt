/*
 * Invoking this singleton with any object, null included, hands it to an empty accept.
 */
package com.seltevio.access.utils.kotlin.android

object NoOpFunction1Alt : ((Any?) -> Unit) {
    override operator fun invoke(obj : Any?) {
        accept(obj)
    }

    fun accept(obj : Any?) { }
}
