/*
 * A single-method interface that a lambda can stand in for; SectionListener extends it.
 */
package listener;

import android.view.View;

/** A click on a row of a list, with the row's view and position. */
public interface ItemClickListener {
    void onItemClick(View view, int position);
}
