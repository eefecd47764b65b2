/*
 * A version made of int parts, compared through the mz base class. It can be read from a stream as
 * a count followed by that many ints. INVALID has no parts, and isAtLeastVersion107 passes 1.0.7
 * to the base class's f.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class FormatVersion extends mz {
    public static final FormatVersion INVALID = new FormatVersion(new int[0]);
    public static final FormatVersion VERSION_1_0_7 = new FormatVersion(1, 0, 7);
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public final FormatVersion readFrom(InputStream inputStream) {
            try {
                DataInputStream dataInputStream = new DataInputStream(inputStream);
                // The first int is the part count, and the loop reads one more int for each value
                // in the range from 1 to that count; for example, the stream 3,1,0,7 gives parts
                // 1,0,7.
                Iterable<Integer> range = new vo3(1, dataInputStream.readInt());
                Collection<Integer> collection = new ArrayList<>(ps0.w(range, 10));
                Iterator<Integer> it = range.iterator();
                while (it.hasNext()) {
                    ((mo3) it).nextInt();
                    collection.add(Integer.valueOf(dataInputStream.readInt()));
                }
                int[] numbers = xs0.V0(collection);
                return new FormatVersion(Arrays.copyOf(numbers, numbers.length));
            } catch (Throwable thrown) {
                // Any failure, such as an EOFException when the stream ends mid-read, is rethrown
                // unchanged as an undeclared exception.
                throw sneakyThrow(thrown);
            }
        }

        public Companion(im1 marker) {
            this();
        }

        // Rethrows checked I/O errors without declaring them
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    public FormatVersion(int... numbers) {
        // Copies the array, so later changes to the caller's array do not alter this version.
        super(Arrays.copyOf(numbers, numbers.length));
    }

    public boolean isAtLeastVersion107() {
        return f(VERSION_1_0_7);
    }
}
