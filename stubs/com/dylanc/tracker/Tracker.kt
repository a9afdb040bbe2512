// Stands in for the page/event tracking library (com.dylanc.tracker, not served): pages and
// objects carry track nodes whose params are gathered when an event is posted; a page node also
// takes over chosen params of the page that started it (its referrer), passed in the Intent.
package com.dylanc.tracker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.fragment.app.Fragment
import java.util.WeakHashMap

/** Something that adds params to an event. */
interface TrackNode {
    fun fillTrackParams(params: TrackParams)
}

/** Receives posted events with their params; set as [Tracker.onEvent] by `handler::onEvent`. */
interface TrackHandler {
    fun onEvent(context: Context, eventId: String, params: Map<String, String>)
}

/** The params an event carries, filled in by the nodes. */
class TrackParams {
    private val map = LinkedHashMap<String, String>()
    fun put(key: String, value: String?) { if (value != null) map[key] = value }
    fun addParams(params: Map<String, String>) { map.putAll(params) }
    operator fun get(key: String): String? = map[key]
    fun toMap(): Map<String, String> = LinkedHashMap(map)
}

/**
 * The node of a page: fixed params, plus the referrer's params renamed by [referrerKeyMap]
 * (a referrer key mapped to the key it gets on this page).
 */
class PageTrackNode(
    private val referrerKeyMap: Map<String, String>,
    vararg params: Pair<String, String>
) : TrackNode {
    constructor(vararg params: Pair<String, String>) : this(emptyMap(), *params)

    private val params: Array<out Pair<String, String>> = params
    internal var referrerParams: Map<String, String> = emptyMap()

    override fun fillTrackParams(params: TrackParams) {
        for ((from, to) in referrerKeyMap) params.put(to, referrerParams[from])
        for ((k, v) in this.params) params.put(k, v)
    }
}

/** A page node that reads its referrer's params from [activity]'s Intent. */
fun PageTrackNode(activity: Activity, referrerKeyMap: Map<String, String>, vararg params: Pair<String, String>): PageTrackNode =
    PageTrackNode(referrerKeyMap, *params).also { it.referrerParams = Tracker.referrerParams(activity.intent) }

fun PageTrackNode(activity: Activity, vararg params: Pair<String, String>): PageTrackNode =
    PageTrackNode(activity, emptyMap(), *params)

object Tracker {
    private const val KEY_REFERRER = "com.dylanc.tracker.referrer_params"
    private val pageNodes = WeakHashMap<Any, PageTrackNode>()
    private val nodes = WeakHashMap<Any, MutableList<TrackNode>>()

    /** Receives every posted event with its params; nothing is sent while it is null. */
    @JvmStatic
    var onEvent: ((context: Context, eventId: String, params: Map<String, String>) -> Unit)? = null

    @JvmStatic
    fun setPageTrackNode(activity: Activity, node: PageTrackNode) { pageNodes[activity] = node }

    @JvmStatic
    fun setPageTrackNode(fragment: Fragment, node: PageTrackNode) { pageNodes[fragment] = node }

    @JvmStatic
    fun setTrackNode(owner: Any, node: TrackNode) { nodesOf(owner).add(node) }

    /** Runs [block] on the owner's node of [clazz], adding a new one first if it has none. */
    @JvmStatic
    fun <T : TrackNode> updateTrackNode(owner: Any, clazz: Class<T>, block: T.() -> Unit) {
        val list = nodesOf(owner)
        val node = list.firstOrNull { clazz.isInstance(it) }?.let { clazz.cast(it) }
            ?: clazz.getDeclaredConstructor().newInstance().also { list.add(it) }
        node.block()
    }

    /** Posts [eventId] with the page params and those of the owner's nodes (only [clazz]'s if given). */
    @JvmStatic
    @JvmOverloads
    fun postTrack(owner: Any, eventId: String, clazz: Class<out TrackNode>? = null) {
        val params = collect(owner, clazz)
        val context = contextOf(owner) ?: return
        Log.d("Tracker", "$eventId $params")
        onEvent?.invoke(context, eventId, params)
    }

    /** Puts the params of [activity] into [intent], for the page it opens. */
    @JvmStatic
    fun putReferrerTrackNode(intent: Intent, activity: Activity): Intent =
        intent.putExtra(KEY_REFERRER, HashMap(collect(activity, null)))

    @Suppress("UNCHECKED_CAST")
    internal fun referrerParams(intent: Intent?): Map<String, String> =
        (intent?.getSerializableExtra(KEY_REFERRER) as? Map<String, String>) ?: emptyMap()

    private fun nodesOf(owner: Any): MutableList<TrackNode> = nodes.getOrPut(owner) { ArrayList() }

    private fun collect(owner: Any, clazz: Class<out TrackNode>?): Map<String, String> {
        val params = TrackParams()
        if (owner is Fragment) owner.activity?.let { act -> pageNodes[act]?.fillTrackParams(params) }
        pageNodes[owner]?.fillTrackParams(params)
        nodes[owner]?.filter { clazz == null || clazz.isInstance(it) }?.forEach { it.fillTrackParams(params) }
        return params.toMap()
    }

    private fun contextOf(owner: Any): Context? = when (owner) {
        is Context -> owner
        is Fragment -> owner.context
        else -> null
    }
}

fun Activity.setPageTrackNode(node: PageTrackNode) = Tracker.setPageTrackNode(this, node)
fun Fragment.setPageTrackNode(node: PageTrackNode) = Tracker.setPageTrackNode(this, node)
fun Activity.setTrackNode(node: TrackNode) = Tracker.setTrackNode(this, node)
fun <T : TrackNode> Activity.updateTrackNode(clazz: Class<T>, block: T.() -> Unit) = Tracker.updateTrackNode(this, clazz, block)
fun Activity.postTrack(eventId: String, clazz: Class<out TrackNode>? = null) = Tracker.postTrack(this, eventId, clazz)
fun Intent.putReferrerTrackNode(activity: Activity): Intent = Tracker.putReferrerTrackNode(this, activity)
