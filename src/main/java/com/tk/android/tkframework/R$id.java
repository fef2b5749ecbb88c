/*
 * Gives each of 349 names a fixed int resource id, in the shape of an Android R class, with no
 * logic beyond the fields themselves. The first 295 fields are listed by name and carry their
 * numbers as compile-time constants. The remaining 54 are declared without a value and receive it
 * in the static initializer, which the JVM runs once when the class is first initialized. The two
 * groups draw from one numbering, so their values interleave instead of forming two separate
 * ranges.
 */
package com.tk.android.tkframework;

/**
 * Declared final with only static members, so it cannot be subclassed; the compiler still supplies
 * a default constructor, but an instance would carry no state, and every field is read through the
 * class.
 */
public final class R$id {
    /**
     * Values in this class run from 2131689472 (action_bar_activity_content) to 2131689849
     * (action_refresh), which are 0x7F0F0000 and 0x7F0F0179 in hex. Every id here therefore shares
     * the upper 16 bits 0x7F0F and differs only in the low 16-bit entry index, following the usual
     * Android package, type and entry split. The 28 names from here through TriangleSkewSpin take
     * the consecutive values 2131689548 to 2131689575 in declaration order; for example,
     * BallClipRotate is BallBeat plus one.
     */
    public static final int BallBeat = 2131689548;
    public static final int BallClipRotate = 2131689549;
    public static final int BallClipRotateMultiple = 2131689550;
    public static final int BallClipRotatePulse = 2131689551;
    public static final int BallGridBeat = 2131689552;
    public static final int BallGridPulse = 2131689553;
    public static final int BallPulse = 2131689554;
    public static final int BallPulseRise = 2131689555;
    public static final int BallPulseSync = 2131689556;
    public static final int BallRotate = 2131689557;
    public static final int BallScale = 2131689558;
    public static final int BallScaleMultiple = 2131689559;
    public static final int BallScaleRipple = 2131689560;
    public static final int BallScaleRippleMultiple = 2131689561;
    public static final int BallSpinFadeLoader = 2131689562;
    public static final int BallTrianglePath = 2131689563;
    public static final int BallZigZag = 2131689564;
    public static final int BallZigZagDeflect = 2131689565;
    public static final int CubeTransition = 2131689566;
    public static final int LineScale = 2131689567;
    public static final int LineScaleParty = 2131689568;
    public static final int LineScalePulseOut = 2131689569;
    public static final int LineScalePulseOutRapid = 2131689570;
    public static final int LineSpinFadeLoader = 2131689571;
    public static final int Pacman = 2131689572;
    public static final int SemiCircleSpin = 2131689573;
    public static final int SquareSpin = 2131689574;
    public static final int TriangleSkewSpin = 2131689575;
    /**
     * From BallBeat to wrap_content the names are in ASCII order, with capitalised names first and
     * '_' sorting after letters such as 'P'. The values do not follow that order: action0 is
     * 2131689817, while the next name, action_bar, is 2131689661. A field's position in the list
     * says nothing about its number.
     */
    public static final int action0 = 2131689817;
    public static final int action_bar = 2131689661;
    public static final int action_bar_activity_content = 2131689472;
    public static final int action_bar_container = 2131689660;
    public static final int action_bar_root = 2131689656;
    public static final int action_bar_spinner = 2131689473;
    public static final int action_bar_subtitle = 2131689630;
    public static final int action_bar_title = 2131689629;
    public static final int action_context_bar = 2131689662;
    public static final int action_divider = 2131689821;
    public static final int action_menu_divider = 2131689474;
    public static final int action_menu_presenter = 2131689475;
    public static final int action_mode_bar = 2131689658;
    public static final int action_mode_bar_stub = 2131689657;
    public static final int action_mode_close_button = 2131689631;
    public static final int activity_chooser_view_content = 2131689632;
    public static final int adjust_height = 2131689615;
    public static final int adjust_width = 2131689616;
    public static final int alertTitle = 2131689644;
    public static final int always = 2131689617;
    public static final int auto = 2131689625;
    public static final int beginning = 2131689613;
    public static final int bold = 2131689511;
    public static final int bottom = 2131689593;
    /**
     * These btn names are separate fields from the btn names in the blank group below. For
     * example, btnChallenge here is 2131689754 and btnChallengeRandom there is 2131689730, so a
     * rename or search has to cover both groups.
     */
    public static final int btnChallenge = 2131689754;
    public static final int btnFctHello = 2131689745;
    public static final int btnForfeit = 2131689683;
    public static final int btnGenerateHash = 2131689748;
    public static final int btnGetOpenMatches = 2131689752;
    public static final int btnSetPhoneNumber = 2131689750;
    public static final int btnSetUserName = 2131689749;
    public static final int btnSubmitRoundResults = 2131689757;
    public static final int buttonPanel = 2131689639;
    public static final int cancel_action = 2131689818;
    public static final int cardPremiumFeatures = 2131689743;
    public static final int center = 2131689594;
    public static final int center_horizontal = 2131689595;
    public static final int center_vertical = 2131689596;
    public static final int checkbox = 2131689653;
    public static final int chronometer = 2131689824;
    public static final int clip_horizontal = 2131689608;
    public static final int clip_vertical = 2131689609;
    public static final int collapseActionView = 2131689618;
    public static final int container = 2131689709;
    public static final int content = 2131689714;
    public static final int contentPanel = 2131689645;
    public static final int content_frame = 2131689707;
    public static final int content_layout = 2131689816;
    public static final int custom = 2131689651;
    public static final int customPanel = 2131689650;
    public static final int dark = 2131689626;
    public static final int decor_content_parent = 2131689659;
    public static final int default_activity_button = 2131689635;
    public static final int design_bottom_sheet = 2131689716;
    public static final int design_menu_item_action_area = 2131689723;
    public static final int design_menu_item_action_area_stub = 2131689722;
    public static final int design_menu_item_text = 2131689721;
    public static final int design_navigation_view = 2131689720;
    public static final int disableHome = 2131689578;
    public static final int divider = 2131689766;
    public static final int edit_query = 2131689663;
    public static final int end = 2131689597;
    public static final int end_padder = 2131689829;
    public static final int enterAlways = 2131689585;
    public static final int enterAlwaysCollapsed = 2131689586;
    public static final int exitUntilCollapsed = 2131689587;
    public static final int expand_activities_button = 2131689633;
    public static final int expanded_menu = 2131689652;
    public static final int fill = 2131689610;
    public static final int fill_horizontal = 2131689611;
    public static final int fill_vertical = 2131689598;
    public static final int first = 2131689712;
    public static final int fixed = 2131689627;
    /**
     * Each field with an initializer, like this one, is a compile-time constant. javac copies the
     * number into every class that reads it, so editing a value here only reaches callers once
     * they are recompiled. These names may also serve as switch case labels.
     */
    public static final int home = 2131689476;
    public static final int homeAsUp = 2131689579;
    public static final int icon = 2131689637;
    public static final int icon_frame = 2131689830;
    public static final int icon_only = 2131689622;
    public static final int iconics_tag_id = 2131689477;
    public static final int ifRoom = 2131689619;
    public static final int image = 2131689634;
    public static final int includedCard = 2131689758;
    public static final int info = 2131689828;
    public static final int italic = 2131689509;
    public static final int item_touch_helper_previous_elevation = 2131689478;
    public static final int layoutLabels = 2131689777;
    public static final int layoutSeparator = 2131689771;
    /**
     * lblRound, lblScoreP1 and lblScoreP2 take the descending values 2131689836, 2131689835 and
     * 2131689834, the reverse of their listed order.
     */
    public static final int lblRound = 2131689836;
    public static final int lblScoreP1 = 2131689835;
    public static final int lblScoreP2 = 2131689834;
    public static final int lblUsernameTitle = 2131689725;
    public static final int left = 2131689599;
    public static final int light = 2131689512;
    public static final int line1 = 2131689822;
    public static final int line3 = 2131689826;
    public static final int list = 2131689832;
    public static final int listContactMatches = 2131689724;
    public static final int listMode = 2131689576;
    public static final int list_container = 2131689831;
    public static final int list_item = 2131689636;
    /**
     * The material_drawer_ names do not form one contiguous block. material_drawer_item_container
     * through material_drawer_item_section take the consecutive values 2131689480 to 2131689493 in
     * the order declared, while names such as material_drawer_layout jump to 2131689791. A value's
     * neighbours in the file need not be its numeric neighbours.
     */
    public static final int material_drawer_account_header = 2131689793;
    public static final int material_drawer_account_header_background = 2131689792;
    public static final int material_drawer_account_header_current = 2131689797;
    public static final int material_drawer_account_header_email = 2131689801;
    public static final int material_drawer_account_header_name = 2131689800;
    public static final int material_drawer_account_header_small_first = 2131689794;
    public static final int material_drawer_account_header_small_second = 2131689795;
    public static final int material_drawer_account_header_small_third = 2131689796;
    public static final int material_drawer_account_header_text_section = 2131689798;
    public static final int material_drawer_account_header_text_switcher = 2131689799;
    public static final int material_drawer_animation = 2131689479;
    public static final int material_drawer_arrow = 2131689807;
    public static final int material_drawer_arrow_container = 2131689806;
    public static final int material_drawer_badge = 2131689808;
    public static final int material_drawer_badge_container = 2131689809;
    public static final int material_drawer_description = 2131689805;
    public static final int material_drawer_divider = 2131689802;
    public static final int material_drawer_email = 2131689811;
    public static final int material_drawer_icon = 2131689803;
    public static final int material_drawer_inner_shadow = 2131689815;
    public static final int material_drawer_item_container = 2131689480;
    public static final int material_drawer_item_divider = 2131689481;
    public static final int material_drawer_item_expandable = 2131689482;
    public static final int material_drawer_item_mini = 2131689483;
    public static final int material_drawer_item_mini_profile = 2131689484;
    public static final int material_drawer_item_primary = 2131689485;
    public static final int material_drawer_item_primary_switch = 2131689486;
    public static final int material_drawer_item_primary_toggle = 2131689487;
    public static final int material_drawer_item_profile = 2131689488;
    public static final int material_drawer_item_profile_setting = 2131689489;
    public static final int material_drawer_item_secondary = 2131689490;
    public static final int material_drawer_item_secondary_switch = 2131689491;
    public static final int material_drawer_item_secondary_toggle = 2131689492;
    public static final int material_drawer_item_section = 2131689493;
    public static final int material_drawer_layout = 2131689791;
    public static final int material_drawer_menu_default_group = 2131689494;
    public static final int material_drawer_name = 2131689804;
    public static final int material_drawer_profileIcon = 2131689810;
    public static final int material_drawer_profile_header = 2131689495;
    public static final int material_drawer_recycler_view = 2131689814;
    public static final int material_drawer_slider_layout = 2131689496;
    public static final int material_drawer_sticky_footer = 2131689497;
    public static final int material_drawer_sticky_header = 2131689498;
    public static final int material_drawer_switch = 2131689812;
    public static final int material_drawer_toggle = 2131689813;
    public static final int materialize_root = 2131689499;
    public static final int media_actions = 2131689820;
    public static final int medium = 2131689513;
    public static final int middle = 2131689614;
    public static final int mini = 2131689612;
    public static final int multiply = 2131689603;
    public static final int myScoreLayout = 2131689782;
    public static final int navigation_header_container = 2131689719;
    public static final int never = 2131689620;
    public static final int none = 2131689580;
    public static final int normal = 2131689510;
    public static final int opponentScoreLayout = 2131689778;
    public static final int pane = 2131689710;
    public static final int panel = 2131689711;
    public static final int parallax = 2131689591;
    public static final int parentPanel = 2131689641;
    public static final int pin = 2131689592;
    public static final int progress_circular = 2131689500;
    public static final int progress_horizontal = 2131689501;
    public static final int radio = 2131689655;
    public static final int right = 2131689600;
    /**
     * The roboto names use the range 2131689505 to 2131689547. roboto, roboto_condensed,
     * roboto_mono and roboto_slab take 2131689505 to 2131689508, and the 32 names from
     * roboto_black onward fill 2131689516 to 2131689547. The values in between, 2131689509 to
     * 2131689515, belong to italic, normal, bold, light, medium, thin and ultra_bold, declared
     * elsewhere in this list.
     */
    public static final int roboto = 2131689505;
    public static final int roboto_black = 2131689516;
    public static final int roboto_black_italic = 2131689517;
    public static final int roboto_bold = 2131689518;
    public static final int roboto_bold_italic = 2131689519;
    public static final int roboto_condensed = 2131689506;
    public static final int roboto_condensed_bold = 2131689520;
    public static final int roboto_condensed_bold_italic = 2131689521;
    public static final int roboto_condensed_italic = 2131689522;
    public static final int roboto_condensed_light = 2131689523;
    public static final int roboto_condensed_light_italic = 2131689524;
    public static final int roboto_condensed_regular = 2131689525;
    public static final int roboto_italic = 2131689526;
    public static final int roboto_light = 2131689527;
    public static final int roboto_light_italic = 2131689528;
    public static final int roboto_medium = 2131689529;
    public static final int roboto_medium_italic = 2131689530;
    public static final int roboto_mono = 2131689507;
    public static final int roboto_mono_bold = 2131689531;
    public static final int roboto_mono_bold_italic = 2131689532;
    public static final int roboto_mono_italic = 2131689533;
    public static final int roboto_mono_light = 2131689534;
    public static final int roboto_mono_light_italic = 2131689535;
    public static final int roboto_mono_medium = 2131689536;
    public static final int roboto_mono_medium_italic = 2131689537;
    public static final int roboto_mono_regular = 2131689538;
    public static final int roboto_mono_thin = 2131689539;
    public static final int roboto_mono_thin_italic = 2131689540;
    public static final int roboto_regular = 2131689541;
    public static final int roboto_slab = 2131689508;
    public static final int roboto_slab_bold = 2131689542;
    public static final int roboto_slab_light = 2131689543;
    public static final int roboto_slab_regular = 2131689544;
    public static final int roboto_slab_thin = 2131689545;
    public static final int roboto_thin = 2131689546;
    public static final int roboto_thin_italic = 2131689547;
    public static final int round_list = 2131689763;
    public static final int screen = 2131689604;
    public static final int scroll = 2131689588;
    public static final int scrollIndicatorDown = 2131689649;
    public static final int scrollIndicatorUp = 2131689646;
    public static final int scrollView = 2131689647;
    public static final int scrollable = 2131689628;
    public static final int search_badge = 2131689665;
    public static final int search_bar = 2131689664;
    public static final int search_button = 2131689666;
    public static final int search_close_btn = 2131689671;
    public static final int search_edit_frame = 2131689667;
    public static final int search_go_btn = 2131689673;
    public static final int search_mag_icon = 2131689668;
    public static final int search_plate = 2131689669;
    public static final int search_src_text = 2131689670;
    public static final int search_voice_btn = 2131689674;
    public static final int second = 2131689713;
    public static final int select_dialog_listview = 2131689675;
    public static final int separatorStoredFriends = 2131689737;
    public static final int separatorUserSearch = 2131689731;
    public static final int shortcut = 2131689654;
    public static final int showCustom = 2131689581;
    public static final int showHome = 2131689582;
    public static final int showTitle = 2131689583;
    public static final int snackbar_action = 2131689718;
    public static final int snackbar_text = 2131689717;
    public static final int snap = 2131689589;
    public static final int spacer = 2131689640;
    public static final int split_action_bar = 2131689502;
    public static final int src_atop = 2131689605;
    public static final int src_in = 2131689606;
    public static final int src_over = 2131689607;
    public static final int standard = 2131689623;
    public static final int start = 2131689601;
    public static final int status_bar_latest_event_content = 2131689819;
    public static final int submit_area = 2131689672;
    public static final int switchWidget = 2131689833;
    public static final int tabMode = 2131689577;
    public static final int text = 2131689827;
    public static final int text2 = 2131689825;
    public static final int textSpacerNoButtons = 2131689648;
    public static final int thin = 2131689514;
    public static final int time = 2131689823;
    public static final int title = 2131689638;
    public static final int title_template = 2131689643;
    public static final int top = 2131689602;
    public static final int topPanel = 2131689642;
    public static final int touch_outside = 2131689715;
    /**
     * txtUserName here (2131689746) and txtUsername in the blank group (2131689726) differ only in
     * the case of one letter. Java treats them as two fields with two ids, so picking the wrong
     * spelling compiles cleanly and yields the other number.
     */
    public static final int txtChallengee = 2131689753;
    public static final int txtGameID = 2131689751;
    public static final int txtInputLayout = 2131689694;
    public static final int txtMatchID = 2131689755;
    public static final int txtPhoneNumber = 2131689747;
    public static final int txtScore = 2131689756;
    /**
     * txtSeparatorFriends (2131689738) sits one above separatorStoredFriends (2131689737), and
     * txtSeparatorUserSearch (2131689732) sits one above separatorUserSearch (2131689731).
     */
    public static final int txtSeparatorFriends = 2131689738;
    public static final int txtSeparatorUserSearch = 2131689732;
    public static final int txtUserName = 2131689746;
    public static final int ultra_bold = 2131689515;
    public static final int up = 2131689503;
    public static final int useLogo = 2131689584;
    public static final int view_offset_helper = 2131689504;
    public static final int wide = 2131689624;
    public static final int withText = 2131689621;
    public static final int wrap_content = 2131689590;
    /**
     * From here to the end of the declarations the fields are blank finals: they have no
     * initializer and get their value only in the static block below. Without an initializer a
     * field is not a constant variable. These names therefore cannot appear as switch case labels
     * or annotation values, and javac does not copy their numbers into classes that read them.
     * Readers load the values at run time, so the first such read initializes this class. Each
     * field must be assigned exactly once in the static block, or compilation fails.
     */
    public static final int action_refresh;
    public static final int fab;
    public static final int friends_list;
    public static final int match_list;
    public static final int progressBar;
    public static final int singleCardLayout;
    public static final int statisticsRecyclerView;
    public static final int toolbar;
    public static final int adView;
    public static final int crossfade_content;
    public static final int indeterminateProgress;
    public static final int btnPurchase;
    public static final int cardBuy;
    public static final int btnAddFriend;
    public static final int btnRemoveFriend;
    public static final int card_view;
    public static final int lblOpponentScore;
    public static final int lblMyScore;
    public static final int btnChallengeRandom;
    public static final int btnStartSearch;
    public static final int lblSearchErrorMsg;
    public static final int btnPlayAgain;
    public static final int btnSeparatorNewChallenge;
    public static final int btnPlayNextRound;
    public static final int lblUsernameErrorMsg;
    /**
     * Distinct from txtUserName in the constant group; this field ends up as 2131689726 through
     * its assignment below.
     */
    public static final int txtUsername;
    public static final int btnSubmitUsername;
    public static final int lblMyNameSmall;
    public static final int layout_cardcolorheader;
    public static final int imgMyForfeit;
    public static final int lblOpponentNameSmall;
    public static final int imgOpponentForfeit;
    public static final int layoutBuyPremium;
    public static final int btnCardDecline;
    public static final int btnCardAccept;
    public static final int lblOpponentName;
    public static final int txtMatchData;
    public static final int txtUpLeft;
    public static final int buttonContainer;
    public static final int txtUpRight;
    public static final int txtOpponentName;
    public static final int btnOpponentMatchDetails;
    public static final int btnMyMatchDetails;
    public static final int txtSearchUsername;
    public static final int txtPremiumFeatures;
    public static final int txtSeparator;
    public static final int txtTotal;
    public static final int txtLost;
    public static final int txtWon;
    public static final int txtTied;
    public static final int txtTotalNumber;
    public static final int txtLostNumber;
    public static final int txtWonNumber;
    /**
     * The blank group holds 54 fields, matching the 54 assignments in the static block, for 349
     * ids in the class. Because 2131689472 to 2131689849 spans 378 numbers, some values in that
     * span belong to no field here.
     */
    public static final int txtTiedNumber;

    static {
        // Runs once, when the JVM initializes the class, and finishes before any outside read of
        // these fields completes. The assignments are listed alphabetically rather than in
        // declaration order. That ordering has no effect, because each line sets one independent
        // field. action_refresh receives 2131689849, the largest id in the class.
        action_refresh = 2131689849;
        adView = 2131689706;
        btnAddFriend = 2131689769;
        btnCardAccept = 2131689790;
        btnCardDecline = 2131689789;
        btnChallengeRandom = 2131689730;
        btnMyMatchDetails = 2131689784;
        btnOpponentMatchDetails = 2131689780;
        btnPlayAgain = 2131689774;
        btnPlayNextRound = 2131689759;
        btnPurchase = 2131689742;
        btnRemoveFriend = 2131689768;
        btnSeparatorNewChallenge = 2131689773;
        btnStartSearch = 2131689734;
        btnSubmitUsername = 2131689728;
        buttonContainer = 2131689788;
        cardBuy = 2131689764;
        card_view = 2131689760;
        crossfade_content = 2131689708;
        // Values here interleave with the constant group. fab gets 2131689741, right beside
        // btnPurchase at 2131689742 in this block and cardPremiumFeatures at 2131689743 above.
        fab = 2131689741;
        friends_list = 2131689739;
        imgMyForfeit = 2131689783;
        imgOpponentForfeit = 2131689779;
        indeterminateProgress = 2131689688;
        layoutBuyPremium = 2131689765;
        layout_cardcolorheader = 2131689775;
        lblMyNameSmall = 2131689785;
        lblMyScore = 2131689761;
        lblOpponentName = 2131689786;
        lblOpponentNameSmall = 2131689781;
        lblOpponentScore = 2131689762;
        lblSearchErrorMsg = 2131689735;
        lblUsernameErrorMsg = 2131689727;
        match_list = 2131689740;
        progressBar = 2131689729;
        singleCardLayout = 2131689736;
        statisticsRecyclerView = 2131689767;
        toolbar = 2131689705;
        // The eight txt label and Number fields take 2131689841 to 2131689848, with each Number
        // field one above its partner; for example, txtLost is 2131689843 and txtLostNumber is
        // 2131689844. The alphabetical listing scatters them, but no two of them share a value.
        txtLost = 2131689843;
        txtLostNumber = 2131689844;
        txtMatchData = 2131689787;
        txtOpponentName = 2131689840;
        txtPremiumFeatures = 2131689744;
        txtSearchUsername = 2131689733;
        txtSeparator = 2131689772;
        txtTied = 2131689845;
        txtTiedNumber = 2131689846;
        txtTotal = 2131689841;
        txtTotalNumber = 2131689842;
        txtUpLeft = 2131689776;
        txtUpRight = 2131689770;
        txtUsername = 2131689726;
        txtWon = 2131689847;
        // After this last assignment, every blank final in the class holds its id. A field added
        // to the blank group needs its own line here as well.
        txtWonNumber = 2131689848;
    }
}
