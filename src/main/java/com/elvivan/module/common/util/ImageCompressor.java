/*
 * Compresses an image file into a size-limited copy in a chosen folder and returns the copy's
 * absolute path, or an empty string when the source is missing or no output file results. The
 * shortcut methods fill in the temporary directory from StorageUtil, a 1280 by 1280 limit and the
 * output format, and all of them end in compressImage.
 */
package com.elvivan.module.common.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.blankj.utilcode.util.FileUtils;
import com.luck.picture.lib.utils.DateUtils;

import compress.Compressor;

import java.io.File;

public class ImageCompressor {

    /**
     * 压缩到缓存文件夹
     *
     * @param imageDesPath 原图路径
     */
    public static String compressToDefaultDir(Context context, String imageDesPath, Bitmap.CompressFormat compressFormat) {
        String cacheDir = StorageUtil.getTempFileDir();
        return compressToDir(context, imageDesPath, cacheDir, compressFormat);
    }

    /**
     * 压缩图片
     *
     * @param imageDesPath     原图路径
     * @param compressFilePath 压缩文件保存路径
     * @param compressFormat   压缩格式
     */
    public static String compressToDir(Context context, String imageDesPath, String compressFilePath, Bitmap.CompressFormat compressFormat) {
        // The limit is fixed at 1280 pixels for both width and height, and every shortcut in this
        // class goes through here.
        return compressImage(context, imageDesPath, 1280f, 1280f, compressFilePath, compressFormat);
    }

    /**
     * 压缩图片
     *
     * @param imageDesPath     原图路径
     * @param wPx              压缩宽度
     * @param hPx              压缩高度
     * @param compressFilePath 压缩文件保存路径
     * @param compressFormat   压缩格式
     */
    public static String compressImage(Context context, String imageDesPath, float wPx, float hPx, String compressFilePath, Bitmap.CompressFormat compressFormat) {
        // A missing source returns an empty string rather than null, so callers must test for
        // emptiness.
        if(!FileUtils.isFileExists(imageDesPath)){
            return "";
        }
        File tmpFile = new Compressor.Builder(context)
                .setMaxWidth(wPx)
                .setMaxHeight(hPx)
                .setFileName(DateUtils.getCreateFileName("IMG_CMP_"))
                .setCompressFormat(compressFormat)
                .setDestinationDirectoryPath(compressFilePath)
                .build()
                .compressToFile(new File(imageDesPath));
        // The destination parameter is reused to hold the result. Resetting it means a missing
        // output yields an empty string, not the directory path.
        compressFilePath = "";
        if(FileUtils.isFile(tmpFile)){
            compressFilePath =  tmpFile.getAbsolutePath();
        }
        return compressFilePath;
    }

    /**
     * 压缩为webp格式
     *
     * @param imageDesPath 原图路径
     */
    public static String compressToWebp(Context context, String imageDesPath) {
        // Works like compressToDefaultDir, with WEBP fixed as the format.
        String cacheDir = StorageUtil.getTempFileDir();
        return compressToDir(context, imageDesPath, cacheDir, Bitmap.CompressFormat.WEBP);
    }
}
