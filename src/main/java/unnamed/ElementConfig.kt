/*
 * Mutable builder that gathers fourteen optional style fields and turns them into a SpanStyle
 * snapshot. Each setter overwrites one field. toSnapshot passes the current values positionally,
 * so reassigning a builder field afterwards does not change a snapshot already built. Size and
 * paint have no setters and can only be given through the constructor.
 */
package unnamed

/**
 * The ULong fields start as an unspecified marker: DefaultValues for sessionId and color, TextUnit
 * for timestamp and durationMs. The nullable fields start as null.
 */
class ElementConfig(
      private var sessionId: ULong = DefaultValues.unspecified,
      private var timestamp: ULong = TextUnit.unspecified,
      private var position: FontStyle? = null,
      private var bounds: FontWeight? = null,
      private var orientation: FontSynthesis? = null,
      private var size: FlagBase? = null,
      private var title: String? = null,
      private var durationMs: ULong = TextUnit.unspecified,
      private var style: BaselineShift? = null,
      private var shape: Shape? = null,
      private var paint: Paint? = null,
      private var color: ULong = DefaultValues.unspecified,
      private var stroke: TextDecoration? = null,
      private var lineEnd: LineEnd? = null
  ) {

    fun setColor(value: ULong) {
      color = value
    }

    fun setStyle(value: BaselineShift?) {
      style = value
    }

    fun setSessionId(value: ULong) {
      sessionId = value
    }

    fun setTitle(value: String?) {
      title = value
    }

    fun setTimestamp(value: ULong) {
      timestamp = value
    }

    fun setBounds(value: FontWeight?) {
      bounds = value
    }

    fun setOrientation(value: FontSynthesis?) {
      orientation = value
    }

    fun setPosition(value: FontStyle?) {
      position = value
    }

    fun setDurationMs(value: ULong) {
      durationMs = value
    }

    fun setLineEnd(value: LineEnd?) {
      lineEnd = value
    }

    fun setStroke(value: TextDecoration?) {
      stroke = value
    }

    fun setShape(value: Shape?) {
      shape = value
    }

    /**
     * Argument order must match SpanStyle's parameter order. Swapping two ULong fields, such as
     * timestamp and durationMs, would still compile but would put the values in the wrong slots.
     */
    fun toSnapshot(): SpanStyle {
      return SpanStyle(
          sessionId,
          timestamp,
          position,
          bounds,
          orientation,
          size,
          title,
          durationMs,
          style,
          shape,
          paint,
          color,
          stroke,
          lineEnd
      )
    }
  }
