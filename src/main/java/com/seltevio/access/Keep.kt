package com.seltevio.access

/**
 * Marks what native code reaches by name, so that a shrinker keeps it.
 */
@Retention(AnnotationRetention.BINARY)
annotation class Keep
