/*
 * Runs a one-step SQL statement, and throws SQLException built from an error code and optional
 * message.
 */
package unnamed

import android.database.SQLException

fun SupportConnection.executeSql(sql: String) {
    // use closes the statement even when step throws.
    this.prepare(sql).use {
        it.step()
    }
}

fun throwSqlError(errorCode: Int, errorMsg: String?): Nothing {
    val message = buildString {
        append("Error code: $errorCode")
        if (errorMsg != null) {
            append(", message: $errorMsg")
        }
    }
    throw SQLException(message)
}
