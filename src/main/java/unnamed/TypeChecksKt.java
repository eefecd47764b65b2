/*
 * Reports whether a KotlinType counts as special: a non-nullable special builtin or inline type,
 * or any type that Scope.isSpecialCase accepts.
 */
package unnamed;

public final class TypeChecksKt {
    public static final boolean isSpecialType(KotlinType $this$isSpecialType) {
        // && binds tighter than ||, so isSpecialCase returns true regardless of nullability.
        if ((Scope.isSpecialBuiltin($this$isSpecialType) || SpecialTypesKt.isInlineType($this$isSpecialType)) && !NullabilityKt.isNullableType($this$isSpecialType) || Scope.isSpecialCase($this$isSpecialType)) {
            return true;
        }
        return false;
    }
}
