/*
 * Translates stored metadata enums (variance, projection, modality and class kind) into the
 * matching descriptor enums through a stateless shared instance. The two variance mappers reject
 * unknown input. The modality and class-kind mappers fall back to a default for null or unknown
 * input.
 */
package unnamed;

public final class DescriptorMapper {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final DescriptorMapper INSTANCE = new DescriptorMapper();

    public DescriptorMapper() {
    }

    public final Variance mapVariance(TypeParameterData.VarianceKind variance) {
        Intrinsics.checkNotNullParameter(variance, "variance");
        // Each supported kind maps one to one; any other constant ends in
        // IllegalDirectionException.
        switch (variance) {
            case IN:
                return Variance.IN_VARIANCE;
            case OUT:
                return Variance.OUT_VARIANCE;
            case INV:
                return Variance.INVARIANT;
            default:
                throw new IllegalDirectionException();
        }
    }

    public final Variance mapProjectionVariance(TypeData.Argument.Projection projection) {
        Intrinsics.checkNotNullParameter(projection, "projection");
        switch (projection) {
            case IN:
                return Variance.IN_VARIANCE;
            case OUT:
                return Variance.OUT_VARIANCE;
            case INV:
                return Variance.INVARIANT;
            // A star projection has no single variance, so it is rejected with a message that
            // names the actual value.
            case STAR:
                throw new IllegalArgumentException("Only IN, OUT and INV are supported. Actual argument: " + projection);
            default:
                throw new IllegalDirectionException();
        }
    }

    public final Modality mapModality(ModalityData modality) {
        // A switch on a null enum would throw NullPointerException, so null is checked first and
        // treated as FINAL.
        if (modality == null) {
            return Modality.FINAL;
        }
        switch (modality) {
            case FINAL:
                return Modality.FINAL;
            case OPEN:
                return Modality.OPEN;
            case ABSTRACT:
                return Modality.ABSTRACT;
            case SEALED:
                return Modality.SEALED;
            // Constants not listed above also become FINAL rather than failing.
            default:
                return Modality.FINAL;
        }
    }

    public final ClassKind mapClassKind(ClassData.Kind kind) {
        // Checked before the switch for the same reason as in mapModality; a missing kind counts
        // as a plain class.
        if (kind == null) {
            return ClassKind.CLASS;
        }
        switch (kind) {
            case CLASS:
                return ClassKind.CLASS;
            case INTERFACE:
                return ClassKind.INTERFACE;
            case ENUM_CLASS:
                return ClassKind.ENUM_CLASS;
            case ENUM_ENTRY:
                return ClassKind.ENUM_ENTRY;
            case ANNOTATION_CLASS:
                return ClassKind.ANNOTATION_CLASS;
            // Both OBJECT and COMPANION_OBJECT fall through to the same OBJECT kind, so the
            // distinction is lost after mapping.
            case OBJECT:
            case COMPANION_OBJECT:
                return ClassKind.OBJECT;
            default:
                return ClassKind.CLASS;
        }
    }
}
