/*
 * Wraps the AspectJ around-advice call to VideoPreviewActivity.startPreview, whose state array
 * holds activity, template bean and join point, in that order.
 */
package com.elvivan.module.valvirio.activity;

import org.aspectj.runtime.internal.AroundClosure;

import com.elvivan.module.valvirio.bean.VideoTemplateBean;

import org.aspectj.lang.JoinPoint;

// Replays the intercepted call with the arguments captured by the aspect.
public class VideoPreviewActivityStartInvoker extends AroundClosure {
  public VideoPreviewActivityStartInvoker(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    // run ignores its own args and replays the constructor's array, always returning null.
    Object[] ajc$argumentValues = this.state;
    VideoPreviewActivity.startPreview((VideoPreviewActivity) ajc$argumentValues[0], (VideoTemplateBean)ajc$argumentValues[1], (JoinPoint)ajc$argumentValues[2]);
    return null;
  }
}
