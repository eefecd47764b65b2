/*
 * Exposes a property value through a Getter that is built lazily. get and getValue both delegate
 * to the getter's call, and Getter.getValue loops back to property.get. getterLazy and
 * boundFieldLazy are set in the init block with sf4.b and ek4.PUBLICATION. That block runs after
 * either constructor has passed its container and descriptor, or its name data, to the superclass.
 */
package unnamed

public open class PropertyImpl<V> : DescriptorHolder<V>, PropertyValue<V> {
    private val getterLazy: fd4<Getter<V>>
    private val boundFieldLazy: fd4<Any?>

    public constructor(container: r14, descriptor: vf6) : super(container, descriptor)

    public constructor(container: r14, name: String, signature: String, boundReceiver: Any?) : super(container, name, signature, boundReceiver)

    init {
        this.getterLazy = sf4.b(ek4.PUBLICATION) { Getter(this) }
        this.boundFieldLazy = sf4.b(ek4.PUBLICATION) { callMember(computeReceiver(), null, null) }
    }

    public override fun getGetter(): Getter<V> {
        return getterLazy.value
    }

    public override fun getValue(): V {
        return get()
    }

    public open operator fun get(): V {
        return getGetter().call()
    }

    public override fun getGetterImpl(): DescriptorHolder.Getter<V> {
        return getGetter()
    }

    public class Getter<R>(
        public override val property: PropertyImpl<R>) : DescriptorHolder.Getter<R>(), PropertyValue.Getter<R> {
        public override fun getValue(): R {
            return property.get()
        }

        /**
         * The owning property is returned directly, typed as a34.
         */
        public override fun getKProperty(): a34 {
            return property
        }
    }
}
