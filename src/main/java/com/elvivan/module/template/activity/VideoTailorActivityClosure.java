/*
 * AspectJ around-closure that resumes VideoTailorActivity's static onStartCutClick.
 */
package com.elvivan.module.template.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;

/**
 * Around-advice closure that runs the original click body of {@link VideoTailorActivity}.
 */
public class VideoTailorActivityClosure extends org.aspectj.runtime.internal.AroundClosure {
    public VideoTailorActivityClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The state layout is fixed: the activity at index 0, the clicked view at 1 and the join
        // point at 2. The args passed to run are ignored.
        Object[] state = this.state;
        VideoTailorActivity.onStartCutClick((VideoTailorActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
