package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import java.security.cert.X509Certificate
import java.text.DateFormat

/** The lines a certificate's details show: each a label and its value. */
class CertificateDetails(context: Context, certificate: X509Certificate) {
    val lines: List<Pair<String, String>> = DateFormat.getDateTimeInstance().let { dates ->
        listOf(
            StringResourceIds.cert_viewer_common_name_ to CertificateUtils.getSubjectField(certificate, "CN"),
            StringResourceIds.cert_viewer_organization_ to CertificateUtils.getSubjectField(certificate, "O"),
            StringResourceIds.cert_viewer_issuer_information to CertificateUtils.getIssuerCommonName(certificate),
            StringResourceIds.cert_viewer_validity_from_ to dates.format(certificate.notBefore),
            StringResourceIds.cert_viewer_validity_until_ to dates.format(certificate.notAfter),
            StringResourceIds.cert_viewer_serial_number_ to certificate.serialNumber.toByteArray().toHex(),
            StringResourceIds.cert_viewer_digest_ to CertificateUtils.sha1Digest(certificate).toHex(),
        ).map { (label, value) -> context.getString(label) to value }
    }
}

@Composable
fun CertificateDetailsContent(details: CertificateDetails) {
    Column(Modifier.padding(vertical = 8.dp)) {
        details.lines.forEach { (label, value) ->
            Text(label, fontWeight = FontWeight.Bold)
            Text(value, Modifier.padding(bottom = 4.dp))
        }
    }
}
