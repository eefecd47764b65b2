/*
 * Handles user messages that carry local app info by opening the app's URL and resolving the
 * message once the opener reports back. shouldDismiss shows a tagged holder dialog that stores the
 * message, registers the listener, starts the open and logs an app start. The listener then reads
 * the message back from that dialog, dismisses it and unregisters itself. On success the message
 * is completed, and on error it is rewritten into a plain error notice. onShown and onHidden
 * attach and detach the listener only while such a dialog is pending.
 */
package unnamed

import android.net.Uri
import com.seltevio.access.analytics.AnalyticsActionListeners
import com.seltevio.access.utils.protobuffers.App_proto
import com.seltevio.access.utils.protobuffers.UserMessage_proto
import com.seltevio.access.utils.protobuffers.UserMessage_proto.UserMessage

class LocalAppInfoUserMessageHandler(userMessageFragment: UserMessageFragment) :
  BaseUserMessageHandler(userMessageFragment) {

  val urlOpenerLazy: Lazy<UrlOpener> = lazy(::createUrlOpener)
  val analyticsLazy: Lazy<AnalyticsActionListeners> = lazy(::createAnalytics)
  val urlOpenerListener: LocalAppListener = LocalAppListener()

  /**
   * Clearing the localAppInfo extension makes shouldShow reject the rewritten message. The Ok
   * result, with error text formatted from the app name and URL, leaves it as a plain notice.
   */
  fun UserMessage.buildLaunchErrorMessage(
    appName: String,
    appUrl: String
  ) : UserMessage = toBuilder()
    .clearExtension(UserMessage_proto.localAppInfo)
    .setUserResult(UserMessage.Action.Ok)
    .setText(
      context.getString(StringResourceIds.local_app_launch_error, appName, appUrl)
    ).build()

  private fun getAnalytics() = analyticsLazy.value
  fun getAnalyticsSession() : AnalyticsActionListeners.SessionActions = getAnalytics()
    .connectionSettingsActions
  fun getUrlOpener() = urlOpenerLazy.value

  override fun onShown() {
    super.onShown()
    findDialog(CACHE_FRAGMENT_TAG)?.let {
      getUrlOpener().addListener(urlOpenerListener)
    }
  }

  override fun onHidden() {
    super.onHidden()
    findDialog(CACHE_FRAGMENT_TAG)?.let {
      getUrlOpener().removeListener(urlOpenerListener)
    }
  }

  override fun shouldShow(message: UserMessage) = message.hasExtension(UserMessage_proto.localAppInfo)

  override fun shouldDismiss(message: UserMessage): Boolean {
    // A pending dialog means an open is already under way, so the message is kept instead of being
    // started again.
    findDialog(CACHE_FRAGMENT_TAG)?.let {
      return false
    }
    showDialog(CACHE_FRAGMENT_TAG, message)
    getUrlOpener().addListener(urlOpenerListener)
    getUrlOpener().open(requiredActivity, Uri.parse(message.getLocalAppInfo().url))
    getAnalyticsSession().onAppStart(activityRouter.routeName.toString(), App_proto.App.Type.LocalApp)
    return true
  }

  inner class LocalAppListener : UrlOpener.UrlOpenerListener {
    override fun onSuccess() {
      Logger.info("LocalAppInfoUserMessageHandler", "URLOpener handled url correctly")
      // The !! relies on the dialog created in shouldDismiss still existing, and the message is
      // read from it before the dialog is dismissed.
      val message = findDialog(CACHE_FRAGMENT_TAG)!!.userMessageFromFragment
      dismissDialog(CACHE_FRAGMENT_TAG)
      getUrlOpener().removeListener(this)
      messageStore.completeUserMessage(message)
    }

    override fun onError(error: UrlOpener.UrlOpenError) {
      Logger.error("LocalAppInfoUserMessageHandler", "UrlOpenerListener:onError. Couldn't open url: $error")
      fragment.launchOnceWhenCreated {
        val message = findDialog(CACHE_FRAGMENT_TAG)!!.userMessageFromFragment
        dismissDialog(CACHE_FRAGMENT_TAG)
        getUrlOpener().removeListener(this)
        val updatedMessage = message.buildLaunchErrorMessage(
          message.getLocalAppInfo().name,
          message.getLocalAppInfo().url
        )
        messageStore.updateUserMessage(updatedMessage)
      }
    }
  }

  private fun createUrlOpener(): UrlOpener   = appComponent.urlOpener()
  private fun createAnalytics(): AnalyticsActionListeners    = appComponent.analytics()

  companion object {
    private const val CACHE_FRAGMENT_TAG = "LocalAppInfoUserMessageHandler.CACHE_FRAGMENT_TAG"
  }
}
