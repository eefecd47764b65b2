package unnamed

import android.content.ContentResolver
import android.provider.Settings
import kotlin.time.Duration

import java.net.HttpURLConnection
import java.net.URL
import javax.net.ssl.HttpsURLConnection

/**
 * Opens the app's web connections. The system property [HOSTS] ("host=address:port,...", set only
 * by runs and tests) sends a host's requests to a stand-in server; the URLs themselves stay.
 */
class PlatformUtils {
    /** A task that runs the block on the main thread after initialDelay once started, and again after delay on each run(). */
    fun createTimer(initialDelay: Duration, delay: Duration, block: () -> Unit) = DelayedTask(initialDelay, delay, block)

    /** A secure system setting (the platform's certificate blacklists), or null. */
    fun getString(resolver: ContentResolver, name: String): String? = Settings.Secure.getString(resolver, name)

    fun openHttpsConnection(url: String): HttpsURLConnection = openConnection(url) as HttpsURLConnection

    /** A connection of the URL's own protocol (a redirect may lead from https to http). */
    fun openConnection(url: String): HttpURLConnection = URL(redirect(url)).openConnection() as HttpURLConnection

    private fun redirect(url: String): String {
        val target = URL(url)
        val hosts = System.getProperty(HOSTS) ?: return url
        val address = hosts.split(',').map { it.split('=', limit = 2) }
            .firstOrNull { it.size == 2 && it[0] == target.host }?.get(1) ?: return url
        return "${target.protocol}://$address${target.file}"
    }

    companion object {
        const val HOSTS = "seltevio.hosts"
    }
}
