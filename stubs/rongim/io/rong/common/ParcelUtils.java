package io.rong.common;

import android.os.Parcel;

/**
 * Stand-in for Rong IM's ParcelUtils: writes and reads nullable strings to and from a Parcel.
 */
public class ParcelUtils {
    public static void writeToParcel(Parcel out, String value) {
        out.writeString(value);
    }

    public static String readFromParcel(Parcel in) {
        return in.readString();
    }
}
