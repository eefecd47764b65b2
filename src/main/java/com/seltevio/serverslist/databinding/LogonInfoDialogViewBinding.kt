package com.seltevio.serverslist.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.seltevio.filemanager.R

/** The views of layout/logon_info_dialog_view (LogonInfoDialog). */
class LogonInfoDialogViewBinding private constructor(val root: LinearLayout) {
    val userMessagePrompt: TextView = root.requireViewById(R.id.user_message_prompt)
    val challengeCodeContainer: View = root.requireViewById(R.id.challenge_code_container)
    val challengeCodeText: TextView = root.requireViewById(R.id.challenge_code_text)
    val authMethodSpinner: Spinner = root.requireViewById(R.id.auth_method_spinner)
    val authMethodName: TextView = root.requireViewById(R.id.auth_method_name)
    val viewDialogUsernameContainer: TextView = root.requireViewById(R.id.view_dialog_username_container)
    val viewDialogUsername: EditText = root.requireViewById(R.id.view_dialog_username)
    val viewDialogPasswordContainer: TextView = root.requireViewById(R.id.view_dialog_password_container)
    val viewDialogPassword: EditText = root.requireViewById(R.id.view_dialog_password)
    val savePasswordCheckbox: CheckBox = root.requireViewById(R.id.save_password_checkbox)
    val savePasswordNote: TextView = root.requireViewById(R.id.save_password_note)
    val actionButtonsLabel: TextView = root.requireViewById(R.id.action_buttons_label)
    val menuButton: View = root.requireViewById(R.id.menu_button)
    val actionButtonsRecycler: RecyclerView = root.requireViewById(R.id.action_buttons_recycler)

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            LogonInfoDialogViewBinding(inflater.inflate(R.layout.logon_info_dialog_view, parent, false) as LinearLayout)
                .also { if (attachToParent) parent?.addView(it.root) }
    }
}
