/*
 * Decides whether a password-expiry reminder and its remind-later button should show for one
 * connection, and builds the message text. The model follows the connection from the connection
 * manager while its own lifecycle is at least CREATED. It recomputes on each new connection and
 * whenever one of the three allow/force flags changes. start() moves the lifecycle to CREATED,
 * which begins collection, and stop() destroys it. Choosing remind-later writes a new next-show
 * time back through the connection manager.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.lifecycleScope
import com.seltevio.ras.entities.Connection
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlin.properties.Delegates
import kotlin.time.Duration.Companion.hours

class PasswordExpirationModel(
    private val context: Context,
    private val connectionManager: ConnectionManager,
    private val connectionId: String,
    private val deviceTimeProvider: DeviceTimeProvider = SystemDeviceTimeProvider()
) : ObservableSignal(),
    LifecycleOwner {

    var allowShowReminder by Delegates.observable(true) { _, _, _ -> updateExpirationState() }

    var allowShowPostponeButton by Delegates.observable(true) { _, _, _ -> updateExpirationState() }

    var forceShowIfPostponed by Delegates.observable(false) { _, _, _ -> updateExpirationState() }

    val mutex: MutableStateLike = createMutableState()

    var isReminderVisible by observableProperty(false)

    var isRemindLaterVisible by observableProperty(false)

    var message by observableProperty("")

    /**
     * Holds a default Connection until the first observed value arrives, so start() computes from
     * whatever is held at that moment.
     */
    private var connection: Connection = Connection()

    private val lifecycleRegistry = LifecycleRegistry(this)
    override val lifecycle: Lifecycle = lifecycleRegistry

    init {
        launchAndRepeatOnLifecycle(Lifecycle.State.CREATED) {
            connectionManager
                .observeConnection(connectionId)
                .collect { connection -> 
                    this@PasswordExpirationModel.connection = connection
                    updateExpirationState()
                }
        }
    }

    fun start() {
        lifecycleRegistry.currentState = Lifecycle.State.CREATED

        updateExpirationState()
    }

    fun stop() {
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }

    private fun updateExpirationState() {
        val expiry = connection.passwordExpiry
        // A -1 in either date means there is no expiry data. Only visibility is cleared here; the
        // message and the remind-later flag keep their old values.
        if (expiry.expiryDateMs == -1L || expiry.reminderDateMs == -1L) {
            // hide reminder
            isReminderVisible = false
            
            return
        }
        val currentDeviceTime = deviceTimeProvider.currentTime()
        // The reminder counts as postponed while the stored next-show time is still ahead of now;
        // forceShowIfPostponed overrides that.
        val postponed = expiry.nextShowDateMs > currentDeviceTime
        isReminderVisible = allowShowReminder &&
                (!postponed || forceShowIfPostponed) &&
                expiry.reminderDateMs <= currentDeviceTime // remind time
        // The difference is clamped at zero, so an expiry that has already passed reads as today.
        // DAYS.convert truncates: 47 hours left gives 1 day, which shows the tomorrow message.
        val diff = max(expiry.expiryDateMs - currentDeviceTime, 0L)
        val days = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS)
        message = when (days) {
            0L -> context.getString(R.string.password_expiration_message_today)
            1L -> context.getString(R.string.password_expiration_message_tomorrow)
            else -> context.getString(R.string.password_expiration_message_in_days, days)
        }
        // With minDaysToPostpone 3, five days left shows the button and two days left hides it.
        isRemindLaterVisible = allowShowPostponeButton && days >= expiry.minDaysToPostpone
    }


    fun onRemindLaterClick() {
        lifecycleScope.launch {
            // A postpone interval of 24 hours puts the next show time 86,400,000 ms past now.
            val postponeDuration = connection.passwordExpiry.postponeIntervalHours.hours
            val nextReminderTime = deviceTimeProvider.currentTime() +
                    postponeDuration.inWholeMilliseconds
            val updatedConnection = connection.copy(
                passwordExpiry = connection.passwordExpiry.copy(
                    nextShowDateMs = nextReminderTime
                )
            )
            connectionManager.updateConnection(updatedConnection)
        }
    }

    fun unlock() {
        mutex.release()
    }

}
