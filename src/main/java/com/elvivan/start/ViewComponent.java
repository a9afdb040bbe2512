package com.elvivan.start;

/**
 * The app's ViewComponent: the component type that HiltComponentDeclarations' subcomponent implements.
 */
public interface ViewComponent extends dagger.hilt.android.components.ViewComponent {
}
