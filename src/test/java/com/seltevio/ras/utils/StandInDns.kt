package com.seltevio.ras.utils

import java.io.File

/**
 * Starts the stand-in DNS server of stubs/dns once per test JVM, on a free loopback port, and
 * points DnsRecordHelper at it; the server stops when the JVM exits.
 */
object StandInDns {
    fun start() {
        if (System.getProperty(DnsRecordHelper.DNS_SERVER_PROPERTY) != null) return
        val root = generateSequence(File(System.getProperty("user.dir")).absoluteFile) { it.parentFile }
            .first { File(it, "stubs/dns/dns-standin.py").exists() }
        val process = ProcessBuilder("python3", "stubs/dns/dns-standin.py", "stubs/dns/records.txt", "0")
            .directory(root).start()
        Runtime.getRuntime().addShutdownHook(Thread { process.destroy() })
        val port = process.inputStream.bufferedReader().readLine().substringAfterLast(':')
        System.setProperty(DnsRecordHelper.DNS_SERVER_PROPERTY, "127.0.0.1:$port")
    }
}
