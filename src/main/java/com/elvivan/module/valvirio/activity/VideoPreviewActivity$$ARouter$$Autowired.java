/*
 * Copies the "videoPath" and "sourceVideoPath" intent extras into the matching fields of a
 * VideoPreviewActivity. Each field keeps its current value when the activity has no extras or the
 * key is missing.
 */
package com.elvivan.module.valvirio.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import locator.ServiceLocator;

public class VideoPreviewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ServiceLocator.getInstance().navigation(SerializationService.class);
    VideoPreviewActivity substitute = (VideoPreviewActivity)target;
    // The field is passed as the default to getString, so a missing key leaves it unchanged
    // instead of setting it to null.
    substitute.mVideoPath = substitute.getIntent().getExtras() == null ? substitute.mVideoPath : substitute.getIntent().getExtras().getString("videoPath", substitute.mVideoPath);
    substitute.sourceVideoPath = substitute.getIntent().getExtras() == null ? substitute.sourceVideoPath : substitute.getIntent().getExtras().getString("sourceVideoPath", substitute.sourceVideoPath);
  }
}
