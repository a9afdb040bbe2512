/*
 * Narrows Hilt's view component builder so that view() and build() return the app's own types.
 */
package com.elvivan.start;

/**
 * Builder of the app's ViewComponent; the entry points hand it out as Hilt's own builder type.
 */
public interface ViewComponentBuilder extends dagger.hilt.android.internal.builders.ViewComponentBuilder {
  @Override
  ViewComponentBuilder view(android.view.View arg);

  @Override
  ViewComponent build();
}
