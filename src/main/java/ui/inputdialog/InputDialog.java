/*
 * Shows a modal text-input dialog with OK and Cancel buttons and reports the choice to a Callback.
 * onCreate inflates the layout, then initViews attaches one TextWatcher that keeps OK enabled only
 * for non-empty text and, when the emoji filter is on, undoes any insertion containing a character
 * isValidChar rejects. setInputText works before or after onCreate, because initialText is kept
 * and applied once the views exist.
 */
package ui.inputdialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.elvivan.module.valvirio.R;

public class InputDialog extends Dialog implements View.OnClickListener {
    public EditText inputField;
    public Button okButton;
    public Button cancelButton;
    public Callback callback;
    public String initialText;
    public Context context;
    public TextWatcher textWatcher;
    public boolean emojiFilterEnabled = false;
    /**
     * Snapshot of the whole text taken in beforeTextChanged, restored when an insertion is
     * rejected.
     */
    public String lastText;
    public int cursorPosition;

    public interface Callback {
        void onResult(Dialog dialog, boolean confirmed);
    }

    public InputDialog(Context context, int themeResId, InputDialog.Callback callback) {
        super(context, themeResId);
        this.context = context;
        this.callback = callback;
    }

    public final boolean containsUnsupportedChar(String s) {
        int len = s.length();
        for (int i = 0; i < len; i++) {
            char c = s.charAt(i);
            if (!isValidChar(c)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The disabled state is also shown by dimming the button to 30% opacity; okButton exists only
     * after initViews.
     */
    public void setOkEnabled(boolean enabled) {
        okButton.setEnabled(enabled);
        if (enabled) {
            okButton.setAlpha(1.0f);
        } else {
            okButton.setAlpha(0.3f);
        }
    }

    public void setEmojiFilterEnabled(boolean enable) {
        emojiFilterEnabled = enable;
    }

    /**
     * The watcher is detached around setText so this change is neither screened nor snapshotted,
     * which is why OK is set explicitly here. text must be non-null, since its length places the
     * cursor.
     */
    public void setInputText(String text) {
        initialText = text;
        if (inputField != null) {
            inputField.removeTextChangedListener(textWatcher);
            inputField.setText(text);
            inputField.setSelection(text.length());
            inputField.addTextChangedListener(textWatcher);
            setOkEnabled(!text.isEmpty());
        }
    }

    // Accepts NUL, tab, LF, CR and the ranges outside the surrogate block
    public final boolean isValidChar(char c) {
        // Example: an emoji such as U+1F600 is stored as two chars, the first being 0xD83D, which
        // falls in the 0xD800–0xDFFF gap and fails; 0xFFFE and 0xFFFF fail too.
        boolean isValid = (c == 0x0000) ||
                (c == 0x0009) ||
                (c == 0x000A) ||
                (c == 0x000D) ||
                (c >= 0x0020 && c <= 0xD7FF) ||
                (c >= 0xE000 && c <= 0xFFFD) ||
                (c >= 0x10000 && c <= 0x10FFFF);
        return isValid;
    }

    public String getInputText() {
        return inputField.getText().toString();
    }

    public final void initViews() {
        inputField = findViewById(R.id.user_input);
        okButton = findViewById(R.id.ok);
        cancelButton = findViewById(R.id.cancel);

        okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        // OK starts disabled because the field starts empty; the watcher re-evaluates it on every
        // change.
        setOkEnabled(false);
        textWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (emojiFilterEnabled) {
                    cursorPosition = inputField.getSelectionEnd();
                    lastText = s.toString();
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (emojiFilterEnabled) {
                    if (count > 0) {
                        // Reject the inserted text and restore the previous one if it has unsupported characters
                        CharSequence newText = s.subSequence(start, start + count);
                        if (containsUnsupportedChar(newText.toString())){
                            Toast.makeText(context, context.getResources().getString(R.string.no_support_emoji), Toast.LENGTH_SHORT).show();
                            // Detached while restoring, because otherwise setText would re-enter
                            // onTextChanged and overwrite the snapshot; the cursor then goes to
                            // the end of the restored text.
                            inputField.removeTextChangedListener(textWatcher);
                            inputField.setText(lastText);
                            Editable editable = inputField.getText();
                            if (editable instanceof Spannable) {
                                Selection.setSelection(editable, editable.length());
                            }
                            inputField.addTextChangedListener(textWatcher);
                        }
                    }
                }

                // Runs whether or not the filter is on, and after any restore, so OK reflects the
                // text actually left in the field.
                String content = inputField.getText().toString();
                if (content.isEmpty()){
                    setOkEnabled(false);
                }else {
                    setOkEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        inputField.addTextChangedListener(textWatcher);
    }

    @Override
    public void onClick(View v) {
        // A null callback is allowed; the click still hides the keyboard and closes the dialog.
        if (v.getId() == R.id.cancel) {
            if (callback != null) {
                callback.onResult(this, false);
            }
        } else if (v.getId() == R.id.ok) {
            if (callback != null) {
                callback.onResult(this, true);
            }
        }

        InputMethodManager imm = (InputMethodManager)inputField.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(inputField.getWindowToken(),0);

        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because initViews needs the inflated views to find them.
        setContentView(R.layout.input_dialog);
        setCanceledOnTouchOutside(false);
        initViews();
        // Applied after the watcher is attached, so onTextChanged enables OK for non-empty text,
        // and the filter, if already on, screens it.
        if (initialText != null) {
            inputField.setText(initialText);
            inputField.setSelection(initialText.length());
        }
        // Focus and the forced soft keyboard are posted with a 100 ms delay, so they run after
        // onCreate has returned rather than while the dialog is still being built.
        inputField.postDelayed(new Runnable() {
            @Override
            public void run() {
                inputField.requestFocus();
                InputMethodManager imm = (InputMethodManager) inputField.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(inputField, InputMethodManager.SHOW_FORCED);
            }
        }, 100);
    }
}
