package com.seltevio.camera

import unnamed.Orientation

data class RemoteCameraData(
    val cameraId: String,
    val name: String,
    val targetRotation: Orientation,
    val deviceOrientation: Orientation,
    val supportedMediaFormatList: List<SupportedMediaFormat>
)
