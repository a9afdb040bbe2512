/*
 * Centered popup that shows a fixed failure image and closes when its close button is tapped. It
 * keeps no state and reports nothing back to the caller.
 */
package com.elvivan.module.function.widget.dialog;

import app.ext.ImageViewKt;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.elvivan.module.function.R;
import com.elvivan.module.function.databinding.XpopupChangeFaceFailedBinding;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * @describe : AI 换脸失败弹窗
 */
public class ChangeFaceFailedXPopup extends CenterPopupView {

    public ChangeFaceFailedXPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpopup_change_face_failed;
    }

    @Override
    public int getMaxHeight() {
        return 0;
    }

    @Override
    public int getMaxWidth() {
        return 0;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Binding is done in onCreate because the view built from getImplLayoutId exists only
        // after super.onCreate.
        final var binding = XpopupChangeFaceFailedBinding.bind(getPopupImplView());
        ImageViewKt.load2(binding.failedImage, R.mipmap.ic_change_face_failed);

        binding.close.setOnClickListener(this::onCloseClick);
    }
    
    private void onCloseClick(View view) {
        dismiss();
    }
}
