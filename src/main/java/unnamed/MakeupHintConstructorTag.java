package unnamed;

/** Tag parameter type of the access constructors in the generated protobuf classes; always null. */
public final class MakeupHintConstructorTag {
}
