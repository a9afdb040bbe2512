/*
 * Receives the server's app configuration as public fields, grouped by area: start and tabs, ads,
 * making, payment, filing and ring-back. It holds no logic. There are no serialized-name
 * overrides, so each field name has to equal its response key. Per the class note, it must also
 * equal the key MMKVUtil reads, so a rename has to change both.
 */
package com.elvivan.module.common.bean;

import androidx.annotation.Keep;

import java.util.List;

/**
 * The app configuration from Preloadads/appConfig: the server's settings for this user. Each field
 * is named after the MMKVUtil key its getters read, and MMKVUtil.saveAppConfig keeps it there.
 * Switches are 0/1; a field the server leaves out (null) leaves its getter on the default.
 */
@Keep
public class ConfigBean {
    // start and main tabs
    /** Face-swap and effect tabs (and the Mine menu). */
    public Integer reloading_show;
    /**
     * Like every Integer switch here, this is a boxed type rather than int, so an omitted key
     * stays null and can be told apart from an explicit 0.
     */
    public Integer template_tab_show;
    /** The start goes straight to the splash ad: no guide pages, no VIP centre. */
    public Integer quick_start;
    /** Non-members get no VIP centre at the start. */
    public Integer vip_center_hidden;
    /** Guide pages that lead to face swap, call show or wallpapers are kept. */
    public Integer guide_page_ad_show;
    public Integer one_key_login_enabled;
    /** The splash ad's KPI is reported (login/sendKpi). */
    public Integer kpi_report;
    /** Seconds in the background after which the warm-start splash shows. */
    public Integer hot_splash_ad_show_time;
    /**
     * A 0/1 switch for tracking; null means the getter's default applies.
     */
    public Integer track_enabled;
    /** Settings show the ring-back unsubscribe entry to every user. */
    public Integer ad_debug;
    /** Screens may be captured / recorded (no FLAG_SECURE). */
    public Integer allow_screenshot;
    public Integer allow_screen_record;

    // ads: unit ids, slots to preload (at the start), switches
    public String ad_splash_id;
    /**
     * Ad unit ids as strings, one per ad format; each stays null when the server omits it.
     */
    public String ad_interstitial_id;
    public String ad_landscape_feed_id;
    public String ad_vertical_feed_id;
    public String ad_draw_feed_id;
    public String ad_reward_id;
    /**
     * Slot id lists stay null, not empty, when absent, so readers must check for null before
     * iterating.
     */
    public List<String> ad_slot_interstitial_full_list;
    public List<String> ad_slot_horizontal_native_list;
    public List<String> ad_slot_vertical_native_list;
    /** Ads in lists: on, first position, every N items. */
    public Integer list_ad_enabled;
    /**
     * list_ad_position and list_ad_interval count list items, while page_interstitial_interval
     * below counts pages; mixing the units would space ads wrongly.
     */
    public Integer list_ad_position;
    public Integer list_ad_interval;
    /** Interstitial while paging a list: on, every N pages. */
    public Integer page_interstitial_enabled;
    public Integer page_interstitial_interval;
    /** Mine tab's native ad and the help page's ad. */
    public Integer app_ad_show;
    /** An interstitial when the face-swap, template or effect tab is first shown. */
    public Integer app_ad_show_pending;
    /** The home page's interstitial. */
    public Integer auto_keep_alive;
    /** An interstitial after coming back from the background to the home or Mine tab. */
    public Integer background_interstitial;
    /** An interstitial when the main screen opens. */
    public Integer splash_interstitial;
    /** The save-success page's interstitial. */
    public Integer support_ad_flow;

    // making: photo upload and checks, waiting, results
    /** Face photos are sent (as JPEG) to the server's face detection / picture check first. */
    public Integer face_detect;
    /**
     * Two separate 0/1 switches, one per compression format; nothing here stops both from being 1.
     */
    public Integer webp_compress;
    public Integer jpeg_compress;
    /** AI portrait faces are uploaded in high definition. */
    public Integer high_definition;
    /** How often a face check may fail before the error popup. */
    public Integer face_retry_count;
    /** The face-swap making starts polling without the waiting time. */
    public Integer skip_waiting;
    /** The call-show making page offers the ring-back membership (no waiting countdown). */
    public Integer making_guide_shown;
    public Integer watermark_enabled;
    /** Photo results are saved to the temporary folder instead of the download folder. */
    public Integer picture_cache_temp;
    /** Custom face swap offers no gallery import. */
    public Integer gallery_import_limited;

    // free use, payment, VIP centre
    public Integer free_limit_enabled;
    /**
     * free_count and face_swap_free_count are kept as separate numbers, so face swap can have its
     * own allowance.
     */
    public Integer free_count;
    public Integer face_swap_free_count;
    public Integer free_make;
    /** Paying through the payment SDK's request (else the VIP centre). */
    public Integer sdk_pay;
    /** The ring-back offer before the VIP centre (template material pick, Mine, making pages). */
    public Integer popup_enabled;
    /**
     * subscribe_enabled and skip_subscription_page are two independent 0/1 switches; nothing here
     * makes one depend on the other.
     */
    public Integer subscribe_enabled;
    public Integer skip_subscription_page;
    /** Tourist binding: 1 pay then must bind, 2 pay may bind, 3 login at start. */
    public Integer tourist_bind_mode;
    /** VIP centre: 1 the three-package style. */
    public Integer vip_center_style;
    /** VIP centre banner interval (ms). */
    public Integer vip_center_banner_style;
    /**
     * Address strings for the VIP centre's video cover and video; each is null when unset.
     */
    public String vip_center_video_cover;
    public String vip_center_video_url;
    /** The share page's video. */
    public String share_video_url;

    // filing shown on the Mine tab
    public String face_filing_name;
    public String face_filing_number;

    // ring-back membership and the carrier's pages
    public Integer alritia_enabled;
    /**
     * Ring-back section: two 0/1 switches followed by three carrier page addresses for
     * subscribing, unsubscribing and the music zone, each null when absent.
     */
    public Integer alritia_qualified;
    public String alritia_subscribe_url;
    public String alritia_unsubscribe_url;
    public String alritia_music_zone_url;
}
