package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import java.security.cert.X509Certificate
import java.text.DateFormat

/** A certificate's fields as the screens list them: sections of (label, value) rows. */
class CertificateDetails(context: Context, certificate: X509Certificate) {

    class Section(val title: Int, val rows: List<Pair<Int, String>>)

    val sections: List<Section> = with(CertificateUtils) {
        val dateFormat = DateFormat.getDateTimeInstance()
        listOf(
            Section(StringResourceIds.cert_viewer_subject_information, listOf(
                StringResourceIds.cert_viewer_common_name_ to getSubjectField(certificate, "CN"),
                StringResourceIds.cert_viewer_organization_ to getSubjectField(certificate, "O"),
                StringResourceIds.cert_viewer_unit_ to getSubjectField(certificate, "OU"),
                StringResourceIds.cert_viewer_country_ to getSubjectField(certificate, "C"),
            )),
            Section(StringResourceIds.cert_viewer_issuer_information, listOf(
                StringResourceIds.cert_viewer_common_name_ to getIssuerField(certificate, "CN"),
                StringResourceIds.cert_viewer_organization_ to getIssuerField(certificate, "O"),
            )),
            Section(StringResourceIds.cert_viewer_validity, listOf(
                StringResourceIds.cert_viewer_validity_from_ to dateFormat.format(certificate.notBefore),
                StringResourceIds.cert_viewer_validity_until_ to dateFormat.format(certificate.notAfter),
            )),
            Section(StringResourceIds.cert_viewer_certificate_information, listOf(
                StringResourceIds.cert_viewer_version_ to certificate.version.toString(),
                StringResourceIds.cert_viewer_serial_number_ to certificate.serialNumber.toString(16),
                StringResourceIds.cert_viewer_algorithm_ to certificate.sigAlgName,
            )),
            Section(StringResourceIds.cert_viewer_public_key, listOf(
                StringResourceIds.cert_viewer_algorithm_ to certificate.publicKey.algorithm,
                StringResourceIds.cert_viewer_length_ to
                    context.getString(StringResourceIds.cert_viewer_size_in_bits, getPublicKeyLength(certificate)),
            )),
        )
    }
}

@Composable
fun CertificateDetailsContent(details: CertificateDetails) {
    Column {
        details.sections.forEach { section ->
            Category(stringResource(section.title))
            section.rows.forEach { (label, value) -> ItemNonInteractive(label, value) }
        }
    }
}
