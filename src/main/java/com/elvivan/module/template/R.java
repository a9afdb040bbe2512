package com.elvivan.module.template;

public final class R {

    public static final class attr {
        /**
         * 边框透明度
         */
        public static final int borderAlpha = 2130968971;
        /**
         * 边框颜色
         */
        public static final int borderColor = 2130968972;
        /**
         * 选中贴纸是否置于顶
         */
        public static final int bringToFrontCurrentSticker = 2130968995;
        /**
         * 是否显示边框
         */
        public static final int showBorder = 2130970125;
        /**
         * 是否显示图标
         */
        public static final int showIcons = 2130970128;
        private attr() {}
    }

    public static final class color {
        public static final int black = 2131099691;
        public static final int black_10 = 2131099692;
        public static final int black_15 = 2131099694;
        public static final int black_30 = 2131099698;
        public static final int c_222222 = 2131099745;
        public static final int transparent = 2131100812;
        public static final int white = 2131100850;
        private color() {}
    }

    public static final class drawable {
        public static final int material_image_placeholder = 2131231899;
        public static final int material_select_clip_stroke = 2131231901;
        public static final int video_template_preview_player_progress_bar = 2131232130;
        public static final int video_template_seekbar_thumb = 2131232131;
        private drawable() {}
    }

    public static final class id {
        public static final int ad_container_view = 2131296369;
        public static final int add_portrait = 2131296377;
        public static final int back_home = 2131296430;
        public static final int bottom_control_layout = 2131296460;
        public static final int clip_cut = 2131296560;
        public static final int clip_del = 2131296561;
        public static final int clip_edit = 2131296562;
        public static final int clip_index = 2131296565;
        public static final int clip_lock = 2131296567;
        public static final int clip_recycler_view = 2131296568;
        public static final int clip_replace = 2131296569;
        public static final int clip_time = 2131296570;
        public static final int clip_time_limit = 2131296571;
        public static final int group_tailor = 2131296842;
        public static final int guide_image = 2131296847;
        public static final int item_checked = 2131296938;
        public static final int item_focus = 2131296939;
        public static final int item_layout = 2131296942;
        public static final int item_video_view = 2131296949;
        public static final int iv_play_video = 2131296974;
        public static final int label_time_free = 2131297574;
        public static final int label_vip = 2131297575;
        public static final int live_window = 2131297607;
        public static final int ll_bottom = 2131297613;
        public static final int material_image = 2131297687;
        public static final int material_loading = 2131297689;
        public static final int material_recycler_view = 2131297692;
        public static final int material_selected_layout = 2131297693;
        public static final int nvs_live_window = 2131297886;
        public static final int one_key_make = 2131297896;
        public static final int page_finish = 2131297910;
        public static final int recycler_view = 2131298050;
        public static final int replace_back = 2131298075;
        public static final int save_sticker = 2131298128;
        public static final int search_image = 2131298153;
        public static final int search_input = 2131298154;
        public static final int sliding_tab_layout = 2131298249;
        public static final int smart_refresh_layout = 2131298251;
        public static final int start_cut = 2131298300;
        public static final int start_make = 2131298307;
        public static final int sticker_back_image = 2131298341;
        public static final int sticker_layout = 2131298343;
        public static final int sticker_view = 2131298345;
        public static final int tailor_view = 2131298392;
        public static final int template_desc = 2131298400;
        public static final int template_image = 2131298402;
        public static final int template_name = 2131298403;
        public static final int template_part = 2131298404;
        public static final int title_bar = 2131298450;
        public static final int title_layout = 2131298453;
        public static final int video_collection = 2131298742;
        public static final int video_download = 2131298744;
        public static final int video_duration = 2131298745;
        public static final int video_export = 2131298746;
        public static final int video_name = 2131298751;
        public static final int video_play_duration = 2131298752;
        public static final int video_play_view = 2131298753;
        public static final int video_player = 2131298754;
        public static final int video_seek_bar = 2131298760;
        public static final int view_line = 2131298774;
        public static final int view_pager2 = 2131298778;
        public static final int xpopup_close = 2131298832;
        private id() {}
    }

    public static final class layout {
        public static final int activity_image_template_editing = 2131492957;
        public static final int activity_material_select = 2131492961;
        public static final int activity_search = 2131492993;
        public static final int activity_video_tailor = 2131493017;
        public static final int activity_video_template_editing = 2131493018;
        public static final int activity_video_template_preview = 2131493019;
        public static final int activity_video_template_save_success = 2131493020;
        public static final int fragment_collection_video_template_list = 2131493159;
        public static final int fragment_image_template = 2131493170;
        public static final int fragment_image_template_list = 2131493171;
        public static final int fragment_material_list = 2131493173;
        public static final int fragment_video_template = 2131493186;
        public static final int fragment_video_template_list = 2131493187;
        public static final int item_image_template = 2131493247;
        public static final int item_material = 2131493249;
        public static final int item_my_collection_video_template = 2131493264;
        public static final int item_search_empty = 2131493283;
        public static final int item_template_gm_ad = 2131493288;
        public static final int item_video_template = 2131493299;
        public static final int item_video_template_clip = 2131493300;
        public static final int item_video_template_editing = 2131493301;
        public static final int item_video_template_preview = 2131493302;
        public static final int xpopup_video_template_clip_edit = 2131493675;
        public static final int xpopup_video_template_editing_guide = 2131493676;
        private layout() {}
    }

    public static final class mipmap {
        public static final int ic_add_portrait = 2131689545;
        public static final int ic_replace_back = 2131689708;
        public static final int ic_search_bg = 2131689719;
        public static final int ic_sticker_add = 2131689733;
        public static final int ic_sticker_del = 2131689734;
        public static final int ic_sticker_mirror = 2131689735;
        public static final int ic_sticker_replace = 2131689736;
        public static final int ic_sticker_scale = 2131689737;
        public static final int ic_video_download = 2131689763;
        public static final int ic_video_template_clip_cut = 2131689773;
        public static final int ic_video_template_clip_edit = 2131689775;
        public static final int ic_video_template_clip_lock = 2131689776;
        public static final int ic_video_template_clip_replace = 2131689777;
        public static final int ic_video_template_editing_pause = 2131689778;
        public static final int ic_video_template_editing_play = 2131689779;
        public static final int ic_vte_guide = 2131689790;
        private mipmap() {}
    }

    public static final class styleable {
        public static final int[] StickerView = { 2130968971, 2130968972, 2130968995, 2130970125, 2130970128 };
        /**
         * 边框透明度
         */
        public static final int StickerView_borderAlpha = 0;
        /**
         * 边框颜色
         */
        public static final int StickerView_borderColor = 1;
        /**
         * 选中贴纸是否置于顶
         */
        public static final int StickerView_bringToFrontCurrentSticker = 2;
        /**
         * 是否显示边框
         */
        public static final int StickerView_showBorder = 3;
        /**
         * 是否显示图标
         */
        public static final int StickerView_showIcons = 4;
        private styleable() {}
    }
}
