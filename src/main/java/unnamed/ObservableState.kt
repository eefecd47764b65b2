package unnamed

import kotlin.properties.Delegates

open class ObservableState<T : Any>(initialData: T) : SettingsStore<T> {

    // Every change of data is pushed to the stream
    override var data: T by Delegates.observable(initialData) { _, _, _ ->
        flow.publish(data)
    }

    private val flow: DataStream<T> = FlowFactory.create(true) {
        data
    }

    /**
     * Returns the same stream instance on every call.
     */
    override fun getFlow() = flow
}
