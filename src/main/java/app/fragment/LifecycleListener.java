/*
 * The callbacks that LifecycleDelegate forwards fragment lifecycle calls to once a listener
 * exists. The create-stage calls may arrive later than the host made them, delivered through
 * queued LifecycleAction objects.
 */
package app.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.annotation.Keep;

@Keep
public interface LifecycleListener {
    @Keep
    void onCreate(@Nullable Bundle args);

    /**
     * The returned view is put into the delegate's FrameLayout after that frame's previous
     * children are removed.
     */
    @Keep
    @NonNull
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle args);

    @Keep
    void onDestroy();

    @Keep
    void onDestroyView();

    @Keep
    void onInflate(@NonNull Activity activity, @NonNull Bundle attrs, @Nullable Bundle savedInstanceState);

    @Keep
    void onLowMemory();

    @Keep
    void onPause();

    @Keep
    void onResume();

    @Keep
    void onSaveInstanceState(@NonNull Bundle outState);

    @Keep
    void onStart();

    @Keep
    void onStop();
}
