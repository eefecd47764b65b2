package unnamed

import android.app.Application
import com.seltevio.ras.entities.Connection
import com.seltevio.ras.entities.ConnectionSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The session screen's password reminder (PasswordExpirationModel): when it shows, its message, and "remind me later". */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PasswordReminderRulesTest {
    private val day = 24 * 3600 * 1000L
    private val now = 100 * day
    private val updated = mutableListOf<Connection>()
    private val connection = MutableStateFlow(Connection(ConnectionSettings(serverId = "s1"),
        passwordExpiry = Connection.PasswordExpiry(expiryDateMs = now + 3 * day + 1000, reminderDateMs = now - day,
            nextShowDateMs = 0, minDaysToPostpone = 2, postponeIntervalHours = 24)))

    private val connections = object : ConnectionManager {
        override val addedConnections: Flow<Connection> get() = connection
        override val removedConnections: Flow<Connection> get() = connection
        override suspend fun connect(connection: Connection) {}
        override suspend fun disconnect(connection: Connection) {}
        override suspend fun getConnectionInfo(infoUrl: InfoUrl): ResultPair<Connection, String> = error("unused")
        override suspend fun getConnections(): Set<Connection> = setOf(connection.value)
        override suspend fun getConnectionFlow(connectionId: String): Flow<Connection> = connection
        override suspend fun updateConnection(connection: Connection) { updated += connection }
    }

    @Test
    fun reminderShowsFromItsDateUnlessPostponedOrHiddenAndRemindLaterPostponesIt() {
        val model = PasswordExpirationModel(RuntimeEnvironment.getApplication(), connections, "s1") { now }
        model.start()
        idleUntil { model.isReminderVisible }
        assertEquals("Your password expires in 3 days.", model.message)
        assertTrue(model.isRemindLaterVisible)

        // The soft keyboard up hides it; a postponed reminder shows only where it is forced (the dashboard).
        model.allowShowReminder = false
        assertFalse(model.isReminderVisible)
        model.allowShowReminder = true
        connection.value = connection.value.copy(passwordExpiry = connection.value.passwordExpiry.copy(nextShowDateMs = now + day))
        idleUntil { !model.isReminderVisible }
        model.forceShowIfPostponed = true
        assertTrue(model.isReminderVisible)
        model.allowShowPostponeButton = false
        assertFalse(model.isRemindLaterVisible)

        model.onRemindLaterClick()
        idleUntil { updated.isNotEmpty() }
        assertEquals(now + day, updated.single().passwordExpiry.nextShowDateMs)
        model.stop()
    }
}
