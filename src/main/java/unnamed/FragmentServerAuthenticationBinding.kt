package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView

/** The views of layout/fragment_server_authentication (ServerAuthDialog). */
class FragmentServerAuthenticationBinding private constructor(val root: View) {
    val message: TextView = root.requireViewById(R.id.view_server_auth_message)
    val trustCheckBox: CheckBox = root.requireViewById(R.id.view_server_auth_trust)
    val issuerName: TextView = root.requireViewById(R.id.view_server_auth_issuer)
    val expirationDate: TextView = root.requireViewById(R.id.view_cert_expires)
    val detailsToggle: TextView = root.requireViewById(R.id.view_more_details)
    val detailsContainer: LinearLayout = root.requireViewById(R.id.view_server_auth_details)
    val viewScroll: ScrollView = root.requireViewById(R.id.view_scroll)
    val topDivider: View = root.requireViewById(R.id.view_header_divider)
    val bottomDivider: View = root.requireViewById(R.id.view_footer_divider)

    /** Shown only while attached to detailsContainer, so it is made here and not in the layout. */
    val certificateDetails = ComposeView(root.context)

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentServerAuthenticationBinding(inflater.inflate(R.layout.fragment_server_authentication, parent, false))
                .also { if (attachToParent) parent?.addView(it.root) }
    }
}
