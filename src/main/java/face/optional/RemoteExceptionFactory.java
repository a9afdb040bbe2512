/*
 * Builds RemoteException instances that carry the message only while LogGate reports logging
 * enabled.
 */
package face.optional;

import logging.LogGate;

import android.os.RemoteException;

public final class RemoteExceptionFactory {
    public static RemoteException create(String message) {
        if (LogGate.isEnabled()) {
            return new RemoteException(message);
        } else {
            return new RemoteException();
        }
    }
}
