package com.elvivan.module.aichat;

public final class R {
  public static final class color {
    public static final int c_0579ee = 2131099719;

    public static final int c_1fe9ca = 2131099742;

    public static final int c_333333_5 = 2131099757;

    public static final int c_791b0d = 2131099785;

    public static final int c_cde6fa = 2131099813;

    public static final int c_d0d0d0 = 2131099815;

    public static final int c_deeafe_0 = 2131099822;

    public static final int c_e0eaff = 2131099825;

    public static final int c_eeeeee;

    public static final int c_f1b489 = 2131099848;

    public static final int c_f1f1f1 = 2131099849;

    public static final int c_f6f7fb = 2131099862;

    public static final int c_f7c49f = 2131099864;

    public static final int c_f7f7f7 = 2131099866;

    public static final int c_f7f9fe = 2131099867;

    public static final int c_f8f8f8 = 2131099872;

    public static final int c_f9f9f9 = 2131099875;

    public static final int c_fafafa = 2131099877;

    static {
      c_eeeeee = 2131099843;
    }

    private color() {
    }
  }

  public static final class drawable {
    public static final int drawable_chat_template_label_bg = 2131231562;

    private drawable() {
    }
  }

  public static final class id {
    public static final int classify_desc;

    public static final int classify_title;

    public static final int clear_chat_record;

    public static final int copy_message_content;

    public static final int examples_title;

    public static final int input_layout;

    public static final int item_layout;

    public static final int labels_view;

    public static final int lottie_cursor;

    public static final int message_content;

    public static final int message_input;

    public static final int message_layout;

    public static final int recycler_view;

    public static final int remind_image;

    public static final int root_view = 2131298109;

    public static final int send_message;

    public static final int send_message_image;

    public static final int send_message_wait;

    public static final int smart_refresh_layout;

    public static final int start_vip_center;

    public static final int template_content_input;

    public static final int template_icon;

    public static final int template_name;

    public static final int template_recycler_view;

    public static final int template_title;

    public static final int tips_content = 2131298446;

    public static final int title_bar;

    public static final int use_tutorial;

    public static final int use_tutorial_image;

    public static final int use_tutorial_title = 2131298700;

    public static final int user_avatar;

    public static final int xpopup_close;

    static {
      classify_desc = 2131296556;
      classify_title = 2131296557;
      clear_chat_record = 2131296558;
      copy_message_content = 2131296622;
      examples_title = 2131296763;
      input_layout = 2131296928;
      item_layout = 2131296942;
      labels_view = 2131297577;
      lottie_cursor = 2131297650;
      message_content = 2131297725;
      message_input = 2131297728;
      message_layout = 2131297747;
      recycler_view = 2131298050;
      remind_image = 2131298066;
      send_message = 2131298197;
      send_message_image = 2131298199;
      send_message_wait = 2131298200;
      smart_refresh_layout = 2131298251;
      start_vip_center = 2131298329;
      template_content_input = 2131298399;
      template_icon = 2131298401;
      template_name = 2131298403;
      template_recycler_view = 2131298405;
      template_title = 2131298406;
      title_bar = 2131298450;
      use_tutorial = 2131298698;
      use_tutorial_image = 2131298699;
      user_avatar = 2131298703;
      xpopup_close = 2131298832;
    }

    private id() {
    }
  }

  public static final class layout {
    public static final int activity_ai_chat;

    public static final int activity_ai_create;

    public static final int activity_use_tutorial;

    public static final int item_ai_create_classify_content;

    public static final int item_ai_create_classify_title;

    public static final int item_chat_template;

    public static final int item_chat_template_classify;

    public static final int item_server_chat_message;

    public static final int item_server_examples_message;

    public static final int item_system_tips_message;

    public static final int item_use_tutorial;

    public static final int item_user_chat_message;

    public static final int xpopup_chat_examples_guide;

    public static final int xpopup_chat_template_classify;

    public static final int xpopup_chat_vip_open_remind;

    static {
      activity_ai_chat = 2131492914;
      activity_ai_create = 2131492915;
      activity_use_tutorial = 2131493014;
      item_ai_create_classify_content = 2131493193;
      item_ai_create_classify_title = 2131493194;
      item_chat_template = 2131493221;
      item_chat_template_classify = 2131493222;
      item_server_chat_message = 2131493284;
      item_server_examples_message = 2131493285;
      item_system_tips_message = 2131493286;
      item_use_tutorial = 2131493294;
      item_user_chat_message = 2131493295;
      xpopup_chat_examples_guide = 2131493625;
      xpopup_chat_template_classify = 2131493626;
      xpopup_chat_vip_open_remind = 2131493627;
    }

    private layout() {
    }
  }

  public static final class mipmap {
    public static final int ic_ai_chat_bg = 2131689551;

    public static final int ic_ai_create_item_bg1;

    public static final int ic_ai_create_item_bg2;

    public static final int ic_ai_create_item_bg3;

    public static final int ic_ai_create_item_bg4;

    public static final int ic_ai_create_title_line = 2131689556;

    public static final int ic_chat_content_copy = 2131689593;

    public static final int ic_chat_gpt_title_more = 2131689594;

    public static final int ic_chat_send = 2131689595;

    public static final int ic_chat_send_icon = 2131689596;

    public static final int ic_chat_template = 2131689597;

    public static final int ic_chat_template_edit_bg = 2131689598;

    public static final int ic_title_clear_chat_record = 2131689752;

    public static final int ic_title_use_tutorial = 2131689753;

    public static final int ic_use_tutorial;

    public static final int ic_use_tutorial_more = 2131689759;

    static {
      ic_ai_create_item_bg1 = 2131689552;
      ic_ai_create_item_bg2 = 2131689553;
      ic_ai_create_item_bg3 = 2131689554;
      ic_ai_create_item_bg4 = 2131689555;
      ic_use_tutorial = 2131689758;
    }

    private mipmap() {
    }
  }

  public static final class raw {
    public static final int lottie_ai_chat_guide = 2131820548;

    public static final int lottie_chat_message_cursor = 2131820553;

    public static final int lottie_send_message_wait = 2131820558;

    private raw() {
    }
  }
}
