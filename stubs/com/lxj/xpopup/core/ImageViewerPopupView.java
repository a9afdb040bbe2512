// Stands in for XPopup 2 (com.lxj.xpopup.core.ImageViewerPopupView): a full-screen popup paging through images.
package com.lxj.xpopup.core;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.impl.FullScreenPopupView;

/**
 * Empty here; the library's viewer pages through images.
 */
public class ImageViewerPopupView extends FullScreenPopupView {
    public ImageViewerPopupView(@NonNull Context context) {
        super(context);
    }
}
