/*
 * Narrows Hilt's builder so that activity() and build() return the app's own types, letting
 * chained calls skip casts.
 */
package com.elvivan.start;

/**
 * Builder of the app's ActivityComponent; the entry points hand it out as Hilt's own builder type.
 */
public interface ActivityComponentBuilder extends dagger.hilt.android.internal.builders.ActivityComponentBuilder {
  @Override
  ActivityComponentBuilder activity(android.app.Activity arg);

  @Override
  ActivityComponent build();
}
