package unnamed;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.common.collect.Iterables;
import com.seltevio.access.utils.protobuffers.BackgroundWork_proto;
import com.seltevio.access.utils.protobuffers.PackageBody_proto;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * How objects travel in a PackageBody, both ways: each object as the PackageBody extension of its
 * type (the singular one when the type has two, unless a list asks for the repeated one).
 */
public final class PackageBodies {
    private PackageBodies() {
    }

    /** The objects of the given type that the body carries, singular and repeated extensions alike. */
    @SuppressWarnings("unchecked")
    public static <T extends AbstractMessage> List<T> objects(PackageBody_proto.PackageBody body, Class<T> type) {
        Descriptors.Descriptor descriptor = Internal.getDefaultInstance(type).getDescriptorForType();
        List<T> found = new ArrayList<>();
        for (Map.Entry<Descriptors.FieldDescriptor, Object> e : body.getAllFields().entrySet()) {
            Descriptors.FieldDescriptor fd = e.getKey();
            if (fd.getJavaType() == Descriptors.FieldDescriptor.JavaType.MESSAGE && fd.getMessageType() == descriptor) {
                if (fd.isRepeated()) {
                    found.addAll((List<T>) e.getValue());
                } else {
                    found.add((T) e.getValue());
                }
            }
        }
        return found;
    }

    /** Puts the object into the PackageBody extension of its type: the repeated one if asked or if it is the only one. */
    public static void put(PackageBody_proto.PackageBody.Builder body, AbstractMessage object, boolean repeated) {
        Descriptors.FieldDescriptor match = null;
        for (Descriptors.FieldDescriptor fd : Iterables.concat(PackageBody_proto.getDescriptor().getExtensions(),
                BackgroundWork_proto.getDescriptor().getExtensions())) {
            if (fd.getJavaType() == Descriptors.FieldDescriptor.JavaType.MESSAGE
                    && fd.getMessageType() == object.getDescriptorForType()
                    && (match == null || fd.isRepeated() == repeated)) {
                match = fd;
            }
        }
        if (match == null) {
            throw new IllegalArgumentException("No PackageBody extension for " + object.getDescriptorForType().getFullName());
        }
        if (match.isRepeated()) {
            body.addRepeatedField(match, object);
        } else {
            body.setField(match, object);
        }
    }
}
