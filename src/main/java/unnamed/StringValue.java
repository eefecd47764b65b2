/*
 * Holds a non-null String constant whose type is the string type from the given module's scope,
 * and whose text form wraps the value in double quotes.
 */
package unnamed;

public final class StringValue extends ValueKey<String> {
    public StringValue(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        super(value);
    }

    @Override
    public SimpleType computeType(Descriptor module) {
        Intrinsics.checkNotNullParameter(module, "module");

        SimpleType type = module.getScope().getStringType();
        Intrinsics.checkNotNullExpressionValue(type, "getStringType(...)");
        return type;
    }

    @Override
    public String toString() {
        // For the value abc this yields "abc" with the quotes; quotes inside the value are not
        // escaped.
        return "\"" + (String) getValue() + "\"";
    }
}
