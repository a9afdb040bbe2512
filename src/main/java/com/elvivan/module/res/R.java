package com.elvivan.module.res;

public final class R {
    public static final class color {
        private color() {  }

        public static final int c_theme_end_color = 2131099927;

        public static final int c_theme_start_color = 2131099929;

        public static final int theme_color = 2131100808;
    }

    /** Drawables. */
    public static final class drawable {
        private drawable() {  }

        public static final int layer_splash = 2131231862;
    }

    public static final class mipmap {
        private mipmap() {  }

        public static final int ic_app_update = 2131689569;

        public static final int ic_launcher = 2131689640;

        public static final int ic_launcher_round = 2131689641;

        public static final int ic_login_logo = 2131689642;

        public static final int ic_login_title = 2131689643;

        public static final int ic_splash = 2131689727;

        public static final int ic_splash_slogan_bottom = 2131689728;
    }

    public static final class raw {
        private raw() {  }

        public static final int one_key_login = 2131820566;

        public static final int video_watermark = 2131820568;
    }

    public static final class string {
        private string() {  }

        public static final int agreement_desc = 2131886162;

        public static final int agreement_title = 2131886163;

        public static final int app_name = 2131886166;

        public static final int as_account_type1 = 2131886169;

        public static final int as_config_account_type = 2131886170;

        public static final int as_setting_account_type = 2131886171;

        public static final int build_app_name = 2131886521;

        public static final int user_retain_content = 2131887153;
    }
}
