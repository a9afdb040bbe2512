/*
 * Copies the "media.type" integer from a MediaFragment's arguments into its type field, and keeps
 * the field's current value when the key is absent.
 */
package com.elvivan.module.valvirio.meis.mcutsame.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import locator.ServiceLocator;

public class MediaFragment$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ServiceLocator.getInstance().navigation(SerializationService.class);
        MediaFragment substitute = (MediaFragment) target;
        // The fragment must have an arguments bundle when this runs.
        substitute.type = substitute.getArguments().getInt("media.type", substitute.type);
    }
}
