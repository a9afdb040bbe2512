// Stands in for XPopup 2 (com.lxj.xpopup.impl.InputConfirmPopupView): a centred popup with a title, a message, a text
// field (pre-filled, with a hint) and cancel / confirm buttons; confirm hands the typed text to the listener.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

public class InputConfirmPopupView extends CenterPopupView {
    private final CharSequence title;
    private final CharSequence content;
    private final CharSequence inputContent;
    private final CharSequence hint;
    private final OnInputConfirmListener confirmListener;
    private EditText editText;

    public InputConfirmPopupView(@NonNull Context context, CharSequence title, CharSequence content,
                                 CharSequence inputContent, CharSequence hint, OnInputConfirmListener confirmListener) {
        super(context);
        this.title = title;
        this.content = content;
        this.inputContent = inputContent;
        this.hint = hint;
        this.confirmListener = confirmListener;
    }

    @Override
    protected ViewGroup createPopupContainer() {
        ViewGroup container = super.createPopupContainer();
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(0xFFFFFFFF);
        TextView titleView = new TextView(getContext());
        titleView.setText(title);
        box.addView(titleView);
        if (!TextUtils.isEmpty(content)) {
            TextView contentView = new TextView(getContext());
            contentView.setText(content);
            box.addView(contentView);
        }
        editText = new EditText(getContext());
        editText.setText(inputContent);
        editText.setHint(hint);
        box.addView(editText);
        LinearLayout buttons = new LinearLayout(getContext());
        Button cancel = new Button(getContext());
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(v -> dismiss());
        Button confirm = new Button(getContext());
        confirm.setText(android.R.string.ok);
        confirm.setOnClickListener(v -> {
            if (confirmListener != null) confirmListener.onConfirm(editText.getText().toString().trim());
            dismiss();
        });
        buttons.addView(cancel);
        buttons.addView(confirm);
        box.addView(buttons);
        container.addView(box);
        popupImplView = box;
        return container;
    }

}
