/*
 * Shows the entries of one folder, or of a volume's root, as a fragment that shares its
 * FilesViewModel with the parent fragment. User actions become Events emitted to the view model:
 * item clicks, options and popup menu entries, picker results and dialog buttons. The collected
 * State drives the way back: it switches between progress bar and list, submits items to the
 * adapter, and shows or dismisses the create-folder, rename and remove dialogs. A SelectionTracker
 * built in onCreateView feeds an observer that starts, updates and finishes a contextual action
 * mode, and its selection is saved with the instance state and restored at the next STARTED.
 */
package com.seltevio.filemanager.filelist

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.launch
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.appcompat.widget.PopupMenu
import androidx.core.os.BundleCompat
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy
import androidx.recyclerview.widget.LinearLayoutManager
import com.seltevio.filemanager.FilesViewModel
import com.seltevio.filemanager.FilesViewModel.DialogType
import com.seltevio.filemanager.FilesViewModel.Event
import com.seltevio.filemanager.FilesViewModel.State
import com.seltevio.filemanager.FilesViewModel.Step
import com.seltevio.filemanager.model.FsEntry
import com.seltevio.filemanager.model.FsVolume
import com.seltevio.filemanager.model.isFile
import com.seltevio.filemanager.model.isFolder
import java.io.File
import unnamed.BaseFragment
import unnamed.ConfirmDialog
import unnamed.DialogRegistry
import unnamed.FileUtils
import unnamed.FragmentFilelistBinding
import unnamed.IdResources
import unnamed.InputDialog
import unnamed.Logger
import unnamed.MenuResources
import unnamed.StringResourceIds
import unnamed.filesComponent
import unnamed.launchAndRepeatOnLifecycle
import unnamed.lazyInstance
import unnamed.viewBinding

/**
 * Instances come from newInstance, so the volume argument is always present and a missing folder
 * argument marks the volume root.
 */
class FileListFragment : BaseFragment() {

    companion object {
        private const val TAG = "FileListFragment"

        /**
         * Keys for arguments, dialog tags and the tracker id; the dialog tags must stay stable
         * because onCreate finds recreated dialogs by them.
         */
        private val ARG_VOLUME: String
            get() = "FileListFragment.ARG_VOLUME"

        private val ARG_FOLDER: String
            get() = "FileListFragment.ARG_FOLDER"

        private val RENAME_DIALOG_TAG: String
            get() = "FileListFragment.RENAME_DIALOG_TAG"

        private val REMOVE_DIALOG_TAG: String
            get() = "FileListFragment.REMOVE_DIALOG_TAG"

        private val SELECTION_TRACKER_ID: String
            get() = "FileListFragment.SELECTION_TRACKER_ID"

        private val CREATE_FOLDER_DIALOG_TAG: String
            get() = "FileListFragment.CREATE_FOLDER_DIALOG_TAG"

        /**
         * The folder is put only when non-null, so folderArgument reads null for a root page and
         * isStateForThisFolder then falls back to comparing volumes.
         */
        fun newInstance(volume: FsVolume, folder: FsEntry? = null): FileListFragment =
            FileListFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_VOLUME, volume)
                    folder?.let { putParcelable(ARG_FOLDER, it) }
                }
            }
    }

    /**
     * Scoped to the parent fragment, so every folder page under it shares one view model and one
     * state stream, which is why handleState first filters states by folder.
     */
    private val viewModel by viewModels<FilesViewModel>(ownerProducer = {
        requireParentFragment()
    })

    private val uriMapper by lazyInstance {
        filesComponent(this).fileRepository
    }

    private val shareHelper by lazyInstance {
        filesComponent(this).shareHandler
    }

    private var binding: FragmentFilelistBinding by viewBinding()

    private val volume by lazy {
        // The non-null assertion throws if the fragment was built without a volume argument.
        BundleCompat.getParcelable(requireArguments(), ARG_VOLUME, FsVolume::class.java)!!
    }

    private val folderArgument by lazy {
        BundleCompat.getParcelable(requireArguments(), ARG_FOLDER, FsEntry::class.java)
    }

    /**
     * Each field is non-null while its dialog is shown or restored; the show methods use this to
     * avoid a second copy, and dismissDialogs resets them.
     */
    private var renameDialog: InputDialog? = null
    private var removeDialog: ConfirmDialog? = null
    private var createFolderDialog: InputDialog? = null

    /**
     * Set in onCreateView; both wrap the adapter and back selectAll, selectPosition and the action
     * mode's menu rules.
     */
    private var selectionKeys: FileListAdapter.SelectionKeyProvider? = null

    private var selectionInfo: FileListAdapter.SelectionPredicate? = null

    /**
     * Non-null while the contextual mode is active; SelectionObserver uses it to choose between
     * starting a mode and updating the current one.
     */
    private var actionMode: ActionMode? = null
    private var selectionTracker: SelectionTracker<String>? = null

    /**
     * The input is a MIME type for the document picker, with multiple selection allowed; a
     * cancelled pick yields an empty list instead of null.
     */
    private class FilePickerContract : ActivityResultContract<String, Collection<Uri>>() {
        override fun createIntent(context: Context, input: String): Intent {
            return Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                setTypeAndNormalize(input)
            }
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Collection<Uri> {
            return if (resultCode == Activity.RESULT_OK) {
                FileUtils.getClipUris(intent!!)
            } else {
                emptyList<Uri>()
            }
        }
    }

    /**
     * The picked tree URI is wrapped in a one-element list so folder imports feed the same event
     * as file imports.
     */
    private class FolderPickerContract : ActivityResultContract<Unit, Collection<Uri>>() {
        override fun createIntent(context: Context, input: Unit): Intent {
            return Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Collection<Uri> {
            return if (resultCode == Activity.RESULT_OK) {
                intent?.data?.run { listOf(this) } ?: emptyList()
            } else {
                emptyList()
            }
        }
    }

    /**
     * Registered as a property initializer, because result launchers must be registered before the
     * fragment is created.
     */
    private val importFilesLauncher = registerForActivityResult(FilePickerContract()) { uris ->
        onFilesImported(uris)
    }

    private val importFolderLauncher = registerForActivityResult(FolderPickerContract()) { uris ->
        onFolderImported(uris)
    }

    private fun onFilesImported(files: Collection<Uri>) {
        viewModel.emitEvent(Event.FilesForImportChosen(files))
    }

    private fun onFolderImported(files: Collection<Uri>) {
        viewModel.emitEvent(Event.FilesForImportChosen(files))
    }

    private fun onCreateFolderConfirmed(dlg: InputDialog) {
        viewModel.emitEvent(Event.DialogCreateFolderButtonClicked(dlg.value))
    }

    /**
     * During a configuration change the dialog is recreated and must stay in the state, so no
     * event is sent. Otherwise DialogDismissed is sent only while the state still shows this
     * dialog. A dismiss caused by dismissDialogs after the state moved on therefore sends nothing
     * more.
     */
    private fun onCreateFolderDismissed() {
        val ac = activity
        val activityStates = ac?.isChangingConfigurations
        if (activityStates == true) {
            return
        }

        if (viewModel.uiState.shownDialog is DialogType.CreateFolder) {
            viewModel.emitEvent(Event.DialogDismissed)
        }
    }

    private fun onRemoveConfirmed() {
        viewModel.emitEvent(Event.DialogRemoveButtonClicked)
    }

    /**
     * Same guard as onCreateFolderDismissed, applied to the remove dialog.
     */
    private fun onRemoveDismissed() {
        val ac = activity
        val activityStates = ac?.isChangingConfigurations
        if (activityStates == true) {
            return
        }

        if (viewModel.uiState.shownDialog is DialogType.RemoveFiles) {
            viewModel.emitEvent(Event.DialogDismissed)
        }
    }

    private fun onRenameConfirmed(dlg: InputDialog) {
        viewModel.emitEvent(Event.DialogRenameButtonClicked(dlg.value))
    }

    /**
     * Same guard as onCreateFolderDismissed, applied to the rename dialog.
     */
    private fun onRenameDismissed() {
        val ac = activity
        val activityStates = ac?.isChangingConfigurations
        if (activityStates == true) {
            return
        }
        if (viewModel.uiState.shownDialog is DialogType.RenameFile) {
            viewModel.emitEvent(Event.DialogDismissed)
        }
    }

    init {
        // Collection runs only while the fragment is at least STARTED and restarts each time it
        // returns there, so dialogs and views are touched only in that window.
        launchAndRepeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.state.collect { state ->
                handleState(state)
            }
        }
    }

    /**
     * Added in onViewCreated with the view lifecycle at STARTED, so these items appear only while
     * the list's view is started.
     */
    private inner class FileMenuProvider : MenuProvider {

        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(MenuResources.filelist, menu)
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            when (menuItem.itemId) {
                IdResources.menu_import_files -> {
                    importFilesLauncher.launch("*/*")
                }
                IdResources.menu_import_folder -> {
                    importFolderLauncher.launch()
                }
                IdResources.menu_create_folder -> {
                    // The localized default name travels in the event and comes back in
                    // DialogType.CreateFolder.name, which becomes the dialog's initial text.
                    val defaultName = getString(StringResourceIds.files_create_folder_default_value)
                    viewModel.emitEvent(Event.CreateFolderMenuItemChosen(defaultName))
                }
                IdResources.menu_select_all -> {
                    selectAll(true)
                }
                else -> return false
            }

            return true
        }
    }

    /**
     * Views are updated first, then dialogs are reconciled, so every accepted state fully decides
     * which dialog is open.
     */
    private fun handleState(state: State) {
        Logger.log(TAG, "Process new state")
        if (!isStateForThisFolder(state)) {
            return
        }

        when (val step = state.step) {
            is Step.Idle -> {
                // Items are submitted before the list is made visible, replacing the progress bar
                // shown since onCreateView.
                fileListAdapter.submitList(state.currentItems)
                binding.progressBar.visibility = View.GONE
                binding.fileList.visibility = View.VISIBLE

            }
            is Step.Loading -> {
                binding.progressBar.visibility = View.VISIBLE
                binding.fileList.visibility = View.GONE
            }
        }

        // A requested dialog that is already open is left as it is, since each show method returns
        // early when its field is set.
        val dlg = state.shownDialog
        when (dlg) {
            is DialogType.CreateFolder -> {
                showCreateFolderDialog(dlg.name)
            }

            is DialogType.RenameFile -> {
                showRenameDialog(dlg.name)
            }

            is DialogType.RemoveFiles -> {
                showRemoveDialog()
            }

            else -> {
                // Covers a null dialog and any other kind; all three dialogs are dismissed and
                // their fields cleared.
                dismissDialogs()
            }
        }
    }

    /**
     * Clearing each field lets the next request build a fresh dialog; the dismiss callbacks fired
     * here send no event because the state no longer names that dialog.
     */
    private fun dismissDialogs() {
        createFolderDialog?.dismiss()
        createFolderDialog = null;

        renameDialog?.dismiss()
        renameDialog = null;

        removeDialog?.dismiss()
        removeDialog = null;
    }

    /**
     * Each entry is turned into a File from its parent path and name, then into a URI by
     * uriMapper; callers offer sharing only for files.
     */
    private fun shareEntries(entries: List<FsEntry>) {
        val uris = entries.map { File(it.parentPath, it.name) }
            .map {
                uriMapper.getFileUri(requireContext(), it)
            }

        shareHelper.share(requireContext(), uris)
    }

    /**
     * Valid only while the view exists, since it reads the adapter installed in onCreateView.
     */
    private val fileListAdapter: FileListAdapter
    get() {
        return binding.fileList.adapter as FileListAdapter
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The tracker writes its selection into the same bundle; onViewStateRestored reads it
        // back.
        selectionTracker?.onSaveInstanceState(outState)
    }

    private fun showItemPopupMenu(position: Int, item: FileItem.FsEntryFileItem, view: View) {
        PopupMenu(requireContext(), view).apply {
            inflate(MenuResources.filelist_popup)
            // Share is hidden for folders, matching the action mode, which hides it when any
            // folder is selected.
            menu.findItem(IdResources.menu_share).isVisible = item.entry.isFile
            setOnMenuItemClickListener { menuItem ->
                handleMenuAction(position, item, menuItem)
                true
            }
        }.show()
    }

    private fun handleMenuAction(
        position: Int,
        item: FileItem.FsEntryFileItem,
        menuItem: MenuItem
    ) {
        val entry = item.entry
        val id = menuItem.itemId
        when (id) {
            // Adding the key to the tracker makes SelectionObserver start the action mode when
            // none is active.
            IdResources.menu_select -> selectPosition(position)
            IdResources.menu_rename -> requestRename(entry)
            IdResources.menu_remove -> {
                // The entry is selected before removal is requested, so the action mode covers it
                // while the remove dialog is open.
                selectPosition(position)
                requestRemove(listOf(entry))
            }
            IdResources.menu_share -> shareEntries(listOf(entry))
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Created per view, so a recreated view registers a new provider bound to its own
        // lifecycle.
        val menuProvider = FileMenuProvider()
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner, Lifecycle.State.STARTED)
    }

    // The list counts as empty when it holds nothing or only the navigation-up item.
    private inner class EmptyStateChecker : Function0<Boolean> {
        override fun invoke(): Boolean {
            // While loading the list is never reported empty, so the empty view stays hidden
            // during a load. With the adapter holding only the navigation_up item, itemCount is 1
            // and the result is true; with two items it is false; with no adapter it is false.
            if (viewModel.uiState.step is Step.Loading) {
                return false
            }

            return (binding.fileList.adapter as? FileListAdapter)?.let {
                it.itemCount == 0 || it.itemCount == 1 && it.findItemById("navigation_up") != null
            } ?: false
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // The selection saved in onSaveInstanceState is restored once, at the first STARTED when
        // the list holds its items; the block runs each time the lifecycle reaches STARTED and
        // opens the action mode only if none is active.
        var selectionState = savedInstanceState
        launchAndRepeatOnLifecycle(Lifecycle.State.STARTED) {
            selectionTracker.run {
                this?.onRestoreInstanceState(selectionState)
                selectionState = null

                // The non-null assertion cannot fail here, because a size above zero means the
                // tracker was non-null.
                if (actionMode == null && (this?.selection?.size() ?: 0) > 0) {
                    startActionMode(this!!)
                }
            }
        }
    }

    /**
     * Dialogs open before recreation are restored by the child fragment manager. Finding them by
     * tag rebinds their callbacks to this instance. Storing them in the fields stops the show
     * methods from opening a duplicate when the restored state still requests them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.log(TAG, "onCreate")
        super.onCreate(savedInstanceState)

        val manager = childFragmentManager
        createFolderDialog = DialogRegistry.find<InputDialog>(manager,
            CREATE_FOLDER_DIALOG_TAG)

        createFolderDialog?.let {
            bindCreateFolderDialog(it)
        }

        val manager1 = childFragmentManager
        renameDialog = DialogRegistry.find<InputDialog>(
            manager1,
            RENAME_DIALOG_TAG
        )

        renameDialog?.let {
            bindRenameDialog(it)
        }

        val manager2 = childFragmentManager
        removeDialog = DialogRegistry.find<ConfirmDialog>(
            manager2,
            REMOVE_DIALOG_TAG
        )

        removeDialog?.let {
            bindRemoveDialog(it)
        }
    }

    /**
     * The view model answers with a state whose shownDialog is RemoveFiles, which then opens the
     * confirm dialog.
     */
    private fun requestRemove(entries: List<FsEntry>) {
        viewModel.emitEvent(Event.EntriesForRemoveChosen(entries))
    }

    /**
     * As with removal, the rename dialog opens only once the view model's state names it.
     */
    private fun requestRename(entry: FsEntry) {
        viewModel.emitEvent(Event.EntryForRenameChosen(entry))
    }

    /**
     * Used both for freshly built dialogs and for ones restored in onCreate, so confirm and
     * dismiss always reach this instance.
     */
    private fun bindCreateFolderDialog(dialog: InputDialog) {
        dialog.onPositiveClick { _, _ ->
            onCreateFolderConfirmed(dialog)
        }

        dialog.onDismiss {
            onCreateFolderDismissed()
        }
    }

    private fun bindRemoveDialog(dialog: ConfirmDialog) {
        dialog.onPositiveClick { _, _ ->
            onRemoveConfirmed()
        }

        dialog.onDismiss {
            onRemoveDismissed()
        }
    }

    private fun bindRenameDialog(dialog: InputDialog) {
        dialog.onPositiveClick { _, _ ->
            onRenameConfirmed(dialog)
        }

        dialog.onDismiss {
            onRenameDismissed()
        }
    }

    /**
     * The progress bar stays shown until the first Idle state for this folder arrives.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Logger.log(TAG, "onCreateView")
        val context = requireContext()

        binding = FragmentFilelistBinding.inflate(inflater, container, false)

        binding.progressBar.visibility = View.VISIBLE
        binding.fileList.visibility = View.GONE

        binding.fileList.setHasFixedSize(true)

        with(binding.fileList) {
            layoutManager = LinearLayoutManager(context)
            emptyView = binding.emptyView
            // EmptyStateChecker decides when the empty view applies, treating a list with only the
            // navigation-up item as empty.
            emptyChecker = EmptyStateChecker()
            // The adapter gets the view model's scope and helpers; item clicks are forwarded as
            // EntryClicked events and menu clicks open the per-item popup.
            val fileAdapter = FileListAdapter(context,
                viewModel.viewModelScope,
                viewModel.imageManager,
                viewModel.fileUtils,
                viewModel.backgroundUtils,
                object : FileListAdapter.ClickListeners<FileItem, FileItem.FsEntryFileItem> {
                    override val itemClickListener =
                        FileListAdapter.ItemClickListener { item: FileItem ->
                            viewModel.emitEvent(Event.EntryClicked(item))
                        }

                    override val menuClickListener =
                        FileListAdapter.MenuClickListener { position: Int, item: FileItem.FsEntryFileItem, view: View ->
                            showItemPopupMenu(position, item, view)
                        }
                })
            adapter = fileAdapter

            // Key provider and predicate wrap the same adapter so keys and selectability match the
            // shown items.
            selectionKeys = FileListAdapter.SelectionKeyProvider(fileAdapter)
            selectionInfo = FileListAdapter.SelectionPredicate(fileAdapter)

            // Keys are strings stored with string storage; the tracker id ties saved selection
            // state to this tracker on restore.
            selectionTracker = SelectionTracker.Builder(
                SELECTION_TRACKER_ID,
                this,
                selectionKeys!!,
                FileListAdapter.RecyclerSelectionLookup(this),
                StorageStrategy.createStringStorage()
            ).withSelectionPredicate(selectionInfo!!)
                .build()

            if (selectionTracker != null) {
                selectionTracker?.addObserver(SelectionObserver())
            }

            fileAdapter.selectionTracker = selectionTracker
        }

        return binding.root
    }



    /**
     * From none to one selected the mode starts; back to none it finishes; from two to three the
     * title updates and invalidate reruns onPrepareActionMode.
     */
    private inner class SelectionObserver : SelectionTracker.SelectionObserver<String>() {
        override fun onSelectionChanged() {
            selectionTracker?.let { tracker ->
                val hasSelection = tracker.hasSelection()
                if (hasSelection && actionMode == null) {
                    startActionMode(tracker)
                } else if (!hasSelection) {
                    actionMode?.finish()
                } else {
                    updateSelectionTitle(tracker.selection.size())
                    actionMode?.invalidate()
                }
            }
        }
    }

    private fun startActionMode(tracker: SelectionTracker<String>) {
        val callback = ActionModeCallback(tracker)
        // actionMode is also assigned in onCreateActionMode, which runs before this call returns.
        actionMode = (requireActivity() as AppCompatActivity).startSupportActionMode(callback);

        updateSelectionTitle(tracker.selection.size())
    }

    private inner class ActionModeCallback(private val tracker: SelectionTracker<String>) : ActionMode.Callback {
        private var shareItem: MenuItem? = null
        private var renameItem: MenuItem? = null
        private var removeItem: MenuItem? = null
        private var selectAllItem: MenuItem? = null

        /**
         * Setting actionMode here lets selection callbacks raised during creation see an active
         * mode; the menu items are kept for onPrepareActionMode.
         */
        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            actionMode = mode
            requireActivity().let { ac ->
                ac.menuInflater.inflate(MenuResources.filelist_context, menu)

                shareItem = menu.findItem(IdResources.menu_share)
                renameItem = menu.findItem(IdResources.menu_rename)
                removeItem = menu.findItem(IdResources.menu_remove)
                selectAllItem = menu.findItem(IdResources.menu_select_all)
            }
            fileListAdapter.clearSelection()
            return true
        }

        /**
         * With two files selected out of five selectable items, share shows, rename hides and
         * select-all shows; any selected folder hides share.
         */
        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
            val selectedEntries = getSelectedEntriesOf(tracker)
            val selectedCount = selectedEntries.size
            val selectableItemsCount = selectionInfo?.countSelectableItems() ?: 0
            val hasFolder = selectedEntries.any { it.isFolder }

            shareItem?.isVisible = !hasFolder
            renameItem?.isVisible = selectedCount == 1
            removeItem?.isVisible = true
            selectAllItem?.isVisible = selectedCount < selectableItemsCount
            return true
        }

        /**
         * Share finishes the mode. Rename and remove leave it open while their dialog runs.
         * Select-all keeps it open, and SelectionObserver updates the title.
         */
        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
            val id = item.itemId
            if (id == IdResources.menu_share) {
                Logger.log(TAG, "Share menu action")
                val entries = getSelectedEntriesOf(tracker)
                shareEntries(entries)
                mode.finish()
                return true
            } else if (id == IdResources.menu_rename) {
                Logger.log(TAG, "Rename action")
                val entries = getSelectedEntriesOf(tracker)
                // Rename is visible only when exactly one entry is selected, so first() has an
                // element here.
                requestRename(entries.first())
                return false
            } else if (id == IdResources.menu_remove) {
                Logger.log(TAG, "Remove action")
                val entries = getSelectedEntriesOf(tracker)
                requestRemove(entries)
                return false
            } else if (id == IdResources.menu_select_all) {
                selectAll(true)
                return true
            }

            return false
        }

        /**
         * actionMode is cleared before the tracker selection, so the observer's finish call then
         * finds no mode to finish.
         */
        override fun onDestroyActionMode(mode: ActionMode) {
            fileListAdapter.clearSelection()
            actionMode = null
            selectionTracker?.clearSelection()
        }
    }

    private fun showRenameDialog(oldName: String) {
        // Returns early while a rename dialog exists, so repeated states with RenameFile show it
        // only once.
        if (renameDialog != null) {
            return
        }

        renameDialog = InputDialog.create(activity)
                .title(StringResourceIds.files_rename_title)
                .text(oldName)
                .positive(StringResourceIds.files_rename_button, null)
                .negative(StringResourceIds.dialog_cancel, null)
                .build().also {
                    bindRenameDialog(it)
                    // Shown under its tag so onCreate can find and rebind it after recreation.
                    it.show(childFragmentManager, RENAME_DIALOG_TAG)
                }
    }

    private fun showRemoveDialog() {
        if (removeDialog != null) {
            return
        }

        // Built non-cancelable, so it is left only through its buttons or a state without
        // RemoveFiles.
        removeDialog = ConfirmDialog.create(activity)
            .cancelable(false)
            .message(StringResourceIds.files_remove_message)
            .positive(StringResourceIds.dialog_remove, null)
            .negative(StringResourceIds.dialog_cancel, null)
            .build().also {
                bindRemoveDialog(it)
                it.show(childFragmentManager, REMOVE_DIALOG_TAG)
            }
    }

    private fun showCreateFolderDialog(defaultName: String) {
        if (createFolderDialog != null) {
            return
        }

        createFolderDialog = InputDialog.create(activity)
            .title(StringResourceIds.files_create_folder_title)
            .text(defaultName)
            .positive(StringResourceIds.files_create_folder_create, null)
            .negative(StringResourceIds.dialog_cancel, null)
            .build().also {
                bindCreateFolderDialog(it)
                it.show(childFragmentManager, CREATE_FOLDER_DIALOG_TAG)
            }
    }

    /**
     * Keys that match no item, or match a non-entry item such as navigation up, are dropped. For
     * example, keys {navigation_up, a} yield only a's entry.
     */
    private fun getSelectedEntriesOf(tracker: SelectionTracker<String>): List<FsEntry> {
        val keys = tracker.selection.map { fileListAdapter.findItemById(it) }
        val items = keys.filterIsInstance<FileItem.FsEntryFileItem>()

        return items.map { it.entry }
    }

    // A state belongs to this page when its innermost folder is this page's folder,
    // or, at the volume root, when its volume is this page's volume.
    fun isStateForThisFolder(state: State): Boolean {
        state.foldersStack.lastOrNull()?.let {
            return it == folderArgument
        }

        return folderArgument == null && state.currentVolume == volume
    }

    private fun selectAll(selected: Boolean) {
        // Keys cover every adapter position; the tracker's selection predicate decides which of
        // them may actually be selected.
        val keys = selectionKeys ?: return
        val ids = (0 until fileListAdapter.itemCount).map { position ->
            keys.getKey(position)
        }
        selectionTracker?.setItemsSelected(ids, selected)
    }

    private fun selectPosition(position: Int) {
        // Nothing happens before onCreateView has created the key provider.
        selectionKeys?.run {
            val id = getKey(position)
            selectionTracker?.setItemsSelected(listOf(id), true)
        }
    }

    private fun updateSelectionTitle(selectionCount: Int) {
        // The count fills the format argument of the files_selected string.
        actionMode?.setTitle(getString(StringResourceIds.files_selected, selectionCount))
    }
}
