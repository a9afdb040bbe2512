package com.elvivan.start;

/**
 * The app's ViewWithFragmentComponent: the component type that HiltComponentDeclarations' subcomponent implements.
 */
public interface ViewWithFragmentComponent extends dagger.hilt.android.components.ViewWithFragmentComponent {
}
