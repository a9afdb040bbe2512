package com.elvivan.module.photo.activity

import androidx.viewbinding.ViewBinding
import app.mvp.BasePresenter
import app.mvp.BaseView
import me.charity.core.base.activity.BaseMvpActivity

/** The base of the AI portrait screens: an MVP screen (its Hilt_ base injects the presenter). */
abstract class CalleRixBaseMvpActivity<VB : ViewBinding, V : BaseView, P : BasePresenter<V>> :
    BaseMvpActivity<VB, V, P>()
