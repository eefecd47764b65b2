/*
 * Creates a Toast for the held context, shows it immediately and returns it.
 */
package unnamed

import android.content.Context
import android.widget.Toast

class ToastFactory(
    private val context: Context
) : ToastProvider {

    override fun makeToast(
        text: CharSequence,
        duration: Int
    ): Toast = Toast
        .makeText(context, text, duration)
        .also { it.show() }

}
