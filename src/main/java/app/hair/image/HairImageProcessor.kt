/*
 * Loads photos upright from their EXIF orientation, optionally mirrored, and overlays a hair
 * material image onto a face photo. getExifRotation supplies the angle that loadOrientedBitmap
 * turns into a rotation matrix. applyHairStyle copies the face onto a new bitmap, scales the
 * material so its cheek-to-cheek distance equals the user's, and pins the material's right cheek
 * onto the user's right cheek, turned by the difference in roll.
 */
package app.hair.image

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import androidx.exifinterface.media.ExifInterface
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.elvivan.module.norvivio.bean.FaceKeyPointsBean
import com.elvivan.module.norvivio.bean.HairStyleBean
import kotlin.math.abs
import kotlin.math.sqrt

object HairImageProcessor {
    /**
     * 读取图片角度 0 90 180 270 等等
     */
    fun getExifRotation(pictureDesPath: String): Float {
        val desExif: ExifInterface
        try {
            desExif = ExifInterface(pictureDesPath)
            LogUtils.e(desExif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL))
        } catch (e: Exception) {
            e.printStackTrace()
            // Missing or unreadable EXIF data is treated as no rotation.
            return 0.0f
        }
        var rotation = 0.0f
        // Only the three pure rotation tags give an angle; flipped or transposed orientations fall
        // through like NORMAL and yield 0.
        when (desExif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            ExifInterface.ORIENTATION_NORMAL -> {
            }
            ExifInterface.ORIENTATION_ROTATE_90 -> rotation = 90.0f
            ExifInterface.ORIENTATION_ROTATE_180 -> rotation = 180.0f
            ExifInterface.ORIENTATION_ROTATE_270 -> rotation = 270.0f
        }
        return rotation
    }

    /**
     * 获取方向调整后的 Bitmap
     */
    fun loadOrientedBitmap(pictureDesPath: String?, isToMirror: Boolean = false): Bitmap? {
        // A null or missing path returns here, so the non-null assertion below only runs for
        // existing files.
        if (!FileUtils.isFileExists(pictureDesPath)) {
            return null
        }

        val angle = getExifRotation(pictureDesPath!!)
        val originBitmap = ImageUtils.getBitmap(pictureDesPath)

        val matrix = Matrix()
        // Rotation comes first and the horizontal mirror second, so mirroring acts on the already
        // upright image.
        matrix.postRotate(angle)
        if (isToMirror) {
            matrix.postScale(-1f, 1f)
        }
        val finalBitmap = Bitmap.createBitmap(originBitmap, 0, 0, originBitmap.width, originBitmap.height, matrix, false)
        // createBitmap may hand back the source itself, so the source is recycled only when a new
        // bitmap was made.
        if (finalBitmap !== originBitmap) {
            originBitmap.recycle()
        }

        return finalBitmap
    }


    fun applyHairStyle(userFaceBitmap: Bitmap, userFaceKeyPointsBean: FaceKeyPointsBean, hairStyleBean: HairStyleBean): Bitmap {
        // A null source config falls back to ARGB_8888.
        val newBitmap = Bitmap.createBitmap(userFaceBitmap.width, userFaceBitmap.height, userFaceBitmap.config ?: Bitmap.Config.ARGB_8888)
        val canvas = Canvas(newBitmap)
        canvas.drawBitmap(userFaceBitmap, 0F, 0F, null)
        val hairMaterialBitmap = ImageUtils.getBitmap(hairStyleBean.hairMaterialDesPath)

        // If the material fails to load, the result is a plain copy of the face photo.
        hairMaterialBitmap?.let { materialBitmap ->
            val materialWidth = materialBitmap.width
            val materialHeight = materialBitmap.height

            // Material cheek span, e.g. cheeks at (100,200) and (400,600) give 300 by 400, so a
            // length of 500.
            val addMaterialWidth = abs(hairStyleBean.cheek_left_x - hairStyleBean.cheek_right_x)
            val addMaterialHeight = abs(hairStyleBean.cheek_left_y - hairStyleBean.cheek_right_y)
            val addMaterialFaceLength = sqrt((addMaterialWidth * addMaterialWidth + addMaterialHeight * addMaterialHeight).toDouble()).toFloat()


            val mainUserWidth = abs(userFaceKeyPointsBean.cheek_left_x - userFaceKeyPointsBean.cheek_right_x)
            val mainUserHeight = abs(userFaceKeyPointsBean.cheek_left_y - userFaceKeyPointsBean.cheek_right_y)
            val mainUserFaceLength = sqrt((mainUserWidth * mainUserWidth + mainUserHeight * mainUserHeight).toDouble()).toFloat()

            // If the user's cheek span is 250, the factor is 0.5 and an 800x600 material becomes
            // 400x300.
            val scaleFactor = mainUserFaceLength / addMaterialFaceLength

            val scaledWidth = (materialWidth * scaleFactor).toInt()
            val scaledHeight = (materialHeight * scaleFactor).toInt()

            val scaledImage = Bitmap.createScaledBitmap(materialBitmap, scaledWidth, scaledHeight, true)

            canvas.save()

            // Scaled absolute offset between the material's (x, y) and its right cheek, which
            // becomes the pivot inside the scaled image.
            val rightCheekX = abs(hairStyleBean.cheek_right_x - hairStyleBean.x) * scaleFactor
            val rightCheekY = abs(hairStyleBean.cheek_right_y - hairStyleBean.y) * scaleFactor

            // Shifts the origin so the material's right cheek point lands on the user's right
            // cheek.
            canvas.translate(userFaceKeyPointsBean.cheek_right_x - rightCheekX, userFaceKeyPointsBean.cheek_right_y - rightCheekY)
            // Rotates in degrees about that cheek point by the user's roll minus the material's
            // roll.
            canvas.rotate(userFaceKeyPointsBean.roll - hairStyleBean.roll, rightCheekX, rightCheekY)
            canvas.drawBitmap(scaledImage, 0F, 0F, null)

            // Restoring drops the translation and rotation so nothing else drawn on this canvas is
            // affected.
            canvas.restore()
        }

        return newBitmap
    }
}
