// Stand-in for the Face++ SDK's SegmentResult: a body-segmentation mask, one byte per pixel.
package com.megvii.facepp.multi.sdk.segment;

public class SegmentResult {
    private final byte[] segResult;
    private final int width;
    private final int height;

    public SegmentResult(byte[] segResult, int width, int height) {
        this.segResult = segResult;
        this.width = width;
        this.height = height;
    }

    public byte[] getSegResult() { return segResult; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
}
