/*
 * Copies the routed category id from the fragment's arguments into the fragment's field.
 */
package com.elvivan.module.valvirio.meis.templistsimple.temp;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import locator.ServiceLocator;

public class TemplateFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ServiceLocator.getInstance().navigation(SerializationService.class);
    TemplateFragment substitute = (TemplateFragment)target;
    // The current field value is passed as the default, so a missing "category.id" key leaves
    // mCategoryId unchanged.
    substitute.mCategoryId = substitute.getArguments().getInt("category.id", substitute.mCategoryId);
  }
}
