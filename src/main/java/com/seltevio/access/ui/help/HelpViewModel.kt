/*
 * Drives a help screen that fetches a short list of knowledge-base articles for the place the user
 * came from, opens one article, and can lay a gestures tutorial over any step. UI events arrive in
 * dispatchEvent. Each is turned either into a new immutable State, built by the companion's copy
 * helpers, or into a one-shot Effect such as opening a URL or finishing. Each state handed to
 * dispatchStateChange is written to the SavedStateHandle. Entering the Loading step is what starts
 * the network fetch. The tutorial step keeps the step it covers, so navigating up can return to
 * it.
 */
package com.seltevio.access.ui.help

import android.app.Application
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.seltevio.access.ui.help.HelpViewModel.Effect
import com.seltevio.access.ui.help.HelpViewModel.Event
import com.seltevio.access.ui.help.HelpViewModel.State
import com.seltevio.access.ui.help.HelpViewModel.Step
import com.seltevio.access.utils.protobuffers.KbArticle_proto.KbArticle
import com.seltevio.ras.entities.ConnectionSettings
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.parcelize.Parcelize
import org.json.JSONObject
import unnamed.BaseViewModel
import unnamed.ClientSettingsModel
import unnamed.DispatcherHolder
import unnamed.EventBus
import unnamed.HttpClientFactory
import unnamed.KeyboardSettings
import unnamed.LaunchHandle
import unnamed.LocaleCompat
import unnamed.Logger
import unnamed.ProblemData
import unnamed.RemoteClient2
import unnamed.StringResourceIds
import unnamed.TrustManagersModel
import unnamed.UiEffect
import unnamed.UiEvent
import unnamed.UiState
import unnamed.getHelpScreenComponent

/**
 * Dependencies are field-injected in init rather than passed to the constructor, so the lateinit
 * fields below can be used only after init has run.
 */
class HelpViewModel(application: Application,
                    private val savedStateHandle: SavedStateHandle

) : BaseViewModel<Event, State, Effect>(application, State(Step.Uninitialized)) {

    @Inject
    lateinit var clientSettingsModel: ClientSettingsModel

    @Inject
    lateinit var remoteClientObject: RemoteClient2

    @Inject
    lateinit var preferences: KeyboardSettings

    @Inject
    lateinit var trustManagersModel: TrustManagersModel

    @Inject
    lateinit var httpClientFactory: HttpClientFactory

    val eventBus: EventBus

    private val currentStep: Step
        get() = uiState.step

    init {
        // Injection must come first, because the bus and every lateinit field are read later in
        // this block and by all handlers.
        getHelpScreenComponent().inject(this)
        eventBus = getHelpScreenComponent().eventBus
        eventBus.register(this)

        // A state saved by an earlier process replaces the initial Uninitialized one. With no
        // saved entry, the screen stays Uninitialized until an Init event arrives.
        savedStateHandle.get<State>(KEY_STATE)?.let { state ->
            setState { state }
        }
    }

    override fun onCleared() {
        // Balances the register call made in init, before the base class does its own cleanup.
        eventBus.unregister(this)
        super.onCleared()
    }

    private suspend fun fetchKbArticles(subject: KbArticle.KbArticlesSubject): List<KbArticle> {
        val locale = LocaleCompat.getPrimaryLocale(context.resources.configuration).toString()
        val url = "https://kb.vendor.example/Stuff/Public/top3.html?product=RASMobile&locale=$locale&subject=${subjectToString(subject)}"
        // A fresh client is built on each call, using the trust managers current at that moment.
        val httpClient = httpClientFactory.createTrustManager(trustManagersModel.getTrustManagers())

        // Exceptions from the request, from JSONObject on malformed text or from parsing all
        // propagate to the caller; loadKbItems catches them and shows a failure step.
        val json = httpClient.doGetRequest(url)
        // Only the parsing moves to the secondary dispatcher; the request itself runs on the
        // caller's dispatcher.
        return withContext(DispatcherHolder.Instance.secondaryDispatcher) {
            parseArticles(JSONObject(json))
        }
    }

    /**
     * Any subject outside these five throws, and inside loadKbItems that ends as a failure step
     * rather than a crash.
     */
    private fun subjectToString(subject: KbArticle.KbArticlesSubject): String {
        return when (subject) {
            KbArticle.KbArticlesSubject.ServerList -> "server_list"
            KbArticle.KbArticlesSubject.RemoteScreen -> "remote_screen"
            KbArticle.KbArticlesSubject.FileManager -> "file_manager"
            KbArticle.KbArticlesSubject.AppLauncher -> "applauncher"
            KbArticle.KbArticlesSubject.RemoteScreenRdp -> "remote_screen_rdp"
            else -> throw IllegalArgumentException("Unknown KbArticlesSubject $subject")
        }
    }

    /**
     * The base class sees the event first. State changes then go through setState, and one-shot
     * navigation goes through emitEffect.
     */
    override fun dispatchEvent(event: Event) {
        super.dispatchEvent(event)
        Logger.debug(TAG, "handleEvent: $event")

        when (event) {
            is Event.InitHelpScreen -> setState { loadingStateFrom(event) }
            is Event.InitGesturesTutorialScreen -> setState { showGesturesTutorial() }
            is Event.RetryButtonClicked -> setState { showLoadingState() }
            is Event.KbItemButtonClicked -> setState { showKbItemState(event) }
            is Event.KbItemRenderingFinished -> {
                // A rendering callback that arrives after the user has left the article is
                // dropped, and dispatchEvent returns early.
                val s = uiState.step as? Step.ShowingKbItem ?: return
                setState { markKbItemRendered(s) }
            }
            is Event.UsingGesturesButtonClicked -> setState { showGesturesTutorialFrom() }
            is Event.OtherIssuesButtonClicked -> emitEffect { buildSupportIndexEvent() }
            is Event.RequestSupportButtonClicked -> emitEffect { showRequestSupportScreen() }
            is Event.SendTechnicalDataButtonClicked -> emitEffect { buildProblemReport() }
            is Event.NavigateUpButtonClicked -> navigateUp()
            is Event.CloseButtonClicked -> emitEffect { finishAction() }
        }
    }

    fun navigateUp() {
        // Copied to a local so the branches below can smart-cast it and read prevStep.
        val step = currentStep
        when (step) {
            is Step.Uninitialized,
            is Step.Loading,
            is Step.Loaded,
            is Step.LoadingFailed -> emitEffect { finishOnLoad() }

            is Step.ShowingKbItem -> setState { showLoadedState() }
            is Step.ShowingGesturesTutorial -> {
                // Uninitialized beneath means the tutorial was opened directly by
                // InitGesturesTutorialScreen, so there is nothing to return to and the screen
                // finishes. A tutorial opened over Loaded, by contrast, goes back to the Loaded
                // list.
                if (step.prevStep is Step.Uninitialized) {
                    emitEffect { finishWithoutTutorial() }
                } else {
                    setState { restorePrevStep(step) }
                }
            }
        }
    }

    /**
     * Fetches, sorts and stores the article list. dispatchStateChange calls it whenever the step
     * changes to Loading.
     */
    fun loadKbItems() {
        val handle = LaunchHandle()
        handle.job = viewModelScope.launch(DispatcherHolder.Instance.mainDispatcher, CoroutineStart.DEFAULT) {
            try {
                // The start point is read when the coroutine runs; InitHelpScreen sets it.
                val subject = uiState.startPoint.subject
                val articles = fetchKbArticles(subject)

                // Priority is the 1-based position assigned by parseArticles, so this sort keeps
                // parse order. For example, priorities 2 and 1 put the item with 1 first.
                val kbItemList = articles.sortedBy { it.priority }.map {
                    KbItem(it.name, it.url)
                }

                // Kept in state so that buildProblemReport can attach the connection settings
                // later.
                val clientSettingsList = clientSettingsModel.getSettings().connectionSettings

                // When the tutorial was opened over the loading screen, it stays visible and
                // Loaded becomes the step beneath it, so navigating up lands on the fetched list.
                if (currentStep is Step.ShowingGesturesTutorial) {
                    setState {
                        copy(step = Step.ShowingGesturesTutorial(Step.Loaded),
                            connectionSettingsList = clientSettingsList,
                            kbItems = kbItemList)
                    }
                } else {
                    // The usual path from Loading to Loaded. copy keeps the screenshot, report id
                    // and start point set at init.
                    setState {
                        copy(step = Step.Loaded,
                            connectionSettingsList = clientSettingsList,
                            kbItems = kbItemList)
                    }
                }
            } catch (e: Exception) {
                // Forwarded to the failure handler registered below
                handle.failureHandler(e)
            } finally {
                // Runs after both success and failure.
                handle.completionHandler()
            }
        }
        // The catch block looks up the handler when it runs, and this assignment routes that
        // lookup to handleKbFailure.
        handle.failureHandler = { e -> handleKbFailure(e) }
    }

    /**
     * When the tutorial is visible, the failure is placed beneath it. For example,
     * ShowingGesturesTutorial(Loading) becomes ShowingGesturesTutorial(LoadingFailed(msg)), so
     * navigating up reveals the error. Otherwise the step becomes LoadingFailed directly.
     */
    private fun handleKbFailure(e: Exception) {
        Logger.error(TAG, "getKbArticles onFailure: ", e)
        val errorMessage = context.getString(StringResourceIds.view_troubleshooting_error)

        when (currentStep) {
            is Step.ShowingGesturesTutorial -> {
                setState { showTutorialFailure(errorMessage) }
            }
            else -> {
                setState { showLoadingFailure(errorMessage) }
            }
        }
    }

    /**
     * The state is saved before the early return, so changes that leave the step alone, such as
     * new kbItems, are persisted too. Steps compare by data-class equality, so flipping
     * ShowingKbItem.isLoading counts as a change but matches no branch below.
     */
    override fun dispatchStateChange(oldState: State, newState: State) {
        super.dispatchStateChange(oldState, newState)
        Logger.info(TAG, "New state: $newState")
        savedStateHandle[KEY_STATE] = newState

        if (oldState.step == newState.step) {
            return
        }

        // Loading starts a fetch whether it comes from InitHelpScreen, a retry or a restored step.
        // Any tutorial step turns off automatic display of the tutorial.
        when (newState.step) {
            is Step.Loading -> loadKbItems()
            is Step.ShowingGesturesTutorial -> preferences.isAutoShowGesturesTutorialEnabled = false
            else -> {}
        }
    }


    /**
     * Parcelable so it can travel inside the saved State.
     */
    @Parcelize
    data class KbItem(val title: String, val url: String) : Parcelable

    /**
     * Stored whole in the SavedStateHandle, hence Parcelable. The first four fields come from
     * InitHelpScreen; the last two come from a successful fetch.
     */
    @Parcelize
    data class State(
        val step: Step,
        val screenshotFile: File? = null,
        val combinedReportId: String = "",
        val startPoint: StartPoint = StartPoint.Undefined,
        val connectionSettingsList: List<ConnectionSettings> = emptyList(),
        val kbItems: List<KbItem> = emptyList(),
    ) : Parcelable, UiState

    /**
     * Screen phases. Only ShowingGesturesTutorial nests another step.
     */
    @Parcelize
    sealed class Step : Parcelable {
        @Parcelize
        data object Uninitialized : Step() {
            override fun toString(): String = "Uninitialized"
        }

        @Parcelize
        data object Loading : Step() {
            override fun toString(): String = "Loading"
        }

        @Parcelize
        data object Loaded : Step() {
            override fun toString(): String = "Loaded"
        }

        @Parcelize
        data class LoadingFailed(val message: String) : Step()

        /**
         * isLoading is true from the click until KbItemRenderingFinished arrives.
         */
        @Parcelize
        data class ShowingKbItem(val kbItem: KbItem, val isLoading: Boolean) : Step()

        /**
         * prevStep is the step that reappears on navigating up; Uninitialized means there is none.
         */
        @Parcelize
        data class ShowingGesturesTutorial(val prevStep: Step) : Step()
    }


    sealed class Event : UiEvent {
        /**
         * fileBitmap is stored as screenshotFile and later goes into the problem report.
         */
        data class InitHelpScreen(val fileBitmap: File?,
                                  val combinedReportId: String,
                                  val startPoint: StartPoint) : Event()

        data object InitGesturesTutorialScreen : Event() {
            override fun toString(): String = "InitGesturesTutorialScreen"
        }

        data object RetryButtonClicked : Event() {
            override fun toString(): String = "RetryButtonClicked"
        }

        data class KbItemButtonClicked(val kbItem: KbItem) : Event()

        data object KbItemRenderingFinished : Event() {
            override fun toString(): String = "KbItemRenderingFinished"
        }

        data object UsingGesturesButtonClicked : Event() {
            override fun toString(): String = "UsingGesturesButtonClicked"
        }

        data object OtherIssuesButtonClicked : Event() {
            override fun toString(): String = "OtherIssuesButtonClicked"
        }

        data object RequestSupportButtonClicked : Event() {
            override fun toString(): String = "RequestSupportButtonClicked"
        }

        data object SendTechnicalDataButtonClicked : Event() {
            override fun toString(): String = "SendTechnicalDataButtonClicked"
        }

        data object CloseButtonClicked : Event() {
            override fun toString(): String = "CloseButtonClicked"
        }

        data object NavigateUpButtonClicked : Event() {
            override fun toString(): String = "NavigateUpButtonClicked"
        }
    }

    /**
     * One-shot outputs emitted through emitEffect, unlike State, which persists.
     */
    sealed class Effect : UiEffect {
        class ShowEmptyScreen : Effect()
        data class ShowExternalUrlScreen(val url: String) : Effect()
        data object ShowRequestSupportScreen : Effect()
        data object Finish : Effect()
        data class ShowProblemReportScreen(val problemData: ProblemData) : Effect()
    }

    /**
     * Turns the response into articles. For example,
     * {"result":"OK","articles":{"u1":"A","u2":"B"}} yields name A with url u1 and priority 1,
     * then B with url u2 and priority 2.
     */
    private fun parseArticles(json: JSONObject): List<KbArticle> {
        // getString throws JSONException when "result" is absent, while a present non-OK value
        // yields an empty list rather than a failure.
        if(json.getString("result") != "OK")
            return emptyList()
        if(!json.has("articles"))
            return emptyList()
        val articles = json.getJSONObject("articles")
        val parsedArticles = ArrayList<KbArticle>()
        var index = 1L

        // Each key is used as the article URL and its value as the title.
        articles.keys().forEach {
            val name = articles.getString(it)
            val article = KbArticle.getDefaultInstance().toBuilder()
                .setName(name)
                .setUrl(it)
                .setPriority(index)
                .build()
            index++
            parsedArticles.add(article)
        }
        return parsedArticles
    }

    /**
     * The State extensions return modified copies. The HelpViewModel extensions are the helpers
     * that need injected members or uiState.
     */
    companion object {
        private const val TAG = "HelpViewModel"
        private const val KEY_STATE = "HelpViewModel.KEY_STATE"

        /**
         * Moves every field carried by the init event into state and enters Loading, which
         * triggers the fetch.
         */
        private fun State.loadingStateFrom(event: Event.InitHelpScreen): State {
            return copy(
                step = Step.Loading,
                screenshotFile = event.fileBitmap,
                combinedReportId = event.combinedReportId,
                startPoint = event.startPoint
            )
        }

        private fun State.showGesturesTutorial(): State {
            return copy(step = Step.ShowingGesturesTutorial(Step.Uninitialized))
        }

        private fun State.showTutorialFailure(errorMessage: String): State {
            return copy(step = Step.ShowingGesturesTutorial(Step.LoadingFailed(errorMessage)))
        }

        private fun State.showLoadingState(): State {
            return copy(step = Step.Loading)
        }

        private fun State.showLoadingFailure(errorMessage: String): State {
            return copy(step = Step.LoadingFailed(errorMessage))
        }

        private fun State.showLoadedState(): State {
            return copy(step = Step.Loaded)
        }

        private fun State.showKbItemState(event: Event.KbItemButtonClicked): State {
            return copy(step = Step.ShowingKbItem(event.kbItem, isLoading = true))
        }

        private fun State.markKbItemRendered(s: Step.ShowingKbItem): State {
            return copy(step = s.copy(isLoading = false))
        }

        /**
         * Wraps whatever step is current, so navigating up restores it.
         */
        private fun State.showGesturesTutorialFrom(): State {
            return copy(step = Step.ShowingGesturesTutorial(step))
        }

        private fun HelpViewModel.buildSupportIndexEvent(): Effect {
            // A template with an @LOCALE@ placeholder is handed to remoteClientObject, and its
            // result is opened as an external URL.
            val supportIndexUrl = remoteClientObject.getLocalizedWebLink2(
                    "https://www.vendor.example/products/pclient/supportinfo/ras21_@LOCALE@_kb_index")
            return Effect.ShowExternalUrlScreen(supportIndexUrl)
        }

        private fun HelpViewModel.showRequestSupportScreen(): Effect {
            return Effect.ShowRequestSupportScreen
        }

        /**
         * Snapshots the current state's screenshot, report id, start point and connection settings
         * into the report.
         */
        private fun HelpViewModel.buildProblemReport(): Effect {
            val ad = ProblemData(uiState.screenshotFile,
                            uiState.combinedReportId,
                            uiState.startPoint,
                            uiState.connectionSettingsList,
                            false)
            return Effect.ShowProblemReportScreen(ad)
        }

        private fun finishOnLoad(): Effect {
            return Effect.Finish
        }

        private fun finishWithoutTutorial(): Effect {
            return Effect.Finish
        }

        /**
         * Precondition: step must be a ShowingGesturesTutorial, or the cast throws. navigateUp
         * calls this only from that branch.
         */
        private fun State.restorePrevStep(step: Step): State {
            val navStep = (step as Step.ShowingGesturesTutorial).prevStep
            return copy(step = navStep)
        }

        private fun finishAction(): Effect {
            return Effect.Finish
        }
    }
}
