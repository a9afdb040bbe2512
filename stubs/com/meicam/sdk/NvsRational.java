// Stand-in for the Meishe video engine (com.meicam.sdk): NvsRational, a fraction (frame rate, aspect).
package com.meicam.sdk;

public class NvsRational {
    public int num;
    public int den;

    public NvsRational(int num, int den) {
        this.num = num;
        this.den = den;
    }

    @Override
    public String toString() { return num + "/" + den; }
}
