package app.registry;

import app.entry.FragmentMarker;
import app.meta.ElementProxy;

/**
 * No members; the annotation alone ties this class to FragmentMarker.
 */
@ElementProxy(FragmentMarker.class)
public class DownloadModule {
}
