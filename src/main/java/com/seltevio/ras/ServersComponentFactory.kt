package com.seltevio.ras

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.seltevio.access.client.RasRemoteClient
import com.seltevio.access.ui.servers.ServerItemBinder
import com.seltevio.access.ui.servers.ServersActivity
import com.seltevio.access.ui.servers.ServersListFragment
import com.seltevio.access.ui.servers.ServersPagerFragment
import com.seltevio.access.ui.servers.ServersViewModel
import com.seltevio.access.utils.UserMessageObjectImpl
import unnamed.AnalyticsUtils
import unnamed.AppComponentHolder
import unnamed.AppComponents
import unnamed.ContextController
import unnamed.ContextRestorer
import unnamed.FeedbackHelper
import unnamed.InstanceProvider
import unnamed.NavigationActivity
import unnamed.NavigationActivityComponent
import unnamed.NavigationViewModelComponent
import unnamed.Navigator
import unnamed.ServerModelConverter
import unnamed.ServersActivityComponent
import unnamed.ServersEngine
import unnamed.ServersEngineImpl
import unnamed.ServersFragmentComponent
import unnamed.ServersPagerComponent
import unnamed.ServersViewModelComponent
import unnamed.UserMessageFragment
import unnamed.UserMessageHandler

/** The component of a NavigationActivity: its feedback menu and the user messages shown over it. */
internal class NavigationActivityComponentImpl(private val activity: FragmentActivity) : NavigationActivityComponent {
    private val feedbackHelper: FeedbackHelper by lazy {
        AppComponents.from(activity).getFeedbackHelperComponent().create(activity) as FeedbackHelper
    }

    override fun inject(activity: NavigationActivity) {
        activity.feedbackHelperProvider = InstanceProvider { feedbackHelper }
        // The screens show their restored context themselves: the servers engine follows the
        // controller's state.
        activity.contextRestorer = ContextRestorer { _, _, _ -> }
    }

    override fun userMessageFragmentProvider() = InstanceProvider { UserMessageFragment() }

    override fun userMessageHandler(): UserMessageHandler = UserMessageObjectImpl(AppComponentHolder.get(activity).getSettingsReader())
}

/**
 * The servers screens' component: made with the servers view model, so its engine lives as long as
 * the view model; the activity, the pager and the list are injected from it.
 */
internal class ServersViewModelComponentImpl(
    private val locator: SessionComponent,
    context: Context,
    navigationViewModelComponent: NavigationViewModelComponent
) : ServersViewModelComponent {
    private val contextController: ContextController = navigationViewModelComponent.contextController
    private val navigator: Navigator get() = locator.getDrawerState()
    private val rcc: RasRemoteClient get() = locator.getRemoteClient2().getService(RasRemoteClient::class.java)

    private val serversEngine: ServersEngine = ServersEngineImpl(
        locator.getRemoteClient2(), contextController, locator.getNavigator(), locator.getCursorState(), ServerModelConverter
    )
    private val serverItemBinder = ServerItemBinder(context)

    override fun inject(viewModel: ServersViewModel) {
        viewModel.serversEngine = serversEngine
        viewModel.serversImageManager = serverItemBinder
    }

    fun activityComponent(): ServersActivityComponent = object : ServersActivityComponent {
        override val router: ContextController get() = contextController
        override val navigator: Navigator get() = this@ServersViewModelComponentImpl.navigator

        override fun inject(act: ServersActivity) {
            act.serversEngine = serversEngine
            act.telemetryHelper = locator.getClipboardState()
        }
    }

    fun pagerComponent(): ServersPagerComponent = object : ServersPagerComponent {
        override fun inject(fragment: ServersPagerFragment) {
            fragment.serversEngine = serversEngine
            fragment.navigator = navigator
            fragment.navigationEngine = contextController
            fragment.feedbackHelper = (fragment.requireActivity() as NavigationActivity).feedbackHelper
            fragment.rcc = rcc
            fragment.analyticsUtils = AnalyticsUtils()
        }
    }

    fun listComponent(): ServersFragmentComponent = object : ServersFragmentComponent {
        override fun inject(fragment: ServersListFragment) {
            fragment.serversEngine = serversEngine
            fragment.serverItemBinder = serverItemBinder
            fragment.clientSettingsModel = locator.getNavigator()
            fragment.navigator = navigator
            fragment.rcc = rcc
        }
    }
}
