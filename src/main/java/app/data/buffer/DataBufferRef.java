/*
 * Wraps one row of a DataHolder and reads that row's columns through the holder, passing the row
 * number together with the index of the window that holds it. The constructor requires a non-null
 * holder and then routes the row through updateRow, which checks the range and caches the window
 * index. Every row-reading getter then forwards the column, row and window index to the holder.
 * Equality and hashing are both built from the row, the window index and the holder.
 */
package app.data.buffer;

import app.common.Checks;
import app.common.CollectionListPresenter;

import android.database.CharArrayBuffer;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.data.DataHolder;

import app.api.PublicApi;

/**
 * Reference to a single row of a {@link DataHolder}.
 */
@PublicApi
public abstract class DataBufferRef {

    /**
     * A reference to the big table.
     */
    @PublicApi
    @NonNull
    public final DataHolder dataHolder;

    /**
     * The row of interest.
     */
    @PublicApi
    public int rowNumber;

    /**
     * Index of the window of the data holder that contains the row.
     */
    public int dataOffset;

    @PublicApi
    public DataBufferRef(@NonNull DataHolder dataHolder, int rowNumber) {
        this.dataHolder = Checks.checkNotNull(dataHolder);
        // Because updateRow is final, subclass code cannot change this range check and window
        // lookup during construction.
        updateRow(rowNumber);
    }

    @Override
    @PublicApi
    public boolean equals(@Nullable Object obj) {
        if (!(obj instanceof DataBufferRef)) {
            return false;
        }
        final DataBufferRef dataBufferRef = (DataBufferRef) obj;
        // The holder is compared by reference, so refs to two distinct holders are unequal even
        // when their rows match.
        return CollectionListPresenter.equal(dataBufferRef.rowNumber, this.rowNumber)
                && CollectionListPresenter.equal(dataBufferRef.dataOffset, this.dataOffset)
                && dataBufferRef.dataHolder == this.dataHolder;
    }

    @Override
    @PublicApi
    public int hashCode() {
        return CollectionListPresenter.hashOf(rowNumber, dataOffset, dataHolder);
    }

    @PublicApi
    public boolean getBoolean(@NonNull String column) {
        return dataHolder.jHEw5(column, rowNumber, dataOffset);
    }

    @PublicApi
    @NonNull
    public byte[] getByteArray(@NonNull String column) {
        return dataHolder.getByteArray(column, rowNumber, dataOffset);
    }

    @PublicApi
    public void copyStringToBuffer(@NonNull String column, @NonNull CharArrayBuffer buffer) {
        dataHolder.copyToBuffer(column, rowNumber, dataOffset, buffer);
    }

    @PublicApi
    public float getFloat(@NonNull String column) {
        return dataHolder.getFloat(column, rowNumber, dataOffset);
    }

    @PublicApi
    public double getDouble(@NonNull String column) {
        return dataHolder.getDouble(column, rowNumber, dataOffset);
    }

    @PublicApi
    public int getInteger(@NonNull String column) {
        return dataHolder.getInteger(column, rowNumber, dataOffset);
    }

    @PublicApi
    public long getLong(@NonNull String column) {
        return dataHolder.getLong(column, rowNumber, dataOffset);
    }

    @PublicApi
    @NonNull
    public String getString(@NonNull String column) {
        return dataHolder.getString(column, rowNumber, dataOffset);
    }

    @PublicApi
    public boolean hasColumn(@NonNull String column) {
        // Asks only whether the column exists, so the row and window index are not involved.
        return dataHolder.hasColumn(column);
    }

    @PublicApi
    public boolean isNull(@NonNull String column) {
        return dataHolder.hasNull(column, rowNumber, dataOffset);
    }

    @PublicApi
    @Nullable
    public Uri getUri(@NonNull String column) {
        String parse = dataHolder.getString(column, rowNumber, dataOffset);
        // A null string from the holder yields a null Uri, and Uri.parse is not called.
        return parse == null ? null : Uri.parse(parse);
    }

    public final void updateRow(int rowNumber) {
        // The row must lie between 0 and count minus 1; with 10 rows, row 10 fails this check.
        Checks.checkState(rowNumber >= 0 && rowNumber < dataHolder.getCount());
        this.rowNumber = rowNumber;
        // The window index has to be refreshed on every row change, or the getters would pass a
        // stale index.
        dataOffset = dataHolder.getWindowIndex(rowNumber);
    }

    @PublicApi
    public boolean isOpen() {
        return !dataHolder.isClosed();
    }

    @PublicApi
    public int getRowNumber() {
        return rowNumber;
    }

}
