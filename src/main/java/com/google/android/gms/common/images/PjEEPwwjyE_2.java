/*
 * Rebuilds a WebImage from a parcel written as numbered fields. validateHeader gives the end
 * offset, and the loop reads each field header and dispatches on its id: 1 is the version code, 2
 * the Uri, 3 the width and 4 the height. ensureAtEnd then checks the final position. Fields that
 * never appear keep their defaults of null or 0.
 */
package com.google.android.gms.common.images;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import parceling.ParcelReader;

public final class PjEEPwwjyE_2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        Uri uri = null;
        int width = 0;
        int height = 0;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId == 1) {
                versionCode = ParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                uri = ParcelReader.readParcelable(parcel, header, Uri.CREATOR);
            } else if (fieldId == 3) {
                width = ParcelReader.readInt(parcel, header);
            } else if (fieldId != 4) {
                ParcelReader.skipField(parcel, header);
            } else {
                height = ParcelReader.readInt(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new WebImage(versionCode, uri, width, height);
    }

    @Override
    public final Object[] newArray(int i) {
        return new WebImage[i];
    }
}
