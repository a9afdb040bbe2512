// Stand-in for the Meishe video engine (com.meicam.sdk): NvsCustomVideoFx, an app-drawn (OpenGL) effect.
package com.meicam.sdk;

public class NvsCustomVideoFx {
    public static class VideoFrame {
        public int texId;
        public int width;
        public int height;
        public boolean isUpsideDownTexture;
    }

    public static class RenderContext {
        public VideoFrame inputVideoFrame = new VideoFrame();
        public VideoFrame outputVideoFrame = new VideoFrame();
        public long effectTime;
        public long effectStartTime;
        public long effectEndTime;
    }

    public interface Renderer {
        void onInit();

        void onCleanup();

        void onPreloadResources();

        void onRender(RenderContext renderContext);
    }
}
