package unnamed;

/** The base SafeIntMath extends; it adds no members. */
public abstract class IntMathBase {
}
