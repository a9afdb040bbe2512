/*
 * Declares the single inject call through which NorviVioCameraActivity receives its dependencies.
 */
package com.elvivan.module.norvivio.activity;

/**
 * Injector of NorviVioCameraActivity; the activity component implements it.
 */
public interface NorviVioCameraActivityEntryPoint {
  void inject(NorviVioCameraActivity activity);
}
