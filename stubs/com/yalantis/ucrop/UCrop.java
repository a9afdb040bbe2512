// Stand-in for uCrop (com.yalantis.ucrop.UCrop, not served): builds the intent of the crop screen
// (UCropActivity here) from the source and output URIs and the options the caller sets. Only the
// aspect ratio and the compression format change the result; the other options are kept as given.
package com.yalantis.ucrop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

public class UCrop {
    public static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri";
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    public static final String EXTRA_ASPECT_RATIO_X = "com.yalantis.ucrop.AspectRatioX";
    public static final String EXTRA_ASPECT_RATIO_Y = "com.yalantis.ucrop.AspectRatioY";
    public static final String EXTRA_COMPRESSION_FORMAT = "com.yalantis.ucrop.CompressionFormatName";

    private final Bundle extras = new Bundle();

    private UCrop(Uri source, Uri destination) {
        extras.putParcelable(EXTRA_INPUT_URI, source);
        extras.putParcelable(EXTRA_OUTPUT_URI, destination);
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public UCrop withOptions(Options options) {
        extras.putAll(options.bundle);
        return this;
    }

    public Intent getIntent(Context context) {
        return new Intent(context, UCropActivity.class).putExtras(extras);
    }

    public static class Options {
        final Bundle bundle = new Bundle();

        public void withAspectRatio(float x, float y) {
            bundle.putFloat(EXTRA_ASPECT_RATIO_X, x);
            bundle.putFloat(EXTRA_ASPECT_RATIO_Y, y);
        }

        public void setCompressionFormat(Bitmap.CompressFormat format) {
            bundle.putString(EXTRA_COMPRESSION_FORMAT, format.name());
        }

        /**
         * These keys are not uCrop's own option keys, which begin with com.yalantis.ucrop., and
         * the crop screen here reads none of them, so these settings change nothing.
         */
        public void setHideBottomControls(boolean hide) { bundle.putBoolean("hideBottomControls", hide); }
        public void setFreeStyleCropEnabled(boolean enabled) { bundle.putBoolean("freeStyleCrop", enabled); }
        public void setShowCropFrame(boolean show) { bundle.putBoolean("showCropFrame", show); }
        public void setShowCropGrid(boolean show) { bundle.putBoolean("showCropGrid", show); }
        public void setCircleDimmedLayer(boolean circle) { bundle.putBoolean("circleDimmedLayer", circle); }
        public void setCropOutputPathDir(String dir) { bundle.putString("cropOutputPathDir", dir); }
        public void isCropDragSmoothToCenter(boolean smooth) { bundle.putBoolean("dragSmoothToCenter", smooth); }
        public void isUseCustomLoaderBitmap(boolean custom) { bundle.putBoolean("customLoaderBitmap", custom); }
        public void setSkipCropMimeType(String... mimeTypes) { bundle.putStringArray("skipCropMimeType", mimeTypes); }
        public void isForbidCropGifWebp(boolean forbid) { bundle.putBoolean("forbidCropGifWebp", forbid); }
        public void isForbidSkipMultipleCrop(boolean forbid) { bundle.putBoolean("forbidSkipCrop", forbid); }
        public void isDarkStatusBarBlack(boolean dark) { bundle.putBoolean("darkStatusBarBlack", dark); }
        public void setStatusBarColor(int color) { bundle.putInt("statusBarColor", color); }
        public void setToolbarColor(int color) { bundle.putInt("toolbarColor", color); }
        public void setToolbarWidgetColor(int color) { bundle.putInt("toolbarWidgetColor", color); }
    }
}
