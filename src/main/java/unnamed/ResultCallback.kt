/*
 * Single-method callback that receives one result of type O.
 */
package unnamed

interface ResultCallback<O> {
    fun onResult(result: O)
}
