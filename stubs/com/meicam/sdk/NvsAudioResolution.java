// Stand-in for the Meishe video engine (com.meicam.sdk): NvsAudioResolution.
package com.meicam.sdk;

public class NvsAudioResolution {
    public int sampleRate = 44100;
    public int channelCount = 2;
    public int sampleFormat;
}
