/*
 * Both helpers convert the container with x4a.a and pair it with parent through different
 * factories.
 */
package unnamed

import androidx.compose.ui.node.f

fun wrapNodeContext(container: f, parent: u31): tt5 {
    return ut5.a(x4a.a(container), parent)
}

fun wrapNodeScope(container: f, parent: u31): ha7 {
    return f41.b(x4a.a(container), parent)
}
