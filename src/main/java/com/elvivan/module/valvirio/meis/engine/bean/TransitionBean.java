package com.elvivan.module.valvirio.meis.engine.bean;

/**
 * The bean form of a transition on an audio track (AudioTrackBean's transition list).
 */
public class TransitionBean {
}
