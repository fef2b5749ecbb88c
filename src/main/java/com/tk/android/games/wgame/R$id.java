/*
 * Gives each id resource name a fixed 32-bit Android resource id that code can compare against or
 * pass to lookups. Each value follows the usual resource id layout 0xPPTTEEEE: 0x7f is the app's
 * own package, 0x0f is the type byte (the same in every constant here), and the low 16 bits are
 * the entry index. Fields are ordered by name, with uppercase names first, not by value.
 * Neighbouring names therefore say nothing about neighbouring ids. The class holds no state and no
 * methods, so the only rule is to use each constant as an opaque key.
 */
package com.tk.android.games.wgame;

/**
 * Every field is a static final int set to a literal, so each is a compile-time constant. Java
 * copies the number into every class that reads it, which is why these ids can serve as switch
 * case labels. It also means a changed value reaches other classes only once they are recompiled.
 */
public final class R$id {
  /**
   * BallBeat through TriangleSkewSpin use one unbroken run of entry indices, 0x004c to 0x0067 (76
   * to 103), in the same order as their names. That makes 28 ids, so BallBeat is 0x7f0f0000 plus
   * 76.
   */
  public static final int BallBeat = 0x7f0f004c;
  
  public static final int BallClipRotate = 0x7f0f004d;
  
  public static final int BallClipRotateMultiple = 0x7f0f004e;
  
  public static final int BallClipRotatePulse = 0x7f0f004f;
  
  public static final int BallGridBeat = 0x7f0f0050;
  
  public static final int BallGridPulse = 0x7f0f0051;
  
  public static final int BallPulse = 0x7f0f0052;
  
  public static final int BallPulseRise = 0x7f0f0053;
  
  public static final int BallPulseSync = 0x7f0f0054;
  
  public static final int BallRotate = 0x7f0f0055;
  
  public static final int BallScale = 0x7f0f0056;
  
  public static final int BallScaleMultiple = 0x7f0f0057;
  
  public static final int BallScaleRipple = 0x7f0f0058;
  
  public static final int BallScaleRippleMultiple = 0x7f0f0059;
  
  public static final int BallSpinFadeLoader = 0x7f0f005a;
  
  public static final int BallTrianglePath = 0x7f0f005b;
  
  public static final int BallZigZag = 0x7f0f005c;
  
  public static final int BallZigZagDeflect = 0x7f0f005d;
  
  public static final int CubeTransition = 0x7f0f005e;
  
  public static final int LineScale = 0x7f0f005f;
  
  public static final int LineScaleParty = 0x7f0f0060;
  
  public static final int LineScalePulseOut = 0x7f0f0061;
  
  public static final int LineScalePulseOutRapid = 0x7f0f0062;
  
  public static final int LineSpinFadeLoader = 0x7f0f0063;
  
  public static final int Pacman = 0x7f0f0064;
  
  public static final int SemiCircleSpin = 0x7f0f0065;
  
  public static final int SquareSpin = 0x7f0f0066;
  
  public static final int TriangleSkewSpin = 0x7f0f0067;
  
  /**
   * Name order and value order differ. action0 is entry 0x0159 (345), while action_bar, the next
   * field, is 0x00bd (189).
   */
  public static final int action0 = 0x7f0f0159;
  
  public static final int action_bar = 0x7f0f00bd;
  
  /**
   * This is entry index 0, the lowest in the class. The full value is still nonzero (0x7f0f0000)
   * because the package and type bytes fill the high half. This matters because
   * Resources.getIdentifier returns 0 when no name matches.
   */
  public static final int action_bar_activity_content = 0x7f0f0000;
  
  public static final int action_bar_container = 0x7f0f00bc;
  
  public static final int action_bar_root = 0x7f0f00b8;
  
  public static final int action_bar_spinner = 0x7f0f0001;
  
  public static final int action_bar_subtitle = 0x7f0f009e;
  
  public static final int action_bar_title = 0x7f0f009d;
  
  public static final int action_context_bar = 0x7f0f00be;
  
  public static final int action_divider = 0x7f0f015d;
  
  public static final int action_menu_divider = 0x7f0f0002;
  
  public static final int action_menu_presenter = 0x7f0f0003;
  
  public static final int action_mode_bar = 0x7f0f00ba;
  
  public static final int action_mode_bar_stub = 0x7f0f00b9;
  
  public static final int action_mode_close_button = 0x7f0f009f;
  
  /**
   * action_refresh has the largest entry index in the class, 0x0179 (377). Entry indices here
   * therefore range from 0 to 377.
   */
  public static final int action_refresh = 0x7f0f0179;
  
  public static final int activity_chooser_view_content = 0x7f0f00a0;
  
  public static final int adView = 0x7f0f00ea;
  
  public static final int adjust_height = 0x7f0f008f;
  
  public static final int adjust_width = 0x7f0f0090;
  
  public static final int alertTitle = 0x7f0f00ac;
  
  /**
   * always, collapseActionView, ifRoom, never and withText sit together at 0x0091 to 0x0095. The
   * run continues without a gap through icon_only, standard, wide, auto, dark, fixed and
   * scrollable up to 0x009c.
   */
  public static final int always = 0x7f0f0091;
  
  public static final int auto = 0x7f0f0099;
  
  public static final int beginning = 0x7f0f008d;
  
  /**
   * bold belongs to a small run at 0x0025 to 0x002b: italic 0x25, normal 0x26, bold 0x27, light
   * 0x28, medium 0x29, thin 0x2a, ultra_bold 0x2b. These values are not in name order.
   */
  public static final int bold = 0x7f0f0027;
  
  /**
   * bottom, center, center_horizontal, center_vertical, end, fill_vertical, left, right, start and
   * top fill 0x0079 to 0x0082. fill, fill_horizontal, clip_horizontal and clip_vertical sit apart
   * at 0x0088 to 0x008b, so similar names can be far apart in value.
   */
  public static final int bottom = 0x7f0f0079;
  
  public static final int btnAddFriend = 0x7f0f0129;
  
  public static final int btnCardAccept = 0x7f0f013e;
  
  public static final int btnCardDecline = 0x7f0f013d;
  
  public static final int btnChallenge = 0x7f0f011a;
  
  public static final int btnChallengeRandom = 0x7f0f0102;
  
  /**
   * Each plain/Dest pair differs by exactly 6. Examples: btnClearSearchField 0x00e1 and
   * btnClearSearchFieldDest 0x00e7, editSearchArticleName 0x00df and 0x00e5, pb_loading_indicator
   * 0x00e0 and 0x00e6, txtInputFrameLayout 0x00dd and 0x00e3. Using the wrong member of a pair
   * silently addresses the other set's item.
   */
  public static final int btnClearSearchField = 0x7f0f00e1;
  
  public static final int btnClearSearchFieldDest = 0x7f0f00e7;
  
  public static final int btnFctHello = 0x7f0f0111;
  
  public static final int btnForfeit = 0x7f0f00d3;
  
  public static final int btnGenerateHash = 0x7f0f0114;
  
  public static final int btnGetOpenMatches = 0x7f0f0118;
  
  public static final int btnGoBack = 0x7f0f00d2;
  
  /**
   * Each My id is exactly 4 above its Opponent counterpart. btnMyMatchDetails 0x0138 pairs with
   * btnOpponentMatchDetails 0x0134. The same holds for imgMyForfeit 0x0137 and 0x0133,
   * myScoreLayout 0x0136 and opponentScoreLayout 0x0132, and lblMyNameSmall 0x0139 and
   * lblOpponentNameSmall 0x0135.
   */
  public static final int btnMyMatchDetails = 0x7f0f0138;
  
  public static final int btnOpponentMatchDetails = 0x7f0f0134;
  
  /**
   * Worked example: 0x7f0f012e splits into package 0x7f, type 0x0f and entry 0x012e, which is 256
   * + 46 = 302.
   */
  public static final int btnPlayAgain = 0x7f0f012e;
  
  public static final int btnPlayNextRound = 0x7f0f011f;
  
  public static final int btnPurchase = 0x7f0f010e;
  
  public static final int btnReloadPage = 0x7f0f00d5;
  
  /**
   * btnRemoveFriend (0x0128) is one below btnAddFriend (0x0129), so the two buttons are told apart
   * only by comparing against the exact constant.
   */
  public static final int btnRemoveFriend = 0x7f0f0128;
  
  public static final int btnSendChallenge = 0x7f0f00e8;
  
  public static final int btnSeparatorNewChallenge = 0x7f0f012d;
  
  public static final int btnSetPhoneNumber = 0x7f0f0116;
  
  public static final int btnSetUserName = 0x7f0f0115;
  
  public static final int btnStartSearch = 0x7f0f0106;
  
  public static final int btnSubmitRoundResults = 0x7f0f011d;
  
  public static final int btnSubmitUsername = 0x7f0f0100;
  
  public static final int btnSwitchView = 0x7f0f00d4;
  
  public static final int buttonContainer = 0x7f0f013c;
  
  public static final int buttonPanel = 0x7f0f00a7;
  
  public static final int cancel_action = 0x7f0f015a;
  
  public static final int cardBuy = 0x7f0f0124;
  
  public static final int cardGameStats = 0x7f0f00cc;
  
  public static final int cardPremiumFeatures = 0x7f0f010f;
  
  public static final int card_view = 0x7f0f0120;
  
  public static final int center = 0x7f0f007a;
  
  public static final int center_horizontal = 0x7f0f007b;
  
  public static final int center_vertical = 0x7f0f007c;
  
  public static final int checkbox = 0x7f0f00b5;
  
  public static final int chronometer = 0x7f0f0160;
  
  public static final int clip_horizontal = 0x7f0f0088;
  
  public static final int clip_vertical = 0x7f0f0089;
  
  public static final int collapseActionView = 0x7f0f0092;
  
  public static final int container = 0x7f0f00ed;
  
  public static final int content = 0x7f0f00f2;
  
  public static final int contentPanel = 0x7f0f00ad;
  
  public static final int content_frame = 0x7f0f00eb;
  
  public static final int content_layout = 0x7f0f0158;
  
  public static final int crossfade_content = 0x7f0f00ec;
  
  public static final int custom = 0x7f0f00b3;
  
  public static final int customPanel = 0x7f0f00b2;
  
  public static final int dark = 0x7f0f009a;
  
  public static final int decor_content_parent = 0x7f0f00bb;
  
  public static final int default_activity_button = 0x7f0f00a3;
  
  public static final int design_bottom_sheet = 0x7f0f00f4;
  
  public static final int design_menu_item_action_area = 0x7f0f00fb;
  
  public static final int design_menu_item_action_area_stub = 0x7f0f00fa;
  
  public static final int design_menu_item_text = 0x7f0f00f9;
  
  public static final int design_navigation_view = 0x7f0f00f8;
  
  /**
   * disableHome, homeAsUp, none, showCustom, showHome, showTitle and useLogo take 0x006a to
   * 0x0070. listMode and tabMode directly precede them at 0x0068 and 0x0069, which gives one
   * contiguous block of nine.
   */
  public static final int disableHome = 0x7f0f006a;
  
  public static final int divider = 0x7f0f0126;
  
  public static final int editSearchArticleName = 0x7f0f00df;
  
  public static final int editSearchArticleNameDest = 0x7f0f00e5;
  
  public static final int edit_query = 0x7f0f00bf;
  
  public static final int end = 0x7f0f007d;
  
  public static final int end_padder = 0x7f0f0165;
  
  /**
   * enterAlways, enterAlwaysCollapsed, exitUntilCollapsed, scroll, snap, wrap_content, parallax
   * and pin occupy 0x0071 to 0x0078 in that order. This block sits right after useLogo at 0x0070.
   */
  public static final int enterAlways = 0x7f0f0071;
  
  public static final int enterAlwaysCollapsed = 0x7f0f0072;
  
  public static final int exitUntilCollapsed = 0x7f0f0073;
  
  public static final int expand_activities_button = 0x7f0f00a1;
  
  public static final int expanded_menu = 0x7f0f00b4;
  
  public static final int fab = 0x7f0f010d;
  
  public static final int fill = 0x7f0f008a;
  
  public static final int fill_horizontal = 0x7f0f008b;
  
  public static final int fill_vertical = 0x7f0f007e;
  
  public static final int first = 0x7f0f00f0;
  
  public static final int fixed = 0x7f0f009b;
  
  public static final int friends_list = 0x7f0f010b;
  
  public static final int home = 0x7f0f0004;
  
  public static final int homeAsUp = 0x7f0f006b;
  
  public static final int icon = 0x7f0f00a5;
  
  public static final int icon_frame = 0x7f0f0166;
  
  public static final int icon_only = 0x7f0f0096;
  
  public static final int iconics_tag_id = 0x7f0f0005;
  
  public static final int ifRoom = 0x7f0f0093;
  
  public static final int image = 0x7f0f00a2;
  
  public static final int imgMyForfeit = 0x7f0f0137;
  
  public static final int imgOpponentForfeit = 0x7f0f0133;
  
  public static final int includedCard = 0x7f0f011e;
  
  public static final int indeterminateProgress = 0x7f0f00d8;
  
  public static final int info = 0x7f0f0164;
  
  public static final int italic = 0x7f0f0025;
  
  public static final int item_touch_helper_previous_elevation = 0x7f0f0006;
  
  public static final int layoutBuyPremium = 0x7f0f0125;
  
  public static final int layoutGameButtons = 0x7f0f00d1;
  
  public static final int layoutLabels = 0x7f0f0131;
  
  public static final int layoutSeparator = 0x7f0f012b;
  
  public static final int layout_cardcolorheader = 0x7f0f012f;
  
  public static final int lblMyNameSmall = 0x7f0f0139;
  
  public static final int lblMyScore = 0x7f0f0121;
  
  public static final int lblOpponentName = 0x7f0f013a;
  
  public static final int lblOpponentNameSmall = 0x7f0f0135;
  
  public static final int lblOpponentScore = 0x7f0f0122;
  
  public static final int lblRound = 0x7f0f016c;
  
  /**
   * lblScoreP2 (0x016a) is one below lblScoreP1 (0x016b), and lblRound follows at 0x016c. Player
   * number and value order are reversed here.
   */
  public static final int lblScoreP1 = 0x7f0f016b;
  
  public static final int lblScoreP2 = 0x7f0f016a;
  
  public static final int lblSearchErrorMsg = 0x7f0f0107;
  
  public static final int lblUsernameErrorMsg = 0x7f0f00ff;
  
  public static final int lblUsernameTitle = 0x7f0f00fd;
  
  public static final int left = 0x7f0f007f;
  
  public static final int light = 0x7f0f0028;
  
  public static final int line1 = 0x7f0f015e;
  
  public static final int line3 = 0x7f0f0162;
  
  public static final int list = 0x7f0f0168;
  
  public static final int listContactMatches = 0x7f0f00fc;
  
  public static final int listMode = 0x7f0f0068;
  
  public static final int list_container = 0x7f0f0167;
  
  public static final int list_item = 0x7f0f00a4;
  
  public static final int match_list = 0x7f0f010c;
  
  /**
   * The account header ids fill 0x0140 to 0x0149, with background at 0x0140, the header itself at
   * 0x0141 and email at 0x0149. material_drawer_layout just before them is 0x013f, and the
   * remaining drawer view ids continue to material_drawer_inner_shadow at 0x0157.
   */
  public static final int material_drawer_account_header = 0x7f0f0141;
  
  public static final int material_drawer_account_header_background = 0x7f0f0140;
  
  public static final int material_drawer_account_header_current = 0x7f0f0145;
  
  public static final int material_drawer_account_header_email = 0x7f0f0149;
  
  public static final int material_drawer_account_header_name = 0x7f0f0148;
  
  public static final int material_drawer_account_header_small_first = 0x7f0f0142;
  
  public static final int material_drawer_account_header_small_second = 0x7f0f0143;
  
  public static final int material_drawer_account_header_small_third = 0x7f0f0144;
  
  public static final int material_drawer_account_header_text_section = 0x7f0f0146;
  
  public static final int material_drawer_account_header_text_switcher = 0x7f0f0147;
  
  public static final int material_drawer_animation = 0x7f0f0007;
  
  public static final int material_drawer_arrow = 0x7f0f014f;
  
  public static final int material_drawer_arrow_container = 0x7f0f014e;
  
  public static final int material_drawer_badge = 0x7f0f0150;
  
  public static final int material_drawer_badge_container = 0x7f0f0151;
  
  public static final int material_drawer_description = 0x7f0f014d;
  
  public static final int material_drawer_divider = 0x7f0f014a;
  
  public static final int material_drawer_email = 0x7f0f0153;
  
  public static final int material_drawer_icon = 0x7f0f014b;
  
  public static final int material_drawer_inner_shadow = 0x7f0f0157;
  
  /**
   * The fourteen material_drawer_item ids run in name order from 0x0008 (item_container) to 0x0015
   * (item_section). material_drawer_menu_default_group through materialize_root continue the block
   * up to 0x001b.
   */
  public static final int material_drawer_item_container = 0x7f0f0008;
  
  public static final int material_drawer_item_divider = 0x7f0f0009;
  
  public static final int material_drawer_item_expandable = 0x7f0f000a;
  
  public static final int material_drawer_item_mini = 0x7f0f000b;
  
  public static final int material_drawer_item_mini_profile = 0x7f0f000c;
  
  public static final int material_drawer_item_primary = 0x7f0f000d;
  
  public static final int material_drawer_item_primary_switch = 0x7f0f000e;
  
  public static final int material_drawer_item_primary_toggle = 0x7f0f000f;
  
  public static final int material_drawer_item_profile = 0x7f0f0010;
  
  public static final int material_drawer_item_profile_setting = 0x7f0f0011;
  
  public static final int material_drawer_item_secondary = 0x7f0f0012;
  
  public static final int material_drawer_item_secondary_switch = 0x7f0f0013;
  
  public static final int material_drawer_item_secondary_toggle = 0x7f0f0014;
  
  public static final int material_drawer_item_section = 0x7f0f0015;
  
  public static final int material_drawer_layout = 0x7f0f013f;
  
  public static final int material_drawer_menu_default_group = 0x7f0f0016;
  
  public static final int material_drawer_name = 0x7f0f014c;
  
  public static final int material_drawer_profileIcon = 0x7f0f0152;
  
  public static final int material_drawer_profile_header = 0x7f0f0017;
  
  public static final int material_drawer_recycler_view = 0x7f0f0156;
  
  public static final int material_drawer_slider_layout = 0x7f0f0018;
  
  public static final int material_drawer_sticky_footer = 0x7f0f0019;
  
  public static final int material_drawer_sticky_header = 0x7f0f001a;
  
  public static final int material_drawer_switch = 0x7f0f0154;
  
  public static final int material_drawer_toggle = 0x7f0f0155;
  
  public static final int materialize_root = 0x7f0f001b;
  
  public static final int media_actions = 0x7f0f015c;
  
  public static final int medium = 0x7f0f0029;
  
  public static final int middle = 0x7f0f008e;
  
  public static final int mini = 0x7f0f008c;
  
  public static final int multiply = 0x7f0f0083;
  
  public static final int myScoreLayout = 0x7f0f0136;
  
  public static final int navigation_header_container = 0x7f0f00f7;
  
  public static final int never = 0x7f0f0094;
  
  public static final int none = 0x7f0f006c;
  
  public static final int normal = 0x7f0f0026;
  
  public static final int opponentScoreLayout = 0x7f0f0132;
  
  public static final int pane = 0x7f0f00ee;
  
  public static final int panel = 0x7f0f00ef;
  
  public static final int parallax = 0x7f0f0077;
  
  public static final int parentPanel = 0x7f0f00a9;
  
  public static final int pb_loading_indicator = 0x7f0f00e0;
  
  public static final int pb_loading_indicatorDest = 0x7f0f00e6;
  
  public static final int pin = 0x7f0f0078;
  
  public static final int progressBar = 0x7f0f0101;
  
  public static final int progress_circular = 0x7f0f001c;
  
  public static final int progress_horizontal = 0x7f0f001d;
  
  public static final int radio = 0x7f0f00b7;
  
  public static final int resultname = 0x7f0f016d;
  
  public static final int resulturl = 0x7f0f016e;
  
  public static final int right = 0x7f0f0080;
  
  /**
   * The four family names roboto, roboto_condensed, roboto_mono and roboto_slab take 0x0021 to
   * 0x0024. The 32 styled variants take 0x002c to 0x004b in name order, ending one below BallBeat
   * at 0x004c.
   */
  public static final int roboto = 0x7f0f0021;
  
  public static final int roboto_black = 0x7f0f002c;
  
  public static final int roboto_black_italic = 0x7f0f002d;
  
  public static final int roboto_bold = 0x7f0f002e;
  
  public static final int roboto_bold_italic = 0x7f0f002f;
  
  public static final int roboto_condensed = 0x7f0f0022;
  
  public static final int roboto_condensed_bold = 0x7f0f0030;
  
  public static final int roboto_condensed_bold_italic = 0x7f0f0031;
  
  public static final int roboto_condensed_italic = 0x7f0f0032;
  
  public static final int roboto_condensed_light = 0x7f0f0033;
  
  public static final int roboto_condensed_light_italic = 0x7f0f0034;
  
  public static final int roboto_condensed_regular = 0x7f0f0035;
  
  public static final int roboto_italic = 0x7f0f0036;
  
  public static final int roboto_light = 0x7f0f0037;
  
  public static final int roboto_light_italic = 0x7f0f0038;
  
  public static final int roboto_medium = 0x7f0f0039;
  
  public static final int roboto_medium_italic = 0x7f0f003a;
  
  public static final int roboto_mono = 0x7f0f0023;
  
  public static final int roboto_mono_bold = 0x7f0f003b;
  
  public static final int roboto_mono_bold_italic = 0x7f0f003c;
  
  public static final int roboto_mono_italic = 0x7f0f003d;
  
  public static final int roboto_mono_light = 0x7f0f003e;
  
  public static final int roboto_mono_light_italic = 0x7f0f003f;
  
  public static final int roboto_mono_medium = 0x7f0f0040;
  
  public static final int roboto_mono_medium_italic = 0x7f0f0041;
  
  public static final int roboto_mono_regular = 0x7f0f0042;
  
  public static final int roboto_mono_thin = 0x7f0f0043;
  
  public static final int roboto_mono_thin_italic = 0x7f0f0044;
  
  public static final int roboto_regular = 0x7f0f0045;
  
  public static final int roboto_slab = 0x7f0f0024;
  
  public static final int roboto_slab_bold = 0x7f0f0046;
  
  public static final int roboto_slab_light = 0x7f0f0047;
  
  public static final int roboto_slab_regular = 0x7f0f0048;
  
  public static final int roboto_slab_thin = 0x7f0f0049;
  
  public static final int roboto_thin = 0x7f0f004a;
  
  public static final int roboto_thin_italic = 0x7f0f004b;
  
  public static final int round_list = 0x7f0f0123;
  
  public static final int screen = 0x7f0f0084;
  
  public static final int scroll = 0x7f0f0074;
  
  public static final int scrollIndicatorDown = 0x7f0f00b1;
  
  public static final int scrollIndicatorUp = 0x7f0f00ae;
  
  public static final int scrollView = 0x7f0f00af;
  
  public static final int scrollable = 0x7f0f009c;
  
  /**
   * search_bar through search_voice_btn, together with edit_query at 0x00bf, fill 0x00bf to
   * 0x00ca. Their value order differs from name order: search_bar is 0x00c0 but search_close_btn
   * is 0x00c7.
   */
  public static final int search_badge = 0x7f0f00c1;
  
  public static final int search_bar = 0x7f0f00c0;
  
  public static final int search_button = 0x7f0f00c2;
  
  public static final int search_close_btn = 0x7f0f00c7;
  
  public static final int search_edit_frame = 0x7f0f00c3;
  
  public static final int search_go_btn = 0x7f0f00c9;
  
  public static final int search_mag_icon = 0x7f0f00c4;
  
  public static final int search_plate = 0x7f0f00c5;
  
  public static final int search_src_text = 0x7f0f00c6;
  
  public static final int search_voice_btn = 0x7f0f00ca;
  
  public static final int second = 0x7f0f00f1;
  
  public static final int select_dialog_listview = 0x7f0f00cb;
  
  public static final int separatorStoredFriends = 0x7f0f0109;
  
  public static final int separatorUserSearch = 0x7f0f0103;
  
  public static final int shortcut = 0x7f0f00b6;
  
  public static final int showCustom = 0x7f0f006d;
  
  public static final int showHome = 0x7f0f006e;
  
  public static final int showTitle = 0x7f0f006f;
  
  public static final int singleCardLayout = 0x7f0f0108;
  
  public static final int snackbar_action = 0x7f0f00f6;
  
  public static final int snackbar_text = 0x7f0f00f5;
  
  public static final int snap = 0x7f0f0075;
  
  public static final int spacer = 0x7f0f00a8;
  
  public static final int spinnerWikiLanguage = 0x7f0f00db;
  
  public static final int split_action_bar = 0x7f0f001e;
  
  /**
   * multiply 0x0083, screen 0x0084, src_atop 0x0085, src_in 0x0086 and src_over 0x0087 make one
   * contiguous run of five ids.
   */
  public static final int src_atop = 0x7f0f0085;
  
  public static final int src_in = 0x7f0f0086;
  
  public static final int src_over = 0x7f0f0087;
  
  public static final int standard = 0x7f0f0097;
  
  public static final int start = 0x7f0f0081;
  
  public static final int statisticsRecyclerView = 0x7f0f0127;
  
  public static final int status_bar_latest_event_content = 0x7f0f015b;
  
  public static final int submit_area = 0x7f0f00c8;
  
  public static final int switchWidget = 0x7f0f0169;
  
  public static final int tabMode = 0x7f0f0069;
  
  public static final int text = 0x7f0f0163;
  
  public static final int text1 = 0x7f0f016f;
  
  public static final int text2 = 0x7f0f0161;
  
  public static final int textSpacerNoButtons = 0x7f0f00b0;
  
  public static final int thin = 0x7f0f002a;
  
  public static final int time = 0x7f0f015f;
  
  public static final int title = 0x7f0f00a6;
  
  public static final int titleNewChallenge = 0x7f0f00d9;
  
  public static final int title_template = 0x7f0f00ab;
  
  public static final int toolbar = 0x7f0f00e9;
  
  public static final int top = 0x7f0f0082;
  
  public static final int topPanel = 0x7f0f00aa;
  
  public static final int touch_outside = 0x7f0f00f3;
  
  public static final int txtChallengee = 0x7f0f0119;
  
  public static final int txtDestination = 0x7f0f00d0;
  
  public static final int txtDestinationLabel = 0x7f0f00cf;
  
  public static final int txtGameID = 0x7f0f0117;
  
  public static final int txtInputFrameLayout = 0x7f0f00dd;
  
  public static final int txtInputFrameLayoutDest = 0x7f0f00e3;
  
  public static final int txtInputLayout = 0x7f0f00de;
  
  public static final int txtInputLayoutDest = 0x7f0f00e4;
  
  public static final int txtLblDestination = 0x7f0f00e2;
  
  public static final int txtLblLanguage = 0x7f0f00da;
  
  public static final int txtLblStart = 0x7f0f00dc;
  
  /**
   * Each result label sits one below its number field: txtTotal 0x0171 and txtTotalNumber 0x0172,
   * txtLost 0x0173 and 0x0174, txtTied 0x0175 and 0x0176, txtWon 0x0177 and 0x0178.
   */
  public static final int txtLost = 0x7f0f0173;
  
  public static final int txtLostNumber = 0x7f0f0174;
  
  public static final int txtMatchData = 0x7f0f013b;
  
  public static final int txtMatchID = 0x7f0f011b;
  
  public static final int txtOpponentName = 0x7f0f0170;
  
  public static final int txtPhoneNumber = 0x7f0f0113;
  
  public static final int txtPremiumFeatures = 0x7f0f0110;
  
  public static final int txtScore = 0x7f0f011c;
  
  public static final int txtSearchUsername = 0x7f0f0105;
  
  public static final int txtSeparator = 0x7f0f012c;
  
  public static final int txtSeparatorFriends = 0x7f0f010a;
  
  public static final int txtSeparatorUserSearch = 0x7f0f0104;
  
  public static final int txtSteps = 0x7f0f00ce;
  
  public static final int txtStepsLabel = 0x7f0f00cd;
  
  public static final int txtTied = 0x7f0f0175;
  
  public static final int txtTiedNumber = 0x7f0f0176;
  
  public static final int txtTotal = 0x7f0f0171;
  
  public static final int txtTotalNumber = 0x7f0f0172;
  
  public static final int txtUpLeft = 0x7f0f0130;
  
  public static final int txtUpRight = 0x7f0f012a;
  
  /**
   * txtUserName (0x0112) and txtUsername (0x00fe) differ only in letter case. Java names are
   * case-sensitive, so they are separate ids and must not be swapped.
   */
  public static final int txtUserName = 0x7f0f0112;
  
  public static final int txtUsername = 0x7f0f00fe;
  
  public static final int txtWikiSourceDisclaimer = 0x7f0f00d6;
  
  public static final int txtWon = 0x7f0f0177;
  
  public static final int txtWonNumber = 0x7f0f0178;
  
  public static final int ultra_bold = 0x7f0f002b;
  
  public static final int up = 0x7f0f001f;
  
  public static final int useLogo = 0x7f0f0070;
  
  public static final int view_offset_helper = 0x7f0f0020;
  
  public static final int webView = 0x7f0f00d7;
  
  public static final int wide = 0x7f0f0098;
  
  public static final int withText = 0x7f0f0095;
  
  /**
   * wrap_content is last by name, but its entry 0x0076 (118) lies inside the enterAlways to pin
   * run. The last field is not the largest value.
   */
  public static final int wrap_content = 0x7f0f0076;
}
