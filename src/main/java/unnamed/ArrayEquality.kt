/*
 * Compares two object arrays element by element, recursing into nested object arrays and comparing
 * nested primitive arrays by content rather than by identity. deepEquals is the only entry point,
 * and @JvmStatic exposes it as a static method to Java callers. Nested unsigned arrays are
 * unwrapped to their storage arrays and passed to the matching uXxxArrayEquals helper.
 */
package unnamed

open class ArrayEquality : ArrayBase() {

  companion object {
    @JvmStatic
    fun <T> deepEquals(array1: Array<out T>?, array2: Array<out T>?): Boolean {
      // The same reference, including both being null, is equal without a scan.
      if (array1 === array2) {
        return true
      }

      // One null side or differing lengths can never match, and this check lets the loop index
      // both arrays with the same i.
      if (array1 == null || array2 == null || array1.size != array2.size) {
        return false
      }

      for (i in array1.indices) {
        val element1 = array1[i]
        val element2 = array2[i]
        // Identical elements, including two nulls, need no further check, so past this point a
        // single null side means a mismatch.
        if (element1 === element2) {
          continue
        }
        if (element1 == null || element2 == null) {
          return false
        }

        when {
          // A content check is reached only for a pair of the same array kind. For example, an
          // IntArray against a LongArray matches no branch and falls through to the final equals
          // test.
          element1 is Array<*> && element2 is Array<*> -> {
            if (!deepEquals(element1, element2)) {
              return false
            }
          }
          element1 is ByteArray && element2 is ByteArray -> {
            if (!element1.contentEquals(element2)) {
              return false
            }
          }
          element1 is ShortArray && element2 is ShortArray -> {
            if (!element1.contentEquals(element2)) {
              return false
            }
          }
          element1 is IntArray && element2 is IntArray -> {
            if (!element1.contentEquals(element2)) {
              return false
            }
          }
          element1 is LongArray && element2 is LongArray -> {
            if (!element1.contentEquals(element2)) {
              return false
            }
          }
          element1 is FloatArray && element2 is FloatArray -> {
            if (!element1.contentEquals(element2)) {
              return false
            }
          }
          element1 is DoubleArray && element2 is DoubleArray -> {
            if (!element1.contentEquals(element2)) {
              return false
            }
          }
          element1 is CharArray && element2 is CharArray -> {
            if (!element1.contentEquals(element2)) {
              return false
            }
          }
          element1 is BooleanArray && element2 is BooleanArray -> {
            if (!element1.contentEquals(element2)) {
              return false
            }
          }
          element1 is UByteArray && element2 is UByteArray -> {
            if (!uByteArrayEquals(element1.storage, element2.storage)) {
              return false
            }
          }
          element1 is UShortArray && element2 is UShortArray -> {
            if (!uShortArrayEquals(element1.storage, element2.storage)) {
              return false
            }
          }
          element1 is UIntArray && element2 is UIntArray -> {
            if (!uIntArrayEquals(element1.storage, element2.storage)) {
              return false
            }
          }
          element1 is ULongArray && element2 is ULongArray -> {
            if (!uLongArrayEquals(element1.storage, element2.storage)) {
              return false
            }
          }
          // Array pairs of different kinds land here and differ, because they were not the same
          // instance.
          element1 != element2 ->
            return false
        }
      }
      return true
    }
  }
}
