package com.seltevio.ras.utils

import android.app.Application
import java.io.File
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The e-mail discovery's TXT lookup through MiniDNS, answered by the stand-in DNS server of
 * stubs/dns on loopback.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DnsRecordHelperTest {

    @Test
    fun readsTheFirstTxtRecordAndGivesNullForAnUnknownName() {
        assertEquals("ras1.farm.test:443", DnsRecordHelper.readTxtRecord("_ras.farm.test"))
        assertNull(DnsRecordHelper.readTxtRecord("_ras.unknown.test"))
    }

    companion object {
        private var dns: Process? = null

        @BeforeClass
        @JvmStatic
        fun startDns() {
            val root = generateSequence(File(System.getProperty("user.dir")).absoluteFile) { it.parentFile }
                .first { File(it, "stubs/dns/dns-standin.py").exists() }
            val process = ProcessBuilder("python3", "stubs/dns/dns-standin.py", "stubs/dns/records.txt", "0")
                .directory(root).start()
            dns = process
            val port = process.inputStream.bufferedReader().readLine().substringAfterLast(':')
            System.setProperty(DnsRecordHelper.DNS_SERVER_PROPERTY, "127.0.0.1:$port")
        }

        @AfterClass
        @JvmStatic
        fun stopDns() {
            dns?.destroy()
        }
    }
}
