/*
 * Listener interface that declares no methods beyond those inherited from BaseListener.
 */
package listener;

import base.BaseListener;

public interface EventListener extends BaseListener {

}
