package unnamed

/** Holds a settings message that can be replaced (for example by the one a saved state carries). */
interface ProtoHolder<T> : SettingsStore<T> {
    override var data: T

    fun set(value: T)
}
