package com.elvivan.module.valvirio.activity;

/**
 * Injector of ValviRioMakingActivity; the activity component implements it.
 */
public interface ValviRioMakingActivityEntryPoint {
  void inject(ValviRioMakingActivity activity);
}
