/*
 * Aliases that let app code use greenrobot's EventBus and Subscribe under this package.
 */
package eventbus

/** The app's names for the event bus it uses (greenrobot EventBus). */
typealias EventBus = org.greenrobot.eventbus.EventBus

typealias Subscribe = org.greenrobot.eventbus.Subscribe
