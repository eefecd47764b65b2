package unnamed

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * The overlay over the remote desktop while it connects, reconnects or disconnects; it shows after
 * its delay, so a short wait shows nothing. Cancel closes the session screen (Listener).
 */
class ConnectingFragment : Fragment() {
    enum class Type { Connecting, Reconnecting, Disconnecting }

    fun interface Listener {
        fun onConnectingCancelled(fragment: ConnectingFragment)
    }

    private val handler = Handler(Looper.getMainLooper())
    private val show = Runnable { view?.visibility = View.VISIBLE }
    private var attempt = 0
    private var maxAttempts = 0

    private val type: Type get() = requireArguments().getSerializable(KEY_TYPE) as Type

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_connecting, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.connecting_cancel)?.setOnClickListener {
            (activity as? Listener)?.onConnectingCancelled(this)
        }
        updateMessage()
        val delay = if (savedInstanceState == null) requireArguments().getLong(KEY_DELAY) else 0L
        if (delay > 0) {
            view.visibility = View.INVISIBLE
            handler.postDelayed(show, delay)
        }
    }

    override fun onDestroyView() {
        handler.removeCallbacks(show)
        super.onDestroyView()
    }

    fun updateReconnectionAttempt(attempt: Int, maxAttempts: Int) {
        this.attempt = attempt
        this.maxAttempts = maxAttempts
        updateMessage()
    }

    private fun updateMessage() {
        val message = view?.findViewById<TextView>(R.id.connecting_message) ?: return
        message.text = messageOf(requireContext())
    }

    private fun messageOf(context: Context): String = when (type) {
        Type.Connecting -> context.getString(R.string.connecting_connecting)
        Type.Disconnecting -> context.getString(R.string.connecting_disconnecting)
        Type.Reconnecting -> if (attempt > 0 && maxAttempts > 0) {
            context.getString(R.string.connecting_reconnecting_attempt, attempt, maxAttempts)
        } else {
            context.getString(R.string.connecting_reconnecting)
        }
    }

    companion object {
        private const val KEY_TYPE = "ConnectingFragment.TYPE"
        private const val KEY_DELAY = "ConnectingFragment.DELAY"

        fun newInstance(type: Type, delay: Long) = ConnectingFragment().apply {
            arguments = bundleOf(KEY_TYPE to type, KEY_DELAY to delay)
        }
    }
}
