package unnamed

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

/** Tells the user something short: a toast over whatever screen is shown. */
class UserMessageUtils(private val context: Context) {

    fun showMessage(message: String) = Toast.makeText(context, message, Toast.LENGTH_LONG).show()

    fun showMessage(@StringRes messageRes: Int) = showMessage(context.getString(messageRes))

    fun show(@StringRes messageRes: Int) = showMessage(messageRes)

    fun showResource(@StringRes messageRes: Int) = showMessage(messageRes)

    fun showError(message: String) = showMessage(message)

    /** Tells the user a request failed, naming the core's error code. */
    fun showError(errorCode: Int) = showMessage(context.getString(R.string.error_code_message, errorCode))

    fun showToast(@StringRes messageRes: Int) = Toast.makeText(context, messageRes, Toast.LENGTH_SHORT).show()
}
