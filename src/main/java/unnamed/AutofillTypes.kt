/*
 * Wraps an Int in AutofillDataType; getDataType casts back, throwing for any other Strategy.
 */
package unnamed

object AutofillTypes {
    fun toAutofillType(dataType: Int): Strategy =
        AutofillDataType(dataType)

    fun getDataType(type: Strategy): Int = (type as AutofillDataType).dataType
}
