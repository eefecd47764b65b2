/*
 * Reads details from X.509 certificates: the extension list, the SHA-1 digest, issuer and subject
 * name fields and the public key size. It also checks trust and validity and parses certificates
 * from bytes. Name fields go through parseFieldValue, a quote-aware split of the distinguished
 * name string. No state is kept, so the calls can come in any order.
 */
package unnamed

import java.io.ByteArrayInputStream
import java.io.InputStream
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.security.interfaces.DSAPublicKey
import java.security.interfaces.ECPublicKey
import java.security.interfaces.RSAPublicKey
import javax.net.ssl.X509TrustManager

object CertificateUtils {

/**
 * Returns the value of the first comma-separated key=value entry whose key equals field, or an
 * empty string if none matches. For example, with CN="Foo, Inc", O=Bar and field CN, the quoted
 * comma does not split, so the result is Foo, Inc.
 */
private fun parseFieldValue(line: String, field: String): String {

    /* Pattern looks for a comma (,) not enclosed within quotes */
    line.split(",(?=(?:[^\\\"]*\\\"[^\\\"]*\\\")*[^\\\"]*$)".toRegex()).forEach { it ->
        val keyValue =
            it.split("=(?=(?:[^\\\"]*\\\"[^\\\"]*\\\")*[^\\\"]*$)".toRegex())
        // Entries that do not split into exactly one key and one value are skipped rather than
        // failing.
        if (keyValue.size != 2) {
            return@forEach
        }
        val key = keyValue.first().trim()
        var value = keyValue.last().trim()
        // Surrounding quotes are stripped, and the length check leaves a lone quote character as
        // it is.
        if (value.length > 1 && value.first() == '"' && value.last() == '"') {
            value = value.substring(1, value.length - 1)
        }
        if (key == field) {
            return value
        }
    }

    return ""
}

fun getExtensions(certificate: X509Certificate): List<CertExtension> {
    val extensions = mutableListOf<CertExtension>()
    val critical = certificate.criticalExtensionOIDs ?: emptySet()
    val nonCritical = certificate.nonCriticalExtensionOIDs ?: emptySet()
    // Critical extensions come first in the result, then non-critical ones, and each entry's
    // critical flag comes from membership in the critical set.
    critical.plus(nonCritical).forEach { oid ->
        // Well-known extension OIDs are reported by name, others by their OID
        val name = when (oid) {
            "2.5.29.14" -> "SubjectKeyIdentifier"
            "2.5.29.15" -> "KeyUsage"
            "2.5.29.16" -> "PrivateKeyUsage"
            "2.5.29.17" -> "SubjectAlternativeName"
            "2.5.29.18" -> "IssuerAlternativeName"
            "2.5.29.19" -> "BasicConstraints"
            "2.5.29.30" -> "NameConstraints"
            "2.5.29.33" -> "PolicyMappings"
            "2.5.29.35" -> "AuthorityKeyIdentifier"
            "2.5.29.36" -> "PolicyConstraints"
            else -> oid
        }
        // The stored value is the encoded bytes from getExtensionValue, not a decoded structure.
        extensions.add(CertExtension(name, critical.contains(oid), certificate.getExtensionValue(oid)!!))
    }
    return extensions
}

fun sha1Digest(certificate: X509Certificate): ByteArray {
    return DigestHelper.sha1(certificate.encoded)
}

fun getIssuerField(certificate: X509Certificate, field: String): String {
    val issuer = certificate.issuerDN.name
    return parseFieldValue(issuer, field)
}

fun getIssuerCommonName(certificate: X509Certificate): String {
    return getIssuerField(certificate, "CN")
}

/**
 * Gives the key size in bits: the RSA modulus length, the DSA prime p (or y when there are no
 * parameters), or the EC curve order. Other key types give 0. A 2048-bit RSA key gives 2048.
 */
fun getPublicKeyLength(certificate: X509Certificate): Int {
    val key = certificate.publicKey
    when(key) {
        is RSAPublicKey -> {
            return key.modulus.bitLength()
        }
        is DSAPublicKey -> {
            return key.params?.p?.bitLength() ?: key.y.bitLength()
        }
        is ECPublicKey -> {
            return key.params?.order?.bitLength() ?: 0
        }
    }
    return 0
}

fun getSubjectField(certificate: X509Certificate, field: String): String {
    val subject = certificate.subjectDN.name
    return parseFieldValue(subject, field)
}

fun isChainTrusted(trustManager: X509TrustManager, chain: Collection<X509Certificate>): Boolean {
    // An empty chain counts as untrusted without calling the trust manager.
    if (chain.isEmpty()) {
        return false
    }
    // Any throwable from checkServerTrusted yields false, and the auth type passed is always RSA.
    return try {
        val type = "RSA"
        val list = chain.toTypedArray()
        trustManager.checkServerTrusted(list, type)
        true
    } catch (e: Throwable) {
        false
    }
}

/**
 * Returns true as soon as any certificate fails checkValidity, which covers both expired and
 * not-yet-valid certificates. An empty collection returns false.
 */
fun isExpired(certificates: Collection<X509Certificate>): Boolean {
    return try {
        for (cert in certificates) {
            cert.checkValidity()
        }
        false
    } catch (e: Throwable) {
        true
    }
}

fun parseCertificate(bytes: ByteArray): X509Certificate? {
    val exportedCA: InputStream = ByteArrayInputStream(bytes)
    val factory = CertificateFactory.getInstance("X.509")
    return try {
        factory.generateCertificate(exportedCA) as X509Certificate
    } catch (e: CertificateException) {
        Logger.error("X509CertExtensions", "Can't generate certificate", e)
        return null
    }
}
}
