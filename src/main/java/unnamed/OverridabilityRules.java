/*
 * Decides override compatibility of two function descriptors from their names and external flags
 * alone. Matching names with both external gives OVERRIDABLE, and matching names with exactly one
 * external gives INCOMPATIBLE. Anything else gives UNKNOWN: non-function descriptors, differing
 * names, or neither external.
 */
package unnamed;

public final class OverridabilityRules implements OverridabilityRule {
    @Override
    public OverridabilityRule.Contract getContractKind() {
        return OverridabilityRule.Contract.BOTH;
    }

    @Override
    public OverridabilityRule.Result getOverridability(Descriptor superDescriptor, Descriptor subDescriptor, OwnerDescriptor subOwner) {
        Intrinsics.checkNotNullParameter(superDescriptor, "superDescriptor");
        Intrinsics.checkNotNullParameter(subDescriptor, "subDescriptor");
        if (!(subDescriptor instanceof FunctionDescriptor) || !(superDescriptor instanceof FunctionDescriptor)) {
            return OverridabilityRule.Result.UNKNOWN;
        }
        if (!Intrinsics.areEqual(((FunctionDescriptor) subDescriptor).getName(), ((FunctionDescriptor) superDescriptor).getName())) {
            return OverridabilityRule.Result.UNKNOWN;
        }
        // Example: an external sub and a non-external super pass this test, the inner test finds
        // one external, and INCOMPATIBLE is returned.
        if (!ExternalChecks.isExternal((FunctionDescriptor) subDescriptor) || !ExternalChecks.isExternal((FunctionDescriptor) superDescriptor)) {
            if (ExternalChecks.isExternal((FunctionDescriptor) subDescriptor) || ExternalChecks.isExternal((FunctionDescriptor) superDescriptor)) {
                return OverridabilityRule.Result.INCOMPATIBLE;
            }
            return OverridabilityRule.Result.UNKNOWN;
        }
        return OverridabilityRule.Result.OVERRIDABLE;
    }
}
