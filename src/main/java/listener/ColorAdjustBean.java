/*
 * A one-method callback; both arguments are raw types, so elements arrive as Object.
 */
package listener;

import java.util.List;

/** Host of a media page: receives the selected media and the item just touched. */
public interface ColorAdjustBean {
    void onMediaSelected(List list, Object itemData);
}
