/*
 * Uploads local images through OssUploader and reports per-index result URLs and success and
 * failure counts through Callback. uploadImages must run first because it sets totalCount and adds
 * one results slot per image. Every upload callback writes its response into that slot. Single
 * attempts share uploadListener, which reports percentage progress. uploadImageAt retries failures
 * and fires onComplete once successes plus failures equal totalCount.
 */
package app.upload

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.elvivan.module.common.util.OssUploader

class ImageUploader {

    /**
     * Each method has an empty default, so implementers override only what they need.
     */
    interface Callback {
        /**
         * imageUrls is the live results list itself, not a snapshot.
         */
        fun onProgress(progress: Int, successCount: Int, failureCount: Int, imageUrls: List<String>) {}
        fun onComplete(imageUrls: List<String>) {}
        fun onFinished(imageUrls: List<String>) {}
    }

    var callback: Callback? = null
    private var totalCount = 0
    private var successCount = 0
    private var failureCount = 0
    /**
     * Holds one entry per image in input order. An entry stays empty until its upload succeeds.
     */
    private val results = mutableListOf<String>()

    val uploadListener = object : OssUploader.IndexedUploadCallback {
        @Synchronized
        override fun onSuccess(response: String?, index: Int) {
            successCount++
            LogUtils.e("success:$successCount size:$totalCount")
            results[index] = response ?: ""
            // The 1f forces float division. For example, 3 successes and 1 failure out of 8 gives
            // 4/8*100 = 50, where integer division would give 0.
            val progress = ((successCount * 1f + failureCount) / totalCount * 100)
            callback?.onProgress(progress.toInt(), successCount, failureCount, results)
        }

        override fun onProgress(current: Long, total: Long) {
        }

        @Synchronized
        override fun onFailed(errorMessage: String?, index: Int) {
            failureCount++
            val progress = ((successCount * 1f + failureCount) / totalCount * 100)
            callback?.onProgress(progress.toInt(), successCount, failureCount, results)
            LogUtils.e("failed:$failureCount size:$totalCount")
        }
    }

    fun uploadImages(imagePaths: List<String?>, callback: Callback) {
        this.callback = callback
        totalCount = imagePaths.size
        // The slot is added before its upload starts, so results[index] already exists when that
        // upload's callback writes to it.
        imagePaths.forEachIndexed { index, path ->
            results.add("")
            uploadSingleImage(path, index)
        }
    }

    fun uploadSingleImage(imagePath: String?, index: Int) {
        // A null or missing file counts as a failure right away, without contacting the uploader,
        // and progress is still reported.
        if (imagePath == null || !FileUtils.isFileExists(imagePath)) {
            failureCount++
            val progress = ((successCount * 1f + failureCount) / totalCount * 100)
            callback?.onProgress(progress.toInt(), successCount, failureCount, results)
            return
        }

        OssUploader.getInstance().uploadAiPaint(imagePath, index, uploadListener)
    }

    /** Uploads the image at [index], trying at most [maxRetries] times before counting it as a failure. */
    @Synchronized
    fun uploadImageAt(imagePath: String?, index: Int, maxRetries: Int) {
        // A count of zero means the tries are used up. For example, maxRetries 3 allows three
        // upload attempts, and the fourth call records the failure.
        if (maxRetries == 0) {
            failureCount++
            LogUtils.e("failed:$failureCount size:$totalCount")
            // onComplete fires only when this image was the last one outstanding.
            if (successCount + failureCount == totalCount) {
                callback?.onComplete(results)
            }
            return
        }
        val currentMaxRetries = maxRetries - 1
        if (imagePath == null || !FileUtils.isFileExists(imagePath)) {
            // The pre-increment records the failure before the comparison. A missing file is not
            // retried.
            if (successCount + ++failureCount == totalCount) {
                callback?.onComplete(results)
            }
            return
        }
        OssUploader.getInstance().uploadAiPaint(imagePath, index, object : OssUploader.IndexedUploadCallback {
            override fun onSuccess(response: String?, index: Int) {
                // Locks the uploader itself, the same monitor that the @Synchronized uploadImageAt
                // holds.
                synchronized(this@ImageUploader) {
                    successCount++
                    results[index] = response ?: ""
                    if (successCount + failureCount == totalCount) {
                        callback?.onComplete(results)
                    }
                }
            }

            override fun onProgress(current: Long, total: Long) {

            }

            override fun onFailed(errorMessage: String?, index: Int) {
                // Each failure re-enters with one fewer try. The results slot is left unchanged.
                uploadImageAt(imagePath, index, currentMaxRetries)
            }

        })
    }
}
