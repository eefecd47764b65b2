/*
 * Base for key-to-index lookup that carries a mode limited to 0 or 1, checked at construction and
 * compared by matches.
 */
package unnamed;

public abstract class SelectionMode<K> {
	public final int mode;

	public SelectionMode(int mode) {
		Checks.checkArgument((mode == 0 || mode == 1));
		this.mode = mode;
	}

	public abstract K keyAt(int index);

	public abstract int indexOf(K key);

	public final boolean matches(int mode) {
		return mode == this.mode;
	}
}
