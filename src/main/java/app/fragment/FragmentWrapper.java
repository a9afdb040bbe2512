/*
 * Exposes a platform android.app.Fragment through the IFragmentWrapper binder interface, and each
 * method forwards to the wrapped fragment. Results that are platform objects (activity, resources,
 * view) go out wrapped by ObjectWrapper.wrap. Results that are fragments go out through wrap, so
 * they become FragmentWrapper instances in turn. Views coming in for context-menu registration
 * arrive as IObjectWrapper and are unwrapped before use. The only state is the fragment reference.
 */
package app.fragment;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import annotation.Keep;
import common.Preconditions;

/**
 * The NewApi suppression keeps lint from flagging the Fragment calls below against the module's
 * minimum API level.
 */
@Keep
@SuppressLint("NewApi")
public final class FragmentWrapper extends IFragmentWrapper.Stub {
    /**
     * Public and non-final, so it can be reassigned after construction; every method reads it at
     * call time.
     */
    public Fragment fragment;

    public FragmentWrapper(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Maps null to null instead of wrapping it, so getParentFragment and getTargetFragment return
     * null when the fragment has no parent or target.
     */
    @Keep
    @Nullable
    public static FragmentWrapper wrap(@Nullable Fragment fragment) {
        if (fragment != null) {
            return new FragmentWrapper(fragment);
        }
        return null;
    }

    @Override
    public final boolean isResumed() {
        return fragment.isResumed();
    }

    @Override
    @Nullable
    public final IFragmentWrapper getParentFragment() {
        return wrap(fragment.getParentFragment());
    }

    @Override
    public final boolean getUserVisibleHint() {
        return fragment.getUserVisibleHint();
    }

    @Override
    public final boolean isDetached() {
        return fragment.isDetached();
    }

    @Override
    public final boolean isHidden() {
        return fragment.isHidden();
    }

    @Override
    public final boolean isAdded() {
        return fragment.isAdded();
    }

    @Override
    public final void setRetainInstance(boolean retain) {
        fragment.setRetainInstance(retain);
    }

    @Override
    @Nullable
    public final String getTag() {
        return fragment.getTag();
    }

    @Override
    public final boolean getRetainInstance() {
        return fragment.getRetainInstance();
    }

    @Override
    @NonNull
    public final IObjectWrapper getActivity() {
        // The Activity goes out as an opaque IObjectWrapper, the same way getResources and getView
        // return their objects, not as a fragment wrapper.
        return ObjectWrapper.wrap(fragment.getActivity());
    }

    @Override
    @Nullable
    public final Bundle getArguments() {
        return fragment.getArguments();
    }

    @Override
    public final boolean isInLayout() {
        return fragment.isInLayout();
    }

    @Override
    public final void startActivity(@NonNull Intent intent) {
        fragment.startActivity(intent);
    }

    @Override
    @NonNull
    public final IObjectWrapper getResources() {
        return ObjectWrapper.wrap(fragment.getResources());
    }

    @Override
    @NonNull
    public final IObjectWrapper getView() {
        return ObjectWrapper.wrap(fragment.getView());
    }

    @Override
    @Nullable
    public final IFragmentWrapper getTargetFragment() {
        return wrap(fragment.getTargetFragment());
    }

    @Override
    public final boolean isVisible() {
        return fragment.isVisible();
    }

    @Override
    public final void setHasOptionsMenu(boolean hasMenu) {
        fragment.setHasOptionsMenu(hasMenu);
    }

    @Override
    public final void startActivityForResult(@NonNull Intent intent, int requestCode) {
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    public final boolean isRemoving() {
        return fragment.isRemoving();
    }

    @Override
    public final void unregisterForContextMenu(@NonNull IObjectWrapper wrappedView) {
        // The cast throws ClassCastException if the wrapped object is not a View, before the null
        // check below is reached.
        View view = (View) ObjectWrapper.unwrap(wrappedView);
        Fragment fragment = this.fragment;
        Preconditions.checkNotNull(view);
        fragment.unregisterForContextMenu(view);
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        fragment.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public final void setMenuVisibility(boolean menuVisible) {
        fragment.setMenuVisibility(menuVisible);
    }

    @Override
    public final void registerForContextMenu(@NonNull IObjectWrapper wrappedView) {
        View view = (View) ObjectWrapper.unwrap(wrappedView);
        // Copying the field to a local means the fragment that receives the call is the one read
        // here, even if the field is reassigned in between.
        Fragment fragment = this.fragment;
        Preconditions.checkNotNull(view);
        fragment.registerForContextMenu(view);
    }

    @Override
    public final int getTargetRequestCode() {
        return fragment.getTargetRequestCode();
    }

    @Override
    public final int getId() {
        return fragment.getId();
    }
}
