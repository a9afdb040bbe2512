/*
 * Hilt entry point installed in the activity component that exposes the method injecting a
 * SearchActivity's fields.
 */
package com.elvivan.module.template.activity;

import dagger.hilt.InstallIn;

@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = SearchActivity.class
)
@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface SearchActivitySubcomponent {
    void injectSearchActivity(SearchActivity searchActivity);
}
