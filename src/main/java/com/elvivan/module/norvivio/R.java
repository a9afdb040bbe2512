package com.elvivan.module.norvivio;

public final class R {

    public static final class color {

        private color() {}

        public static final int black = 0x7f06002b;

        public static final int black_10 = 0x7f06002c;

        public static final int black_15 = 0x7f06002e;

        public static final int black_20 = 0x7f06002f;

        public static final int black_30 = 0x7f060032;

        public static final int black_40 = 0x7f060035;

        public static final int black_50 = 0x7f060036;

        public static final int black_60 = 0x7f060037;

        public static final int black_70 = 0x7f060038;

        public static final int black_80 = 0x7f060039;

        public static final int c_0579ee = 0x7f060047;

        public static final int c_111111 = 0x7f060050;

        public static final int c_14bfda = 0x7f060051;

        public static final int c_1fe9ca = 0x7f06005e;

        public static final int c_222222 = 0x7f060061;

        public static final int c_333333 = 0x7f06006c;

        public static final int c_666666 = 0x7f060080;

        public static final int c_707070 = 0x7f060084;

        public static final int c_7eefc3 = 0x7f06008a;

        public static final int c_999999 = 0x7f060091;

        public static final int c_e9ecee = 0x7f0600b5;

        public static final int c_ececec = 0x7f0600c1;

        public static final int c_eeeeee = 0x7f0600c3;

        public static final int c_f3f3f3 = 0x7f0600cd;

        public static final int transparent = 0x7f06048c;

        public static final int white = 0x7f0604b2;

        public static final int white_45 = 0x7f0604b5;

        public static final int white_5 = 0x7f0604b6;

        public static final int white_50 = 0x7f0604b7;

        public static final int white_80 = 0x7f0604b9;

        public static final int white_90 = 0x7f0604ba;

    }

    public static final class drawable {

        private drawable() {}

        public static final int layer_hair_color_checked = 0x7f080472;

        public static final int layer_hair_color_normal = 0x7f080473;

        public static final int layer_hair_style_checked = 0x7f080474;

        public static final int layer_hair_style_normal = 0x7f080475;

    }

    public static final class id {

        private id() {}

        public static final int add_comparison = 0x7f090076;

        public static final int camera_preview_view = 0x7f0900fb;

        public static final int drag_start_view = 0x7f0901d3;

        public static final int export_image = 0x7f090201;

        public static final int hair_color_image = 0x7f090254;

        public static final int hair_color_name = 0x7f090255;

        public static final int hair_paint_camera_face_stroke_image = 0x7f090256;

        public static final int hair_paint_image = 0x7f090257;

        public static final int hair_paint_picture = 0x7f090258;

        public static final int hair_style_del = 0x7f090259;

        public static final int hair_style_image = 0x7f09025a;

        public static final int hair_style_name = 0x7f09025b;

        public static final int item_selector = 0x7f0902b2;

        public static final int manage_image = 0x7f090582;

        public static final int manage_tip = 0x7f090583;

        public static final int preview_image = 0x7f0906be;

        public static final int recycler_view = 0x7f090702;

        public static final int retake_photo = 0x7f090723;

        public static final int sliding_tab_layout = 0x7f0907c9;

        public static final int smart_refresh_layout = 0x7f0907cb;

        public static final int start_camera = 0x7f0907f5;

        public static final int start_change = 0x7f0907f6;

        public static final int start_comparison_activity = 0x7f0907fb;

        public static final int start_gallery = 0x7f090800;

        public static final int switch_camera = 0x7f090837;

        public static final int switch_original_hair_style = 0x7f090839;

        public static final int tab_hair_color = 0x7f09083b;

        public static final int tab_hair_style = 0x7f09083c;

        public static final int take_photo = 0x7f09085c;

        public static final int title_bar = 0x7f090892;

        public static final int user_picture = 0x7f0909a1;

        public static final int user_picture_layout = 0x7f0909a2;

        public static final int view_pager2 = 0x7f0909da;

        public static final int xpopup_close = 0x7f090a10;

    }

    public static final class layout {

        private layout() {}

        public static final int activity_hair_paint_camera = 0x7f0c0058;

        public static final int activity_hair_paint_edit = 0x7f0c0059;

        public static final int activity_hair_style_comparison = 0x7f0c005a;

        public static final int activity_norvivio_start = 0x7f0c005b;

        public static final int fragment_hair_color_selector = 0x7f0c012e;

        public static final int fragment_hair_style_selector = 0x7f0c012f;

        public static final int fragment_hair_style_selector_list = 0x7f0c0130;

        public static final int item_hair_color_selector = 0x7f0c0171;

        public static final int item_hair_paint_start = 0x7f0c0172;

        public static final int item_hair_style_comparison = 0x7f0c0173;

        public static final int item_hair_style_selector = 0x7f0c0174;

        public static final int xpopup_start_hair_paint = 0x7f0c0325;

    }

    public static final class mipmap {

        private mipmap() {}

        public static final int ic_black_x = 0x7f0f0067;

        public static final int ic_hair_paint_camera_face_stroke = 0x7f0f0097;

        public static final int ic_hair_paint_camera_retake_photo = 0x7f0f0098;

        public static final int ic_hair_paint_camera_start_gallery = 0x7f0f0099;

        public static final int ic_hair_paint_camera_switch_camera = 0x7f0f009a;

        public static final int ic_hair_paint_start_head = 0x7f0f009b;

        public static final int ic_hair_style_comparison_del = 0x7f0f009c;

        public static final int ic_original_hair_color = 0x7f0f00d1;

        public static final int ic_original_hair_style = 0x7f0f00d2;

        public static final int ic_start_hair_paint_pop = 0x7f0f0103;

        public static final int ic_switch_original_hair_style = 0x7f0f010d;

        public static final int ic_take_photo = 0x7f0f0116;

        public static final int ic_take_photo_success = 0x7f0f0117;

    }

}
