package unnamed

import android.os.Parcel
import android.util.Base64

/**
 * Reads values from a Base64-encoded marshalled Parcel. All reads share one cursor, so they must
 * be called in the same order the values were written.
 */
class ParcelReader(
    string: String,
) {
    val parcel: Parcel = Parcel.obtain()
    init {
        val decodedBase64 = Base64.decode(string, Base64.DEFAULT)
        parcel.unmarshall(decodedBase64,  0, decodedBase64.size)
        // unmarshall leaves the position after the copied data, so rewind it for the first read to
        // start at the beginning.
        parcel.setDataPosition(0)
    }

    fun available(): Int {
        return parcel.dataAvail()
    }

    fun readDimension() : FloatValue {
        return FloatValue(readFloat())
    }

    fun readByte(): Byte {
        return parcel.readByte()
    }

    fun readTime(): Color {
        return Color.fromLong(parcel.readLong())
    }

    fun readFloat(): Float {
        return parcel.readFloat()
    }

    /**
     * Byte 0 and any unknown byte both map to regular.
     */
    fun readTextAlign(): FontWeight {
        val type = readByte()
        return when (type) {
            0.toByte() -> FontWeight.regular
            1.toByte() -> FontWeight.alternate
            else -> FontWeight.regular
        }
    }

    /**
     * Codes 2 and 3 are not in numeric order: 3 is style, 2 is weight. Unknown codes map to none.
     */
    fun readVariant() : FontSynthesis {
        val type = readByte()
        return when (type) {
            0.toByte() -> FontSynthesis.none
            1.toByte() -> FontSynthesis.all
            3.toByte() -> FontSynthesis.style
            2.toByte() -> FontSynthesis.weight
            else -> FontSynthesis.none
        }
    }

    fun readValueClass(): FontStyle {
        return FontStyle(readInt())
    }

    fun readInt(): Int {
        return parcel.readInt()
    }

    fun readPackedOffset(): Ranges {
        // Layout is one long, then three floats, so 8 + 3 × 4 = 20 bytes, which matches the size
        // check for code 12.
        val color = readTime()
        val x = readFloat()
        val y = readFloat()
        // x goes into the high 32 bits, y into the low 32 bits
        val offset = Offset((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL))
        val value = readFloat()
        return Ranges(color, offset, value)
    }

    fun readTextStyle(): SpanStyle {
        var textStyle = ElementConfig()

        // Each entry is a one-byte code followed by its payload. A branch whose payload does not
        // fit in what remains ends parsing. An unknown code consumes only its own byte.
        while (parcel.dataAvail() > 1) {
            val code = readByte()
            when (code) {
                1.toByte() -> if (available() >= 8) textStyle.setSessionId(readTime()) else break
                2.toByte() -> if (available() >= 5) textStyle.setTimestamp(readColor()) else break
                3.toByte() -> if (available() >= 4) textStyle.setPosition(readValueClass()) else break
                4.toByte() -> if (available() >= 1) textStyle.setBounds(readTextAlign()) else break
                5.toByte() -> if (available() >= 1) textStyle.setOrientation(readVariant()) else break
                // No size check is done here. readString may return null, and that null is passed
                // on.
                6.toByte() -> textStyle.setTitle(readString())
                7.toByte() -> if (available() >= 5) textStyle.setDurationMs(readColor()) else break
                8.toByte() -> if (available() >= 4) textStyle.setStyle(readDimension()) else break
                9.toByte() -> if (available() >= 8) textStyle.setShape(readSize()) else break
                10.toByte() -> if (available() >= 8) textStyle.setColor(readTime()) else break
                11.toByte() -> if (available() >= 4) textStyle.setStroke(readTextDecoration()) else break
                12.toByte() -> if (available() >= 20) textStyle.setLineEnd(readPackedOffset()) else break
            }
        }
        return textStyle.toSnapshot()
    }

    fun readString(): String? {
        return parcel.readString()
    }

    fun readTextDecoration(): TextDecoration {
        val decoration = readInt()
        val k = TextDecoration

        // If both mask bits are set, the result is the combination. Otherwise it is whichever
        // single bit is set, or none.
        return when {
            (decoration and k.first.mask) != 0 && (decoration and k.second.mask) != 0 -> k.combine(listOf(k.first, k.second))
            (decoration and k.first.mask) != 0 -> k.first
            (decoration and k.second.mask) != 0 -> k.second
            else -> k.none
        }
    }

    fun readSize(): Size {
        return Size(readFloat(), readFloat())
    }

    fun readColor(): TextUnit {
        val type = readByte()

        val typeEnum = when (type) {
            1.toByte() -> TextUnitType.Companion.Em
            2.toByte() -> TextUnitType.Companion.Sp
            else -> TextUnitType.Companion.Unspecified
        }

        // Only Em and Sp read a float. Byte 0 or any unknown byte reads nothing further.
        return when {
            typeEnum == TextUnitType.Companion.Unspecified -> TextUnit.Companion.unspecified
            else -> textUnitOf(readFloat(), typeEnum)
        }
    }
}
