/*
 * Gives the generated protobuf messages convenience accessors: getters that unwrap extension
 * fields of UserMessage and Server, a resolver for a window's app id, and converters between
 * X509Certificate collections and TlsCertificateChain messages. Certificates travel as DER bytes
 * in a ByteString, so the two converters round-trip except for entries the parser rejects.
 */
package unnamed

import com.google.protobuf.ByteString
import com.seltevio.access.utils.protobuffers.Constants_proto
import com.seltevio.access.utils.protobuffers.LocalAppInfo_proto
import com.seltevio.access.utils.protobuffers.RasChangePasswordInfo_proto
import com.seltevio.access.utils.protobuffers.RasControlPolicy_proto
import com.seltevio.access.utils.protobuffers.RasExternalChangePasswordInfo_proto
import com.seltevio.access.utils.protobuffers.RasLogonInfo_proto
import com.seltevio.access.utils.protobuffers.RasRegisterEmailInfo_proto
import com.seltevio.access.utils.protobuffers.RasServerSettings_proto
import com.seltevio.access.utils.protobuffers.Server_proto
import com.seltevio.access.utils.protobuffers.TlsCertificateChain_proto
import com.seltevio.access.utils.protobuffers.TlsCertificateData_proto
import com.seltevio.access.utils.protobuffers.UserMessage_proto
import com.seltevio.access.utils.protobuffers.WebAuthInfo_proto
import com.seltevio.access.utils.protobuffers.Window_proto
import java.security.cert.X509Certificate

/**
 * Inclusive on both ends, so 0 and anything above 65535 fall outside.
 */
val portRange = 1..65535

/**
 * Read from the default instance, so these hold the schema's default field values, fixed when the
 * file's class is initialised.
 */
val scopeServers: String = Constants_proto.Constants.getDefaultInstance().scopeServers
val scopeDesktops: String = Constants_proto.Constants.getDefaultInstance().scopeDesktops

/**
 * Each getter returns the extension type's default instance when the message lacks the extension,
 * so absence never shows up as null.
 */
val UserMessage_proto.UserMessage.localAppInfo: LocalAppInfo_proto.LocalAppInfo
    get() = getExtension(UserMessage_proto.localAppInfo)
val UserMessage_proto.UserMessage.rasChangePasswordInfo: RasChangePasswordInfo_proto.RasChangePasswordInfo
    get() = getExtension(UserMessage_proto.rasChangePasswordInfo)
val Server_proto.Server.rasControlPolicy: RasControlPolicy_proto.RasControlPolicy
    get() = getExtension(Server_proto.rasControlPolicy)
val UserMessage_proto.UserMessage.rasExternalChangePasswordInfo: RasExternalChangePasswordInfo_proto.RasExternalChangePasswordInfo
    get() = getExtension(UserMessage_proto.rasExternalChangePasswordInfo)
val UserMessage_proto.UserMessage.rasLogonInfo: RasLogonInfo_proto.RasLogonInfo
    get() = getExtension(UserMessage_proto.rasLogonInfo)
val UserMessage_proto.UserMessage.rasRegisterEmailInfo: RasRegisterEmailInfo_proto.RasRegisterEmailInfo
    get() = getExtension(UserMessage_proto.rasRegisterEmailInfo)
val Server_proto.Server.rasSettings: RasServerSettings_proto.RasServerSettings
    get() = getExtension(Server_proto.rasSettings)
/**
 * With publishedAppId set to "p" and appId "a" this yields "p"; with publishedAppId unset it
 * yields "a".
 */
val Window_proto.Window.realAppId: String
    get() = if (hasPublishedAppId()) publishedAppId else appId
val UserMessage_proto.UserMessage.tlsCertificateChain: TlsCertificateChain_proto.TlsCertificateChain
    get() = getExtension(UserMessage_proto.tlsCertificateChain)
val UserMessage_proto.UserMessage.webAuthInfo: WebAuthInfo_proto.WebAuthInfo
    get() = getExtension(UserMessage_proto.webAuthInfo)

/**
 * copyFrom copies the bytes, so later changes to the array do not reach the ByteString.
 */
fun ByteArray.toByteString(): ByteString = ByteString.copyFrom(this)

fun Collection<X509Certificate>.toTlsCertificateChain(
    origin: TlsCertificateChain_proto.TlsCertificateChain.Origin
): TlsCertificateChain_proto.TlsCertificateChain {
    return TlsCertificateChain_proto.TlsCertificateChain.getDefaultInstance().toBuilder().apply {
        setOriginatedBy(origin)
        // Certificates are added in iteration order; an empty collection gives a chain holding
        // only the origin.
        forEach {
            addCertificates(TlsCertificateData_proto.TlsCertificateData.getDefaultInstance().toBuilder().apply {
                setDerRawData(it.encoded.toByteString())
            }.build())
        }
    }.build()
}

fun TlsCertificateChain_proto.TlsCertificateChain.toX509Certificates(): List<X509Certificate> {
    // Entries parsed to null are dropped, so the result can be shorter than certificatesList.
    return certificatesList.mapNotNull { CertificateUtils.parseCertificate(it.derRawData.toByteArray()) }
}
