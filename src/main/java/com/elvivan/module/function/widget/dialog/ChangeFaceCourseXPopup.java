/*
 * Centered popup that shows the face swap tutorial image. Its close button stores false through
 * MMKVUtil.setChangeFaceCourseShown and then dismisses the popup.
 */
package com.elvivan.module.function.widget.dialog;

import app.ext.ImageViewKt;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.elvivan.module.common.util.MMKVUtil;
import com.elvivan.module.function.R;
import com.elvivan.module.function.databinding.XpopupChangeFaceCourseBinding;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * AI换脸教程弹窗
 */
public class ChangeFaceCourseXPopup extends CenterPopupView {

    public ChangeFaceCourseXPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpopup_change_face_course;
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

        // Binding happens here because the layout from getImplLayoutId exists only after
        // super.onCreate.
        final var binding = XpopupChangeFaceCourseBinding.bind(getPopupImplView());
        ImageViewKt.load2(binding.xpopupCourseImage, R.mipmap.ic_change_face_course);

        binding.xpopupClose.setOnClickListener(this::onCloseClick);
    }

    private void onCloseClick(View view) {
        // Only the close button writes the flag, before dismissing. Other ways of dismissing the
        // popup leave the stored value unchanged.
        MMKVUtil.setChangeFaceCourseShown(false);
        dismiss();
    }
}
