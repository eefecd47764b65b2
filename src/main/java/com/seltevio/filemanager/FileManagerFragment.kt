/*
 * Hosts a file browser screen that follows a FilesViewModel. State is collected while the fragment
 * is started and decides which FileListFragment child is shown, the activity title, whether back
 * presses are intercepted and whether a progress dialog is visible. One-shot effects are collected
 * only while the fragment is resumed and become messages or a request to open a file. On first
 * creation the fragment sends its initial path and any import URIs to the view model. After
 * recreation it relies instead on the view model and on the restored child fragments.
 */
package com.seltevio.filemanager

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.seltevio.filemanager.FilesViewModel.Effect
import com.seltevio.filemanager.FilesViewModel.Event
import com.seltevio.filemanager.FilesViewModel.State
import com.seltevio.filemanager.databinding.FragmentFileManagerBinding
import com.seltevio.filemanager.filelist.FileListFragment
import com.seltevio.filemanager.model.FsVolume
import java.io.File
import java.util.ArrayList
import javax.inject.Inject
import unnamed.BaseFragment
import unnamed.Logger
import unnamed.Navigator
import unnamed.ProgressDialogFragment
import unnamed.UserMessageUtils
import unnamed.findDialog
import unnamed.findOrAdd
import unnamed.launchAndRepeatOnLifecycle
import unnamed.viewBinding

class FileManagerFragment : BaseFragment() {

    companion object {

        private const val ARG_INITIAL_PATH = "FileManagerFragment.ARG_INITIAL_PATH"
        private const val ARG_URIS_FOR_IMPORT = "FileManagerFragment.ARG_URIS_FOR_IMPORT"

        private const val PROGRESS_DIALOG_TAG = "FileManagerFragment.PROGRESS_DIALOG_TAG"

        /**
         * The import list is stored only when non-null, so a null collection and an absent key
         * read back the same way in onCreateView.
         */
        fun newInstance(
            initialPath: String,
            urisForImport: Collection<Uri>?
        ): FileManagerFragment = FileManagerFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_INITIAL_PATH, initialPath)
                if (urisForImport != null) {
                    putParcelableArrayList(ARG_URIS_FOR_IMPORT, ArrayList(urisForImport))
                }
            }
        }
    }

    private var mainBinding: FragmentFileManagerBinding by viewBinding()

    private val viewModel: FilesViewModel by viewModels()

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var userMessageUtils: UserMessageUtils

    /**
     * Tracks the child currently placed in the container; renderState replaces it whenever the
     * state no longer matches that child's folder.
     */
    private var fileListFragment: FileListFragment? = null
    /**
     * Non-null while a progress dialog is believed to be shown; showProgressDialog and
     * dismissProgressDialog both depend on this to avoid duplicates.
     */
    private var progressDialog: ProgressDialogFragment? = null

    /**
     * Starts disabled, so the activity's default back handling applies until renderState sees a
     * non-empty navigation stack.
     */
    private val backCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            viewModel.dispatchEvent(Event.BackButtonClicked)
        }
    }

    /**
     * Collection is registered in the constructor, before any lifecycle callback runs; effects
     * wait for RESUMED so messages and file opening happen only while the screen is in front.
     */
    init {
        launchAndRepeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.state.collect(::renderState)
        }
        launchAndRepeatOnLifecycle(Lifecycle.State.RESUMED) {
            viewModel.effects.collect(::onEffect)
        }
    }

    // Injects this fragment's dependencies through the view model's component
    override fun registerPermissionListener() {
        viewModel.component.injectActivity(this)
    }

    private fun onEffect(effect: Effect) {
        val activity = requireActivity()
        when (effect) {
            is Effect.NoOpEffect -> userMessageUtils.showMessage(effect.value)
            is Effect.ShowErrorMessage -> userMessageUtils.showError(effect.message)
            is Effect.OpenWithAction -> navigator.opener.open(
                context = activity,
                file = File(effect.entry.parentPath, effect.entry.name)
            )
        }
    }

    private fun renderState(state: State) {
        backCallback.isEnabled = state.navigationStack.isNotEmpty()

        val currentFragment = fileListFragment
        // A new child is built when none is tracked or the tracked one belongs to another folder;
        // with no current volume nothing is replaced, and the parent entry is the top of
        // foldersStack, or null at the volume root.
        if (currentFragment == null || !currentFragment.isStateForThisFolder(state)) {
            val volume = state.currentVolume
            if (volume != null) {
                val parentEntry = state.foldersStack.lastOrNull()

                fileListFragment = FileListFragment.newInstance(
                    volume,
                    parentEntry
                ).also { fragment ->
                    childFragmentManager.beginTransaction()
                        .replace(mainBinding.container.id, fragment)
                        .commit()
                }
            }
        }

        updateTitle()

        val toShowDialog = state.shownDialog
        if (toShowDialog is FilesViewModel.DialogType.Progress) {
            showProgressDialog(toShowDialog.message)
        } else {
            dismissProgressDialog()
        }
    }

    private fun updateTitle() {
        val activity = activity ?: return
        // Falls back to the app name while the view model title is null.
        activity.title = viewModel.title.value ?: getString(R.string.app_name)
    }

    private fun showProgressDialog(message: String) {
        // Repeated Progress states leave an existing dialog in place, so a changed message is not
        // shown until the dialog is dismissed and shown again.
        if (progressDialog != null) return
        val dialog = ProgressDialogFragment.newInstance(message)
        dialog.show(childFragmentManager, PROGRESS_DIALOG_TAG)
        progressDialog = dialog
    }

    private fun dismissProgressDialog() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.d("FileManagerFragment", "onCreate")
        super.onCreate(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(this, backCallback)

        // Picks up any dialog left under PROGRESS_DIALOG_TAG after recreation, so a later
        // non-Progress state can still dismiss it.
        progressDialog = findDialog(childFragmentManager, PROGRESS_DIALOG_TAG)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Logger.d("FileManagerFragment", "onCreateView")

        mainBinding = FragmentFileManagerBinding.inflate(
            inflater,
            container,
            false
        )

        // The child created here with a default FsVolume only fills the container until
        // renderState swaps in one for the real volume.
        fileListFragment = findOrAdd(childFragmentManager, mainBinding.container.id) {
            FileListFragment.newInstance(FsVolume())
        }.also {
            // Arguments are dispatched only on first creation; after recreation the view model
            // keeps its state, and dispatching again would repeat the target change and the
            // import.
            if (savedInstanceState == null) {
                viewModel.dispatchEvent(
                    Event.TargetChanged(Uri.parse(requireArguments().getString(ARG_INITIAL_PATH)))
                )
                requireArguments().let {
                    // From API 33 the typed getter is used; older versions use the untyped one.
                    val uris = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getParcelableArrayList(
                            ARG_URIS_FOR_IMPORT,
                            Uri::class.java
                        )
                    } else {
                        it.getParcelableArrayList<Uri>(
                            ARG_URIS_FOR_IMPORT
                        )
                    }
                    // An empty list is treated like no list and triggers no import event.
                    if (uris != null && uris.size > 0) {
                        viewModel.dispatchEvent(Event.FilesForImportChosen(uris))
                    }
                }
            }
        }

        return mainBinding.root
    }
}
