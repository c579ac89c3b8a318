package mz.co.ralnerel.mozambique;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static final int border_color=0x7f04006b;
    public static final int inside_color=0x7f04021d;
  }
  public static final class bool {
    private bool() {}

    public static final int isTablet=0x7f050003;
  }
  public static final class color {
    private color() {}

    public static final int ic_launcher_background=0x7f0600a3;
    public static final int synapseAccent=0x7f060356;
    public static final int synapseCasinoBlue=0x7f060357;
    public static final int synapseDarkGrey=0x7f060358;
    public static final int synapseError=0x7f060359;
    public static final int synapseIconGrey=0x7f06035a;
    public static final int synapseInsureBlue=0x7f06035b;
    public static final int synapseLightGrey=0x7f06035c;
    public static final int synapseMedGrey=0x7f06035d;
    public static final int synapseMenuGrey=0x7f06035e;
    public static final int synapsePrimary=0x7f06035f;
    public static final int synapseTransparent=0x7f060360;
    public static final int synapseWhite=0x7f060361;
    public static final int synapseYellow=0x7f060362;
    public static final int synapse_input_stroke=0x7f060363;
  }
  public static final class dimen {
    private dimen() {}

    public static final int bottom_navigation_icon_size=0x7f070054;
    public static final int minWidth=0x7f07026f;
    public static final int smallText=0x7f070344;
    public static final int widget_margin=0x7f07035d;
  }
  public static final class drawable {
    private drawable() {}

    public static final int background_light_grey=0x7f08007e;
    public static final int background_light_grey_right=0x7f08007f;
    public static final int bg_shadow_l=0x7f080082;
    public static final int bg_shadow_r=0x7f080083;
    public static final int bottom_betslip=0x7f080084;
    public static final int bottom_deposit=0x7f080085;
    public static final int bottom_featured=0x7f080086;
    public static final int bottom_ic_a_to_z=0x7f080087;
    public static final int bottom_inbox=0x7f080088;
    public static final int bottom_my_bets=0x7f080089;
    public static final int bottom_promos=0x7f08008a;
    public static final int bottom_sign_up=0x7f08008b;
    public static final int bottom_top_events=0x7f08008c;
    public static final int button_primary=0x7f080098;
    public static final int button_primary_grey=0x7f080099;
    public static final int button_primary_light_grey=0x7f08009a;
    public static final int button_primary_yellow=0x7f08009b;
    public static final int button_secondary=0x7f08009c;
    public static final int button_white_nopad=0x7f08009e;
    public static final int default_lang=0x7f0800b5;
    public static final int en_us=0x7f0800bc;
    public static final int gh_flag=0x7f0800bf;
    public static final int heading_curved=0x7f0800c2;
    public static final int ic_betgames=0x7f0800cc;
    public static final int ic_casino=0x7f0800d3;
    public static final int ic_edit=0x7f0800dd;
    public static final int ic_enable=0x7f0800de;
    public static final int ic_esports=0x7f0800df;
    public static final int ic_facourites=0x7f0800e0;
    public static final int ic_live_in_play=0x7f0800e3;
    public static final int ic_lucky_numbers=0x7f0800e4;
    public static final int ic_notifications=0x7f0800fc;
    public static final int ic_settings=0x7f080101;
    public static final int ic_virtuals=0x7f080102;
    public static final int ke_flag=0x7f080105;
    public static final int mobile_app_down=0x7f080123;
    public static final int mw_flag=0x7f080149;
    public static final int mz_flag=0x7f08014a;
    public static final int navigation_divider=0x7f08014b;
    public static final int navigation_shadow_down=0x7f08014d;
    public static final int navigation_shadow_up=0x7f08014e;
    public static final int pt_mz=0x7f08015e;
    public static final int splash_launcher=0x7f080161;
    public static final int sw_tz=0x7f080162;
    public static final int switch_thumb_selector=0x7f080163;
    public static final int switch_track_selector=0x7f080164;
    public static final int synapse_account=0x7f080165;
    public static final int synapse_active_nav=0x7f080166;
    public static final int synapse_add=0x7f080167;
    public static final int synapse_arrow_up=0x7f080168;
    public static final int synapse_back=0x7f080169;
    public static final int synapse_badge=0x7f08016a;
    public static final int synapse_bottom_border=0x7f08016b;
    public static final int synapse_bottom_grey_border=0x7f08016c;
    public static final int synapse_chat=0x7f08016d;
    public static final int synapse_close=0x7f08016e;
    public static final int synapse_dial_code=0x7f08016f;
    public static final int synapse_down_arrow=0x7f080170;
    public static final int synapse_down_arrow_dark=0x7f080171;
    public static final int synapse_fingerprint=0x7f080172;
    public static final int synapse_gradient=0x7f080173;
    public static final int synapse_hide_password=0x7f080174;
    public static final int synapse_inbox=0x7f080175;
    public static final int synapse_info=0x7f080176;
    public static final int synapse_insurance=0x7f080177;
    public static final int synapse_logo_black=0x7f080178;
    public static final int synapse_logo_white=0x7f080179;
    public static final int synapse_logout=0x7f08017a;
    public static final int synapse_refresh=0x7f08017b;
    public static final int synapse_refresh_dark=0x7f08017c;
    public static final int synapse_right_arrow_dark=0x7f08017d;
    public static final int synapse_search=0x7f08017e;
    public static final int synapse_select_item=0x7f08017f;
    public static final int synapse_show_password=0x7f080180;
    public static final int synapse_sms=0x7f080181;
    public static final int synapse_top_nav_item_active=0x7f080182;
    public static final int synapse_up_arrow_dark=0x7f080183;
    public static final int synapse_ussd=0x7f080184;
    public static final int synapse_win_boost=0x7f080185;
    public static final int synapse_win_boost_checked=0x7f080186;
    public static final int tz_flag=0x7f08018a;
    public static final int tz_sw=0x7f08018b;
  }
  public static final class font {
    private font() {}

    public static final int arial=0x7f090000;
    public static final int interfacebd=0x7f090001;
    public static final int interfacerg=0x7f090002;
  }
  public static final class id {
    private id() {}

    public static final int active_link_background=0x7f0a004b;
    public static final int activityLeftNav=0x7f0a004c;
    public static final int activityMainBottomNav=0x7f0a004d;
    public static final int activityToolBar=0x7f0a004e;
    public static final int appHasError=0x7f0a005a;
    public static final int balanceCash=0x7f0a0065;
    public static final int balanceCashContainer=0x7f0a0066;
    public static final int balanceCashTitle=0x7f0a0067;
    public static final int balanceCasinoBonus=0x7f0a0068;
    public static final int balanceCasinoBonusContainer=0x7f0a0069;
    public static final int balanceCasinoBonusPercent=0x7f0a006a;
    public static final int balanceCasinoBonusTitle=0x7f0a006b;
    public static final int balanceCasinoInactive=0x7f0a006c;
    public static final int balanceCasinoInfo=0x7f0a006d;
    public static final int balanceData=0x7f0a006e;
    public static final int balanceDepositNow=0x7f0a006f;
    public static final int balanceFree=0x7f0a0070;
    public static final int balanceFreeContainer=0x7f0a0071;
    public static final int balanceFreeTitle=0x7f0a0072;
    public static final int balanceMainTitle=0x7f0a0073;
    public static final int balanceShow=0x7f0a0074;
    public static final int balanceSortBonusContainer=0x7f0a0075;
    public static final int balanceSportBonus=0x7f0a0076;
    public static final int balanceSportBonusPercent=0x7f0a0077;
    public static final int balanceSportBonusTitle=0x7f0a0078;
    public static final int balanceSportInactive=0x7f0a0079;
    public static final int balanceSportInfo=0x7f0a007a;
    public static final int betOrInsure=0x7f0a0084;
    public static final int betsContainer=0x7f0a0085;
    public static final int biometricAllow=0x7f0a0086;
    public static final int biometricDescription=0x7f0a0087;
    public static final int biometricImage=0x7f0a0088;
    public static final int biometricMainTitle=0x7f0a0089;
    public static final int biometricSkip=0x7f0a008a;
    public static final int biometricTitle=0x7f0a008b;
    public static final int bottomLink=0x7f0a008f;
    public static final int bottomLinkIcon=0x7f0a0090;
    public static final int bottomLinkNew=0x7f0a0091;
    public static final int bottomMoreOuter=0x7f0a0092;
    public static final int bottomMoreTitle=0x7f0a0093;
    public static final int bottomNavLinksContainer=0x7f0a0094;
    public static final int bottomNavMenuContainer=0x7f0a0095;
    public static final int bottomNavMenuIcon=0x7f0a0096;
    public static final int bottomNavMenuNew=0x7f0a0097;
    public static final int bottomNavMenuTitle=0x7f0a0098;
    public static final int bottomNavNewBadge=0x7f0a0099;
    public static final int bottomNavigationContainer=0x7f0a009a;
    public static final int bottomNavigationMoreContainer=0x7f0a009b;
    public static final int bottomPotentialReturnBar=0x7f0a009c;
    public static final int contentHost=0x7f0a00c0;
    public static final int contentLayout=0x7f0a00c1;
    public static final int countryFlag=0x7f0a00c9;
    public static final int devEnvironment=0x7f0a00e1;
    public static final int drawerBonusInactive=0x7f0a00f9;
    public static final int drawerButtons=0x7f0a00fa;
    public static final int drawerCash=0x7f0a00fb;
    public static final int drawerCashContainer=0x7f0a00fc;
    public static final int drawerCashTitle=0x7f0a00fd;
    public static final int drawerCasinoBonus=0x7f0a00fe;
    public static final int drawerCasinoBonusContainer=0x7f0a00ff;
    public static final int drawerCasinoBonusPercent=0x7f0a0100;
    public static final int drawerCasinoBonusTitle=0x7f0a0101;
    public static final int drawerCasinoInfo=0x7f0a0102;
    public static final int drawerFree=0x7f0a0103;
    public static final int drawerFreeContainer=0x7f0a0104;
    public static final int drawerFreeTitle=0x7f0a0105;
    public static final int drawerLogin=0x7f0a0106;
    public static final int drawerShowHideCash=0x7f0a0107;
    public static final int drawerShowMoreCash=0x7f0a0108;
    public static final int drawerSignUp=0x7f0a0109;
    public static final int drawerSportBonusInactive=0x7f0a010a;
    public static final int drawerSportInfo=0x7f0a010b;
    public static final int drawerSportsBonus=0x7f0a010c;
    public static final int drawerSportsBonusContainer=0x7f0a010d;
    public static final int drawerSportsBonusPercent=0x7f0a010e;
    public static final int drawerSportsBonusTitle=0x7f0a010f;
    public static final int dropDownContainer=0x7f0a0110;
    public static final int dropDownInnerContainer=0x7f0a0111;
    public static final int dropDownItem=0x7f0a0112;
    public static final int dropDownItems=0x7f0a0113;
    public static final int dropDownTitle=0x7f0a0114;
    public static final int editBetSlip=0x7f0a011e;
    public static final int environmentDev=0x7f0a0128;
    public static final int environmentLogo=0x7f0a0129;
    public static final int environmentProd=0x7f0a012a;
    public static final int environmentUat=0x7f0a012b;
    public static final int errorBody=0x7f0a012c;
    public static final int errorButtons=0x7f0a012d;
    public static final int errorButtonsTitle=0x7f0a012e;
    public static final int errorClose=0x7f0a012f;
    public static final int errorContainer=0x7f0a0130;
    public static final int errorDescription=0x7f0a0131;
    public static final int errorLogo=0x7f0a0132;
    public static final int errorMessage=0x7f0a0133;
    public static final int errorRetry=0x7f0a0134;
    public static final int errorSubDescription=0x7f0a0135;
    public static final int errorTitle=0x7f0a0136;
    public static final int exitCancel=0x7f0a0137;
    public static final int exitConfirm=0x7f0a0138;
    public static final int exitMessage=0x7f0a0139;
    public static final int exitTitle=0x7f0a013a;
    public static final int insureAnimate=0x7f0a0195;
    public static final int insureBetIcon=0x7f0a0196;
    public static final int insureBetSub=0x7f0a0197;
    public static final int insureBetTitle=0x7f0a0198;
    public static final int languageSelector=0x7f0a01a0;
    public static final int languageSelectorMain=0x7f0a01a1;
    public static final int launchCustomView=0x7f0a01a4;
    public static final int leftNavigationItems=0x7f0a01a7;
    public static final int loginBiometric=0x7f0a01b1;
    public static final int loginDialingCode=0x7f0a01b2;
    public static final int loginDivider=0x7f0a01b3;
    public static final int loginForgotPassword=0x7f0a01b4;
    public static final int loginLoader=0x7f0a01b5;
    public static final int loginMainTitle=0x7f0a01b6;
    public static final int loginMobile=0x7f0a01b7;
    public static final int loginMobileMain=0x7f0a01b8;
    public static final int loginMobileNumber=0x7f0a01b9;
    public static final int loginNoAccountTitle=0x7f0a01ba;
    public static final int loginPassword=0x7f0a01bb;
    public static final int loginSignIn=0x7f0a01bc;
    public static final int loginSignUp=0x7f0a01bd;
    public static final int mainBonusContainer=0x7f0a01bf;
    public static final int mainDrawer=0x7f0a01c0;
    public static final int mainFullScreen=0x7f0a01c1;
    public static final int mainMaintenanceContainer=0x7f0a01c3;
    public static final int mainMaintenanceView=0x7f0a01c4;
    public static final int mainView=0x7f0a01c5;
    public static final int maintenanceBodyFour=0x7f0a01c6;
    public static final int maintenanceBodyOne=0x7f0a01c7;
    public static final int maintenanceBodyThree=0x7f0a01c8;
    public static final int maintenanceBodyTwo=0x7f0a01c9;
    public static final int maintenanceImage=0x7f0a01ca;
    public static final int maintenanceSubTitle=0x7f0a01cb;
    public static final int maintenanceText=0x7f0a01cc;
    public static final int maintenanceTitle=0x7f0a01cd;
    public static final int maintenanceWindow=0x7f0a01ce;
    public static final int navBottomShadow=0x7f0a0231;
    public static final int navIcon=0x7f0a0232;
    public static final int navInboxFragment=0x7f0a0233;
    public static final int navTitle=0x7f0a0234;
    public static final int navTopShadow=0x7f0a0235;
    public static final int navigationSearch=0x7f0a0236;
    public static final int oddsSelector=0x7f0a0259;
    public static final int oddsSelectorMain=0x7f0a025a;
    public static final int passwordContainer=0x7f0a0267;
    public static final int passwordInput=0x7f0a0268;
    public static final int passwordInputLayout=0x7f0a0269;
    public static final int potentialBetNow=0x7f0a0276;
    public static final int potentialCenter=0x7f0a0277;
    public static final int potentialLeftBottom=0x7f0a0278;
    public static final int potentialLeftTop=0x7f0a0279;
    public static final int potentialRightBottom=0x7f0a027a;
    public static final int potentialRightTop=0x7f0a027b;
    public static final int potentialWinBoostDescription=0x7f0a027c;
    public static final int potentialWinBoostPercent=0x7f0a027d;
    public static final int resetCodeContainer=0x7f0a028d;
    public static final int resetCodeDialingCode=0x7f0a028e;
    public static final int resetCodeMain=0x7f0a028f;
    public static final int resetCodeMobile=0x7f0a0290;
    public static final int resetCodeMobileNumber=0x7f0a0291;
    public static final int resetCodeSelectContainer=0x7f0a0292;
    public static final int resetCodeSelectSms=0x7f0a0293;
    public static final int resetCodeSelectTitle=0x7f0a0294;
    public static final int resetCodeSelectUssd=0x7f0a0295;
    public static final int resetCodeUSSDContainer=0x7f0a0296;
    public static final int resetCodeUssdOptions=0x7f0a0297;
    public static final int resetCodeUssdTitle=0x7f0a0298;
    public static final int resetConfirmPassword=0x7f0a0299;
    public static final int resetNewPassword=0x7f0a029a;
    public static final int resetPasswordBack=0x7f0a029b;
    public static final int resetPasswordConfirm=0x7f0a029c;
    public static final int resetPasswordContainer=0x7f0a029d;
    public static final int resetPasswordLoader=0x7f0a029e;
    public static final int resetPasswordOTPTitle=0x7f0a029f;
    public static final int resetPasswordOtp=0x7f0a02a0;
    public static final int resetPasswordOtpCode=0x7f0a02a1;
    public static final int resetPasswordOtpMain=0x7f0a02a2;
    public static final int resetPasswordSendCode=0x7f0a02a3;
    public static final int resetPasswordTitle=0x7f0a02a4;
    public static final int resetPasswordUSSD=0x7f0a02a5;
    public static final int sportsBookLoader=0x7f0a02ea;
    public static final int synapseBetslip=0x7f0a02ff;
    public static final int synapseMore=0x7f0a0300;
    public static final int synapsePromos=0x7f0a0301;
    public static final int synapseSignUp=0x7f0a0302;
    public static final int synapseTopEvents=0x7f0a0303;
    public static final int toolBar=0x7f0a032d;
    public static final int toolBarConstraint=0x7f0a032e;
    public static final int toolBarLogo=0x7f0a032f;
    public static final int toolBarMain=0x7f0a0330;
    public static final int toolBarNavigation=0x7f0a0331;
    public static final int toolbarCash=0x7f0a0332;
    public static final int toolbarCashContainer=0x7f0a0333;
    public static final int toolbarCashTitle=0x7f0a0334;
    public static final int toolbarDeposit=0x7f0a0335;
    public static final int toolbarLogin=0x7f0a0336;
    public static final int toolbarMore=0x7f0a0337;
    public static final int toolbarRegister=0x7f0a0338;
    public static final int toolbarShowBalance=0x7f0a0339;
    public static final int topNavBadge=0x7f0a033b;
    public static final int topNavItemContainer=0x7f0a033c;
    public static final int topNavLeftShadow=0x7f0a033d;
    public static final int topNavMenuIcon=0x7f0a033e;
    public static final int topNavMenuItem=0x7f0a033f;
    public static final int topNavMoreItems=0x7f0a0340;
    public static final int topNavRightShadow=0x7f0a0341;
    public static final int topNavigation=0x7f0a0342;
    public static final int topVerticalContainer=0x7f0a0344;
  }
  public static final class integer {
    private integer() {}

    public static final int regionId=0x7f0b0043;
  }
  public static final class layout {
    private layout() {}

    public static final int biometric_login=0x7f0d001f;
    public static final int edit_betslip=0x7f0d003a;
    public static final int maintenance_page=0x7f0d0045;
    public static final int recycler_bottom_nav=0x7f0d009b;
    public static final int synapse_activity_content=0x7f0d00a6;
    public static final int synapse_activity_main=0x7f0d00a7;
    public static final int synapse_activity_tool_bar=0x7f0d00a8;
    public static final int synapse_app_error=0x7f0d00a9;
    public static final int synapse_bottom_nav=0x7f0d00aa;
    public static final int synapse_bottom_nav_more=0x7f0d00ab;
    public static final int synapse_dev_environment=0x7f0d00ac;
    public static final int synapse_dialog_balance=0x7f0d00ad;
    public static final int synapse_dialog_login=0x7f0d00ae;
    public static final int synapse_dialog_select=0x7f0d00af;
    public static final int synapse_error=0x7f0d00b0;
    public static final int synapse_exit_dialog=0x7f0d00b1;
    public static final int synapse_fragment_bets=0x7f0d00b2;
    public static final int synapse_inactive_dot=0x7f0d00b3;
    public static final int synapse_loader=0x7f0d00b4;
    public static final int synapse_more_tag=0x7f0d00b5;
    public static final int synapse_password_field=0x7f0d00b6;
    public static final int synapse_reset_password=0x7f0d00b7;
    public static final int synapse_row_bottom_link=0x7f0d00b8;
    public static final int synapse_row_left_nav_child=0x7f0d00b9;
    public static final int synapse_row_left_nav_parent=0x7f0d00ba;
    public static final int synapse_row_select=0x7f0d00bb;
    public static final int synapse_row_top_nav=0x7f0d00bc;
    public static final int synapse_text_badge=0x7f0d00bd;
  }
  public static final class menu {
    private menu() {}

    public static final int synapse_bottom_nav=0x7f0f0001;
  }
  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher=0x7f100002;
    public static final int ic_launcher_foreground=0x7f100003;
    public static final int ic_launcher_round=0x7f100004;
  }
  public static final class raw {
    private raw() {}

    public static final int sports_ralnerel_co_mz=0x7f120000;
  }
  public static final class string {
    private string() {}

    public static final int BrandLanguageId=0x7f130000;
    public static final int _0_00=0x7f130004;
    public static final int account_balances=0x7f130020;
    public static final int app_id=0x7f130022;
    public static final int app_name=0x7f130023;
    public static final int apply=0x7f13002c;
    public static final int appsflyer_id=0x7f13002d;
    public static final int badge_new=0x7f13002e;
    public static final int balance_code=0x7f130031;
    public static final int balance_format=0x7f130032;
    public static final int balance_hide=0x7f13002f;
    public static final int balance_show=0x7f130030;
    public static final int bet_now=0x7f130033;
    public static final int betslip=0x7f130034;
    public static final int ralnerel_hard_url=0x7f130036;
    public static final int ralnerel_website=0x7f130037;
    public static final int ralnerel_website_clean=0x7f130038;
    public static final int biometric_allow_title=0x7f130039;
    public static final int biometric_confirm=0x7f13003a;
    public static final int biometric_enable=0x7f13003b;
    public static final int biometric_enable_login=0x7f13003c;
    public static final int biometric_login=0x7f13003d;
    public static final int biometric_login_enable=0x7f13003e;
    public static final int biometric_setup=0x7f13003f;
    public static final int biometric_skip=0x7f130040;
    public static final int biometric_sub_title=0x7f130041;
    public static final int biometric_title=0x7f130042;
    public static final int bonus_balance=0x7f130043;
    public static final int brand_code=0x7f13004a;
    public static final int brand_code_new=0x7f13004b;
    public static final int cancel=0x7f130053;
    public static final int cash=0x7f130055;
    public static final int cash_balance=0x7f130056;
    public static final int close=0x7f13005b;
    public static final int close_nav=0x7f13005c;
    public static final int com_google_firebase_crashlytics_mapping_file_id=0x7f13005d;
    public static final int confirm=0x7f130070;
    public static final int confirm_password=0x7f130071;
    public static final int country_code=0x7f130073;
    public static final int customer_hub=0x7f130074;
    public static final int decimal=0x7f130075;
    public static final int default_web_client_id=0x7f130077;
    public static final int delete=0x7f130078;
    public static final int deposit=0x7f130079;
    public static final int dialing_code=0x7f13007a;
    public static final int dont_have_account=0x7f13007b;
    public static final int error_title=0x7f13008a;
    public static final int exit_ralnerel=0x7f13008d;
    public static final int exit_description=0x7f13008e;
    public static final int featured=0x7f130093;
    public static final int filter=0x7f130094;
    public static final int filter_choose_date=0x7f130095;
    public static final int filter_date_from=0x7f130096;
    public static final int filter_date_to=0x7f130097;
    public static final int filter_ninety_days=0x7f130098;
    public static final int filter_thirty_days=0x7f130099;
    public static final int firebase_database_url=0x7f1300a1;
    public static final int forgot_password=0x7f1300a2;
    public static final int formErrors_Password=0x7f1300a3;
    public static final int formHints_MobileNumber=0x7f1300a4;
    public static final int formHints_Password=0x7f1300a5;
    public static final int fractional=0x7f1300a6;
    public static final int freebet=0x7f1300a7;
    public static final int gcm_defaultSenderId=0x7f1300a8;
    public static final int google_api_key=0x7f1300ae;
    public static final int google_app_id=0x7f1300af;
    public static final int google_crash_reporting_api_key=0x7f1300b0;
    public static final int google_storage_bucket=0x7f1300b1;
    public static final int header_connection_lost=0x7f1300b3;
    public static final int insure_a_bet=0x7f1300bf;
    public static final int invalid_authorization_header=0x7f1300c1;
    public static final int is_active=0x7f1300c2;
    public static final int log_in=0x7f1300c4;
    public static final int logout=0x7f1300c5;
    public static final int maintenance_bodyfour=0x7f1300d5;
    public static final int maintenance_bodyone=0x7f1300d6;
    public static final int maintenance_bodythree=0x7f1300d7;
    public static final int maintenance_bodytwo=0x7f1300d8;
    public static final int maintenance_header=0x7f1300d9;
    public static final int maintenance_subheader=0x7f1300da;
    public static final int mobile_number=0x7f13011f;
    public static final int more=0x7f130122;
    public static final int more_features=0x7f130123;
    public static final int my_account=0x7f130162;
    public static final int my_bets=0x7f130163;
    public static final int new_password=0x7f130165;
    public static final int notification_mark_read=0x7f130166;
    public static final int notification_mark_unread=0x7f130167;
    public static final int notifications=0x7f130168;
    public static final int now=0x7f130169;
    public static final int odds_format=0x7f13016a;
    public static final int ok=0x7f13016b;
    public static final int open_nav=0x7f13016c;
    public static final int password=0x7f13016d;
    public static final int password_change_successful=0x7f13016e;
    public static final int password_reset=0x7f13016f;
    public static final int playthrough_bonus=0x7f130175;
    public static final int potential_now=0x7f130176;
    public static final int potential_was=0x7f130177;
    public static final int preferredOdds=0x7f130178;
    public static final int project_id=0x7f130179;
    public static final int promos_short=0x7f13017a;
    public static final int quick_links=0x7f13017d;
    public static final int region_code=0x7f13017e;
    public static final int reset=0x7f13017f;
    public static final int reset_code=0x7f130180;
    public static final int reset_via_sms=0x7f130181;
    public static final int reset_via_ussd=0x7f130182;
    public static final int reset_via_ussd_follow_steps=0x7f130183;
    public static final int restricted_country=0x7f130184;
    public static final int restricted_ip=0x7f130185;
    public static final int restricted_support=0x7f130186;
    public static final int retry=0x7f130187;
    public static final int select_password_reset_method=0x7f13018d;
    public static final int sign_up=0x7f130190;
    public static final int sorry=0x7f130192;
    public static final int sports_bonus_balance=0x7f1301a6;
    public static final int steps_format=0x7f1301a8;
    public static final int success=0x7f1301a9;
    public static final int synapse_allow=0x7f1301aa;
    public static final int synapse_decimal_unchanged=0x7f1301af;
    public static final int synapse_fractional_unchanged=0x7f1301b8;
    public static final int template_field_mobile_number_hint=0x7f1301ca;
    public static final int timestamp_day_ago=0x7f1301cb;
    public static final int timestamp_days_ago=0x7f1301cc;
    public static final int timestamp_hr_ago=0x7f1301cd;
    public static final int timestamp_hrs_ago=0x7f1301ce;
    public static final int timestamp_just_now=0x7f1301cf;
    public static final int timestamp_min_ago=0x7f1301d0;
    public static final int timestamp_mins_ago=0x7f1301d1;
    public static final int timestamp_month_ago=0x7f1301d2;
    public static final int timestamp_months_ago=0x7f1301d3;
    public static final int timestamp_week_ago=0x7f1301d4;
    public static final int timestamp_weeks_ago=0x7f1301d5;
    public static final int top_events_short=0x7f1301d7;
    public static final int was=0x7f1301f0;
  }
  public static final class style {
    private style() {}

    public static final int AppTheme=0x7f14000a;
    public static final int AppTheme_AppBarOverlay=0x7f14000b;
    public static final int AppTheme_Base=0x7f14000c;
    public static final int AppTheme_PopupOverlay=0x7f14000d;
    public static final int AppTheme_Splash=0x7f14000e;
    public static final int BottomNavigationView=0x7f140127;
    public static final int BottomNavigationView_Active=0x7f140128;
    public static final int DialogHeading=0x7f140130;
    public static final int SynapseButton=0x7f1401b3;
    public static final int SynapseGrey=0x7f1401b4;
    public static final int SynapseInput=0x7f1401b5;
    public static final int SynapsePrimary=0x7f1401b6;
    public static final int SynapseSecondary=0x7f1401b7;
    public static final int Theme_App_Starting=0x7f140235;
  }
  public static final class styleable {
    private styleable() {}

    /**
     * Attributes that can be used with a faces.
     * <p>Includes the following attributes:</p>
     * <table>
     * <colgroup align="left" />
     * <colgroup align="left" />
     * <tr><th>Attribute</th><th>Description</th></tr>
     * <tr><td><code>{@link #faces_border_color mz.co.ralnerel.mozambique:border_color}</code></td><td></td></tr>
     * <tr><td><code>{@link #faces_inside_color mz.co.ralnerel.mozambique:inside_color}</code></td><td></td></tr>
     * </table>
     * @see #faces_border_color
     * @see #faces_inside_color
     */
    public static final int[] faces = {
      0x7f04006b, 0x7f04021d
    };
    /**
     * <p>This symbol is the offset where the {@link mz.co.ralnerel.mozambique.R.attr#border_color}
     * attribute's value can be found in the {@link #faces} array.
     * @attr name mz.co.ralnerel.mozambique:border_color
     */
    public static final int faces_border_color = 0;
    /**
     * <p>This symbol is the offset where the {@link mz.co.ralnerel.mozambique.R.attr#inside_color}
     * attribute's value can be found in the {@link #faces} array.
     * @attr name mz.co.ralnerel.mozambique:inside_color
     */
    public static final int faces_inside_color = 1;
  }
  public static final class xml {
    private xml() {}

    public static final int file_paths=0x7f160001;
    public static final int global_tracking=0x7f160002;
    public static final int network_security_config=0x7f160003;
  }
}
