package unnamed;

import com.google.protobuf.ExtensionRegistry;
import com.seltevio.access.utils.protobuffers.BackgroundWork_proto;
import com.seltevio.access.utils.protobuffers.PackageBody_proto;
import com.seltevio.access.utils.protobuffers.Server_proto;
import com.seltevio.access.utils.protobuffers.UserMessage_proto;

public final class ExtensionRegistryFactory {
    private ExtensionRegistryFactory() {
    }

    /** The extensions a Package may carry: the PackageBody payloads and the extensions of Server and UserMessage, and the
     *  core's requests for background work. */
    public static ExtensionRegistry create() {
        ExtensionRegistry registry = ExtensionRegistry.newInstance();
        PackageBody_proto.registerAllExtensions(registry);
        Server_proto.registerAllExtensions(registry);
        UserMessage_proto.registerAllExtensions(registry);
        BackgroundWork_proto.registerAllExtensions(registry);
        return registry;
    }
}
