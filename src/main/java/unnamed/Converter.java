package unnamed;

/** A provider made by the graph for one binding; it keeps no instance (ScopedProvider does). */
public interface Converter<T> extends Provider<T> {
}
