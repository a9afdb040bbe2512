/*
 * Sizes and labels a MsgView badge by writing its RelativeLayout.LayoutParams. setBadgeNumber
 * picks one of four shapes from the count, with sizes in dp scaled by screen density. setBadgeSize
 * sets a square in raw pixels. Both return early on a null view, and both need
 * RelativeLayout.LayoutParams on the view or the cast throws ClassCastException.
 */
package ui.badge;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.elvivan.module.valvirio.meis.base.third.tablayout.widget.MsgView;

public class BadgeViewHelper {

    public static void setBadgeNumber(MsgView badgeView, int count) {
        if (badgeView == null) return;
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) badgeView.getLayoutParams();
        DisplayMetrics dm = badgeView.getResources().getDisplayMetrics();

        badgeView.setVisibility(View.VISIBLE);
        // A zero or negative count still makes the badge visible, as a 5dp dot with no text or
        // stroke; at density 2.0 that is 10 by 10 pixels.
        if (count <= 0) {
            badgeView.setStrokeWidth(0);
            badgeView.setText("");
            lp.width = (int) (5 * dm.density);
            lp.height = (int) (5 * dm.density);
            badgeView.setLayoutParams(lp);
        } else {
            lp.height = (int) (18 * dm.density);
            // A single digit gives an 18dp square, e.g. 36 by 36 pixels at density 2.0.
            if (count > 0 && count < 10) {//宽高相等
                lp.width = (int) (18 * dm.density);
                badgeView.setText(count + "");
            } else if (count > 9 && count < 100) {//宽度自适应，设置x方向内边距
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                badgeView.setPadding((int) (6 * dm.density), 0, (int) (6 * dm.density), 0);
                badgeView.setText(count + "");
            } else {//数字超过两位数，显示99+
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                badgeView.setPadding((int) (6 * dm.density), 0, (int) (6 * dm.density), 0);
                badgeView.setText("99+");
            }
            badgeView.setLayoutParams(lp);
        }
    }

    public static void setBadgeSize(MsgView badgeView, int size) {
        if (badgeView == null) return;
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) badgeView.getLayoutParams();
        // size is applied as pixels, with no density scaling.
        lp.width = size;
        lp.height = size;
        badgeView.setLayoutParams(lp);
    }
}
