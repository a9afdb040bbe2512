/*
 * A started service that runs one portrait job per start command. It reads the current collection
 * from storage, posts the face picture or pictures to the make endpoint, and downloads each
 * returned picture into the download folder. It then stores a copy of the collection holding those
 * pictures in the local repository, clears the current collection, posts an event and stops. A
 * failure anywhere in the chain takes the same cleanup path, but shows the mapped error first. The
 * chain is tied to the service's lifecycle through life(this).
 */
package com.elvivan.module.photo.service

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LifecycleService
import app.data.LocalDataRepository
import app.network.ApiErrorMapper
import com.elvivan.module.common.bean.CalleRixMakeResultBean
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.common.util.StorageUtil
import com.elvivan.module.photo.util.CalleRixMMKVUtil
import com.rxjava.rxlife.life
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import ext.postEventFromService
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import me.charity.core.bean.EventBusMessageEvent
import rxhttp.wrapper.param.RxHttp
import toast.ToastUtils2
import java.io.File
import java.net.URL

/**
 * AI portrait: makes the collection saved as current (CalleRixMMKVUtil) from the uploaded face
 * picture(s), keeps the made pictures on the device and records the collection for "my portraits".
 * The current collection is cleared when the job ends either way, so a new one can be started.
 */
class CalleRixMakeService : LifecycleService() {

    /** The app's repository, reached from the application's component. */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface RoomEntryPoint {
        /**
         * Lets the service fetch the singleton repository through EntryPointAccessors, from the
         * application's component.
         */
        fun localDataRepository(): LocalDataRepository
    }

    companion object {
        private const val FACE_IMAGE = "faceImage"
        private const val FACE_IMAGE2 = "faceImage2"

        /** [faceImage] the uploaded face (role 1), [faceImage2] role 2 of a two-person collection. */
        fun startService(context: Context, faceImage: String, faceImage2: String? = null) {
            // FACE_IMAGE2 is put even when it is null; onStartCommand treats a null second extra
            // as a one-person job.
            context.startService(Intent(context, CalleRixMakeService::class.java).apply {
                putExtra(FACE_IMAGE, faceImage)
                putExtra(FACE_IMAGE2, faceImage2)
            })
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        val bean = CalleRixMMKVUtil.currentCalleRixCollectionBean
        val face = intent?.getStringExtra(FACE_IMAGE)
        // Without a current collection or a face there is nothing to make, so the service stops at
        // once and returns START_NOT_STICKY, so that the system does not restart it.
        if (bean == null || face.isNullOrEmpty()) {
            stopSelf()
            return START_NOT_STICKY
        }
        val room = EntryPointAccessors.fromApplication(applicationContext, RoomEntryPoint::class.java).localDataRepository()
        // The request carries the collection id and the face picture, and image2 only when a
        // second face was passed; the boolean is RxHttp's add condition. Downloading in keep and
        // the repository write both run on the io scheduler, and any exception they throw, such as
        // a failed download, ends the chain in the error callback. The stored copy gets
        // autoGenerateId 0, the current user's id and the made pictures as its list. Its image is
        // the first picture's local path, or the collection's own image when the list is empty.
        RxHttp.postForm("/index/Photoalbum/photoAlbumMake")
            .add("id", bean.id)
            .add("image", face)
            .add("image2", intent.getStringExtra(FACE_IMAGE2), intent.getStringExtra(FACE_IMAGE2) != null)
            .toObservableResponseList(CalleRixMakeResultBean::class.java)
            .observeOn(Schedulers.io())
            .map { list -> list.onEach { keep(it) } }
            .flatMap { list ->
                room.addPhotoCollection(bean.copy(autoGenerateId = 0L, userId = MMKVUtil.getUserId(),
                    image = list.firstOrNull()?.localDesPath ?: bean.image, list = list))
            }
            .observeOn(AndroidSchedulers.mainThread())
            .life(this)
            .subscribe({
                // Clearing the current collection lets a new job start. The same event is posted
                // on success and on failure, so listeners learn that the job ended either way.
                CalleRixMMKVUtil.currentCalleRixCollectionBean = null
                postEventFromService(this, EventBusMessageEvent(8))
                stopSelf()
            }, {
                // Same cleanup as on success, so a failed job does not leave a current collection
                // behind.
                CalleRixMMKVUtil.currentCalleRixCollectionBean = null
                ToastUtils2.show(ApiErrorMapper.mapError(it))
                postEventFromService(this, EventBusMessageEvent(8))
                stopSelf()
            })
        return START_NOT_STICKY
    }

    /** Downloads a made picture (its address is in makeinfo) into the download folder. */
    private fun keep(result: CalleRixMakeResultBean) {
        // nanoTime in the name makes it unlikely that two results of one job, written one after
        // the other, get the same file name.
        val out = File(StorageUtil.getDownloadPictureDir(), "ai_photo_${System.nanoTime()}.jpg")
        // use closes both streams even when the copy fails; the exception then propagates into the
        // Rx chain.
        URL(result.makeinfo).openStream().use { input -> out.outputStream().use { input.copyTo(it) } }
        // The local path is written back onto the result object, and the repository record and its
        // cover read it from there.
        result.localDesPath = out.absolutePath
    }
}
