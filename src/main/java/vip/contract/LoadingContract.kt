package vip.contract

import app.mvp.BasePresenter
import app.mvp.BaseView

class LoadingContract{
	interface LoadingView : BaseView {
		fun showLoading()
		fun hideLoadingView()
		fun showEmpty()
	}
	
	interface LoadingPresenter : BasePresenter<LoadingView> {
		/**
		 * Every tag argument is nullable, so implementations must handle a null tag.
		 */
		fun loadData(tag: String?)
		fun submitRequest(tag: String?,subject: String?)
		fun cancelRequest( tag: String?)
	}
}
