// Stands in for XPopup 2's photo view (com.lxj.xpopup.photoview.PhotoView): the image view an image viewer shows a
// picture in.
package com.lxj.xpopup.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Unlike the library's PhotoView, this one neither zooms nor pans.
 */
public class PhotoView extends AppCompatImageView {
    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
