package unnamed

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Shows the model's password reminder in its view (layout view_password_expiration): the message, "remind me
 * later" and "change password" (which releases the model's mutex: the session screen then changes the password).
 * Follows the model until the owner is destroyed.
 */
class PasswordExpirationController(private val model: PasswordExpirationModel, private val owner: LifecycleOwner) {
    fun bind(view: View) {
        val message = view.findViewById<TextView>(ResIds.view_password_expiration_message)!!
        val remindLater = view.findViewById<View>(ResIds.view_password_expiration_remind_later)!!
        remindLater.setOnClickListener { model.onRemindLaterClick() }
        view.findViewById<View>(ResIds.view_password_expiration_change_password)!!.setOnClickListener { model.unlock() }
        val update = {
            view.visibility = model.isReminderVisible.toVisibilityOrGone()
            message.text = model.message
            remindLater.visibility = model.isRemindLaterVisible.toVisibilityOrGone()
        }
        update()
        model.addObserver(update)
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) model.removeObserver(update)
        })
    }
}
