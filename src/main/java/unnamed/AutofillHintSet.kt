/*
 * Wraps a set of Android autofill hint strings as an autofill source.
 */
package unnamed

/** Android autofill hints. */
internal class AutofillHintSet(androidAutofillHints: Set<String>) : AutofillSource {
    val autofillHints: Set<String> = androidAutofillHints
}
