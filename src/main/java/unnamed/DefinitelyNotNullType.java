/*
 * Models a Kotlin type that is guaranteed not null, printed as T & Any, by wrapping a simple
 * delegate type. Instance methods either build a new wrapper around a changed delegate or, when
 * nullability is requested, return the nullable delegate instead. The Companion decides whether a
 * type may be wrapped: canHaveUndefinedNullability screens for type-variable-like types, and
 * canBeMadeNotNull narrows that result. makeDefinitelyNotNull applies the check, reduces flexible
 * types to their lower bound and builds the wrapper.
 */
package unnamed;

public final class DefinitelyNotNullType
extends DelegatingKotlinType
implements TypeVariableLike,
NotNullTypeMarker {
    public final SimpleKotlinType delegate;
    public final boolean nullable;
    public static final Companion Companion = new Companion(null);

    public DefinitelyNotNullType(SimpleKotlinType delegate, boolean nullable) {
        this.delegate = delegate;
        this.nullable = nullable;
    }

    @Override
    public boolean isTypeParameterLike() {
        // True when the delegate's constructor is a type variable or declares a type parameter;
        // the Companion's screen also admits captured and stub types.
        return this.getDelegate().getConstructor() instanceof TypeVariableConstructor || this.getDelegate().getConstructor().getDeclarationDescriptor() instanceof TypeParameterDeclaration;
    }

    @Override
    public boolean isMarkedNullable() {
        // Always false, because this wrapper excludes null whatever the stored flag holds.
        return false;
    }

    @Override
    public UnwrappedKotlinType withAttributes(TypeAttributeSet newAttributes) {
        return this.replaceAttributes(newAttributes);
    }

    @Override
    public UnwrappedKotlinType makeNullableAsSpecified(boolean nullable) {
        return this.makeNullable(nullable);
    }

    @Override
    public KotlinType prepareReplacement(KotlinType replacement) {
        // Wraps the unwrapped replacement again through NotNullTypes, carrying this instance's
        // flag, so substitution keeps the not-null guarantee.
        return NotNullTypes.makeDefinitelyNotNullOrNotNull(replacement.unwrap(), this.nullable);
    }

    @Override
    public SimpleKotlinType replaceAttributes(TypeAttributeSet newAttributes) {
        return new DefinitelyNotNullType(this.getDelegate().replaceAttributes(newAttributes), this.nullable);
    }

    @Override
    public SimpleKotlinType makeNullable(boolean nullable) {
        // Asking for nullable drops the wrapper: for T & Any the result is the delegate T made
        // nullable. Asking for not-null returns this unchanged.
        return nullable ? this.getDelegate().makeNullable(nullable) : this;
    }

    @Override
    public SimpleKotlinType getDelegate() {
        return this.delegate;
    }

    @Override
    public DefinitelyNotNullType replaceDelegate(SimpleKotlinType delegate) {
        return new DefinitelyNotNullType(delegate, this.nullable);
    }

    @Override
    public String toString() {
        // A delegate that prints as T gives "T & Any".
        return "" + this.getDelegate() + " & Any";
    }

    public DefinitelyNotNullType(SimpleKotlinType delegate, boolean nullable, DefaultConstructorMarker marker) {
        this(delegate, nullable);
    }

    public final SimpleKotlinType getInnerDelegate() {
        return this.delegate;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        public static DefinitelyNotNullType makeDefinitelyNotNull$default(Companion companion, UnwrappedKotlinType type, boolean checkTypeParameters, boolean skipCheck, int mask, Object marker) {
            // Fills in default arguments by mask bit: bit 2 set forces checkTypeParameters to
            // false and bit 4 set forces skipCheck to false. With mask 6, both passed values are
            // ignored.
            return companion.makeDefinitelyNotNull(type, (mask & 2) != 0 ? false : checkTypeParameters, (mask & 4) != 0 ? false : skipCheck);
        }

        public final boolean canHaveUndefinedNullability(UnwrappedKotlinType type) {
            return type.getConstructor() instanceof TypeVariableConstructor || type.getConstructor().getDeclarationDescriptor() instanceof TypeParameterDeclaration || type instanceof CapturedKotlinType || type instanceof StubKotlinType;
        }

        public final DefinitelyNotNullType makeDefinitelyNotNull(UnwrappedKotlinType type, boolean checkTypeParameters, boolean skipCheck) {
            // An existing wrapper is returned as is, so wrapping twice never nests.
            if (type instanceof DefinitelyNotNullType) {
                return (DefinitelyNotNullType) type;
            }
            // Returns null when the check runs and rejects the type; passing skipCheck as true
            // skips the check.
            if (!skipCheck && !canBeMadeNotNull(type, checkTypeParameters)) {
                return null;
            }
            if (type instanceof FlexibleKotlinType) {
                FlexibleKotlinType flexibleType = (FlexibleKotlinType) type;
                // result unused; both bounds are expected to share one constructor
                Intrinsics.areEqual(flexibleType.getLowerBound().getConstructor(), flexibleType.getUpperBound().getConstructor());
            }
            // A flexible type is reduced to its lower bound and made non-nullable before wrapping,
            // and checkTypeParameters becomes the new instance's flag.
            return new DefinitelyNotNullType(FlexibleTypeUtils.lowerIfFlexible(type).makeNullable(false), checkTypeParameters, null);
        }

        public final boolean canBeMadeNotNull(UnwrappedKotlinType type, boolean checkTypeParameters) {
            // The checks run in order: types outside the screen are rejected first, then stub
            // types answer by plain nullability, then an uninitialized type parameter is accepted,
            // and with checkTypeParameters a type parameter also answers by nullability.
            if (!canHaveUndefinedNullability(type)) {
                return false;
            }
            if (type instanceof StubKotlinType) {
                return TypeChecks.isNullableType(type);
            }
            ClassifierDeclaration declaration = type.getConstructor().getDeclarationDescriptor();
            TypeParameterDeclarationImpl typeParameter;
            if (declaration instanceof TypeParameterDeclarationImpl) {
                typeParameter = (TypeParameterDeclarationImpl) declaration;
            } else {
                typeParameter = null;
            }
            if (typeParameter != null && !typeParameter.isInitialized()) {
                return true;
            }
            if (checkTypeParameters && type.getConstructor().getDeclarationDescriptor() instanceof TypeParameterDeclaration) {
                return TypeChecks.isNullableType(type);
            }
            // In every other case, wrapping is allowed only when the type is not already a subtype
            // of Any.
            return !NullabilityChecker.INSTANCE.isSubtypeOfAny(type);
        }
    }

}
