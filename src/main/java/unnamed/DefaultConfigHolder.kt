/*
 * getHolder returns the same module-level holder on every call, and its value comes from
 * createDefault.
 */
package unnamed

private val defaultHolder: rh6<np5> = m41.h { createDefault() }

private fun createDefault(): np5 = np5()

fun getHolder(): rh6<np5> {
    return defaultHolder
}
