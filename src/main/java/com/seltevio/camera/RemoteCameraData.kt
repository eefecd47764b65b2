package com.seltevio.camera

import unnamed.Rotation

data class RemoteCameraData(
    val cameraId: String,
    val name: String,
    val targetRotation: Rotation,
    val deviceOrientation: Rotation,
    val supportedMediaFormatList: List<SupportedMediaFormat>
)
