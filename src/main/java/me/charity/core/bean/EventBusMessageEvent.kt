package me.charity.core.bean

/**
 * Message posted on the event bus between screens: [eventCode] says what happened (e.g. 1/2/3 open
 * the face/photo/effect tab at the item [data], 8 a finished making task), [data] its payload.
 */
class EventBusMessageEvent @JvmOverloads constructor(
    val eventCode: Int,
    val data: Any? = null,
)
