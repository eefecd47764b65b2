/*
 * Shows the apps of one dashboard folder, picked by the id passed to newInstance, in a paged grid
 * with a folder overlay, pull-to-refresh, a pager indicator, a context menu and drag-to-action
 * targets. The folder's repository feeds a FolderAdapter, while the dashboard controller's id list
 * decides favorite state for every menu, drop action and toggle. The host activity must implement
 * Listener, the parent must be a DashboardFragment, and onViewCreated must run before onResume
 * because it sets the adapter, grid and drop target controller. Drag and drop-target listeners are
 * attached only between onResume and onPause, so only the resumed page reacts.
 */
package com.seltevio.access.ui.remote.dashboard

import android.content.Context
import android.os.Bundle
import android.view.ContextMenu
import android.view.DragEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.seltevio.access.analytics.SessionActionEvent
import com.seltevio.access.analytics.ShortcutEvent.ActionSource
import com.seltevio.access.analytics.ToolbarEvent
import com.seltevio.access.ui.common.PagedScrollIndicatorAdapter
import com.seltevio.access.ui.common.PagedScrollStrategy
import com.viewpagerindicator.IconPageIndicator
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import unnamed.AppComponents
import unnamed.AppItem
import unnamed.ApplicationViewInflater
import unnamed.ApplicationIconManager
import unnamed.Assertions
import unnamed.ColorResources
import unnamed.DeviceInfo
import unnamed.DispatcherHolder
import unnamed.DragActionMode
import com.seltevio.access.ui.remote.dashboard.DragState
import unnamed.DrawableIds2
import unnamed.FolderViewIds
import unnamed.ListLayouts
import unnamed.Logger
import unnamed.PlatformUtils
import unnamed.ShortcutManager
import unnamed.StringResourceIds
import unnamed.UiJob
import unnamed.ViewIds2
import unnamed.autoCleared
import unnamed.isViewCreated
import unnamed.toVisibilityOrGone

class DashboardContentFragment : BaseDashboardContentFragment() {

    companion object {
        private const val TAG = "DashboardContentFragment"
        /**
         * Read back by rootFolderId with a non-null assertion, so a fragment not built through
         * newInstance fails on first use of rootFolderId.
         */
        private const val ARG_ROOT_FOLDER_APP_ID = "DashboardContentFragment.ARG_ROOT_FOLDER_APP_ID"
        /**
         * Used both as the delay and as the period of the timer in moveInAdapter.
         */
        private val ANIMATION_DURATION = 200.milliseconds

        fun newInstance(rootFolderId: String) = DashboardContentFragment().also {
            it.arguments = Bundle().apply {
                putString(ARG_ROOT_FOLDER_APP_ID, rootFolderId)
            }
        }
    }

    /**
     * onAttach casts the host context to this type, so a host that does not implement it fails
     * with ClassCastException at attach time.
     */
    interface Listener {
        fun onAppSelected(view: View, app: AppItem)
    }

    @Inject lateinit var platformUtils: PlatformUtils
    @Inject lateinit var deviceInfoHelper: DeviceInfo
    @Inject lateinit var applicationIconManager: ApplicationIconManager
    @Inject lateinit var shortcutManager: ShortcutManager

    private var listener: Listener by Delegates.notNull()
    private var adapter: FolderAdapter by Delegates.notNull()
    /**
     * The cleanup lambda removes the page-count observer that onViewCreated adds, so the layout
     * manager stops calling updatePagerIndicator once the view is torn down.
     */
    private var dashboardView: DashboardGridRecyclerView by autoCleared<DashboardGridRecyclerView> {
        it.getLayoutManager().getPageCountFlow().removeObserver(pageListener)
    }
    private var indicatorView: IconPageIndicator by autoCleared()

    private var folderContainer: FolderContainer by autoCleared<FolderContainer> {
        it.removeListener(folderCallbacks)
    }
    /**
     * Borrowed from the parent DashboardFragment in onViewCreated; reading it before then throws,
     * which is why isDropTargetActive checks isViewCreated first.
     */
    private var dropTargetController: DragActionMode by Delegates.notNull()

    private val rootFolderId: String by lazy { requireArguments().getString(ARG_ROOT_FOLDER_APP_ID)!! }

    private val rootModel: DashboardRepository by lazy { desktopModel.dashboardController }
    /**
     * Throws if rootFolderId does not name a known dashboard item.
     */
    private val folderModel: DashboardRepository by lazy { desktopModel.getDashboardItem(rootFolderId)!!.applications }
    /**
     * True only when the folder repository is FavoriteApplications; it blocks adding to favorites,
     * skips the rebind in onResume and picks the telemetry source for clicks.
     */
    private val favoritesTab: Boolean by lazy { folderModel is FavoriteApplications }

    /**
     * Set while the context menu is built and read when an item is picked, so the menu action
     * applies to the long-pressed app.
     */
    private var selectedApp: AppItem? = null

    override val appsFilter get() = adapter.filter

    private val pageListener: (Int) -> Unit = { updatePagerIndicator() }

    /**
     * Starts disabled and is switched on and off by folderCallbacks. With the back icon shown,
     * back refreshes the folder, otherwise it closes the folder overlay.
     */
    private val backPressedCallback = object : OnBackPressedCallback(false) {

        override fun handleOnBackPressed() {
            if (folderContainer.isBackIconShown()) {
                folderContainer.refreshFolder()
            } else {
                dashboardView.closeFolder(true)
            }
        }
    }

    /**
     * Right drop creates a shortcut and left drop toggles favorite state. If the dragged id is not
     * in this folder the method returns without finishing the drag, and the later
     * ACTION_DRAG_ENDED finishes it.
     */
    private val dropTargetCallback = object : DragActionMode.DragListener {
        override fun onRightDrag(controller: DragActionMode, event: DragEvent) {
            val view = event.localState as DragState
            val app = folderModel.getApp(view.appId) ?: return
            createShortcut(app, ActionSource.TOOLBAR)
            dropTargetController.finishDrag()
        }

        override fun onLeftDrag(controller: DragActionMode, event: DragEvent) {
            val view = event.localState as DragState
            val app = folderModel.getApp(view.appId) ?: return
            toggleFavorite(app)
            dropTargetController.finishDrag()
        }
    }

    /**
     * At drag start this picks the actions to offer and returns true so the grid keeps receiving
     * events for this drag. Example: in the all-apps tab, a non-folder app that is not a favorite,
     * with shortcuts supported, gets setShown(true), the add-to-favorites left action, a visible
     * right action and showActions. A folder outside favorites gets setShown(false) and no
     * actions.
     */
    private val dispatchDragListener = View.OnDragListener { v, event ->
        when (event.action) {
            DragEvent.ACTION_DRAG_STARTED -> {
                // A drag whose local state is not a DragState is refused, so none of the later
                // events of that drag arrive here.
                val view = event.localState as? DragState ?: return@OnDragListener false
                val appId = view.appId
                val app = folderModel.getApp(appId) ?: return@OnDragListener false
                val inFavorites = isInFavorites(app)
                val canAddFav = canAddToFavorites(app)
                dropTargetController.setShown(inFavorites || canAddFav)
                if (inFavorites) {
                    dropTargetController.setLeftAction(StringResourceIds.menu_remove_app_from_favs, DrawableIds2.ic_remove_favs)
                } else if (canAddFav) {
                    dropTargetController.setLeftAction(StringResourceIds.menu_add_app_to_favs, DrawableIds2.ic_add_favs)
                }

                val canShortcut = canCreateShortcut(app)
                dropTargetController.setRightVisibility(canShortcut.toVisibilityOrGone())
                if (inFavorites || canAddFav || canShortcut) {
                    dropTargetController.showActions()
                }
                true
            }

            // Every drag ends here, dropped on a target or not, so the drop target bar is always
            // cleared.
            DragEvent.ACTION_DRAG_ENDED -> {
                dropTargetController.finishDrag()
                true
            }

            else -> {
                false
            }
        }
    }

    private val folderCallbacks = object : DashboardOverlay.Listener {
        override fun onShown() {
            backPressedCallback.isEnabled = true
        }

        override fun onHidden() {
            backPressedCallback.isEnabled = false
        }

        override fun onCancelled() {
            dropTargetController.finishDrag()
        }
    }

    override fun onAttach(context: Context) {
        Logger.log(TAG, "[onAttach]")
        super.onAttach(context)
        listener = context as Listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.log(TAG, "[onCreate]")
        super.onCreate(savedInstanceState)
        // Tied to this fragment's lifecycle, so the dispatcher drops the callback when the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Logger.log(TAG, "[onCreateView]")
        return inflater.inflate(ListLayouts.fragment_dashboard_content, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Logger.log(TAG, "[onViewCreated]")
        super.onViewCreated(view, savedInstanceState)

        // ui
        dashboardView = view.requireViewById(ViewIds2.view_dashboard)
        // The page-count observer is added to the same layout manager that dashboardView's cleanup
        // lambda later removes it from.
        dashboardView.setLayoutManager(DashboardGridLayoutManager(requireContext()).apply {
            getPageCountFlow().addObserver(pageListener)
        })

        // Casts the parent, so this fragment must be a child of DashboardFragment.
        dropTargetController = (parentFragment as DashboardFragment).dropTargetController
        indicatorView = view.requireViewById(ViewIds2.indicator)
        val swipeToRefresh = view.findViewById<SwipeRefreshLayout>(ViewIds2.view_swipe_to_refresh)!!
        swipeToRefresh.setColorSchemeResources(
            ColorResources.red_logo
        )
        swipeToRefresh.setOnRefreshListener { handleRefresh(swipeToRefresh) }

        // Pull-to-refresh can start only when the dashboard cannot scroll further up.
        swipeToRefresh.setOnChildScrollUpCallback { parent, child -> canScrollUp(swipeToRefresh, child) }
        folderContainer = view.requireViewById(FolderViewIds.view_folder_container)
        folderContainer.addListener(folderCallbacks)

        // init adapter
        val applications = folderModel.getApp(folderModel.dashboardId!!)!!
        adapter = FolderAdapter(
            requireContext(),
            ApplicationViewInflater(requireContext()),
            desktopModel,
            folderModel,
            applicationIconManager,
            applications,
            folderContainer
        )
        adapter.listener = AdapterListener()
        // Paired with onDetachedFromWindow in onDestroyView, so each view created is matched by
        // one detach.
        adapter.onAttachedToWindow()
        dashboardView.setAdapter(adapter)
    }

    override fun onResume() {
        Logger.log(TAG, "[onResume]")
        super.onResume()
        dropTargetController.setListener(dropTargetCallback)
        dashboardView.setOnDispatchDragListener(dispatchDragListener)
        // Outside the favorites tab, every item of the grid and of the open folder's adapter, if
        // any, is rebound, so their favorite state reflects the current model.
        if (!favoritesTab) {
            adapter.notifyDataSetChanged()
            adapter.folderAdapter?.notifyDataSetChanged()
        }
    }

    override fun onPause() {
        Logger.log(TAG, "[onPause]")
        super.onPause()
        dropTargetController.setListener(null)
        dashboardView.setOnDispatchDragListener(null)
    }

    /**
     * Each time view state is restored, dragging, renaming and hiding on drag outside are switched
     * off on the adapter, and the options menu is rebuilt.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        Logger.log(TAG, "[onViewStateRestored]")
        super.onViewStateRestored(savedInstanceState)
        adapter.apply {
            hideOnDragOutside = false
            dragEnabled = false
            renameEnabled = false
        }
        requireActivity().invalidateOptionsMenu()
    }

    override fun registerPermissionListener() {
        super.registerPermissionListener()
        // The @Inject fields are filled here, so platformUtils, deviceInfoHelper,
        // applicationIconManager and shortcutManager stay unset until this method runs.
        AppComponents.from(requireContext()).getDashboardFragmentContentComponent().create(this).inject(this)
    }

    override fun onDestroyView() {
        adapter.onDetachedFromWindow()
        super.onDestroyView()
    }

    override fun onDetach() {
        Logger.log(TAG, "[onDetach]")
        super.onDetach()
    }

    override fun onContextItemSelected(item: MenuItem): Boolean {
        // only the resumed page handles the selected context menu item
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            return false
        }
        // With no long-pressed app recorded, the item is left to the superclass.
        val selectedApp = selectedApp ?: return super.onContextItemSelected(item)
        when (item.itemId) {
            // The left id serves both adding and removing, and toggleFavorite picks the direction
            // from the current state.
            ViewIds2.view_drag_action_left -> {
                toggleFavorite(selectedApp)
            }
            ViewIds2.view_drag_action_right -> {
                createShortcut(selectedApp, ActionSource.CONTEXT_MENU)
            }
            else -> {
                return super.onContextItemSelected(item)
            }
        }
        return true
    }

    fun addToFavorites(application: AppItem) {
        // Adds the id back to the dashboard controller, which makes isInFavorites true for this
        // app.
        rootModel.restoreApp(application.id)
        refreshAppPosition(application)
    }

    /**
     * Rebinds the app in the open folder's adapter, if any, and then in the main grid, since the
     * same app may be shown in both.
     */
    fun refreshAppPosition(application: AppItem) {
        val adapter = adapter.folderAdapter
        if (adapter != null) {
            moveInAdapter(adapter, application)
        }
        moveInAdapter(this@DashboardContentFragment.adapter, application)
    }

    private fun moveInAdapter(adapter: ApplicationsAdapter, application: AppItem) {
        // A result of -1 means the adapter does not show the app, and nothing is scheduled. The
        // index is looked up once, before the timer is made.
        val index = adapter.indexOfApplication(application.id)
        if (index == -1) return
        platformUtils.createTimer(ANIMATION_DURATION, ANIMATION_DURATION) {
            adapter.notifyItemChanged(index)
        }.apply {
            start()
            run()
        }
    }

    fun createShortcut(application: AppItem, actionSource: ActionSource) {
        val uiJob = UiJob()
        // Launched in lifecycleScope, so the job is cancelled with the fragment.
        // CancellationException is an Exception, so a cancellation also reaches errorHandler
        // before completionHandler runs in finally.
        uiJob.job = (lifecycleScope.launch(context = DispatcherHolder.Instance.primaryDispatcher, start = CoroutineStart.DEFAULT) {
            try {
                val success = shortcutManager.createShortcut(application)
                if (success) {
                    // Telemetry is recorded only when the manager reports success; a false result
                    // is silent.
                    telemetryHelper.shortcutActions.onShortcutTriggered(actionSource)
                }
            } catch (ex: Exception) {
                uiJob.errorHandler(ex)
            } finally {
                uiJob.completionHandler()
            }
        })
    }

    fun toggleFavorite(application: AppItem) {
        // Removal is checked first. An app neither in favorites nor addable, such as a folder or
        // any app in the favorites tab, is left unchanged.
        if (isInFavorites(application)) {
            removeFromFavorites(application)
        } else if (canAddToFavorites(application)) {
            addToFavorites(application)
        }
    }

    fun removeFromFavorites(application: AppItem) {
        rootModel.removeApp(application.id)
        refreshAppPosition(application)
    }

    /**
     * False whenever the view is not created, so dropTargetController is never read before
     * onViewCreated has set it.
     */
    fun isDropTargetActive(): Boolean = isViewCreated() && dropTargetController.isShown()

    /**
     * Example: a non-folder app in the all-apps tab whose id is missing from the controller's list
     * can be added. The same app in the favorites tab cannot.
     */
    private fun canAddToFavorites(app: AppItem): Boolean {
        return !app.isFolder &&
            !favoritesTab &&
            !rootModel.getAppIds().contains(app.id)
    }

    private fun canCreateShortcut(app: AppItem): Boolean = !deviceInfoHelper.isShortcutUnsupported() && !app.isFolder

    private fun isInFavorites(app: AppItem): Boolean {
        return rootModel.getAppIds().contains(app.id)
    }

    fun disableScrolling() {
        // Closes the folder with the flag false, while back press passes true.
        dashboardView.closeFolder(false)
    }

    /**
     * The indicator is shown only for a paged strategy with more than one page. For example, 1
     * page hides it and 3 pages show it. A new indicator adapter is built on each call.
     */
    fun updatePagerIndicator() {
        val dashboardStrategy = dashboardView.scrollStrategy
        if (dashboardStrategy !is PagedScrollStrategy) {
            indicatorView.setVisibility(View.GONE)
            return
        }
        indicatorView.setVisibility((dashboardStrategy.pageCount.value > 1).toVisibilityOrGone())
        indicatorView.setPager(PagedScrollIndicatorAdapter(dashboardStrategy, DrawableIds2.pagecontrol_icon))
    }

    private fun handleRefresh(swipeToRefresh: SwipeRefreshLayout) {
        telemetryHelper.toolbarActions.onToolbarAction(ToolbarEvent.ActionSource.PULL_TO_REFRESH)
        // The spinner is cleared only when the refresh ends.
        performRefreshDashboard().invokeOnCompletion {
            swipeToRefresh.isRefreshing = false
        }
    }

    /**
     * Direction -1 asks about upward scroll; the grid alone decides, and both arguments are
     * ignored.
     */
    private fun canScrollUp(swipeToRefresh: SwipeRefreshLayout, view: View?): Boolean = dashboardView.canScrollVertically(-1)

    inner class AdapterListener : FolderAdapter.FolderItemListener {
        override fun onAppClicked(view: View, app: AppItem) {
            val source = if (favoritesTab) {
                SessionActionEvent.ActionSource.FAVORITES
            } else {
                SessionActionEvent.ActionSource.ALL_APPS
            }
            telemetryHelper.sessionActions.onSessionAction(source)
            listener.onAppSelected(view, app)
        }

        override fun onFolderClicked(view: View, folderPosition: Int) {
            // Folders are expected only outside the favorites tab, and the assertion flags a
            // folder click there.
            Assertions.assertTrue(!favoritesTab, "The Favorites tab can't contain folders")
            dashboardView.showFolder(view, folderPosition)
        }

        // canAddToFavorites needs the id absent from the controller's list while isInFavorites
        // needs it present, so at most one left-action item is added. selectedApp is recorded even
        // when the menu ends up empty.
        override fun onCreateContextMenu(menu: ContextMenu, view: View, menuInfo: ContextMenu.ContextMenuInfo?) {
            val application = getApp(view) ?: return
            if (canCreateShortcut(application)) {
                menu.add(
                    Menu.NONE,
                    ViewIds2.view_drag_action_right,
                    Menu.NONE,
                    getString(StringResourceIds.menu_create_shortcut)
                )
            }
            if (canAddToFavorites(application)) {
                menu.add(Menu.NONE, ViewIds2.view_drag_action_left, Menu.NONE, getString(StringResourceIds.menu_add_app_to_favs))
            }
            if (isInFavorites(application)) {
                menu.add(Menu.NONE, ViewIds2.view_drag_action_left, Menu.NONE, getString(StringResourceIds.menu_remove_app_from_favs))
            }
            selectedApp = application
        }

        fun getApp(view: View): AppItem? {
            var application: AppItem? = null
            // While the folder overlay is visible, positions come from the folder's adapter,
            // otherwise from the main grid. A view without an adapter position yields null, and no
            // menu is built.
            if (folderContainer.isVisible) {
                val position = folderContainer.getChildPosition(view)
                if (position != RecyclerView.NO_POSITION) {
                    val adapter = folderContainer.adapter as FolderAdapter
                    application = adapter.getApplicationAt(position)
                }
            } else {
                val position = dashboardView.getChildAdapterPosition(view)
                if (position != RecyclerView.NO_POSITION) {
                    application = adapter.getApplicationAt(position)
                }
            }
            return application
        }
    }
}
