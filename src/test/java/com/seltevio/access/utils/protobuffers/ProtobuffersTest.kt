package com.seltevio.access.utils.protobuffers

import com.google.protobuf.Descriptors
import com.google.protobuf.ExtensionRegistry
import com.google.protobuf.GeneratedMessage
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ProtobuffersTest {

    /** Every X_proto class builds its descriptor, and every message in it its reflective accessors. */
    @Test
    fun everyDescriptorLoads() {
        val dir = File(File(PackageBody_proto::class.java.protectionDomain.codeSource.location.toURI()), "com/seltevio/access/utils/protobuffers")
        val names = dir.list()!!.filter { it.endsWith("_proto.class") }.map { it.removeSuffix(".class") }
        assertEquals(93, names.size)
        for (name in names) {
            val outer = Class.forName("${PackageBody_proto::class.java.packageName}.$name")
            val file = outer.getMethod("getDescriptor").invoke(null) as Descriptors.FileDescriptor
            assertEquals(name.removeSuffix("_proto") + ".proto", file.name)
            checkMessages(outer)
        }
    }

    private fun checkMessages(owner: Class<*>) {
        for (type in owner.declaredClasses) {
            if (GeneratedMessage::class.java.isAssignableFrom(type)) {
                val message = type.getMethod("getDefaultInstance").invoke(null) as GeneratedMessage
                assertEquals(message, message.toBuilder().buildPartial())
                message.allFields
            }
            checkMessages(type)
        }
    }

    @Test
    fun packageCarriesBodyExtensions() {
        val body = PackageBody_proto.PackageBody.newBuilder()
            .setExtension(PackageBody_proto.eventType, "DataChanged")
            .addExtension(PackageBody_proto.apps, App_proto.App.newBuilder().setAppId("a1").setServerId("s1").build())
            .setExtension(PackageBody_proto.disconnectRequest, DisconnectRequest_proto.DisconnectRequest.newBuilder().setDesktopId("d1").build())
            .build()
        val pkg = Package_proto.Package.newBuilder()
            .setType(Package_proto.Package.Type.Event).setUuid("u1").setUrl("/servers/s1").setBody(body).build()
        val registry = ExtensionRegistry.newInstance().also { PackageBody_proto.registerAllExtensions(it) }

        val read = Package_proto.Package.parseFrom(pkg.toByteArray(), registry)

        assertEquals(pkg, read)
        assertEquals("a1", read.body.getExtension(PackageBody_proto.apps, 0).appId)
        assertEquals("d1", read.body.getExtension(PackageBody_proto.disconnectRequest).desktopId)
    }

    /** User is of the older generated style (parsing constructor) and had its descriptor mended. */
    @Test
    fun olderStyleMessageParsesWhatItWrote() {
        val user = User_proto.User.newBuilder().setUserId("u1").setFullName("Jo").setIndex(3).build()

        val read = User_proto.User.parseFrom(user.toByteArray())

        assertEquals(user, read)
        assertEquals(3, read.index)
        assertTrue(read.hasFullName())
        assertEquals(65535, User_proto.User.getDefaultInstance().index)
    }
}
