/*
 * Adapts the index-based storage of IndexedMapBase to the java.util.Map interface. Keys, values
 * and entries are live views that read and remove by index through keyAt, valueAt and removeAt, so
 * a change made through a view changes the map, and a change to the map shows in the view. Each
 * view is created on first request and then cached in a field and reused. Adding through the key
 * set or the values collection is not supported. Entry iteration returns the iterator itself as
 * the entry, so an entry is valid only until the next call to next().
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

public class IndexedArrayMap<K, V> extends IndexedMapBase<K, V> implements Map<K, V> {

    public IndexedArrayMap() {
    }

    public IndexedArrayMap(int capacity) {
        super(capacity);
    }

    public IndexedArrayMap(IndexedMapBase map) {
        super(map);
    }

    /**
     * Set equality as defined for Set.equals: same size and the first contains all of the second.
     * A NullPointerException or ClassCastException from containsAll, as thrown by sets that reject
     * nulls or foreign types, counts as not equal.
     */
    public static <T> boolean setEquals(Set<T> s1, Object obj) {
        if (s1 == obj) {
            return true;
        }
        if (obj instanceof Set) {
            Set<?> s2 = (Set<?>) obj;
            try {
                return (s1.size() == s2.size()) && s1.containsAll(s2);
            } catch (NullPointerException | ClassCastException ignored) {
            }
        }
        return false;
    }

    @Override
    public boolean containsKey(Object key) {
        // The cast is erased at runtime, so a key of the wrong type is passed to the base lookup
        // rather than failing here.
        return super.containsKey((K) key);
    }

    @Override
    public boolean containsValue(Object value) {
        return super.containsValue((V) value);
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        // Created once and then reused; the view reads the map live, so a cached view stays
        // current.
        if (null == entrySetCache) {
            entrySetCache = new EntrySet();
        }

        return entrySetCache;
    }

    @Override
    public V get(Object key) {
        return super.get((K) key);
    }

    @Override
    public Set<K> keySet() {
        if (null == keySetCache) {
            keySetCache = new KeySet();
        }

        return keySetCache;
    }

    /**
     * Stops at the first missing key; an empty collection gives true.
     */
    public boolean containsAllKeys(Collection<?> collection) {
        for (Object key : collection) {
            if (!containsKey(key)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Duplicate or absent keys are harmless; the result reports only whether the size changed.
     */
    public boolean removeAllKeys(Collection<?> collection) {
        final int oldSize = size();

        for (Object key : collection) {
            remove(key);
        }

        return oldSize != size();
    }

    public boolean retainAllKeys(Collection<?> collection) {
        final int oldSize = size();

        // Walks from the end so removing index i doesn't shift entries that are still to be
        // checked; e.g. with keys a, b, c and collection {b}, c and then a are removed, leaving b.
        for (int i = size() - 1; i >= 0; i--) {
            if (!collection.contains(keyAt(i))) {
                removeAt(i);
            }
        }

        return oldSize != size();
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> map) {
        // Reserves room for every incoming entry before inserting; when keys overlap, the final
        // size is smaller and the extra capacity goes unused.
        final int sizeNeeded = size() + map.size();

        ensureCapacity(sizeNeeded);

        for (Entry<? extends K, ? extends V> e : map.entrySet()) {
            put(e.getKey(), e.getValue());
        }
    }

    @Override
    public V remove(Object key) {
        return super.remove((K) key);
    }

    @Override
    public Collection<V> values() {
        if (null == valuesCollection) {
            valuesCollection = new ValuesCollection();
        }

        return valuesCollection;
    }

    /**
     * Views are created on first request and reused afterwards.
     */
    public EntrySet entrySetCache;
    public KeySet keySetCache;
    public ValuesCollection valuesCollection;

    public final class KeyIterator extends IndexedIterator<K> {

        public KeyIterator() {
            // The starting size is taken when the iterator is created.
            super(IndexedArrayMap.this.size());
        }

        @Override
        public K elementAt(int index) {
            return keyAt(index);
        }

        @Override
        public void removeElementAt(int index) {
            removeAt(index);
        }
    }

    public final class KeySet implements Set<K> {

        @Override
        public boolean add(K object) {
            // A key can't be added without a value, so this view only reads and removes.
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean addAll(Collection<? extends K> collection) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void clear() {
            IndexedArrayMap.this.clear();
        }

        @Override
        public boolean contains(Object object) {
            return containsKey(object);
        }

        @Override
        public boolean containsAll(Collection<?> collection) {
            return containsAllKeys(collection);
        }

        @Override
        public boolean equals(Object object) {
            return IndexedArrayMap.setEquals(this, object);
        }

        @Override
        public int hashCode() {
            // Sums the key hashes, counting null as 0, as the Set.hashCode contract requires, so
            // equal sets hash equally.
            int hash = 0;

            for (int i = size() - 1; i >= 0; --i) {
                final K key = keyAt(i);
                hash += (null == key ? 0 : key.hashCode());
            }

            return hash;
        }

        @Override
        public boolean isEmpty() {
            return IndexedArrayMap.this.isEmpty();
        }

        @Override
        public Iterator<K> iterator() {
            return new KeyIterator();
        }

        @Override
        public boolean remove(Object object) {
            // A negative index from indexOfKey means the key is absent.
            final int index = indexOfKey((K) object);
            if (index >= 0) {
                removeAt(index);
                return true;
            }

            return false;
        }

        @Override
        public boolean removeAll(Collection<?> collection) {
            return removeAllKeys(collection);
        }

        @Override
        public boolean retainAll(Collection<?> collection) {
            return retainAllKeys(collection);
        }

        @Override
        public int size() {
            return IndexedArrayMap.this.size();
        }

        @Override
        public Object[] toArray() {
            final Object[] array = new Object[size()];

            for (int i = 0, size = size(); i < size; ++i) {
                array[i] = keyAt(i);
            }

            return array;
        }

        @Override
        public <T> T[] toArray(T[] array) {
            final int size = size();

            // An array that is too small is replaced by a new one of the same component type and
            // exact size; a larger array gets null just after the last key, as Collection.toArray
            // requires.
            if (array.length < size) {
                @SuppressWarnings("unchecked") final T[] newArray = (T[]) Array.newInstance(array.getClass().getComponentType(), size);
                array = newArray;
            }

            for (int i = 0; i < size; ++i) {
                array[i] = (T) keyAt(i);
            }

            if (array.length > size) {
                array[size] = null;
            }

            return array;
        }
    }

    public final class ValueIterator extends IndexedIterator<V> {

        public ValueIterator() {
            super(IndexedArrayMap.this.size());
        }

        @Override
        public V elementAt(int index) {
            return valueAt(index);
        }

        @Override
        public void removeElementAt(int index) {
            removeAt(index);
        }
    }

    public final class ValuesCollection implements Collection<V> {

        @Override
        public boolean add(V object) {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean addAll(Collection<? extends V> collection) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void clear() {
            IndexedArrayMap.this.clear();
        }

        @Override
        public boolean contains(Object object) {
            return indexOfValue((V) object) >= 0;
        }

        @Override
        public boolean containsAll(Collection<?> collection) {
            for (Object object : collection) {
                if (!contains(object)) {
                    return false;
                }
            }

            return true;
        }

        @Override
        public boolean isEmpty() {
            return IndexedArrayMap.this.isEmpty();
        }

        @Override
        public Iterator<V> iterator() {
            return new ValueIterator();
        }

        @Override
        public boolean remove(Object object) {
            // With duplicate values, only the entry that indexOfValue finds is removed.
            final int index = indexOfValue((V) object);
            if (index >= 0) {
                removeAt(index);
                return true;
            }

            return false;
        }

        @Override
        public boolean removeAll(Collection<?> collection) {
            boolean result = false;

            // After a removal the next element shifts into slot i, so i and the cached size both
            // step back; e.g. values x, y, x with collection {x}: x at 0 is removed, y is
            // rechecked at 0 and kept, then x at 1 is removed.
            for (int i = 0, size = size(); i < size; ++i) {
                if (collection.contains(valueAt(i))) {
                    removeAt(i);
                    --i;
                    --size;
                    result = true;
                }
            }

            return result;
        }

        @Override
        public boolean retainAll(Collection<?> collection) {
            boolean result = false;

            // Uses the same index stepping as removeAll, but removes the values the collection
            // lacks.
            for (int i = 0, size = size(); i < size; ++i) {
                if (!collection.contains(valueAt(i))) {
                    removeAt(i);
                    --i;
                    --size;
                    result = true;
                }
            }

            return result;
        }

        @Override
        public int size() {
            return IndexedArrayMap.this.size();
        }

        @Override
        public Object[] toArray() {
            final Object[] array = new Object[size()];

            for (int i = 0, size = size(); i < size; ++i) {
                array[i] = valueAt(i);
            }

            return array;
        }

        @Override
        public <T> T[] toArray(T[] array) {
            final int size = size();

            if (array.length < size) {
                @SuppressWarnings("unchecked") final T[] newArray = (T[]) Array.newInstance(array.getClass().getComponentType(), size);
                array = newArray;
            }

            for (int i = 0; i < size; ++i) {
                array[i] = (T) valueAt(i);
            }

            if (array.length > size) {
                array[size] = null;
            }

            return array;
        }
    }

    /**
     * Acts as both iterator and entry: next() returns this, and each entry method reads the slot
     * at the current index. The visited flag guards those methods; it is false before the first
     * next() and after remove().
     */
    public final class EntryIterator implements Iterator<Entry<K, V>>, Entry<K, V> {

        /**
         * end is the last index, captured when the iterator is built and lowered by each remove().
         */
        public int end = size() - 1;
        public int index = -1;
        public boolean visited;

        @Override
        public Entry<K, V> next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }

            ++index;
            visited = true;

            return this;
        }

        @Override
        public boolean equals(Object object) {
            if (!visited) {
                throw new IllegalStateException("This container does not support retaining Map.Entry objects");
            }

            if (!(object instanceof Entry)) {
                return false;
            }

            final Entry<?, ?> entry = (Entry<?, ?>) object;
            return (ObjectHelpers.equal(entry.getKey(), keyAt(index))) && ObjectHelpers.equal(entry.getValue(), valueAt(index));
        }

        @Override
        public K getKey() {
            if (!visited) {
                throw new IllegalStateException("This container does not support retaining Map.Entry objects");
            }

            return keyAt(index);
        }

        @Override
        public V getValue() {
            if (!visited) {
                throw new IllegalStateException("This container does not support retaining Map.Entry objects");
            }

            return valueAt(index);
        }

        @Override
        public boolean hasNext() {
            return index < end;
        }

        @Override
        public int hashCode() {
            if (!visited) {
                throw new IllegalStateException("This container does not support retaining Map.Entry objects");
            }

            final K key = keyAt(index);
            final V value = valueAt(index);

            return (null == key ? 0 : key.hashCode()) ^ (null == value ? 0 : value.hashCode());
        }

        @Override
        public void remove() {
            if (!visited) {
                throw new IllegalStateException();
            }

            // After the removal the next entry shifts into this index, so index and end step back
            // by one; e.g. removing at index 2 of 5 entries leaves index 1 and end 3.
            removeAt(index);
            --index;
            --end;
            visited = false;
        }

        @Override
        public V setValue(V object) {
            if (!visited) {
                throw new IllegalStateException("This container does not support retaining Map.Entry objects");
            }

            // Writes through to the map at the current index and returns whatever setValueAt
            // returns.
            return setValueAt(index, object);
        }

        @Override
        public String toString() {
            // Formats the current entry as key=value, and throws as getKey does when there is no
            // current entry.
            return getKey() + "=" + getValue();
        }
    }

    /**
     * Only iterator and size are supplied; AbstractSet builds contains, remove and the other
     * methods on the entry iterator.
     */
    public final class EntrySet extends AbstractSet<Entry<K, V>> {

        @Override
        public Iterator<Entry<K, V>> iterator() {
            return new EntryIterator();
        }

        @Override
        public int size() {
            return IndexedArrayMap.this.size();
        }
    }
}
