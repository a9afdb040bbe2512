package dagger.hilt.internal.aggregatedroot.codegen;

import dagger.hilt.android.HiltAndroidApp;
import dagger.hilt.internal.aggregatedroot.AggregatedRoot;

/**
 * The root of the app's component tree: App, the application class, named as its root by
 * app.di.AppComponent's rootDeps.
 */
@AggregatedRoot(
    root = "com.elvivan.start.App",
    rootPackage = "com.elvivan.start",
    originatingRoot = "com.elvivan.start.App",
    originatingRootPackage = "com.elvivan.start",
    rootAnnotation = HiltAndroidApp.class,
    rootSimpleNames = "App",
    originatingRootSimpleNames = "App"
)
public class _com_elvivan_start_App {
}
