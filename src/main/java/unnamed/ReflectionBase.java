package unnamed;

import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.util.List;

/**
 * Base for callable references that resolve their reflected counterpart lazily.
 */
public abstract class ReflectionBase implements ReflectedCallable, Serializable {
    /**
     * Marker value for a reference without a receiver.
     */
    public static final Object NO_RECEIVER = NoReceiver.getInstance();

    /**
     * Receiver of the computed callable.
     */
    public final Object receiver;
    /**
     * Class declaring this callable reference.
     */
    public final Class ownerClass;
    /**
     * The name is returned by getName without any lookup. The signature is stored as given.
     */
    public final String name;
    public final String signature;
    public final boolean topLevel;
    /**
     * This is transient, so it is empty after deserialization and recomputed on first use.
     */
    public transient ReflectedCallable reflected;

    /**
     * @param receiver   Receiver of the computed callable.
     * @param ownerClass Class declaring this callable reference.
     * @param name       name of the computed entity.
     * @param signature  signature of the computed entity.
     * @param topLevel   Flag indicating whether the computed entity is top-level or not.
     */
    public ReflectionBase(
            final Object receiver,
            final Class ownerClass,
            final String name,
            final String signature,
            final boolean topLevel
    ) {
        this.receiver = receiver;
        this.ownerClass = ownerClass;
        this.name = name;
        this.signature = signature;
        this.topLevel = topLevel;
    }

    public Object getReceiver() {
        return receiver;
    }

    public DeclarationOwner getOwnerKClass() {
        final Class owner = ownerClass;

        // A reference with no owner class has no owner, so null is returned.
        if (owner == null) {
            return null;
        }
        // Top-level entities are owned by their package; all others by their class.
        return topLevel ? ClassReflection.packageOf(owner) : ClassReflection.classOf(owner);
    }

    /**
     * Returns the reflected counterpart; throws when it is this reference itself.
     */
    public ReflectedCallable getReflectionTarget() {
        final ReflectedCallable reflected = getOrComputeReflected();
        // If computeReflected returns this reference itself, no real target exists, so the lookup
        // fails instead of recursing.
        if (reflected == this) {
            throw new ReflectionNotSupportedError();
        }
        return reflected;
    }

    public String getSignature() {
        return signature;
    }

    @Override
    public List<TypeParameter> getTypeParameters() {
        return getReflectionTarget().getTypeParameters();
    }

    @Override
    public Visibility getVisibility() {
        return getReflectionTarget().getVisibility();
    }

    @Override
    public List<Annotation> getAnnotations() {
        return getReflectionTarget().getAnnotations();
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * Returns the reflected counterpart of this callable, computing and caching it on first use.
     */
    public ReflectedCallable getOrComputeReflected() {
        ReflectedCallable reflected = this.reflected;
        // Each call computes again until a non-null result has been stored.
        if (reflected == null) {
            reflected = computeReflected();
            this.reflected = reflected;
        }
        return reflected;
    }

    /**
     * Computes the reflected counterpart of this callable.
     */
    public abstract ReflectedCallable computeReflected();

    /**
     * A marker class to represent that the callable reference has no receiver.
     * Stays a singleton across deserialization.
     */
    public static class NoReceiver implements Serializable {
        public static final NoReceiver INSTANCE = new NoReceiver();

        public static NoReceiver getInstance() {
            return INSTANCE;
        }

        /**
         * Keeping identity lets comparisons against NO_RECEIVER still hold after deserialization.
         */
        private Object readResolve() { return INSTANCE; }
    }
}
