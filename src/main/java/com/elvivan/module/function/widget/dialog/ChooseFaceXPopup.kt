/*
 * Bottom-sheet popup that holds the state for a face choice: a callback that takes two flags, a
 * view binding, an adapter for the user's faces, an adapter for several faces, and the list of
 * entries for a change of several faces.
 */
package com.elvivan.module.function.widget.dialog

import android.content.Context
import com.elvivan.module.common.bean.MultipleChangeFaceBean
import com.elvivan.module.function.databinding.XpopupChooseFaceBinding
import com.elvivan.module.function.reloading.common.adapter.UserFaceAdapter
import com.elvivan.module.function.widget.dialog.adapter.MultipleFaceAdapter
import com.lxj.xpopup.core.BottomPopupView

class ChooseFaceXPopup(context: Context) :
    BottomPopupView(context) {
    /**
     * Gets two flags: whether one face was chosen, and whether the face change should run
     * automatically.
     */
    private var selectCallback: ((isOneFace: Boolean, isAutoFaceChange: Boolean) -> Unit)? = null
    private var binding: XpopupChooseFaceBinding? = null

    /**
     * Built lazily, so no adapter exists until the first read.
     */
    private val mUserFaceAdapter: UserFaceAdapter by lazy { UserFaceAdapter() }
    private val mMultipleFaceAdapter: MultipleFaceAdapter by lazy { MultipleFaceAdapter() }
    /**
     * Starts as an empty list until entries are assigned.
     */
    private var multipleChangeFaceList: List<MultipleChangeFaceBean> = mutableListOf()
}
