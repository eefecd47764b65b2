/*
 * Abstract holder for a value that may be missing; absent() returns the instance that
 * EmptyOptional supplies.
 */
package unnamed;

import java.io.Serializable;

public abstract class Optional<T> implements Serializable {
  public static <T> Optional<T> absent() {
    return EmptyOptional.instance();
  }

  public abstract boolean isPresent();

  public abstract T or(T defaultValue);

  private static final long serialVersionUID = 0;
}
