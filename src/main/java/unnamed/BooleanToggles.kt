/*
 * Maps true to ToggleState.On and false to ToggleState.Off.
 */
package unnamed

fun Boolean.toToggleState(): ToggleState = when {
    this -> ToggleState.On
    else -> ToggleState.Off
}
