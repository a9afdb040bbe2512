/*
 * Scales a watermark to a fixed share of a photo's width and draws it fully opaque in the
 * bottom-right corner, 10 pixels from each edge, returning a new bitmap. For a 1300-pixel-wide
 * photo and a 200x100 watermark, the width is 1300/2.6 = 500 and the height is 100*(500/200) =
 * 250.
 */
package util2

import android.graphics.Bitmap
import com.blankj.utilcode.util.ImageUtils

object WatermarkProcessor {

    /**
     *  给原图加水印
     *  @param srcImageDesPath 原图的本地目录，如：/xxxx/xxx.jpg
     *  @param watermarkDesPath 水印图的本地目录，如：/xxxx/xxx.png
     *  @return 添加水印之后的图
     */
    fun addWatermark(srcImageDesPath: String, watermarkDesPath: String): Bitmap {
        //获取原始图片
        val srcImg = ImageUtils.getBitmap(srcImageDesPath)
        //获取水印图
        val watermarkImg = ImageUtils.getBitmap(watermarkDesPath)
        //原图和水印图宽比例
        val mWatermarkSrcWidthRatio: Float = 2.6f
        //水印图片的宽
        val watermarkWidth = srcImg.width / mWatermarkSrcWidthRatio
        //水印图片的高
        val watermarkHeight = watermarkImg.height * (watermarkWidth / watermarkImg.width)
        //将水印图 按照比例缩放
        val watermarkScale = ImageUtils.scale(
            watermarkImg,
            watermarkWidth.toInt(),
            watermarkHeight.toInt()
        )
        //添加水印
        val result = ImageUtils.addImageWatermark(
            srcImg, watermarkScale, srcImg.width - watermarkScale.width - 10,
            srcImg.height - watermarkScale.height - 10, 255
        )
        // Only the scaled copy is recycled. srcImg and watermarkImg are not recycled here.
        watermarkScale.recycle()
        return result
    }
}
