/*
 * Rebuilds a zzs object from a parcel laid out as a header followed by id-tagged fields. It reads
 * until the end offset that the header gives, then hands the four decoded values to the zzs
 * constructor.
 */
package app.playservices;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.zzs;

public final class ServiceInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        final int end = serialization.ParcelReader.validateHeader(parcel);
        String text = null;
        IBinder binder = null;
        boolean flag = false;
        boolean secondFlag = false;
        // Fields may arrive in any order and unknown ids are skipped, so a field that never
        // appears keeps its null or false default from above.
        while (parcel.dataPosition() < end) {
            final int header = serialization.ParcelReader.readHeader(parcel);
            switch (serialization.ParcelReader.getFieldId(header)) {
                case 1 -> text = serialization.ParcelReader.readString(parcel, header);
                case 2 -> binder = serialization.ParcelReader.readBinder(parcel, header);
                case 3 -> flag = serialization.ParcelReader.readBoolean(parcel, header);
                case 4 -> secondFlag = serialization.ParcelReader.readBoolean(parcel, header);
                default -> serialization.ParcelReader.skipField(parcel, header);
            }
        }
        serialization.ParcelReader.ensureAtEnd(parcel, end);
        return new zzs(text, binder, flag, secondFlag);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of zzs with every slot null, for callers that unparcel several of these
        // objects.
        return new zzs[i];
    }
}
