package unnamed

import com.google.protobuf.ExtensionRegistry

/** The one registry of the protocol's extensions that parsers in the app share. */
object ProtoExtensions {
    @JvmStatic
    val registry: ExtensionRegistry by lazy { ExtensionRegistryFactory.create() }
}
