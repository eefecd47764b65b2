/*
 * One method applies semantics from nq7 info, given the previous configuration, which may be null.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsConfiguration

interface SemanticsApplier {
    fun applySemantics(semanticsInfo: nq7, previousSemanticsConfiguration: SemanticsConfiguration?)
}
