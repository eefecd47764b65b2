package unnamed

/** The audio part of the screen component providers (see DialogComponents). */
interface AudioComponents {
    fun getAudioComponent(): AudioComponentProvider
}

fun interface AudioComponentProvider {
    fun create(): BaseComponent
}
