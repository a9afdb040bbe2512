/*
 * Creates an editing timeline from a streaming context and a video resolution, using fixed pixel
 * aspect, frame rate and audio settings.
 */
package media.picker;

import app.mvp.BasePresenter;
import com.elvivan.module.valvirio.meis.mcutsame.CutSameContract;
import com.meicam.sdk.NvsAudioResolution;
import com.meicam.sdk.NvsRational;
import com.meicam.sdk.NvsStreamingContext;
import com.meicam.sdk.NvsTimeline;
import com.meicam.sdk.NvsVideoResolution;
import di.InjectConstructor;

public class TimelineCreator extends BasePresenter<CutSameContract.View> implements CutSameContract.Presenter {
    @InjectConstructor
    public TimelineCreator() {
    }

    @Override
    public NvsTimeline createTimeline(NvsStreamingContext nvsStreamingContext, NvsVideoResolution nvsVideoResolution) {
        // Without a context there is nothing to build, so the caller gets null.
        if (nvsStreamingContext == null) {
            return null;
        }
        //时间轴参数
        //-------> 宽高比
        nvsVideoResolution.imagePAR = new NvsRational(1, 1);
        //fps 固定25
        NvsRational nvsRational = new NvsRational(25, 1);
        //-------> 音频
        NvsAudioResolution nvsAudioResolution = new NvsAudioResolution();
        // Audio is fixed at 44.1 kHz with two channels, whatever the video settings are.
        nvsAudioResolution.sampleRate = 44100;
        nvsAudioResolution.channelCount = 2;
        NvsTimeline nvsTimeline = nvsStreamingContext.createTimeline(nvsVideoResolution, nvsRational, nvsAudioResolution);
        return nvsTimeline;
    }
}
