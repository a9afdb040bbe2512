/*
 * A single-method callback interface, so Java or Kotlin callers can pass a lambda.
 */
package listener;

import java.util.List;

/** Told when the selection of a media page changes: the selected items and the item just touched. */
public interface AspectAdvice {
    void onSelectionChanged(List list, Object itemData);
}
