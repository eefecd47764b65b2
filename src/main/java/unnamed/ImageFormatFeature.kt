/*
 * Image capture output format feature: 0 is named JPEG, 1 is JPEG_R, and any other value is
 * UNDEFINED with the raw number.
 */
package unnamed

class ImageFormatFeature(val imageCaptureOutputFormat: Int) : FeatureBase() {

	override val featureType: FeatureType = FeatureType.IMAGE_FORMAT

	val formatName: String
		get() = when (imageCaptureOutputFormat) {
			0 -> "JPEG"
			1 -> "JPEG_R"
			else -> "UNDEFINED($imageCaptureOutputFormat)"
		}

	override fun toString(): String {
		return "ImageFormatFeature(imageCaptureOutputFormat=$formatName)"
	}

	companion object
}
