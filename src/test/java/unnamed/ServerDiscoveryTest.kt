package unnamed

import android.app.Application
import com.seltevio.access.client.RasRemoteClient
import com.seltevio.access.client.RemoteClientCore
import com.seltevio.ras.utils.StandInDns
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A new server by e-mail: the core finds the server from the TXT record of the e-mail's domain
 * (read through DnsRecordHelper from the stand-in DNS server) and the app maps it to settings.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ServerDiscoveryTest {

    private val rcc: RasRemoteClient

    init {
        StandInDns.start()
        listOf("iconv", "avcodec", "avutil", "AndroidRemoteClientCore").forEach(System::loadLibrary)
        val core = RemoteClientCore(RuntimeEnvironment.getApplication())
        val dispatcher = PackageDispatcher(CoreCommunicator.provider(core.endpoints), object : DataChangeHandler {
            override fun onDataChanged(objects: List<com.google.protobuf.AbstractMessage>) {}
            override fun onDataRemoved(objects: List<com.google.protobuf.AbstractMessage>) {}
        })
        rcc = ServiceClient(dispatcher, UrlRouter()).getService(RasRemoteClient::class.java)
    }

    @Test
    fun anEmailAddressFindsItsFarmServer() {
        val settings = rcc.discoverConnectionSettings("carol@other.test").get(10, TimeUnit.SECONDS)
        assertEquals(listOf("farm2", "ras2.farm.test", 8443), listOf(settings.name, settings.address, settings.port))

        assertThrows(ExecutionException::class.java) {
            rcc.discoverConnectionSettings("dave@nowhere.test").get(10, TimeUnit.SECONDS)
        }
    }
}
