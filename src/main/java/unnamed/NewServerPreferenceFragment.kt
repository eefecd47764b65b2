/*
 * Hosts a Compose screen for adding a server and connects it to the activity, the options menu and
 * the view model. The view model is built from the activity's ClientOptions, so the host activity
 * must implement DataModelProvider, and it must implement Listener before an edit-screen effect
 * arrives. Two collectors set up in init run for the fragment's lifetime. State updates refresh
 * the menu and hide the keyboard while work is in progress. One-off effects become messages,
 * errors, finishing the activity or a hand-off of ConnectionSettings.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.seltevio.ras.entities.ClientOptions
import com.seltevio.ras.entities.ConnectionSettings

class NewServerPreferenceFragment : Fragment() {

    private val navController: UserMessageUtils by lazy { createNavController() }
    /**
     * Lazy, so the cast runs only when the first edit-screen effect arrives, and it throws if the
     * activity does not implement Listener.
     */
    private val listener: Listener by lazy { activity as Listener }

    private val viewModel: NewServerPreferenceViewModel by viewModels(
        factoryProducer = { createViewModelFactory() }
    )

    private fun createNavController() = AppComponentHolder.from(this).userMessageUtils()

    private fun createViewModelFactory(): ViewModelProvider.Factory {
        // Runs on first access of viewModel, and throws if the activity does not implement
        // DataModelProvider.
        val clientOptions = (activity as DataModelProvider).clientOptions
        return NewServerPreferenceViewModel.factory(clientOptions)
    }

    interface Listener {
        fun onConnectionSelected(connectionSettings: ConnectionSettings)
    }

    interface DataModelProvider {
        val clientOptions: ClientOptions
    }

    companion object {}

    /**
     * Both collectors are registered once per fragment instance, state at STARTED and effects only
     * at RESUMED, so effects are handled only while the screen is in the foreground.
     */
    init {
        launchAndRepeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.state.collect { newState -> processState(newState) }
        }
        launchAndRepeatOnLifecycle(Lifecycle.State.RESUMED) {
            viewModel.effects.collect { effect -> handleEffect(effect) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Logger.e("NewServPrefFragment", "onViewCreated")
        super.onViewCreated(view, savedInstanceState)
        // Binding to viewLifecycleOwner removes the provider when the view is destroyed, so it is
        // not added twice after the view is recreated.
        requireActivity().addMenuProvider(MenuProvider(), viewLifecycleOwner, Lifecycle.State.STARTED)
        activity?.setTitle(getString(R.string.title_add_server))
    }

    private fun handleEffect(effect: NewServerPreferenceViewModel.Effect) {
        when (effect) {
            is NewServerPreferenceViewModel.Effect.ShowMessage -> navController.showMessage(effect.message)
            is NewServerPreferenceViewModel.Effect.ShowError -> navController.showError(effect.errorCode)
            is NewServerPreferenceViewModel.Effect.Finish -> requireActivity().finish()
            is NewServerPreferenceViewModel.Effect.ShowEditScreen -> listener.onConnectionSelected(effect.connectionSettings)
        }
    }

    private fun processState(newState: NewServerPreferenceViewModel.State) {
        Logger.e("NewServPrefFragment", "Process new state")
        // Forces onPrepareMenu to run again so the Next item reflects the new isInProgress value.
        activity?.invalidateOptionsMenu()
        if (newState.isInProgress) {
            val fragmentView = requireView()
            KeyboardHelper.hideKeyboard(fragmentView)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val viewOfFragment = ComposeView(context).apply {
            // Disposes the composition together with the fragment's view tree, not the fragment
            // itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Compose collects the same state flow separately from processState, and only to
                // redraw the screen.
                val state by viewModel.state.collectAsState()
                NewServerPreferenceScreen(state) { viewModel.dispatchEvent(it) }
            }
        }
        return viewOfFragment
    }

    inner class MenuProvider : androidx.core.view.MenuProvider {

        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.fragment_new_server, menu)
            val nextMenuItem = menu.findItem(R.id.menu_next)
            // With a custom action view, taps land on the container listener below rather than
            // onMenuItemSelected, so both paths dispatch the same event.
            nextMenuItem.setActionView(R.layout.view_menu_item_with_progress)
            val nextMenuItemActionView = nextMenuItem.actionView
            if (nextMenuItemActionView != null) {
                val menuItemText = nextMenuItemActionView.requireViewById<TextView>(R.id.view_item_text)
                menuItemText.setText(R.string.dialog_next)
                val menuItemView = nextMenuItemActionView.requireViewById<View>(R.id.view_item_text_container)
                menuItemView.setOnClickListener {
                    viewModel.dispatchEvent(NewServerPreferenceViewModel.Event.CreateRasConnectionButtonClicked)
                }
            }
        }

        override fun onPrepareMenu(menu: Menu) {
            val nextMenuItem = menu.findItem(R.id.menu_next)
            val nextMenuItemActionView = nextMenuItem.actionView
            if (nextMenuItemActionView != null) {
                // The text and progress views receive opposite flags. For example, isInProgress
                // true gives enabled false, which hides the text and shows the progress view.
                val nextMenuItemIsEnabled = viewModel.uiState.isInProgress.not()
                nextMenuItemActionView.findViewById<View>(R.id.view_item_text)?.visibility = nextMenuItemIsEnabled.toVisibilityOrInvisible()
                nextMenuItemActionView.findViewById<View>(R.id.view_item_progress)?.visibility = nextMenuItemIsEnabled.not().toVisibilityOrInvisible()
            }
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            // Returns true to consume only the Next item and leaves all other items to other
            // handlers.
            return when (menuItem.itemId) {
                R.id.menu_next -> {
                    viewModel.dispatchEvent(NewServerPreferenceViewModel.Event.CreateRasConnectionButtonClicked)
                    true
                }

                else -> false
            }
        }
    }
}
