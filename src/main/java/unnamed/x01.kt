/*
 * Holds one shared composable lambda taking an e91. It builds a modifier chain from m91.a values
 * and colors.d(), then passes it to z10.b, skipping that work when its input is reported
 * unchanged.
 */
package unnamed

internal object x01 {
    @JvmField
    var b: (e91, Composer, Int) -> Unit = composableLambdaInstance(
        -355168742,
        false
    ) { colors: e91, composer: Composer, changed: Int ->
        // Compose change flags for the single parameter
        var dirty = changed
        if ((dirty and 6) == 0) {
            // With no caller flags for colors, so bits 1–2 are zero, the composer is asked: 4
            // marks it changed, 2 unchanged.
            dirty = dirty or (if (composer.changed(colors)) 4 else 2)
        }
        // Example: dirty 18 gives 18 and 0x13 = 18, so shouldExecute hears nothing changed and may
        // skip; dirty 20 gives 16, so the body runs.
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -355168742, dirty, -1,
                    "androidx.compose.foundation.contextmenu.ComposableSingletons\$ContextMenuUi_androidKt.lambda\$-355168742.<anonymous> (ContextMenuUi.android.kt:305)"
                )
            }
            val modifier: Modifier = Modifier
            val dimensions = m91.a
            z10.b(
                androidx.compose.foundation.a.b(
                    androidx.compose.foundation.layout.j.i(
                        androidx.compose.foundation.layout.j.h(
                            androidx.compose.foundation.layout.h.p(modifier, 0.0f, dimensions.e(), 1, null),
                            0.0f, 1, null
                        ),
                        dimensions.d()
                    ),
                    colors.d(), null, 2, null
                ),
                composer,
                0
            )

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as (e91, Composer, Int) -> Unit

    /**
     * Returns the same instance stored in b.
     */
    fun a(): (e91, Composer, Int) -> Unit = b
}
