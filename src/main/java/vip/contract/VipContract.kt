/*
 * Declares the view and presenter contract for a VIP membership screen. The presenter loads
 * center, upgrade, retain, guidance and goods data, starts purchases and queries orders. The view
 * receives results through its show methods, along with retry, completion and Alipay order
 * callbacks.
 */
package vip.contract

import app.mvp.Presenter2
import app.mvp.BaseView
import com.elvivan.module.common.bean.AliPayAppSignStatusBean
import com.elvivan.module.common.bean.CarouselTextBean
import com.elvivan.module.common.bean.CarouselTextImageBean
import com.elvivan.module.common.bean.HighPriceGuidanceBean
import com.elvivan.module.common.bean.MemberUpgradePopupBean
import com.elvivan.module.common.bean.VIPDiscountInfoBean
import com.elvivan.module.common.bean.VIPRetainBean
import com.elvivan.module.common.bean.VipCenterBean

class VipContract {
	interface VipView : BaseView {
		fun showVipCenter(index: Int, result: VipCenterBean)
		/**
		 * The nullable parameters here and below accept a missing result, unlike showCarousel and
		 * showCarouselText, which take non-null lists.
		 */
		fun showDiscountInfo(discountInfo: VIPDiscountInfoBean?)
		fun showAliPaySignStatus(config: AliPayAppSignStatusBean)
		fun showRetainDialog(result: VIPRetainBean?)
		fun showHighPriceGuidance(result: HighPriceGuidanceBean?)
		fun showCarousel(result: MutableList<CarouselTextImageBean>)
		fun showCarouselText(result: MutableList<CarouselTextBean>)
		fun showUpgradePopup(result: MemberUpgradePopupBean?)
		fun onRetry()
		fun onComplete()
		fun onAlipayOrderCreated(data: String?)
	}
	
	interface VipPresenter : Presenter2<VipView> {
		fun loadVipCenter()
		fun loadUpgradePopup()
		fun loadGoods(goodsId: Long)
		fun queryOrder(orderId: Long)
		fun loadRetainInfo()
		fun loadHighPriceGuidance()
		fun refresh()
		/**
		 * equityCodeId may be null, and type is a plain String left for the implementation to
		 * interpret.
		 */
		fun purchaseGoods(goodsId:Long,equityCodeId: Long?,type: String)
		/**
		 * Takes the same arguments as purchaseGoods, plus a packagePaymentMethod Int.
		 */
		fun purchasePackage(goodsId:Long,equityCodeId: Long?,type: String, packagePaymentMethod: Int)
		fun loadGoodsDetail(goodsId:Long)
		fun selectTab(pos: Int)
		fun setPaymentMethod(packagePayment: Int)
	}
}
