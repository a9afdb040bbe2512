/*
 * Runs order creation as a step with no screen of its own. Once the root view is posted, it asks
 * the presenter to create an order for the config at the head of AlriTiaConfigQueue. It then
 * copies the order fields into that same config object and moves on to the next screen. A null
 * result reports -1 to the config's status listener, closes the activity and discards the config.
 */
package com.elvivan.module.alritia.activity

import dagger.hilt.android.AndroidEntryPoint
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.module.alritia.bean.AlriTiaOrderBean
import com.elvivan.module.alritia.databinding.ActivityCreateOrderBinding
import app.member.contract.CreateOrderContract
import ext.navigate
import app.alritia.presenter.CreateOrderPresenter
import alritia.AlriTiaConfigQueue

@AndroidEntryPoint
@Route(path = "/alritia/ACTIVITY_CREATE_ORDER")
class CreateOrderActivity : Hilt_CreateOrderActivity<ActivityCreateOrderBinding, CreateOrderContract.CreateOrderView, CreateOrderPresenter>(), CreateOrderContract.CreateOrderView {
    /**
     * Lazy, so the queue is read on first use and every later access returns that same config
     * object.
     */
    private val alriTiaConfig by lazy { AlriTiaConfigQueue.instance.currentConfig() }

    @JvmField
    @Autowired(name = "pageFrom")
    var mPageFrom = 1


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Posting defers the request until queued view work has run, after onCreate has returned.
        binding.root.post { presenter.createOrder(alriTiaConfig.currentPageName) }
    }

    override fun isSwipeBackEnabled(): Boolean {
        // Inverts the base class's setting rather than fixing a value.
        return !super.isSwipeBackEnabled()
    }

    override fun onOrderCreated(createOrderBean: AlriTiaOrderBean?) {
        if (createOrderBean == null) {
            alriTiaConfig.alriTiaSubscribeStatusListener?.onStatusChanged(-1)
            this.finish()
            AlriTiaConfigQueue.instance.discardCurrent()
            return
        }
        alriTiaConfig.orderNo = createOrderBean.order_no
        alriTiaConfig.hostNum = createOrderBean.host_number
        alriTiaConfig.encryptionField = createOrderBean.encryption_field
        alriTiaConfig.orderingProcess = createOrderBean.ordering_process
        // A pageFrom of 2 opens the music zone. Any other value, including the default 1, chooses
        // a screen by pop style, where -1 selects the center screen.
        if (mPageFrom == 2) {
            navigate("/alritia/MusicZoneActivity", isFinish = true)
        } else {
            val target = if (alriTiaConfig.alriTiaPopStyle == -1) {
                "/alritia/AlriTiaCenterActivity"
            } else {
                "/alritia/AlriTiaOpenPopActivity"
            }
            navigate(target, isFinish = true)
        }
    }


}
