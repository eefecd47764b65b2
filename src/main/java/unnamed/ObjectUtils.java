/*
 * Small static helpers for null-tolerant equality, hashing, string fallback and null checks.
 */
package unnamed;

import java.util.Objects;

public class ObjectUtils {
  public static boolean areEqual(Object a, Object b) {
    return Objects.equals(a, b);
  }

  public static int hashOf(Object... objects) {
    return Objects.hash(objects);
  }

  public static <T> T checkExists(T obj) {
    // Calling getClass on null throws NullPointerException, so this line serves only as a null
    // check.
    obj.getClass();
    return obj;
  }

  public static <T> T requireNonNull(T obj, String message) {
    if (obj == null) throw new NullPointerException(message);
    return obj;
  }

  public static String toStringOrDefault(Object obj, String defaultValue) {
    // For example, toStringOrDefault(null, "n/a") gives "n/a" without calling toString.
    return (obj != null) ? obj.toString() : defaultValue;
  }
}
