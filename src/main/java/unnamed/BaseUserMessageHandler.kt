/*
 * Provides shared plumbing for handlers that show UserMessage prompts from a host
 * UserMessageFragment. A message travels as a ParcelableProtobuffer under one bundle key, either
 * in a fragment's arguments or in a TextInputBase's data bundle, and is read back with
 * getProtoFromBundle. Fragments are added, found and removed by tag through the host's parent
 * fragment manager. CacheViewModel runs a suspend task on the main dispatcher and keeps its
 * outcome, so a recreated fragment can read result or register a new callback. Services are
 * resolved lazily through the host's context, so they must not be touched before the host fragment
 * is attached.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.seltevio.access.utils.ParcelableProtobuffer
import com.seltevio.access.utils.protobuffers.UserMessage_proto.UserMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ProtoIntentExtras.getProtoFromBundle

abstract class BaseUserMessageHandler(val userMessageFragment: UserMessageFragment) : UserMessageFilter {

    companion object {

        /**
         * The single key under which every message is stored and looked up, in fragment arguments
         * and dialog data alike.
         */
        private const val KEY_USER_MESSAGE = "BaseUserMessageHandler.KEY_USER_MESSAGE"
    }

    class UserMessageDialogFragment : Fragment() {

        companion object {

            /**
             * The arguments bundle is kept by the fragment manager across recreation, so
             * getUserMessageFromFragment can still read the message afterwards.
             */
            fun newInstance(userMessage: UserMessage): UserMessageDialogFragment = UserMessageDialogFragment().apply {
                val args = Bundle()
                args.putParcelable(KEY_USER_MESSAGE, ParcelableProtobuffer(userMessage))
                arguments = args
            }
        }

        /**
         * Scoped to this fragment, so the cached task result survives configuration changes but
         * not removal of the fragment.
         */
        val viewModel by viewModels<CacheViewModel>()
    }

    class CacheViewModel : ViewModel() {

        interface ResultCallback {

            fun onResult(result: Result<UserMessage>)
        }

        /**
         * Null until a task finishes, then success or failure, so a caller that attaches late can
         * read what the callback reported earlier.
         */
        var result: Result<UserMessage>? = null
            private set

        /**
         * Called only if set when a task finishes; a callback set afterwards is never called for
         * that outcome, so check result as well.
         */
        var callback: ResultCallback? = null

        /**
         * Each call launches a new coroutine in viewModelScope, which is cancelled when the
         * ViewModel is cleared; the task that finishes last overwrites result.
         */
        fun startTask(task: suspend () -> UserMessage) {

            fun onError(e: Exception) {
                val newResult = Result.failure<UserMessage>(e)
                result = newResult
                callback?.onResult(newResult)
            }
            // The main dispatcher keeps writes to result and the callback on the UI thread.
            viewModelScope.launch(Dispatchers.Main) {
                try {
                    val processedUserMessage = task()
                    val newResult = Result.success(processedUserMessage)
                    result = newResult
                    callback?.onResult(newResult)
                } catch (e: Exception) {
                    onError(e)
                }
            }
        }
    }

    val requiredActivity: FragmentActivity get() = userMessageFragment.requireActivity()

    val parentFragmentManager: FragmentManager get() = userMessageFragment.parentFragmentManager

    val requiredContext: Context get() = userMessageFragment.requireContext()

    /**
     * Resolved on first use; requireContext throws if the host fragment has no context at that
     * moment.
     */
    val appComponent: ServiceLocator by lazy { AppComponentHolder.get(requiredContext) }

    val connectionService: DialogFactory by lazy { appComponent.getNotifier() }

    val sessionState: KeyboardSettings by lazy { appComponent.getSettingsReader() }

    val pageRouter: PlatformUtils by lazy { appComponent.getGestureState() }

    val resourceStore: ConnectionManager by lazy { appComponent.getHostInfo() }

    val messageStore: UserMessagesMonitor by lazy { appComponent.getPowerManager() }

    /**
     * Looks the component up again instead of reusing appComponent, with the same context
     * requirement.
     */
    val connectionRepository: ClientSettingsModel by lazy { AppComponentHolder.get(requiredContext).connectionRepository() }

    fun getUserMessageFromFragment(fragment: UserMessageDialogFragment): UserMessage {
        val arguments = fragment.requireArguments()
        // If the lookup yields null or a different type, this cast throws.
        val userMessage = arguments.getProtoFromBundle(KEY_USER_MESSAGE) as UserMessage
        return userMessage
    }

    fun getUserMessageFromDialog(dialog: TextInputBase): UserMessage {
        // The !! throws for a dialog that has no data bundle; setUserMessageOnDialog creates that
        // bundle.
        val userMessage = dialog.data!!.getProtoFromBundle(KEY_USER_MESSAGE) as UserMessage
        return userMessage
    }

    /**
     * Creates and attaches a data bundle when absent, then stores the message, replacing any
     * earlier one under the key.
     */
    fun setUserMessageOnDialog(dialog: TextInputBase, value: UserMessage) {
        var data = dialog.data
        if (data == null) {
            data = Bundle()
            dialog.setData(data)
        }
        data.putParcelable(KEY_USER_MESSAGE, ParcelableProtobuffer(value))
    }

    /**
     * The tag is what findDialog and dismissDialog use to locate this fragment later.
     */
    fun showDialog(tag: String, userMessage: UserMessage): UserMessageDialogFragment {
        val dialogFragment = UserMessageDialogFragment.newInstance(userMessage)
        val fragmentManager = parentFragmentManager
        FragmentUtils.addFragment(fragmentManager, dialogFragment, tag)
        return dialogFragment
    }

    /**
     * Dismisses only when the current dialog holds the same userMessageId, so an update for one
     * message never closes another message's dialog; does nothing while getCurrentDialog returns
     * null.
     */
    open fun dismissDialogFor(message: UserMessage) {
        val dialog = getCurrentDialog()
        if (dialog != null) {
            val userMessageId = getUserMessageFromDialog(dialog).userMessageId
            val userMessage = message.userMessageId
            if (userMessageId == userMessage) {
                dialog.dismiss()
            }
        }
    }

    fun dismissDialog(tag: String) {
        val fragmentManager = parentFragmentManager
        // The !! throws if no fragment with this tag is present, so call it only after showDialog
        // with the same tag.
        val dialog = findDialog(tag)!!
        FragmentUtils.removeFragment(fragmentManager, dialog)
    }

    fun findDialog(tag: String): UserMessageDialogFragment? {
        // The nullable cast gives null when the tag is absent but throws when the tag belongs to
        // another fragment type.
        val dialogFragment = FragmentUtils.findFragment(parentFragmentManager, tag) as UserMessageDialogFragment?
        return dialogFragment
    }

    /**
     * Subclasses return the dialog they show; this default of null turns dismissDialogFor into a
     * no-op.
     */
    open fun getCurrentDialog(): TextInputBase? {
        return null
    }

    /**
     * Builds a copy with the user's action set; the receiving protobuf message itself stays
     * unchanged.
     */
    fun UserMessage.withUserResult(action: UserMessage.Action): UserMessage {
        val userMessage = toBuilder().setUserResult(action).build()
        return userMessage
    }

    /**
     * An empty contextUrl means there is no connection; otherwise the URL is parsed and
     * ConnectionIdUtils extracts the id.
     */
    fun getConnectionId(message: UserMessage): String? {
        val contextUrlPresent = message.contextUrl.isNotEmpty()
        if (!contextUrlPresent) {
            return null
        }
        val contextUri = Uri.parse(message.contextUrl)
        return ConnectionIdUtils.getConnectionId(contextUri)
    }

    /** The host fragment is created (again): a handler picks up work it left running. */
    open fun onCreate() {
    }

    /**
     * No-op defaults for the UserMessageFilter visibility events; subclasses override them as
     * needed.
     */
    override fun onShown() {
    }

    override fun onHidden() {
    }
}
