package com.teldevan.photo.suit.editor;

public final class R {

  private R() {}

  public static final class anim {
    private anim() {}

    public static final int dialog_enter = 2130771996;

    public static final int dialog_exit = 2130771997;

    public static final int slide_down = 2130772016;

    public static final int slide_in_from_top_right = 2130772017;

    public static final int slide_in_left = 2130772018;

    public static final int slide_in_right = 2130772019;

    public static final int slide_out_left = 2130772020;

    public static final int slide_out_right = 2130772021;

    public static final int slide_out_to_top_right = 2130772022;

    public static final int slide_up = 2130772023;

    public static final int top_left_dropdown = 2130772024;
  }

  public static final class array {
    private array() {}

    public static final int com_google_android_gms_fonts_certs = 2130903040;

    public static final int com_google_android_gms_fonts_certs_dev = 2130903041;

    public static final int com_google_android_gms_fonts_certs_prod = 2130903042;

    public static final int preloaded_fonts = 2130903043;
  }

  public static final class color {
    private color() {}

    public static final int bgColor = 2131099681;

    public static final int black = 2131099682;

    public static final int black_transparent = 2131099683;

    public static final int highlightColor = 2131099757;

    public static final int purple_200 = 2131100393;

    public static final int purple_500 = 2131100394;

    public static final int purple_700 = 2131100395;

    public static final int radio_button_checked = 2131100396;

    public static final int shade = 2131100403;

    public static final int sheet_bg = 2131100404;

    public static final int teal_200 = 2131100411;

    public static final int teal_700 = 2131100412;

    public static final int themeColor1 = 2131100413;

    public static final int transparent = 2131100416;

    public static final int white = 2131100417;
  }

  public static final class dimen {
    private dimen() {}

    public static final int _100sdp = 2131165184;

    public static final int _101sdp = 2131165185;

    public static final int _102sdp = 2131165186;

    public static final int _103sdp = 2131165187;

    public static final int _104sdp = 2131165188;

    public static final int _105sdp = 2131165189;

    public static final int _106sdp = 2131165190;

    public static final int _107sdp = 2131165191;

    public static final int _108sdp = 2131165192;

    public static final int _109sdp = 2131165193;

    public static final int _10sdp = 2131165194;

    public static final int _110sdp = 2131165195;

    public static final int _111sdp = 2131165196;

    public static final int _112sdp = 2131165197;

    public static final int _113sdp = 2131165198;

    public static final int _114sdp = 2131165199;

    public static final int _115sdp = 2131165200;

    public static final int _116sdp = 2131165201;

    public static final int _117sdp = 2131165202;

    public static final int _118sdp = 2131165203;

    public static final int _119sdp = 2131165204;

    public static final int _11sdp = 2131165205;

    public static final int _120sdp = 2131165206;

    public static final int _121sdp = 2131165207;

    public static final int _122sdp = 2131165208;

    public static final int _123sdp = 2131165209;

    public static final int _124sdp = 2131165210;

    public static final int _125sdp = 2131165211;

    public static final int _126sdp = 2131165212;

    public static final int _127sdp = 2131165213;

    public static final int _128sdp = 2131165214;

    public static final int _129sdp = 2131165215;

    public static final int _12sdp = 2131165216;

    public static final int _130sdp = 2131165217;

    public static final int _131sdp = 2131165218;

    public static final int _132sdp = 2131165219;

    public static final int _133sdp = 2131165220;

    public static final int _134sdp = 2131165221;

    public static final int _135sdp = 2131165222;

    public static final int _136sdp = 2131165223;

    public static final int _137sdp = 2131165224;

    public static final int _138sdp = 2131165225;

    public static final int _139sdp = 2131165226;

    public static final int _13sdp = 2131165227;

    public static final int _140sdp = 2131165228;

    public static final int _141sdp = 2131165229;

    public static final int _142sdp = 2131165230;

    public static final int _143sdp = 2131165231;

    public static final int _144sdp = 2131165232;

    public static final int _145sdp = 2131165233;

    public static final int _146sdp = 2131165234;

    public static final int _147sdp = 2131165235;

    public static final int _148sdp = 2131165236;

    public static final int _149sdp = 2131165237;

    public static final int _14sdp = 2131165238;

    public static final int _150sdp = 2131165239;

    public static final int _151sdp = 2131165240;

    public static final int _152sdp = 2131165241;

    public static final int _153sdp = 2131165242;

    public static final int _154sdp = 2131165243;

    public static final int _155sdp = 2131165244;

    public static final int _156sdp = 2131165245;

    public static final int _157sdp = 2131165246;

    public static final int _158sdp = 2131165247;

    public static final int _159sdp = 2131165248;

    public static final int _15sdp = 2131165249;

    public static final int _160sdp = 2131165250;

    public static final int _161sdp = 2131165251;

    public static final int _162sdp = 2131165252;

    public static final int _163sdp = 2131165253;

    public static final int _164sdp = 2131165254;

    public static final int _165sdp = 2131165255;

    public static final int _166sdp = 2131165256;

    public static final int _167sdp = 2131165257;

    public static final int _168sdp = 2131165258;

    public static final int _169sdp = 2131165259;

    public static final int _16sdp = 2131165260;

    public static final int _170sdp = 2131165261;

    public static final int _171sdp = 2131165262;

    public static final int _172sdp = 2131165263;

    public static final int _173sdp = 2131165264;

    public static final int _174sdp = 2131165265;

    public static final int _175sdp = 2131165266;

    public static final int _176sdp = 2131165267;

    public static final int _177sdp = 2131165268;

    public static final int _178sdp = 2131165269;

    public static final int _179sdp = 2131165270;

    public static final int _17sdp = 2131165271;

    public static final int _180sdp = 2131165272;

    public static final int _181sdp = 2131165273;

    public static final int _182sdp = 2131165274;

    public static final int _183sdp = 2131165275;

    public static final int _184sdp = 2131165276;

    public static final int _185sdp = 2131165277;

    public static final int _186sdp = 2131165278;

    public static final int _187sdp = 2131165279;

    public static final int _188sdp = 2131165280;

    public static final int _189sdp = 2131165281;

    public static final int _18sdp = 2131165282;

    public static final int _190sdp = 2131165283;

    public static final int _191sdp = 2131165284;

    public static final int _192sdp = 2131165285;

    public static final int _193sdp = 2131165286;

    public static final int _194sdp = 2131165287;

    public static final int _195sdp = 2131165288;

    public static final int _196sdp = 2131165289;

    public static final int _197sdp = 2131165290;

    public static final int _198sdp = 2131165291;

    public static final int _199sdp = 2131165292;

    public static final int _19sdp = 2131165293;

    public static final int _1sdp = 2131165294;

    public static final int _200sdp = 2131165295;

    public static final int _201sdp = 2131165296;

    public static final int _202sdp = 2131165297;

    public static final int _203sdp = 2131165298;

    public static final int _204sdp = 2131165299;

    public static final int _205sdp = 2131165300;

    public static final int _206sdp = 2131165301;

    public static final int _207sdp = 2131165302;

    public static final int _208sdp = 2131165303;

    public static final int _209sdp = 2131165304;

    public static final int _20sdp = 2131165305;

    public static final int _210sdp = 2131165306;

    public static final int _211sdp = 2131165307;

    public static final int _212sdp = 2131165308;

    public static final int _213sdp = 2131165309;

    public static final int _214sdp = 2131165310;

    public static final int _215sdp = 2131165311;

    public static final int _216sdp = 2131165312;

    public static final int _217sdp = 2131165313;

    public static final int _218sdp = 2131165314;

    public static final int _219sdp = 2131165315;

    public static final int _21sdp = 2131165316;

    public static final int _220sdp = 2131165317;

    public static final int _221sdp = 2131165318;

    public static final int _222sdp = 2131165319;

    public static final int _223sdp = 2131165320;

    public static final int _224sdp = 2131165321;

    public static final int _225sdp = 2131165322;

    public static final int _226sdp = 2131165323;

    public static final int _227sdp = 2131165324;

    public static final int _228sdp = 2131165325;

    public static final int _229sdp = 2131165326;

    public static final int _22sdp = 2131165327;

    public static final int _230sdp = 2131165328;

    public static final int _231sdp = 2131165329;

    public static final int _232sdp = 2131165330;

    public static final int _233sdp = 2131165331;

    public static final int _234sdp = 2131165332;

    public static final int _235sdp = 2131165333;

    public static final int _236sdp = 2131165334;

    public static final int _237sdp = 2131165335;

    public static final int _238sdp = 2131165336;

    public static final int _239sdp = 2131165337;

    public static final int _23sdp = 2131165338;

    public static final int _240sdp = 2131165339;

    public static final int _241sdp = 2131165340;

    public static final int _242sdp = 2131165341;

    public static final int _243sdp = 2131165342;

    public static final int _244sdp = 2131165343;

    public static final int _245sdp = 2131165344;

    public static final int _246sdp = 2131165345;

    public static final int _247sdp = 2131165346;

    public static final int _248sdp = 2131165347;

    public static final int _249sdp = 2131165348;

    public static final int _24sdp = 2131165349;

    public static final int _250sdp = 2131165350;

    public static final int _251sdp = 2131165351;

    public static final int _252sdp = 2131165352;

    public static final int _253sdp = 2131165353;

    public static final int _254sdp = 2131165354;

    public static final int _255sdp = 2131165355;

    public static final int _256sdp = 2131165356;

    public static final int _257sdp = 2131165357;

    public static final int _258sdp = 2131165358;

    public static final int _259sdp = 2131165359;

    public static final int _25sdp = 2131165360;

    public static final int _260sdp = 2131165361;

    public static final int _261sdp = 2131165362;

    public static final int _262sdp = 2131165363;

    public static final int _263sdp = 2131165364;

    public static final int _264sdp = 2131165365;

    public static final int _265sdp = 2131165366;

    public static final int _266sdp = 2131165367;

    public static final int _267sdp = 2131165368;

    public static final int _268sdp = 2131165369;

    public static final int _269sdp = 2131165370;

    public static final int _26sdp = 2131165371;

    public static final int _270sdp = 2131165372;

    public static final int _271sdp = 2131165373;

    public static final int _272sdp = 2131165374;

    public static final int _273sdp = 2131165375;

    public static final int _274sdp = 2131165376;

    public static final int _275sdp = 2131165377;

    public static final int _276sdp = 2131165378;

    public static final int _277sdp = 2131165379;

    public static final int _278sdp = 2131165380;

    public static final int _279sdp = 2131165381;

    public static final int _27sdp = 2131165382;

    public static final int _280sdp = 2131165383;

    public static final int _281sdp = 2131165384;

    public static final int _282sdp = 2131165385;

    public static final int _283sdp = 2131165386;

    public static final int _284sdp = 2131165387;

    public static final int _285sdp = 2131165388;

    public static final int _286sdp = 2131165389;

    public static final int _287sdp = 2131165390;

    public static final int _288sdp = 2131165391;

    public static final int _289sdp = 2131165392;

    public static final int _28sdp = 2131165393;

    public static final int _290sdp = 2131165394;

    public static final int _291sdp = 2131165395;

    public static final int _292sdp = 2131165396;

    public static final int _293sdp = 2131165397;

    public static final int _294sdp = 2131165398;

    public static final int _295sdp = 2131165399;

    public static final int _296sdp = 2131165400;

    public static final int _297sdp = 2131165401;

    public static final int _298sdp = 2131165402;

    public static final int _299sdp = 2131165403;

    public static final int _29sdp = 2131165404;

    public static final int _2sdp = 2131165405;

    public static final int _300sdp = 2131165406;

    public static final int _301sdp = 2131165407;

    public static final int _302sdp = 2131165408;

    public static final int _303sdp = 2131165409;

    public static final int _304sdp = 2131165410;

    public static final int _305sdp = 2131165411;

    public static final int _306sdp = 2131165412;

    public static final int _307sdp = 2131165413;

    public static final int _308sdp = 2131165414;

    public static final int _309sdp = 2131165415;

    public static final int _30sdp = 2131165416;

    public static final int _310sdp = 2131165417;

    public static final int _311sdp = 2131165418;

    public static final int _312sdp = 2131165419;

    public static final int _313sdp = 2131165420;

    public static final int _314sdp = 2131165421;

    public static final int _315sdp = 2131165422;

    public static final int _316sdp = 2131165423;

    public static final int _317sdp = 2131165424;

    public static final int _318sdp = 2131165425;

    public static final int _319sdp = 2131165426;

    public static final int _31sdp = 2131165427;

    public static final int _320sdp = 2131165428;

    public static final int _321sdp = 2131165429;

    public static final int _322sdp = 2131165430;

    public static final int _323sdp = 2131165431;

    public static final int _324sdp = 2131165432;

    public static final int _325sdp = 2131165433;

    public static final int _326sdp = 2131165434;

    public static final int _327sdp = 2131165435;

    public static final int _328sdp = 2131165436;

    public static final int _329sdp = 2131165437;

    public static final int _32sdp = 2131165438;

    public static final int _330sdp = 2131165439;

    public static final int _331sdp = 2131165440;

    public static final int _332sdp = 2131165441;

    public static final int _333sdp = 2131165442;

    public static final int _334sdp = 2131165443;

    public static final int _335sdp = 2131165444;

    public static final int _336sdp = 2131165445;

    public static final int _337sdp = 2131165446;

    public static final int _338sdp = 2131165447;

    public static final int _339sdp = 2131165448;

    public static final int _33sdp = 2131165449;

    public static final int _340sdp = 2131165450;

    public static final int _341sdp = 2131165451;

    public static final int _342sdp = 2131165452;

    public static final int _343sdp = 2131165453;

    public static final int _344sdp = 2131165454;

    public static final int _345sdp = 2131165455;

    public static final int _346sdp = 2131165456;

    public static final int _347sdp = 2131165457;

    public static final int _348sdp = 2131165458;

    public static final int _349sdp = 2131165459;

    public static final int _34sdp = 2131165460;

    public static final int _350sdp = 2131165461;

    public static final int _351sdp = 2131165462;

    public static final int _352sdp = 2131165463;

    public static final int _353sdp = 2131165464;

    public static final int _354sdp = 2131165465;

    public static final int _355sdp = 2131165466;

    public static final int _356sdp = 2131165467;

    public static final int _357sdp = 2131165468;

    public static final int _358sdp = 2131165469;

    public static final int _359sdp = 2131165470;

    public static final int _35sdp = 2131165471;

    public static final int _360sdp = 2131165472;

    public static final int _361sdp = 2131165473;

    public static final int _362sdp = 2131165474;

    public static final int _363sdp = 2131165475;

    public static final int _364sdp = 2131165476;

    public static final int _365sdp = 2131165477;

    public static final int _366sdp = 2131165478;

    public static final int _367sdp = 2131165479;

    public static final int _368sdp = 2131165480;

    public static final int _369sdp = 2131165481;

    public static final int _36sdp = 2131165482;

    public static final int _370sdp = 2131165483;

    public static final int _371sdp = 2131165484;

    public static final int _372sdp = 2131165485;

    public static final int _373sdp = 2131165486;

    public static final int _374sdp = 2131165487;

    public static final int _375sdp = 2131165488;

    public static final int _376sdp = 2131165489;

    public static final int _377sdp = 2131165490;

    public static final int _378sdp = 2131165491;

    public static final int _379sdp = 2131165492;

    public static final int _37sdp = 2131165493;

    public static final int _380sdp = 2131165494;

    public static final int _381sdp = 2131165495;

    public static final int _382sdp = 2131165496;

    public static final int _383sdp = 2131165497;

    public static final int _384sdp = 2131165498;

    public static final int _385sdp = 2131165499;

    public static final int _386sdp = 2131165500;

    public static final int _387sdp = 2131165501;

    public static final int _388sdp = 2131165502;

    public static final int _389sdp = 2131165503;

    public static final int _38sdp = 2131165504;

    public static final int _390sdp = 2131165505;

    public static final int _391sdp = 2131165506;

    public static final int _392sdp = 2131165507;

    public static final int _393sdp = 2131165508;

    public static final int _394sdp = 2131165509;

    public static final int _395sdp = 2131165510;

    public static final int _396sdp = 2131165511;

    public static final int _397sdp = 2131165512;

    public static final int _398sdp = 2131165513;

    public static final int _399sdp = 2131165514;

    public static final int _39sdp = 2131165515;

    public static final int _3sdp = 2131165516;

    public static final int _400sdp = 2131165517;

    public static final int _401sdp = 2131165518;

    public static final int _402sdp = 2131165519;

    public static final int _403sdp = 2131165520;

    public static final int _404sdp = 2131165521;

    public static final int _405sdp = 2131165522;

    public static final int _406sdp = 2131165523;

    public static final int _407sdp = 2131165524;

    public static final int _408sdp = 2131165525;

    public static final int _409sdp = 2131165526;

    public static final int _40sdp = 2131165527;

    public static final int _410sdp = 2131165528;

    public static final int _411sdp = 2131165529;

    public static final int _412sdp = 2131165530;

    public static final int _413sdp = 2131165531;

    public static final int _414sdp = 2131165532;

    public static final int _415sdp = 2131165533;

    public static final int _416sdp = 2131165534;

    public static final int _417sdp = 2131165535;

    public static final int _418sdp = 2131165536;

    public static final int _419sdp = 2131165537;

    public static final int _41sdp = 2131165538;

    public static final int _420sdp = 2131165539;

    public static final int _421sdp = 2131165540;

    public static final int _422sdp = 2131165541;

    public static final int _423sdp = 2131165542;

    public static final int _424sdp = 2131165543;

    public static final int _425sdp = 2131165544;

    public static final int _426sdp = 2131165545;

    public static final int _427sdp = 2131165546;

    public static final int _428sdp = 2131165547;

    public static final int _429sdp = 2131165548;

    public static final int _42sdp = 2131165549;

    public static final int _430sdp = 2131165550;

    public static final int _431sdp = 2131165551;

    public static final int _432sdp = 2131165552;

    public static final int _433sdp = 2131165553;

    public static final int _434sdp = 2131165554;

    public static final int _435sdp = 2131165555;

    public static final int _436sdp = 2131165556;

    public static final int _437sdp = 2131165557;

    public static final int _438sdp = 2131165558;

    public static final int _439sdp = 2131165559;

    public static final int _43sdp = 2131165560;

    public static final int _440sdp = 2131165561;

    public static final int _441sdp = 2131165562;

    public static final int _442sdp = 2131165563;

    public static final int _443sdp = 2131165564;

    public static final int _444sdp = 2131165565;

    public static final int _445sdp = 2131165566;

    public static final int _446sdp = 2131165567;

    public static final int _447sdp = 2131165568;

    public static final int _448sdp = 2131165569;

    public static final int _449sdp = 2131165570;

    public static final int _44sdp = 2131165571;

    public static final int _450sdp = 2131165572;

    public static final int _451sdp = 2131165573;

    public static final int _452sdp = 2131165574;

    public static final int _453sdp = 2131165575;

    public static final int _454sdp = 2131165576;

    public static final int _455sdp = 2131165577;

    public static final int _456sdp = 2131165578;

    public static final int _457sdp = 2131165579;

    public static final int _458sdp = 2131165580;

    public static final int _459sdp = 2131165581;

    public static final int _45sdp = 2131165582;

    public static final int _460sdp = 2131165583;

    public static final int _461sdp = 2131165584;

    public static final int _462sdp = 2131165585;

    public static final int _463sdp = 2131165586;

    public static final int _464sdp = 2131165587;

    public static final int _465sdp = 2131165588;

    public static final int _466sdp = 2131165589;

    public static final int _467sdp = 2131165590;

    public static final int _468sdp = 2131165591;

    public static final int _469sdp = 2131165592;

    public static final int _46sdp = 2131165593;

    public static final int _470sdp = 2131165594;

    public static final int _471sdp = 2131165595;

    public static final int _472sdp = 2131165596;

    public static final int _473sdp = 2131165597;

    public static final int _474sdp = 2131165598;

    public static final int _475sdp = 2131165599;

    public static final int _476sdp = 2131165600;

    public static final int _477sdp = 2131165601;

    public static final int _478sdp = 2131165602;

    public static final int _479sdp = 2131165603;

    public static final int _47sdp = 2131165604;

    public static final int _480sdp = 2131165605;

    public static final int _481sdp = 2131165606;

    public static final int _482sdp = 2131165607;

    public static final int _483sdp = 2131165608;

    public static final int _484sdp = 2131165609;

    public static final int _485sdp = 2131165610;

    public static final int _486sdp = 2131165611;

    public static final int _487sdp = 2131165612;

    public static final int _488sdp = 2131165613;

    public static final int _489sdp = 2131165614;

    public static final int _48sdp = 2131165615;

    public static final int _490sdp = 2131165616;

    public static final int _491sdp = 2131165617;

    public static final int _492sdp = 2131165618;

    public static final int _493sdp = 2131165619;

    public static final int _494sdp = 2131165620;

    public static final int _495sdp = 2131165621;

    public static final int _496sdp = 2131165622;

    public static final int _497sdp = 2131165623;

    public static final int _498sdp = 2131165624;

    public static final int _499sdp = 2131165625;

    public static final int _49sdp = 2131165626;

    public static final int _4sdp = 2131165627;

    public static final int _500sdp = 2131165628;

    public static final int _501sdp = 2131165629;

    public static final int _502sdp = 2131165630;

    public static final int _503sdp = 2131165631;

    public static final int _504sdp = 2131165632;

    public static final int _505sdp = 2131165633;

    public static final int _506sdp = 2131165634;

    public static final int _507sdp = 2131165635;

    public static final int _508sdp = 2131165636;

    public static final int _509sdp = 2131165637;

    public static final int _50sdp = 2131165638;

    public static final int _510sdp = 2131165639;

    public static final int _511sdp = 2131165640;

    public static final int _512sdp = 2131165641;

    public static final int _513sdp = 2131165642;

    public static final int _514sdp = 2131165643;

    public static final int _515sdp = 2131165644;

    public static final int _516sdp = 2131165645;

    public static final int _517sdp = 2131165646;

    public static final int _518sdp = 2131165647;

    public static final int _519sdp = 2131165648;

    public static final int _51sdp = 2131165649;

    public static final int _520sdp = 2131165650;

    public static final int _521sdp = 2131165651;

    public static final int _522sdp = 2131165652;

    public static final int _523sdp = 2131165653;

    public static final int _524sdp = 2131165654;

    public static final int _525sdp = 2131165655;

    public static final int _526sdp = 2131165656;

    public static final int _527sdp = 2131165657;

    public static final int _528sdp = 2131165658;

    public static final int _529sdp = 2131165659;

    public static final int _52sdp = 2131165660;

    public static final int _530sdp = 2131165661;

    public static final int _531sdp = 2131165662;

    public static final int _532sdp = 2131165663;

    public static final int _533sdp = 2131165664;

    public static final int _534sdp = 2131165665;

    public static final int _535sdp = 2131165666;

    public static final int _536sdp = 2131165667;

    public static final int _537sdp = 2131165668;

    public static final int _538sdp = 2131165669;

    public static final int _539sdp = 2131165670;

    public static final int _53sdp = 2131165671;

    public static final int _540sdp = 2131165672;

    public static final int _541sdp = 2131165673;

    public static final int _542sdp = 2131165674;

    public static final int _543sdp = 2131165675;

    public static final int _544sdp = 2131165676;

    public static final int _545sdp = 2131165677;

    public static final int _546sdp = 2131165678;

    public static final int _547sdp = 2131165679;

    public static final int _548sdp = 2131165680;

    public static final int _549sdp = 2131165681;

    public static final int _54sdp = 2131165682;

    public static final int _550sdp = 2131165683;

    public static final int _551sdp = 2131165684;

    public static final int _552sdp = 2131165685;

    public static final int _553sdp = 2131165686;

    public static final int _554sdp = 2131165687;

    public static final int _555sdp = 2131165688;

    public static final int _556sdp = 2131165689;

    public static final int _557sdp = 2131165690;

    public static final int _558sdp = 2131165691;

    public static final int _559sdp = 2131165692;

    public static final int _55sdp = 2131165693;

    public static final int _560sdp = 2131165694;

    public static final int _561sdp = 2131165695;

    public static final int _562sdp = 2131165696;

    public static final int _563sdp = 2131165697;

    public static final int _564sdp = 2131165698;

    public static final int _565sdp = 2131165699;

    public static final int _566sdp = 2131165700;

    public static final int _567sdp = 2131165701;

    public static final int _568sdp = 2131165702;

    public static final int _569sdp = 2131165703;

    public static final int _56sdp = 2131165704;

    public static final int _570sdp = 2131165705;

    public static final int _571sdp = 2131165706;

    public static final int _572sdp = 2131165707;

    public static final int _573sdp = 2131165708;

    public static final int _574sdp = 2131165709;

    public static final int _575sdp = 2131165710;

    public static final int _576sdp = 2131165711;

    public static final int _577sdp = 2131165712;

    public static final int _578sdp = 2131165713;

    public static final int _579sdp = 2131165714;

    public static final int _57sdp = 2131165715;

    public static final int _580sdp = 2131165716;

    public static final int _581sdp = 2131165717;

    public static final int _582sdp = 2131165718;

    public static final int _583sdp = 2131165719;

    public static final int _584sdp = 2131165720;

    public static final int _585sdp = 2131165721;

    public static final int _586sdp = 2131165722;

    public static final int _587sdp = 2131165723;

    public static final int _588sdp = 2131165724;

    public static final int _589sdp = 2131165725;

    public static final int _58sdp = 2131165726;

    public static final int _590sdp = 2131165727;

    public static final int _591sdp = 2131165728;

    public static final int _592sdp = 2131165729;

    public static final int _593sdp = 2131165730;

    public static final int _594sdp = 2131165731;

    public static final int _595sdp = 2131165732;

    public static final int _596sdp = 2131165733;

    public static final int _597sdp = 2131165734;

    public static final int _598sdp = 2131165735;

    public static final int _599sdp = 2131165736;

    public static final int _59sdp = 2131165737;

    public static final int _5sdp = 2131165738;

    public static final int _600sdp = 2131165739;

    public static final int _60sdp = 2131165740;

    public static final int _61sdp = 2131165741;

    public static final int _62sdp = 2131165742;

    public static final int _63sdp = 2131165743;

    public static final int _64sdp = 2131165744;

    public static final int _65sdp = 2131165745;

    public static final int _66sdp = 2131165746;

    public static final int _67sdp = 2131165747;

    public static final int _68sdp = 2131165748;

    public static final int _69sdp = 2131165749;

    public static final int _6sdp = 2131165750;

    public static final int _70sdp = 2131165751;

    public static final int _71sdp = 2131165752;

    public static final int _72sdp = 2131165753;

    public static final int _73sdp = 2131165754;

    public static final int _74sdp = 2131165755;

    public static final int _75sdp = 2131165756;

    public static final int _76sdp = 2131165757;

    public static final int _77sdp = 2131165758;

    public static final int _78sdp = 2131165759;

    public static final int _79sdp = 2131165760;

    public static final int _7sdp = 2131165761;

    public static final int _80sdp = 2131165762;

    public static final int _81sdp = 2131165763;

    public static final int _82sdp = 2131165764;

    public static final int _83sdp = 2131165765;

    public static final int _84sdp = 2131165766;

    public static final int _85sdp = 2131165767;

    public static final int _86sdp = 2131165768;

    public static final int _87sdp = 2131165769;

    public static final int _88sdp = 2131165770;

    public static final int _89sdp = 2131165771;

    public static final int _8sdp = 2131165772;

    public static final int _90sdp = 2131165773;

    public static final int _91sdp = 2131165774;

    public static final int _92sdp = 2131165775;

    public static final int _93sdp = 2131165776;

    public static final int _94sdp = 2131165777;

    public static final int _95sdp = 2131165778;

    public static final int _96sdp = 2131165779;

    public static final int _97sdp = 2131165780;

    public static final int _98sdp = 2131165781;

    public static final int _99sdp = 2131165782;

    public static final int _9sdp = 2131165783;

    public static final int _minus10sdp = 2131165784;

    public static final int _minus11sdp = 2131165785;

    public static final int _minus12sdp = 2131165786;

    public static final int _minus13sdp = 2131165787;

    public static final int _minus14sdp = 2131165788;

    public static final int _minus15sdp = 2131165789;

    public static final int _minus16sdp = 2131165790;

    public static final int _minus17sdp = 2131165791;

    public static final int _minus18sdp = 2131165792;

    public static final int _minus19sdp = 2131165793;

    public static final int _minus1sdp = 2131165794;

    public static final int _minus20sdp = 2131165795;

    public static final int _minus21sdp = 2131165796;

    public static final int _minus22sdp = 2131165797;

    public static final int _minus23sdp = 2131165798;

    public static final int _minus24sdp = 2131165799;

    public static final int _minus25sdp = 2131165800;

    public static final int _minus26sdp = 2131165801;

    public static final int _minus27sdp = 2131165802;

    public static final int _minus28sdp = 2131165803;

    public static final int _minus29sdp = 2131165804;

    public static final int _minus2sdp = 2131165805;

    public static final int _minus30sdp = 2131165806;

    public static final int _minus31sdp = 2131165807;

    public static final int _minus32sdp = 2131165808;

    public static final int _minus33sdp = 2131165809;

    public static final int _minus34sdp = 2131165810;

    public static final int _minus35sdp = 2131165811;

    public static final int _minus36sdp = 2131165812;

    public static final int _minus37sdp = 2131165813;

    public static final int _minus38sdp = 2131165814;

    public static final int _minus39sdp = 2131165815;

    public static final int _minus3sdp = 2131165816;

    public static final int _minus40sdp = 2131165817;

    public static final int _minus41sdp = 2131165818;

    public static final int _minus42sdp = 2131165819;

    public static final int _minus43sdp = 2131165820;

    public static final int _minus44sdp = 2131165821;

    public static final int _minus45sdp = 2131165822;

    public static final int _minus46sdp = 2131165823;

    public static final int _minus47sdp = 2131165824;

    public static final int _minus48sdp = 2131165825;

    public static final int _minus49sdp = 2131165826;

    public static final int _minus4sdp = 2131165827;

    public static final int _minus50sdp = 2131165828;

    public static final int _minus51sdp = 2131165829;

    public static final int _minus52sdp = 2131165830;

    public static final int _minus53sdp = 2131165831;

    public static final int _minus54sdp = 2131165832;

    public static final int _minus55sdp = 2131165833;

    public static final int _minus56sdp = 2131165834;

    public static final int _minus57sdp = 2131165835;

    public static final int _minus58sdp = 2131165836;

    public static final int _minus59sdp = 2131165837;

    public static final int _minus5sdp = 2131165838;

    public static final int _minus60sdp = 2131165839;

    public static final int _minus6sdp = 2131165840;

    public static final int _minus7sdp = 2131165841;

    public static final int _minus8sdp = 2131165842;

    public static final int _minus9sdp = 2131165843;

    public static final int abc_action_bar_content_inset_material = 2131165844;

    public static final int abc_action_bar_content_inset_with_nav = 2131165845;

    public static final int abc_action_bar_default_height_material = 2131165846;

    public static final int abc_action_bar_default_padding_end_material = 2131165847;

    public static final int abc_action_bar_default_padding_start_material = 2131165848;

    public static final int abc_action_bar_elevation_material = 2131165849;

    public static final int abc_action_bar_icon_vertical_padding_material = 2131165850;

    public static final int abc_action_bar_overflow_padding_end_material = 2131165851;

    public static final int abc_action_bar_overflow_padding_start_material = 2131165852;

    public static final int abc_action_bar_stacked_max_height = 2131165853;

    public static final int abc_action_bar_stacked_tab_max_width = 2131165854;

    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165855;

    public static final int abc_action_bar_subtitle_top_margin_material = 2131165856;

    public static final int abc_action_button_min_height_material = 2131165857;

    public static final int abc_action_button_min_width_material = 2131165858;

    public static final int abc_action_button_min_width_overflow_material = 2131165859;

    public static final int abc_alert_dialog_button_bar_height = 2131165860;

    public static final int abc_alert_dialog_button_dimen = 2131165861;

    public static final int abc_button_inset_horizontal_material = 2131165862;

    public static final int abc_button_inset_vertical_material = 2131165863;

    public static final int abc_button_padding_horizontal_material = 2131165864;

    public static final int abc_button_padding_vertical_material = 2131165865;

    public static final int abc_cascading_menus_min_smallest_width = 2131165866;

    public static final int abc_config_prefDialogWidth = 2131165867;

    public static final int abc_control_corner_material = 2131165868;

    public static final int abc_control_inset_material = 2131165869;

    public static final int abc_control_padding_material = 2131165870;

    public static final int abc_dialog_corner_radius_material = 2131165871;

    public static final int abc_dialog_fixed_height_major = 2131165872;

    public static final int abc_dialog_fixed_height_minor = 2131165873;

    public static final int abc_dialog_fixed_width_major = 2131165874;

    public static final int abc_dialog_fixed_width_minor = 2131165875;

    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165876;

    public static final int abc_dialog_list_padding_top_no_title = 2131165877;

    public static final int abc_dialog_min_width_major = 2131165878;

    public static final int abc_dialog_min_width_minor = 2131165879;

    public static final int abc_dialog_padding_material = 2131165880;

    public static final int abc_dialog_padding_top_material = 2131165881;

    public static final int abc_dialog_title_divider_material = 2131165882;

    public static final int abc_disabled_alpha_material_dark = 2131165883;

    public static final int abc_disabled_alpha_material_light = 2131165884;

    public static final int abc_dropdownitem_icon_width = 2131165885;

    public static final int abc_dropdownitem_text_padding_left = 2131165886;

    public static final int abc_dropdownitem_text_padding_right = 2131165887;

    public static final int abc_edit_text_inset_bottom_material = 2131165888;

    public static final int abc_edit_text_inset_horizontal_material = 2131165889;

    public static final int abc_edit_text_inset_top_material = 2131165890;

    public static final int abc_floating_window_z = 2131165891;

    public static final int abc_list_item_height_large_material = 2131165892;

    public static final int abc_list_item_height_material = 2131165893;

    public static final int abc_list_item_height_small_material = 2131165894;

    public static final int abc_list_item_padding_horizontal_material = 2131165895;

    public static final int abc_panel_menu_list_width = 2131165896;

    public static final int abc_progress_bar_height_material = 2131165897;

    public static final int abc_search_view_preferred_height = 2131165898;

    public static final int abc_search_view_preferred_width = 2131165899;

    public static final int abc_seekbar_track_background_height_material = 2131165900;

    public static final int abc_seekbar_track_progress_height_material = 2131165901;

    public static final int abc_select_dialog_padding_start_material = 2131165902;

    public static final int abc_star_big = 2131165903;

    public static final int abc_star_medium = 2131165904;

    public static final int abc_star_small = 2131165905;

    public static final int abc_switch_padding = 2131165906;

    public static final int abc_text_size_body_1_material = 2131165907;

    public static final int abc_text_size_body_2_material = 2131165908;

    public static final int abc_text_size_button_material = 2131165909;

    public static final int abc_text_size_caption_material = 2131165910;

    public static final int abc_text_size_display_1_material = 2131165911;

    public static final int abc_text_size_display_2_material = 2131165912;

    public static final int abc_text_size_display_3_material = 2131165913;

    public static final int abc_text_size_display_4_material = 2131165914;

    public static final int abc_text_size_headline_material = 2131165915;

    public static final int abc_text_size_large_material = 2131165916;

    public static final int abc_text_size_medium_material = 2131165917;

    public static final int abc_text_size_menu_header_material = 2131165918;

    public static final int abc_text_size_menu_material = 2131165919;

    public static final int abc_text_size_small_material = 2131165920;

    public static final int abc_text_size_subhead_material = 2131165921;

    public static final int abc_text_size_subtitle_material_toolbar = 2131165922;

    public static final int abc_text_size_title_material = 2131165923;

    public static final int abc_text_size_title_material_toolbar = 2131165924;

    public static final int appcompat_dialog_background_inset = 2131165925;

    public static final int browser_actions_context_menu_max_width = 2131165926;

    public static final int browser_actions_context_menu_min_padding = 2131165927;

    public static final int cardview_compat_inset_shadow = 2131165928;

    public static final int cardview_default_elevation = 2131165929;

    public static final int cardview_default_radius = 2131165930;

    public static final int clock_face_margin_start = 2131165931;

    public static final int com_facebook_auth_dialog_corner_radius = 2131165932;

    public static final int com_facebook_auth_dialog_corner_radius_oversized = 2131165933;

    public static final int com_facebook_button_corner_radius = 2131165934;

    public static final int com_facebook_button_login_corner_radius = 2131165935;

    public static final int com_facebook_likeboxcountview_border_radius = 2131165936;

    public static final int com_facebook_likeboxcountview_border_width = 2131165937;

    public static final int com_facebook_likeboxcountview_caret_height = 2131165938;

    public static final int com_facebook_likeboxcountview_caret_width = 2131165939;

    public static final int com_facebook_likeboxcountview_text_padding = 2131165940;

    public static final int com_facebook_likeboxcountview_text_size = 2131165941;

    public static final int com_facebook_likeview_edge_padding = 2131165942;

    public static final int com_facebook_likeview_internal_padding = 2131165943;

    public static final int com_facebook_likeview_text_size = 2131165944;

    public static final int com_facebook_profilepictureview_preset_size_large = 2131165945;

    public static final int com_facebook_profilepictureview_preset_size_normal = 2131165946;

    public static final int com_facebook_profilepictureview_preset_size_small = 2131165947;

    public static final int compat_button_inset_horizontal_material = 2131165948;

    public static final int compat_button_inset_vertical_material = 2131165949;

    public static final int compat_button_padding_horizontal_material = 2131165950;

    public static final int compat_button_padding_vertical_material = 2131165951;

    public static final int compat_control_corner_material = 2131165952;

    public static final int compat_notification_large_icon_max_height = 2131165953;

    public static final int compat_notification_large_icon_max_width = 2131165954;

    public static final int def_drawer_elevation = 2131165955;

    public static final int design_appbar_elevation = 2131165956;

    public static final int design_bottom_navigation_active_item_max_width = 2131165957;

    public static final int design_bottom_navigation_active_item_min_width = 2131165958;

    public static final int design_bottom_navigation_active_text_size = 2131165959;

    public static final int design_bottom_navigation_elevation = 2131165960;

    public static final int design_bottom_navigation_height = 2131165961;

    public static final int design_bottom_navigation_icon_size = 2131165962;

    public static final int design_bottom_navigation_item_max_width = 2131165963;

    public static final int design_bottom_navigation_item_min_width = 2131165964;

    public static final int design_bottom_navigation_label_padding = 2131165965;

    public static final int design_bottom_navigation_margin = 2131165966;

    public static final int design_bottom_navigation_shadow_height = 2131165967;

    public static final int design_bottom_navigation_text_size = 2131165968;

    public static final int design_bottom_sheet_elevation = 2131165969;

    public static final int design_bottom_sheet_modal_elevation = 2131165970;

    public static final int design_bottom_sheet_peek_height_min = 2131165971;

    public static final int design_fab_border_width = 2131165972;

    public static final int design_fab_elevation = 2131165973;

    public static final int design_fab_image_size = 2131165974;

    public static final int design_fab_size_mini = 2131165975;

    public static final int design_fab_size_normal = 2131165976;

    public static final int design_fab_translation_z_hovered_focused = 2131165977;

    public static final int design_fab_translation_z_pressed = 2131165978;

    public static final int design_navigation_elevation = 2131165979;

    public static final int design_navigation_icon_padding = 2131165980;

    public static final int design_navigation_icon_size = 2131165981;

    public static final int design_navigation_item_horizontal_padding = 2131165982;

    public static final int design_navigation_item_icon_padding = 2131165983;

    public static final int design_navigation_item_vertical_padding = 2131165984;

    public static final int design_navigation_max_width = 2131165985;

    public static final int design_navigation_padding_bottom = 2131165986;

    public static final int design_navigation_separator_vertical_padding = 2131165987;

    public static final int design_snackbar_action_inline_max_width = 2131165988;

    public static final int design_snackbar_action_text_color_alpha = 2131165989;

    public static final int design_snackbar_background_corner_radius = 2131165990;

    public static final int design_snackbar_elevation = 2131165991;

    public static final int design_snackbar_extra_spacing_horizontal = 2131165992;

    public static final int design_snackbar_max_width = 2131165993;

    public static final int design_snackbar_min_width = 2131165994;

    public static final int design_snackbar_padding_horizontal = 2131165995;

    public static final int design_snackbar_padding_vertical = 2131165996;

    public static final int design_snackbar_padding_vertical_2lines = 2131165997;

    public static final int design_snackbar_text_size = 2131165998;

    public static final int design_tab_max_width = 2131165999;

    public static final int design_tab_scrollable_min_width = 2131166000;

    public static final int design_tab_text_size = 2131166001;

    public static final int design_tab_text_size_2line = 2131166002;

    public static final int design_textinput_caption_translate_y = 2131166003;

    public static final int disabled_alpha_material_dark = 2131166004;

    public static final int disabled_alpha_material_light = 2131166005;

    public static final int fastscroll_default_thickness = 2131166006;

    public static final int fastscroll_margin = 2131166007;

    public static final int fastscroll_minimum_range = 2131166008;

    public static final int highlight_alpha_material_colored = 2131166009;

    public static final int highlight_alpha_material_dark = 2131166010;

    public static final int highlight_alpha_material_light = 2131166011;

    public static final int hint_alpha_material_dark = 2131166012;

    public static final int hint_alpha_material_light = 2131166013;

    public static final int hint_pressed_alpha_material_dark = 2131166014;

    public static final int hint_pressed_alpha_material_light = 2131166015;

    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131166016;

    public static final int item_touch_helper_swipe_escape_max_velocity = 2131166017;

    public static final int item_touch_helper_swipe_escape_velocity = 2131166018;

    public static final int m3_alert_dialog_action_bottom_padding = 2131166019;

    public static final int m3_alert_dialog_action_top_padding = 2131166020;

    public static final int m3_alert_dialog_corner_size = 2131166021;

    public static final int m3_alert_dialog_elevation = 2131166022;

    public static final int m3_alert_dialog_icon_margin = 2131166023;

    public static final int m3_alert_dialog_icon_size = 2131166024;

    public static final int m3_alert_dialog_title_bottom_margin = 2131166025;

    public static final int m3_appbar_expanded_title_margin_bottom = 2131166026;

    public static final int m3_appbar_expanded_title_margin_horizontal = 2131166027;

    public static final int m3_appbar_scrim_height_trigger = 2131166028;

    public static final int m3_appbar_scrim_height_trigger_large = 2131166029;

    public static final int m3_appbar_scrim_height_trigger_medium = 2131166030;

    public static final int m3_appbar_size_compact = 2131166031;

    public static final int m3_appbar_size_large = 2131166032;

    public static final int m3_appbar_size_medium = 2131166033;

    public static final int m3_badge_horizontal_offset = 2131166034;

    public static final int m3_badge_offset = 2131166035;

    public static final int m3_badge_size = 2131166036;

    public static final int m3_badge_vertical_offset = 2131166037;

    public static final int m3_badge_with_text_horizontal_offset = 2131166038;

    public static final int m3_badge_with_text_offset = 2131166039;

    public static final int m3_badge_with_text_size = 2131166040;

    public static final int m3_badge_with_text_vertical_offset = 2131166041;

    public static final int m3_bottom_nav_item_active_indicator_height = 2131166042;

    public static final int m3_bottom_nav_item_active_indicator_margin_horizontal = 2131166043;

    public static final int m3_bottom_nav_item_active_indicator_width = 2131166044;

    public static final int m3_bottom_nav_item_padding_bottom = 2131166045;

    public static final int m3_bottom_nav_item_padding_top = 2131166046;

    public static final int m3_bottom_nav_min_height = 2131166047;

    public static final int m3_bottom_sheet_drag_handle_bottom_padding = 2131166048;

    public static final int m3_bottom_sheet_elevation = 2131166049;

    public static final int m3_bottom_sheet_modal_elevation = 2131166050;

    public static final int m3_bottomappbar_fab_cradle_margin = 2131166051;

    public static final int m3_bottomappbar_fab_cradle_rounded_corner_radius = 2131166052;

    public static final int m3_bottomappbar_fab_cradle_vertical_offset = 2131166053;

    public static final int m3_bottomappbar_fab_end_margin = 2131166054;

    public static final int m3_bottomappbar_height = 2131166055;

    public static final int m3_bottomappbar_horizontal_padding = 2131166056;

    public static final int m3_btn_dialog_btn_min_width = 2131166057;

    public static final int m3_btn_dialog_btn_spacing = 2131166058;

    public static final int m3_btn_disabled_elevation = 2131166059;

    public static final int m3_btn_disabled_translation_z = 2131166060;

    public static final int m3_btn_elevated_btn_elevation = 2131166061;

    public static final int m3_btn_elevation = 2131166062;

    public static final int m3_btn_icon_btn_padding_left = 2131166063;

    public static final int m3_btn_icon_btn_padding_right = 2131166064;

    public static final int m3_btn_icon_only_default_padding = 2131166065;

    public static final int m3_btn_icon_only_default_size = 2131166066;

    public static final int m3_btn_icon_only_icon_padding = 2131166067;

    public static final int m3_btn_icon_only_min_width = 2131166068;

    public static final int m3_btn_inset = 2131166069;

    public static final int m3_btn_max_width = 2131166070;

    public static final int m3_btn_padding_bottom = 2131166071;

    public static final int m3_btn_padding_left = 2131166072;

    public static final int m3_btn_padding_right = 2131166073;

    public static final int m3_btn_padding_top = 2131166074;

    public static final int m3_btn_stroke_size = 2131166075;

    public static final int m3_btn_text_btn_icon_padding_left = 2131166076;

    public static final int m3_btn_text_btn_icon_padding_right = 2131166077;

    public static final int m3_btn_text_btn_padding_left = 2131166078;

    public static final int m3_btn_text_btn_padding_right = 2131166079;

    public static final int m3_btn_translation_z_base = 2131166080;

    public static final int m3_btn_translation_z_hovered = 2131166081;

    public static final int m3_card_disabled_z = 2131166082;

    public static final int m3_card_dragged_z = 2131166083;

    public static final int m3_card_elevated_disabled_z = 2131166084;

    public static final int m3_card_elevated_dragged_z = 2131166085;

    public static final int m3_card_elevated_elevation = 2131166086;

    public static final int m3_card_elevated_hovered_z = 2131166087;

    public static final int m3_card_elevation = 2131166088;

    public static final int m3_card_hovered_z = 2131166089;

    public static final int m3_card_stroke_width = 2131166090;

    public static final int m3_carousel_debug_keyline_width = 2131166091;

    public static final int m3_carousel_extra_small_item_size = 2131166092;

    public static final int m3_carousel_gone_size = 2131166093;

    public static final int m3_carousel_small_item_default_corner_size = 2131166094;

    public static final int m3_carousel_small_item_size_max = 2131166095;

    public static final int m3_carousel_small_item_size_min = 2131166096;

    public static final int m3_chip_checked_hovered_translation_z = 2131166097;

    public static final int m3_chip_corner_size = 2131166098;

    public static final int m3_chip_disabled_translation_z = 2131166099;

    public static final int m3_chip_dragged_translation_z = 2131166100;

    public static final int m3_chip_elevated_elevation = 2131166101;

    public static final int m3_chip_hovered_translation_z = 2131166102;

    public static final int m3_chip_icon_size = 2131166103;

    public static final int m3_comp_assist_chip_container_height = 2131166104;

    public static final int m3_comp_assist_chip_elevated_container_elevation = 2131166105;

    public static final int m3_comp_assist_chip_flat_container_elevation = 2131166106;

    public static final int m3_comp_assist_chip_flat_outline_width = 2131166107;

    public static final int m3_comp_assist_chip_with_icon_icon_size = 2131166108;

    public static final int m3_comp_badge_large_size = 2131166109;

    public static final int m3_comp_badge_size = 2131166110;

    public static final int m3_comp_bottom_app_bar_container_elevation = 2131166111;

    public static final int m3_comp_bottom_app_bar_container_height = 2131166112;

    public static final int m3_comp_checkbox_selected_disabled_container_opacity = 2131166113;

    public static final int m3_comp_circular_progress_indicator_active_indicator_width = 2131166114;

    public static final int m3_comp_divider_thickness = 2131166115;

    public static final int m3_comp_elevated_button_container_elevation = 2131166116;

    public static final int m3_comp_elevated_button_disabled_container_elevation = 2131166117;

    public static final int m3_comp_elevated_card_container_elevation = 2131166118;

    public static final int m3_comp_elevated_card_icon_size = 2131166119;

    public static final int m3_comp_extended_fab_primary_container_elevation = 2131166120;

    public static final int m3_comp_extended_fab_primary_container_height = 2131166121;

    public static final int m3_comp_extended_fab_primary_focus_container_elevation = 2131166122;

    public static final int m3_comp_extended_fab_primary_focus_state_layer_opacity = 2131166123;

    public static final int m3_comp_extended_fab_primary_hover_container_elevation = 2131166124;

    public static final int m3_comp_extended_fab_primary_hover_state_layer_opacity = 2131166125;

    public static final int m3_comp_extended_fab_primary_icon_size = 2131166126;

    public static final int m3_comp_extended_fab_primary_pressed_container_elevation = 2131166127;

    public static final int m3_comp_extended_fab_primary_pressed_state_layer_opacity = 2131166128;

    public static final int m3_comp_fab_primary_container_elevation = 2131166129;

    public static final int m3_comp_fab_primary_container_height = 2131166130;

    public static final int m3_comp_fab_primary_focus_state_layer_opacity = 2131166131;

    public static final int m3_comp_fab_primary_hover_container_elevation = 2131166132;

    public static final int m3_comp_fab_primary_hover_state_layer_opacity = 2131166133;

    public static final int m3_comp_fab_primary_icon_size = 2131166134;

    public static final int m3_comp_fab_primary_large_container_height = 2131166135;

    public static final int m3_comp_fab_primary_large_icon_size = 2131166136;

    public static final int m3_comp_fab_primary_pressed_container_elevation = 2131166137;

    public static final int m3_comp_fab_primary_pressed_state_layer_opacity = 2131166138;

    public static final int m3_comp_fab_primary_small_container_height = 2131166139;

    public static final int m3_comp_fab_primary_small_icon_size = 2131166140;

    public static final int m3_comp_filled_autocomplete_menu_container_elevation = 2131166141;

    public static final int m3_comp_filled_button_container_elevation = 2131166142;

    public static final int m3_comp_filled_button_with_icon_icon_size = 2131166143;

    public static final int m3_comp_filled_card_container_elevation = 2131166144;

    public static final int m3_comp_filled_card_dragged_state_layer_opacity = 2131166145;

    public static final int m3_comp_filled_card_focus_state_layer_opacity = 2131166146;

    public static final int m3_comp_filled_card_hover_state_layer_opacity = 2131166147;

    public static final int m3_comp_filled_card_icon_size = 2131166148;

    public static final int m3_comp_filled_card_pressed_state_layer_opacity = 2131166149;

    public static final int m3_comp_filled_text_field_disabled_active_indicator_opacity = 2131166150;

    public static final int m3_comp_filter_chip_container_height = 2131166151;

    public static final int m3_comp_filter_chip_elevated_container_elevation = 2131166152;

    public static final int m3_comp_filter_chip_flat_container_elevation = 2131166153;

    public static final int m3_comp_filter_chip_flat_unselected_outline_width = 2131166154;

    public static final int m3_comp_filter_chip_with_icon_icon_size = 2131166155;

    public static final int m3_comp_input_chip_container_elevation = 2131166156;

    public static final int m3_comp_input_chip_container_height = 2131166157;

    public static final int m3_comp_input_chip_unselected_outline_width = 2131166158;

    public static final int m3_comp_input_chip_with_avatar_avatar_size = 2131166159;

    public static final int m3_comp_input_chip_with_leading_icon_leading_icon_size = 2131166160;

    public static final int m3_comp_linear_progress_indicator_active_indicator_height = 2131166161;

    public static final int m3_comp_menu_container_elevation = 2131166162;

    public static final int m3_comp_navigation_bar_active_indicator_height = 2131166163;

    public static final int m3_comp_navigation_bar_active_indicator_width = 2131166164;

    public static final int m3_comp_navigation_bar_container_elevation = 2131166165;

    public static final int m3_comp_navigation_bar_container_height = 2131166166;

    public static final int m3_comp_navigation_bar_focus_state_layer_opacity = 2131166167;

    public static final int m3_comp_navigation_bar_hover_state_layer_opacity = 2131166168;

    public static final int m3_comp_navigation_bar_icon_size = 2131166169;

    public static final int m3_comp_navigation_bar_pressed_state_layer_opacity = 2131166170;

    public static final int m3_comp_navigation_drawer_container_width = 2131166171;

    public static final int m3_comp_navigation_drawer_focus_state_layer_opacity = 2131166172;

    public static final int m3_comp_navigation_drawer_hover_state_layer_opacity = 2131166173;

    public static final int m3_comp_navigation_drawer_icon_size = 2131166174;

    public static final int m3_comp_navigation_drawer_modal_container_elevation = 2131166175;

    public static final int m3_comp_navigation_drawer_pressed_state_layer_opacity = 2131166176;

    public static final int m3_comp_navigation_drawer_standard_container_elevation = 2131166177;

    public static final int m3_comp_navigation_rail_active_indicator_height = 2131166178;

    public static final int m3_comp_navigation_rail_active_indicator_width = 2131166179;

    public static final int m3_comp_navigation_rail_container_elevation = 2131166180;

    public static final int m3_comp_navigation_rail_container_width = 2131166181;

    public static final int m3_comp_navigation_rail_icon_size = 2131166182;

    public static final int m3_comp_outlined_autocomplete_menu_container_elevation = 2131166183;

    public static final int m3_comp_outlined_button_disabled_outline_opacity = 2131166184;

    public static final int m3_comp_outlined_button_outline_width = 2131166185;

    public static final int m3_comp_outlined_card_container_elevation = 2131166186;

    public static final int m3_comp_outlined_card_disabled_outline_opacity = 2131166187;

    public static final int m3_comp_outlined_card_icon_size = 2131166188;

    public static final int m3_comp_outlined_card_outline_width = 2131166189;

    public static final int m3_comp_outlined_icon_button_unselected_outline_width = 2131166190;

    public static final int m3_comp_outlined_text_field_disabled_input_text_opacity = 2131166191;

    public static final int m3_comp_outlined_text_field_disabled_label_text_opacity = 2131166192;

    public static final int m3_comp_outlined_text_field_disabled_supporting_text_opacity = 2131166193;

    public static final int m3_comp_outlined_text_field_focus_outline_width = 2131166194;

    public static final int m3_comp_outlined_text_field_outline_width = 2131166195;

    public static final int m3_comp_primary_navigation_tab_active_focus_state_layer_opacity = 2131166196;

    public static final int m3_comp_primary_navigation_tab_active_hover_state_layer_opacity = 2131166197;

    public static final int m3_comp_primary_navigation_tab_active_indicator_height = 2131166198;

    public static final int m3_comp_primary_navigation_tab_active_pressed_state_layer_opacity = 2131166199;

    public static final int m3_comp_primary_navigation_tab_divider_height = 2131166200;

    public static final int m3_comp_primary_navigation_tab_inactive_focus_state_layer_opacity = 2131166201;

    public static final int m3_comp_primary_navigation_tab_inactive_hover_state_layer_opacity = 2131166202;

    public static final int m3_comp_primary_navigation_tab_inactive_pressed_state_layer_opacity = 2131166203;

    public static final int m3_comp_primary_navigation_tab_with_icon_icon_size = 2131166204;

    public static final int m3_comp_radio_button_disabled_selected_icon_opacity = 2131166205;

    public static final int m3_comp_radio_button_disabled_unselected_icon_opacity = 2131166206;

    public static final int m3_comp_radio_button_selected_focus_state_layer_opacity = 2131166207;

    public static final int m3_comp_radio_button_selected_hover_state_layer_opacity = 2131166208;

    public static final int m3_comp_radio_button_selected_pressed_state_layer_opacity = 2131166209;

    public static final int m3_comp_radio_button_unselected_focus_state_layer_opacity = 2131166210;

    public static final int m3_comp_radio_button_unselected_hover_state_layer_opacity = 2131166211;

    public static final int m3_comp_radio_button_unselected_pressed_state_layer_opacity = 2131166212;

    public static final int m3_comp_search_bar_avatar_size = 2131166213;

    public static final int m3_comp_search_bar_container_elevation = 2131166214;

    public static final int m3_comp_search_bar_container_height = 2131166215;

    public static final int m3_comp_search_bar_hover_state_layer_opacity = 2131166216;

    public static final int m3_comp_search_bar_pressed_state_layer_opacity = 2131166217;

    public static final int m3_comp_search_view_container_elevation = 2131166218;

    public static final int m3_comp_search_view_docked_header_container_height = 2131166219;

    public static final int m3_comp_search_view_full_screen_header_container_height = 2131166220;

    public static final int m3_comp_secondary_navigation_tab_active_indicator_height = 2131166221;

    public static final int m3_comp_secondary_navigation_tab_focus_state_layer_opacity = 2131166222;

    public static final int m3_comp_secondary_navigation_tab_hover_state_layer_opacity = 2131166223;

    public static final int m3_comp_secondary_navigation_tab_pressed_state_layer_opacity = 2131166224;

    public static final int m3_comp_sheet_bottom_docked_modal_container_elevation = 2131166225;

    public static final int m3_comp_sheet_bottom_docked_standard_container_elevation = 2131166226;

    public static final int m3_comp_sheet_side_docked_container_width = 2131166227;

    public static final int m3_comp_sheet_side_docked_modal_container_elevation = 2131166228;

    public static final int m3_comp_sheet_side_docked_standard_container_elevation = 2131166229;

    public static final int m3_comp_slider_disabled_active_track_opacity = 2131166230;

    public static final int m3_comp_slider_disabled_handle_opacity = 2131166231;

    public static final int m3_comp_slider_disabled_inactive_track_opacity = 2131166232;

    public static final int m3_comp_slider_inactive_track_height = 2131166233;

    public static final int m3_comp_snackbar_container_elevation = 2131166234;

    public static final int m3_comp_suggestion_chip_container_height = 2131166235;

    public static final int m3_comp_suggestion_chip_elevated_container_elevation = 2131166236;

    public static final int m3_comp_suggestion_chip_flat_container_elevation = 2131166237;

    public static final int m3_comp_suggestion_chip_flat_outline_width = 2131166238;

    public static final int m3_comp_suggestion_chip_with_leading_icon_leading_icon_size = 2131166239;

    public static final int m3_comp_switch_disabled_selected_handle_opacity = 2131166240;

    public static final int m3_comp_switch_disabled_selected_icon_opacity = 2131166241;

    public static final int m3_comp_switch_disabled_track_opacity = 2131166242;

    public static final int m3_comp_switch_disabled_unselected_handle_opacity = 2131166243;

    public static final int m3_comp_switch_disabled_unselected_icon_opacity = 2131166244;

    public static final int m3_comp_switch_selected_focus_state_layer_opacity = 2131166245;

    public static final int m3_comp_switch_selected_hover_state_layer_opacity = 2131166246;

    public static final int m3_comp_switch_selected_pressed_state_layer_opacity = 2131166247;

    public static final int m3_comp_switch_track_height = 2131166248;

    public static final int m3_comp_switch_track_width = 2131166249;

    public static final int m3_comp_switch_unselected_focus_state_layer_opacity = 2131166250;

    public static final int m3_comp_switch_unselected_hover_state_layer_opacity = 2131166251;

    public static final int m3_comp_switch_unselected_pressed_state_layer_opacity = 2131166252;

    public static final int m3_comp_text_button_focus_state_layer_opacity = 2131166253;

    public static final int m3_comp_text_button_hover_state_layer_opacity = 2131166254;

    public static final int m3_comp_text_button_pressed_state_layer_opacity = 2131166255;

    public static final int m3_comp_time_input_time_input_field_focus_outline_width = 2131166256;

    public static final int m3_comp_time_picker_container_elevation = 2131166257;

    public static final int m3_comp_time_picker_period_selector_focus_state_layer_opacity = 2131166258;

    public static final int m3_comp_time_picker_period_selector_hover_state_layer_opacity = 2131166259;

    public static final int m3_comp_time_picker_period_selector_outline_width = 2131166260;

    public static final int m3_comp_time_picker_period_selector_pressed_state_layer_opacity = 2131166261;

    public static final int m3_comp_time_picker_time_selector_focus_state_layer_opacity = 2131166262;

    public static final int m3_comp_time_picker_time_selector_hover_state_layer_opacity = 2131166263;

    public static final int m3_comp_time_picker_time_selector_pressed_state_layer_opacity = 2131166264;

    public static final int m3_comp_top_app_bar_large_container_height = 2131166265;

    public static final int m3_comp_top_app_bar_medium_container_height = 2131166266;

    public static final int m3_comp_top_app_bar_small_container_elevation = 2131166267;

    public static final int m3_comp_top_app_bar_small_container_height = 2131166268;

    public static final int m3_comp_top_app_bar_small_on_scroll_container_elevation = 2131166269;

    public static final int m3_datepicker_elevation = 2131166270;

    public static final int m3_divider_heavy_thickness = 2131166271;

    public static final int m3_extended_fab_bottom_padding = 2131166272;

    public static final int m3_extended_fab_end_padding = 2131166273;

    public static final int m3_extended_fab_icon_padding = 2131166274;

    public static final int m3_extended_fab_min_height = 2131166275;

    public static final int m3_extended_fab_start_padding = 2131166276;

    public static final int m3_extended_fab_top_padding = 2131166277;

    public static final int m3_fab_border_width = 2131166278;

    public static final int m3_fab_corner_size = 2131166279;

    public static final int m3_fab_translation_z_hovered_focused = 2131166280;

    public static final int m3_fab_translation_z_pressed = 2131166281;

    public static final int m3_large_fab_max_image_size = 2131166282;

    public static final int m3_large_fab_size = 2131166283;

    public static final int m3_menu_elevation = 2131166284;

    public static final int m3_navigation_drawer_layout_corner_size = 2131166285;

    public static final int m3_navigation_item_horizontal_padding = 2131166286;

    public static final int m3_navigation_item_icon_padding = 2131166287;

    public static final int m3_navigation_item_shape_inset_bottom = 2131166288;

    public static final int m3_navigation_item_shape_inset_end = 2131166289;

    public static final int m3_navigation_item_shape_inset_start = 2131166290;

    public static final int m3_navigation_item_shape_inset_top = 2131166291;

    public static final int m3_navigation_item_vertical_padding = 2131166292;

    public static final int m3_navigation_menu_divider_horizontal_padding = 2131166293;

    public static final int m3_navigation_menu_headline_horizontal_padding = 2131166294;

    public static final int m3_navigation_rail_default_width = 2131166295;

    public static final int m3_navigation_rail_elevation = 2131166296;

    public static final int m3_navigation_rail_icon_size = 2131166297;

    public static final int m3_navigation_rail_item_active_indicator_height = 2131166298;

    public static final int m3_navigation_rail_item_active_indicator_margin_horizontal = 2131166299;

    public static final int m3_navigation_rail_item_active_indicator_width = 2131166300;

    public static final int m3_navigation_rail_item_min_height = 2131166301;

    public static final int m3_navigation_rail_item_padding_bottom = 2131166302;

    public static final int m3_navigation_rail_item_padding_top = 2131166303;

    public static final int m3_ripple_default_alpha = 2131166304;

    public static final int m3_ripple_focused_alpha = 2131166305;

    public static final int m3_ripple_hovered_alpha = 2131166306;

    public static final int m3_ripple_pressed_alpha = 2131166307;

    public static final int m3_ripple_selectable_pressed_alpha = 2131166308;

    public static final int m3_searchbar_elevation = 2131166309;

    public static final int m3_searchbar_height = 2131166310;

    public static final int m3_searchbar_margin_horizontal = 2131166311;

    public static final int m3_searchbar_margin_vertical = 2131166312;

    public static final int m3_searchbar_outlined_stroke_width = 2131166313;

    public static final int m3_searchbar_padding_start = 2131166314;

    public static final int m3_searchbar_text_margin_start_no_navigation_icon = 2131166315;

    public static final int m3_searchbar_text_size = 2131166316;

    public static final int m3_searchview_divider_size = 2131166317;

    public static final int m3_searchview_elevation = 2131166318;

    public static final int m3_searchview_height = 2131166319;

    public static final int m3_side_sheet_margin_detached = 2131166320;

    public static final int m3_side_sheet_modal_elevation = 2131166321;

    public static final int m3_side_sheet_standard_elevation = 2131166322;

    public static final int m3_side_sheet_width = 2131166323;

    public static final int m3_simple_item_color_hovered_alpha = 2131166324;

    public static final int m3_simple_item_color_selected_alpha = 2131166325;

    public static final int m3_slider_inactive_track_height = 2131166326;

    public static final int m3_slider_thumb_elevation = 2131166327;

    public static final int m3_small_fab_max_image_size = 2131166328;

    public static final int m3_small_fab_size = 2131166329;

    public static final int m3_snackbar_action_text_color_alpha = 2131166330;

    public static final int m3_snackbar_margin = 2131166331;

    public static final int m3_sys_elevation_level0 = 2131166332;

    public static final int m3_sys_elevation_level1 = 2131166333;

    public static final int m3_sys_elevation_level2 = 2131166334;

    public static final int m3_sys_elevation_level3 = 2131166335;

    public static final int m3_sys_elevation_level4 = 2131166336;

    public static final int m3_sys_elevation_level5 = 2131166337;

    public static final int m3_sys_motion_easing_emphasized_accelerate_control_x1 = 2131166338;

    public static final int m3_sys_motion_easing_emphasized_accelerate_control_x2 = 2131166339;

    public static final int m3_sys_motion_easing_emphasized_accelerate_control_y1 = 2131166340;

    public static final int m3_sys_motion_easing_emphasized_accelerate_control_y2 = 2131166341;

    public static final int m3_sys_motion_easing_emphasized_decelerate_control_x1 = 2131166342;

    public static final int m3_sys_motion_easing_emphasized_decelerate_control_x2 = 2131166343;

    public static final int m3_sys_motion_easing_emphasized_decelerate_control_y1 = 2131166344;

    public static final int m3_sys_motion_easing_emphasized_decelerate_control_y2 = 2131166345;

    public static final int m3_sys_motion_easing_legacy_accelerate_control_x1 = 2131166346;

    public static final int m3_sys_motion_easing_legacy_accelerate_control_x2 = 2131166347;

    public static final int m3_sys_motion_easing_legacy_accelerate_control_y1 = 2131166348;

    public static final int m3_sys_motion_easing_legacy_accelerate_control_y2 = 2131166349;

    public static final int m3_sys_motion_easing_legacy_control_x1 = 2131166350;

    public static final int m3_sys_motion_easing_legacy_control_x2 = 2131166351;

    public static final int m3_sys_motion_easing_legacy_control_y1 = 2131166352;

    public static final int m3_sys_motion_easing_legacy_control_y2 = 2131166353;

    public static final int m3_sys_motion_easing_legacy_decelerate_control_x1 = 2131166354;

    public static final int m3_sys_motion_easing_legacy_decelerate_control_x2 = 2131166355;

    public static final int m3_sys_motion_easing_legacy_decelerate_control_y1 = 2131166356;

    public static final int m3_sys_motion_easing_legacy_decelerate_control_y2 = 2131166357;

    public static final int m3_sys_motion_easing_linear_control_x1 = 2131166358;

    public static final int m3_sys_motion_easing_linear_control_x2 = 2131166359;

    public static final int m3_sys_motion_easing_linear_control_y1 = 2131166360;

    public static final int m3_sys_motion_easing_linear_control_y2 = 2131166361;

    public static final int m3_sys_motion_easing_standard_accelerate_control_x1 = 2131166362;

    public static final int m3_sys_motion_easing_standard_accelerate_control_x2 = 2131166363;

    public static final int m3_sys_motion_easing_standard_accelerate_control_y1 = 2131166364;

    public static final int m3_sys_motion_easing_standard_accelerate_control_y2 = 2131166365;

    public static final int m3_sys_motion_easing_standard_control_x1 = 2131166366;

    public static final int m3_sys_motion_easing_standard_control_x2 = 2131166367;

    public static final int m3_sys_motion_easing_standard_control_y1 = 2131166368;

    public static final int m3_sys_motion_easing_standard_control_y2 = 2131166369;

    public static final int m3_sys_motion_easing_standard_decelerate_control_x1 = 2131166370;

    public static final int m3_sys_motion_easing_standard_decelerate_control_x2 = 2131166371;

    public static final int m3_sys_motion_easing_standard_decelerate_control_y1 = 2131166372;

    public static final int m3_sys_motion_easing_standard_decelerate_control_y2 = 2131166373;

    public static final int m3_sys_state_dragged_state_layer_opacity = 2131166374;

    public static final int m3_sys_state_focus_state_layer_opacity = 2131166375;

    public static final int m3_sys_state_hover_state_layer_opacity = 2131166376;

    public static final int m3_sys_state_pressed_state_layer_opacity = 2131166377;

    public static final int m3_timepicker_display_stroke_width = 2131166378;

    public static final int m3_timepicker_window_elevation = 2131166379;

    public static final int m3_toolbar_text_size_title = 2131166380;

    public static final int material_bottom_sheet_max_width = 2131166381;

    public static final int material_clock_display_height = 2131166382;

    public static final int material_clock_display_padding = 2131166383;

    public static final int material_clock_display_width = 2131166384;

    public static final int material_clock_face_margin_top = 2131166385;

    public static final int material_clock_hand_center_dot_radius = 2131166386;

    public static final int material_clock_hand_padding = 2131166387;

    public static final int material_clock_hand_stroke_width = 2131166388;

    public static final int material_clock_number_text_size = 2131166389;

    public static final int material_clock_period_toggle_height = 2131166390;

    public static final int material_clock_period_toggle_horizontal_gap = 2131166391;

    public static final int material_clock_period_toggle_vertical_gap = 2131166392;

    public static final int material_clock_period_toggle_width = 2131166393;

    public static final int material_clock_size = 2131166394;

    public static final int material_cursor_inset = 2131166395;

    public static final int material_cursor_width = 2131166396;

    public static final int material_divider_thickness = 2131166397;

    public static final int material_emphasis_disabled = 2131166398;

    public static final int material_emphasis_disabled_background = 2131166399;

    public static final int material_emphasis_high_type = 2131166400;

    public static final int material_emphasis_medium = 2131166401;

    public static final int material_filled_edittext_font_1_3_padding_bottom = 2131166402;

    public static final int material_filled_edittext_font_1_3_padding_top = 2131166403;

    public static final int material_filled_edittext_font_2_0_padding_bottom = 2131166404;

    public static final int material_filled_edittext_font_2_0_padding_top = 2131166405;

    public static final int material_font_1_3_box_collapsed_padding_top = 2131166406;

    public static final int material_font_2_0_box_collapsed_padding_top = 2131166407;

    public static final int material_helper_text_default_padding_top = 2131166408;

    public static final int material_helper_text_font_1_3_padding_horizontal = 2131166409;

    public static final int material_helper_text_font_1_3_padding_top = 2131166410;

    public static final int material_input_text_to_prefix_suffix_padding = 2131166411;

    public static final int material_textinput_default_width = 2131166412;

    public static final int material_textinput_max_width = 2131166413;

    public static final int material_textinput_min_width = 2131166414;

    public static final int material_time_picker_minimum_screen_height = 2131166415;

    public static final int material_time_picker_minimum_screen_width = 2131166416;

    public static final int material_timepicker_dialog_buttons_margin_top = 2131166417;

    public static final int mtrl_alert_dialog_background_inset_bottom = 2131166418;

    public static final int mtrl_alert_dialog_background_inset_end = 2131166419;

    public static final int mtrl_alert_dialog_background_inset_start = 2131166420;

    public static final int mtrl_alert_dialog_background_inset_top = 2131166421;

    public static final int mtrl_alert_dialog_picker_background_inset = 2131166422;

    public static final int mtrl_badge_horizontal_edge_offset = 2131166423;

    public static final int mtrl_badge_long_text_horizontal_padding = 2131166424;

    public static final int mtrl_badge_size = 2131166425;

    public static final int mtrl_badge_text_horizontal_edge_offset = 2131166426;

    public static final int mtrl_badge_text_size = 2131166427;

    public static final int mtrl_badge_toolbar_action_menu_item_horizontal_offset = 2131166428;

    public static final int mtrl_badge_toolbar_action_menu_item_vertical_offset = 2131166429;

    public static final int mtrl_badge_with_text_size = 2131166430;

    public static final int mtrl_bottomappbar_fabOffsetEndMode = 2131166431;

    public static final int mtrl_bottomappbar_fab_bottom_margin = 2131166432;

    public static final int mtrl_bottomappbar_fab_cradle_margin = 2131166433;

    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131166434;

    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131166435;

    public static final int mtrl_bottomappbar_height = 2131166436;

    public static final int mtrl_btn_corner_radius = 2131166437;

    public static final int mtrl_btn_dialog_btn_min_width = 2131166438;

    public static final int mtrl_btn_disabled_elevation = 2131166439;

    public static final int mtrl_btn_disabled_z = 2131166440;

    public static final int mtrl_btn_elevation = 2131166441;

    public static final int mtrl_btn_focused_z = 2131166442;

    public static final int mtrl_btn_hovered_z = 2131166443;

    public static final int mtrl_btn_icon_btn_padding_left = 2131166444;

    public static final int mtrl_btn_icon_padding = 2131166445;

    public static final int mtrl_btn_inset = 2131166446;

    public static final int mtrl_btn_letter_spacing = 2131166447;

    public static final int mtrl_btn_max_width = 2131166448;

    public static final int mtrl_btn_padding_bottom = 2131166449;

    public static final int mtrl_btn_padding_left = 2131166450;

    public static final int mtrl_btn_padding_right = 2131166451;

    public static final int mtrl_btn_padding_top = 2131166452;

    public static final int mtrl_btn_pressed_z = 2131166453;

    public static final int mtrl_btn_snackbar_margin_horizontal = 2131166454;

    public static final int mtrl_btn_stroke_size = 2131166455;

    public static final int mtrl_btn_text_btn_icon_padding = 2131166456;

    public static final int mtrl_btn_text_btn_padding_left = 2131166457;

    public static final int mtrl_btn_text_btn_padding_right = 2131166458;

    public static final int mtrl_btn_text_size = 2131166459;

    public static final int mtrl_btn_z = 2131166460;

    public static final int mtrl_calendar_action_confirm_button_min_width = 2131166461;

    public static final int mtrl_calendar_action_height = 2131166462;

    public static final int mtrl_calendar_action_padding = 2131166463;

    public static final int mtrl_calendar_bottom_padding = 2131166464;

    public static final int mtrl_calendar_content_padding = 2131166465;

    public static final int mtrl_calendar_day_corner = 2131166466;

    public static final int mtrl_calendar_day_height = 2131166467;

    public static final int mtrl_calendar_day_horizontal_padding = 2131166468;

    public static final int mtrl_calendar_day_today_stroke = 2131166469;

    public static final int mtrl_calendar_day_vertical_padding = 2131166470;

    public static final int mtrl_calendar_day_width = 2131166471;

    public static final int mtrl_calendar_days_of_week_height = 2131166472;

    public static final int mtrl_calendar_dialog_background_inset = 2131166473;

    public static final int mtrl_calendar_header_content_padding = 2131166474;

    public static final int mtrl_calendar_header_content_padding_fullscreen = 2131166475;

    public static final int mtrl_calendar_header_divider_thickness = 2131166476;

    public static final int mtrl_calendar_header_height = 2131166477;

    public static final int mtrl_calendar_header_height_fullscreen = 2131166478;

    public static final int mtrl_calendar_header_selection_line_height = 2131166479;

    public static final int mtrl_calendar_header_text_padding = 2131166480;

    public static final int mtrl_calendar_header_toggle_margin_bottom = 2131166481;

    public static final int mtrl_calendar_header_toggle_margin_top = 2131166482;

    public static final int mtrl_calendar_landscape_header_width = 2131166483;

    public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 2131166484;

    public static final int mtrl_calendar_month_horizontal_padding = 2131166485;

    public static final int mtrl_calendar_month_vertical_padding = 2131166486;

    public static final int mtrl_calendar_navigation_bottom_padding = 2131166487;

    public static final int mtrl_calendar_navigation_height = 2131166488;

    public static final int mtrl_calendar_navigation_top_padding = 2131166489;

    public static final int mtrl_calendar_pre_l_text_clip_padding = 2131166490;

    public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 2131166491;

    public static final int mtrl_calendar_selection_text_baseline_to_bottom = 2131166492;

    public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 2131166493;

    public static final int mtrl_calendar_selection_text_baseline_to_top = 2131166494;

    public static final int mtrl_calendar_text_input_padding_top = 2131166495;

    public static final int mtrl_calendar_title_baseline_to_top = 2131166496;

    public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 2131166497;

    public static final int mtrl_calendar_year_corner = 2131166498;

    public static final int mtrl_calendar_year_height = 2131166499;

    public static final int mtrl_calendar_year_horizontal_padding = 2131166500;

    public static final int mtrl_calendar_year_vertical_padding = 2131166501;

    public static final int mtrl_calendar_year_width = 2131166502;

    public static final int mtrl_card_checked_icon_margin = 2131166503;

    public static final int mtrl_card_checked_icon_size = 2131166504;

    public static final int mtrl_card_corner_radius = 2131166505;

    public static final int mtrl_card_dragged_z = 2131166506;

    public static final int mtrl_card_elevation = 2131166507;

    public static final int mtrl_card_spacing = 2131166508;

    public static final int mtrl_chip_pressed_translation_z = 2131166509;

    public static final int mtrl_chip_text_size = 2131166510;

    public static final int mtrl_exposed_dropdown_menu_popup_elevation = 2131166511;

    public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 2131166512;

    public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 2131166513;

    public static final int mtrl_extended_fab_bottom_padding = 2131166514;

    public static final int mtrl_extended_fab_disabled_elevation = 2131166515;

    public static final int mtrl_extended_fab_disabled_translation_z = 2131166516;

    public static final int mtrl_extended_fab_elevation = 2131166517;

    public static final int mtrl_extended_fab_end_padding = 2131166518;

    public static final int mtrl_extended_fab_end_padding_icon = 2131166519;

    public static final int mtrl_extended_fab_icon_size = 2131166520;

    public static final int mtrl_extended_fab_icon_text_spacing = 2131166521;

    public static final int mtrl_extended_fab_min_height = 2131166522;

    public static final int mtrl_extended_fab_min_width = 2131166523;

    public static final int mtrl_extended_fab_start_padding = 2131166524;

    public static final int mtrl_extended_fab_start_padding_icon = 2131166525;

    public static final int mtrl_extended_fab_top_padding = 2131166526;

    public static final int mtrl_extended_fab_translation_z_base = 2131166527;

    public static final int mtrl_extended_fab_translation_z_hovered_focused = 2131166528;

    public static final int mtrl_extended_fab_translation_z_pressed = 2131166529;

    public static final int mtrl_fab_elevation = 2131166530;

    public static final int mtrl_fab_min_touch_target = 2131166531;

    public static final int mtrl_fab_translation_z_hovered_focused = 2131166532;

    public static final int mtrl_fab_translation_z_pressed = 2131166533;

    public static final int mtrl_high_ripple_default_alpha = 2131166534;

    public static final int mtrl_high_ripple_focused_alpha = 2131166535;

    public static final int mtrl_high_ripple_hovered_alpha = 2131166536;

    public static final int mtrl_high_ripple_pressed_alpha = 2131166537;

    public static final int mtrl_low_ripple_default_alpha = 2131166538;

    public static final int mtrl_low_ripple_focused_alpha = 2131166539;

    public static final int mtrl_low_ripple_hovered_alpha = 2131166540;

    public static final int mtrl_low_ripple_pressed_alpha = 2131166541;

    public static final int mtrl_min_touch_target_size = 2131166542;

    public static final int mtrl_navigation_bar_item_default_icon_size = 2131166543;

    public static final int mtrl_navigation_bar_item_default_margin = 2131166544;

    public static final int mtrl_navigation_elevation = 2131166545;

    public static final int mtrl_navigation_item_horizontal_padding = 2131166546;

    public static final int mtrl_navigation_item_icon_padding = 2131166547;

    public static final int mtrl_navigation_item_icon_size = 2131166548;

    public static final int mtrl_navigation_item_shape_horizontal_margin = 2131166549;

    public static final int mtrl_navigation_item_shape_vertical_margin = 2131166550;

    public static final int mtrl_navigation_rail_active_text_size = 2131166551;

    public static final int mtrl_navigation_rail_compact_width = 2131166552;

    public static final int mtrl_navigation_rail_default_width = 2131166553;

    public static final int mtrl_navigation_rail_elevation = 2131166554;

    public static final int mtrl_navigation_rail_icon_margin = 2131166555;

    public static final int mtrl_navigation_rail_icon_size = 2131166556;

    public static final int mtrl_navigation_rail_margin = 2131166557;

    public static final int mtrl_navigation_rail_text_bottom_margin = 2131166558;

    public static final int mtrl_navigation_rail_text_size = 2131166559;

    public static final int mtrl_progress_circular_inset = 2131166560;

    public static final int mtrl_progress_circular_inset_extra_small = 2131166561;

    public static final int mtrl_progress_circular_inset_medium = 2131166562;

    public static final int mtrl_progress_circular_inset_small = 2131166563;

    public static final int mtrl_progress_circular_radius = 2131166564;

    public static final int mtrl_progress_circular_size = 2131166565;

    public static final int mtrl_progress_circular_size_extra_small = 2131166566;

    public static final int mtrl_progress_circular_size_medium = 2131166567;

    public static final int mtrl_progress_circular_size_small = 2131166568;

    public static final int mtrl_progress_circular_track_thickness_extra_small = 2131166569;

    public static final int mtrl_progress_circular_track_thickness_medium = 2131166570;

    public static final int mtrl_progress_circular_track_thickness_small = 2131166571;

    public static final int mtrl_progress_indicator_full_rounded_corner_radius = 2131166572;

    public static final int mtrl_progress_track_thickness = 2131166573;

    public static final int mtrl_shape_corner_size_large_component = 2131166574;

    public static final int mtrl_shape_corner_size_medium_component = 2131166575;

    public static final int mtrl_shape_corner_size_small_component = 2131166576;

    public static final int mtrl_slider_halo_radius = 2131166577;

    public static final int mtrl_slider_label_padding = 2131166578;

    public static final int mtrl_slider_label_radius = 2131166579;

    public static final int mtrl_slider_label_square_side = 2131166580;

    public static final int mtrl_slider_thumb_elevation = 2131166581;

    public static final int mtrl_slider_thumb_radius = 2131166582;

    public static final int mtrl_slider_tick_radius = 2131166583;

    public static final int mtrl_slider_track_height = 2131166584;

    public static final int mtrl_slider_track_side_padding = 2131166585;

    public static final int mtrl_slider_widget_height = 2131166586;

    public static final int mtrl_snackbar_action_text_color_alpha = 2131166587;

    public static final int mtrl_snackbar_background_corner_radius = 2131166588;

    public static final int mtrl_snackbar_background_overlay_color_alpha = 2131166589;

    public static final int mtrl_snackbar_margin = 2131166590;

    public static final int mtrl_snackbar_message_margin_horizontal = 2131166591;

    public static final int mtrl_snackbar_padding_horizontal = 2131166592;

    public static final int mtrl_switch_text_padding = 2131166593;

    public static final int mtrl_switch_thumb_elevation = 2131166594;

    public static final int mtrl_switch_thumb_size = 2131166595;

    public static final int mtrl_switch_track_height = 2131166596;

    public static final int mtrl_switch_track_width = 2131166597;

    public static final int mtrl_textinput_box_corner_radius_medium = 2131166598;

    public static final int mtrl_textinput_box_corner_radius_small = 2131166599;

    public static final int mtrl_textinput_box_label_cutout_padding = 2131166600;

    public static final int mtrl_textinput_box_stroke_width_default = 2131166601;

    public static final int mtrl_textinput_box_stroke_width_focused = 2131166602;

    public static final int mtrl_textinput_counter_margin_start = 2131166603;

    public static final int mtrl_textinput_end_icon_margin_start = 2131166604;

    public static final int mtrl_textinput_outline_box_expanded_padding = 2131166605;

    public static final int mtrl_textinput_start_icon_margin_end = 2131166606;

    public static final int mtrl_toolbar_default_height = 2131166607;

    public static final int mtrl_tooltip_arrowSize = 2131166608;

    public static final int mtrl_tooltip_cornerSize = 2131166609;

    public static final int mtrl_tooltip_minHeight = 2131166610;

    public static final int mtrl_tooltip_minWidth = 2131166611;

    public static final int mtrl_tooltip_padding = 2131166612;

    public static final int mtrl_transition_shared_axis_slide_distance = 2131166613;

    public static final int notification_action_icon_size = 2131166614;

    public static final int notification_action_text_size = 2131166615;

    public static final int notification_big_circle_margin = 2131166616;

    public static final int notification_content_margin_start = 2131166617;

    public static final int notification_large_icon_height = 2131166618;

    public static final int notification_large_icon_width = 2131166619;

    public static final int notification_main_column_padding_top = 2131166620;

    public static final int notification_media_narrow_margin = 2131166621;

    public static final int notification_right_icon_size = 2131166622;

    public static final int notification_right_side_padding_top = 2131166623;

    public static final int notification_small_icon_background_padding = 2131166624;

    public static final int notification_small_icon_size_as_large = 2131166625;

    public static final int notification_subtext_size = 2131166626;

    public static final int notification_top_pad = 2131166627;

    public static final int notification_top_pad_large_text = 2131166628;

    public static final int subtitle_corner_radius = 2131166630;

    public static final int subtitle_outline_width = 2131166631;

    public static final int subtitle_shadow_offset = 2131166632;

    public static final int subtitle_shadow_radius = 2131166633;

    public static final int text_size = 2131166634;

    public static final int tooltip_corner_radius = 2131166635;

    public static final int tooltip_horizontal_padding = 2131166636;

    public static final int tooltip_margin = 2131166637;

    public static final int tooltip_precise_anchor_extra_offset = 2131166638;

    public static final int tooltip_precise_anchor_threshold = 2131166639;

    public static final int tooltip_vertical_padding = 2131166640;

    public static final int tooltip_y_offset_non_touch = 2131166641;

    public static final int tooltip_y_offset_touch = 2131166642;
  }

  public static final class drawable {
    private drawable() {}

    public static final int ad_btn_bg = 2131230840;

    public static final int add_adjust = 2131230841;

    public static final int add_background_icon = 2131230842;

    public static final int add_border = 2131230843;

    public static final int add_brush = 2131230844;

    public static final int add_crop = 2131230845;

    public static final int add_effects = 2131230846;

    public static final int add_enhance = 2131230847;

    public static final int add_filter = 2131230848;

    public static final int add_remove_bg = 2131230849;

    public static final int add_stickers = 2131230850;

    public static final int add_text = 2131230851;

    public static final int ads_gradient = 2131230854;

    public static final int ai = 2131230855;

    public static final int ai_highlight = 2131230856;

    public static final int app_version = 2131230857;

    public static final int back = 2131230860;

    public static final int background_sheet_icon = 2131230861;

    public static final int bad1 = 2131230862;

    public static final int bad2 = 2131230863;

    public static final int bad3 = 2131230864;

    public static final int bad4 = 2131230865;

    public static final int bad5 = 2131230866;

    public static final int bad6 = 2131230867;

    public static final int bad_new1 = 2131230868;

    public static final int bad_new2 = 2131230869;

    public static final int badnew3 = 2131230870;

    public static final int banner_ad_dummy = 2131230871;

    public static final int black_shade_bottom = 2131230872;

    public static final int bottom_sheet_top_right_left_corner = 2131230873;

    public static final int bottomdialog_line = 2131230874;

    public static final int boy = 2131230875;

    public static final int button_corner = 2131230884;

    public static final int camera = 2131230885;

    public static final int cartoon = 2131230886;

    public static final int casual_notify = 2131230887;

    public static final int change_language = 2131230888;

    public static final int check = 2131230889;

    public static final int close = 2131230890;

    public static final int comic = 2131230891;

    public static final int common_bg_button = 2131230892;

    public static final int crop_ratio = 2131230912;

    public static final int daily_limit_img = 2131230913;

    public static final int delete = 2131230914;

    public static final int delete_cre = 2131230915;

    public static final int dialy_limit_close = 2131230921;

    public static final int dot_selected = 2131230922;

    public static final int dot_unselected = 2131230923;

    public static final int edit_image = 2131230924;

    public static final int edit_new_icon = 2131230925;

    public static final int edit_top_rounded = 2131230926;

    public static final int edit_user_img = 2131230927;

    public static final int enhance = 2131230928;

    public static final int exit_rounded_bottom_sheet_dialog = 2131230929;

    public static final int facebook = 2131230930;

    public static final int faces = 2131230931;

    public static final int faces_highlight = 2131230932;

    public static final int folder = 2131230933;

    public static final int folder_highlight = 2131230934;

    public static final int font_circle = 2131230935;

    public static final int formal_notify = 2131230936;

    public static final int gallery = 2131230937;

    public static final int girl = 2131230938;

    public static final int good1 = 2131230939;

    public static final int good2 = 2131230940;

    public static final int good3 = 2131230941;

    public static final int good4 = 2131230942;

    public static final int good5 = 2131230943;

    public static final int good6 = 2131230944;

    public static final int good_new = 2131230945;

    public static final int hd_new_icon = 2131230948;

    public static final int home_text_bg = 2131230949;

    public static final int iap_card = 2131230950;

    public static final int iap_close = 2131230951;

    public static final int iap_image = 2131230952;

    public static final int iap_title = 2131230953;

    public static final int ic_launcher_background = 2131230960;

    public static final int ic_launcher_foreground = 2131230961;

    public static final int instagram = 2131230972;

    public static final int jacket_notify = 2131230973;

    public static final int lang_default_bg = 2131230974;

    public static final int lang_selected_bg = 2131230975;

    public static final int linkedin = 2131230976;

    public static final int loading_ad = 2131230977;

    public static final int main_nav_icon = 2131230989;

    public static final int men = 2131231000;

    public static final int multiple_faces = 2131231038;

    public static final int native_ad_dummy = 2131231039;

    public static final int native_bg = 2131231040;

    public static final int nav_lang = 2131231041;

    public static final int nav_move = 2131231042;

    public static final int nav_name_icon = 2131231043;

    public static final int new_tag = 2131231045;

    public static final int no_face = 2131231046;

    public static final int no_net = 2131231047;

    public static final int normal_outline = 2131231048;

    public static final int notcheck = 2131231049;

    public static final int notify_launcher_round = 2131231061;

    public static final int ok_tick = 2131231063;

    public static final int other_styles = 2131231064;

    public static final int other_styles_gradient = 2131231065;

    public static final int out_line_ad = 2131231066;

    public static final int portrait = 2131231067;

    public static final int premium_bg_dialog = 2131231068;

    public static final int premium_gradient = 2131231069;

    public static final int premium_gradient_month = 2131231070;

    public static final int premium_white_bg_dialog = 2131231071;

    public static final int preview = 2131231072;

    public static final int privacy_policy = 2131231073;

    public static final int privacypolicy = 2131231074;

    public static final int pro = 2131231075;

    public static final int pro_dot = 2131231076;

    public static final int pro_icon = 2131231077;

    public static final int pro_in_dialog = 2131231078;

    public static final int pro_tag = 2131231079;

    public static final int processing = 2131231080;

    public static final int processing_image_loading = 2131231081;

    public static final int rate_bt_bg = 2131231082;

    public static final int rate_star = 2131231083;

    public static final int rate_star_full = 2131231084;

    public static final int rate_us_nav = 2131231085;

    public static final int rateus = 2131231086;

    public static final int rating_gif = 2131231087;

    public static final int regenerate = 2131231088;

    public static final int replace_image = 2131231089;

    public static final int restore_warn = 2131231090;

    public static final int reward_ad = 2131231091;

    public static final int reward_dialog_bg = 2131231092;

    public static final int reward_icon = 2131231093;

    public static final int right_arrow = 2131231094;

    public static final int rotate_icon = 2131231095;

    public static final int save = 2131231096;

    public static final int saving_loding_gif = 2131231097;

    public static final int seek_color_gradient = 2131231098;

    public static final int settings = 2131231099;

    public static final int share = 2131231100;

    public static final int share_app = 2131231101;

    public static final int share_cre = 2131231102;

    public static final int shareapp = 2131231103;

    public static final int splash_bg = 2131231104;

    public static final int sticker_placeholder = 2131231105;

    public static final int style_african = 2131231106;

    public static final int style_american = 2131231107;

    public static final int style_appiled = 2131231108;

    public static final int style_arab = 2131231109;

    public static final int style_chinese = 2131231110;

    public static final int style_german = 2131231111;

    public static final int style_gif = 2131231112;

    public static final int style_indian = 2131231113;

    public static final int style_korean = 2131231114;

    public static final int style_mexican = 2131231115;

    public static final int style_not_applied = 2131231116;

    public static final int style_rusisan = 2131231117;

    public static final int style_sel_bg = 2131231118;

    public static final int style_thailand = 2131231119;

    public static final int style_tut_arrow = 2131231120;

    public static final int style_un_sel_bg = 2131231121;

    public static final int swap = 2131231122;

    public static final int tab_highlight_color = 2131231123;

    public static final int tab_icon_sample = 2131231124;

    public static final int telegram = 2131231125;

    public static final int text_font_selected = 2131231127;

    public static final int top_rounderd_corners = 2131231130;

    public static final int traditional = 2131231131;

    public static final int traditional_notify = 2131231132;

    public static final int try_this = 2131231133;

    public static final int try_this_bg = 2131231134;

    public static final int tshirts_notify = 2131231135;

    public static final int tut1 = 2131231136;

    public static final int tut2 = 2131231137;

    public static final int tut3 = 2131231138;

    public static final int tut_next = 2131231139;

    public static final int tutorial = 2131231140;

    public static final int txt_btn_gradient = 2131231141;

    public static final int user_upload_icon = 2131231142;

    public static final int version = 2131231143;

    public static final int watch_ad_tag = 2131231144;

    public static final int water_mark_image = 2131231145;

    public static final int water_remove_icon = 2131231146;

    public static final int whatsapp = 2131231147;

    public static final int white_check = 2131231148;

    public static final int women = 2131231149;
  }

  public static final class font {
    private font() {}

    public static final int avalon_medium = 2131296256;

    public static final int averia_libre = 2131296257;

    public static final int averia_sans_libre_bold = 2131296258;

    public static final int bebas_neue = 2131296259;

    public static final int bungee = 2131296260;

    public static final int cccocogoose_pro_regular_trial_border = 2131296261;

    public static final int chonburi = 2131296262;

    public static final int cocogoose_pro_regular_trial = 2131296263;

    public static final int dm_sans_bold = 2131296264;

    public static final int dm_sans_medium = 2131296265;

    public static final int dm_sans_semibold = 2131296266;

    public static final int dm_serif_display = 2131296267;

    public static final int dm_serif_display_italic = 2131296268;

    public static final int dmsans_regular = 2131296269;

    public static final int dmsans_semibold = 2131296270;

    public static final int eb_garamond = 2131296271;

    public static final int lobster = 2131296272;

    public static final int montserrat_black = 2131296273;

    public static final int pacifico = 2131296274;

    public static final int pangram_regular = 2131296275;

    public static final int pangramblack = 2131296276;

    public static final int passion_one = 2131296277;

    public static final int playfair_display = 2131296278;

    public static final int space_grotesk_light = 2131296279;

    public static final int space_grotesk_medium = 2131296280;

    public static final int super_comic = 2131296281;
  }

  public static final class id {
    private id() {}

    public static final int ad_FrameLayout = 2131361865;

    public static final int ad_advertiser = 2131361866;

    public static final int ad_app_icon = 2131361867;

    public static final int ad_body = 2131361868;

    public static final int ad_call_to_action = 2131361869;

    public static final int ad_headline = 2131361870;

    public static final int ad_media = 2131361871;

    public static final int ad_price = 2131361872;

    public static final int ad_stars = 2131361873;

    public static final int ad_store = 2131361874;

    public static final int ad_text = 2131361875;

    public static final int addBG = 2131361877;

    public static final int addTextEditView = 2131361878;

    public static final int addTextOnImage = 2131361879;

    public static final int add_background = 2131361880;

    public static final int add_border = 2131361881;

    public static final int add_effects = 2131361882;

    public static final int add_filters = 2131361883;

    public static final int add_stickers = 2131361884;

    public static final int add_stickers_image_relative_layout = 2131361885;

    public static final int add_text = 2131361886;

    public static final int adjust_image = 2131361888;

    public static final int african_c = 2131361890;

    public static final int african_lay = 2131361891;

    public static final int american_c = 2131361897;

    public static final int american_lay = 2131361898;

    public static final int appBarLayout = 2131361904;

    public static final int app_name = 2131361905;

    public static final int app_name_tag = 2131361906;

    public static final int app_name_text = 2131361907;

    public static final int apply_brush = 2131361908;

    public static final int appy_style_change = 2131361909;

    public static final int arab_ln = 2131361910;

    public static final int arabian_c = 2131361911;

    public static final int arabian_lay = 2131361912;

    public static final int arabic = 2131361913;

    public static final int arabicLinear = 2131361914;

    public static final int bacK_icon_here = 2131361922;

    public static final int backCrop = 2131361923;

    public static final int backSettings = 2131361924;

    public static final int backSi = 2131361925;

    public static final int backTryThis = 2131361926;

    public static final int back_cre = 2131361927;

    public static final int back_edit = 2131361928;

    public static final int back_save = 2131361929;

    public static final int background_applied_image = 2131361930;

    public static final int background_sheet = 2131361931;

    public static final int backgrounds_frag = 2131361932;

    public static final int backphotoex = 2131361933;

    public static final int backresult = 2131361934;

    public static final int badphotos = 2131361935;

    public static final int banner_ad = 2131361936;

    public static final int banner_ad_parent = 2131361937;

    public static final int banner_ad_preview = 2131361938;

    public static final int banner_ad_result = 2131361939;

    public static final int banner_ad_settings = 2131361940;

    public static final int below_details = 2131361945;

    public static final int btnNext = 2131361958;

    public static final int cancelBtn = 2131361962;

    public static final int cancel_dialog = 2131361964;

    public static final int cancel_warning_dialog = 2131361965;

    public static final int card_four = 2131361966;

    public static final int card_one = 2131361967;

    public static final int card_three = 2131361968;

    public static final int card_two = 2131361969;

    public static final int card_viewss_cari = 2131361970;

    public static final int cardview = 2131361971;

    public static final int catName = 2131361973;

    public static final int cat_list_cards_recyler = 2131361974;

    public static final int change_language = 2131361983;

    public static final int check_other_styles = 2131361984;

    public static final int check_other_styles_home = 2131361985;

    public static final int chinese = 2131361988;

    public static final int chineseLinear = 2131361989;

    public static final int chineseTaiwan = 2131361990;

    public static final int chineseTaiwanLinear = 2131361991;

    public static final int chinese_c = 2131361992;

    public static final int chinese_lay = 2131361993;

    public static final int circle = 2131361995;

    public static final int click_to_open = 2131361998;

    public static final int cloaseAddTextDialog = 2131362001;

    public static final int close = 2131362003;

    public static final int closeButtonFullScreen = 2131362004;

    public static final int close_backgrounds_sheet = 2131362005;

    public static final int close_dialog = 2131362006;

    public static final int close_dialog_ed = 2131362007;

    public static final int close_edit = 2131362008;

    public static final int close_edit_dialog = 2131362009;

    public static final int close_rating = 2131362010;

    public static final int close_sticker_sheet = 2131362011;

    public static final int close_style_tut = 2131362012;

    public static final int close_this = 2131362013;

    public static final int collapsingToolbarLayout = 2131362016;

    public static final int colorSeekBar = 2131362017;

    public static final int complete_lay = 2131362018;

    public static final int constTop = 2131362021;

    public static final int content = 2131362024;

    public static final int content_notify = 2131362026;

    public static final int continue_card = 2131362028;

    public static final int continue_enhance_card = 2131362029;

    public static final int continue_subcription = 2131362030;

    public static final int continue_to_remove_bg = 2131362031;

    public static final int coordinate_lay = 2131362033;

    public static final int creat_img = 2131362038;

    public static final int creationRecyclerViewLayout = 2131362039;

    public static final int creationsCardView = 2131362040;

    public static final int creations_card = 2131362041;

    public static final int creations_nav = 2131362042;

    public static final int creations_text = 2131362043;

    public static final int crop = 2131362044;

    public static final int cropImageView = 2131362045;

    public static final int crop_image = 2131362046;

    public static final int custom_theme_image = 2131362051;

    public static final int d_watermark = 2131362053;

    public static final int d_watermark_close = 2131362054;

    public static final int d_watermark_close_icon = 2131362055;

    public static final int delete_galleryImage = 2131362062;

    public static final int delete_text_lay = 2131362063;

    public static final int dialog_camera = 2131362072;

    public static final int dialog_cancel = 2131362073;

    public static final int dialog_gallery = 2131362074;

    public static final int dialog_header = 2131362075;

    public static final int dialog_msg = 2131362076;

    public static final int dialog_msg_sub = 2131362077;

    public static final int dialog_ok = 2131362078;

    public static final int disscription = 2131362086;

    public static final int dot1 = 2131362087;

    public static final int dot2 = 2131362088;

    public static final int dot3 = 2131362089;

    public static final int dotsLayout = 2131362090;

    public static final int double_face_lay = 2131362091;

    public static final int drawing_layout = 2131362100;

    public static final int edit_img_card = 2131362107;

    public static final int edit_touch_outputImage = 2131362109;

    public static final int edit_user_image = 2131362110;

    public static final int edit_watermark = 2131362111;

    public static final int edit_watermark_close = 2131362112;

    public static final int edit_watermark_close_icon = 2131362113;

    public static final int editoutputImage = 2131362114;

    public static final int english = 2131362119;

    public static final int englishLinear = 2131362120;

    public static final int english_ln = 2131362121;

    public static final int enhance_image = 2131362122;

    public static final int enhance_img_card = 2131362123;

    public static final int enhance_sheet = 2131362124;

    public static final int enhancer_lay = 2131362125;

    public static final int exitBtn = 2131362128;

    public static final int faceFour_img_lay = 2131362132;

    public static final int faceOne_img_lay = 2131362133;

    public static final int faceThree_img_lay = 2131362134;

    public static final int face_four_img = 2131362135;

    public static final int face_image = 2131362136;

    public static final int face_image2 = 2131362137;

    public static final int face_image3 = 2131362138;

    public static final int face_image4 = 2131362139;

    public static final int face_one_img = 2131362140;

    public static final int face_three_img = 2131362141;

    public static final int face_two_img = 2131362142;

    public static final int facebook = 2131362143;

    public static final int faces_complete_layout = 2131362144;

    public static final int facetwo_imag_lay = 2131362145;

    public static final int fea1 = 2131362147;

    public static final int fea2 = 2131362148;

    public static final int fea3 = 2131362149;

    public static final int fea4 = 2131362150;

    public static final int features_lay = 2131362151;

    public static final int feed_img = 2131362152;

    public static final int feedback_nav = 2131362153;

    public static final int filipino = 2131362154;

    public static final int filipinoLinear = 2131362155;

    public static final int fontStyleLay = 2131362168;

    public static final int font_bebas_neue = 2131362169;

    public static final int font_bungee = 2131362170;

    public static final int font_dm_serif_display = 2131362171;

    public static final int font_dm_serif_display_italic = 2131362172;

    public static final int font_eb_garamond = 2131362173;

    public static final int font_lobster = 2131362174;

    public static final int font_pacifico = 2131362175;

    public static final int font_passion_one = 2131362176;

    public static final int font_playfair_display = 2131362177;

    public static final int font_space_grotesk_medium = 2131362178;

    public static final int frame = 2131362181;

    public static final int frameLayoutSave = 2131362182;

    public static final int frameLayout_Frag = 2131362183;

    public static final int frameLayout_Frag_home = 2131362184;

    public static final int free_trial = 2131362185;

    public static final int french = 2131362186;

    public static final int frenchLinear = 2131362187;

    public static final int fullScreenImage = 2131362189;

    public static final int fullScreenLayout = 2131362190;

    public static final int gal_adLoad = 2131362192;

    public static final int generate = 2131362193;

    public static final int generate_image = 2131362194;

    public static final int german = 2131362195;

    public static final int germanLinear = 2131362196;

    public static final int german_c = 2131362197;

    public static final int german_lay = 2131362198;

    public static final int get_premium = 2131362199;

    public static final int gifViewGif = 2131362202;

    public static final int goBack = 2131362204;

    public static final int goPro = 2131362205;

    public static final int go_premium = 2131362206;

    public static final int goodphotos = 2131362208;

    public static final int gotonext = 2131362209;

    public static final int header = 2131362215;

    public static final int header_bg_sheet = 2131362216;

    public static final int header_card = 2131362217;

    public static final int header_lay = 2131362218;

    public static final int header_sheet = 2131362219;

    public static final int headingText = 2131362221;

    public static final int hindi = 2131362223;

    public static final int hindiLinear = 2131362224;

    public static final int hindi_ln = 2131362225;

    public static final int homeCreationLayOK = 2131362228;

    public static final int home_image_loading_gif = 2131362229;

    public static final int horiScroll = 2131362231;

    public static final int iap_image = 2131362233;

    public static final int imageNotThereLay = 2131362246;

    public static final int imageSaved = 2131362247;

    public static final int imageView = 2131362248;

    public static final int imageView_home = 2131362249;

    public static final int image_gif = 2131362250;

    public static final int image_item = 2131362251;

    public static final int image_loading_gif = 2131362252;

    public static final int image_main = 2131362253;

    public static final int image_selected = 2131362254;

    public static final int imageselected = 2131362255;

    public static final int img_front_cari = 2131362256;

    public static final int indian_c = 2131362260;

    public static final int indian_lay = 2131362261;

    public static final int indonesian = 2131362262;

    public static final int indonesianLinear = 2131362263;

    public static final int instagram = 2131362265;

    public static final int italian = 2131362268;

    public static final int italianLinear = 2131362269;

    public static final int items_lay = 2131362272;

    public static final int japanese = 2131362273;

    public static final int japaneseLinear = 2131362274;

    public static final int korean = 2131362277;

    public static final int koreanLinear = 2131362278;

    public static final int korean_c = 2131362279;

    public static final int korean_lay = 2131362280;

    public static final int lang_change_img = 2131362282;

    public static final int languageCheck = 2131362283;

    public static final int linear = 2131362291;

    public static final int loadAD_native = 2131362294;

    public static final int loading = 2131362295;

    public static final int loadingAd_exit = 2131362296;

    public static final int loading_ad = 2131362297;

    public static final int loading_text = 2131362298;

    public static final int mRecyclerView = 2131362302;

    public static final int mainImageLayout_edit = 2131362303;

    public static final int mainImageLayouttext = 2131362304;

    public static final int mainImageUSerImge = 2131362305;

    public static final int mexican_c = 2131362332;

    public static final int mexican_lay = 2131362333;

    public static final int native_ad = 2131362367;

    public static final int native_ad_confirmation = 2131362368;

    public static final int native_ad_exit = 2131362369;

    public static final int native_ad_home = 2131362370;

    public static final int native_ad_home_frame = 2131362371;

    public static final int native_ad_home_loading = 2131362372;

    public static final int native_ad_language_selection = 2131362373;

    public static final int native_ad_load = 2131362374;

    public static final int native_ad_on_select_image = 2131362375;

    public static final int native_ad_processing = 2131362376;

    public static final int native_ad_processing_parent = 2131362377;

    public static final int native_ad_save = 2131362378;

    public static final int native_ad_selected_image = 2131362379;

    public static final int native_process_load = 2131362380;

    public static final int nav_lang_change = 2131362383;

    public static final int nav_share_app = 2131362384;

    public static final int nav_share_app_img = 2131362385;

    public static final int navigation_view = 2131362393;

    public static final int navigationview_lay = 2131362394;

    public static final int new_tag_imag = 2131362398;

    public static final int next_from_tut = 2131362399;

    public static final int noBtn = 2131362400;

    public static final int notify_card = 2131362409;

    public static final int notify_image = 2131362410;

    public static final int ok = 2131362412;

    public static final int ok_close = 2131362413;

    public static final int ok_more_faces = 2131362414;

    public static final int ok_no_faces_in = 2131362415;

    public static final int ok_no_faces_issue = 2131362416;

    public static final int ok_reference = 2131362417;

    public static final int ok_server_high = 2131362418;

    public static final int onback_style = 2131362422;

    public static final int options_lay = 2131362423;

    public static final int options_layout = 2131362424;

    public static final int other_styles = 2131362425;

    public static final int other_styles_img = 2131362426;

    public static final int our_apps = 2131362427;

    public static final int our_img = 2131362428;

    public static final int outputImage = 2131362430;

    public static final int outputImageon_dialog = 2131362431;

    public static final int parent_lay = 2131362440;

    public static final int perWeek = 2131362446;

    public static final int perYear = 2131362447;

    public static final int policy = 2131362450;

    public static final int portgueseLinear = 2131362451;

    public static final int portuguese = 2131362452;

    public static final int pp_img = 2131362455;

    public static final int premium_icon = 2131362456;

    public static final int premium_weekly_sel_lay = 2131362457;

    public static final int premium_yearly_sel_lay = 2131362458;

    public static final int preview = 2131362460;

    public static final int privacy_policy = 2131362461;

    public static final int privacypolicy = 2131362462;

    public static final int proImage = 2131362463;

    public static final int pro_restore = 2131362464;

    public static final int processing = 2131362465;

    public static final int processingImage = 2131362466;

    public static final int progress_bar = 2131362467;

    public static final int rateUs = 2131362471;

    public static final int rate_card_con = 2131362472;

    public static final int rate_here = 2131362473;

    public static final int rate_likle_img = 2131362474;

    public static final int rateus_img = 2131362475;

    public static final int ratus_here = 2131362477;

    public static final int recyclerView = 2131362482;

    public static final int recyclerView_backgrounds = 2131362483;

    public static final int recyclerView_common = 2131362484;

    public static final int recyclerView_stickers = 2131362485;

    public static final int recyclerview = 2131362486;

    public static final int relativeLayout = 2131362487;

    public static final int relative_lay = 2131362488;

    public static final int removeADPermanantly = 2131362489;

    public static final int removeBG = 2131362490;

    public static final int removeImg = 2131362491;

    public static final int remove_background = 2131362492;

    public static final int remove_background_sheet = 2131362493;

    public static final int replaceImage = 2131362494;

    public static final int resultImage = 2131362495;

    public static final int resultImage_lay = 2131362496;

    public static final int review_star1 = 2131362498;

    public static final int review_star2 = 2131362499;

    public static final int review_star3 = 2131362500;

    public static final int review_star4 = 2131362501;

    public static final int review_star5 = 2131362502;

    public static final int rootLayout = 2131362507;

    public static final int rotate = 2131362508;

    public static final int russian = 2131362512;

    public static final int russianLinear = 2131362513;

    public static final int russian_c = 2131362514;

    public static final int russian_lay = 2131362515;

    public static final int saveAfter_edit = 2131362516;

    public static final int saveImage = 2131362517;

    public static final int save_result = 2131362520;

    public static final int save_without_edit = 2131362521;

    public static final int saved = 2131362522;

    public static final int saving = 2131362523;

    public static final int scrollViewEdit = 2131362531;

    public static final int scrollViewLang = 2131362532;

    public static final int selectedImage = 2131362560;

    public static final int selection = 2131362561;

    public static final int set_style = 2131362563;

    public static final int setting_lay = 2131362564;

    public static final int settings = 2131362565;

    public static final int share = 2131362566;

    public static final int shareLayout = 2131362567;

    public static final int shareSave = 2131362568;

    public static final int shareText = 2131362569;

    public static final int share_galleryImage = 2131362570;

    public static final int slider1_image = 2131362581;

    public static final int slider1_title = 2131362582;

    public static final int slider_card = 2131362583;

    public static final int slider_title2 = 2131362584;

    public static final int spanish = 2131362593;

    public static final int spanishLinear = 2131362594;

    public static final int sticker_item = 2131362612;

    public static final int sticker_lay = 2131362613;

    public static final int sticker_sheet = 2131362614;

    public static final int stickers_frag = 2131362615;

    public static final int style_card = 2131362618;

    public static final int style_gif = 2131362619;

    public static final int style_recyler = 2131362620;

    public static final int style_text = 2131362621;

    public static final int style_tutorial_lay = 2131362622;

    public static final int style_tutorial_lay_home = 2131362623;

    public static final int styles_sheet = 2131362624;

    public static final int swap_choices = 2131362628;

    public static final int sytle_img = 2131362629;

    public static final int tabIcon = 2131362630;

    public static final int tabLayout = 2131362631;

    public static final int tabLayout_background = 2131362632;

    public static final int tabLayout_stickers = 2131362633;

    public static final int tabLayout_viewpager = 2131362634;

    public static final int tabText = 2131362636;

    public static final int tag_image = 2131362641;

    public static final int taiwan_lay = 2131362651;

    public static final int terms_conditions = 2131362652;

    public static final int text = 2131362653;

    public static final int textDone = 2131362655;

    public static final int textUpload = 2131362661;

    public static final int text_sheet = 2131362665;

    public static final int text_tag = 2131362666;

    public static final int thai = 2131362673;

    public static final int thaiLinear = 2131362674;

    public static final int thaiwan_c = 2131362675;

    public static final int tip = 2131362677;

    public static final int topImage = 2131362683;

    public static final int top_bar = 2131362685;

    public static final int toplay = 2131362686;

    public static final int touch_outputImage = 2131362687;

    public static final int tryThisStyle = 2131362697;

    public static final int try_now = 2131362698;

    public static final int turnOnButton = 2131362699;

    public static final int txtAds = 2131362700;

    public static final int unified = 2131362702;

    public static final int update = 2131362706;

    public static final int upload_text = 2131362707;

    public static final int urdu_ln = 2131362708;

    public static final int userImage = 2131362710;

    public static final int userImageProcess = 2131362711;

    public static final int version = 2131362712;

    public static final int version_code = 2131362713;

    public static final int version_name = 2131362714;

    public static final int vietnamese = 2131362716;

    public static final int vietnameseLinear = 2131362717;

    public static final int viewPager = 2131362718;

    public static final int viewPagerTut = 2131362719;

    public static final int viewPager_backgrounds = 2131362720;

    public static final int viewPager_stickers = 2131362721;

    public static final int view_sheet = 2131362723;

    public static final int viewline = 2131362729;

    public static final int wait_card = 2131362732;

    public static final int warningTitle = 2131362733;

    public static final int watchAd_tag = 2131362734;

    public static final int watch_icon = 2131362735;

    public static final int watch_reward_ad = 2131362736;

    public static final int watch_reward_ad_lay = 2131362737;

    public static final int water_support = 2131362738;

    public static final int watermark = 2131362739;

    public static final int watermark_close = 2131362740;

    public static final int watermark_close_icon = 2131362741;

    public static final int webview = 2131362742;

    public static final int whatsapp = 2131362744;

    public static final int yesBtn = 2131362754;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_abort = 2131558428;

    public static final int activity_creations_album = 2131558429;

    public static final int activity_crop = 2131558430;

    public static final int activity_edit = 2131558431;

    public static final int activity_home = 2131558432;

    public static final int activity_language = 2131558433;

    public static final int activity_main = 2131558434;

    public static final int activity_notify_dialog = 2131558435;

    public static final int activity_other_styles = 2131558436;

    public static final int activity_photo_example = 2131558437;

    public static final int activity_premium_screen = 2131558438;

    public static final int activity_processing = 2131558439;

    public static final int activity_result = 2131558440;

    public static final int activity_save = 2131558441;

    public static final int activity_selected_image = 2131558442;

    public static final int activity_settings = 2131558443;

    public static final int activity_splash = 2131558444;

    public static final int activity_try_style = 2131558445;

    public static final int activity_trythis = 2131558446;

    public static final int activity_tutorial = 2131558447;

    public static final int activity_update = 2131558448;

    public static final int activity_web_view = 2131558449;

    public static final int ad_unified_main_home = 2131558450;

    public static final int add_text_dialog = 2131558451;

    public static final int background_adapter = 2131558453;

    public static final int background_item = 2131558454;

    public static final int backgrounds_sheet = 2131558455;

    public static final int bottom_reward_ad_dialog = 2131558456;

    public static final int changing_styles = 2131558459;

    public static final int creation_item = 2131558460;

    public static final int custom_ad_view_recyclerview = 2131558463;

    public static final int custom_tab_layout = 2131558465;

    public static final int custom_theme_dialog = 2131558466;

    public static final int daily_limit_dialog = 2131558467;

    public static final int delete_image_custom_dialog = 2131558468;

    public static final int dialog_confirmation = 2131558484;

    public static final int dialog_exit = 2131558485;

    public static final int dialog_gallery = 2131558486;

    public static final int dialog_loading = 2131558487;

    public static final int dialog_more_than_one_face = 2131558488;

    public static final int dialog_no_face = 2131558489;

    public static final int dialog_no_server = 2131558490;

    public static final int dummy_lay = 2131558491;

    public static final int edit_before_save = 2131558492;

    public static final int edit_exit_confirm = 2131558493;

    public static final int enhance_sheet = 2131558494;

    public static final int face_issuedialog = 2131558495;

    public static final int filters_sheet = 2131558496;

    public static final int fragment_ai = 2131558497;

    public static final int fragment_background = 2131558498;

    public static final int fragment_common = 2131558499;

    public static final int fragment_common_backgrounds = 2131558500;

    public static final int fragment_stick = 2131558501;

    public static final int fragment_sticker = 2131558502;

    public static final int full_notification = 2131558503;

    public static final int home_item = 2131558504;

    public static final int invalid_source_dowload = 2131558505;

    public static final int item_ad_view = 2131558506;

    public static final int native_dummy = 2131558558;

    public static final int native_home = 2131558559;

    public static final int navigation_lay = 2131558560;

    public static final int no_network_dialog = 2131558561;

    public static final int notification_collapse = 2131558564;

    public static final int photo_reference = 2131558569;

    public static final int process_delay_wait = 2131558570;

    public static final int rate_us = 2131558571;

    public static final int recycler_pro = 2131558572;

    public static final int recyler_ad_unified = 2131558573;

    public static final int region_item = 2131558574;

    public static final int remove_bg_layout = 2131558575;

    public static final int restore_dialog = 2131558576;

    public static final int save_image_dialog = 2131558577;

    public static final int server_busy = 2131558581;

    public static final int slider1 = 2131558582;

    public static final int slider2 = 2131558583;

    public static final int slider3 = 2131558584;

    public static final int sticker_item = 2131558585;

    public static final int stickers_dialog_lay = 2131558586;

    public static final int stickers_sheet = 2131558587;

    public static final int styles_dialog = 2131558588;

    public static final int styles_sheet = 2131558589;

    public static final int text_bottom_sheet = 2131558591;

    public static final int viewpager_items = 2131558592;

    public static final int watch_ad = 2131558593;

    public static final int water_mark_remover = 2131558594;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 2131755008;

    public static final int ic_launcher_round = 2131755009;
  }

  public static final class raw {
    private raw() {}

    public static final int africanstyle_json_pro_templete = 2131886080;

    public static final int backgrounds = 2131886081;

    public static final int stickers = 2131886085;
  }

  public static final class string {
    private string() {}

    public static final int Crop = 2131951616;

    public static final int _3_days_free_trial = 2131951617;

    public static final int add = 2131951645;

    public static final int add_backgrounds = 2131951646;

    public static final int add_your_photo = 2131951647;

    public static final int adjust = 2131951648;

    public static final int admob_app_id = 2131951649;

    public static final int admob_app_open = 2131951650;

    public static final int admob_banner_id = 2131951651;

    public static final int admob_interstitial_creations = 2131951652;

    public static final int admob_interstitial_dressEdit = 2131951653;

    public static final int admob_interstitial_id = 2131951654;

    public static final int admob_interstitial_onLaunch = 2131951655;

    public static final int admob_interstitial_savesDress = 2131951656;

    public static final int admob_native_bgEraseDialog = 2131951657;

    public static final int admob_native_bgRemover = 2131951658;

    public static final int admob_native_creations = 2131951659;

    public static final int admob_native_exit = 2131951660;

    public static final int admob_native_id = 2131951661;

    public static final int admob_native_onLaunch = 2131951662;

    public static final int admob_native_saveDress = 2131951663;

    public static final int admob_native_uniformDownload = 2131951664;

    public static final int admob_reward_id = 2131951665;

    public static final int ads_free_content = 2131951666;

    public static final int african = 2131951667;

    public static final int ai_nmasterpiece_art = 2131951668;

    public static final int american = 2131951669;

    public static final int another_photo = 2131951671;

    public static final int app_name = 2131951672;

    public static final int apply = 2131951674;

    public static final int arabian = 2131951675;

    public static final int arabic = 2131951676;

    public static final int are_you_sure = 2131951677;

    public static final int at_each_billing_cycle_cancel_anytime = 2131951678;

    public static final int bad_photo_examples = 2131951679;

    public static final int based_on_your_choice = 2131951680;

    public static final int begin_your_creative_life_today_ntrasform_your_images_into_masterpiece = 2131951681;

    public static final int border = 2131951682;

    public static final int boy = 2131951689;

    public static final int brush = 2131951690;

    public static final int camera = 2131951691;

    public static final int cancel = 2131951692;

    public static final int cancel_anytime = 2131951693;

    public static final int cartoon = 2131951694;

    public static final int change_language = 2131951695;

    public static final int changing_style = 2131951696;

    public static final int chinese = 2131951700;

    public static final int chinese_taiwan = 2131951701;

    public static final int chineses = 2131951702;

    public static final int choose_different_style = 2131951703;

    public static final int choose_language = 2131951704;

    public static final int choose_style = 2131951705;

    public static final int click_to_add_text = 2131951707;

    public static final int click_to_open = 2131951708;

    public static final int com_google_firebase_crashlytics_mapping_file_id = 2131951709;

    public static final int confirm_delete = 2131951728;

    public static final int create_your_avatar = 2131951730;

    public static final int creations = 2131951731;

    public static final int crop = 2131951732;

    public static final int default_web_client_id = 2131951734;

    public static final int discard_changes = 2131951735;

    public static final int do_you_want_see_the_result = 2131951736;

    public static final int do_you_want_to_exit = 2131951737;

    public static final int don_t_upload_these_type_of_photos = 2131951738;

    public static final int done = 2131951739;

    public static final int download_hd = 2131951740;

    public static final int edit = 2131951741;

    public static final int edit_amp_save = 2131951742;

    public static final int effects = 2131951743;

    public static final int english = 2131951744;

    public static final int enhance = 2131951745;

    public static final int enhance_photo = 2131951746;

    public static final int exit = 2131951749;

    public static final int face_not_identified = 2131951753;

    public static final int fe1 = 2131951758;

    public static final int fe2 = 2131951759;

    public static final int fe3 = 2131951760;

    public static final int fe4 = 2131951761;

    public static final int feedback = 2131951762;

    public static final int filipino = 2131951763;

    public static final int filters = 2131951764;

    public static final int french = 2131951765;

    public static final int gallery = 2131951766;

    public static final int gcm_defaultSenderId = 2131951767;

    public static final int generate_your_ai_avathar = 2131951768;

    public static final int german = 2131951769;

    public static final int german_s = 2131951770;

    public static final int getPCPro = 2131951771;

    public static final int get_perimum = 2131951772;

    public static final int girl = 2131951773;

    public static final int give_your_best_photos_and_get_nthe_better_results = 2131951774;

    public static final int goPro = 2131951775;

    public static final int go_premium = 2131951776;

    public static final int good_photo_examples = 2131951777;

    public static final int google_api_key = 2131951778;

    public static final int google_app_id = 2131951779;

    public static final int google_crash_reporting_api_key = 2131951780;

    public static final int google_storage_bucket = 2131951781;

    public static final int hello_blank_fragment = 2131951782;

    public static final int hindi = 2131951784;

    public static final int image_will_not_be_saved_n_are_you_sure_to_go_back = 2131951791;

    public static final int improves_photo_quality = 2131951792;

    public static final int indian = 2131951793;

    public static final int indonesian = 2131951794;

    public static final int invalid_license_text = 2131951795;

    public static final int it_is_taking_time_to_process_your_image = 2131951796;

    public static final int italian = 2131951797;

    public static final int japanese = 2131951799;

    public static final int korean = 2131951800;

    public static final int korean_s = 2131951801;

    public static final int linkedin = 2131951802;

    public static final int loading = 2131951803;

    public static final int loadingad = 2131951804;

    public static final int mailUs = 2131951820;

    public static final int men = 2131951843;

    public static final int mexican = 2131951844;

    public static final int more_than_one_face_found = 2131951845;

    public static final int more_than_one_face_in_image = 2131951846;

    public static final int n = 2131951909;

    public static final int new_apppopenAd_id = 2131951915;

    public static final int new_designs_are_ready_for_you_nplease_try_more_with_update = 2131951916;

    public static final int no = 2131951917;

    public static final int no_creations = 2131951918;

    public static final int no_daily_limit = 2131951919;

    public static final int no_face_found = 2131951920;

    public static final int no_internet_connection = 2131951921;

    public static final int not_found_any_active_subcription_plans_nin_your_accout = 2131951922;

    public static final int nothToRestore = 2131951923;

    public static final int nothingToRestore = 2131951924;

    public static final int notify = 2131951928;

    public static final int notify_tag1 = 2131951929;

    public static final int notify_tag2 = 2131951930;

    public static final int notify_tag3 = 2131951931;

    public static final int notify_tag4 = 2131951932;

    public static final int notify_tag5 = 2131951933;

    public static final int ok = 2131951941;

    public static final int open_settings = 2131951942;

    public static final int other_styles = 2131951943;

    public static final int photo_sample_reference = 2131951949;

    public static final int photo_suit_editor = 2131951950;

    public static final int photo_suite = 2131951951;

    public static final int please_choose_a_photo_with_frontal_face = 2131951955;

    public static final int please_rate_us_5_star = 2131951956;

    public static final int please_select_image_with_proper_face = 2131951957;

    public static final int please_try_again_after_some_time = 2131951958;

    public static final int portrait = 2131951959;

    public static final int portuguese = 2131951960;

    public static final int preview = 2131951961;

    public static final int price_continue = 2131951962;

    public static final int privacy_policy = 2131951963;

    public static final int process_completed = 2131951964;

    public static final int processing = 2131951965;

    public static final int project_id = 2131951966;

    public static final int rate = 2131951967;

    public static final int rate_us = 2131951968;

    public static final int re_generate = 2131951969;

    public static final int remove = 2131951970;

    public static final int remove_background = 2131951971;

    public static final int removes_the_photo_background_completely = 2131951972;

    public static final int removing_bg = 2131951973;

    public static final int renews_automatically_cancel_anytime = 2131951974;

    public static final int replace_photo = 2131951975;

    public static final int restore = 2131951976;

    public static final int result = 2131951977;

    public static final int russian = 2131951978;

    public static final int russian_s = 2131951979;

    public static final int s = 2131951980;

    public static final int save = 2131951988;

    public static final int save_to_gallery = 2131951989;

    public static final int saved_image = 2131951990;

    public static final int saved_to_gall = 2131951991;

    public static final int saving_image = 2131951992;

    public static final int select_image = 2131951997;

    public static final int select_image_with_face = 2131951998;

    public static final int select_one_face_images = 2131951999;

    public static final int server_unavailable = 2131952000;

    public static final int settings = 2131952001;

    public static final int share = 2131952002;

    public static final int shared_element_transition_name = 2131952003;

    public static final int sketch = 2131952006;

    public static final int slideder_1_head = 2131952007;

    public static final int slideder_1_text = 2131952008;

    public static final int slider2_text = 2131952009;

    public static final int slider3_head = 2131952010;

    public static final int slider3_text = 2131952011;

    public static final int slider_2_head = 2131952012;

    public static final int spanish = 2131952013;

    public static final int splash_banner = 2131952014;

    public static final int stickers = 2131952016;

    public static final int suite_choosen = 2131952017;

    public static final int superheros = 2131952018;

    public static final int tab_name = 2131952019;

    public static final int terms_of_service = 2131952020;

    public static final int text = 2131952021;

    public static final int thai = 2131952022;

    public static final int thaiwan = 2131952023;

    public static final int thankyou_for_using_this_app = 2131952024;

    public static final int the_server_is_currently_unavailable_due_to_high_traffic = 2131952025;

    public static final int this_will_discard_all_changes_and_they_ncannot_be_undone = 2131952026;

    public static final int traditional = 2131952027;

    public static final int try_again = 2131952028;

    public static final int try_different_styles = 2131952029;

    public static final int try_now = 2131952030;

    public static final int try_other_styles = 2131952031;

    public static final int try_premium = 2131952032;

    public static final int try_this_dress = 2131952033;

    public static final int try_this_model = 2131952034;

    public static final int uHit = 2131952035;

    public static final int unlicensed_copy_ndetected = 2131952036;

    public static final int update = 2131952037;

    public static final int upload_photo = 2131952038;

    public static final int upload_photo2 = 2131952039;

    public static final int version = 2131952040;

    public static final int vietnamese = 2131952041;

    public static final int wait = 2131952042;

    public static final int watch_ad_to_apply_this_style_to_your_image = 2131952043;

    public static final int watch_ad_to_nremove_watermark = 2131952044;

    public static final int watch_reward_ad = 2131952045;

    public static final int water_mark_free_results = 2131952046;

    public static final int we_are_so_happy_for_your_review = 2131952048;

    public static final int week = 2131952049;

    public static final int women = 2131952050;

    public static final int year = 2131952051;

    public static final int yes = 2131952052;

    public static final int you_can_wait_until_it_finish_or_we_will_nnotify_once_it_finished = 2131952053;

    public static final int you_re_offline_n_internet_is_off_turn_on_your_internet_to_continue = 2131952054;

    public static final int your_ai_artwork_is_getting_ready = 2131952055;

    public static final int your_image = 2131952056;

    public static final int your_subscription_is_auto_renewable_and_you_will_be_charged = 2131952057;
  }

  public static final class style {
    private style() {}

    public static final int AdAttribution = 2132017152;

    public static final int AppDialogTheme = 2132017162;

    public static final int DialogAnimation = 2132017438;

    public static final int Theme_PhotoSuit = 2132017772;
  }

  public static final class transition {
    private transition() {}

    public static final int scale_transition = 2132148224;
  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules = 2132213760;

    public static final int data_extraction_rules = 2132213762;

    public static final int network_security_config = 2132213766;

    public static final int provider_paths = 2132213767;

    public static final int remote_config_defaults = 2132213768;
  }
}
