package com.dorvevo.wodled;

public final class R {
    public static final class drawable {
        public static final int emoji_fc_24x24_56=0x7f080414;

        public static final int emoji_fc_24x24_57=0x7f080415;

        public static final int emoji_fc_24x24_58=0x7f080416;

        public static final int emoji_fc_24x24_59=0x7f080417;

        public static final int emoji_fc_24x24_6=0x7f080418;

        public static final int emoji_fc_24x24_60=0x7f080419;

        public static final int emoji_fc_24x24_61=0x7f08041a;

        public static final int emoji_fc_24x24_62=0x7f08041b;

        public static final int emoji_fc_24x24_63=0x7f08041c;

        public static final int emoji_fc_24x24_64=0x7f08041d;

        public static final int emoji_fc_24x24_65=0x7f08041e;

        public static final int emoji_fc_24x24_66=0x7f08041f;

        public static final int emoji_fc_24x24_67=0x7f080420;

        public static final int emoji_fc_24x24_68=0x7f080421;

        public static final int emoji_fc_24x24_69=0x7f080422;

        public static final int emoji_fc_24x24_7=0x7f080423;

        public static final int emoji_fc_24x24_70=0x7f080424;

        public static final int emoji_fc_24x24_71=0x7f080425;

        public static final int emoji_fc_24x24_72=0x7f080426;

        public static final int emoji_fc_24x24_73=0x7f080427;

        public static final int emoji_fc_24x24_74=0x7f080428;

        public static final int emoji_fc_24x24_75=0x7f080429;

        public static final int emoji_fc_24x24_76=0x7f08042a;

        public static final int emoji_fc_24x24_77=0x7f08042b;

        public static final int emoji_fc_24x24_78=0x7f08042c;

        public static final int emoji_fc_24x24_79=0x7f08042d;

        public static final int emoji_fc_24x24_8=0x7f08042e;

        public static final int emoji_fc_24x24_80=0x7f08042f;

        public static final int emoji_fc_24x24_81=0x7f080430;

        public static final int emoji_fc_24x24_82=0x7f080431;

        public static final int emoji_fc_24x24_83=0x7f080432;

        public static final int emoji_fc_24x24_84=0x7f080433;

        public static final int emoji_fc_24x24_85=0x7f080434;

        public static final int emoji_fc_24x24_86=0x7f080435;

        public static final int emoji_fc_24x24_87=0x7f080436;

        public static final int emoji_fc_24x24_88=0x7f080437;

        public static final int emoji_fc_24x24_89=0x7f080438;

        public static final int emoji_fc_24x24_9=0x7f080439;

        public static final int emoji_fc_24x24_90=0x7f08043a;

        public static final int emoji_fc_24x24_91=0x7f08043b;

        public static final int emoji_fc_24x24_92=0x7f08043c;

        public static final int emoji_fc_24x24_93=0x7f08043d;

        public static final int emoji_fc_24x24_94=0x7f08043e;

        public static final int emoji_fc_24x24_95=0x7f08043f;

        public static final int emoji_fc_24x24_96=0x7f080440;

        public static final int emoji_fc_24x24_97=0x7f080441;

        public static final int emoji_fc_24x24_98=0x7f080442;

        public static final int emoji_fc_24x24_99=0x7f080443;

        public static final int emoji_fc_32x32_1=0x7f080444;

        public static final int emoji_fc_32x32_10=0x7f080445;

        public static final int emoji_fc_32x32_100=0x7f080446;

        public static final int emoji_fc_32x32_101=0x7f080447;

        public static final int emoji_fc_32x32_102=0x7f080448;

        public static final int emoji_fc_32x32_103=0x7f080449;

        public static final int emoji_fc_32x32_104=0x7f08044a;

        public static final int emoji_fc_32x32_105=0x7f08044b;

        public static final int emoji_fc_32x32_106=0x7f08044c;

        public static final int emoji_fc_32x32_107=0x7f08044d;

        public static final int emoji_fc_32x32_108=0x7f08044e;

        public static final int emoji_fc_32x32_109=0x7f08044f;

        public static final int emoji_fc_32x32_11=0x7f080450;

        public static final int emoji_fc_32x32_110=0x7f080451;

        public static final int emoji_fc_32x32_111=0x7f080452;

        public static final int emoji_fc_32x32_112=0x7f080453;

        public static final int emoji_fc_32x32_113=0x7f080454;

        public static final int emoji_fc_32x32_114=0x7f080455;

        public static final int emoji_fc_32x32_115=0x7f080456;

        public static final int emoji_fc_32x32_116=0x7f080457;

        public static final int emoji_fc_32x32_117=0x7f080458;

        public static final int emoji_fc_32x32_118=0x7f080459;

        public static final int emoji_fc_32x32_119=0x7f08045a;

        public static final int emoji_fc_32x32_12=0x7f08045b;

        public static final int emoji_fc_32x32_120=0x7f08045c;

        public static final int emoji_fc_32x32_121=0x7f08045d;

        public static final int emoji_fc_32x32_122=0x7f08045e;

        public static final int emoji_fc_32x32_123=0x7f08045f;

        public static final int emoji_fc_32x32_124=0x7f080460;

        public static final int emoji_fc_32x32_125=0x7f080461;

        public static final int emoji_fc_32x32_126=0x7f080462;

        public static final int emoji_fc_32x32_127=0x7f080463;

        public static final int emoji_fc_32x32_128=0x7f080464;

        public static final int emoji_fc_32x32_129=0x7f080465;

        public static final int emoji_fc_32x32_13=0x7f080466;

        public static final int emoji_fc_32x32_130=0x7f080467;

        public static final int emoji_fc_32x32_131=0x7f080468;

        public static final int emoji_fc_32x32_132=0x7f080469;

        public static final int emoji_fc_32x32_133=0x7f08046a;

        public static final int emoji_fc_32x32_134=0x7f08046b;

        public static final int emoji_fc_32x32_135=0x7f08046c;

        public static final int emoji_fc_32x32_136=0x7f08046d;

        public static final int emoji_fc_32x32_137=0x7f08046e;

        public static final int emoji_fc_32x32_138=0x7f08046f;

        public static final int emoji_fc_32x32_139=0x7f080470;

        public static final int emoji_fc_32x32_14=0x7f080471;

        public static final int emoji_fc_32x32_140=0x7f080472;

        public static final int emoji_fc_32x32_141=0x7f080473;

        public static final int emoji_fc_32x32_15=0x7f080474;

        public static final int emoji_fc_32x32_16=0x7f080475;

        public static final int emoji_fc_32x32_17=0x7f080476;

        public static final int emoji_fc_32x32_18=0x7f080477;

        public static final int emoji_fc_32x32_19=0x7f080478;

        public static final int emoji_fc_32x32_2=0x7f080479;

        public static final int emoji_fc_32x32_20=0x7f08047a;

        public static final int emoji_fc_32x32_21=0x7f08047b;

        public static final int emoji_fc_32x32_22=0x7f08047c;

        public static final int emoji_fc_32x32_23=0x7f08047d;

        public static final int emoji_fc_32x32_24=0x7f08047e;

        public static final int emoji_fc_32x32_25=0x7f08047f;

        public static final int emoji_fc_32x32_26=0x7f080480;

        public static final int emoji_fc_32x32_27=0x7f080481;

        public static final int emoji_fc_32x32_28=0x7f080482;

        public static final int emoji_fc_32x32_29=0x7f080483;

        public static final int emoji_fc_32x32_3=0x7f080484;

        public static final int emoji_fc_32x32_30=0x7f080485;

        public static final int emoji_fc_32x32_31=0x7f080486;

        public static final int emoji_fc_32x32_32=0x7f080487;

        public static final int emoji_fc_32x32_33=0x7f080488;

        public static final int emoji_fc_32x32_34=0x7f080489;

        public static final int emoji_fc_32x32_35=0x7f08048a;

        public static final int emoji_fc_32x32_36=0x7f08048b;

        public static final int emoji_fc_32x32_37=0x7f08048c;

        public static final int emoji_fc_32x32_38=0x7f08048d;

        public static final int emoji_fc_32x32_39=0x7f08048e;

        public static final int emoji_fc_32x32_4=0x7f08048f;

        public static final int emoji_fc_32x32_40=0x7f080490;

        public static final int emoji_fc_32x32_41=0x7f080491;

        public static final int emoji_fc_32x32_42=0x7f080492;

        public static final int emoji_fc_32x32_43=0x7f080493;

        public static final int emoji_fc_32x32_44=0x7f080494;

        public static final int emoji_fc_32x32_45=0x7f080495;

        public static final int emoji_fc_32x32_46=0x7f080496;

        public static final int emoji_fc_32x32_47=0x7f080497;

        public static final int emoji_fc_32x32_48=0x7f080498;

        public static final int emoji_fc_32x32_49=0x7f080499;

        public static final int emoji_fc_32x32_5=0x7f08049a;

        public static final int emoji_fc_32x32_50=0x7f08049b;

        public static final int emoji_fc_32x32_51=0x7f08049c;

        public static final int emoji_fc_32x32_52=0x7f08049d;

        public static final int emoji_fc_32x32_53=0x7f08049e;

        public static final int emoji_fc_32x32_54=0x7f08049f;

        public static final int emoji_fc_32x32_55=0x7f0804a0;

        public static final int emoji_fc_32x32_56=0x7f0804a1;

        public static final int emoji_fc_32x32_57=0x7f0804a2;

        public static final int emoji_fc_32x32_58=0x7f0804a3;

        public static final int emoji_fc_32x32_59=0x7f0804a4;

        public static final int emoji_fc_32x32_6=0x7f0804a5;

        public static final int emoji_fc_32x32_60=0x7f0804a6;

        public static final int emoji_fc_32x32_61=0x7f0804a7;

        public static final int emoji_fc_32x32_62=0x7f0804a8;

        public static final int emoji_fc_32x32_63=0x7f0804a9;

        public static final int emoji_fc_32x32_64=0x7f0804aa;

        public static final int emoji_fc_32x32_65=0x7f0804ab;

        public static final int emoji_fc_32x32_66=0x7f0804ac;

        public static final int emoji_fc_32x32_67=0x7f0804ad;

        public static final int emoji_fc_32x32_68=0x7f0804ae;

        public static final int emoji_fc_32x32_69=0x7f0804af;

        public static final int emoji_fc_32x32_7=0x7f0804b0;

        public static final int emoji_fc_32x32_70=0x7f0804b1;

        public static final int emoji_fc_32x32_71=0x7f0804b2;

        public static final int emoji_fc_32x32_72=0x7f0804b3;

        public static final int emoji_fc_32x32_73=0x7f0804b4;

        public static final int emoji_fc_32x32_74=0x7f0804b5;

        public static final int emoji_fc_32x32_75=0x7f0804b6;

        public static final int emoji_fc_32x32_76=0x7f0804b7;

        public static final int emoji_fc_32x32_77=0x7f0804b8;

        public static final int emoji_fc_32x32_78=0x7f0804b9;

        public static final int emoji_fc_32x32_79=0x7f0804ba;

        public static final int emoji_fc_32x32_8=0x7f0804bb;

        public static final int emoji_fc_32x32_80=0x7f0804bc;

        public static final int emoji_fc_32x32_81=0x7f0804bd;

        public static final int emoji_fc_32x32_82=0x7f0804be;

        public static final int emoji_fc_32x32_83=0x7f0804bf;

        public static final int emoji_fc_32x32_84=0x7f0804c0;

        public static final int emoji_fc_32x32_85=0x7f0804c1;

        public static final int emoji_fc_32x32_86=0x7f0804c2;

        public static final int emoji_fc_32x32_87=0x7f0804c3;

        public static final int emoji_fc_32x32_88=0x7f0804c4;

        public static final int emoji_fc_32x32_89=0x7f0804c5;

        public static final int emoji_fc_32x32_9=0x7f0804c6;

        public static final int emoji_fc_32x32_90=0x7f0804c7;

        public static final int emoji_fc_32x32_91=0x7f0804c8;

        public static final int emoji_fc_32x32_92=0x7f0804c9;

        public static final int emoji_fc_32x32_93=0x7f0804ca;

        public static final int emoji_fc_32x32_94=0x7f0804cb;

        public static final int emoji_fc_32x32_95=0x7f0804cc;

        public static final int emoji_fc_32x32_96=0x7f0804cd;

        public static final int emoji_fc_32x32_97=0x7f0804ce;

        public static final int emoji_fc_32x32_98=0x7f0804cf;

        public static final int emoji_fc_32x32_99=0x7f0804d0;

        public static final int eyes_selector=0x7f0804d1;

        public static final int f001=0x7f0804d2;

        public static final int f002=0x7f0804d3;

        public static final int f003=0x7f0804d4;

        public static final int f004=0x7f0804d5;

        public static final int f005=0x7f0804d6;

        public static final int f006=0x7f0804d7;

        public static final int f007=0x7f0804d8;

        public static final int f008=0x7f0804d9;

        public static final int f009=0x7f0804da;

        public static final int f010=0x7f0804db;

        public static final int f011=0x7f0804dc;

        public static final int f012=0x7f0804dd;

        public static final int f013=0x7f0804de;

        public static final int f014=0x7f0804df;

        public static final int f015=0x7f0804e0;

        public static final int f016=0x7f0804e1;

        public static final int f017=0x7f0804e2;

        public static final int f018=0x7f0804e3;

        public static final int f019=0x7f0804e4;

        public static final int f020=0x7f0804e5;

        public static final int f021=0x7f0804e6;

        public static final int f022=0x7f0804e7;

        public static final int f023=0x7f0804e8;

        public static final int f024=0x7f0804e9;

        public static final int f025=0x7f0804ea;

        public static final int f026=0x7f0804eb;

        public static final int f027=0x7f0804ec;

        public static final int f028=0x7f0804ed;

        public static final int f029=0x7f0804ee;

        public static final int f030=0x7f0804ef;

        public static final int f031=0x7f0804f0;

        public static final int f032=0x7f0804f1;

        public static final int f033=0x7f0804f2;

        public static final int f034=0x7f0804f3;

        public static final int f035=0x7f0804f4;

        public static final int f036=0x7f0804f5;

        public static final int f037=0x7f0804f6;

        public static final int f038=0x7f0804f7;

        public static final int f039=0x7f0804f8;

        public static final int f040=0x7f0804f9;

        public static final int f041=0x7f0804fa;

        public static final int f042=0x7f0804fb;

        public static final int f043=0x7f0804fc;

        public static final int f044=0x7f0804fd;

        public static final int f045=0x7f0804fe;

        public static final int f046=0x7f0804ff;

        public static final int f047=0x7f080500;

        public static final int f048=0x7f080501;

        public static final int f049=0x7f080502;

        public static final int f050=0x7f080503;

        public static final int f051=0x7f080504;

        public static final int f052=0x7f080505;

        public static final int f053=0x7f080506;

        public static final int f054=0x7f080507;

        public static final int f055=0x7f080508;

        public static final int f056=0x7f080509;

        public static final int f057=0x7f08050a;

        public static final int f058=0x7f08050b;

        public static final int f059=0x7f08050c;

        public static final int f060=0x7f08050d;

        public static final int f061=0x7f08050e;

        public static final int f062=0x7f08050f;

        public static final int f063=0x7f080510;

        public static final int f064=0x7f080511;

        public static final int f065=0x7f080512;

        public static final int f066=0x7f080513;

        public static final int f067=0x7f080514;

        public static final int f068=0x7f080515;

        public static final int f069=0x7f080516;

        public static final int f070=0x7f080517;

        public static final int f071=0x7f080518;

        public static final int f072=0x7f080519;

        public static final int f073=0x7f08051a;

        public static final int f074=0x7f08051b;

        public static final int f075=0x7f08051c;

        public static final int f076=0x7f08051d;

        public static final int f077=0x7f08051e;

        public static final int f078=0x7f08051f;

        public static final int f079=0x7f080520;

        public static final int f080=0x7f080521;

        public static final int f081=0x7f080522;

        public static final int f082=0x7f080523;

        public static final int f083=0x7f080524;

        public static final int f084=0x7f080525;

        public static final int f085=0x7f080526;

        public static final int f086=0x7f080527;

        public static final int f087=0x7f080528;

        public static final int f088=0x7f080529;

        public static final int f089=0x7f08052a;

        public static final int f090=0x7f08052b;

        public static final int f091=0x7f08052c;

        public static final int f092=0x7f08052d;

        public static final int f093=0x7f08052e;

        public static final int f094=0x7f08052f;

        public static final int f095=0x7f080530;

        public static final int f096=0x7f080531;

        public static final int f097=0x7f080532;

        public static final int f098=0x7f080533;

        public static final int f099=0x7f080534;

        public static final int f100=0x7f080535;

        public static final int f101=0x7f080536;

        public static final int f102=0x7f080537;

        public static final int f103=0x7f080538;

        public static final int f104=0x7f080539;

        public static final int f105=0x7f08053a;

        public static final int f106=0x7f08053b;

        public static final int f107=0x7f08053c;

        public static final int f108=0x7f08053d;

        public static final int f109=0x7f08053e;

        public static final int f110=0x7f08053f;

        public static final int f111=0x7f080540;

        public static final int folder_bg=0x7f080541;

        public static final int font_switch=0x7f080542;

        public static final int frame_item_default=0x7f080543;

        public static final int frame_item_selected=0x7f080544;

        public static final int g001=0x7f080545;

        public static final int g002=0x7f080546;

        public static final int g003=0x7f080547;

        public static final int g004=0x7f080548;

        public static final int g005=0x7f080549;

        public static final int g006=0x7f08054a;

        public static final int g007=0x7f08054b;

        public static final int g008=0x7f08054c;

        public static final int g009=0x7f08054d;

        public static final int g010=0x7f08054e;

        public static final int g011=0x7f08054f;

        public static final int g012=0x7f080550;

        public static final int g013=0x7f080551;

        public static final int g014=0x7f080552;

        public static final int g015=0x7f080553;

        public static final int g016=0x7f080554;

        public static final int g017=0x7f080555;

        public static final int g018=0x7f080556;

        public static final int g019=0x7f080557;

        public static final int g020=0x7f080558;

        public static final int g021=0x7f080559;

        public static final int g022=0x7f08055a;

        public static final int g023=0x7f08055b;

        public static final int g024=0x7f08055c;

        public static final int g025=0x7f08055d;

        public static final int g026=0x7f08055e;

        public static final int g027=0x7f08055f;

        public static final int g028=0x7f080560;

        public static final int g029=0x7f080561;

        public static final int g030=0x7f080562;

        public static final int g031=0x7f080563;

        public static final int g032=0x7f080564;

        public static final int g033=0x7f080565;

        public static final int g034=0x7f080566;

        public static final int g035=0x7f080567;

        public static final int g036=0x7f080568;

        public static final int g037=0x7f080569;

        public static final int g038=0x7f08056a;

        public static final int g039=0x7f08056b;

        public static final int g040=0x7f08056c;

        public static final int g041=0x7f08056d;

        public static final int g042=0x7f08056e;

        public static final int g043=0x7f08056f;

        public static final int g044=0x7f080570;

        public static final int g045=0x7f080571;

        public static final int g046=0x7f080572;

        public static final int g047=0x7f080573;

        public static final int g048=0x7f080574;

        public static final int g049=0x7f080575;

        public static final int g050=0x7f080576;

        public static final int g051=0x7f080577;

        public static final int g052=0x7f080578;

        public static final int g053=0x7f080579;

        public static final int g054=0x7f08057a;

        public static final int g055=0x7f08057b;

        public static final int g056=0x7f08057c;

        public static final int g057=0x7f08057d;

        public static final int g058=0x7f08057e;

        public static final int g059=0x7f08057f;

        public static final int g060=0x7f080580;

        public static final int g061=0x7f080581;

        public static final int g062=0x7f080582;

        public static final int g063=0x7f080583;

        public static final int g064=0x7f080584;

        public static final int g065=0x7f080585;

        public static final int g066=0x7f080586;

        public static final int g067=0x7f080587;

        public static final int g068=0x7f080588;

        public static final int g069=0x7f080589;

        public static final int g070=0x7f08058a;

        public static final int g071=0x7f08058b;

        public static final int g072=0x7f08058c;

        public static final int g073=0x7f08058d;

        public static final int h001=0x7f080593;

        public static final int h002=0x7f080594;

        public static final int h003=0x7f080595;

        public static final int h004=0x7f080596;

        public static final int h005=0x7f080597;

        public static final int h006=0x7f080598;

        public static final int h007=0x7f080599;

        public static final int h008=0x7f08059a;

        public static final int h009=0x7f08059b;

        public static final int h010=0x7f08059c;

        public static final int h011=0x7f08059d;

        public static final int h012=0x7f08059e;

        public static final int h013=0x7f08059f;

        public static final int h014=0x7f0805a0;

        public static final int h015=0x7f0805a1;

        public static final int h016=0x7f0805a2;

        public static final int h017=0x7f0805a3;

        public static final int h018=0x7f0805a4;

        public static final int h019=0x7f0805a5;

        public static final int h020=0x7f0805a6;

        public static final int h021=0x7f0805a7;

        public static final int h022=0x7f0805a8;

        public static final int h023=0x7f0805a9;

        public static final int h024=0x7f0805aa;

        public static final int h025=0x7f0805ab;

        public static final int h026=0x7f0805ac;

        public static final int h027=0x7f0805ad;

        public static final int h028=0x7f0805ae;

        public static final int h029=0x7f0805af;

        public static final int h030=0x7f0805b0;

        public static final int h031=0x7f0805b1;

        public static final int h032=0x7f0805b2;

        public static final int h033=0x7f0805b3;

        public static final int h034=0x7f0805b4;

        public static final int h035=0x7f0805b5;

        public static final int h036=0x7f0805b6;

        public static final int h037=0x7f0805b7;

        public static final int h038=0x7f0805b8;

        public static final int h039=0x7f0805b9;

        public static final int h040=0x7f0805ba;

        public static final int h041=0x7f0805bb;

        public static final int h042=0x7f0805bc;

        public static final int h043=0x7f0805bd;

        public static final int h044=0x7f0805be;

        public static final int h045=0x7f0805bf;

        public static final int h046=0x7f0805c0;

        public static final int h047=0x7f0805c1;

        public static final int h048=0x7f0805c2;

        public static final int h049=0x7f0805c3;

        public static final int h050=0x7f0805c4;

        public static final int h051=0x7f0805c5;

        public static final int h052=0x7f0805c6;

        public static final int h053=0x7f0805c7;

        public static final int h054=0x7f0805c8;

        public static final int h055=0x7f0805c9;

        public static final int h056=0x7f0805ca;

        public static final int h057=0x7f0805cb;

        public static final int h058=0x7f0805cc;

        public static final int h059=0x7f0805cd;

        public static final int h060=0x7f0805ce;

        public static final int h061=0x7f0805cf;

        public static final int h062=0x7f0805d0;

        public static final int h063=0x7f0805d1;

        public static final int h064=0x7f0805d2;

        public static final int h065=0x7f0805d3;

        public static final int h066=0x7f0805d4;

        public static final int h067=0x7f0805d5;

        public static final int h068=0x7f0805d6;

        public static final int h069=0x7f0805d7;

        public static final int h070=0x7f0805d8;

        public static final int h071=0x7f0805d9;

        public static final int h072=0x7f0805da;

        public static final int h073=0x7f0805db;

        public static final int h074=0x7f0805dc;

        public static final int i001=0x7f0805dd;

        public static final int i002=0x7f0805de;

        public static final int i003=0x7f0805df;

        public static final int i004=0x7f0805e0;

        public static final int i005=0x7f0805e1;

        public static final int i006=0x7f0805e2;

        public static final int i007=0x7f0805e3;

    }

}
