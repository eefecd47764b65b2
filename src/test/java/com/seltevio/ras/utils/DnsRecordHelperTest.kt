package com.seltevio.ras.utils

import android.app.Application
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
        @BeforeClass
        @JvmStatic
        fun startDns() = StandInDns.start()
    }
}
