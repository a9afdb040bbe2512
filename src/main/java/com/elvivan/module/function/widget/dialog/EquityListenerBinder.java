/*
 * Takes an upgrade-popup click listener; its empty body does nothing with it.
 */
package com.elvivan.module.function.widget.dialog;

public final class EquityListenerBinder {

    public static void bindEquityListener(HomeMemberUpgradeXPopup.UpgradeClickListener listener) {
    }
}
