/*
 * Pairs a model KClass with a function building it from an InitializerContext.
 */
package unnamed

import kotlin.reflect.KClass

class ClassInitializer<T : InitializedModel>(
    val clazz: KClass<T>,
    val initializer: (InitializerContext) -> T
)
