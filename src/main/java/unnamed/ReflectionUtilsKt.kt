/*
 * Converts reflection handles held by im9 and kh9 into java.lang.reflect objects. Constructor and
 * method lookups share one chain and differ only in the cast. A wrong type gives null, and getters
 * and setters reuse the method lookup.
 */
package unnamed

import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.Type

public fun <T : Any> t14<T>.toJavaConstructor(): Constructor<T>? =
    im9.b(this)?.c0()?.g() as? Constructor<T>

public fun a34<*>.toJavaField(): Field? =
    im9.d(this)?.u0()

public fun a34<*>.toJavaGetter(): Method? =
    g().toJavaMethod()

public fun t14<*>.toJavaMethod(): Method? =
    im9.b(this)?.c0()?.g() as? Method

public fun d24<*>.toJavaSetter(): Method? =
    i().toJavaMethod()

public val w34.toJavaType: Type
    get() = kh9.f(this)
