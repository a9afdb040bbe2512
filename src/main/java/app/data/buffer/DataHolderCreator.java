/*
 * Rebuilds a DataHolder from a parcel that holds numbered fields. validateObjectHeader supplies
 * the end position that bounds the read loop. Each field is stored by its id in any order, the
 * holder is built from the collected values, and one further holder method runs before the holder
 * is returned.
 */
package app.data.buffer;

import android.database.CursorWindow;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;

import app.safeparcel.ParcelReader;

public final class DataHolderCreator
        implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel in) {
        int end = ParcelReader.validateObjectHeader(in);
        String[] columns = null;
        CursorWindow[] windows = null;
        Bundle metadata = null;
        int statusCode = 0;
        // Fields that never appear keep these values: null arrays and bundle, and zero for both
        // codes.
        int versionCode = 0;

        // Reads one header per field until the parcel position reaches end; ids other than 1 to 4
        // and 1000 go to skipUnknownField.
        while (in.dataPosition() < end) {
            int header = ParcelReader.readHeader(in);

            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    columns = ParcelReader.createStringArray(in, header);
                    break;
                case 2:
                    windows = ParcelReader.createTypedArray(in, header, CursorWindow.CREATOR);
                    break;
                case 3:
                    statusCode = ParcelReader.readInt(in, header);
                    break;
                case 4:
                    metadata = ParcelReader.createBundle(in, header);
                    break;
                case 1000:
                    versionCode = ParcelReader.readInt(in, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(in, header);
                    break;
            }
        }

        // Runs only after the loop has stopped at or past end.
        ParcelReader.ensureAtEnd(in, end);

        DataHolder dataHolder = new DataHolder(versionCode, columns, windows, statusCode, metadata);
        dataHolder.jjHwwy();
        return dataHolder;
    }

    @Override
    public final Object[] newArray(int i) {
        return new DataHolder[i];
    }
}
