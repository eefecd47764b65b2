/*
 * Wraps a protobuf message so it can travel in a Parcel as its class name followed by its
 * serialized bytes. Reading takes the class name, then a length, then the bytes, and parses them
 * reflectively through the class's static parseFrom(byte[], ExtensionRegistryLite) using a shared
 * extension registry. A null message is written as a null class name alone and reads back as null.
 * A failed parse is logged and leaves the message null.
 */
package com.seltevio.access.utils;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Objects;

import unnamed.Logger;
import unnamed.ProtoExtensions;

public class ParcelableProtobuffer<T extends AbstractMessage> implements Parcelable {
    public static final Parcelable.Creator<ParcelableProtobuffer> CREATOR = new Parcelable.Creator<ParcelableProtobuffer>() {
        @Override
        public ParcelableProtobuffer createFromParcel(Parcel in) {
            return new ParcelableProtobuffer(in);
        }

        @Override
        public ParcelableProtobuffer[] newArray(int size) {
            return new ParcelableProtobuffer[size];
        }
    };
    public final String messageClassName;

    public final T message;
    /**
     * Field initializers run before the constructor body, so the registry is already set when the
     * Parcel constructor calls parseMessage. Passing it lets parseFrom recognize registered
     * extensions.
     */
    public final ExtensionRegistry extensionRegistry = ProtoExtensions.getRegistry();

    public ParcelableProtobuffer(T message) {
        this.message = message;
        messageClassName = message == null ? null : message.getClass().getName();
    }

    public ParcelableProtobuffer(Parcel in) {
        messageClassName = in.readString();

        if (TextUtils.isEmpty(messageClassName)) {
            message = null;
            return;
        }

        // The first int sizes the buffer. readByteArray then reads its own length prefix, which
        // must equal the buffer length.
        byte[] bytes = new byte[in.readInt()];
        in.readByteArray(bytes);

        message = parseMessage(bytes);
    }

    // Parses the bytes through the message class's static parseFrom(byte[], ExtensionRegistryLite)
    public final T parseMessage(byte[] bytes) {
        T result = null;

        try {
            Class<?> messageClass = Class.forName(messageClassName);
            Method compose = messageClass.getMethod("parseFrom", byte[].class, ExtensionRegistryLite.class);
            // Invoked with a null receiver because parseFrom is static; the cast to T is
            // unchecked.
            result = (T) compose.invoke(null, bytes, extensionRegistry);
        } catch (ClassNotFoundException e) {
            Logger.error(ParcelableProtobuffer.class.getSimpleName(), " ClassNotFoundException ", e);
        } catch (InvocationTargetException e) {
            Logger.error(ParcelableProtobuffer.class.getSimpleName(), " InvocationTargetException ", e);
        } catch (IllegalAccessException e) {
            Logger.error(ParcelableProtobuffer.class.getSimpleName(), " IllegalAccessException ", e);
        } catch (NoSuchMethodException e) {
            Logger.error(ParcelableProtobuffer.class.getSimpleName(), " NoSuchMethodException ", e);
        }

        return result;
    }

    public T getMessage() {
        return message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ParcelableProtobuffer<?> that = (ParcelableProtobuffer<?>) o;
        // Protobuf message equality compares field values, so two separately parsed copies of the
        // same data are equal.
        return Objects.equals(message, that.message) &&
                Objects.equals(messageClassName, that.messageClassName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(message, messageClassName);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(messageClassName);
        if (TextUtils.isEmpty(messageClassName))
            return;
        // For a 3-byte message the Parcel holds the name, then 3 from writeInt, then
        // writeByteArray's own length 3 and the bytes; the reader consumes them in that order.
        byte[] bytes = message.toByteArray();
        dest.writeInt(bytes.length);
        dest.writeByteArray(bytes);
    }
}
