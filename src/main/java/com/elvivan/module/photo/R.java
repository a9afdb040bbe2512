package com.elvivan.module.photo;

/** @noinspection all*/
public final class R {
    public static final class color {
        public static final int c_0b0b0b = 2131099725;
        public static final int c_151515 = 2131099731;
        public static final int c_191a1e = 2131099737;
        public static final int c_1c1c1e = 2131099740;
        public static final int c_232323 = 2131099748;
        public static final int c_24252c = 2131099750;
        public static final int c_5d5d5d = 2131099773;
        public static final int c_8e8e8e = 2131099791;
        public static final int c_8f8f8f = 2131099792;
        public static final int c_a5dfdf = 2131099797;
        public static final int c_c4d3ec = 2131099807;
        public static final int c_ed7082 = 2131099842;
        public static final int white = 2131100850;
        public static final int white_alpha30 = 2131100860;
        public static final int white_alpha50 = 2131100861;

        private color() {}
    }

    public static final class drawable {
        public static final int drawable_see_details_bg = 2131231563;
        public static final int my_ai_photo_making_seekbar = 2131231945;
        public static final int my_ai_photo_making_seekbar_header = 2131231946;

        private drawable() {}
    }

    public static final class id {
        public static final int add_photo_layout = 2131296376;
        public static final int ai_photo_check_view = 2131296386;
        public static final int anomaly_image = 2131296403;
        public static final int banner_view_pager = 2131296440;
        public static final int category_image = 2131296533;
        public static final int category_name = 2131296534;
        public static final int category_selected = 2131296535;
        public static final int collection_delete = 2131296578;
        public static final int collection_image = 2131296579;
        public static final int collection_name = 2131296582;
        /** @noinspection AndroidLintIdWithTypo*/
        public static final int del_image = 2131296678;
        public static final int make_progress = 2131297659;
        public static final int make_progress_text = 2131297660;
        public static final int member_open_image = 2131297706;
        public static final int multi_face_image1 = 2131297797;
        public static final int multi_face_image2 = 2131297798;
        public static final int multi_face_layout = 2131297799;
        public static final int multi_face_name1 = 2131297800;
        public static final int multi_face_name2 = 2131297801;
        public static final int multi_face_replace1 = 2131297802;
        public static final int multi_face_replace2 = 2131297803;
        public static final int operate_layout = 2131297898;
        public static final int page_finish = 2131297910;
        public static final int photo_image = 2131297934;
        public static final int recycler_view = 2131298050;
        public static final int replace_multi_photo1 = 2131298076;
        public static final int replace_multi_photo2 = 2131298077;
        public static final int replace_single_photo = 2131298078;
        public static final int result_image = 2131298081;
        public static final int save_all_image = 2131298123;
        public static final int save_image = 2131298125;
        public static final int scroll_view = 2131298140;
        public static final int see_details = 2131298174;
        public static final int see_more = 2131298175;
        public static final int see_my_ai_photo_details_image = 2131298176;
        public static final int selected_group = 2131298195;
        public static final int single_face_image = 2131298229;
        public static final int single_face_layout = 2131298230;
        public static final int single_face_replace = 2131298231;
        public static final int sliding_tab_layout = 2131298249;
        public static final int smart_refresh_layout = 2131298251;
        public static final int start_camera = 2131298293;
        public static final int start_gallery = 2131298304;
        public static final int start_make = 2131298307;
        public static final int start_make_tip = 2131298311;
        /** @noinspection AndroidLintIdWithTypo*/
        public static final int title_layout = 2131298453;
        /** @noinspection AndroidLintIdWithTypo*/
        public static final int title_name = 2131298455;
        public static final int user_photo = 2131298720;
        public static final int view_pager2 = 2131298778;
        public static final int xpopup_close = 2131298832;

        private id() {}
    }

    public static final class layout {
        public static final int activity_add_photo = 2131492909;
        public static final int activity_ai_photo_all_styles = 2131492917;
        public static final int activity_ai_photo_confirm = 2131492918;
        public static final int activity_ai_photo_make_result_pop = 2131492919;
        public static final int activity_ai_photo_start = 2131492920;
        public static final int activity_my_ai_photo = 2131492966;
        public static final int activity_my_ai_photo_details = 2131492967;
        public static final int activity_my_ai_photo_details_browse = 2131492968;
        public static final int fragment_ai_photo_style_collection_list = 2131493152;
        public static final int item_ai_photo_banner = 2131493195;
        public static final int item_ai_photo_banner_category = 2131493196;
        public static final int item_ai_photo_style_collection = 2131493197;
        public static final int item_my_ai_photo = 2131493259;
        public static final int item_my_ai_photo_details = 2131493260;
        public static final int item_my_ai_photo_details_browse = 2131493261;
        public static final int item_my_ai_photo_empty = 2131493262;
        public static final int item_my_ai_photo_making = 2131493263;
        public static final int item_user_photo = 2131493298;
        public static final int xpopup_add_photo = 2131493612;
        public static final int xpopup_ai_photo_member_open = 2131493616;
        public static final int xpopup_photo_anomaly = 2131493659;

        private layout() {}
    }

    public static final class mipmap {
        public static final int ic_add_multi_photo = 2131689544;
        public static final int ic_add_single_photo = 2131689547;
        public static final int ic_ai_photo_collection_all_check = 2131689558;
        public static final int ic_ai_photo_collection_check = 2131689559;
        public static final int ic_ai_photo_collection_del = 2131689560;
        public static final int ic_ai_photo_collection_normal = 2131689561;
        public static final int ic_ai_photo_make_failed = 2131689562;
        public static final int ic_ai_photo_make_success = 2131689563;
        public static final int ic_ai_photo_more = 2131689564;
        public static final int ic_ai_photo_selected = 2131689565;
        public static final int ic_ai_photo_start_bg = 2131689566;
        public static final int ic_my_ai_photo_empty = 2131689671;
        public static final int ic_my_ai_photo_seekbar_thumb = 2131689672;
        public static final int ic_photo_anomaly = 2131689694;
        public static final int ic_photo_example = 2131689695;
        public static final int ic_see_my_ai_photo_details = 2131689721;

        private mipmap() {}
    }
}
