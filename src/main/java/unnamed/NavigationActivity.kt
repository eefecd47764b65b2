/*
 * A base activity that keeps a context URI, taken from the launch intent or saved state, and asks
 * the shared ContextController to restore it once onPostCreate has run. It reacts to the
 * controller's Idle states. A successful restore hands off to ContextRestorer. A failed open or
 * restore shows at most one reconnect error dialog, after the matching connection is looked up.
 * onPreCreate builds and injects the activity component. The class also adds a user message
 * fragment and forwards menu and error dialog callbacks to the feedback helper. It closes the
 * controller only when the activity finishes.
 */
package unnamed

import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.seltevio.access.ui.help.StartPoint
import com.seltevio.ras.entities.Connection
import com.seltevio.ras.entities.ConnectionSettings
import javax.inject.Inject
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlin.properties.Delegates

abstract class NavigationActivity : BaseActivity(), ErrorDialog.Listener {

    companion object {

        private const val LOG_TAG = "NavigationActivity"

        /**
         * The Bundle key under which contextUri is saved in onSaveInstanceState and read back in
         * onCreate.
         */
        private const val KEY_CONTEXT_URI = "NavigationActivity.CONTEXT_URI"

        private const val TAG_USER_MESSAGE_FRAGMENT = "NavigationActivity.TAG_USER_MESSAGE_FRAGMENT"
        private const val TAG_RECONNECT_ERROR_DIALOG = "NavigationActivity.ReconnectErrorDialog"
    }

    var isActivityDestroyed = false
        private set
    /**
     * Set both after state is saved and on stop, and cleared in onStart. While it is true, the
     * reconnect dialog methods return early.
     */
    private var isStopped = false
    /**
     * While false, setContextUri only stores the URI and leaves the restore to onPostCreate.
     */
    private var isPostCreated = false

    @Inject
    lateinit var feedbackHelperProvider: InstanceProvider<FeedbackHelper>

    @Inject
    lateinit var contextRestorer: ContextRestorer

    /**
     * Assigned in onPreCreate. Reading it before then throws IllegalStateException, so
     * onPostCreate and onResume depend on onPreCreate having run.
     */
    var navigationActivityComponent: NavigationActivityComponent by Delegates.notNull()

    val navigationState: ContextController get() = viewModel.contextController

    val viewModel: NavigationViewModel by viewModels { NavigationViewModel.createFactory() }

    /**
     * Holds the single reconnect dialog. onCreate finds it again by tag after recreation, so a
     * second one isn't stacked on top.
     */
    private var reconnectErrorDialog: PaxDialog? = null

    open val shouldHandleDismissal = true

    /**
     * Uri.EMPTY until onCreate fills it from saved state or from the intent's data.
     */
    private var contextUri: Uri = Uri.EMPTY

    init {
        // Registered in the initializer, before any lifecycle callback. Each emitted state goes to
        // handleNavigationState.
        launchAndRepeatOnLifecycle(Lifecycle.State.STARTED) {
            navigationState.state.collect { newState ->
                handleNavigationState(newState)
            }
        }
    }

    fun setContextUri(contextUri: Uri) {
        Logger.info(LOG_TAG, "[setContextUri]: $contextUri")

        // A duplicate URI is ignored. A new one is restored at once only after post-creation and
        // only if restore is enabled.
        if (this.contextUri != contextUri) {
            this.contextUri = contextUri
            if (isPostCreated && isContextRestoreEnabled()) {
                navigateToContextUri()
            }
        }
    }

    open fun isContextRestoreEnabled() = true

    abstract val startPoint: StartPoint

    val feedbackHelper: FeedbackHelper get() = feedbackHelperProvider.get()

    /** The crash prompt's report: this screen as it is, sent by the feedback helper. */
    val reportSource: BitmapSource get() = createUiContext()
    val problemReporter: FeedbackHelper get() = feedbackHelper

    override fun onPreCreate() {
            Logger.info(LOG_TAG, "[onCreateComponent]")

            val context = this

            super.onPreCreate()

            val componentFactory = context.activityComponents

            val newComponent = componentFactory.create(context)

            newComponent.inject(context)

            this.navigationActivityComponent = newComponent
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.info(LOG_TAG, "[onCreate]")

        super.onCreate(savedInstanceState)

        // Saved state takes precedence over the intent, so a URI changed through setContextUri
        // survives recreation. A fresh start uses intent.data, or EMPTY when there is none.
        val savedContextUri = if (savedInstanceState != null) {
            BundleUtils.getParcelableCompat(savedInstanceState, KEY_CONTEXT_URI, Uri::class.java) ?: Uri.EMPTY
        } else {
            val initialContextUri = intent.data ?: Uri.EMPTY
            Logger.info(LOG_TAG, "Initial context: $initialContextUri")
            initialContextUri
        }

        contextUri = savedContextUri

        // Reattaches to a reconnect dialog that the fragment manager kept, so
        // showReconnectErrorDialog won't add another.
        reconnectErrorDialog = DialogRegistry.find(supportFragmentManager, TAG_RECONNECT_ERROR_DIALOG) as PaxDialog?
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        Logger.info(LOG_TAG, "[onPostCreate]")

        super.onPostCreate(savedInstanceState)

        // The lambda builds the user message fragment from the component's provider and casts it
        // to Fragment, for DialogRegistry under TAG_USER_MESSAGE_FRAGMENT.
        DialogRegistry.getOrCreate(supportFragmentManager, TAG_USER_MESSAGE_FRAGMENT) {
            navigationActivityComponent.userMessageFragmentProvider().get() as Fragment
        }

        // Set before restoring, so any later setContextUri call restores directly.
        isPostCreated = true

        if (isContextRestoreEnabled()) {
            navigateToContextUri()
        }
    }

    fun navigateToContextUri() {
        navigationState.restore(contextUri)
    }

    override fun onDestroy() {
        Logger.info(LOG_TAG, "[onDestroy]")

        super.onDestroy()

        isActivityDestroyed = true

        // isFinishing is false during configuration-change recreation, so the controller is closed
        // only when the activity is really leaving.
        if (isFinishing) {
            navigationState.close()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        Logger.info(LOG_TAG, "[onSaveInstanceState]")

        super.onSaveInstanceState(outState)

        // Marked stopped here already, so dialog show and dismiss calls are skipped after state
        // has been saved.
        isStopped = true

        outState.putParcelable(KEY_CONTEXT_URI, contextUri)
    }

    override fun onStop() {
        super.onStop()
        isStopped = true
    }

    override fun onStart() {
        isStopped = false
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        // The prompts owed after a crash or while troubleshooting mode is on.
        navigationActivityComponent.userMessageHandler().showAlerts(this, supportFragmentManager, contextUri)
    }

    private fun handleNavigationState(newState: ContextController.State) {
        // Only Idle states are handled. lastError decides whether lastOperation counts as a
        // success or a failure.
        if (newState is ContextController.State.Idle) {
            val throwable = newState.lastError
            if (throwable == null) {
                handleNavigationSuccess(newState.lastOperation)
            } else {
                handleNavigationFailure(newState.lastOperation, throwable)
            }
        }
    }

    fun handleNavigationSuccess(operation: Operation) {
        Logger.info(LOG_TAG, "[onNavigationSucceeded]: ${operation.context.contextUri}")

        // Only RESTORE leads to work here. ContextRestorer receives the activity's current
        // contextUri, not operation.context.contextUri.
        when (operation.type) {
            Operation.Type.RESTORE -> {
                contextRestorer.restoreContext(
                    this,
                    supportFragmentManager,
                    contextUri,
                )
            }
            else -> {
            }
        }
    }

    fun handleNavigationFailure(operation: Operation, throwable: Throwable) {
        Logger.error(LOG_TAG, "[onNavigationFailed]: ${operation.context.contextUri}", throwable)

        // Returns false for the single error code below, which suppresses the dialog, and true for
        // any other code.
        fun navigationFailed(throwable: Throwable): Boolean {
            return when(TaskException.getErrorCode(throwable)) {
                // No reconnect dialog is shown for this error code
                -2147483019 -> false
                else -> true
            }
        }

        when (operation.type) {
            Operation.Type.OPEN,
            Operation.Type.RESTORE -> {
                if (navigationFailed(throwable)) {
                    // The reconnect button is offered only for a failed restore, never for a
                    // failed open. A null result message becomes an empty string.
                    val showReconnectButton: Boolean = operation.type == Operation.Type.RESTORE
                    val resultString: String = TaskException.getResultMessage(throwable).orEmpty()
                    val contextUri: Uri = operation.context.contextUri
                    resolveAndShowReconnectDialog(contextUri, resultString, showReconnectButton)
                }
            }
            Operation.Type.COLLAPSE -> {
            }
        }
    }

    fun resolveAndShowReconnectDialog(contextUri: Uri, resultString: String, needReconnectButton: Boolean) {
        val context = this
        // Turns contextUri into a connection URL. The connection is then awaited in
        // lifecycleScope, so the wait is cancelled together with the activity.
        val connectionUri = powerState.resolveUrl(scopeServers, contextUri)

        CoroutineHolder().apply {
            job = lifecycleScope.launch(DispatcherHolder.Instance.primaryDispatcher, start = CoroutineStart.DEFAULT) {
                try {
                    val connection = powerState.awaitConnection(connectionUri)
                    context.showReconnectErrorDialog(connection, resultString, needReconnectButton)
                } catch (e: Exception) {
                    // A failure to get the connection goes to errorHandler, and the finally block
                    // still completes completion. The onError block below shows the dialog with a
                    // null connection.
                    errorHandler.dispatch(e)
                } finally {
                    completion.complete()
                }
            }
            onError {
                context.showReconnectErrorDialog(null, resultString, needReconnectButton)
            }
        }
    }

    fun dismissReconnectErrorDialog() {
        // Skipped once stopped, and the reference is kept in that case.
        if (isStopped) {
            return
        }

        Logger.info(LOG_TAG, "dismissReconnectErrorDialog")

        reconnectErrorDialog?.dismiss()
        reconnectErrorDialog = null
    }

    fun showReconnectErrorDialog(
        connection: Connection?,
        resultString: String,
        needReconnectButton: Boolean
    ) {
        if (isStopped) {
            return
        }

        // A non-null reference means a dialog is already showing or was restored. Later failures
        // add nothing until it is dismissed.
        if (reconnectErrorDialog == null) {
            Logger.info(LOG_TAG, "showReconnectErrorDialog")

            val newDialog = ReconnectErrorDialog.newInstance(connection, resultString, needReconnectButton, startPoint)

            DialogRegistry.show(supportFragmentManager, newDialog, TAG_RECONNECT_ERROR_DIALOG)

            reconnectErrorDialog = newDialog
        }

    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        this.feedbackHelper.prepareMenu(menu)

        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The feedback helper handles the item first, with a freshly created UI context. Default
        // handling runs only when the helper returns false.
        return feedbackHelper.onMenuItemSelected(item, createUiContext()) || super.onOptionsItemSelected(item)
    }

    override fun onDialogDismissed(dialog: ErrorDialog) {
        // Clears the dialog reference first. The exit through deviceRepository happens only while
        // shouldHandleDismissal is true, and subclasses may override it to false.
        dismissReconnectErrorDialog()

        if (shouldHandleDismissal) {
            deviceRepository.exitDesktop(this)
        }
    }

    override fun onDialogRetry(dialog: ErrorDialog) {
        // Retry restores the current contextUri, whichever operation failed.
        navigateToContextUri()
    }

    override fun onStartPointSelected(dialog: ErrorDialog, startPoint: StartPoint, connection: Connection?) {
            val settings: ConnectionSettings? = connection?.settings
            // Both a missing connection and an empty settings name send a null name with the
            // report.
            val settingsName = if (settings != null && settings.name.isNotEmpty()) settings.name else null
            feedbackHelper.sendReport(false, startPoint, createUiContext(), settingsName)
        }
}
