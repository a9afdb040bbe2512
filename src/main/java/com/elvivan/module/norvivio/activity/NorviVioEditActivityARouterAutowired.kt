/*
 * Copies NorviVioEditActivity's two router fields from its launching intent whenever ARouter
 * injects that activity.
 */
package com.elvivan.module.norvivio.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.elvivan.module.norvivio.bean.FaceKeyPointsBean
import com.elvivan.module.norvivio.bean.HairStyleBean

class `NorviVioEditActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    /**
     * Both extras are read as Serializable. A missing extra gives null, which
     * NorviVioEditActivity.onCreate rejects by finishing.
     */
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any target that is not a NorviVioEditActivity makes this cast throw ClassCastException.
        val instance = target as NorviVioEditActivity
        instance.mFaceKeyPointsBean = instance.intent.getSerializableExtra("faceKeyPointsBean") as FaceKeyPointsBean?
        instance.mHairStyleBean = instance.intent.getSerializableExtra("hairStyleBean") as HairStyleBean?
    }
}
