package fr.dallefen.uvtri;

/**
 * Resource identifiers.
 */
public final class R {
  private R() {}

  public static final class drawable {
    private drawable() {}

    public static int node_modules_reactnativecountrypickermodal_lib_assets_images_close =
        0x7f0700e3;

    public static int node_modules_reactnativecountrypickermodal_lib_assets_images_closeios =
        0x7f0700e4;

    public static int node_modules_reactnativeratings_dist_images_airbnbstar = 0x7f0700e5;

    public static int node_modules_reactnativeratings_dist_images_airbnbstarselected = 0x7f0700e6;

    public static int node_modules_reactnativeratings_dist_images_bell = 0x7f0700e7;

    public static int node_modules_reactnativeratings_dist_images_heart = 0x7f0700e8;

    public static int node_modules_reactnativeratings_dist_images_rocket = 0x7f0700e9;

    public static int node_modules_reactnativeratings_dist_images_star = 0x7f0700ea;

    public static int node_modules_reactnavigation_drawer_src_views_assets_toggledrawericon =
        0x7f0700eb;

    public static int node_modules_reactnavigation_elements_src_assets_backicon = 0x7f0700ec;

    public static int node_modules_reactnavigation_elements_src_assets_backiconmask = 0x7f0700ed;

    public static int src_assets_background = 0x7f07010d;

    public static int src_assets_trash = 0x7f07010e;

    public static int src_assets_trash_blue = 0x7f07010f;

    public static int src_assets_trash_blue2 = 0x7f070110;

    public static int src_assets_trash_square = 0x7f070111;

    public static int src_shared_components_creditcard_icons_stp_card_amex = 0x7f070112;

    public static int src_shared_components_creditcard_icons_stp_card_cb = 0x7f070113;

    public static int src_shared_components_creditcard_icons_stp_card_cvc = 0x7f070114;

    public static int src_shared_components_creditcard_icons_stp_card_cvc_amex = 0x7f070115;

    public static int src_shared_components_creditcard_icons_stp_card_diners = 0x7f070116;

    public static int src_shared_components_creditcard_icons_stp_card_discover = 0x7f070117;

    public static int src_shared_components_creditcard_icons_stp_card_jcb = 0x7f070118;

    public static int src_shared_components_creditcard_icons_stp_card_mastercard = 0x7f070119;

    public static int src_shared_components_creditcard_icons_stp_card_unknown = 0x7f07011a;

    public static int src_shared_components_creditcard_icons_stp_card_visa = 0x7f07011b;

    public static int src_shared_components_creditcard_images_cardback = 0x7f07011c;

    public static int src_shared_components_creditcard_images_cardfront = 0x7f07011d;
  }

  public static final class integer {
    private integer() {}

    public static int react_native_dev_server_port = 0x7f090042;

    public static int react_native_inspector_proxy_port = 0x7f090043;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 0x7f0d0000;
  }

  public static final class string {
    private string() {}

    public static int app_name = 0x7f10001d;

    public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f100044;

    public static int default_web_client_id = 0x7f100058;

    public static int gcm_defaultSenderId = 0x7f100161;

    public static int google_api_key = 0x7f100162;

    public static int google_app_id = 0x7f100163;

    public static int google_crash_reporting_api_key = 0x7f100164;

    public static int google_storage_bucket = 0x7f100165;

    public static int project_id = 0x7f1001d9;
  }

  public static final class style {
    private style() {}

    public static int AppTheme = 0x7f11000b;
  }

  public static final class xml {
    private xml() {}

    public static int network_security_config = 0x7f130002;
  }
}
