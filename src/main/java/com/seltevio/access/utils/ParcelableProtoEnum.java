/*
 * Wraps a protobuf enum constant so it can travel in a Parcel as its class name followed by its
 * number. Reading reverses this: the class name comes first, and the constant is then looked up
 * reflectively by number through that class's static valueOf(int). A null value is written as a
 * null class name with no number and reads back as null. A failed lookup is logged and also yields
 * null.
 */
package com.seltevio.access.utils;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.protobuf.ProtocolMessageEnum;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Objects;

import unnamed.Logger;

public class ParcelableProtoEnum<T extends ProtocolMessageEnum> implements Parcelable {
    /**
     * Android rebuilds instances through this static field; it uses the raw type because the
     * element type is recovered from the stored class name.
     */
    public static final Parcelable.Creator<ParcelableProtoEnum> CREATOR = new Parcelable.Creator<ParcelableProtoEnum>() {
        @Override
        public ParcelableProtoEnum createFromParcel(Parcel in) {
            return new ParcelableProtoEnum(in);
        }

        @Override
        public ParcelableProtoEnum[] newArray(int size) {
            return new ParcelableProtoEnum[size];
        }
    };
    public final String enumClassName;

    public final T value;

    public ParcelableProtoEnum(T value) {
        this.value = value;
        // The runtime class name is stored because T is erased and the reader needs a concrete
        // class.
        enumClassName = value == null ? null : value.getClass().getName();
    }

    public ParcelableProtoEnum(Parcel in) {
        enumClassName = in.readString();

        // An empty or null name means no value, matching writeToParcel, which then writes nothing
        // more.
        if (TextUtils.isEmpty(enumClassName)) {
            value = null;
            return;
        }

        int number = in.readInt();
        value = fromNumber(number);
    }

    // Resolves the constant through the enum's static valueOf(int)
    public final T fromNumber(int number) {
        T result = null;

        try {
            Class<?> enumClass = Class.forName(enumClassName);
            Method valuesMethod = enumClass.getMethod("valueOf", int.class);
            // The receiver is null because valueOf is static. The unchecked cast is not checked at
            // runtime, and an unknown number yields whatever valueOf returns.
            result = (T) valuesMethod.invoke(null, number);
        } catch (ClassNotFoundException e) {
            Logger.error(ParcelableProtoEnum.class.getSimpleName(), " ClassNotFoundException ", e);
        } catch (InvocationTargetException e) {
            Logger.error(ParcelableProtoEnum.class.getSimpleName(), " InvocationTargetException ", e);
        } catch (IllegalAccessException e) {
            Logger.error(ParcelableProtoEnum.class.getSimpleName(), " IllegalAccessException ", e);
        } catch (NoSuchMethodException e) {
            Logger.error(ParcelableProtoEnum.class.getSimpleName(), " NoSuchMethodException ", e);
        }

        return result;
    }

    public T getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ParcelableProtoEnum<?> that = (ParcelableProtoEnum<?>) o;
        return Objects.equals(value, that.value) &&
                Objects.equals(enumClassName, that.enumClassName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(value, enumClassName);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(enumClassName);
        if (TextUtils.isEmpty(enumClassName))
            return;
        // Written after the name; the Parcel constructor reads these in the same order.
        dest.writeInt(value.getNumber());
    }
}
