/*
 * Acts as a custom video effect renderer: for each frame it reads the input texture back into CPU
 * memory, hands the bytes to a body-segmentation API, uploads the returned mask into its own
 * output texture, then renders the effect created as "Lut" from that texture into the frame's
 * output texture. onInit must run first to create the render core and the effects. onRender then
 * initializes the core and creates textures lazily, doing its per-frame work under frameLock.
 * onCleanup frees the effects and the core, while releaseTextures deletes the GL textures and
 * resets their ids to -1.
 */
package app.effect;

import android.graphics.Bitmap;
import android.opengl.GLES20;

import com.megvii.facepp.multi.sdk.BodySegmentApi;
import com.megvii.facepp.multi.sdk.FacePPImage;
import com.megvii.facepp.multi.sdk.segment.SegmentResult;
import com.meicam.effect.sdk.NvsEffectRenderCore;
import com.meicam.effect.sdk.NvsEffectSdkContext;
import com.meicam.effect.sdk.NvsVideoEffect;
import com.meicam.sdk.NvsCustomVideoFx;
import com.meicam.sdk.NvsRational;
import com.meicam.sdk.NvsVideoFrameInfo;
import com.meicam.sdk.NvsVideoResolution;

import java.nio.ByteBuffer;

public class BodySegmentVideoFx implements NvsCustomVideoFx.Renderer {
    public static final String EFFECT_NAME = "MyCustomVideoFx";
    /**
     * Allocated at construction, so the branch in createTexture that generates a framebuffer runs
     * only if this field has been set to null.
     */
    public int[] framebufferIds = new int[1];
    public NvsEffectRenderCore renderCore;
    /**
     * Set by initEffects; onRender subtracts it from the current time to get elapsed milliseconds
     * for renderEffect.
     */
    public long renderStartMillis = 0;
    /**
     * Holds the result of renderCore.initialize; initRenderCore retries on every frame until it is
     * true, and onCleanup resets it to false.
     */
    public boolean renderCoreReady;
    public byte[] scratchBytes;

    public NvsVideoEffect alphaEffect;

    /**
     * -1 means no texture; deleteTexture ignores ids of zero or below, so releasing twice is a
     * no-op.
     */
    public int extraTexture = -1;

    /**
     * Mask bytes from the latest successful segmentation; a failed call leaves the previous mask
     * here.
     */
    public byte[] segmentMask;
    public NvsVideoResolution outputResolution;
    public NvsVideoFrameInfo frameInfo;
    /**
     * When true, onRender still initializes the render core but returns before touching any
     * texture or the output frame.
     */
    public boolean skipRender;
    public int frameWidth;
    public int frameHeight;
    public NvsVideoEffect lutEffect;
    public final Object frameLock = new Object();
    /**
     * -1 means not created; onRender creates it only at -1, so it keeps the size of the first
     * frame seen until releaseTextures resets it.
     */
    public int outputTexture = -1;
    public int tempTextureA = -1;
    public int tempTextureB = -1;
    public int tempTextureC = -1;
    public int tempTextureD = -1;
    public long lastFrameTime;


    public float getSegmentScale() {
        return 0f;
    }

    public float getRenderScale() {
        return 2f;
    }

    @Override
    public void onInit() {
        initEffects();
    }

    @Override
    public void onRender(NvsCustomVideoFx.RenderContext renderContext) {

        // Runs before taking the lock and before the skipRender check, so the core is initialized
        // even for skipped frames.
        initRenderCore();

        synchronized (frameLock) {
            if (skipRender) {
                return;
            }
            int frameW = renderContext.inputVideoFrame.width;
            int frameH = renderContext.inputVideoFrame.height;
            int inputTextureId = renderContext.inputVideoFrame.texId;

            // 创建所需纹理
            if (outputTexture == -1) {
                // Each texture is allocated at the current frame size the first time it is still
                // -1.
                outputTexture = createTexture(frameW, frameH);
            }
            if (tempTextureA == -1) {
                tempTextureA = createTexture(frameW, frameH);
            }
            if (tempTextureC == -1) {
                tempTextureC = createTexture(frameW, frameH);
            }
            if (tempTextureB == -1) {
                tempTextureB = createTexture(frameW, frameH);
            }
            if (tempTextureD == -1) {
                tempTextureD = createTexture(frameW, frameH);
            }

            // 下载纹理为字节数组
            NvsVideoResolution nvsVideoResolution = new NvsVideoResolution();
            nvsVideoResolution.imageWidth = frameW;
            nvsVideoResolution.imageHeight = frameH;
            // A 1:1 pixel aspect ratio, so the download covers exactly frameW by frameH pixels.
            nvsVideoResolution.imagePAR = new NvsRational(1, 1);

            ByteBuffer bytebuffer = renderCore.downloadFromTexture(renderContext.inputVideoFrame.texId, nvsVideoResolution, 0, 0);
            //人像分割
            int segmentTextId = segmentAndUpload(bytebuffer, inputTextureId, frameW, frameH, 0);

            // Elapsed time in milliseconds, multiplied by 1000 when passed on; 40 ms after
            // initEffects is passed as 40000.
            long timestamp = System.currentTimeMillis() - renderStartMillis;
            outputResolution.imageWidth = frameW;
            outputResolution.imageHeight = frameH;
            // If segmentation returned nothing, segmentTextId is the input texture, so the effect
            // renders from the unsegmented frame.
            renderCore.renderEffect(lutEffect, segmentTextId,
                    outputResolution, renderContext.outputVideoFrame.texId, timestamp * 1000, 0);

        }
    }


    /**
     * Returns outputTexture when the segmenter gives a result, otherwise the unchanged input
     * texture id. The rotation argument only reaches frameInfo.displayRotation; the image sent for
     * segmentation is always built with rotation 0.
     */
    public final int segmentAndUpload(ByteBuffer frame, int inputTextureId, int frameW, int frameH, int rotation) {
        int outputTextureId = inputTextureId;
        byte[] bytes = copyBufferToBytes(frame);
        //Face++ 镜头内抠像
        FacePPImage rgbaImage = new FacePPImage.Builder()
                .setData(bytes).setWidth(frameW).setHeight(frameH).setMode(2).setRotation(0).build();
        SegmentResult segmentResult = BodySegmentApi.getInstance().segmentFrame(rgbaImage);
        // On a null result, segmentMask, frameWidth, frameHeight and frameInfo keep the values
        // from the last successful frame.
        if (segmentResult != null) {
            segmentMask = segmentResult.getSegResult();
            frameWidth = frameW;
            frameHeight = frameH;
            frameInfo.frameWidth = frameW;
            frameInfo.frameHeight = frameH;
            frameInfo.pixelFormat = 5;
            frameInfo.flipHorizontally = false;
            frameInfo.displayRotation = rotation;
            outputTextureId = outputTexture;
        }
        // The upload happens only on a fresh result, so a failed frame never re-uploads a stale
        // mask.
        if (segmentResult != null) {
            renderCore.uploadVideoFrameToTexture(segmentMask, frameInfo, outputTextureId);
        }
        return outputTextureId;
    }

    /**
     * Generates one texture on unit 0, binds it and allocates uninitialized RGBA byte storage of
     * the given size. The texture is left bound, and checkGlError throws if generation raised a GL
     * error.
     */
    public final int createTexture(int frameW, int frameH) {
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        int[] textureIds = new int[1];
        GLES20.glGenTextures(1, textureIds, 0);
        checkGlError("Texture generate");
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureIds[0]);
        if (framebufferIds == null) {
            framebufferIds = new int[1];
            GLES20.glGenFramebuffers(1, framebufferIds, 0);
        }
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, frameW, frameH, 0,
                GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        return textureIds[0];
    }

    @Override
    public void onCleanup() {
        // Does nothing when renderCore is null. Each effect's resources are cleared before the
        // core's cache and the core itself; GL textures are freed separately by releaseTextures.
        if (renderCore != null) {
            if (alphaEffect != null) {
                renderCore.clearEffectResources(alphaEffect);
                alphaEffect = null;
            }

            if (lutEffect != null) {
                renderCore.clearEffectResources(lutEffect);
                lutEffect = null;
            }

            renderCore.clearCacheResources();
            renderCore.cleanUp();
            renderCore = null;
            renderCoreReady = false;
        }
    }

    /**
     * 初始化NvsEffectRenderCore
     */
    public final void initRenderCore() {
        if (!renderCoreReady) {
            renderCoreReady = this.renderCore.initialize(7);
        }
    }

    /**
     * Throws on the first pending GL error it reads, so the message carries only that error code,
     * prefixed with op.
     */
    public void checkGlError(String op) {
        int error;
        while ((error = GLES20.glGetError()) != GLES20.GL_NO_ERROR) {
            String glError = op + ": glError " + error;
            throw new RuntimeException(glError);
        }
    }

    /**
     * Skips ids of zero or below, which covers the -1 sentinel and GL's 0 meaning no texture.
     */
    public final void deleteTexture(int id) {
        if (id > 0) {
            //释放纹理
            GLES20.glDeleteTextures(1, new int[]{id}, 0);
        }
    }

    /**
     * Each id is reset to -1 after deletion, so the next onRender recreates that texture at the
     * new frame's size.
     */
    public final void releaseTextures() {
        deleteTexture(outputTexture);
        outputTexture = -1;

        deleteTexture(tempTextureA);
        tempTextureA = -1;

        deleteTexture(tempTextureB);
        tempTextureB = -1;

        deleteTexture(tempTextureC);
        tempTextureC = -1;

        deleteTexture(extraTexture);
        extraTexture = -1;

        deleteTexture(tempTextureD);
        tempTextureD = -1;
    }

    /**
     * Saves the framebuffer binding before the download and restores it afterwards. The pixels are
     * then copied into an ARGB_8888 bitmap that is recycled before the method returns.
     */
    public final void dumpTextureToBitmap(int textureId, int width, int height) {
        NvsVideoResolution videoRes = new NvsVideoResolution();
        videoRes.imageWidth = width;
        videoRes.imageHeight = height;
        videoRes.imagePAR = new NvsRational(1, 1);
        int[] prevFrameBuffer = new int[1];
        GLES20.glGetIntegerv(GLES20.GL_FRAMEBUFFER_BINDING, prevFrameBuffer, 0);
        ByteBuffer pixelBuffer = renderCore.downloadFromTexture(textureId, videoRes, 2, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, prevFrameBuffer[0]);
        Bitmap tmpBmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        tmpBmp.copyPixelsFromBuffer(pixelBuffer);
        tmpBmp.recycle();
    }

    @Override
    public void onPreloadResources() {

    }

    /**
     * Creates a new render core on every call and records the render start time. The two effects,
     * outputResolution and frameInfo are created only while alphaEffect is null, which onCleanup
     * restores, and both effects use a 9:16 aspect ratio.
     */
    public void initEffects() {
        NvsEffectSdkContext editContext = NvsEffectSdkContext.getInstance();
        renderCore = editContext.createEffectRenderCore();

        renderStartMillis = System.currentTimeMillis();
        NvsRational aspectRatio = new NvsRational(9, 16);
        if (alphaEffect == null) {
            alphaEffect = editContext.createVideoEffect("Set Alpha", aspectRatio);
            alphaEffect.setBooleanVal("Use Alpha Channel", true);
            outputResolution = new NvsVideoResolution();

            lutEffect = editContext.createVideoEffect("Lut", aspectRatio);//LUT效果

            outputResolution.imagePAR = new NvsRational(1, 1);
            frameInfo = new NvsVideoFrameInfo();

        }

    }

    // 拷贝子Buffer的数据到byte数组中
    public final byte[] copyBufferToBytes(ByteBuffer buffer) {
        // Returns null for a null buffer. Otherwise it copies the whole capacity from position 0,
        // so the buffer's limit must equal its capacity or get throws BufferUnderflowException.
        if (buffer == null) {
            return null;
        }
        // 创建与缓冲区长度相同的字节数组
        byte[] byteArray = new byte[buffer.capacity()];
        // 将缓冲区指针移至开头，以确保我们从头开始读取
        buffer.position(0);
        // 读取数据到字节数组
        buffer.get(byteArray);
        return byteArray;
    }
}
