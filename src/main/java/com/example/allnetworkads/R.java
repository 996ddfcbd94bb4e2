package com.example.allnetworkads;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static final int ads_lib_black = 2131099675;

    public static final int ads_lib_blue = 2131099676;

    public static final int ads_lib_white = 2131099677;
  }

  public static final class dimen {
    private dimen() {}

    public static final int _10sdp = 2131165184;

    public static final int _20sdp = 2131165185;

    public static final int _2sdp = 2131165186;

    public static final int _3sdp = 2131165187;

    public static final int _4sdp = 2131165188;

    public static final int _50sdp = 2131165189;

    public static final int _5sdp = 2131165190;

    public static final int _60sdp = 2131165191;

    public static final int _8sdp = 2131165192;
  }

  public static final class drawable {
    private drawable() {}

    public static final int ic_baseline_star_rate_24 = 2131230984;
  }

  public static final class id {
    private id() {}

    public static final int ad_advertiser = 2131361869;

    public static final int ad_app_icon = 2131361870;

    public static final int ad_body = 2131361871;

    public static final int ad_call_to_action = 2131361872;

    public static final int ad_headline = 2131361875;

    public static final int ad_media = 2131361876;

    public static final int ad_mediaVideo = 2131361877;

    public static final int ad_options_view = 2131361878;

    public static final int ad_price = 2131361880;

    public static final int ad_stars = 2131361881;

    public static final int ad_store = 2131361882;

    public static final int adsRating = 2131361887;

    public static final int adsSubTitle = 2131361888;

    public static final int adsTitle = 2131361889;

    public static final int adsTitleSmall = 2131361890;

    public static final int ads_area_empty = 2131361891;

    public static final int advertiestCard = 2131361892;

    public static final int advertiestCardSmall = 2131361893;

    public static final int advertiser_textView = 2131361894;

    public static final int blurImage = 2131361929;

    public static final int body_text_view = 2131361930;

    public static final int cta_button = 2131361983;

    public static final int fl_adplaceholder = 2131362105;

    public static final int iconAds = 2131362129;

    public static final int icon_image_view = 2131362131;

    public static final int inHouseAd = 2131362145;

    public static final int installBtn = 2131362150;

    public static final int media_view_container = 2131362209;

    public static final int natve_ad_top = 2131362261;

    public static final int textView = 2131362438;

    public static final int title_text_view = 2131362470;
  }

  public static final class layout {
    private layout() {}

    public static final int ad_unified = 2131558436;

    public static final int ad_unified_black = 2131558437;

    public static final int ad_unified_black_small = 2131558438;

    public static final int ad_unified_white = 2131558439;

    public static final int ad_unified_white_small = 2131558440;

    public static final int admob_native_frame_black = 2131558442;

    public static final int admob_native_frame_small_black = 2131558443;

    public static final int admob_native_frame_small_white = 2131558444;

    public static final int admob_native_frame_white = 2131558445;

    public static final int ads_area_black_layout = 2131558446;

    public static final int ads_area_layout_black_small = 2131558447;

    public static final int ads_area_layout_white_small = 2131558448;

    public static final int ads_area_white_layout = 2131558449;

    public static final int applovin_native_custom_black_layout = 2131558453;

    public static final int applovin_native_custom_black_small = 2131558454;

    public static final int applovin_native_custom_white_layout = 2131558455;

    public static final int applovin_native_custom_white_small = 2131558456;

    public static final int in_house_layout_black = 2131558487;

    public static final int in_house_layout_black_small = 2131558488;

    public static final int in_house_layout_white = 2131558489;

    public static final int in_house_layout_white_small = 2131558490;
  }

  public static final class string {
    private string() {}

    public static final int ads_lib_app_name = 2131820572;

    public static final int ads_lib_base_url = 2131820573;

    public static final int ads_lib_sdk_key = 2131820574;
  }
}
