/*
 * Shows a four-column grid of hair colour options for one source hair style and reports the chosen
 * colour to NorviVioEditActivity. The source style arrives either as the routed argument or
 * through setHairStyleBean. lazyLoad wires the grid and its click handling and requests the list;
 * the list then arrives in showHairStyleList. There, every loaded item is tagged as type 4 and
 * given the source style's user picture path, and a checked "original colour" entry of type 3 is
 * put first. A type 3 click is applied at once, while other clicks go through
 * presenter.selectHairStyle and are applied in showHairStyleItem.
 */
package com.elvivan.module.norvivio.fragment

import androidx.recyclerview.widget.GridLayoutManager
import app.util.ToastHelper
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.module.norvivio.activity.NorviVioEditActivity
import com.elvivan.module.norvivio.adapter.HairColorSelectorAdapter
import com.elvivan.module.norvivio.bean.HairStyleBean
import com.elvivan.module.norvivio.databinding.FragmentHairColorSelectorBinding
import dagger.hilt.android.AndroidEntryPoint
import norvivio.contract.HairStyleListContract
import jallaTra.HairStylePresenter
import javax.inject.Inject
import me.charity.core.R
import me.charity.core.frame.decoration.GridSpaceItemDecoration

@AndroidEntryPoint
@Route(path = "/norvivio/HairColorEditFragment")
class HairColorSelectorFragment :
    Hilt_HairColorSelectorFragment<FragmentHairColorSelectorBinding, HairStyleListContract.HairStyleListView, HairStylePresenter>(),
    HairStyleListContract.HairStyleListView {

    @Inject
    lateinit var mHairColorSelectorAdapter: HairColorSelectorAdapter

    @JvmField
    @Autowired(name = "hairStyleBean")
    var mHairStyleBean: HairStyleBean? = null //承接上端的头发样式

    private var norviVioActivity: NorviVioEditActivity? = null

    override fun lazyLoad() {
        super.lazyLoad()
        // The cast throws ClassCastException under any other activity, so this fragment only works
        // inside NorviVioEditActivity.
        norviVioActivity = requireActivity() as NorviVioEditActivity
        mBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
        mHairColorSelectorAdapter.setOnItemClickListener { _, _, position ->
            if (mHairColorSelectorAdapter.getItem(position).isChecked) return@setOnItemClickListener
            // Type 3 is the original-colour entry built in showHairStyleList, which already holds
            // its material path, so it skips the presenter.
            if (mHairColorSelectorAdapter.getItem(position).hairStyleType == 3) {
                norviVioActivity?.onHairStyleSelected(mHairColorSelectorAdapter.getItem(position))
                mHairColorSelectorAdapter.selectItem(position)
            } else {
                // Other colours need their material path first; selection then happens in
                // showHairStyleItem, which takes the bean and an index.
                presenter.selectHairStyle(mHairColorSelectorAdapter.getItem(position), position)
            }
        }
        mBinding.recyclerView.adapter = mHairColorSelectorAdapter
        mBinding.recyclerView.addItemDecoration(
            GridSpaceItemDecoration(
                requireContext(),
                R.dimen.dp_15
            )
        )

        mHairStyleBean?.run {
            // Nothing loads when the bean is null or its id is zero or below, such as the -2
            // original-colour id.
            if (this.id > 0) {
                presenter.loadHairStyleList(this.id)
            }
        }

        mBinding.smartRefreshLayout.setEnablePureScrollMode(true)
    }

    override fun showHairStyleList(hairColorList: List<HairStyleBean>) {
        //设置列表数据
        setListData(mBinding.smartRefreshLayout, mHairColorSelectorAdapter, hairColorList)

        mBinding.smartRefreshLayout.setEnablePureScrollMode(true)
        // This runs after setListData, so it rewrites only the items just loaded; the original
        // entry is inserted afterwards and keeps type 3.
        for (i in 0 until mHairColorSelectorAdapter.data.size){
            val hairStyleBean = mHairColorSelectorAdapter.data[i]
            hairStyleBean.hairStyleType = 4
            // The source style must already be set, since the !! throws on null.
            hairStyleBean.userPictureDesPath = mHairStyleBean!!.userPictureDesPath
        }

        // Inserting at index 0 moves every loaded colour down by one, so a colour loaded at 0 ends
        // up at adapter position 1. The face and pose fields are copied from the source style.
        mHairColorSelectorAdapter.addData(
            0, HairStyleBean(
                -2.toLong(),
                "原发色",
                com.elvivan.module.norvivio.R.mipmap.ic_original_hair_color,
                cheek_right_x = mHairStyleBean!!.cheek_right_x,
                cheek_right_y = mHairStyleBean!!.cheek_right_y,
                cheek_left_x = mHairStyleBean!!.cheek_left_x,
                cheek_left_y = mHairStyleBean!!.cheek_left_y,
                forehead_center_x = mHairStyleBean!!.forehead_center_x,
                forehead_center_y = mHairStyleBean!!.forehead_center_y,
                roll = mHairStyleBean!!.roll,
                yaw = mHairStyleBean!!.yaw,
                pitch = mHairStyleBean!!.pitch,
                x = mHairStyleBean!!.x,
                y = mHairStyleBean!!.y,
                isChecked = true, //原发色项默认选中
                hairStyleType = 3,
                userPictureDesPath = mHairStyleBean!!.userPictureDesPath,
                hairMaterialDesPath = mHairStyleBean!!.hairMaterialDesPath // 传递原发色的材质图
            )
        )
    }

    override fun showHairStyleItem(bitmapPath: String?, hairStyleBean: HairStyleBean, i: Int) {
        // A null or empty path shows a toast and leaves both the selection and the activity
        // unchanged.
        if (bitmapPath == null || bitmapPath.isEmpty()) {
            ToastHelper.showShort("发型素材获取失败，请稍后再试")
            return
        }
        hairStyleBean.hairMaterialDesPath = bitmapPath
        // 通知 Activity 更新选中的发型
        norviVioActivity?.onHairStyleSelected(hairStyleBean)
        mHairColorSelectorAdapter.selectItem(i)
    }


    /**
     * 设置发型数据并加载发色列表
     */
    fun setHairStyleBean(hairStyleBean: HairStyleBean) {
        // Later list callbacks take their paths from this new style; unlike lazyLoad, it loads
        // even when the id is zero or below.
        this.mHairStyleBean = hairStyleBean
        presenter.loadHairStyleList(hairStyleBean.id)
    }
}
