/*
 * Display capabilities: the available experiences and video modes, plus frame size limits that
 * default to 200–4096 wide and 200–2048 high.
 */
package com.seltevio.ras.entities

class DisplayCapabilities(
    val experiencesList: List<ExperienceSettings> = emptyList(),
    val videoModesList: List<DisplaySettings.VideoMode> = emptyList(),
    val videoFrameConstraints: VideoFrameConstraints = VideoFrameConstraints()
) {
    data class VideoFrameConstraints(
        val minWidth: Int = 200,
        val maxWidth: Int = 4096,
        val minHeight: Int = 200,
        val maxHeight: Int = 2048
    )
}
