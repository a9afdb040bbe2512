// Stand-in for the Meishe video engine (com.meicam.sdk): NvsVideoFrameInfo, the layout of raw frame bytes.
package com.meicam.sdk;

public class NvsVideoFrameInfo {
    public int frameWidth;
    public int frameHeight;
    public int pixelFormat;
    public boolean flipHorizontally;
    public int displayRotation;
}
