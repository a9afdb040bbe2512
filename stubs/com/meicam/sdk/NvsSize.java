// Stand-in for the Meishe video engine (com.meicam.sdk): NvsSize.
package com.meicam.sdk;

public class NvsSize {
    public int width;
    public int height;

    public NvsSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
