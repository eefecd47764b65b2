/*
 * Server item for the list layout that adjusts gravity, edit buttons and the address line to the
 * item state. The field address holds the server name, and the address text is shown only when it
 * differs from that name. bind and copyFrom both refresh these values and then recompute
 * visibility, as applyState does after each state change.
 */
package com.seltevio.ras.ui.servers

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.seltevio.access.ui.servers.ServerItemBinder
import com.seltevio.access.ui.servers.ServerView
import unnamed.ResourceIds
import unnamed.ServerModel
import unnamed.address
import unnamed.findViewLazy
import unnamed.name

/**
 * Server item for the list layout; shows the server address when it differs from the server name.
 */
class ServerListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ServerView(context, attrs, defStyleAttr) {

    private val textAddress by findViewLazy<TextView>(ResourceIds.view_server_address)
    private val labelContainer by findViewLazy<View>(ResourceIds.view_server_label)

    private var address: String = ""

    /**
     * Reused buffer for getLocationInWindow, so getBaseline allocates no array per call.
     */
    private val location = IntArray(2)

    override fun applyState(newState: ServerView.State) {
        super.applyState(newState)
        // The cancel icon is hidden only on IDLE. Other states keep whatever super.applyState
        // set.
        if (newState === ServerView.State.IDLE) {
            cancelIconContainer.visibility = GONE
        }
        // The layout params are changed in place; EDITING drops vertical centering of the image
        // and label.
        val imageLayoutParams = image.layoutParams as LinearLayout.LayoutParams
        val labelLayoutParams = labelContainer.layoutParams as LinearLayout.LayoutParams
        if (newState == ServerView.State.EDITING) {
            imageLayoutParams.gravity = Gravity.NO_GRAVITY
            labelLayoutParams.gravity = Gravity.NO_GRAVITY
            editButtons.visibility = VISIBLE
        } else {
            imageLayoutParams.gravity = Gravity.CENTER_VERTICAL
            labelLayoutParams.gravity = Gravity.CENTER_VERTICAL
            editButtons.visibility = GONE
        }
        // This runs after super.applyState because the address visibility depends on state.
        updateAddressVisibility()
    }

    /**
     * The baseline is measured from this view's top: edit buttons' top plus a fifth of their
     * height, or image top plus 7/10 of its height. For example, an image 40 px below the top and
     * 100 px tall gives 110.
     */
    override fun getBaseline(): Int {
        this.getLocationInWindow(location)
        val top = location[1]
        val bottom: Int
        val size: Int
        if (editButtons.visibility == VISIBLE) {
            editButtons.getLocationInWindow(location)
            bottom = location[1] - top
            size = editButtons.height / 5
        } else {
            image.getLocationInWindow(location)
            bottom = location[1] - top
            size = image.height * 7 / 10
        }
        return bottom + size
    }

    override fun bind(
        server: ServerModel,
        imageManager: ServerItemBinder,
        iconSize: ServerItemBinder.ItemListener.ItemCallback,
        additionalImagePaddingLeft: Int
    ) {
        super.bind(server, imageManager, iconSize, additionalImagePaddingLeft)
        // The name is stored here so updateAddressVisibility can compare it with the shown
        // address.
        address = server.name
        textAddress.text = server.address
        updateAddressVisibility()
    }

    override fun copyFrom(view: ServerView) {
        super.copyFrom(view)
        // From other ServerView types only the base state is copied; address fields stay as they
        // were.
        if (view !is ServerListView) {
            return
        }
        address = view.address
        textAddress.text = view.textAddress.text
        updateAddressVisibility()
    }

    private fun updateAddressVisibility() {
        textAddress.visibility =
            if (textAddress.text != address && state !== ServerView.State.CONNECTING)
                VISIBLE
            else if (state === ServerView.State.EDITING)
                // INVISIBLE keeps the line's space while editing, where GONE would remove it.
                INVISIBLE
            else
                GONE
    }
}
