package app.data.buffer;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Releasable;

import java.io.Closeable;
import java.util.Iterator;

import com.google.android.gms.common.annotation.KeepForSdk;

/**
 * A basic buffer of data, exposed as an iterable object.
 *
 * @param <T> The type of the structure that this buffer holds.
 */
public interface DataBuffer<T>
        extends Iterable<T>, Releasable, Closeable {

    /**
     * Narrows Closeable.close to throw no IOException, so callers need no try/catch around it.
     */
    @Override
    void close();

    T get(int position);

    int getCount();

    @Deprecated
    boolean isClosed();

    @KeepForSdk
    @Nullable
    Bundle getMetadata();


    @Override
    @NonNull
    Iterator<T> iterator();

    @Override
    void release();

    @NonNull
    Iterator<T> singleRefIterator();


}
