// Stands in for the image compressor library the app uses (not served): a builder that scales a
// picture down to fit a maximum size and writes it in the chosen format into a folder.
package compress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class Compressor {
    private final float maxWidth;
    private final float maxHeight;
    private final String fileName;
    private final Bitmap.CompressFormat format;
    private final String destinationDirectoryPath;

    private Compressor(Builder b) {
        maxWidth = b.maxWidth;
        maxHeight = b.maxHeight;
        fileName = b.fileName;
        format = b.format;
        destinationDirectoryPath = b.destinationDirectoryPath;
    }

    /** The picture scaled to fit maxWidth x maxHeight (never enlarged); null when it can't be read or written. */
    public File compressToFile(File imageFile) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imageFile.getAbsolutePath(), bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null;
        int sample = 1;
        while (bounds.outWidth / (sample * 2) >= maxWidth && bounds.outHeight / (sample * 2) >= maxHeight) sample *= 2;
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), opts);
        if (bitmap == null) return null;
        float scale = Math.min(1f, Math.min(maxWidth / bitmap.getWidth(), maxHeight / bitmap.getHeight()));
        if (scale < 1f) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        File dir = new File(destinationDirectoryPath);
        if (!dir.exists() && !dir.mkdirs()) return null;
        String ext = format == Bitmap.CompressFormat.PNG ? ".png" : format == Bitmap.CompressFormat.JPEG ? ".jpg" : ".webp";
        String name = fileName != null ? fileName : imageFile.getName();
        if (!name.contains(".")) name = name + ext;
        File out = new File(dir, name);
        try (FileOutputStream fos = new FileOutputStream(out)) {
            if (!bitmap.compress(format, 80, fos)) return null;
        } catch (IOException e) {
            return null;
        }
        return out;
    }

    public static class Builder {
        private final Context context;
        private float maxWidth = 612f;
        private float maxHeight = 816f;
        private String fileName;
        private Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
        private String destinationDirectoryPath;

        public Builder(Context context) {
            this.context = context;
            destinationDirectoryPath = context.getCacheDir().getPath() + File.separator + "images";
        }

        public Builder setMaxWidth(float maxWidth) {
            this.maxWidth = maxWidth;
            return this;
        }

        public Builder setMaxHeight(float maxHeight) {
            this.maxHeight = maxHeight;
            return this;
        }

        public Builder setFileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public Builder setCompressFormat(Bitmap.CompressFormat format) {
            this.format = format;
            return this;
        }

        public Builder setDestinationDirectoryPath(String path) {
            this.destinationDirectoryPath = path;
            return this;
        }

        public Compressor build() {
            return new Compressor(this);
        }
    }
}
