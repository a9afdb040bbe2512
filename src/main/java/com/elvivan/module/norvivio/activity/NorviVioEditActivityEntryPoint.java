/*
 * Single inject call through which NorviVioEditActivity receives its injected dependencies.
 */
package com.elvivan.module.norvivio.activity;

/**
 * Injector of NorviVioEditActivity; the activity component implements it.
 */
public interface NorviVioEditActivityEntryPoint {
  void inject(NorviVioEditActivity activity);
}
