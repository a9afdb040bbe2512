// Stand-in for the Qiyu customer-service SDK's GIF loader hook (the app supplies one).
package com.qiyukf.unicorn.api;

import android.widget.ImageView;

public interface UnicornGifImageLoader {
    void loadGifImage(String url, ImageView imageView, String gifPath);
}
