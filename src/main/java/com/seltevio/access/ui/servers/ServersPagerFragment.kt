/*
 * Hosts the servers screen: a ViewPager2 with a single page whose fragment is chosen from the
 * servers engine state, plus an overlay fragment shown while a server connects. Engine callbacks
 * update the page state, rebuild the pager page and show or dismiss the connecting overlay. A
 * pending server id, file system entry URI and app id come from the arguments or the saved state.
 * They are used once: the server is connected when the list fragment can find it, and the URI and
 * app id go with the desktop-open request. The menu provider reads the client control policy,
 * which is refreshed in onResume.
 */
package com.seltevio.access.ui.servers

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import androidx.appcompat.widget.TooltipCompat
import androidx.core.view.MenuProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.seltevio.access.client.RasRemoteClient
import com.seltevio.access.utils.PLog
import com.seltevio.access.utils.protobuffers.ClientControlPolicy_proto
import com.seltevio.access.utils.protobuffers.Server_proto
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import unnamed.AnalyticsUtils
import unnamed.AppComponents
import unnamed.BaseActivity
import unnamed.BaseFragment
import unnamed.BundleUtils
import unnamed.ContextController
import unnamed.CoroutineHolder
import unnamed.DispatcherHolder
import unnamed.Features
import unnamed.FeedbackHelper
import unnamed.IdResources
import unnamed.LayoutResources
import unnamed.MenuResources
import unnamed.NavigationActivity
import unnamed.Navigator
import unnamed.NavigatorListenerAdapter
import unnamed.ServersEngine
import unnamed.ServerModel
import unnamed.ServersEngineListener
import unnamed.Operation
import unnamed.ResourceIds
import unnamed.Strings
import unnamed.awaitOrDefault
import unnamed.launchAndRepeatOnLifecycle
import unnamed.serverId
import unnamed.WelcomeInstructionsFragment

/**
 * Controller Fragment.
 * Main purpose: manage servers list child fragment, connecting UI element and pending connection logic.
 */
class ServersPagerFragment : BaseFragment(), ServersListFragment.ConnectingHandlerCallbacks,
    ServersConnectingFragment.ConnectingFinishedListener, WelcomeInstructionsFragment.StateCallbacks {

    companion object {

        private const val LOG_TAG = "ServersPagerFragment"

        /**
         * These three keys are used both for the creation arguments and for the saved instance
         * state, so onCreate can read either bundle the same way.
         */
        private const val KEY_CONNECT_TO_SERVER = "ServersPagerFragment.KEY_CONNECT_TO_SERVER"

        private const val KEY_FS_ENTRY_URI = "ServersPagerFragment.KEY_FS_ENTRY_URI"

        private const val KEY_FS_APP_ID = "ServersPagerFragment.KEY_FS_APP_ID"

        /**
         * Fragment tag of the connecting overlay in the parent fragment manager; onViewCreated
         * finds an existing overlay by this tag after recreation.
         */
        private const val TAG_CONNECTING_FRAGMENT = "ServersPagerFragment.TAG_CONNECTING_FRAGMENT"

        /**
         * Creates the fragment with the server to connect to and the file system entry to open.
         */
        @JvmStatic
        @JvmOverloads
        fun newInstance(connectToServerId: String?, fsEntryUri: Uri? = null, fsAppId: String? = null): ServersPagerFragment {
            // Null values are stored as well; onCreate then reads them back as null, meaning
            // nothing is pending.
            val fragment = ServersPagerFragment()
            val bundle = Bundle()
            bundle.putString(KEY_CONNECT_TO_SERVER, connectToServerId)
            bundle.putParcelable(KEY_FS_ENTRY_URI, fsEntryUri)
            bundle.putString(KEY_FS_APP_ID, fsAppId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /** Menu callbacks */
    inner class MenuCallbacks : MenuProvider {

        /**
         * Inflates the menu and sets up the add server action view.
         */
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(MenuResources.activity_servers, menu)

            val addServerMenuItem = menu.findItem(IdResources.menu_add_server)

            // The action view gets its own click listener because a custom action view takes the
            // click itself. It is routed to handleMenuItem so it behaves like a plain menu item.
            connectingView = addServerMenuItem?.actionView?.apply {
                setOnClickListener { handleMenuItem(addServerMenuItem) }
                TooltipCompat.setTooltipText(this, getString(Strings.menu_add_server))
            }
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            // This fragment's own items are tried first; only unhandled items reach the feedback
            // helper.
            return handleMenuItem(menuItem) ||
                    feedbackHelper.onMenuItemSelected(menuItem, getFeedbackHost())
        }

        /**
         * Call back function to update the menu state.
         */
        override fun onPrepareMenu(menu: Menu) {
            feedbackHelper.prepareMenu(menu)

            menu.apply {
                findItem(IdResources.menu_files).isVisible = Features.isFilesSupported()

                // The item hides only when both connection types are denied. For example,
                // denyAddRasConnection true with denyAddRdpConnection false keeps it visible.
                findItem(IdResources.menu_add_server).isVisible =
                    !clientControlPolicy.denyAddRasConnection ||
                            !clientControlPolicy.denyAddRdpConnection
            }
        }

        fun handleMenuItem(item: MenuItem): Boolean {
            return when (item.itemId) {
                IdResources.menu_settings -> {
                    navigator.openSettings(activity!!)
                    true
                }

                IdResources.menu_files -> {
                    analyticsUtils.logFilesOpened()
                    navigator.openFiles(activity!!)
                    true
                }

                IdResources.menu_add_server -> {
                    // The coroutine runs in the activity's lifecycle scope, not the fragment's,
                    // and the activity is read again inside it after the policy wait.
                    val scope = requireActivity().lifecycleScope
                    val launchedJob = CoroutineHolder()
                    launchedJob.setJob(scope.launch(DispatcherHolder.mainDispatcher, CoroutineStart.DEFAULT) {
                        try {
                            // If the policy cannot be obtained, the default instance is used and
                            // the add-server screen still opens.
                            val policy = rcc.clientControlPolicy.awaitOrDefault(
                                ClientControlPolicy_proto.ClientControlPolicy.getDefaultInstance()
                            )
                            navigator.openAddServer(activity!!, null, policy)
                        } catch (e: Exception) {
                            // Any failure, including from openAddServer, goes to the holder's
                            // error handler instead of escaping the coroutine; the finally block
                            // completes the holder either way.
                            launchedJob.errorHandler.invoke(e)
                        } finally {
                            launchedJob.completion.complete()
                        }
                    })
                    true
                }

                else -> {
                    false
                }
            }
        }
    }

    /** Pager adapter */
    inner class ServersPagerAdapter : FragmentStateAdapter(
        this@ServersPagerFragment
    ) {

        override fun getItemCount(): Int {
            return pageStates.size
        }

        override fun getItemId(position: Int): Long {
            // The id is the page state's hash, so copying a PageState with a new mode gives a new
            // id (usually). The adapter then drops the old page fragment and calls createFragment
            // again after notifyDataSetChanged.
            return pageStates[position].hashCode().toLong()
        }

        override fun containsItem(itemId: Long): Boolean {
            // Must agree with getItemId, otherwise the adapter cannot tell which stored fragments
            // are still valid.
            return pageStates.any { it.hashCode().toLong() == itemId }
        }

        override fun createFragment(position: Int): Fragment {
            // Callbacks are set here on creation; fragments the adapter restores after recreation
            // are re-wired in onViewCreated.
            return when (pageStates[position].mode) {
                PageState.Mode.Retrieving -> {
                    ServersRetrievingFragment.newInstance(true)
                }

                PageState.Mode.WelcomeInstructions -> {
                    WelcomeInstructionsFragment.newInstance().apply {
                        setStateCallbacks(this@ServersPagerFragment)
                    }
                }

                PageState.Mode.ServersList -> {
                    ServersListFragment.newInstance().apply {
                        setConnectingHandlerCallbacks(this@ServersPagerFragment)
                    }
                }
            }
        }
    }

    /** Page state. */
    data class PageState(
        val mode: Mode = Mode.Retrieving,
        val title: String = "") : Parcelable {

        enum class Mode {
            Retrieving,
            WelcomeInstructions,
            ServersList
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.run {
                // Fields are written in the same order createFromParcel reads them back;
                // Mode.valueOf throws if the stored name matches no constant.
                writeString(mode.name)
                writeString(title)
            }
        }

        companion object CREATOR : Parcelable.Creator<PageState> {
            override fun createFromParcel(parcel: Parcel) =
                PageState(
                    mode = Mode.valueOf(parcel.readString()!!),
                    title = parcel.readString()!!,
                )

            override fun newArray(size: Int): Array<PageState?> = arrayOfNulls(size)
        }
    }

    /** The add server menu action view. */
    override var connectingView: View? = null

    /** The servers engine. */
    lateinit var serversEngine: ServersEngine

    /** The navigator. */
    lateinit var navigator: Navigator

    /** The navigation engine. */
    lateinit var navigationEngine: ContextController

    /** The feedback helper. */
    lateinit var feedbackHelper: FeedbackHelper

    /** The remote client. */
    lateinit var rcc: RasRemoteClient

    /** The analytics utils. */
    lateinit var analyticsUtils: AnalyticsUtils

    /** The pager page states. */
    private lateinit var pageStates: Array<PageState>

    /** The server's list pager's view. */
    private var viewPager: ViewPager2? = null

    /** The servers pager adapter. */
    private var pagerAdapter: ServersPagerAdapter? = null

    /** The server view. */
    private var serverView: ServerView? = null

    /** The connecting fragment. */
    private var connectingFragment: ServersConnectingFragment? = null

    /**
     * Id of a server still to be connected. It is cleared when the engine finds the server, when
     * the desktop opens, or when navigation goes idle after a COLLAPSE operation.
     */
    private var connectToServerId: String? = null
    /**
     * Passed with fsAppId to openDesktop and cleared afterwards, so a file entry is opened only
     * with the next desktop.
     */
    private var fsEntryUri: Uri? = null
    private var fsAppId: String? = null

    /** The view model. */
    val viewModel: ServersViewModel by activityViewModels {
        // Activity-scoped, so fragments of the same activity share one instance. The cast throws
        // if the host activity is not a NavigationActivity.
        ServersViewModel.provideFactory(
            (requireActivity() as NavigationActivity).viewModel.component
        )
    }

    /** Client control policy. */
    private var clientControlPolicy: ClientControlPolicy_proto.ClientControlPolicy =
        ClientControlPolicy_proto.ClientControlPolicy.getDefaultInstance()

    /** Servers engine listener. */
    private val serversEngineListener = object : ServersEngineListener() {

        override fun onServersChanged(serversEngine: ServersEngine) {
            // Order matters: page states are updated before the adapter is notified, so getItemId
            // and createFragment see the new mode.
            updatePageStates(pageStates, serversEngine)

            pagerAdapter?.notifyDataSetChanged()

            // A mode change may have just created the servers list fragment, so a pending
            // connection gets another try here.
            connectPendingServer()

            // Invalidating the menu makes onPrepareMenu run again with current data.
            activity?.invalidateOptionsMenu()
        }

        override fun onServerChanged(serversEngine: ServersEngine, serverModel: ServerModel) {
            connectPendingServer()
        }

        override fun onStateChanged(serversEngine: ServersEngine, state: ServersEngine.State) {
            when (state) {
                ServersEngine.State.STARTED ->
                    dismissConnecting()

                ServersEngine.State.CONNECTING -> {
                    // The list page is told about the change before the overlay is shown, because
                    // showConnecting takes its preview from that list fragment.
                    notifyServersListPage()

                    showConnecting()
                }

                ServersEngine.State.INIT,
                ServersEngine.State.STARTING,
                ServersEngine.State.RETRIEVING -> {
                    notifyServersListPage()

                    dismissConnecting()
                }

                else ->
                    Unit
            }
        }
    }

    /** Navigator listener. */
    private val navigatorListener: Navigator.Listener = object : NavigatorListenerAdapter() {
        override fun onOpenDesktop(context: Context, desktopUri: Uri, appArgs: String?): Boolean {
            navigator.openDesktop(context, desktopUri, fsEntryUri, fsAppId)

            connectToServerId = null
            fsEntryUri = null
            fsAppId = null

            return true
        }
    }

    init {
        // Collects the navigation engine's state through launchAndRepeatOnLifecycle with STARTED;
        // it is registered in init, before any view exists.
        launchAndRepeatOnLifecycle(Lifecycle.State.STARTED) {
            navigationEngine.state.collect { state ->
                // drop the pending connection and file system entry
                if (state is ContextController.State.Idle && state.lastOperation.type == Operation.Type.COLLAPSE) {
                    // Clearing all three here means a later onServersChanged or onServerChanged
                    // call no longer reconnects or reopens the file entry.
                    connectToServerId = null
                    fsEntryUri = null
                    fsAppId = null
                }
            }
        }
    }

    override fun onServerSelected(server: ServerModel) {
        analyticsUtils.logServerSelected()
    }

    override fun onConnectingStateChanged() {
        connectingFragment?.updatePosition()
    }

    override fun onConnectingFinished(serversConnectingFragment: ServersConnectingFragment) {
        PLog.i(LOG_TAG, "onConnectingFinished")

        serversEngine.currentServer
            ?.let {
                // After disconnecting, the current server is read again, and the cancel is logged
                // only if the engine still reports one.
                it.disconnect()

                serversEngine.currentServer?.let {
                    analyticsUtils.logConnectionCanceled(it)
                }
            }
    }

    /**
     * Connects the pending server.
     */
    override fun connectPendingServer() {
        // Returns early when nothing is pending or no servers list is shown; onServersChanged and
        // onServerChanged call this again later.
        val serverId = connectToServerId ?: return
        val listFragment = findServersListFragment() ?: return

        val server = serversEngine.findServer(serverId)
        // The id is kept while the server is unknown, so a later engine callback can retry. Once
        // found, it is cleared so the server is connected only once.
        if (server != null) {
            connectToServerId = null
        }

        listFragment.connectToServer(server)
    }

    override fun registerPermissionListener() {
        super.registerPermissionListener()

        // The lateinit fields (serversEngine, navigator, rcc and the others) are injected here;
        // reading any of them before this call throws UninitializedPropertyAccessException.
        AppComponents.from(requireContext()).getServersPagerFragmentComponent().create(viewModel.component, this).inject(this)
    }

    override fun onServerViewCreated(serverId: String?, serverView: ServerView) {
        val connectedServer = serversEngine.currentServer

        // Only the view of the current server, or one created without an id, is kept. For example,
        // with server "a" connecting, a view created for "b" is ignored.
        if (serverId == connectedServer?.serverId || serverId == null) {
            this.serverView = serverView
            connectingFragment?.setSourceView(serverView)
        }
    }

    /**
     * Show connecting.
     */
    private fun showConnecting() {
        // do nothing if connecting fragment is already displayed
        if (connectingFragment != null) {
            // Guards against stacking a second overlay on repeated CONNECTING callbacks.
            return
        }

        // do nothing if no servers list fragment is shown
        val listFragment = findServersListFragment() ?: return

        val preview = listFragment.connectingPreview()

        PLog.i(LOG_TAG, "showConnecting")

        connectingFragment = ServersConnectingFragment
            .newInstance(preview)
            .apply {
                setSourceView(this@ServersPagerFragment.serverView)

                setListener(this@ServersPagerFragment)
            }
            .also {
                parentFragmentManager.commit {
                    // The overlay goes into the parent fragment manager under the tag, so it
                    // outlives this fragment's view and can be found again in onViewCreated.
                    add(ResourceIds.view_connecting_fragment_container, it, TAG_CONNECTING_FRAGMENT)
                }
            }

        // The server view is set to alpha 0 while the overlay is shown; dismissConnecting brings
        // it back to 1.
        serverView?.animateAlpha(0.0f, 0L)
    }

    /**
     * Dismiss connecting.
     */
    private fun dismissConnecting() {
        if (connectingFragment == null) return // connecting dialog is already dismissed

        // A fragment transaction committed after the state is saved would throw. Returning here
        // keeps connectingFragment set, so a later call can still remove it.
        if (isStateSaved) return

        PLog.i(LOG_TAG, "dismissConnecting")

        serverView?.animateAlpha(1.0f, 0L)

        parentFragmentManager.commit {
            connectingFragment?.let { fragment ->
                remove(fragment)
            }
        }

        connectingFragment = null
    }

    /**
     * Removes the servers that are marked to be deleted on disconnect.
     */
    private fun refreshServersList() {
        lifecycleScope.launch {
            // On failure the list is empty and nothing is removed.
            val servers = rcc.serversLegacy.awaitOrDefault(emptyList())

            servers
                .filter { server -> server.getExtension(Server_proto.rasSettings).deleteOnDisconnect }
                .forEach { server -> rcc.removeServerLegacy(server) }
        }
    }

    /**
     * Notifies the shown servers list fragment that the pages have changed.
     */
    private fun notifyServersListPage() {
        findServersListFragment()?.notifyPagesChanged()
    }

    /**
     * Refreshes servers list if fragment is resumed.
     */
    fun refreshServersListIfResumed() {
        if (isResumed) {
            findServersListFragment()?.refreshServersList()
        }
    }

    /**
     * Editing ended (the activity's action mode closed): the list stores the servers' new order.
     */
    fun onEditingFinished() {
        findServersListFragment()?.onEditingFinished()
    }

    /**
     * Handle back button press. If connecting fragment is shown, it handles the press.
     *
     * @return false if default action should be taken.
     */
    fun onBackPressed(): Boolean {
        // With no overlay, the shown list fragment decides; if no list is shown, the result is
        // false.
        val connectingFragment = connectingFragment ?: return findServersListFragment()?.onBackPressed() ?: false

        // When the overlay is shown, it always consumes the press.
        connectingFragment.onBackPressed()

        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Restore state, or read the arguments when the fragment is first created
        val state = savedInstanceState ?: arguments
        connectToServerId = state?.getString(KEY_CONNECT_TO_SERVER)
        fsEntryUri = state?.let { BundleUtils.getParcelable(it, KEY_FS_ENTRY_URI, Uri::class.java) }
        fsAppId = state?.getString(KEY_FS_APP_ID)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(LayoutResources.fragment_servers_pager, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.actionBar?.setTitle(Strings.ab_servers_title)

        // Pager
        pageStates = arrayOf(PageState())

        pagerAdapter = ServersPagerAdapter()

        val pager = view.findViewById<ViewPager2>(ResourceIds.view_servers_pager)!!
        // Swiping is disabled; the page changes only when updatePageStates changes its mode.
        pager.isUserInputEnabled = false
        pager.adapter = pagerAdapter

        val tabLayout = view.findViewById<TabLayout>(ResourceIds.tab_layout)!!
        if (pageStates.size > 1) {
            TabLayoutMediator(tabLayout, pager) { tab, position ->
                tab.text = pageStates[position].title
            }.attach()
        } else {
            tabLayout.visibility = View.GONE
        }

        viewPager = pager

        // Connecting fragment
        connectingFragment = (parentFragmentManager.findFragmentByTag(TAG_CONNECTING_FRAGMENT) as? ServersConnectingFragment)
            ?.apply {
                setListener(this@ServersPagerFragment)
            }

        // Child fragment callbacks
        childFragmentManager.fragments.toTypedArray().forEach { fragment ->
            when (fragment) {
                is WelcomeInstructionsFragment -> {
                    fragment.setStateCallbacks(this)
                }
                is ServersListFragment -> {
                    fragment.reset()
                    fragment.setConnectingHandlerCallbacks(this)
                }
            }
        }

        // Menu
        requireActivity().addMenuProvider(MenuCallbacks(), viewLifecycleOwner, Lifecycle.State.STARTED)

        // Engine
        updatePageStates(pageStates, serversEngine)

        // The listener is removed in onDestroyView.
        serversEngine.addObserver(serversEngineListener)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.apply {
            // Same keys as newInstance, so onCreate restores what is still pending.
            putString(KEY_CONNECT_TO_SERVER, connectToServerId)

            putParcelable(KEY_FS_ENTRY_URI, fsEntryUri)
            putString(KEY_FS_APP_ID, fsAppId)
        }
    }

    override fun onResume() {
        super.onResume()

        // Remove servers marked to be deleted on disconnect
        refreshServersList()

        // Client control policy
        lifecycleScope.launch {
            // Until this completes, clientControlPolicy keeps its previous value (the default
            // instance on first resume); the menu is invalidated afterwards so onPrepareMenu sees
            // the new policy.
            clientControlPolicy = rcc.clientControlPolicy.awaitOrDefault(
                ClientControlPolicy_proto.ClientControlPolicy.getDefaultInstance()
            )

            activity?.invalidateOptionsMenu()
        }

        // Navigator
        navigator.setListener(navigatorListener)
    }

    override fun onPause() {
        super.onPause()

        // Navigator
        navigator.setListener(null)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Clean up
        viewPager = null
        // pageStates is kept; onViewCreated replaces it with a fresh array.
        pagerAdapter = null
        serverView = null

        // Engine
        serversEngine.removeObserver(serversEngineListener)
    }

    /**
     * Returns the feedback host of the hosting activity.
     */
    private fun getFeedbackHost() = (requireActivity() as BaseActivity).createUiContext()

    /**
     * Updates page states.
     */
    private fun updatePageStates(pageStates: Array<PageState>, serversEngine: ServersEngine) {
        // Get servers
        val servers = serversEngine.servers

        // Get target page state mode
        val mode =
            if (serversEngine.state in arrayOf(
                    ServersEngine.State.INIT,
                    ServersEngine.State.STARTING,
                    ServersEngine.State.RETRIEVING
                )) PageState.Mode.Retrieving
            else {
                // For example, RETRIEVING gives Retrieving whatever the servers; with the engine
                // in any other state, zero servers give WelcomeInstructions and three servers give
                // ServersList.
                if (servers.isEmpty()) PageState.Mode.WelcomeInstructions
                else PageState.Mode.ServersList
            }

        // Update page states
        pageStates[0] = pageStates[0].copy(mode = mode)
    }

    /**
     * Find servers list fragment.
     *
     * @return
     * the shown servers list fragment, or null
     */
    private fun findServersListFragment(): ServersListFragment? {
        // The result is the first ServersListFragment child that is visible.
        return childFragmentManager.fragments
            .filterIsInstance<ServersListFragment>()
            .find { fragment -> fragment.isVisible }
    }
}
