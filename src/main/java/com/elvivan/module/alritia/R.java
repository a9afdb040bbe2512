package com.elvivan.module.alritia;

public final class R {
    public static final class color {
        private color() {  }

        public static final int c_0579ee = 2131099719;

        public static final int c_1fe9ca = 2131099742;
    }

    /** Drawables. */
    public static final class drawable {
        private drawable() {  }

        public static final int web_view_waiting_progress_bar = 2131232132;
    }

    public static final class id {
        private id() {  }

        public static final int bridge_web_view = 2131296473;

        public static final int page_finish = 2131297910;

        public static final int ring_member_open_image = 2131298096;

        public static final int status_image = 2131298339;

        public static final int waiting_progress = 2131298804;

        public static final int xpopup_close = 2131298832;
    }

    public static final class layout {
        private layout() {  }

        public static final int activity_create_order = 2131492938;

        public static final int activity_musice_zone = 2131492965;

        public static final int activity_ring_member_open = 2131492990;

        public static final int activity_ring_member_subscribe = 2131492991;

        public static final int activity_ring_member_unsubscribe = 2131492992;

        public static final int xpopup_ring_member_open = 2131493664;
    }

    public static final class mipmap {
        private mipmap() {  }

        public static final int ic_ring_member_mask = 2131689716;

        public static final int ic_ring_member_open_xpopup_close = 2131689717;
    }

    public static final class style {
        private style() {  }

        public static final int ActivityTranslucentTheme = 2131951619;
    }
}
