package unnamed;

/** Gives an instance of T: the graph's providers and factories implement it. */
public interface Provider<T> {
    T get();
}
