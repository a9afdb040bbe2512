/*
 * Narrows Hilt's builder for views attached to a fragment, so chained view() and build() calls
 * keep returning the app's own types.
 */
package com.elvivan.start;

/**
 * Builder of the app's ViewWithFragmentComponent; the entry points hand it out as Hilt's own builder type.
 */
public interface ViewWithFragmentComponentBuilder extends dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder {
  @Override
  ViewWithFragmentComponentBuilder view(android.view.View arg);

  @Override
  ViewWithFragmentComponent build();
}
