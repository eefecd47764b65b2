package unnamed

import java.security.cert.CertificateException
import java.security.cert.X509Certificate

/**
 * Exposes the certificate chain to whoever catches it. No message is set.
 */
class CertificateChainException(
	val chain: List<X509Certificate>
) : CertificateException()
