/*
 * Rebuilds a GoogleSignInOptionsExtensionParcelable from a SafeParcel-encoded Parcel. The object
 * header gives the end position, and the loop reads one field header at a time until it gets
 * there. Fields 1 and 2 become ints and field 3 becomes a Bundle; a field that never appears keeps
 * 0 or null.
 */
package signin.parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;

import safeparcel.SafeParcelReader;

public final class SignInOptionsExtensionCreator implements Parcelable.Creator<GoogleSignInOptionsExtensionParcelable> {
    @Override // android.os.Parcelable.Creator
    public final GoogleSignInOptionsExtensionParcelable[] newArray(int i) {
        return new GoogleSignInOptionsExtensionParcelable[i];
    }

    @Override // android.os.Parcelable.Creator
    public final GoogleSignInOptionsExtensionParcelable createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int secondField = 0;
        Bundle bundle = null;
        int firstField = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                firstField = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                secondField = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId != 3) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                bundle = SafeParcelReader.createBundle(parcel, header);
            }
        }
        // Checks that the loop stopped exactly at the end position from the header before the
        // object is built.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new GoogleSignInOptionsExtensionParcelable(firstField, secondField, bundle);
    }
}
