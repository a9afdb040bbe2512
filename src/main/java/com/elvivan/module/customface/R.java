package com.elvivan.module.customface;

public final class R {

    public static final class color {
        public static final int c_0c0c0c = 2131099726;
        public static final int c_151515 = 2131099731;
        public static final int c_343434 = 2131099758;
        public static final int c_5e2d11 = 2131099774;
        public static final int c_ca7628 = 2131099809;
        public static final int c_ca7628_alpha20 = 2131099810;
        public static final int c_d8d8d8 = 2131099817;
        public static final int c_e5b496 = 2131099827;
        public static final int c_ea374d = 2131099830;
        public static final int c_ea39a0 = 2131099832;
        public static final int c_ec655f = 2131099837;
        public static final int c_ecc7ac = 2131099838;
        public static final int c_f4dcc3 = 2131099854;
        public static final int c_f5dfc9 = 2131099855;
        public static final int c_f7f7f7 = 2131099866;
        private color() {}
    }

    public static final class id {
        public static final int ali_pay = 2131296389;
        public static final int ali_pay_check = 2131296390;
        public static final int ali_pay_layout = 2131296391;
        public static final int banner_image = 2131296439;
        public static final int banner_view_pager = 2131296440;
        public static final int bottom_control_layout = 2131296460;
        public static final int check_view = 2131296549;
        public static final int collapsing_toolbar_layout = 2131296577;
        public static final int combo_layout = 2131296587;
        public static final int combo_name = 2131296588;
        public static final int combo_price = 2131296589;
        public static final int combo_tag = 2131296590;
        public static final int custom_face_upload_count = 2131296638;
        public static final int empty_content = 2131296745;
        public static final int empty_upload_video = 2131296746;
        public static final int extract_video = 2131296771;
        public static final int face_checked = 2131296772;
        public static final int face_image = 2131296773;
        public static final int gallery_import = 2131296830;
        public static final int iv_play_video = 2131296974;
        public static final int nvs_live_window = 2131297886;
        public static final int recycler_view = 2131298050;
        public static final int select_video_clip = 2131298191;
        public static final int smart_refresh_layout = 2131298251;
        public static final int start_make = 2131298307;
        public static final int start_pay = 2131298317;
        public static final int tailor_view = 2131298392;
        public static final int title_bar = 2131298450;
        public static final int toolbar = 2131298463;
        public static final int upload_video = 2131298696;
        public static final int use_tutorial = 2131298698;
        public static final int video_player = 2131298754;
        public static final int video_url_input = 2131298764;
        public static final int video_url_input_clear = 2131298765;
        public static final int wx_pay = 2131298825;
        public static final int wx_pay_check = 2131298826;
        public static final int wx_pay_layout = 2131298827;
        public static final int xpopup_close = 2131298832;
        private id() {}
    }

    public static final class layout {
        public static final int activity_custom_face_swap = 2131492939;
        public static final int activity_custom_face_swap_cropping = 2131492940;
        public static final int activity_custom_face_swap_preview = 2131492941;
        public static final int item_custom_face_swap = 2131493224;
        public static final int item_custom_face_swap_banner = 2131493225;
        public static final int item_custom_face_swap_combo = 2131493226;
        public static final int item_custom_face_swap_empty = 2131493227;
        public static final int item_user_face_data = 2131493297;
        public static final int xpopup_custom_face_swap_combo = 2131493631;
        public static final int xpopup_custom_face_swap_extract_tutorial = 2131493632;
        public static final int xpopup_custom_face_swap_import_type = 2131493633;
        private layout() {}
    }

    public static final class mipmap {
        public static final int ic_custom_face_swap_combo_bg = 2131689600;
        public static final int ic_custom_face_template_empty = 2131689601;
        public static final int ic_import_with_gallery_bg = 2131689638;
        public static final int ic_upload_count_combo_bg = 2131689755;
        public static final int ic_upload_face_template_count_bg = 2131689756;
        public static final int ic_video_gallery_select = 2131689768;
        public static final int ic_video_import_type_select_bg = 2131689769;
        public static final int ic_video_url_copy = 2131689780;
        public static final int ic_video_url_input_clear = 2131689781;
        private mipmap() {}
    }

}
