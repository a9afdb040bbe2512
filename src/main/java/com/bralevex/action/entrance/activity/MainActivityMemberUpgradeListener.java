/*
 * Keeps a fixed MainActivity reference, set once at construction, to which upgrade clicks are
 * routed.
 */
package com.bralevex.action.entrance.activity;

import com.elvivan.module.common.bean.MemberUpgradeDetailsBean;
import com.elvivan.module.function.widget.dialog.EquityListenerBinder;
import com.elvivan.module.function.widget.dialog.HomeMemberUpgradeXPopup;

/**
 * Forwards the member upgrade popup callbacks to {@link MainActivity}.
 */
public final class MainActivityMemberUpgradeListener implements HomeMemberUpgradeXPopup.UpgradeClickListener {
  public final MainActivity activity;
  public MainActivityMemberUpgradeListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onUpgrade(int type, MemberUpgradeDetailsBean bean) {
    // Passes the popup's type and bean unchanged to MainActivity's static handler, along with the
    // held activity.
    MainActivity.startMemberUpgrade(activity, type, bean);
  }

  @Override
  public void onClose() {
    // Closing does not reach the activity; this listener itself is handed to EquityListenerBinder
    // instead.
    EquityListenerBinder.bindEquityListener(this);
  }
}
