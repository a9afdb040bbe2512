/*
 * Turns server-supplied entries into launcher shortcuts and installs or clears them as the app's
 * dynamic shortcuts. buildShortcutInfo makes one ShortcutInfo whose intent reopens the app with
 * the entry's route_path as an extra. setShortcuts replaces the whole dynamic set with the given
 * list, and removeAllShortcuts empties it. Both do nothing below API 25 (N_MR1), where
 * ShortcutManager is not available.
 */
package com.elvivan.module.common.util

import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.BitmapFactory
import android.graphics.drawable.Icon
import android.os.Build
import androidx.annotation.RequiresApi
import com.elvivan.module.common.bean.ShortCutInfoBean

/**
 * 桌面长按快捷方式：由服务端下发的条目（图标已下载到 imageDesPath）生成，点击后带着 route_path 打开应用。
 */
object ShortcutUtil {
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.N_MR1)
    fun buildShortcutInfo(context: Context, bean: ShortCutInfoBean): ShortcutInfo {
        // Falls back to a bare Intent when the package has no launch intent; ACTION_VIEW and the
        // route_path extra are set either way.
        val intent = (context.packageManager.getLaunchIntentForPackage(context.packageName) ?: Intent())
            .setAction(Intent.ACTION_VIEW)
            .putExtra("route_path", bean.route_path)
        // The label falls back from short_label to title and then to the id, so setShortLabel
        // never gets an empty string, which the builder rejects.
        val label = bean.short_label.ifEmpty { bean.title }
        val builder = ShortcutInfo.Builder(context, bean.id.toString())
            .setShortLabel(label.ifEmpty { bean.id.toString() })
            .setIntent(intent)
        // A blank path or a file that does not decode leaves the shortcut without an icon instead
        // of failing the build.
        val bitmap = if (bean.imageDesPath.isEmpty()) null else BitmapFactory.decodeFile(bean.imageDesPath)
        if (bitmap != null) builder.setIcon(Icon.createWithBitmap(bitmap))
        return builder.build()
    }

    @JvmStatic
    fun setShortcuts(context: Context, shortcuts: List<ShortcutInfo>) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) return
        // Assigning dynamicShortcuts replaces every existing dynamic shortcut, so passing an empty
        // list clears them all.
        context.getSystemService(ShortcutManager::class.java)?.dynamicShortcuts = shortcuts
    }

    @JvmStatic
    fun removeAllShortcuts(context: Context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) return
        context.getSystemService(ShortcutManager::class.java)?.removeAllDynamicShortcuts()
    }
}
