/*
 * Extends BaseListener with three callbacks: one toggles an enabled flag, and two pass an int with
 * a BeautyItem.
 */
package listener;

import base.BaseListener;
import beautyitem.BeautyItem;

public interface TransportListener extends BaseListener {

    void dispatchEvent(int agreementType, BeautyItem diagramTransition, boolean event);

    void setEnabled(boolean enabled);

    void notifyEvent(int event, BeautyItem diagramTransition);
}
