/*
 * Shows one server as a tile whose child views are found lazily by resource ID and whose look
 * follows a small view state. A server model comes in through bind, which loads the image, sets
 * the name and maps the model's state onto the view state. Each assignment to state hands the new
 * value to applyState, which toggles the edit buttons and the cancel icon and sets alpha. Taps on
 * the gear and trash children go through the companion, so listeners receive the whole tile.
 * Subclasses fill in the empty animation and deselect hooks, and the view state survives
 * recreation through SavedState.
 */
package com.seltevio.access.ui.servers

import android.content.Context
import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.seltevio.access.ui.common.PaxImageView
import unnamed.findViewLazy as lazySubview

import kotlin.properties.Delegates

import unnamed.ServerModel as Server
import unnamed.ServerModel.State as ServerState
import unnamed.StringResourceIds as StringRes
import unnamed.ResourceIds as ViewResources
import unnamed.observableNotEqual
import unnamed.name
import androidx.core.os.ParcelCompat

abstract class ServerView : FrameLayout {
    companion object {
        //
        // dispatch events
        //

        private fun dispatchEditClick(serverView: ServerView, view: View) {
            // Each listener receives the ServerView rather than the tapped child, so one listener
            // can serve many tiles and still tell them apart.
            serverView.editListener?.onClick(serverView)
        }

        private fun dispatchTrashClick(serverView: ServerView, view: View) {
            serverView.trashListener?.onClick(serverView)
        }
    }

    //
    // Hierarchy
    //

    val image: PaxImageView by lazySubview(ViewResources.view_server_image)
    val imageTrash: View by lazySubview(ViewResources.view_server_trash)
    private val imageEdit: View by lazySubview(ViewResources.view_server_gear)
    val textName: TextView by lazySubview(ViewResources.view_server_name)
    val editButtons: View by lazySubview(ViewResources.view_server_edit_buttons)
    /**
     * Holds the cancel control that only the CONNECTING state shows. setOnCancelListener attaches
     * to this container, not to a view inside it.
     */
    val cancelIconContainer: View by lazySubview(ViewResources.cancel_icon_container)

    //
    // State
    //

    enum class State {
        // NONE is only the starting value, and applyState returns on it without touching any
        // child, so a new tile keeps its inflated look until a real state arrives.
        NONE,
        IDLE,
        CONNECTING,
        DRAGGING,
        EDITING
    }

    /**
     * Every assignment goes through the observableNotEqual delegate with applyState as its
     * callback. This includes the ones made by bindState, copyFrom and onRestoreInstanceState.
     */
    open var state: State by Delegates.observableNotEqual(State.NONE, this::applyState)

    //
    // Click listeners
    //

    var editListener: OnClickListener? = null
    var trashListener: OnClickListener? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    @Suppress("unused")
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onFinishInflate() {
        super.onFinishInflate()

        // onFinishInflate is the first point at which the inflated gear and trash children are
        // attached and can take click listeners.
        imageEdit.setOnClickListener({ view -> ServerView.dispatchEditClick(this@ServerView, view) })
        imageTrash.setOnClickListener({ view -> ServerView.dispatchTrashClick(this@ServerView, view) })
    }

    /**
     * IDLE and CONNECTING set only the image alpha and leave the tile's own alpha as it was. A
     * tile going from DRAGGING to either of them keeps the 0.3 set there, while EDITING resets
     * both alphas to 1.
     */
    open fun applyState(state: State) {
        when (state) {
            State.NONE -> return
            State.IDLE -> {
                cancelIconContainer.visibility = View.INVISIBLE
                editButtons.visibility = View.INVISIBLE
                image.alpha = 1f
            }
            State.CONNECTING -> {
                cancelIconContainer.visibility = View.VISIBLE
                // The connecting label replaces the server name. bind writes the name only for
                // models that are not CONNECTING, so for those models the name never covers this
                // label.
                textName.setText(StringRes.view_server_connecting)
                image.alpha = 1f
            }
            State.EDITING -> {
                editButtons.visibility = View.VISIBLE
                image.alpha = 1f
                alpha = 1f
            }
            State.DRAGGING -> {
                editButtons.visibility = View.VISIBLE
                // Dragging dims both the image and the whole tile to 0.3 while keeping the edit
                // buttons visible.
                image.alpha = 0.3f
                alpha = 0.3f
            }
        }
    }

    /**
     * Remembers the last item given to the image manager, so a later bind with an equal item skips
     * the reload. Subclasses can read or reset it.
     */
    protected var currentImageItem: ServerItemBinder.ItemListener? = null

    fun loadImage(imageManager: ServerItemBinder, imageItem: ServerItemBinder.ItemListener) {
        // The != check uses ItemListener's equals. bind builds a new ItemListener on every call,
        // so whether the reload is skipped depends on how that class compares.
        if (imageItem != currentImageItem) {
            imageManager.load(image, imageItem, null)
            currentImageItem = imageItem
        }
    }

    private fun mapServerState(serverState: ServerState): State {
        return when (serverState) {
            ServerState.DISCONNECTED -> State.IDLE
            // A CONNECTED server also shows as CONNECTING, so it gets the cancel icon and the
            // connecting label, and there is no separate connected look.
            ServerState.CONNECTING, ServerState.CONNECTED -> State.CONNECTING
            ServerState.EDITING -> State.EDITING
            ServerState.DRAGGING -> State.DRAGGING
        }
    }

    fun bindState(server: Server) {
        state = mapServerState(server.state)
    }

    open fun bind(server: Server, imageManager: ServerItemBinder, iconSize: ServerItemBinder.ItemListener.ItemCallback, additionalImagePaddingLeft: Int) {
        loadImage(imageManager, ServerItemBinder.ItemListener(server, iconSize))
        // For any other model state, such as DISCONNECTED, the name and white text colour are
        // written before bindState, so the state change applies on top of them.
        if (server.state != ServerState.CONNECTING) {
            textName.text = server.name
            textName.setTextColor(Color.WHITE)
        }
        bindState(server)
    }

    open fun stopAnimation() {
    }

    open fun onDeselected() {
    }

    /**
     * Copies state first, so applyState runs before the drawable, padding, text and edit and trash
     * visibility are overwritten from the source view.
     */
    open fun copyFrom(view: ServerView) {
        state = view.state
        image.setImageDrawable(view.image.drawable)
        image.setPadding(
                view.image.paddingLeft,
                view.image.paddingTop,
                view.image.paddingRight,
                view.image.paddingBottom)
        // Comparing the string forms avoids a setText call, and the layout pass it may request,
        // when the text is already the same.
        if (textName.text.toString() != view.textName.text.toString()) {
            textName.text = view.textName.text.toString()
        }
        imageEdit.visibility = view.imageEdit.visibility
        imageTrash.visibility = view.imageTrash.visibility
    }

    open fun animateAlpha(alpha: Float, duration: Long) {
    }

    open fun startCancelAnimation() {
    }

    open fun reverseCancelAnimation() {
    }

    //
    // Other public methods
    //

    public fun setOnCancelListener(listener: OnClickListener?) {
        cancelIconContainer.setOnClickListener(listener)
    }

    public fun setOnDrawableChangedListener(listener: PaxImageView.OnDrawableChangedListener?) {
        image.setOnDrawableChangedListener(listener)
    }

    public fun setOnEditListener(listener: OnClickListener?) {
        editListener = listener
    }

    public fun setOnTrashListener(listener: OnClickListener?) {
        trashListener = listener
    }

    //
    // Serialization: Android Parcel interface
    //

    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        val savedState = SavedState(superState)
        // Only the view state is saved. The image, text and listeners have to be set again by
        // whoever binds the tile after recreation.
        savedState.state2 = state
        return savedState
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        val savedState = state as SavedState
        super.onRestoreInstanceState(savedState.superState)
        // Assigning through the property passes the restored value to the delegate and so to
        // applyState, which restores the visibility and alpha settings.
        this.state = savedState.state2!!
    }

    internal class SavedState : View.BaseSavedState {
        var state2: State? = null

        constructor(superState: Parcelable?) : super(superState)

        /**
         * Reads in the same order writeToParcel writes: the superclass part first, then the State
         * enum, which is Serializable like every Kotlin enum. ParcelCompat checks the object it
         * reads against State::class.java.
         */
        constructor(`in`: Parcel) : super(`in`) {
            state2 = ParcelCompat.readSerializable(`in`, null, State::class.java)
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeSerializable(state2)
        }

        companion object {

            @JvmField @Suppress("unused")
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(parcel: Parcel): SavedState {
                    return SavedState(parcel)
                }

                override fun newArray(i: Int): Array<SavedState?> {
                    return arrayOfNulls(i)
                }
            }
        }
    }
}
