/*
 * Sets up app-wide SDK state at startup. initIfMainProcess sets the HTTP base URL and the install
 * channel. initSdk gives secondary processes their own WebView data directory, starts the
 * third-party components through androidx.startup, and in the main process stores the user agent
 * and device identifiers in AppPreferences. registerActivityCallbacks links a countdown timer to
 * background and foreground changes; the lazily built timer and the timerExpired flag are the
 * state they share, and together they decide when the hot splash screen is shown again.
 */
package app.init

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.PackageManager.NameNotFoundException
import android.os.Build
import android.os.Process
import android.webkit.WebSettings
import android.webkit.WebView

import androidx.startup.AppInitializer

import app.device.DeviceInfoUtil
import app.deviceid.DeviceIdHelper
import app.init.OaidCallback
import app.deviceid.OaidFetcher
import app.ext.ArouterNavigator.navigate as navigateTo
import app.network.AppPreferences
import app.network.HttpInitializer

import cn.jpush.android.api.JPushInterface

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.ProcessUtils
import com.blankj.utilcode.util.Utils
import com.bralevex.action.app.FacePPSegmentInitializer
import com.bralevex.action.app.GroMoreInitializer
import com.bralevex.action.app.JPushInitializer
import com.bralevex.action.app.NvsStreamingInitializer
import com.bralevex.action.app.TXVideoPlayerInitializer
import com.bralevex.action.app.UMengInitializer
import com.bralevex.action.app.UnicornInitializer
import com.bralevex.action.entrance.activity.HotSplashActivity
import com.bralevex.action.entrance.activity.LoginActivity
import com.bralevex.action.entrance.activity.SplashActivity
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.common.util.timer.CountDownTimer

/**
 * SDK初始化
 */
object SdkInitUtil {

    // 只初始化主进程的SDK
    fun initIfMainProcess(application: Application) {
        if (ProcessUtils.isMainProcess()) {
            MMKVUtil.serverBaseUrl.apply {
                // No stored server URL falls back to the built-in endpoint (or the one the host
                // names in the system property app.serverBaseUrl, e.g. the server stand-in).
                HttpInitializer.baseUrl = this.ifEmpty { System.getProperty("app.serverBaseUrl") ?: "https://backend.example/index.php" }
            }
            // The channel is resolved only in the main process, so secondary processes never write
            // AppPreferences.packageChannel here.
            initChannel(application)
        }
    }


    // 获取当前的进程名
    private fun getCurrentProcessName(application: Application): String? {
        val runningAppProcesses =
            (application.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).runningAppProcesses
        // Returns null when the current pid is absent from the running-process list.
        return runningAppProcesses.find { it.pid == Process.myPid() }?.processName
    }

    // 设置WebView进程后缀
    private fun setWebViewProcessSuffix(application: Application) {
        val currentProcessName = getCurrentProcessName(application)
        // From API 28 the platform does not let processes share a WebView data directory, so each
        // secondary process gets a suffix equal to its process name. The main process, whose name
        // equals the package name, keeps the default directory. initSdk calls this first because
        // the suffix must be set before any WebView use in the process.
        if (Build.VERSION.SDK_INT >= 28) {
            if (AppUtils.getAppPackageName() != currentProcessName) {
                WebView.setDataDirectorySuffix(currentProcessName!!)
            }
        }
    }

    // 初始化多渠道
    private fun initChannel(application: Application) {
        var channel: String? = null
        try {
            val applicationInfo: ApplicationInfo = application.packageManager
                .getApplicationInfo(application.packageName, PackageManager.GET_META_DATA)
            // If the package lookup throws, channel stays null and is stored as "default" below.
            channel = applicationInfo.metaData.getString("UMENG_CHANNEL")
        } catch (e: NameNotFoundException) {
            e.printStackTrace()
        }
        DeviceInfoUtil.getDeviceId(application)
        AppPreferences.packageChannel = channel ?: "default"
    }

    // 注册前后台切换监听
    fun registerActivityCallbacks() {
        AppUtils.registerAppStatusChangedListener(object : Utils.OnAppStatusChangedListener {
            // 应用处于前台
            override fun onForeground(activity: Activity) {
                // Returning to the foreground clears the push badge and stops any running
                // countdown.
                JPushInterface.setBadgeNumber(Utils.getApp(), 0)
                timer.cancel()

                // 倒计时结束后回到前台，应该重新加载热启动页面广告
                if (timerExpired) {
                    timerExpired = false
                    navigateTo(activity, "/app/entrance/HotSplashActivity")
                }
            }

            // 应用处于后台
            override fun onBackground(activity: Activity) {
                // 页面不是 SplashActivity、HotSplashActivity、LoginActivity 时重新开始倒计时
                if (MMKVUtil.isFirstStartVIPCenterCache && activity !is SplashActivity && activity !is HotSplashActivity && activity !is LoginActivity) {
                    timer.cancel()
                    timer.start()

                }
            }

        })
    }

    // 定义一个倒计时
    private val timer: CountDownTimer by lazy {
        // Because the timer is lazy, its duration (seconds times 1000, ticking every 1000 ms) is
        // read once on first use. Later changes to hotSplashADShowTime do not affect it.
        CountDownTimer(null,
            MMKVUtil.hotSplashADShowTime * 1000L,
            1000L).apply {
                setListener(object : CountDownTimer.Listener {
                    override fun onFinish() {
                        timerExpired = true
                    }
                })
            }
    }

    // 倒计时是否已结束
    private var timerExpired = false

    // 设置UserAgent
    private fun initUserAgent(application: Application) {
        val userAgent = try {
            WebSettings.getDefaultUserAgent(application)
        } catch (e: Exception) {
            System.getProperty("http.agent")
        }
        val sb = StringBuilder()
        for (i in 0 until userAgent.length) {
            val c = userAgent[i]
            if (c <= 31.toChar() || c >= 127.toChar()) {
                sb.append(String.format("\\u%04x", c.code))
            } else {
                sb.append(c)
            }
        }
        AppPreferences.userAgent = sb.toString()
    }

    // 设置DeviceIds
    @SuppressLint("MissingPermission")
    private fun initDeviceIds(application: Application) {
        // Registration runs before getOaid, which reads from the registered helper.
        DeviceIdHelper.register(application)
        // oaid
        val deviceOAID = DeviceIdHelper.getOaid(application)
        // Empty results, and results containing a run of twelve zeros, are treated as unusable and
        // not stored.
        if (deviceOAID.isNotEmpty() && !deviceOAID.contains("000000000000")) {
            // 保存Oaid
            AppPreferences.mobileOAID = deviceOAID
        }
        // 本地未保存OAID时异步获取
        if (AppPreferences.mobileOAID.isEmpty()) {
            // The asynchronous request runs only when nothing is stored yet. It writes its result
            // later, and errors are ignored, which leaves the value empty.
            OaidFetcher.requestOaid(application, object : OaidCallback {
                override fun onSuccess(result: String) {
                    if (result.isNotEmpty() && !result.contains("000000000000")) {
                        AppPreferences.mobileOAID = result
                    }
                }

                override fun onError(error: Exception) {}
            })
        }
        // AndroidId
        if (AppPreferences.androidID.isEmpty()) {
            AppPreferences.androidID = DeviceIdHelper.getAndroidID(application)
        }
        // Imei
        if (AppPreferences.mobileIMEI.isEmpty()) {
            AppPreferences.mobileIMEI = DeviceIdHelper.getIMEI(application)
        }
        // MacAddress
        if (AppPreferences.macAddress.isEmpty()) {
            AppPreferences.macAddress = DeviceUtils.getMacAddress()
        }
    }

    /**
     * 初始化NvsStreaming与FacePP分割组件
     */
    fun initAiComponents(application: Application) {
        // AppInitializer runs each component at most once per process, and later calls return the
        // cached result.
        val initializer = AppInitializer.getInstance(application)
        initializer.initializeComponent(NvsStreamingInitializer::class.java)
        initializer.initializeComponent(FacePPSegmentInitializer::class.java)
    }

    /**
     * 初始化应用SDK
     */
    fun initSdk(application: Application) {
        // 设置WebView进程后缀
        setWebViewProcessSuffix(application)
        val initializer = AppInitializer.getInstance(application)
        // These five components start in every process that calls initSdk, in the order listed.
        initializer.initializeComponent(JPushInitializer::class.java)
        initializer.initializeComponent(UMengInitializer::class.java)
        initializer.initializeComponent(TXVideoPlayerInitializer::class.java)
        initializer.initializeComponent(GroMoreInitializer::class.java)
        initializer.initializeComponent(UnicornInitializer::class.java)
        // The user agent and device identifiers are collected only in the main process.
        if (ProcessUtils.isMainProcess()) {
            initUserAgent(application)
            initDeviceIds(application)
        }
    }
}
