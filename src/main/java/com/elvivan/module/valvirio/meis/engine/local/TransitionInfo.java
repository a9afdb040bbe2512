/*
 * Turns a saved audio-track transition into a TransitionBean. It holds no fields, so toBean always
 * returns a new, empty bean.
 */
package com.elvivan.module.valvirio.meis.engine.local;

import com.elvivan.module.valvirio.meis.engine.bean.TransitionBean;

import java.io.Serializable;

/**
 * A transition on an audio track of the saved model (AudioTrackInfo's "transitions").
 */
public class TransitionInfo implements Serializable, convert.BeanConvertible<TransitionBean> {

    @Override
    public TransitionBean toBean() {
        return new TransitionBean();
    }
}
