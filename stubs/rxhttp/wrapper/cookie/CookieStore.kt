// Stands in for RxHttp's CookieStore, not served by the registry: an OkHttp cookie jar that keeps
// cookies in memory and, when given a file, in that file across launches.
package rxhttp.wrapper.cookie

import java.io.File
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

class CookieStore @JvmOverloads constructor(
    private val file: File? = null,
    private val enabledMemoryCookie: Boolean = true
) : CookieJar {
    /**
     * Cookies always go into this map whatever enabledMemoryCookie says, while RxHttp's
     * CookieStore keeps no memory cache when that flag is false.
     */
    private val cookies = LinkedHashMap<String, Cookie>()
    private var loaded = false

    private fun key(c: Cookie) = "${c.domain}|${c.path}|${c.name}"

    @Synchronized
    private fun load() {
        if (loaded) return
        loaded = true
        val f = file ?: return
        if (!f.isFile) return
        f.readLines().forEach { line ->
            val i = line.indexOf('\t')
            if (i <= 0) return@forEach
            val url = HttpUrl.Builder().scheme("https").host(line.substring(0, i)).build()
            Cookie.parse(url, line.substring(i + 1))?.let { cookies[key(it)] = it }
        }
    }

    @Synchronized
    private fun save() {
        val f = file ?: return
        f.parentFile?.mkdirs()
        f.writeText(cookies.values.filter { it.persistent }
            .joinToString("") { "${it.domain}\t${it.toString()}\n" })
    }

    @Synchronized
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        load()
        cookies.forEach { this.cookies[key(it)] = it }
        save()
    }

    @Synchronized
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        load()
        val now = System.currentTimeMillis()
        val expired = cookies.values.filter { it.expiresAt < now }
        if (expired.isNotEmpty()) {
            expired.forEach { cookies.remove(key(it)) }
            save()
        }
        return cookies.values.filter { it.matches(url) }
    }

    @Synchronized
    fun removeAllCookie() {
        cookies.clear()
        save()
    }
}
