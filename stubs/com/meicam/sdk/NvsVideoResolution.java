// Stand-in for the Meishe video engine (com.meicam.sdk): NvsVideoResolution.
package com.meicam.sdk;

public class NvsVideoResolution {
    public int imageWidth;
    public int imageHeight;
    public NvsRational imagePAR = new NvsRational(1, 1);
    public int bitDepth = 8;
}
