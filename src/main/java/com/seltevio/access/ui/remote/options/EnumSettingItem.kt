/*
 * Wraps a protobuf enum value in ParcelableProtoEnum so that it can travel in a Parcel. Equality,
 * hashing and copying all go through that wrapper, and the value getter unwraps it. Writing nests
 * the wrapper as a Parcelable, and the creator reads it back using this class's class loader.
 */
package com.seltevio.access.ui.remote.options

import android.os.Parcel
import android.os.Parcelable

import com.google.protobuf.ProtocolMessageEnum
import com.seltevio.access.utils.ParcelableProtoEnum

/**
 * enum setting wrapped for parcel.
 *
 * @property proto parcelable wrapper of the protobuf enum value
 */
class EnumSettingItem<T: ProtocolMessageEnum>(
        val proto: ParcelableProtoEnum<T>
) : Parcelable {

    constructor(value: T) : this(ParcelableProtoEnum(value))

    /**
     * Returns a new item holding a fresh wrapper of value and leaves the receiver unchanged.
     */
    fun withValue(value: T) = copy(proto = ParcelableProtoEnum(value))

    /**
     * Throws NullPointerException if the wrapper holds null.
     */
    val value: T get() = proto.value!!

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Two items are equal when their wrappers are equal. The type argument is not compared, since
     * generics are erased at runtime.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EnumSettingItem<*>) return false

        if (proto != other.proto) return false

        return true
    }

    override fun hashCode(): Int {
        return proto.hashCode()
    }

    override fun toString(): String {
        return "EnumSettingItem($value)"
    }

    fun copy(proto: ParcelableProtoEnum<T>): EnumSettingItem<T> {
        return EnumSettingItem(proto)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(proto, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<EnumSettingItem<*>> = EnumSettingItemCreator()
    }

    class EnumSettingItemCreator : Parcelable.Creator<EnumSettingItem<*>> {
        override fun createFromParcel(parcel: Parcel): EnumSettingItem<*> {
            // The type argument cannot be recovered from the parcel, so the result is typed
            // EnumSettingItem<*>. A null parcelable throws here.
            return EnumSettingItem(parcel.readParcelable<ParcelableProtoEnum<ProtocolMessageEnum>>(EnumSettingItem::class.java.classLoader)!!)
        }

        override fun newArray(size: Int): Array<EnumSettingItem<*>?> {
            return kotlin.arrayOfNulls(size)
        }
    }
}
