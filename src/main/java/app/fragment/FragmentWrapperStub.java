/*
 * Client-side IFragmentWrapper type built on an IBinder: the constructor hands the binder and a
 * fixed interface descriptor to the superclass, and the class declares every IFragmentWrapper
 * method. No method body here sends anything through the binder. Each one is `throw null`, which
 * in Java raises a NullPointerException, so every call ends with that unchecked exception rather
 * than a result or a RemoteException.
 */
package app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

public final class FragmentWrapperStub extends com.google.android.gms.internal.common.yEwEHPP0_2 implements IFragmentWrapper {
    public FragmentWrapperStub(IBinder iBinder) {
        // The descriptor string is a constant, so every instance identifies as the same interface
        // whatever binder is passed in.
        super(iBinder, "com.google.android.gms.dynamic.IFragmentWrapper");
    }

    @Override
    public final boolean isResumed() throws RemoteException {
        throw null;
    }

    @Override
    public final IFragmentWrapper getParentFragment() throws RemoteException {
        // Unlike FragmentWrapper.getParentFragment, which returns null for a missing parent, this
        // never returns a value at all.
        throw null;
    }

    @Override
    public final boolean getUserVisibleHint() throws RemoteException {
        throw null;
    }

    @Override
    public final boolean isDetached() throws RemoteException {
        throw null;
    }

    @Override
    public final boolean isHidden() throws RemoteException {
        throw null;
    }

    @Override
    public final boolean isAdded() throws RemoteException {
        throw null;
    }

    @Override
    public final void setRetainInstance(boolean retain) throws RemoteException {
        // The void setters throw as well, so the call leaves nothing changed on this object apart
        // from the exception.
        throw null;
    }

    @Override
    public final String getTag() throws RemoteException {
        throw null;
    }

    @Override
    public final boolean getRetainInstance() throws RemoteException {
        throw null;
    }

    @Override
    public final IObjectWrapper getActivity() throws RemoteException {
        throw null;
    }

    @Override
    public final Bundle getArguments() throws RemoteException {
        throw null;
    }

    @Override
    public final boolean isInLayout() throws RemoteException {
        throw null;
    }

    @Override
    public final void startActivity(Intent intent) throws RemoteException {
        throw null;
    }

    @Override
    public final IObjectWrapper getResources() throws RemoteException {
        throw null;
    }

    @Override
    public final IObjectWrapper getView() throws RemoteException {
        throw null;
    }

    @Override
    public final IFragmentWrapper getTargetFragment() throws RemoteException {
        throw null;
    }

    @Override
    public final boolean isVisible() throws RemoteException {
        throw null;
    }

    @Override
    public final void setHasOptionsMenu(boolean hasMenu) throws RemoteException {
        throw null;
    }

    @Override
    public final void startActivityForResult(Intent intent, int requestCode) throws RemoteException {
        // The intent and request code are never read before the exception is raised.
        throw null;
    }

    @Override
    public final boolean isRemoving() throws RemoteException {
        throw null;
    }

    @Override
    public final void unregisterForContextMenu(IObjectWrapper wrappedView) throws RemoteException {
        throw null;
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) throws RemoteException {
        throw null;
    }

    @Override
    public final void setMenuVisibility(boolean menuVisible) throws RemoteException {
        throw null;
    }

    @Override
    public final void registerForContextMenu(IObjectWrapper wrappedView) throws RemoteException {
        throw null;
    }

    @Override
    public final int getTargetRequestCode() throws RemoteException {
        throw null;
    }

    @Override
    public final int getId() throws RemoteException {
        throw null;
    }
}
