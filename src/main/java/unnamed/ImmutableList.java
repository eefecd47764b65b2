/*
 * Base for immutable, random-access lists. Static factories wrap arrays into RegularImmutableList
 * or the shared empty list. Subclasses supply get, size and the backing array, and this class
 * builds search, iteration, sub-lists, equality and hashing on top of them. Sub-lists are views
 * that index into their parent by offset. Every mutator throws, and serialization goes through
 * SerializedForm, which rebuilds the list with copyOf when it is read.
 */
package unnamed;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

public abstract class ImmutableList<E> extends ImmutableCollection<E> implements List<E>, RandomAccess {

    private static final long serialVersionUID = -889275714l;
    /**
     * One iterator shared by all empty lists; an empty list leaves it nothing to advance over.
     */
    public static final UnmodifiableListIterator<Object> EMPTY_ITR = new ListItr<>(RegularImmutableList
            .EMPTY, 0);

    public static <E> ImmutableList<E> asImmutableList(Object[] a) {
        return asImmutableList(a, a.length);
    }

    /**
     * Passes the array on as is; a zero length yields the shared empty list instead.
     */
    public static <E> ImmutableList<E> asImmutableList(Object[] a, int length) {
        return length == 0 ? of() : new RegularImmutableList<>(a, length);
    }

    /**
     * Null-checks every element before wrapping the same array.
     */
    public static <E> ImmutableList<E> construct(Object... values) {
        return asImmutableList(ObjectArrays.checkElementsNotNull(values));
    }

    /**
     * Clones the input first, so later writes to the caller's array cannot reach the list.
     */
    public static <E> ImmutableList<E> copyOf(E[] values) {
        return values.length == 0 ? of() : construct((Object[]) values.clone());
    }

    public static <E> ImmutableList<E> of() {
        return (ImmutableList<E>) RegularImmutableList.EMPTY;
    }

    public static final class ListItr<E> extends AbstractIndexedListIterator<E> {
        public final ImmutableList<E> list;

        public ListItr(ImmutableList<E> list, int index) {
            super(list.size(), index);
            this.list = list;
        }

        @Override
        public E get(int index) {
            return list.get(index);
        }
    }

    public static final class SerializedForm implements Serializable {
        private static final long serialVersionUID = 0;
        public final Object[] elements;

        public SerializedForm(Object[] elements) {
            this.elements = elements;
        }

        public Object readResolve() {
            return copyOf(elements);
        }
    }

    public final class SubList extends ImmutableList<E> {
        /**
         * Where this view starts in the enclosing list and how many elements it holds; the backing
         * array is shared with that list.
         */
        public final transient int length;
        public final transient int offset;

        public SubList(int offset, int length) {
            this.offset = offset;
            this.length = length;
        }

        @Override
        public Object[] internalArray() {
            return ImmutableList.this.internalArray();
        }

        @Override
        public int size() {
            return length;
        }

        @Override
        public int startIndex() {
            return ImmutableList.this.startIndex() + offset;
        }

        /**
         * Exclusive end in the shared array: the enclosing list's start plus offset plus length.
         */
        @Override
        public int endIndex() {
            return ImmutableList.this.startIndex() + offset + length;
        }

        /**
         * Checks the index against the view's length, not the enclosing size, then shifts it by
         * offset; with offset 1, get(0) reads element 1 of the enclosing list.
         */
        @Override
        public E get(int index) {
            Assertions.checkElementIndex(index, length);
            return ImmutableList.this.get(index + offset);
        }

        /**
         * Maps the range back onto the enclosing list so views never nest. For example, a view
         * with offset 1 asked for (1, 2) returns the enclosing list's subList(2, 3).
         */
        @Override
        public ImmutableList<E> subList(int fromIndex, int toIndex) {
            Assertions.checkPositionIndexes(fromIndex, toIndex, length);
            return ImmutableList.this.subList(offset + fromIndex, offset + toIndex);
        }

        @Override
        public Object writeReplace() {
            return super.writeReplace();
        }
    }

    @Override
    public int copyIntoArray(Object[] dst, int offset) {
        int size = size();
        for (int i = 0; i < size; i++) {
            dst[offset + i] = get(i);
        }
        return offset + size;
    }

    @Override
    public int indexOf(Object object) {
        return object == null ? -1 : Lists.indexOf(this, object);
    }

    @Override
    public int lastIndexOf(Object object) {
        return object == null ? -1 : Lists.lastIndexOf(this, object);
    }

    @Override
    public UnmodifiableListIterator<E> listIterator() {
        return listIterator(0);
    }

    @Override
    public UnmodifiableListIterator<E> listIterator(int index) {
        // Accepts indexes 0 through size inclusive; an empty list gets the shared iterator.
        Assertions.checkPositionIndex(index, size());
        return isEmpty() ? (UnmodifiableListIterator<E>) EMPTY_ITR : new ListItr<>(this, index);
    }

    @Override
    public ImmutableList<E> subList(int fromIndex, int toIndex) {
        Assertions.checkPositionIndexes(fromIndex, toIndex, size());
        int length = toIndex - fromIndex;
        return length == size() ? this : length == 0 ? of() : subListImpl(fromIndex, toIndex);
    }

    public ImmutableList<E> subListImpl(int fromIndex, int toIndex) {
        return new SubList(fromIndex, toIndex - fromIndex);
    }

    @Override
    @Deprecated
    public final void add(int index, E element) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(int index, Collection<? extends E> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final E remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final E set(int index, E element) {
        throw new UnsupportedOperationException();
    }

    /**
     * Rejects direct deserialization, so a stream can only produce a list through SerializedForm.
     */
    private void readObject(ObjectInputStream stream) throws InvalidObjectException {
        throw new InvalidObjectException("Use SerializedForm");
    }

    @Override
    public Object writeReplace() {
        return new SerializedForm(toArray());
    }

    @Override
    public boolean contains(Object object) {
        return indexOf(object) >= 0;
    }

    @Override
    public boolean equals(Object object) {
        return Lists.listEquals(this, object);
    }

    @Override
    public UnmodifiableIterator<E> iterator() {
        return listIterator();
    }

    /**
     * Follows the List hashCode rule: start at 1, then for each element take 31 times the running
     * hash plus the element's hash, letting int overflow wrap. A one-element list holding e gives
     * 31 + e.hashCode(). The double complement leaves the value unchanged.
     */
    @Override
    public int hashCode() {
        int hashCode = 1;
        int size = size();
        for (int i = 0; i < size; i++) {
            hashCode = ~~((hashCode * 31) + get(i).hashCode());
        }
        return hashCode;
    }
}
