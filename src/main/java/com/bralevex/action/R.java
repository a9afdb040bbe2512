package com.bralevex.action;

public final class R {

    public static final class attr {
        private attr() {}

        public static final int anim_duration = 2130968624;
        public static final int bar_drawable = 2130968677;
        public static final int bg_color = 2130968714;
        public static final int current_progress = 2130969228;
        public static final int end_color = 2130969308;
        public static final int is_anim_frame = 2130969501;
        public static final int is_point_center = 2130969502;
        public static final int start_color = 2130970232;
    }

    public static final class color {
        private color() {}

        public static final int c_060606 = 2131099722;
        public static final int c_151515 = 2131099731;
        public static final int c_aaaaaa = 2131099801;
        public static final int c_cdf9f2_35 = 2131099814;
        public static final int c_d7eafd_35 = 2131099816;
        public static final int c_ebe6e6 = 2131099834;
        public static final int white_30 = 2131100852;
    }

    public static final class drawable {
        private drawable() {}

        public static final int shape_one_key_login_dialog_bg = 2131232062;
    }

    public static final class id {
        private id() {}

        public static final int ad_container_view = 2131296369;
        public static final int ad_layout = 2131296370;
        public static final int add_report_image = 2131296378;
        public static final int banner_image = 2131296439;
        public static final int banner_view_pager = 2131296440;
        public static final int count_down_millis = 2131296625;
        public static final int count_down_min = 2131296626;
        public static final int count_down_sec = 2131296627;
        public static final int guide_desc = 2131296846;
        public static final int guide_title_image = 2131296851;
        public static final int indicator_recycler_view = 2131296925;
        public static final int indicator_view = 2131296926;
        public static final int item_image = 2131296940;
        public static final int item_layout = 2131296942;
        public static final int item_tag = 2131296947;
        public static final int loading_group = 2131297638;
        public static final int login_logo = 2131297647;
        public static final int login_title = 2131297649;
        public static final int lottie_loading = 2131297652;
        public static final int lottie_view = 2131297653;
        public static final int member_upgrade = 2131297707;
        public static final int mobile_input = 2131297756;
        public static final int mobile_login = 2131297757;
        public static final int mobile_login_layout = 2131297758;
        public static final int new_user_enjoy_count_down_layout = 2131297848;
        public static final int new_user_enjoy_label = 2131297849;
        public static final int next_step = 2131297857;
        public static final int notify_image = 2131297884;
        public static final int progress_content = 2131297999;
        public static final int reason_input = 2131298039;
        public static final int recycler_view = 2131298050;
        public static final int reloading_image = 2131298057;
        public static final int reloading_make_progress_layout = 2131298058;
        public static final int remove_report_image = 2131298070;
        public static final int report_image = 2131298079;
        public static final int root_view = 2131298109;
        public static final int send_sms_code = 2131298201;
        public static final int skeleton_view1 = 2131298233;
        public static final int skeleton_view10 = 2131298234;
        public static final int skeleton_view11 = 2131298235;
        public static final int skeleton_view12 = 2131298236;
        public static final int skeleton_view2 = 2131298237;
        public static final int skeleton_view3 = 2131298238;
        public static final int skeleton_view4 = 2131298239;
        public static final int skeleton_view5 = 2131298240;
        public static final int skeleton_view6 = 2131298241;
        public static final int skeleton_view7 = 2131298242;
        public static final int skeleton_view8 = 2131298243;
        public static final int skeleton_view9 = 2131298244;
        public static final int skip_guide_page = 2131298246;
        public static final int sms_code_input = 2131298253;
        public static final int start_learn = 2131298305;
        public static final int start_next_group = 2131298314;
        public static final int start_pay = 2131298317;
        public static final int start_pay_layout = 2131298318;
        public static final int start_report = 2131298321;
        public static final int start_search = 2131298322;
        public static final int start_use = 2131298327;
        public static final int status_view = 2131298340;
        public static final int stripe_progress_bar = 2131298348;
        public static final int stripe_progress_bar_text = 2131298349;
        public static final int tab_layout = 2131298365;
        public static final int tab_name = 2131298368;
        public static final int tab_photo = 2131298369;
        public static final int tab_picture_template = 2131298370;
        public static final int tab_recycler_view = 2131298371;
        public static final int tab_video = 2131298372;
        public static final int tab_video_template = 2131298373;
        public static final int title_layout = 2131298453;
        public static final int title_layout_image = 2131298454;
        public static final int user_agreement = 2131298701;
        public static final int user_agreement_content = 2131298702;
        public static final int video_player = 2131298754;
        public static final int view_pager2 = 2131298778;
        public static final int waiting_progress = 2131298804;
        public static final int web_view = 2131298807;
        public static final int xpopup_close = 2131298832;
        public static final int xpopup_image = 2131298841;
    }

    public static final class layout {
        private layout() {}

        public static final int activity_chat_splash = 2131492933;
        public static final int activity_common_problem = 2131492934;
        public static final int activity_guide_page = 2131492951;
        public static final int activity_hot_splash_ad = 2131492956;
        public static final int activity_login = 2131492959;
        public static final int activity_main = 2131492960;
        public static final int activity_splash = 2131493006;
        public static final int activity_subscribe_manager = 2131493007;
        public static final int activity_user_report = 2131493015;
        public static final int fragment_change_face = 2131493156;
        public static final int fragment_effect = 2131493162;
        public static final int fragment_guide_page = 2131493165;
        public static final int fragment_home = 2131493169;
        public static final int fragment_template = 2131493181;
        public static final int item_add_report_image = 2131493190;
        public static final int item_guide_indicator = 2131493232;
        public static final int item_home_banner = 2131493238;
        public static final int item_home_image_float_title = 2131493239;
        public static final int item_home_image_float_title_head = 2131493240;
        public static final int item_home_left_title_desc_right_image = 2131493241;
        public static final int item_home_left_title_desc_right_image_default = 2131493242;
        public static final int item_home_left_title_right_image = 2131493243;
        public static final int item_home_top_image_bottom_title = 2131493244;
        public static final int item_main_tab = 2131493248;
        public static final int item_report_image = 2131493281;
        public static final int skeleton_fragment_home = 2131493578;
        public static final int xpopup_new_user_enjoy = 2131493654;
        public static final int xpopup_notify_pop_details = 2131493655;
    }

    public static final class mipmap {
        private mipmap() {}

        public static final int ic_remove_report_image = 2131689705;
        public static final int ic_report_image_add = 2131689709;
    }

    public static final class style {
        private style() {}

        public static final int OneKeyLoginActivityDialogStyle = 2131951954;
        public static final int Theme_AppSplashScreen = 2131952205;
    }

    public static final class styleable {
        private styleable() {}

        public static final int[] StripeProgressBar = { 2130968624, 2130968677, 2130968714, 2130969228, 2130969308, 2130969501, 2130969502, 2130970232 };
        public static final int StripeProgressBar_anim_duration = 0;
        public static final int StripeProgressBar_bar_drawable = 1;
        public static final int StripeProgressBar_bg_color = 2;
        public static final int StripeProgressBar_current_progress = 3;
        public static final int StripeProgressBar_end_color = 4;
        public static final int StripeProgressBar_is_anim_frame = 5;
        public static final int StripeProgressBar_is_point_center = 6;
        public static final int StripeProgressBar_start_color = 7;
    }

    public static final class xml {
        private xml() {}

        public static final int network_security_config = 2132082694;
    }
}
