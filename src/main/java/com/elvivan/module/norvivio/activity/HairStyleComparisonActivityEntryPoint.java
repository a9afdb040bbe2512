/*
 * Hilt_HairStyleComparisonActivity casts its activity component to this type and calls inject once
 * per activity.
 */
package com.elvivan.module.norvivio.activity;

/**
 * Injector of HairStyleComparisonActivity; the activity component implements it.
 */
public interface HairStyleComparisonActivityEntryPoint {
  void inject(HairStyleComparisonActivity activity);
}
