package com.seltevio.camera

data class SupportedMediaFormat(
    val width: Int,
    val height: Int,
    val frameRateNumerator: Long,
    val frameRateDenominator: Long,
    val streamFormat: Int
)
