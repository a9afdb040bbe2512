/*
 * Gives static entry points for checking Play services status and reporting its errors, mostly by
 * delegating to the inherited GooglePlayServicesUtilLight helpers or to the
 * PlayServicesAvailability singleton. The dialog paths converge: getErrorDialog goes through
 * createErrorDialog, while showErrorDialogWithDefaults and showErrorDialogWithListener go through
 * showErrorDialogFragment with no fragment. Both dialog-building routes first check whether the
 * services package may be updating and, if so, replace the incoming error code before any dialog
 * is built. notifyError makes the same check, plus one for the Play Store, to choose between an
 * error notification and an updating notification.
 */
package app.playservices;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class PlayServicesUtil extends com.google.android.gms.common.GooglePlayServicesUtilLight {
    @NonNull
    public static final String PLAY_STORE_PACKAGE = "com.android.vending";

    @Deprecated
    @NonNull
    public static final String GMS_PACKAGE = "com.google.android.gms";

    /**
     * Tag passed to showDialog when showErrorDialogFragment displays a dialog it built for a
     * fragment.
     */
    @NonNull
    public static final String ERROR_DIALOG_TAG = "GooglePlayServicesErrorDialog";

    @Deprecated
    public static final int VERSION_CODE = com.google.android.gms.common.GooglePlayServicesUtilLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;

    @Deprecated
    @sdk.SdkApi
    @NonNull
    public static String getErrorString(int errorCode) {
        return com.google.android.gms.common.GooglePlayServicesUtilLight.getErrorString(errorCode);
    }

    @NonNull
    public static Resources getErrorResources(@NonNull Context context) {
        return com.google.android.gms.common.GooglePlayServicesUtilLight.getRemoteResource(context);
    }

    @Deprecated
    public static boolean showErrorDialogWithDefaults(int errorCode, @NonNull Activity activity, int requestCode) {
        return showErrorDialogWithListener(errorCode, activity, requestCode, null);
    }

    @Deprecated
    @NonNull
    public static PendingIntent getErrorResolutionPendingIntent(int errorCode, @NonNull Context context, int requestCode) {
        return com.google.android.gms.common.GooglePlayServicesUtilLight.getErrorPendingIntent(errorCode, context, requestCode);
    }

    @Deprecated
    public static void notifyError(int errorCode, @NonNull Context context) {
        final PlayServicesAvailability notifier = PlayServicesAvailability.getInstance();
        // An error notification is shown only when neither the services package nor the Play Store
        // may be updating; if either may be, the updating notification is posted instead, so a
        // transient update state is not reported as a failure.
        if (!isPlayServicesPossiblyUpdating(context, errorCode) && !isPlayStorePossiblyUpdating(context, errorCode)) {
            notifier.showErrorNotification(context, errorCode);
        } else {
            notifier.showUpdatingNotification(context);
        }
    }

    @Deprecated
    public static boolean isUserRecoverableError(int errorCode) {
        return com.google.android.gms.common.GooglePlayServicesUtilLight.isUserRecoverableError(errorCode);
    }

    @NonNull
    public static Context getRemoteContext(@NonNull Context context) {
        return com.google.android.gms.common.GooglePlayServicesUtilLight.getRemoteContext(context);
    }

    @Deprecated
    @Nullable
    public static Dialog getErrorDialog(int errorCode, @NonNull Activity activity, int requestCode) {
        // Delegates with no cancel listener, so the update check inside createErrorDialog still
        // applies to this call.
        return createErrorDialog(errorCode, activity, requestCode, null);
    }

    @Deprecated
    @annotations.StatusCode
    public static int checkApkAvailability(@NonNull Context context, int errorCode) {
        return com.google.android.gms.common.GooglePlayServicesUtilLight.isGooglePlayServicesAvailable(context, errorCode);
    }

    @Deprecated
    @internal.InternalApi
    public static int getClientVersion(@NonNull Context context) {
        return com.google.android.gms.common.GooglePlayServicesUtilLight.getClientVersion(context);
    }

    public static boolean showErrorDialogFragment(int errorCode, @NonNull Activity activity, @Nullable Fragment fragment, int requestCode, @Nullable DialogInterface.OnCancelListener cancelListener) {
        // If the services package may be updating, the caller's code is overwritten with a fixed
        // code, so both branches below build their dialog for that state rather than for the
        // original error.
        if (true == isPlayServicesPossiblyUpdating(activity, errorCode)) {
            errorCode = 18;
        }

        final PlayServicesAvailability notifier = PlayServicesAvailability.getInstance();
        // Without a fragment the singleton builds and shows the dialog itself; the branch below
        // instead builds the dialog around a ResolutionLauncher made from the fragment, the
        // singleton's resolution intent and requestCode.
        if (null == fragment) {
            return notifier.showErrorDialog(activity, errorCode, requestCode, cancelListener);
        }

        // Create the Dialog
        final Dialog dialog = notifier.createErrorDialog(
                activity,
                errorCode,
                internal.ResolutionLauncher.forFragment(fragment, PlayServicesAvailability.getInstance().getErrorResolutionIntent(activity, errorCode, "d"), requestCode),
                cancelListener
        );
        // When no dialog comes back for this code, nothing is shown and false is returned,
        // matching the boolean result of the fragment-free path.
        if (null == dialog) {
            return false;
        }

        // True is returned once showDialog has been called with the fixed tag and the same cancel
        // listener that the dialog was created with.
        notifier.showDialog(activity, dialog, ERROR_DIALOG_TAG, cancelListener);
        return true;
    }

    @Deprecated
    @Nullable
    public static Dialog createErrorDialog(int errorCode, @NonNull Activity activity, int requestCode, @Nullable DialogInterface.OnCancelListener cancelListener) {
        // Same substitution as in showErrorDialogFragment, so a dialog obtained here is built for
        // the same code as one shown through that method.
        if (true == isPlayServicesPossiblyUpdating(activity, errorCode)) {
            errorCode = 18;
        }
        final PlayServicesAvailability notifier = PlayServicesAvailability.getInstance();
        return notifier.getErrorDialog(activity, errorCode, requestCode, cancelListener);
    }

    @Deprecated
    public static boolean showErrorDialogWithListener(int errorCode, @NonNull Activity activity, int requestCode, @Nullable DialogInterface.OnCancelListener cancelListener) {
        // Passing a null fragment sends this call down the activity-only branch of
        // showErrorDialogFragment.
        return showErrorDialogFragment(errorCode, activity, null, requestCode, cancelListener);
    }
}
