package com.elvivan.module.common;

public final class R {
    public static final class anim {
        public static final int activity_anim_down_out = 2130771980;
        public static final int activity_anim_silent = 2130771981;
        public static final int activity_anim_up_in = 2130771982;
        public static final int notify_anim_scale_center_in = 2130772049;
        public static final int notify_anim_scale_center_out = 2130772050;
        public static final int notify_anim_scale_top_in = 2130772051;
        public static final int notify_anim_scale_top_out = 2130772052;

        private anim() {}
    }

    public static final class attr {
        public static final int aspectRatio = 2130968635;
        public static final int backColor = 2130968647;
        public static final int backWidth = 2130968648;
        public static final int la_colors = 2130969634;
        public static final int la_duration = 2130969635;
        public static final int la_k = 2130969636;
        public static final int la_play_mode = 2130969637;
        public static final int la_positions = 2130969638;
        public static final int la_radius = 2130969639;
        public static final int la_repeat = 2130969640;
        public static final int la_w = 2130969641;
        public static final int progress = 2130970006;
        public static final int progressColor = 2130970011;
        public static final int progressEndColor = 2130970012;
        public static final int progressStartColor = 2130970014;
        public static final int progressWidth = 2130970015;
        public static final int shimmer_auto_start = 2130970100;
        public static final int shimmer_base_alpha = 2130970101;
        public static final int shimmer_base_color = 2130970102;
        public static final int shimmer_clip_to_children = 2130970103;
        public static final int shimmer_colored = 2130970104;
        public static final int shimmer_direction = 2130970105;
        public static final int shimmer_dropoff = 2130970106;
        public static final int shimmer_duration = 2130970107;
        public static final int shimmer_fixed_height = 2130970108;
        public static final int shimmer_fixed_width = 2130970109;
        public static final int shimmer_height_ratio = 2130970110;
        public static final int shimmer_highlight_alpha = 2130970111;
        public static final int shimmer_highlight_color = 2130970112;
        public static final int shimmer_intensity = 2130970113;
        public static final int shimmer_repeat_count = 2130970114;
        public static final int shimmer_repeat_delay = 2130970115;
        public static final int shimmer_repeat_mode = 2130970116;
        public static final int shimmer_shape = 2130970117;
        public static final int shimmer_start_delay = 2130970118;
        public static final int shimmer_tilt = 2130970119;
        public static final int shimmer_width_ratio = 2130970120;
        public static final int spanCount = 2130970148;

        private attr() {}
    }

    public static final class color {
        public static final int black = 2131099691;
        public static final int black_50 = 2131099702;
        public static final int black_70 = 2131099704;
        public static final int black_80 = 2131099705;
        public static final int c_051324 = 2131099718;
        public static final int c_0579ee_10 = 2131099720;
        public static final int c_0579ee_50 = 2131099721;
        public static final int c_060606 = 2131099722;
        public static final int c_07ecfd = 2131099724;
        public static final int c_14bfda_10 = 2131099730;
        public static final int c_181818 = 2131099735;
        public static final int c_191a1f = 2131099738;
        public static final int c_1fe9ca_50 = 2131099743;
        public static final int c_202134 = 2131099744;
        public static final int c_222222 = 2131099745;
        public static final int c_24252d = 2131099751;
        public static final int c_2e2e2e = 2131099755;
        public static final int c_333333 = 2131099756;
        public static final int c_3dbcfd = 2131099760;
        public static final int c_4e4e4e = 2131099768;
        public static final int c_666666 = 2131099776;
        public static final int c_999999 = 2131099793;
        public static final int c_a0704a = 2131099794;
        public static final int c_cccccc = 2131099812;
        public static final int c_deecfd = 2131099823;
        public static final int c_df3b3c = 2131099824;
        public static final int c_e3c9a0 = 2131099826;
        public static final int c_e91f37 = 2131099828;
        public static final int c_ea374d = 2131099830;
        public static final int c_ea3859 = 2131099831;
        public static final int c_ea39a0 = 2131099832;
        public static final int c_eccec3 = 2131099839;
        public static final int c_f0f0f0 = 2131099847;
        public static final int c_f5f6fa = 2131099858;
        public static final int c_f84c57 = 2131099869;
        public static final int c_fecca9 = 2131099884;
        public static final int c_feff00 = 2131099888;
        public static final int c_ff485e = 2131099889;
        public static final int c_ff50b9 = 2131099890;
        public static final int c_ff5151 = 2131099891;
        public static final int c_ff5f5f = 2131099892;
        public static final int transparent = 2131100812;
        public static final int white = 2131100850;
        public static final int white_50 = 2131100855;

        private color() {}
    }

    public static final class drawable {
        public static final int ic_gray_agreement_checked = 2131231616;
        public static final int ic_gray_agreement_normal = 2131231617;
        public static final int ic_message_dialog_bg = 2131231624;
        public static final int ic_start_on_trial_bg = 2131231630;
        public static final int ic_white_agreement_checked = 2131231632;
        public static final int ic_white_agreement_normal = 2131231633;
        public static final int layer_download_call_show_app_progress_bar = 2131231851;
        public static final int layer_gradient_oval_stroke = 2131231852;
        public static final int layer_gradient_rectangle_vip_package_check = 2131231856;
        public static final int layer_gradient_rectangle_vip_package_checked = 2131231857;
        public static final int one_key_login = 2131231963;
        public static final int ps_image_placeholder = 2131232026;
        public static final int radius_download_call_show_app_progress = 2131232044;
        public static final int video_player_progress_loading = 2131232128;
        public static final int web_view_waiting_progress_bar = 2131232132;

        private drawable() {}
    }

    public static final class id {
        public static final int ad_container_view = 2131296369;
        public static final int agreement_content = 2131296383;
        public static final int ali_pay = 2131296389;
        public static final int ali_pay_layout = 2131296391;
        public static final int ali_pay_view = 2131296392;
        public static final int auto = 2131296422;
        public static final int automatic_renewal = 2131296427;
        public static final int bottom_to_top = 2131296467;
        public static final int carousel_image_recycler_view = 2131296530;
        public static final int carousel_text_banner = 2131296531;
        public static final int change_picture = 2131296547;
        public static final int count_down_millis = 2131296625;
        public static final int count_down_min = 2131296626;
        public static final int count_down_sec = 2131296627;
        public static final int count_down_text = 2131296628;
        public static final int country_mobile_code = 2131296631;
        public static final int current_time = 2131296635;
        public static final int desc_layout = 2131296683;
        public static final int discount_info = 2131296700;
        public static final int download_progress_bar = 2131296714;
        public static final int export_progress = 2131296770;
        public static final int focus_record_layout = 2131296804;
        public static final int focus_record_time = 2131296805;
        public static final int focus_user_avatar = 2131296806;
        public static final int focus_user_name = 2131296807;
        public static final int guide_image = 2131296847;
        public static final int left_to_right = 2131297594;
        public static final int lighting_animation_view = 2131297597;
        public static final int linear = 2131297601;
        public static final int login_subtitle = 2131297648;
        public static final int login_title = 2131297649;
        public static final int lottie_view = 2131297653;
        public static final int make_failed_image = 2131297658;
        public static final int manual = 2131297668;
        public static final int member_upgrade_image = 2131297710;
        public static final int message = 2131297719;
        public static final int message_content = 2131297725;
        public static final int mobile_input = 2131297756;
        public static final int mobile_login = 2131297757;
        public static final int new_user_enjoy_count_down_layout = 2131297848;
        public static final int new_user_enjoy_label = 2131297849;
        public static final int new_user_enjoy_layout_group = 2131297850;
        public static final int node1 = 2131297864;
        public static final int node2 = 2131297865;
        public static final int node3 = 2131297866;
        public static final int node4 = 2131297867;
        public static final int node_line = 2131297868;
        public static final int package_discount_price = 2131297904;
        public static final int package_label = 2131297905;
        public static final int package_layout = 2131297906;
        public static final int package_recycler_view = 2131297907;
        public static final int package_time = 2131297908;
        public static final int page_finish = 2131297910;
        public static final int pay_type_group = 2131297923;
        public static final int payment_agreement = 2131297924;
        public static final int payment_agreement_checkbox = 2131297925;
        public static final int payment_agreement_desc = 2131297926;
        public static final int payment_agreement_image = 2131297927;
        public static final int progress_content = 2131297999;
        public static final int progress_group = 2131298000;
        public static final int progress_num = 2131298004;
        public static final int radial = 2131298035;
        public static final int remind_content = 2131298065;
        public static final int renewal_desc = 2131298072;
        public static final int renewal_remind = 2131298073;
        public static final int renewal_time = 2131298074;
        public static final int restart = 2131298080;
        public static final int retain_image = 2131298082;
        public static final int reverse = 2131298084;
        public static final int right_to_left = 2131298094;
        public static final int rotation_image = 2131298111;
        public static final int send_sms_code = 2131298201;
        public static final int single_wx_pay = 2131298232;
        public static final int sms_code_input = 2131298253;
        public static final int start_camera = 2131298293;
        public static final int start_download_app = 2131298301;
        public static final int start_free = 2131298303;
        public static final int start_gallery = 2131298304;
        public static final int start_login = 2131298306;
        public static final int start_next_step = 2131298315;
        public static final int start_on_trial = 2131298316;
        public static final int start_pay = 2131298317;
        public static final int start_pay_layout = 2131298318;
        public static final int start_pay_lifetime_card = 2131298319;
        public static final int start_upgrade = 2131298325;
        public static final int thumb_image = 2131298437;
        public static final int tip_content = 2131298444;
        public static final int title_bar = 2131298450;
        public static final int title_layout = 2131298453;
        public static final int top_to_bottom = 2131298470;
        public static final int user_agreement = 2131298701;
        public static final int user_agreement_content = 2131298702;
        public static final int video_player = 2131298754;
        public static final int vip_back_image = 2131298793;
        public static final int vip_open = 2131298795;
        public static final int waiting_progress = 2131298804;
        public static final int web_view = 2131298807;
        public static final int wx_pay = 2131298825;
        public static final int wx_pay_layout = 2131298827;
        public static final int wx_pay_view = 2131298828;
        public static final int xpopup_cancel = 2131298831;
        public static final int xpopup_close = 2131298832;
        public static final int xpopup_exit = 2131298839;
        public static final int xpopup_submit = 2131298842;
        public static final int xpopup_title = 2131298843;
        public static final int xpopup_waring_image = 2131298844;

        private id() {}
    }

    public static final class layout {
        public static final int activity_agreement = 2131492910;
        public static final int activity_bind_mobile_login = 2131492925;
        public static final int activity_call_show_scheme = 2131492930;
        public static final int activity_vip_center = 2131493021;
        public static final int base_video_view = 2131493117;
        public static final int item_carousel_text_banner = 2131493220;
        public static final int item_gm_draw_ad_preview = 2131493231;
        public static final int item_three_member_package_style = 2131493290;
        public static final int item_two_member_package_style = 2131493293;
        public static final int item_vip_rotation_image = 2131493305;
        public static final int xpopup_call_show_app_guide = 2131493617;
        public static final int xpopup_change_face_warning = 2131493624;
        public static final int xpopup_choice_face = 2131493628;
        public static final int xpopup_export_waiting = 2131493636;
        public static final int xpopup_high_price_guidance_bottom = 2131493641;
        public static final int xpopup_high_price_guidance_center = 2131493642;
        public static final int xpopup_login_user_agreement = 2131493646;
        public static final int xpopup_make_failed = 2131493647;
        public static final int xpopup_making = 2131493648;
        public static final int xpopup_message = 2131493651;
        public static final int xpopup_payment_agreement = 2131493657;
        public static final int xpopup_payment_agreement_desc = 2131493658;
        public static final int xpopup_vip_center_discount_retain = 2131493677;
        public static final int xpopup_vip_center_member_upgrade = 2131493678;
        public static final int xpopup_vip_center_retain = 2131493679;
        public static final int xpopup_vip_open_remind = 2131493681;

        private layout() {}
    }

    public static final class mipmap {
        public static final int ic_add_user_face = 2131689548;
        public static final int ic_ai_face_time_free = 2131689557;
        public static final int ic_ali_pay_black_circle = 2131689567;
        public static final int ic_ali_pay_white_circle = 2131689568;
        public static final int ic_automatic_renewal = 2131689570;
        public static final int ic_bind_mobile_login_bg = 2131689571;
        public static final int ic_black_down_close = 2131689572;
        public static final int ic_black_left_close = 2131689574;
        public static final int ic_black_x_close = 2131689576;
        public static final int ic_change_face_warning = 2131689590;
        public static final int ic_close_white = 2131689599;
        public static final int ic_discount_retain_count_down_bg = 2131689603;
        public static final int ic_discount_retain_start_pay = 2131689604;
        public static final int ic_down_black = 2131689605;
        public static final int ic_face_vip = 2131689616;
        public static final int ic_gray_agreement_checked = 2131689618;
        public static final int ic_gray_agreement_normal = 2131689619;
        public static final int ic_gray_right = 2131689622;
        public static final int ic_high_price_guidance_continue_pay = 2131689630;
        public static final int ic_high_price_guidance_continue_pay_stroke = 2131689631;
        public static final int ic_high_price_guidance_count_down_bg = 2131689632;
        public static final int ic_high_price_guidance_lifelong_pay = 2131689633;
        public static final int ic_indicator_image = 2131689639;
        public static final int ic_make_error = 2131689644;
        public static final int ic_make_failed = 2131689645;
        public static final int ic_member_upgrade_pay_check = 2131689648;
        public static final int ic_member_upgrade_pay_checked = 2131689649;
        public static final int ic_one_key_login_close = 2131689680;
        public static final int ic_pay_type_check = 2131689685;
        public static final int ic_pay_type_checked = 2131689687;
        public static final int ic_payment_agreement_bg = 2131689689;
        public static final int ic_payment_agreement_desc = 2131689690;
        public static final int ic_payment_agreement_desc_bg = 2131689691;
        public static final int ic_renewal_node = 2131689706;
        public static final int ic_renewal_reminder = 2131689707;
        public static final int ic_search = 2131689718;
        public static final int ic_start_camera = 2131689729;
        public static final int ic_start_gallery = 2131689730;
        public static final int ic_video_collection_checked = 2131689761;
        public static final int ic_video_collection_normal = 2131689762;
        public static final int ic_video_play_gray = 2131689772;
        public static final int ic_video_template_clip_del = 2131689774;
        public static final int ic_vip_open = 2131689782;
        public static final int ic_vip_open_remind = 2131689786;
        public static final int ic_white_right = 2131689796;
        public static final int ic_wx_pay_black_circle = 2131689798;
        public static final int ic_wx_pay_white_circle = 2131689799;

        private mipmap() {}
    }

    public static final class raw {
        public static final int change_waiting = 2131820545;
        public static final int lottie_making = 2131820557;

        private raw() {}
    }

    public static final class style {
        public static final int ActivityTranslucentTheme = 2131951619;
        public static final int PopActivityTheme = 2131951976;

        private style() {}
    }

    public static final class styleable {
        public static final int ExportProgressBar_backColor = 0;
        public static final int ExportProgressBar_backWidth = 1;
        public static final int ExportProgressBar_progress = 2;
        public static final int ExportProgressBar_progressColor = 3;
        public static final int ExportProgressBar_progressEndColor = 4;
        public static final int ExportProgressBar_progressStartColor = 5;
        public static final int ExportProgressBar_progressWidth = 6;
        public static final int[] ExportProgressBar = {
            R.attr.backColor,
            R.attr.backWidth,
            R.attr.progress,
            R.attr.progressColor,
            R.attr.progressEndColor,
            R.attr.progressStartColor,
            R.attr.progressWidth
        };
        public static final int LightingAnimationView_la_colors = 0;
        public static final int LightingAnimationView_la_duration = 1;
        public static final int LightingAnimationView_la_k = 2;
        public static final int LightingAnimationView_la_play_mode = 3;
        public static final int LightingAnimationView_la_positions = 4;
        public static final int LightingAnimationView_la_radius = 5;
        public static final int LightingAnimationView_la_repeat = 6;
        public static final int LightingAnimationView_la_w = 7;
        public static final int[] LightingAnimationView = {
            R.attr.la_colors,
            R.attr.la_duration,
            R.attr.la_k,
            R.attr.la_play_mode,
            R.attr.la_positions,
            R.attr.la_radius,
            R.attr.la_repeat,
            R.attr.la_w
        };
        public static final int ShimmerFrameLayout_shimmer_auto_start = 0;
        public static final int ShimmerFrameLayout_shimmer_base_alpha = 1;
        public static final int ShimmerFrameLayout_shimmer_base_color = 2;
        public static final int ShimmerFrameLayout_shimmer_clip_to_children = 3;
        public static final int ShimmerFrameLayout_shimmer_colored = 4;
        public static final int ShimmerFrameLayout_shimmer_direction = 5;
        public static final int ShimmerFrameLayout_shimmer_dropoff = 6;
        public static final int ShimmerFrameLayout_shimmer_duration = 7;
        public static final int ShimmerFrameLayout_shimmer_fixed_height = 8;
        public static final int ShimmerFrameLayout_shimmer_fixed_width = 9;
        public static final int ShimmerFrameLayout_shimmer_height_ratio = 10;
        public static final int ShimmerFrameLayout_shimmer_highlight_alpha = 11;
        public static final int ShimmerFrameLayout_shimmer_highlight_color = 12;
        public static final int ShimmerFrameLayout_shimmer_intensity = 13;
        public static final int ShimmerFrameLayout_shimmer_repeat_count = 14;
        public static final int ShimmerFrameLayout_shimmer_repeat_delay = 15;
        public static final int ShimmerFrameLayout_shimmer_repeat_mode = 16;
        public static final int ShimmerFrameLayout_shimmer_shape = 17;
        public static final int ShimmerFrameLayout_shimmer_start_delay = 18;
        public static final int ShimmerFrameLayout_shimmer_tilt = 19;
        public static final int ShimmerFrameLayout_shimmer_width_ratio = 20;
        public static final int[] ShimmerFrameLayout = {
            R.attr.shimmer_auto_start,
            R.attr.shimmer_base_alpha,
            R.attr.shimmer_base_color,
            R.attr.shimmer_clip_to_children,
            R.attr.shimmer_colored,
            R.attr.shimmer_direction,
            R.attr.shimmer_dropoff,
            R.attr.shimmer_duration,
            R.attr.shimmer_fixed_height,
            R.attr.shimmer_fixed_width,
            R.attr.shimmer_height_ratio,
            R.attr.shimmer_highlight_alpha,
            R.attr.shimmer_highlight_color,
            R.attr.shimmer_intensity,
            R.attr.shimmer_repeat_count,
            R.attr.shimmer_repeat_delay,
            R.attr.shimmer_repeat_mode,
            R.attr.shimmer_shape,
            R.attr.shimmer_start_delay,
            R.attr.shimmer_tilt,
            R.attr.shimmer_width_ratio
        };
        public static final int SpannedGridLayoutManager_android_orientation = 0;
        public static final int SpannedGridLayoutManager_aspectRatio = 1;
        public static final int SpannedGridLayoutManager_spanCount = 2;
        public static final int[] SpannedGridLayoutManager = {
            android.R.attr.orientation,
            R.attr.aspectRatio,
            R.attr.spanCount
        };

        private styleable() {}
    }

    public static final class xml {
        public static final int myfile_paths = 2132082693;

        private xml() {}
    }
}
