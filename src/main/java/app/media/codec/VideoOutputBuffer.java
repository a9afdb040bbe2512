/*
 * Holds one decoded video frame: its timing, flags, size and colourspace, and pixel data in a
 * single direct buffer split into three plane views. allocatePlanes sizes or reuses that buffer
 * and rebuilds the plane slices and strides. setData records timing and keeps a copy of any extra
 * sample bytes. release hands the object back to the owner given at construction.
 */
package app.media.codec;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;

import java.nio.Buffer;
import java.nio.ByteBuffer;

@Deprecated
public class VideoOutputBuffer extends ReleasableBuffer {

    public static final int COLORSPACE_UNKNOWN = 0;
    public static final int COLORSPACE_BT601 = 1;
    public static final int COLORSPACE_BT709 = 2;
    public static final int COLORSPACE_BT2020 = 3;

    public final ReleasableBuffer.BufferOwner<VideoOutputBuffer> owner;

    public int width;
    public int height;
    public int colorspace;
    public int strideBytes;
    @Nullable
    public ByteBuffer[] yuvPlanes;
    @Nullable
    public int[] planeStrides;
    public int sampleFlags;
    @Nullable
    public ByteBuffer encodedData;
    @Nullable
    public Format format;
    @Nullable
    public ByteBuffer yuvData;

    public VideoOutputBuffer(ReleasableBuffer.BufferOwner<VideoOutputBuffer> owner) {
        this.owner = owner;
    }

    /**
     * Non-negative inputs pass; a positive multiplier also needs value below Integer.MAX_VALUE /
     * multiplier, so the product stays under Integer.MAX_VALUE. For example, value 1920 with
     * multiplier 1080 passes, and multiplier 0 accepts any non-negative value.
     */
    public static boolean isValidSize(int value, int multiplier) {
        return value >= 0 && multiplier >= 0 && (multiplier <= 0 || value < Integer.MAX_VALUE / multiplier);
    }

    @Override
    public void release() {
        this.owner.releaseBuffer(this);
    }

    public boolean allocatePlanes(int width, int height, int yStride, int uvStride, int colorspace) {
        this.width = width;
        this.height = height;
        this.colorspace = colorspace;
        // Rounds odd heights up, e.g. 5 gives 3. The long sum keeps height Integer.MAX_VALUE from
        // overflowing.
        int chromaHeight = (int) ((height + 1L) / 2);
        // Width, height and colorspace are already stored even when this check fails and false is
        // returned.
        if (isValidSize(yStride, height) && isValidSize(uvStride, chromaHeight)) {
            int yLen = height * yStride;
            int uvLen = chromaHeight * uvStride;
            int totalLen = yLen + uvLen * 2;
            // The first test keeps uvLen * 2 in range; the second catches the sum wrapping
            // negative. For height 1080, yStride 1920 and uvStride 960: yLen 2073600, uvLen
            // 518400, totalLen 3110400.
            if (isValidSize(uvLen, 2) && totalLen >= yLen) {
                // Reuses a large enough buffer, setting position 0 and limit totalLen so the
                // slices below see only the needed bytes.
                if (this.yuvData == null || this.yuvData.capacity() < totalLen) {
                    this.yuvData = ByteBuffer.allocateDirect(totalLen);
                } else {
                    ((Buffer) this.yuvData).position(0);
                    ((Buffer) this.yuvData).limit(totalLen);
                }

                if (this.yuvPlanes == null) {
                    this.yuvPlanes = new ByteBuffer[3];
                }

                ByteBuffer currentYUVData = this.yuvData;
                ByteBuffer[] currentYUVPlanes = this.yuvPlanes;
                // Each slice starts at the current position, giving three back-to-back planes.
                // With the numbers above: Y at 0..2073600, U at 2073600..2592000, V at
                // 2592000..3110400.
                currentYUVPlanes[0] = currentYUVData.slice();
                ((Buffer) currentYUVPlanes[0]).limit(yLen);
                ((Buffer) currentYUVData).position(yLen);
                currentYUVPlanes[1] = currentYUVData.slice();
                ((Buffer) currentYUVPlanes[1]).limit(uvLen);
                ((Buffer) currentYUVData).position(yLen + uvLen);
                currentYUVPlanes[2] = currentYUVData.slice();
                ((Buffer) currentYUVPlanes[2]).limit(uvLen);
                if (this.planeStrides == null) {
                    this.planeStrides = new int[3];
                }

                this.planeStrides[0] = yStride;
                this.planeStrides[1] = uvStride;
                this.planeStrides[2] = uvStride;
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public void setData(long timeUs, int sampleFlags, @Nullable ByteBuffer byteBuffer) {
        this.timeUs = timeUs;
        this.sampleFlags = sampleFlags;
        // Null or empty input drops any earlier copy and leaves the flags as they were.
        if (byteBuffer == null || !byteBuffer.hasRemaining()) {
            this.encodedData = null;
            return;
        }
        // Sets the same bit that hasSupplementalData tests.
        addFlag(268435456);
        // Sized by the source limit, not its remaining bytes, so the copy of the bytes from
        // position to limit always fits.
        int size = byteBuffer.limit();
        if (this.encodedData == null || this.encodedData.capacity() < size) {
            this.encodedData = ByteBuffer.allocate(size);
        } else {
            ((Buffer) this.encodedData).clear();
        }
        this.encodedData.put(byteBuffer);
        ((Buffer) this.encodedData).flip();
        ((Buffer) byteBuffer).position(0);
    }

    public void setDimensions(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
