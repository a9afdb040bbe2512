package com.elvivan.module.common.service

import android.os.Looper
import app.network.AppPreferences
import app.network.HttpInitializer
import com.elvivan.module.common.bean.ChangeFaceTaskBean
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.common.bean.UserInfoBean
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.common.util.ReversedTextCodec
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.Duration

/**
 * The making step of a video face swap: the task the preview screen submitted is polled by the
 * making service until the server hands back the swapped video, which is kept for the result page.
 */
@RunWith(RobolectricTestRunner::class)
class ReloadingVideoMakingServiceTest {
    private val base: String by lazy { StubServer.start() }

    private fun post(path: String, token: String?, vararg form: Pair<String, String>): JsonObject {
        val c = URL(base + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        token?.let { c.setRequestProperty("token", it) }
        c.outputStream.use { it.write(form.joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v, "UTF-8") }.toByteArray()) }
        return c.inputStream.use { Gson().fromJson(it.reader(), JsonObject::class.java) }
    }

    @Before
    fun logIn() {
        HttpInitializer.baseUrl = base
        val mobile = "13900000007"
        post("/index/login/get_captcha_v2", null, "mobile" to mobile)
        val reply = post("/index/login/login", null, "mobile" to mobile, "code" to StubServer.captchaFor(mobile))
        MMKVUtil.saveUserInfo(Gson().fromJson(reply.getAsJsonObject("data"), UserInfoBean::class.java))
        AppPreferences.userToken = reply.getAsJsonObject("data").get("token").asString
    }

    /** Starts the service the way the making screen does, with the task the preview stored, and runs its timers. */
    private fun runMaking(task: ChangeFaceTaskBean, template: ReloadingBean, pageStartFrom: Int = 1) {
        MMKVUtil.setReloadingBean(template)
        MMKVUtil.changeFaceTaskBean = task
        MMKVUtil.pageStartFrom = pageStartFrom
        Robolectric.buildService(ReloadingVideoMakingService::class.java).create().startCommand(0, 1)
        val end = System.currentTimeMillis() + 10_000
        while (MMKVUtil.getFaceTaskState() == 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            Thread.sleep(20)
        }
    }

    @Test
    fun submittedFaceTaskRunsToTheSwappedVideo() {
        val submitted = post("/index/face/submitFaceTaskSpecial", AppPreferences.userToken, "video_id" to "3", "image" to "$base/files/img/face_me.png")
        val task = Gson().fromJson(ReversedTextCodec.decodeReversed(submitted.get("data").asString), ChangeFaceTaskBean::class.java)

        runMaking(task, ReloadingBean(id = 3, title = "template 3"))

        assertEquals(3, MMKVUtil.getFaceTaskState())
        val query = post("/index/face/queryFaceTask", AppPreferences.userToken, "task_id" to task.task_id!!)
        val video = Gson().fromJson(ReversedTextCodec.decodeReversed(query.get("data").asString), JsonObject::class.java).get("video").asString
        assertEquals(video, MMKVUtil.getReloadingBean()!!.userReloadingVideoUrl)
    }

    @Test
    fun aCustomFaceSwapIsFetchedAsItsFusionJob() {
        StubServer.markPaid("13900000007")
        val made = post("/index/custom_change_face/make", AppPreferences.userToken, "video_id" to "3", "image" to "$base/files/img/face_me.png")
        val task = Gson().fromJson(ReversedTextCodec.decodeReversed(made.get("data").asString), ChangeFaceTaskBean::class.java)

        runMaking(task, ReloadingBean(id = 3), pageStartFrom = 4)

        assertEquals(3, MMKVUtil.getFaceTaskState())
        assertTrue(MMKVUtil.getReloadingBean()!!.userReloadingVideoUrl!!.isNotEmpty())
    }

    @Test
    fun aTaskTheServerDoesNotKnowFailsWithItsCode() {
        runMaking(ChangeFaceTaskBean(task_id = "999999", wait_time = 0), ReloadingBean(id = 3))

        assertEquals(4, MMKVUtil.getFaceTaskState())
        assertEquals(-2, MMKVUtil.getReloadingErrorCode())
    }
}
