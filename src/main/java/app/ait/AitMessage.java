/*
 * Holds one decoded entry, a control code plus a URL, as a Parcelable metadata item that
 * AitDecoder builds. writeToParcel writes url and then controlCode, and CREATOR reads them back in
 * that same order.
 */
package app.ait;

import android.os.Parcel;
import android.os.Parcelable;

import u8.m0_2;
import u8.t0_2;

public final class AitMessage implements m9.a_2.b_2 {
    public static final Parcelable.Creator<AitMessage> CREATOR =
            new Parcelable.Creator() {
                @Override
                public final Object createFromParcel(Parcel parcel) {
                    String url = parcel.readString();

                    // Throws NullPointerException if readString returned null, so a parcel without
                    // a url is rejected.
                    url.getClass();

                    int controlCode = parcel.readInt();

                    return new AitMessage(controlCode, url);
                }

                @Override
                public final Object[] newArray(int size) {
                    return new AitMessage[size];
                }
            };

    public final int controlCode;

    public final String url;

    public AitMessage(int controlCode, String url) {
        this.controlCode = controlCode;
        this.url = url;
    }

    /**
     * This method and the next two interface methods return null or do nothing.
     */
    @Override
    public final byte[] j0() {
        return null;
    }

    @Override
    public final m0_2 r() {
        return null;
    }

    @Override
    public final void t(t0_2.a_2 value) {
    }

    @Override
    public final String toString() {
        return "Ait(controlCode=" + this.controlCode + ",url=" + this.url + ")";
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The order must stay in step with createFromParcel: url first, then controlCode.
        parcel.writeString(this.url);
        parcel.writeInt(this.controlCode);
    }
}
