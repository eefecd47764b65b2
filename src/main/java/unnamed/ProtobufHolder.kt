package unnamed

import android.os.Parcelable
import com.google.protobuf.AbstractMessage

/** Holds a message that can be saved in a bundle as a Parcelable and set again from it. */
interface ProtobufHolder<T : AbstractMessage> {
    fun set(parcelable: Parcelable)
}
