package unnamed

/**
 * true when the first sixteen values are exactly the 4x4 identity matrix.
 * Arrays with fewer than sixteen values are never the identity.
 */
fun FloatArray.isIdentity(): Boolean {
    // The guard keeps indexing in bounds; values past index 15 are ignored.
    if (size < 16) return false
    // Exact comparison: a diagonal of 0.9999999f is not identity, while -0f equals 0f.
    return this[0] == 1f && this[1] == 0f && this[2] == 0f && this[3] == 0f &&
            this[4] == 0f && this[5] == 1f && this[6] == 0f && this[7] == 0f &&
            this[8] == 0f && this[9] == 0f && this[10] == 1f && this[11] == 0f &&
            this[12] == 0f && this[13] == 0f && this[14] == 0f && this[15] == 1f
}
