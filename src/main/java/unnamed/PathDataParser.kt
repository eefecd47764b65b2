package unnamed

class PathDataParser {

    private var points: FloatArray

    init {
        points = FloatArray(64)
    }

    /**
     * Splits the string into command letters and their numbers and appends one node per command to
     * nodes, which is also returned. The points buffer is kept on the instance and reused by every
     * call.
     */
    fun parsePath(pathData: String, nodes: ArrayList<PathNode> = ArrayList<PathNode>()): ArrayList<PathNode> {
        var start = 0
        var end = pathData.length
        var pointCount = 0

        // Any character up to ' ' counts as blank, so control characters are trimmed along with
        // spaces.
        while (start < end && pathData[start] <= ' ') start++
        while (end > start && pathData[end - 1] <= ' ') end--

        while (start < end) {
            // Look for the next command letter; 'e' is skipped as it belongs to float exponents.
            var command: Char = 0.toChar()
            do {
                val commandChar = pathData[start++]
                // Setting bit 0x20 maps ASCII upper case to lower case, e.g. 'M' (0x4D) becomes
                // 'm' (0x6D), so one range check covers both.
                val lowercase = (commandChar.code or 0x20).toChar()
                if (lowercase >= 'a' && lowercase <= 'z' && lowercase != 'e') {
                    command = commandChar
                    break
                }
            } while (start < end)

            // Stays 0 when the scan hits the end without a letter, and then no node is added.
            if (command != 0.toChar()) {
                // Close commands ('z' / 'Z') carry no values.
                if ((command.code or 0x20) != 'z'.code) {
                    pointCount = 0
                    loop@ while (true) {
                        // Skip spaces till the start of the next token or EOS.
                        while (start < end && pathData[start] <= ' ') start++

                        val tokenRange = FloatParser.parseFloatBits(pathData, start, end)
                        // The upper 32 bits hold the index just past the token. The lower 32 bits
                        // hold the float bits, and NaN means no number was read.
                        val tokenLength = (tokenRange ushr Integer.SIZE).toInt()
                        val tokenValue = Float.fromBits((tokenRange and 0xffff_ffffL).toInt())

                        // This is an index into pathData, not a count.
                        start = tokenLength
                        if (!tokenValue.isNaN()) {
                            points[pointCount++] = tokenValue
                            // Doubles the buffer as soon as it fills, e.g. 64 to 128 after the
                            // 64th value, so the next write always fits.
                            if (pointCount >= points.size) {
                                val oldPoints = points
                                points = FloatArray(pointCount * 2)
                                oldPoints.copyInto(points, 0, 0, oldPoints.size)
                            }
                        }
                        // Skip ',' between tokens.
                        while (start < end && pathData[start] == ',') start++

                        // Stop looping at the end of the data or if the current value can't be parsed.
                        if (start >= end || tokenValue.isNaN()) break@loop
                    }
                }
                PathNodeBuilder.addNode(command, nodes, points, pointCount)
            }
        }
        return nodes
    }

}
