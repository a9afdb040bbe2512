package com.elvivan.module.alritia.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

/** Fills CreateOrderActivity's @Autowired field from its intent (the router's generated injector). */
public class CreateOrderActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    CreateOrderActivity substitute = (CreateOrderActivity) target;
    // A missing extra keeps the field's default (1).
    substitute.mPageFrom = substitute.getIntent().getIntExtra("pageFrom", substitute.mPageFrom);
  }
}
