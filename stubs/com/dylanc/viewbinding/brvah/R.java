// Stands in for the R class of the view-binding BRVAH helper (com.dylanc.viewbinding.brvah, not
// served): the one id the tree uses, as a view-tag key (an application-range resource id).
package com.dylanc.viewbinding.brvah;

public final class R {
    private R() {}

    public static final class id {
        private id() {}

        public static final int tag_view_binding = 0x7f0effff;
    }
}
