package unnamed

// Formats the value as 16 hexadecimal digits, padded with leading zeros.
fun ULong.toHex16(): String =
    toString(16).padStart(16, '0')
