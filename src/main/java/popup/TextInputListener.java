/*
 * One-method callback that receives a text string.
 */
package popup;

public interface TextInputListener {
    void onInput(String text);
}
