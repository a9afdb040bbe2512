/*
 * Shows one guide page as a muted, looping video, with the cover and file taken from the
 * GuidePageBean passed in by routing. initData sets up the player, lazyLoad and onVisible resume
 * playback, and onDestroyView releases the player.
 */
package com.bralevex.action.entrance.fragment

import app.entry.FragmentMarker
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bralevex.action.databinding.FragmentGuidePageBinding
import com.elvivan.module.common.widget.TxVodPlayer
import com.elvivan.module.function.bean.GuidePageBean

@Route(path = "/app/entrance/GuidePageVideoFragment")
@FragmentMarker
class GuidePageFragment : Hilt_GuidePageFragment<FragmentGuidePageBinding>() {
    @Autowired(name = "guidePageBean")
    @JvmField
    var mGuidePageBean: GuidePageBean? = null

    override fun onVisible() {
        binding.videoPlayer.resume()
    }

    override fun lazyLoad() {
        //开始播放
        binding.videoPlayer.resume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The player is released whenever the view is torn down, so a recreated view needs
        // initData to attach a new TxVodPlayer.
        binding.videoPlayer.release()
    }

    override fun initData() {
        binding.videoPlayer.apply {
            setTXVodPlayer(TxVodPlayer(requireContext()))
            setRenderMode(true)
            setMute(true)
            setLoop(true)
            // If no bean was routed in, the cover and the file are both passed as null.
            setThumb(mGuidePageBean?.cover)
            play(mGuidePageBean?.file, false)
        }
    }
}
