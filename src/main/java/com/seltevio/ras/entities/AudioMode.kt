package com.seltevio.ras.entities

/**
 * Numbers are the wire numbers of RasServerSettings.AudioMode (Local, Remote, DoNotPlay), so
 * fromNumber reads the stored value directly.
 */
enum class AudioMode(val number: Int) {
    PlayOnClient(0),
    PlayOnServer(1),
    DoNotPlay(2);

    companion object {
        fun fromNumber(number: Int): AudioMode = entries.first { it.number == number }
    }
}
