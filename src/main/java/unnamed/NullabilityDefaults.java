/*
 * Static tables that map nullability annotation class ids to the default qualifier each one
 * applies. The three non-null entries cover fields, return types, value parameters, type parameter
 * bounds and type uses, while the two nullable entries cover value parameters only. allDefaults is
 * built from both maps by qv4.p.
 */
package unnamed;

import java.util.List;
import java.util.Map;

/** Default nullability qualifiers, keyed by annotation name. */
public final class NullabilityDefaults {
  /**
   * Targets for the non-null defaults. parameterTargets below narrows the nullable defaults to
   * value parameters.
   */
  public static final List<rh> defaultTargets =
    os0.o(
      rh.FIELD,
      rh.METHOD_RETURN_TYPE,
      rh.VALUE_PARAMETER,
      rh.TYPE_PARAMETER_BOUNDS,
      rh.TYPE_USE);

  public static final List<rh> parameterTargets =
    ns0.e(rh.VALUE_PARAMETER);

  /**
   * NotNullFlexible maps to FORCE_FLEXIBILITY, while the other two map to NOT_NULL. All three pass
   * false, true as the last two arguments, whereas the nullable entries pass false, false.
   */
  public static final Map<ClassId, DefaultAnnotationQualifier> nonNullDefaults =
    qv4.l(
      yc9.a(
        NullabilityAnnotations.getNonNull(),
        new DefaultAnnotationQualifier(
          new NullabilityQualifier(Nullability.NOT_NULL, false),
          defaultTargets,
          false,
          true)),
      yc9.a(
        NullabilityAnnotations.getNotNull(),
        new DefaultAnnotationQualifier(
          new NullabilityQualifier(Nullability.NOT_NULL, false),
          defaultTargets,
          false,
          true)),
      yc9.a(
        NullabilityAnnotations.getNotNullFlexible(),
        new DefaultAnnotationQualifier(
          new NullabilityQualifier(Nullability.FORCE_FLEXIBILITY, false),
          defaultTargets,
          false,
          true)));

  public static final Map<ClassId, DefaultAnnotationQualifier> nullableDefaults =
    qv4.l(
      yc9.a(
        NullabilityAnnotations.getNullable(),
        new DefaultAnnotationQualifier(
          new NullabilityQualifier(Nullability.NULLABLE, false),
          parameterTargets,
          false,
          false)),
      yc9.a(
        NullabilityAnnotations.getNullableFlexible(),
        new DefaultAnnotationQualifier(
          new NullabilityQualifier(Nullability.NULLABLE, false),
          parameterTargets,
          false,
          false)));

  /**
   * Declared after the two maps it reads, because static fields initialise in textual order and an
   * earlier position would see them as null.
   */
  public static final Map<ClassId, DefaultAnnotationQualifier> allDefaults =
    qv4.p(nonNullDefaults, nullableDefaults);

  public static final Map<ClassId, DefaultAnnotationQualifier> getAllDefaults() {
    return allDefaults;
  }

  public static final Map<ClassId, DefaultAnnotationQualifier> getNonNullDefaults() {
    return nonNullDefaults;
  }

}
