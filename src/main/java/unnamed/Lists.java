/*
 * Static helpers for lists: element equality and searches with a fast indexed path for
 * RandomAccess lists and an iterator path for other lists, plus factories for ArrayList and
 * LinkedList. The factories check their arguments first and size arrays with headroom.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.RandomAccess;

public final class Lists
{
    public static int computeArrayCapacity(int arraySize)
    {
        CollectionPreconditions.checkNonnegative(arraySize, "arraySize");
        // The sum is computed in long so it cannot wrap before narrowing. For example, a size of
        // 100 gives 100 + 5 + 10 = 115.
        return SafeIntMath.toIntSaturated(arraySize + 5L + (arraySize / 10));
    }

    public static boolean listEquals(List<?> list, Object object)
    {
        // The identity test returns true for the same list, and it also rejects a null list before
        // any size call.
        if (object == Assertions.checkNotNull(list))
        {
            return true;
        }
        if (!(object instanceof List))
        {
            return false;
        }

        List<?> that = (List<?>)object;
        int size = list.size();
        // A size mismatch decides the result before any element is compared.
        if (size != that.size())
        {
            return false;
        }
        // Indexed get is used only when both lists are RandomAccess. Otherwise a pairwise iterator
        // walk avoids repeated linear get calls on linked lists.
        if ((list instanceof RandomAccess) && (that instanceof RandomAccess))
        {
            for (int i = 0; i < size; i++)
            {
                if (!Objects.equals(list.get(i), that.get(i)))
                {
                    return false;
                }
            }
            return true;
        }
        else
        {
            return IteratorUtils.elementsEqual(list.iterator(), that.iterator());
        }
    }

    public static int indexOf(List<?> list, Object element)
    {
        if (list instanceof RandomAccess)
        {
            return indexOfRandomAccess(list, element);
        }

        ListIterator<?> it = list.listIterator();
        while (it.hasNext())
        {
            if (Objects.equals(element, it.next()))
            {
                // After next() has returned the match, previousIndex() is that element's position.
                // For example, a match on the third element gives 2.
                return it.previousIndex();
            }
        }
        return -1;
    }

    public static int indexOfRandomAccess(List<?> list, Object element)
    {
        int size = list.size();
        // Null is handled in its own loop so equals is never called on a null element. In the
        // non-null loop the searched element is the receiver of equals.
        if (element == null)
        {
            for (int i = 0; i < size; i++)
            {
                if (list.get(i) == null)
                    return i;
            }
        }
        else
        {
            for (int i = 0; i < size; i++)
            {
                if (element.equals(list.get(i)))
                    return i;
            }
        }
        return -1;
    }

    public static int lastIndexOf(List<?> list, Object element)
    {
        if (list instanceof RandomAccess)
        {
            return lastIndexOfRandomAccess(list, element);
        }
        else
        {
            // The iterator starts past the last element and walks back. After previous() matches,
            // nextIndex() gives that element's index.
            ListIterator<?> it = list.listIterator(list.size());
            while (it.hasPrevious())
            {
                if (Objects.equals(element, it.previous())) {
                    return it.nextIndex();
                }
            }
            return -1;
        }
    }

    public static int lastIndexOfRandomAccess(List<?> list, Object element)
    {
        if (element == null)
        {
            // Scans from the end, so the highest matching index wins. An empty list returns -1 at
            // once.
            for (int i = list.size() - 1; i >= 0; i--)
            {
                if (list.get(i) == null)
                    return i;
            }
        }
        else
        {
            for (int i = list.size() - 1; i >= 0; i--)
            {
                if (element.equals(list.get(i)))
                    return i;
            }
        }
        return -1;
    }

    public static <E> ArrayList<E> newArrayList()
    {
        return new ArrayList<>();
    }

    public static <E> ArrayList<E> newArrayListFromIterable(Iterable<? extends E> elements)
    {
        Assertions.checkNotNull(elements);
        Collection<? extends E> elementsCollection = null;
        // A Collection is copied through the ArrayList constructor in one step. Any other Iterable
        // is drained through its iterator instead.
        if (elements instanceof Collection<?>)
        {
            //noinspection unchecked
            elementsCollection = (Collection<? extends E>)elements;
        }

        return (elementsCollection != null ? new ArrayList<>(elementsCollection) : newArrayListFromIterator(elements.iterator()));
    }

    public static <E> ArrayList<E> newArrayListFromIterator(Iterator<? extends E> elements)
    {
        ArrayList<E> list = newArrayList();
        IteratorUtils.addAll(list, elements);
        return list;
    }

    @SafeVarargs
    public static <E> ArrayList<E> newArrayListOf(E... elements)
    {
        Assertions.checkNotNull(elements);
        // Avoid integer overflow when a huge array is passed in.
        int capacity = computeArrayCapacity(elements.length);
        // The array is pre-sized with headroom: 20 elements give a capacity of 27, so a few later
        // adds do not resize it.
        ArrayList<E> list = new ArrayList<>(capacity);
        Collections.addAll(list, elements);
        return list;
    }

    public static <E> ArrayList<E> newArrayListWithCapacity(int initialArraySize)
    {
        // A negative size is rejected here, before the ArrayList constructor sees it.
        CollectionPreconditions.checkNonnegative(initialArraySize, "initialArraySize");
        return new ArrayList<>(initialArraySize);
    }

    public static <E> LinkedList<E> newLinkedList()
    {
        return new LinkedList<>();
    }

    public static <E> LinkedList<E> newLinkedListFrom(Iterable<? extends E> elements)
    {
        LinkedList<E> list = newLinkedList();
        // Elements are appended in iteration order. This method does no null check of its own.
        IterableUtils.addAll(list, elements);
        return list;
    }
}
