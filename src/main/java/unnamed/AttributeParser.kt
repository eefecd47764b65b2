/*
 * Reads typed values from an attribute set through one TypedArray, checking each value's
 * TypedValue type before reading it. Each getter peeks at the slot's type. A matching type is read
 * and returned, and an absent value returns the caller's default, which is null when none is
 * given. Any other type goes to fail, which throws unless a subclass overrides it. The array stays
 * open until release runs; runAndRecycle runs a block on this parser and then releases it, so no
 * getter should be called after that.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue

open class AttributeParser(private val context: Context, attrSet: AttributeSet, styleable: IntArray) {

    @SuppressLint("Recycle")
    private val typedArray: TypedArray = context.resources.obtainAttributes(attrSet, styleable)

    fun getBoolean(index: Int, defaultValue: Boolean? = null) =
            when (getValueType(index)) {
                // The false fallback is never returned here, because the slot was just seen to
                // hold a boolean.
                TypedValue.TYPE_INT_BOOLEAN -> typedArray.getBoolean(index, false)
                else -> getOrFail(index, defaultValue)
            }

    fun getDimensionOrFraction(index: Int, base: Int, defaultValue: Int? = null) =
            when (getValueType(index)) {
                // Both base and parent base are the same value, so "50%" and "50%p" with base 300
                // both give 150 after rounding.
                TypedValue.TYPE_FRACTION -> Math.round(typedArray.getFraction(index, base, base, 0F))
                // The pixel offset truncates toward zero rather than rounding, unlike the fraction
                // branch.
                TypedValue.TYPE_DIMENSION -> typedArray.getDimensionPixelOffset(index, 0)
                else -> getOrFail(index, defaultValue)
            }

    fun getDrawable(index: Int, defaultValue: Drawable? = null) =
            when (getValueType(index)) {
                TypedValue.TYPE_STRING, TypedValue.TYPE_REFERENCE ->
                    zy0.a(context, typedArray.getResourceId(index, 0))

                else -> getOrFail(index, defaultValue)
            }

    fun getFloat(index: Int, defaultValue: Float? = null) =
        when (getValueType(index)) {
            TypedValue.TYPE_FLOAT -> typedArray.getFloat(index, 0F)
            else -> getOrFail(index, defaultValue)
        }

    fun getInteger(index: Int, defaultValue: Int? = null) =
            when (getValueType(index)) {
                // Decimal and hex integers are both accepted; a float or dimension value is
                // rejected rather than converted.
                TypedValue.TYPE_INT_DEC, TypedValue.TYPE_INT_HEX ->
                    typedArray.getInteger(index, 0)

                else -> getOrFail(index, defaultValue)
            }

    fun getString(index: Int, defaultValue: String? = null) =
            when (getValueType(index)) {
                // Only a value typed as a string passes; a boolean or number in the attribute is
                // not turned into text.
                TypedValue.TYPE_STRING -> typedArray.getString(index)
                else -> getOrFail(index, defaultValue)
            }


    fun release() {
        typedArray.recycle()
    }

    @Suppress("UNCHECKED_CAST")
    inline fun <T : AttributeParser, R> runAndRecycle(block: T.() -> R): R {
        // The cast is unchecked, so T is taken on the caller's word; release runs after the block
        // returns, and the block's value is passed through.
        return (this as T).block().also { release() }
    }

    /**
     * peekValue gives null when the attribute is not defined, so a null type means absent rather
     * than wrong.
     */
    private fun getValueType(index: Int) = typedArray.peekValue(index)?.type

    /**
     * Example: getFloat on "12dp" finds TYPE_DIMENSION, which is present but not float, so fail
     * gets an error carrying that index and type.
     */
    private fun <T> getOrFail(index: Int, defaultValue: T) =
        if (getValueType(index) != null) {
            fail(AttributeSetParserError(index, getValueType(index)))
        } else {
            defaultValue
        }

    /**
     * Overrides must not return, since the result type is Nothing; they can only throw or never
     * complete.
     */
    open fun fail(error: AttributeSetParserError): Nothing = throw error

    data class AttributeSetParserError(val index: Int, val valueType: Int?) : Throwable(
        "Unexpected value type: $valueType for attribute index $index"
    )
}
