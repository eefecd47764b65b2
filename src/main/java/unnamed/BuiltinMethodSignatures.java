/*
 * Looks up the JVM signature of a function descriptor in the shared SPECIAL_SIGNATURES table,
 * which is inherited from BuiltinMethodsBase. getSpecialSignature turns a signature into its
 * MethodName entry. hasSpecialSignature also requires the descriptor to be built-in and to have an
 * overridden declaration that SpecialBuiltinPredicate accepts. isRemoveAtCall compares both the
 * name and the signature, and matchesPredicate and isSpecialBuiltin test only whether the
 * signature is a key in the table.
 */
package unnamed;

import java.util.Map;

public final class BuiltinMethodSignatures extends BuiltinMethodsBase {
    public static final BuiltinMethodSignatures INSTANCE = new BuiltinMethodSignatures();

    public static boolean matchesPredicate(FunctionDescriptor descriptor, CallableMember owner) {
        return BuiltinMethodSignatures.isSpecialBuiltin(descriptor, owner);
    }

    public final MethodName getSpecialSignature(FunctionDescriptor functionDescriptor) {
        Intrinsics.checkNotNullParameter(functionDescriptor, "functionDescriptor");
        Map<String, MethodName> map = SPECIAL_SIGNATURES.getMap();
        String signature = SignatureUtils.getJvmSignature(functionDescriptor);
        // A descriptor with no JVM signature returns null here without touching the table.
        if (signature == null) {
            return null;
        }
        return map.get(signature);
    }

    public final boolean hasSpecialSignature(FunctionDescriptor functionDescriptor) {
        Intrinsics.checkNotNullParameter(functionDescriptor, "functionDescriptor");
        // The result is true only when the descriptor is built-in and the override search finds a
        // declaration; a non-null result counts as a match.
        return BuiltIns.isBuiltIn(functionDescriptor)
                && OverrideSearch.firstOverridden(functionDescriptor, false, new SpecialBuiltinPredicate(functionDescriptor), 1, null) != null;
    }

    public final boolean isRemoveAtCall(FunctionDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "<this>");
        // Both tests must pass: the name must be exactly "removeAt", and the signature must equal
        // the table's removeAt entry.
        return Intrinsics.areEqual(descriptor.getName().asString(), "removeAt") &&
                Intrinsics.areEqual(SignatureUtils.getJvmSignature(descriptor), SPECIAL_SIGNATURES.getRemoveAtName().getSignature());
    }

    public static final boolean isSpecialBuiltin(FunctionDescriptor descriptor, CallableMember it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return SPECIAL_SIGNATURES.getMap().containsKey(SignatureUtils.getJvmSignature(descriptor));
    }
}
