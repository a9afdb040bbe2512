/*
 * A bottom popup for choosing between two options stored in sex: 1 for the boy tile, 2 for the
 * girl tile, 0 for neither. Tapping a tile only changes sex and its highlight. Confirm reports the
 * value to the listener and dismisses, while close dismisses without reporting.
 */
package com.elvivan.module.valvirio.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.elvivan.module.valvirio.R;
import com.elvivan.module.valvirio.databinding.DialogClipSexBinding;
import com.lxj.xpopup.core.BottomPopupView;

public class ClipSexXPopup extends BottomPopupView {
    /**
     * Starts at 0, which matches neither tile, so both appear dimmed until one is picked or
     * setData is called.
     */
    public int sex = 0;
    public DialogClipSexBinding binding;
    public SexSelectListener listener;

    public int getSex() {
        return sex;
    }
    public interface SexSelectListener {
        void onSexSelected(int sex);
    }

    public void setListener(SexSelectListener listener) {
        this.listener = listener;
    }

    public ClipSexXPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_clip_sex;
    }

    @Override
    public int getMaxWidth() {
        return 0;
    }

    @Override
    public int getMaxHeight() {
        return 0;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = DialogClipSexBinding.bind(getPopupImplView());
        updateSexViews();
        binding.close.setOnClickListener(this::onCloseClick);
        binding.txtConfim.setOnClickListener(this::onConfirmClick);
        binding.constraintGirl.setOnClickListener(this::onFemaleClick);
        binding.constraintBoy.setOnClickListener(this::onMaleClick);
    }

    /**
     * Can be called before onCreate; the value is kept and applied once the views are bound.
     */
    public void setData(int sex) {
        this.sex = sex;
        updateSexViews();
    }

    /**
     * The binding is null until onCreate, so early calls return here. For sex 2 the girl tile gets
     * alpha 1 with its check shown, and the boy tile gets 0.5 with its check hidden.
     */
    public void updateSexViews() {
        if (binding == null) {
            return;
        }

        // 2: girl, 1: boy
        binding.constraintGirl.setAlpha(sex == 2 ? 1.f : 0.5f);
        binding.imageGirlSelect.setVisibility(sex == 2 ? View.VISIBLE : View.GONE);

        binding.constraintBoy.setAlpha(sex == 1 ? 1.f : 0.5f);
        binding.imageBoySelect.setVisibility(sex == 1 ? View.VISIBLE : View.GONE);

    }

    private void onMaleClick(View view) {
        sex = 1;
        updateSexViews();
    }

    private void onFemaleClick(View view) {
        sex = 2;
        updateSexViews();
    }

    private void onConfirmClick(View view) {
        // Without a listener the tap does nothing and the popup stays open.
        if (listener != null) {
            listener.onSexSelected(sex);
            dismiss();
        }
    }

    private void onCloseClick(View view) {
        dismiss();
    }

}
