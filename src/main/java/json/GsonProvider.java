/*
 * Holds a process-wide singleton that lazily builds and caches three Gson instances: a plain one,
 * and two that register custom adapter factories for the editor's timeline and storyboard model
 * classes. Each getter builds its Gson on the first call and returns the cached object afterwards.
 * getEditorGson registers subtype factories for TrackInfo, TimelineItem and Storyboard, plus
 * single-adapter factories for ColorAdjustInfo, FxParam, FxTrackInfo and FxEffect.
 * getStoryboardGson registers the Storyboard factory and the same four single-adapter factories,
 * but none for TrackInfo or TimelineItem.
 */
package json;

import adapter.AudioTrackBean;
import adapter.BackgroundStoryAdapter;
import app.fx.adapter.CaptionItemAdapter;
import app.fx.adapter.ClipAdapter;
import adapter.ColorAdjustInfoAdapter;
import app.fx.adapter.CompoundCaptionAdapter;
import app.fx.adapter.EffectKeyframeAdapter;
import app.fx.adapter.EffectParamAdapter;
import app.fx.adapter.FxEffectAdapter;
import app.fx.adapter.FxParamAdapter;
import app.fx.adapter.FxParamTypeAdapter;
import adapter.FxTrackInfoAdapter;
import app.fx.adapter.FxTransitionAdapter;
import app.fx.adapter.KeyframeAdapter;
import adapter.Property;
import adapter.TimelineVideoFxAdapter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.elvivan.module.valvirio.meis.engine.local.AudioTrackInfo;
import com.elvivan.module.valvirio.meis.engine.local.CaptionItem;
import com.elvivan.module.valvirio.meis.engine.local.ClipBase;
import com.elvivan.module.valvirio.meis.engine.local.ColorAdjustBean;
import com.elvivan.module.valvirio.meis.engine.local.ColorAdjustInfo;
import com.elvivan.module.valvirio.meis.engine.local.EffectKeyframe;
import com.elvivan.module.valvirio.meis.engine.local.EffectParam;
import com.elvivan.module.valvirio.meis.engine.local.EffectParamList;
import com.elvivan.module.valvirio.meis.engine.local.FxEffect;
import com.elvivan.module.valvirio.meis.engine.local.FxParam;
import com.elvivan.module.valvirio.meis.engine.local.FxTrackInfo;
import com.elvivan.module.valvirio.meis.engine.local.FxTransition;
import com.elvivan.module.valvirio.meis.engine.local.TimelineItem;
import com.elvivan.module.valvirio.meis.engine.local.TimelineVideoFx;
import com.elvivan.module.valvirio.meis.engine.local.TrackInfo;
import com.elvivan.module.valvirio.meis.engine.local.VideoClip;

public class GsonProvider {

    /**
     * Declared volatile so that the double-checked locking in getInstance publishes a fully
     * constructed instance to other threads.
     */
    public static volatile GsonProvider instance;

    /**
     * Plain Gson with default settings and no custom adapters, filled by getGson.
     */
    public Gson gson;
    /**
     * Filled and returned by getStoryboardGson.
     */
    public Gson editorGson;
    /**
     * Filled and returned by getEditorGson.
     */
    public Gson storyboardGson;

    /**
     * The first check runs without the lock, so calls made after the instance exists skip locking.
     * The second check inside the lock stops two threads that both saw null from each creating an
     * instance.
     */
    public static GsonProvider getInstance() {
        if (instance == null) {
            synchronized (GsonProvider.class) {
                if (instance == null) {
                    instance = new GsonProvider();
                }
            }
        }
        return instance;
    }

    /**
     * Builds the full timeline-aware Gson on the first call and caches it in storyboardGson. Every
     * factory and adapter here is a new instance, so this Gson shares no adapter objects with the
     * one from getStoryboardGson.
     */
    public Gson getEditorGson() {
        if (storyboardGson == null) {
            // Each TrackInfo subtype is registered with an adapter, its class and a label under
            // the field name "type". TimelineItem below uses the same field name with its own
            // labels.
            RuntimeSubtypeFactory<TrackInfo> trackInfoRTF =
                    RuntimeSubtypeFactory
                            .of(TrackInfo.class, "type")
                            .registerSubtype(new KeyframeAdapter(), AudioTrackInfo.class, "audioTrack")
                            .registerSubtype(new FxTransitionAdapter(), FxTransition.class, "videoTrack")
                            .registerSubtype(new EffectKeyframeAdapter(), EffectKeyframe.class, "stickerCaptionTrack")
                            .registerSubtype(new EffectParamAdapter(), EffectParam.class, "timelineVideoFxTrack");

            RuntimeSubtypeFactory<TimelineItem> timelineItemRTF =
                    RuntimeSubtypeFactory
                            .of(TimelineItem.class, "type")
                            .registerSubtype(new ClipAdapter(), ClipBase.class, "audio")
                            .registerSubtype(new Property(), VideoClip.class, "video")
                            .registerSubtype(new CaptionItemAdapter(), CaptionItem.class, "caption")
                            .registerSubtype(new CompoundCaptionAdapter(), ColorAdjustBean.class, "compound_caption")
                            .registerSubtype(new FxParamAdapter(), EffectParamList.class, "sticker")
                            .registerSubtype(new TimelineVideoFxAdapter(), TimelineVideoFx.class, "timelineVideoFx");

            // Storyboard uses the field name "classType" instead of "type". Storyboard itself is
            // registered under the label "Storyboard", beside its BackgroundStory subclass.
            RuntimeSubtypeFactory<storyboard.Storyboard> storyboardRTF =
                    RuntimeSubtypeFactory
                            .of(storyboard.Storyboard.class, "classType")
                            .registerSubtype(new AudioTrackBean(), storyboard.Storyboard.class, "Storyboard")
                            .registerSubtype(new BackgroundStoryAdapter(), storyboard.BackgroundStory.class, "BackgroundStory");
            // Each of these factories routes exactly one declared class through a single adapter.
            // RuntimeTypeAdapterFactory matches only that exact raw type, not its subclasses.
            RuntimeTypeAdapterFactory<ColorAdjustInfo> colorAdjustRT =
                    RuntimeTypeAdapterFactory
                            .of(ColorAdjustInfo.class)
                            .withSubtypeAdapter(new ColorAdjustInfoAdapter());

            RuntimeTypeAdapterFactory<FxParam> fxParamRTF =
                    RuntimeTypeAdapterFactory
                            .of(FxParam.class)
                            .withSubtypeAdapter(new FxParamTypeAdapter());

            RuntimeTypeAdapterFactory<FxTrackInfo> fxTrackInfoRTF =
                    RuntimeTypeAdapterFactory
                            .of(FxTrackInfo.class)
                            .withSubtypeAdapter(new FxTrackInfoAdapter());

            RuntimeTypeAdapterFactory<FxEffect> fxEffectRTF =
                    RuntimeTypeAdapterFactory
                            .of(FxEffect.class)
                            .withSubtypeAdapter(new FxEffectAdapter());

            // serializeSpecialFloatingPointValues lets NaN and infinities be written as JSON
            // tokens instead of making serialization throw.
            storyboardGson = new GsonBuilder()
                    .registerTypeAdapterFactory(trackInfoRTF)
                    .registerTypeAdapterFactory(timelineItemRTF)
                    .registerTypeAdapterFactory(storyboardRTF)
                    .registerTypeAdapterFactory(colorAdjustRT)
                    .registerTypeAdapterFactory(fxParamRTF)
                    .registerTypeAdapterFactory(fxTrackInfoRTF)
                    .registerTypeAdapterFactory(fxEffectRTF)
                    .serializeSpecialFloatingPointValues()
                    .create();
        }
        return storyboardGson;
    }

    /**
     * Plain Gson for types that need no custom adapters.
     */
    public Gson getGson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }

    /**
     * Builds into editorGson with the Storyboard factory and the four single-adapter factories. It
     * omits the TrackInfo and TimelineItem factories, so this Gson has no custom handling for
     * those types.
     */
    public Gson getStoryboardGson() {
        if (editorGson == null) {
            RuntimeSubtypeFactory<storyboard.Storyboard> ssRTF =
                    RuntimeSubtypeFactory
                            .of(storyboard.Storyboard.class, "classType")
                            .registerSubtype(new AudioTrackBean(), storyboard.Storyboard.class, "Storyboard")
                            .registerSubtype(new BackgroundStoryAdapter(), storyboard.BackgroundStory.class, "BackgroundStory");

            RuntimeTypeAdapterFactory<ColorAdjustInfo> colorAdjustRT =
                    RuntimeTypeAdapterFactory
                            .of(ColorAdjustInfo.class)
                            .withSubtypeAdapter(new ColorAdjustInfoAdapter());

            RuntimeTypeAdapterFactory<FxParam> fxParamRTF =
                    RuntimeTypeAdapterFactory
                            .of(FxParam.class)
                            .withSubtypeAdapter(new FxParamTypeAdapter());

            RuntimeTypeAdapterFactory<FxTrackInfo> fxTrackInfoRTF =
                    RuntimeTypeAdapterFactory
                            .of(FxTrackInfo.class)
                            .withSubtypeAdapter(new FxTrackInfoAdapter());

            RuntimeTypeAdapterFactory<FxEffect> fxEffectRTF =
                    RuntimeTypeAdapterFactory
                            .of(FxEffect.class)
                            .withSubtypeAdapter(new FxEffectAdapter());

            editorGson = new GsonBuilder()
                    .registerTypeAdapterFactory(ssRTF)
                    .registerTypeAdapterFactory(colorAdjustRT)
                    .registerTypeAdapterFactory(fxParamRTF)
                    .registerTypeAdapterFactory(fxTrackInfoRTF)
                    .registerTypeAdapterFactory(fxEffectRTF)
                    .serializeSpecialFloatingPointValues()
                    .create();
        }
        return editorGson;
    }
}
