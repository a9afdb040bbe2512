/*
 * Callback that receives a selected position and its string item.
 */
package popup;

public interface ItemSelectedListener {
    void onItemSelected(int position,String item);
}
