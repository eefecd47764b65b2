/*
 * Wraps an XmlPullParser and reads typed attribute values, either through AttributeReader or
 * straight from a TypedArray, while recording which configuration changes those values depend on.
 * Every getter returns the value it read unchanged and, through also, passes the TypedArray's
 * changingConfigurations to updateConfig. As a result, config ends up as the bitwise union of the
 * flags of all arrays read so far. obtainAttributes does the same for the array it creates, taking
 * the flags from that result.
 */
package unnamed

import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.util.AttributeSet
import org.xmlpull.v1.XmlPullParser

/**
 * config starts at 0 unless given and only ever gains bits; as a constructor property of a data
 * class, it takes part in equals and copy.
 */
data class AndroidVectorParser(val xmlParser: XmlPullParser, var config: Int = 0) {
    val typedCache = PathDataParser()

    fun getStringAttr(typedArray: TypedArray, resourceId: Int) = typedArray.getString(resourceId).also {
        updateConfig(typedArray.changingConfigurations)
    }

    fun getBooleanAttr(
        typedArray: TypedArray,
        attrName: String,
        resourceId: Int,
        defaultValue: Boolean
    ) = AttributeReader.getBoolean(typedArray, xmlParser, attrName, resourceId, defaultValue).also {
        updateConfig(typedArray.changingConfigurations)
    }

    fun getIntAttrOrDefault(
        typedArray: TypedArray,
        attrName: String,
        resourceId: Int,
        defaultValue: Int
    ) = AttributeReader.getInt(typedArray, xmlParser, attrName, resourceId, defaultValue).also {
        updateConfig(typedArray.changingConfigurations)
    }

    /**
     * Unlike the OrDefault variants, this reads straight from the TypedArray without consulting
     * xmlParser.
     */
    fun getIntAttr(typedArray: TypedArray, resourceId: Int, defaultValue: Int) =
        typedArray.getInt(resourceId, defaultValue).also {
            updateConfig(typedArray.changingConfigurations)
        }

    fun getFloatAttrOrDefault(
        typedArray: TypedArray,
        attrName: String,
        resourceId: Int,
        defaultValue: Float
    ) = AttributeReader.getFloat(typedArray, xmlParser, attrName, resourceId, defaultValue).also {
        updateConfig(typedArray.changingConfigurations)
    }

    fun getFloatAttr(
        typedArray: TypedArray,
        resourceId: Int,
        defaultValue: Float
    ) = typedArray.getFloat(resourceId, defaultValue).also {
        updateConfig(typedArray.changingConfigurations)
    }

    fun getDimensionAttr(
        typedArray: TypedArray,
        resourceId: Int,
        defaultValue: Float
    ) = typedArray.getDimension(resourceId, defaultValue).also {
        updateConfig(typedArray.changingConfigurations)
    }

    fun getColorStateListAttr(
        typedArray: TypedArray,
        theme: Resources.Theme?,
        attrName: String,
        resourceId: Int
    ) = AttributeReader.getColorStateList(typedArray, xmlParser, theme, attrName, resourceId).also {
        updateConfig(typedArray.changingConfigurations)
    }

    fun getGradientAttr(
        typedArray: TypedArray,
        theme: Resources.Theme?,
        name: String,
        resId: Int,
        density: Int
    ) = AttributeReader.getGradient(typedArray, xmlParser, theme, name, resId, density).also {
        updateConfig(typedArray.changingConfigurations)
    }

    fun obtainAttributes(
        res: Resources,
        theme: Resources.Theme?,
        set: AttributeSet?,
        attrs: IntArray
    ) =
        AttributeReader.obtainAttributes(res, theme, set, attrs).also {
            updateConfig(it.changingConfigurations)
        }

    // Accumulates the configuration flags the parsed resources depend on.
    fun updateConfig(resConfig: Int) {
        // Bits are OR-ed and never cleared: with config at 0x4, an array reporting 0x200 leaves
        // config at 0x204, and a later array reporting 0x4 leaves it unchanged.
        config = config or resConfig
    }
}
