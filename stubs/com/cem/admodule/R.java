// Stand-in for the ad module's R: its resources live in the app's res (layout my_template).
package com.cem.admodule;

public final class R {
  public static final class layout {
    public static final int my_template = com.example.appgame.R.layout.my_template;
  }

  public static final class id {
    public static final int ad_view = com.example.appgame.R.id.ad_view;
    public static final int ad_background = com.example.appgame.R.id.ad_background;
    public static final int ad_app_icon = com.example.appgame.R.id.ad_app_icon;
    public static final int ad_headline = com.example.appgame.R.id.ad_headline;
    public static final int ad_advertiser = com.example.appgame.R.id.ad_advertiser;
    public static final int ad_stars = com.example.appgame.R.id.ad_stars;
    public static final int ad_body = com.example.appgame.R.id.ad_body;
    public static final int ad_media = com.example.appgame.R.id.ad_media;
    public static final int ad_call_to_action = com.example.appgame.R.id.ad_call_to_action;
    public static final int ad_close = com.example.appgame.R.id.ad_close;
  }
}
