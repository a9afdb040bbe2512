/*
 * Couples the home tab view with its requests: banners, the home layout, the wallpaper popup, the
 * version check and the unlock state of an extra service. Each load has its own view callback.
 * checkExtraServiceUnlock takes an index that says which service is asked about.
 */
package contract

import app.mvp.BaseView
import com.bralevex.action.bean.HomeMultiStyleBean
import com.elvivan.module.common.bean.BannerBean
import com.elvivan.module.function.bean.AppVersionBean
import com.elvivan.module.function.bean.ChangeFaceVideoExtraServicePopupVideoBean
import com.elvivan.module.function.bean.ExtraServiceUnlockStateBean

/** Home tab: banners, the function cards and their layout, wallpaper unlock, version check. */
interface HomeContract {
    interface HomeView : BaseView {
        fun setBannerData(bannerBeanList: List<BannerBean>)

        fun onHomeStyleLoaded(homeMultiStyleBean: HomeMultiStyleBean)

        fun onExtraServiceUnlockState(extraServiceUnlockBean: ExtraServiceUnlockStateBean)

        fun onChangeFaceVideoLoaded(changeFaceVideoExtraServicePopupVideoBean: ChangeFaceVideoExtraServicePopupVideoBean)

        fun showAppUpdate(appVersionBean: AppVersionBean)
    }

    interface HomePresenterApi {
        fun loadBanners()
        fun loadWallpaperPopup()
        fun checkVersion()
        fun checkExtraServiceUnlock(index: Int)
        fun loadHomeLayout()
    }
}
