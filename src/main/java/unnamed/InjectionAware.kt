package unnamed

/** An object whose fields the component sets (BaseApplication through FieldSetters). */
interface InjectionAware
