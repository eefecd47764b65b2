/*
 * Fragment for the main remote desktop screen. It wires the system back button, a keyboard helper,
 * an engine-state observer and input-mode callbacks into the shared RemoteDesktopFragment base.
 * registerPermissionListener builds the injected component, the screen presenter and the video
 * view. Pause and resume switch video input and full screen off and on. A one-shot tutorial flag
 * survives recreation through the saved state and is checked whenever the engine reaches the
 * desktop state.
 */
package com.seltevio.access.ui.remote.desktop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import unnamed.DisplayUtils
import unnamed.InputHandlerContext
import unnamed.Injector
import unnamed.KeyboardInputHelper
import unnamed.Logger
import unnamed.R
import unnamed.RemoteState
import unnamed.RemoteViewPresenter
import unnamed.SystemUiUtils

class PrimaryRemoteDesktopFragment : RemoteDesktopFragment() {

    /**
     * A back press goes to the keyboard helper first. The fragment listener hears about it only
     * when the helper returns false.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (!keyboardInputHelper.handleBackPressed()) {
                listener.onRemoteDesktopBackPressed(this@PrimaryRemoteDesktopFragment)
            }
        }
    }

    /**
     * Held in a field so that addObserver in onViewCreated and removeObserver in onDestroyView
     * receive the same instance.
     */
    private val stateListener: (RemoteState) -> Unit = ::onStateChanged

    /**
     * Stays true until the desktop state has been seen once. It is written to and read from the
     * saved instance state.
     */
    private var shouldShowTutorial = true

    /**
     * Not assigned anywhere in this class. It must be set before onViewCreated,
     * onSaveInstanceState or a back press, or access throws UninitializedPropertyAccessException.
     */
    lateinit var keyboardInputHelper: KeyboardInputHelper


    override fun onPause() {
        super.onPause()

        // A rotation or other configuration change does not bring the session's copied text to the device.
        if (!requireActivity().isChangingConfigurations) {
            desktopStatus.syncLocalClipboard()
        }

        // Only a visible fragment stops video input and releases every held key, so no key stays
        // pressed on the remote side while paused.
        if (isVisible) {
            videoView.setActive(false)
            eventHub.keyboard().releaseAll()
        }

        DisplayUtils.setFullScreen(requireActivity(), false)
    }

    override fun onResume() {
        super.onResume()

        // Input that onPause stopped reaches the desktop again.
        if (isVisible) {
            videoView.setActive(true)
        }

        DisplayUtils.setFullScreen(requireActivity(), true)
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        keyboardInputHelper.saveState(outState)

        outState.putBoolean(KEY_SHOULD_SHOW_TUTORIAL, shouldShowTutorial)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindView(view)

        // Runs after bindView and receives the saved state, so the helper can restore what
        // saveState wrote.
        keyboardInputHelper.attach(view, savedInstanceState)

        sessionHelper.stateObservers.addObserver(stateListener)

        SystemUiUtils.setSystemBarsVisible(requireActivity(), false)
    }

    override fun registerPermissionListener() {
        super.registerPermissionListener()
        // The order matters: inject this fragment, create the presenter, inject into the
        // presenter, and then build videoView from the presenter and the current eventHub and
        // mInputHandlerContext.
        val component = Injector.from(requireActivity()).createRemoteDesktopComponent(this)
        component.inject(this)
        createScreenPresenter()
        component.injectViewController(screenPresenter)
        videoView = RemoteViewPresenter(screenPresenter, eventHub, mInputHandlerContext)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableImmersive()

        if (savedInstanceState != null) {
            shouldShowTutorial = savedInstanceState.getBoolean(KEY_SHOULD_SHOW_TUTORIAL)
        }

        // Registered here and removed in onDestroy, so it spans the whole fragment lifecycle
        // rather than only the view's, unlike stateListener.
        mInputHandlerContext.addListener(inputHandlerCallback)

        // Passing this fragment as the lifecycle owner lets the dispatcher enable the callback
        // only while the fragment is started and remove it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Logger.info(TAG, "[onCreateView]")
        return inflater.inflate(R.layout.fragment_remote_desktop, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        mInputHandlerContext.removeListener(inputHandlerCallback)
    }

    override fun onDestroyView() {
        // Removed before super.onDestroyView, paired with the addObserver call in onViewCreated.
        sessionHelper.stateObservers.removeObserver(stateListener)
        super.onDestroyView()
    }

    fun setKeyboardHidden(hidden: Boolean) = keyboardInputHelper.setKeyboardHidden(hidden)

    override fun showTutorialIfDesktop() {
        // For example, a true flag with engine state DESKTOP shows the tutorial once. Any other
        // state leaves the flag untouched for a later try.
        val shouldShowTutorialScreen = shouldShowTutorial && sessionHelper.getEngineStateId() == RemoteState.DESKTOP

        if (shouldShowTutorialScreen) {
            // Cleared even when the device profile disables the automatic tutorial, so that case
            // also uses up the single chance.
            shouldShowTutorial = false

            if (deviceProfile.isAutoShowGesturesTutorialEnabled) {
                listener.showTutorial(this)
            }
        }
    }

    private fun onStateChanged(stateId: RemoteState) {
        if (stateId == RemoteState.DESKTOP) {
            showTutorialIfDesktop()
        }
    }

    /**
     * Toggle requests go to the keyboard helper, and input-mode changes trigger a layout refresh
     * in the base fragment.
     */
    private val inputHandlerCallback = object : InputHandlerContext.Listener {
        override fun onKeyboardToggleRequested() {
            keyboardInputHelper.toggleKeyboard()
        }

        override fun onInputModeChanged() {
            refreshLayout()
        }
    }

    companion object {
        private const val TAG = "PrimaryRemoteDesktopFragment"

        private const val KEY_SHOULD_SHOW_TUTORIAL = "$TAG.KEY_SHOULD_SHOW_TUTORIAL"

        /**
         * The screen id travels in the fragment arguments built by the base class, so it survives
         * recreation.
         */
        fun createFragment(screenId: Int): PrimaryRemoteDesktopFragment = PrimaryRemoteDesktopFragment().also {
            it.arguments = RemoteDesktopFragment.createArguments(screenId)
        }
    }
}
