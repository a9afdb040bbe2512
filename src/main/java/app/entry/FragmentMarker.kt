package app.entry

/** Marks a fragment that is a page of the app's tab host; it carries no data. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class FragmentMarker
