package com.seltevio.ras.utils

import com.seltevio.access.Keep
import java.io.IOException
import unnamed.Logger
import unnamed.m22
import unnamed.uq8

@Keep
object DnsRecordHelper {

    @Keep
    @JvmStatic
    @Throws(IOException::class)
    fun readTxtRecord(domain: String): String? {
        val response = m22.f.c(domain, uq8::class.java)
        // A failed lookup is logged with its response code and yields null rather than an
        // exception.
        if (!response.f()) {
            Logger.error("DnsRecordHelper", "Can't resolve $domain, responseCode = ${response.c()}")
            return null
        }
        val records = response.a()
        // Only the first record is used; no records gives null.
        val record = records.firstOrNull()
        return record?.l()
    }
}
