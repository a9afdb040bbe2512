/*
 * A static pass-through to ARouter's single instance, so callers reach the router through one
 * place.
 */
package locator

import com.alibaba.android.arouter.launcher.ARouter

/** The app's access point to its router (ARouter): route building and @Autowired injection. */
object ServiceLocator {
    @JvmStatic
    fun getInstance(): ARouter = ARouter.getInstance()
}
