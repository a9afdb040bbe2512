/*
 * Provides static helpers that return true for confirm, cancel and free whatever listener is
 * passed in.
 */
package com.elvivan.module.common.widget.dialog;

public final class VIPOpenRemindDefaults {

    /**
     * The listener argument is not read.
     */
    public static boolean canConfirm(VIPOpenRemindXPopup.OnVIPRemindClickListener listener) {
        return true;
    }

    public static boolean canCancel(VIPOpenRemindXPopup.OnVIPRemindClickListener listener) {
        return true;
    }

    public static boolean canFree(VIPOpenRemindXPopup.OnVIPRemindClickListener listener) {
        return true;
    }
}
