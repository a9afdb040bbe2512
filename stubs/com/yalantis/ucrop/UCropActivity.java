// Stand-in for uCrop's crop screen (com.yalantis.ucrop.UCropActivity, not served): takes the
// largest centred area of the source image with the asked aspect ratio (the whole image when none
// is asked), writes it to the output URI and returns RESULT_OK; a source that cannot be read
// returns RESULT_CANCELED.
package com.yalantis.ucrop;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileOutputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri in = getIntent().getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri out = getIntent().getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // Only a file path is read here; uCrop also opens content URIs through the content
        // resolver.
        Bitmap src = in == null ? null : BitmapFactory.decodeFile(in.getPath());
        if (src == null || out == null) {
            // uCrop reports a failed crop with UCrop.RESULT_ERROR and an error extra, not
            // RESULT_CANCELED.
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        float x = getIntent().getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f);
        float y = getIntent().getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f);
        int w = src.getWidth(), h = src.getHeight();
        if (x > 0 && y > 0) {
            if (w * y > h * x) w = Math.max(1, Math.round(h * x / y));
            else h = Math.max(1, Math.round(w * y / x));
        }
        Bitmap cropped = Bitmap.createBitmap(src, (src.getWidth() - w) / 2, (src.getHeight() - h) / 2, w, h);
        String format = getIntent().getStringExtra(UCrop.EXTRA_COMPRESSION_FORMAT);
        try (OutputStream os = new FileOutputStream(out.getPath())) {
            cropped.compress(format == null ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.valueOf(format), 90, os);
            setResult(RESULT_OK, getIntent().putExtra(UCrop.EXTRA_OUTPUT_URI, out));
        } catch (Exception e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
