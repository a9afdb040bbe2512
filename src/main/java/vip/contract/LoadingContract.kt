/*
 * Pairs a view that shows loading and empty states with a presenter that loads, submits and
 * cancels work by tag.
 */
package vip.contract

import app.mvp.Presenter2
import app.mvp.BaseView

class LoadingContract{
	interface LoadingView : BaseView {
		fun showLoading()
		fun hideLoadingView()
		fun showEmpty()
	}
	
	interface LoadingPresenter : Presenter2<LoadingView> {
		fun loadData(tag: String?)
		fun submitRequest(tag: String?,subject: String?)
		fun cancelRequest( tag: String?)
	}
}
