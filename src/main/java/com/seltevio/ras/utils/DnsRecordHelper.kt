package com.seltevio.ras.utils

import com.seltevio.access.Keep
import java.io.IOException
import java.net.InetAddress
import org.minidns.dnsmessage.DnsMessage
import org.minidns.hla.ResolverApi
import org.minidns.record.TXT
import org.minidns.source.NetworkDataSource
import unnamed.Logger

@Keep
object DnsRecordHelper {

    /**
     * System property "host:port": when set, every query goes to that DNS server (runs and tests
     * point it at their own server on loopback).
     */
    const val DNS_SERVER_PROPERTY = "seltevio.dns.server"

    init {
        System.getProperty(DNS_SERVER_PROPERTY)?.let { server ->
            val host = InetAddress.getByName(server.substringBeforeLast(':'))
            val port = server.substringAfterLast(':').toInt()
            ResolverApi.INSTANCE.client.dataSource = object : NetworkDataSource() {
                override fun query(message: DnsMessage, address: InetAddress, p: Int) = super.query(message, host, port)
            }
        }
    }

    @Keep
    @JvmStatic
    @Throws(IOException::class)
    fun readTxtRecord(domain: String): String? {
        val response = ResolverApi.INSTANCE.resolve(domain, TXT::class.java)
        // A failed lookup is logged with its response code and yields null rather than an
        // exception.
        if (!response.wasSuccessful()) {
            Logger.error("DnsRecordHelper", "Can't resolve $domain, responseCode = ${response.responseCode}")
            return null
        }
        val records = response.answers
        // Only the first record is used; no records gives null.
        val record = records.firstOrNull()
        return record?.text
    }
}
