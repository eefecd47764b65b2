/*
 * Shows a logon dialog for a RasLogonInfo passed in the fragment arguments and keeps all logon
 * logic in LogonInfoViewModel. Each widget listener turns user input into a UiEvent sent through
 * emitEvent, and the dialog redraws itself from every LogonState the view model publishes.
 * One-shot UiEffects (keyboard, popup menu, messages) are collected only while resumed. When the
 * state reaches an activate-token or finished step, the dialog calls DialogActionsHost.Listener
 * once for that step, and it remembers the step's class name in the saved state so a recreated
 * dialog does not repeat the call.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.seltevio.access.utils.ParcelableProtobuffer
import com.seltevio.access.utils.protobuffers.RasLogonInfo_proto.RasAuthMethod
import com.seltevio.access.utils.protobuffers.RasLogonInfo_proto.RasAuthMethod.ActionButton
import com.seltevio.access.utils.protobuffers.RasLogonInfo_proto.RasLogonInfo
import com.seltevio.serverslist.databinding.LogonInfoDialogViewBinding
import unnamed.LogonInfoViewModel.LogonState
import unnamed.LogonInfoViewModel.LogonStep
import unnamed.LogonInfoViewModel.UiEffect
import unnamed.ProtoIntentExtras.getProtoFromFragment

class LogonInfoDialog :
    ScrollDialogFragment(),
    DialogActionsHost {

    private var binding by viewBinding<LogonInfoDialogViewBinding>()

    /**
     * Read lazily from the arguments stored by create under KEY_LOGON_INFO, so it is only
     * available once the fragment has its arguments.
     */
    private val logonInfo by lazy {
        getProtoFromFragment<RasLogonInfo>(KEY_LOGON_INFO)
    }

    /**
     * The factory receives the logon info, so the view model starts from the same proto whose auth
     * methods fill the spinner.
     */
    private val viewModel by viewModels<LogonInfoViewModel> {
        LogonInfoViewModel.factory(logonInfo)
    }

    override var actionListener: DialogActionsHost.Listener? = null

    /**
     * Class name of the step whose listener call was last made, kept across recreation.
     */
    private var handledStepName: String? = null

    /**
     * State is collected from STARTED but effects only from RESUMED, so effects wait until the
     * dialog is in the foreground; both collections stop below those lifecycle states and restart
     * above them.
     */
    init {
        launchAndRepeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.state.collect { state ->
                renderState(state)
            }
        }
        launchAndRepeatOnLifecycle(Lifecycle.State.RESUMED) {
            viewModel.effects.collect { effect ->
                handleEffect(effect)
            }
        }
    }

    /**
     * Every widget is set from the full state on each emission, so a view's look depends only on
     * the latest state; the step check runs last, so the views are already up to date when the
     * listener is called.
     */
    private fun renderState(state: LogonState) {
        Logger.e(TAG, "Process new state")
        val context = requireContext()

        // The progress indicator and the title swap places: the progress shows only on a final
        // step, and the title only on the others.
        progressVisible = state.isStepFinal

        titleVisible = !state.isStepFinal
        binding.viewDialogUsername.isEnabled = state.isUsernameEditable
        binding.viewDialogUsernameContainer.setErrorWithHint(state.usernameError)
        binding.viewDialogUsername.updateText(state.username)
        binding.viewDialogPasswordContainer.hint = state.passwordHint(context)
        binding.viewDialogPasswordContainer.setErrorWithHint(state.passwordError)
        binding.viewDialogPassword.updateText(state.password)
        binding.viewDialogPassword.setAutofillHints(state.passwordPrompt)

        binding.userMessagePrompt.visibility = visibleOrGone(state.userMsgPrompt.isNotEmpty())
        binding.userMessagePrompt.text = state.userMsgPrompt

        binding.challengeCodeContainer.visibility = visibleOrGone(state.isChallengeResponseType)
        binding.challengeCodeText.text = state.challengeCode
        val actionButtonsVisibility = visibleOrGone(state.hasValidActionButtons)
        binding.actionButtonsLabel.visibility = actionButtonsVisibility
        binding.actionButtonsRecycler.visibility = actionButtonsVisibility
        binding.menuButton.visibility = visibleOrGone(state.hasMoreThanFiveButtons)
        val actionsAdapter = binding.actionButtonsRecycler.adapter as? ActionButtonsAdapter
        // Lists are compared by equality, so the adapter is rebuilt only when the button list
        // really changes, and the grid is not reset on every unrelated state update.
        if (actionsAdapter?.buttons != state.actionButtons) {
            binding.actionButtonsRecycler.adapter = ActionButtonsAdapter(state.actionButtons)
        }
        binding.authMethodSpinner.visibility = visibleOrGone(state.hasMultipleAuthMethods)
        // Re-selecting the position on each render keeps the spinner in line with the view model's
        // current method, even when that method was changed by something other than the spinner.
        binding.authMethodSpinner.setSelection(state.currentAuthMethodIndex)
        binding.authMethodName.visibility = visibleOrGone(state.isSingleOtherAuthMethod)
        binding.authMethodName.text = state.currentAuthMethod.name
        binding.savePasswordCheckbox.visibility = visibleOrGone(state.isPasswordType)
        binding.savePasswordCheckbox.isEnabled = state.allowsSavePassword
        binding.savePasswordCheckbox.isChecked = state.isSavePasswordCheckboxChecked
        binding.savePasswordNote.visibility = visibleOrGone(state.isSavePasswordRequired)
        positiveButtonText = state.positiveButtonText(context)
        // The listener is notified from inside rendering, once each time the step changes to
        // one of these steps.
        val stepName = state.step.javaClass.name
        if (stepName == handledStepName) return
        handledStepName = stepName
        when (val step = state.step) {
            is LogonStep.ShowingActivateTokenDialog -> {
                actionListener?.onActivateTokenRequested(this@LogonInfoDialog)
            }

            is LogonStep.Finished -> {
                // Hand over the credentials only when at least one of them was entered
                if (step.username.isNotEmpty() || step.password.isNotEmpty()) {
                    actionListener?.onCredentialsSubmitted(
                        dialog = this@LogonInfoDialog,
                        username = step.username,
                        password = step.password,
                        savePassword = step.needSavePassword
                    )
                } else {
                    actionListener?.onLogonFinished(this@LogonInfoDialog)
                }
            }

            else -> {
                // no-op
            }
        }
    }

    /**
     * Each effect is run once as it arrives; none of them is saved in the state, so an effect that
     * comes while the dialog is not resumed waits for the collection to start again.
     */
    private fun handleEffect(effect: UiEffect) {
        when (effect) {
            is UiEffect.ShowSoftwareKeyboardForUsername -> {
                focusAndShowKeyboard(binding.viewDialogUsername)
            }

            is UiEffect.ShowSoftwareKeyboardForPassword -> {
                focusAndShowKeyboard(binding.viewDialogPassword)
            }

            is UiEffect.ShowMfaButtonsPopup -> {
                showActionMenu()
            }

            is UiEffect.ShowInformation -> UserMessageUtils(requireContext())
                .showMessage(effect.text)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is sent on every view creation, including after recreation, so the view model is
        // told each time a fresh view is shown.
        viewModel.emitEvent(LogonInfoViewModel.UiEvent.DialogShown)
    }

    /**
     * Cancelling is reported as the same event as the negative button, so the view model handles
     * both in the same way.
     */
    override fun cancel() {
        Logger.e(TAG, "cancel")
        viewModel.emitEvent(LogonInfoViewModel.UiEvent.NegativeButtonClicked)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_HANDLED_STEP, handledStepName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is restored in onCreate, before the state collection starts at STARTED, so a
        // recreated dialog does not notify the listener again for a step it already handled.
        handledStepName = savedInstanceState?.getString(KEY_HANDLED_STEP)
        setStyle(
            DialogFragment.STYLE_NO_TITLE,
            R.style.PrlTheme_RasFixedWidthAutoKeyboardDialog
        )
    }

    /**
     * All listeners below feed the view model rather than changing views directly; the views
     * change only when the resulting state comes back through renderState.
     */
    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        title = getString(R.string.logon_dialog_title)
        binding = LogonInfoDialogViewBinding.inflate(inflater, container, false)
        // afterTextChanged sends the whole current text as a new value on every edit, not just the
        // change.
        binding.viewDialogUsername.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.emitEvent(LogonInfoViewModel.UiEvent.UsernameEntered(s.toString()))
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // ignore
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // ignore
            }
        })
        binding.viewDialogPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.emitEvent(LogonInfoViewModel.UiEvent.PasswordEntered(s.toString()))
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // ignore
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // ignore
            }
        })
        binding.savePasswordCheckbox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.emitEvent(LogonInfoViewModel.UiEvent.SavePasswordCheckboxClicked(isChecked))
        }
        // Action buttons are laid out three to a row.
        binding.actionButtonsRecycler.layoutManager = GridLayoutManager(context, SPAN_COUNT)
        binding.menuButton.setOnClickListener {
            viewModel.emitEvent(LogonInfoViewModel.UiEvent.SelectAuthMethodButtonClicked)
        }
        // The spinner shows the methods in rasAuthMethodsList order, so the position sent in
        // AuthMethodChanged is an index into that list.
        binding.authMethodSpinner.adapter = AuthMethodAdapter(
            activity = requireActivity(),
            objects = logonInfo.rasAuthMethodsList
        )
        binding.authMethodSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                viewModel.emitEvent(LogonInfoViewModel.UiEvent.AuthMethodChanged(position))
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
                // ignore
            }
        }
        // The keyboard's done action on the password field acts like pressing the positive button.
        binding.viewDialogPassword.setOnDoneActionListener { onPositiveButtonClick() }
        // Dismissing the dialog in any way also sends the negative-button event.
        setOnDismissListener {
            viewModel.emitEvent(LogonInfoViewModel.UiEvent.NegativeButtonClicked)
        }
        return binding.root
    }

    override fun onNegativeButtonClick() {
        Logger.e(TAG, "onNegativeButtonClick")
        viewModel.emitEvent(LogonInfoViewModel.UiEvent.NegativeButtonClicked)
    }

    override fun onPositiveButtonClick() {
        Logger.e(TAG, "onPositiveButtonClick")
        viewModel.emitEvent(LogonInfoViewModel.UiEvent.PositiveButtonClicked)
    }

    private fun focusAndShowKeyboard(view: View) {
        view.requestFocus()
        showSoftKeyboard(view)
    }

    /**
     * The cast expects renderState to have already installed an ActionButtonsAdapter, since the
     * menu is built from that adapter's buttons.
     */
    private fun showActionMenu() {
        val contextThemeWrapper = ContextThemeWrapper(requireContext(), R.style.PrlTheme_Light)
        val popup = PopupMenu(contextThemeWrapper, binding.menuButton).apply {
            setForceShowIcon(true)
        }
        val adapter = binding.actionButtonsRecycler.adapter as ActionButtonsAdapter
        adapter.populateMenu(popup.menu)
        popup.setOnMenuItemClickListener(::onMenuItemSelected)
        popup.show()
    }

    /**
     * The menu item id is the button's index, set in populateMenu, so this reports the same index
     * as tapping the button in the grid.
     */
    private fun onMenuItemSelected(item: MenuItem): Boolean {
        actionListener?.onActionButtonClicked(this, item.itemId)
        return true
    }

    /**
     * Each grid cell is a plain TextView with the button's icon drawn above its title, and clicks
     * report the button's position in the list.
     */
    private inner class ActionButtonsAdapter(val buttons: List<ActionButton>) :
        RecyclerView.Adapter<ActionButtonsAdapter.ActionButtonViewHolder>() {
        /**
         * Lazy because requireContext can only be called once the adapter is used with an attached
         * fragment, not while it is being built.
         */
        private val iconTint by lazy { ContextCompat.getColor(requireContext(), redColor) }
        private val iconMap = mapOf(
            ActionButton.ImageId.Custom to R.drawable.ic_mfa_custom,
            ActionButton.ImageId.Push to R.drawable.ic_mfa_push,
            ActionButton.ImageId.SMS to R.drawable.ic_mfa_sms,
            ActionButton.ImageId.Chat to R.drawable.ic_mfa_chat,
            ActionButton.ImageId.Email to R.drawable.ic_mfa_mail,
            ActionButton.ImageId.Phone to R.drawable.ic_mfa_phone
        )

        override fun getItemCount(): Int {
            return buttons.size
        }

        /**
         * Item ids and order both equal the list index, so the popup shows the buttons in list
         * order and onMenuItemSelected can pass the id on as the index.
         */
        fun populateMenu(menu: Menu) {
            val icColor = requireContext().getColor(R.color.red_logo)
            buttons.forEachIndexed { index, button ->
                val item = menu.add(Menu.NONE, index, index, button.title)
                item.icon = getIconDrawable(button.imageId)
                // The span covers the whole title, from 0 to its length, so the entire label is
                // drawn in the logo colour.
                item.title = SpannableString(item.title).also {
                    it.setSpan(ForegroundColorSpan(icColor), 0, it.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }

        /**
         * An image id with no entry in iconMap falls back to ic_cross, and SRC_IN blending
         * repaints the icon's visible pixels in iconTint while keeping its shape.
         */
        fun getIconDrawable(imageId: ActionButton.ImageId): Drawable {
            val resId = iconMap[imageId] ?: R.drawable.ic_cross
            // The !! makes this throw if the resource cannot be loaded, rather than return a
            // button with no icon.
            val drawable = ContextCompat.getDrawable(requireContext(), resId)!!
            drawable.colorFilter =
                BlendModeColorFilterCompat.createBlendModeColorFilterCompat(iconTint, BlendModeCompat.SRC_IN)
            return drawable
        }

        override fun onBindViewHolder(holder: ActionButtonViewHolder, position: Int) {
            holder.bind(position)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionButtonViewHolder {
            val textView = TextView(requireContext())
            textView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            textView.setTextColor(iconTint)
            textView.gravity = Gravity.CENTER_HORIZONTAL
            return ActionButtonViewHolder(textView)
        }

        /**
         * Views are recycled, so bind sets every property again, including the click listener, so
         * that nothing is left over from an earlier position.
         */
        inner class ActionButtonViewHolder(private val buttonView: TextView) : RecyclerView.ViewHolder(buttonView) {
            fun bind(position: Int) {
                val button = buttons[position]
                val drawable = getIconDrawable(button.imageId)
                // setCompoundDrawables draws a drawable using its bounds, so without setting them
                // to the intrinsic size here the icon would not appear.
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                buttonView.setCompoundDrawables(null, drawable, null, null)
                // The width is set to match the parent so each cell fills its grid column and the
                // centred title sits under the icon.
                buttonView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                buttonView.text = button.title
                buttonView.hint = button.description
                buttonView.setOnClickListener { onButtonClick(position, it) }
            }

            private fun onButtonClick(position: Int, view: View) {
                actionListener?.onActionButtonClicked(this@LogonInfoDialog, position)
            }
        }
    }

    /**
     * The same row layout is used for the closed spinner and for its drop-down list, and each row
     * shows only the method's name.
     */
    class AuthMethodAdapter(private val activity: Activity, objects: List<RasAuthMethod>) :
        ArrayAdapter<RasAuthMethod>(activity, android.R.layout.simple_spinner_item, objects) {

        private fun getSpinnerView(position: Int, convertView: View?, parent: ViewGroup): View {
            // A recycled convertView is reused when there is one; otherwise a new row is inflated
            // without attaching it, so the spinner can add it itself.
            val row = convertView ?: activity.layoutInflater.inflate(
                R.layout.view_auth_method_row,
                parent,
                false
            )
            // requireViewById throws if the row has no view_text_id, and the TextView itself is
            // returned as the row.
            val text = row.requireViewById<TextView>(R.id.view_text_id)
            text.text = getItem(position)?.name
            return text
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            return getSpinnerView(position, convertView, parent)
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return getSpinnerView(position, convertView, parent)
        }
    }

    companion object {
        private val redColor = R.color.red
        private const val SPAN_COUNT = 3
        private const val KEY_LOGON_INFO = "LogonInfoDialog.KEY_LOGON_INFO"
        private const val KEY_HANDLED_STEP = "LogonInfoDialog.KEY_HANDLED_STEP"
        private const val TAG = "LogonInfoDialog"

        /**
         * The proto is wrapped in ParcelableProtobuffer so it can go into the arguments bundle,
         * where the logonInfo delegate reads it back under the same key.
         */
        fun create(rasLogonInfo: RasLogonInfo): LogonInfoDialog {
            return LogonInfoDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_LOGON_INFO, ParcelableProtobuffer(rasLogonInfo))
                }
            }
        }
    }
}

/** The label of the password field: what the current way of logging on asks for. */
private fun LogonState.passwordHint(context: Context): String = context.getString(
    when (currentAuthMethod.type) {
        // Only these two method types get their own label; every other type, or none, is labelled
        // as a normal password.
        RasAuthMethod.Type.OneTimePassword -> R.string.logon_one_time_password
        RasAuthMethod.Type.ChallengeResponse -> R.string.logon_response
        else -> R.string.logon_password
    }
)

/**
 * The state is not used here, so the positive button reads the same on every step.
 */
private fun LogonState.positiveButtonText(context: Context): String = context.getString(R.string.dialog_login)
