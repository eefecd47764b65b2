/*
 * Supplies a KeyFilters.Filter whose three checks all return true, so every hash and every key
 * passes, whatever the isFree flag says.
 */
package unnamed;

public final class AcceptAllFilters
{
    public static <K> KeyFilters.Filter<K> alwaysAccept()
    {
        return new KeyFilters.Filter<K>()
        {
            @Override
            public boolean acceptsAll()
            {
                return true;
            }

            @Override
            public boolean acceptHash(int hashCode, boolean isFree)
            {
                return true;
            }

            @Override
            public boolean acceptKey(K key, boolean isFree)
            {
                return true;
            }
        };
    }
}
