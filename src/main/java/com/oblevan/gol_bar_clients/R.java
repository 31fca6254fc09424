package com.oblevan.gol_bar_clients;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int black = 2131034145;
    public static int ic_launcher_background = 2131034208;
    public static int purple_200 = 2131034873;
    public static int purple_500 = 2131034874;
    public static int purple_700 = 2131034875;
    public static int teal_200 = 2131034888;
    public static int teal_700 = 2131034889;
    public static int white = 2131034892;
  }

  public static final class drawable {
    private drawable() {}

    public static int edit_text_boarder = 2131165319;
    public static int ic_client = 2131165328;
    public static int ic_dis_notification = 2131165330;
    public static int ic_launcher_background = 2131165332;
    public static int ic_launcher_foreground = 2131165333;
    public static int ic_location = 2131165334;
    public static int ic_logo = 2131165335;
    public static int ic_notification = 2131165343;
    public static int ic_search = 2131165344;
    public static int logo = 2131165347;
    public static int round_border = 2131165420;
  }

  public static final class font {
    private font() {}

    public static int iransansweb = 2131230720;
  }

  public static final class id {
    private id() {}

    public static int add_client_position_text = 2131296327;
    public static int add_user_position_text = 2131296328;
    public static int fab_alarm = 2131296441;
    public static int fab_client_position = 2131296442;
    public static int fab_user_position = 2131296443;
    public static int main = 2131296503;
    public static int swipeContainer = 2131296690;
    public static int webView = 2131296754;
  }

  public static final class layout {
    private layout() {}

    public static int activity_clients = 2131492892;
    public static int activity_splash = 2131492893;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 2131623936;
    public static int ic_launcher_foreground = 2131623937;
    public static int ic_launcher_round = 2131623938;
  }

  public static final class string {
    private string() {}

    public static int app_name = 2131755036;
    public static int client_location = 2131755055;
    public static int client_version = 2131755056;
    public static int current_location = 2131755057;
    public static int input_mobile_hint = 2131755065;
    public static int input_mobile_nember = 2131755066;
    public static int loading_message = 2131755068;
    public static int recives_code = 2131755174;
    public static int register_sms = 2131755175;
    public static int send_sms_code = 2131755180;
    public static int server_ip = 2131755181;
  }

  public static final class style {
    private style() {}

    public static int Theme_Clients = 2131821089;
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules = 2131951616;
    public static int data_extraction_rules = 2131951617;
  }
}
