/*
 * Center-crops a Glide bitmap to the output aspect ratio at the source's own resolution, then
 * paints it into a new bitmap through a shader clipped by a rounded-rectangle path. The
 * constructor stores four corner radii in output pixels. transform rescales those radii to the
 * crop size, takes a bitmap from Glide's pool or allocates one, and returns it wrapped so the pool
 * can take it back.
 */
package image.transform;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

import java.security.MessageDigest;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

/**
 * 为图片添加圆角：先按目标宽高比居中裁剪，再按各角半径绘制圆角
 * <p>
 * 某个角的半径为0时，该角没有圆角效果
 */
public class RoundedCornersTransformation implements Transformation<Bitmap> {
    /**
     * Glide's shared bitmap pool, fetched at construction; transform draws into bitmaps from it
     * and wraps each result with it.
     */
    public BitmapPool bitmapPool;
    public float topLeftRadius;
    public float topRightRadius;
    public float bottomLeftRadius;
    public float bottomRightRadius;
    /**
     * Set to true by the constructor when the matching radius is non-zero, negative values
     * included.
     */
    public boolean hasTopLeftRadius;
    public boolean hasTopRightRadius;
    public boolean hasBottomLeftRadius;
    public boolean hasBottomRightRadius;

    /**
     * 圆角图片的范围不改变，比如原已在控件中填满，那么加完圆角后，仍旧填满控件，只是圆角效果
     *
     * @param context          上下文
     * @param topLeftRadius    topLeft方向圆角半径
     * @param bottomLeftRadius bottomLeft方向圆角半径
     * @param topRightRadius   topRight方向圆角半径
     * @param bottomRightRadius bottomRight方向圆角半径
     */
    public RoundedCornersTransformation(Context context,float topLeftRadius,float bottomLeftRadius,float topRightRadius,float bottomRightRadius) {
        // Parameter order is top-left, bottom-left, top-right, bottom-right, which differs from
        // the clockwise order of the path radii built in transform.
        this.bitmapPool = Glide.get(context).getBitmapPool();
        this.topLeftRadius = topLeftRadius;
        if (topLeftRadius != 0) {
            this.hasTopLeftRadius = true;
        }
        this.bottomLeftRadius = bottomLeftRadius;
        if (bottomLeftRadius != 0) {
            this.hasBottomLeftRadius = true;
        }
        this.topRightRadius = topRightRadius;
        if (topRightRadius != 0) {
            this.hasTopRightRadius = true;
        }
        this.bottomRightRadius = bottomRightRadius;
        if (bottomRightRadius != 0) {
            this.hasBottomRightRadius = true;
        }
    }

    @Override
    @NonNull
    public Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap source = resource.get();

        int finalWidth, finalHeight;
        // The crop keeps the full source width and derives its height from the output ratio; if
        // that is taller than the source, it keeps the full height instead. Example: source
        // 1000x400 and output 200x100 give height 500, which is too tall, so the crop becomes
        // 800x400.
        if (outWidth > outHeight) {//宽图
            float scale = ((float) outHeight) / outWidth;
            finalWidth = source.getWidth();
            finalHeight = (int) (source.getWidth() * scale);
            if (finalHeight > source.getHeight()) {
                finalHeight = source.getHeight();
                finalWidth = (int) (finalHeight * (((float) outWidth) / outHeight));
            }
        } else if (outWidth < outHeight) {//长图
            // Mirror of the wide case, with height fixed first. Example: source 600x900 and output
            // 100x200 give width 450, which fits, so the crop is 450x900.
            float scale = ((float) outWidth) / outHeight;
            finalHeight = source.getHeight();
            finalWidth = (int) (finalHeight * scale);
            if (finalWidth > source.getWidth()) {
                finalWidth = source.getWidth();
                finalHeight = (int) (finalWidth * (((float) outHeight) / outWidth));
            }
        } else {//正方形图
            // For a square target, both sides take the shorter side of the source.
            finalHeight = Math.min(source.getWidth(), source.getHeight());
            finalWidth = finalHeight;
        }

        //重置半径
        float scaleOffset = (float) finalHeight / outHeight;
        // Radii are given in output pixels but drawn on the crop, so they are scaled by crop
        // height over output height. Example: output height 100 and crop height 500 turn radius 10
        // into 50. The scaled values are local, so the fields keep the given radii for the next image.
        float topLeftRadius = this.topLeftRadius * scaleOffset;
        // The height ratio alone is enough because the crop has the output aspect ratio, so the
        // width ratio matches it up to integer truncation.
        float bottomLeftRadius = this.bottomLeftRadius * scaleOffset;
        float topRightRadius = this.topRightRadius * scaleOffset;
        float bottomRightRadius = this.bottomRightRadius * scaleOffset;

        // The pool returns null when it holds no bitmap of this exact size and config, so a fresh
        // ARGB_8888 bitmap is created.
        Bitmap result = bitmapPool.get(finalWidth, finalHeight, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(finalWidth, finalHeight, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        BitmapShader shader =new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // Offsets that center the crop in the source; integer division drops half a pixel when the
        // difference is odd. Example: source 1000x800 cropped to 1000x500 gives dx 0 and dy 150,
        // so the shifted shader shows source rows 150 to 649.
        int dx = (source.getWidth() - finalWidth) / 2;
        int dy = (source.getHeight() - finalHeight) / 2;
        if (dx != 0 || dy != 0) {
            Matrix matrix = new Matrix();
            matrix.setTranslate(-dx, -dy);
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0.0f, 0.0f, canvas.getWidth(), canvas.getHeight());
        // Each corner uses the same x and y radius, so corners are circular arcs, and a zero pair
        // leaves a square corner.
        float[] mFloat = new float[]{topLeftRadius, topLeftRadius, topRightRadius, topRightRadius, bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius};
        //mFloat左上、右上、右下、左下
        Path mPath = new Path();
        mPath.addRoundRect(rectF, mFloat, Path.Direction.CW);
        canvas.drawPath(mPath, paint);
        // Wraps the new bitmap with the pool so Glide can return it there when the resource is
        // released.
        return BitmapResource.obtain(result, bitmapPool);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }
}
