package com.dorvevo.wodled;

public final class R {
    public static final class dimen {

        public static final int dp_x314 = 0x7f070182;

        public static final int dp_x315 = 0x7f070183;

        public static final int dp_x316 = 0x7f070184;

        public static final int dp_x317 = 0x7f070185;

        public static final int dp_x318 = 0x7f070186;

        public static final int dp_x319 = 0x7f070187;

        public static final int dp_x32 = 0x7f070188;

        public static final int dp_x320 = 0x7f070189;

        public static final int dp_x321 = 0x7f07018a;

        public static final int dp_x322 = 0x7f07018b;

        public static final int dp_x323 = 0x7f07018c;

        public static final int dp_x324 = 0x7f07018d;

        public static final int dp_x325 = 0x7f07018e;

        public static final int dp_x326 = 0x7f07018f;

        public static final int dp_x327 = 0x7f070190;

        public static final int dp_x328 = 0x7f070191;

        public static final int dp_x329 = 0x7f070192;

        public static final int dp_x33 = 0x7f070193;

        public static final int dp_x330 = 0x7f070194;

        public static final int dp_x331 = 0x7f070195;

        public static final int dp_x332 = 0x7f070196;

        public static final int dp_x333 = 0x7f070197;

        public static final int dp_x334 = 0x7f070198;

        public static final int dp_x335 = 0x7f070199;

        public static final int dp_x336 = 0x7f07019a;

        public static final int dp_x337 = 0x7f07019b;

        public static final int dp_x338 = 0x7f07019c;

        public static final int dp_x339 = 0x7f07019d;

        public static final int dp_x34 = 0x7f07019e;

        public static final int dp_x340 = 0x7f07019f;

        public static final int dp_x341 = 0x7f0701a0;

        public static final int dp_x342 = 0x7f0701a1;

        public static final int dp_x343 = 0x7f0701a2;

        public static final int dp_x344 = 0x7f0701a3;

        public static final int dp_x345 = 0x7f0701a4;

        public static final int dp_x346 = 0x7f0701a5;

        public static final int dp_x347 = 0x7f0701a6;

        public static final int dp_x348 = 0x7f0701a7;

        public static final int dp_x349 = 0x7f0701a8;

        public static final int dp_x35 = 0x7f0701a9;

        public static final int dp_x350 = 0x7f0701aa;

        public static final int dp_x351 = 0x7f0701ab;

        public static final int dp_x352 = 0x7f0701ac;

        public static final int dp_x353 = 0x7f0701ad;

        public static final int dp_x354 = 0x7f0701ae;

        public static final int dp_x355 = 0x7f0701af;

        public static final int dp_x356 = 0x7f0701b0;

        public static final int dp_x357 = 0x7f0701b1;

        public static final int dp_x358 = 0x7f0701b2;

        public static final int dp_x359 = 0x7f0701b3;

        public static final int dp_x36 = 0x7f0701b4;

        public static final int dp_x360 = 0x7f0701b5;

        public static final int dp_x361 = 0x7f0701b6;

        public static final int dp_x362 = 0x7f0701b7;

        public static final int dp_x363 = 0x7f0701b8;

        public static final int dp_x364 = 0x7f0701b9;

        public static final int dp_x365 = 0x7f0701ba;

        public static final int dp_x366 = 0x7f0701bb;

        public static final int dp_x367 = 0x7f0701bc;

        public static final int dp_x368 = 0x7f0701bd;

        public static final int dp_x369 = 0x7f0701be;

        public static final int dp_x37 = 0x7f0701bf;

        public static final int dp_x370 = 0x7f0701c0;

        public static final int dp_x371 = 0x7f0701c1;

        public static final int dp_x372 = 0x7f0701c2;

        public static final int dp_x373 = 0x7f0701c3;

        public static final int dp_x374 = 0x7f0701c4;

        public static final int dp_x375 = 0x7f0701c5;

        public static final int dp_x376 = 0x7f0701c6;

        public static final int dp_x377 = 0x7f0701c7;

        public static final int dp_x378 = 0x7f0701c8;

        public static final int dp_x379 = 0x7f0701c9;

        public static final int dp_x38 = 0x7f0701ca;

        public static final int dp_x380 = 0x7f0701cb;

        public static final int dp_x381 = 0x7f0701cc;

        public static final int dp_x382 = 0x7f0701cd;

        public static final int dp_x383 = 0x7f0701ce;

        public static final int dp_x384 = 0x7f0701cf;

        public static final int dp_x385 = 0x7f0701d0;

        public static final int dp_x386 = 0x7f0701d1;

        public static final int dp_x387 = 0x7f0701d2;

        public static final int dp_x388 = 0x7f0701d3;

        public static final int dp_x389 = 0x7f0701d4;

        public static final int dp_x39 = 0x7f0701d5;

        public static final int dp_x390 = 0x7f0701d6;

        public static final int dp_x391 = 0x7f0701d7;

        public static final int dp_x392 = 0x7f0701d8;

        public static final int dp_x393 = 0x7f0701d9;

        public static final int dp_x394 = 0x7f0701da;

        public static final int dp_x395 = 0x7f0701db;

        public static final int dp_x396 = 0x7f0701dc;

        public static final int dp_x397 = 0x7f0701dd;

        public static final int dp_x398 = 0x7f0701de;

        public static final int dp_x399 = 0x7f0701df;

        public static final int dp_x4 = 0x7f0701e0;

        public static final int dp_x40 = 0x7f0701e1;

        public static final int dp_x400 = 0x7f0701e2;

        public static final int dp_x401 = 0x7f0701e3;

        public static final int dp_x402 = 0x7f0701e4;

        public static final int dp_x403 = 0x7f0701e5;

        public static final int dp_x404 = 0x7f0701e6;

        public static final int dp_x405 = 0x7f0701e7;

        public static final int dp_x406 = 0x7f0701e8;

        public static final int dp_x407 = 0x7f0701e9;

        public static final int dp_x408 = 0x7f0701ea;

        public static final int dp_x409 = 0x7f0701eb;

        public static final int dp_x41 = 0x7f0701ec;

        public static final int dp_x410 = 0x7f0701ed;

        public static final int dp_x411 = 0x7f0701ee;

        public static final int dp_x412 = 0x7f0701ef;

        public static final int dp_x413 = 0x7f0701f0;

        public static final int dp_x414 = 0x7f0701f1;

        public static final int dp_x415 = 0x7f0701f2;

        public static final int dp_x416 = 0x7f0701f3;

        public static final int dp_x417 = 0x7f0701f4;

        public static final int dp_x418 = 0x7f0701f5;

        public static final int dp_x419 = 0x7f0701f6;

        public static final int dp_x42 = 0x7f0701f7;

        public static final int dp_x420 = 0x7f0701f8;

        public static final int dp_x421 = 0x7f0701f9;

        public static final int dp_x422 = 0x7f0701fa;

        public static final int dp_x423 = 0x7f0701fb;

        public static final int dp_x424 = 0x7f0701fc;

        public static final int dp_x425 = 0x7f0701fd;

        public static final int dp_x426 = 0x7f0701fe;

        public static final int dp_x427 = 0x7f0701ff;

        public static final int dp_x428 = 0x7f070200;

        public static final int dp_x429 = 0x7f070201;

        public static final int dp_x43 = 0x7f070202;

        public static final int dp_x430 = 0x7f070203;

        public static final int dp_x431 = 0x7f070204;

        public static final int dp_x432 = 0x7f070205;

        public static final int dp_x433 = 0x7f070206;

        public static final int dp_x434 = 0x7f070207;

        public static final int dp_x435 = 0x7f070208;

        public static final int dp_x436 = 0x7f070209;

        public static final int dp_x437 = 0x7f07020a;

        public static final int dp_x438 = 0x7f07020b;

        public static final int dp_x439 = 0x7f07020c;

        public static final int dp_x44 = 0x7f07020d;

        public static final int dp_x440 = 0x7f07020e;

        public static final int dp_x441 = 0x7f07020f;

        public static final int dp_x442 = 0x7f070210;

        public static final int dp_x443 = 0x7f070211;

        public static final int dp_x444 = 0x7f070212;

        public static final int dp_x445 = 0x7f070213;

        public static final int dp_x446 = 0x7f070214;

        public static final int dp_x447 = 0x7f070215;

        public static final int dp_x448 = 0x7f070216;

        public static final int dp_x449 = 0x7f070217;

        public static final int dp_x45 = 0x7f070218;

        public static final int dp_x450 = 0x7f070219;

        public static final int dp_x451 = 0x7f07021a;

        public static final int dp_x452 = 0x7f07021b;

        public static final int dp_x453 = 0x7f07021c;

        public static final int dp_x454 = 0x7f07021d;

        public static final int dp_x455 = 0x7f07021e;

        public static final int dp_x456 = 0x7f07021f;

        public static final int dp_x457 = 0x7f070220;

        public static final int dp_x458 = 0x7f070221;

        public static final int dp_x459 = 0x7f070222;

        public static final int dp_x46 = 0x7f070223;

        public static final int dp_x460 = 0x7f070224;

        public static final int dp_x461 = 0x7f070225;

        public static final int dp_x462 = 0x7f070226;

        public static final int dp_x463 = 0x7f070227;

        public static final int dp_x464 = 0x7f070228;

        public static final int dp_x465 = 0x7f070229;

        public static final int dp_x466 = 0x7f07022a;

        public static final int dp_x467 = 0x7f07022b;

        public static final int dp_x468 = 0x7f07022c;

        public static final int dp_x469 = 0x7f07022d;

        public static final int dp_x47 = 0x7f07022e;

        public static final int dp_x470 = 0x7f07022f;

        public static final int dp_x471 = 0x7f070230;

        public static final int dp_x472 = 0x7f070231;

        public static final int dp_x473 = 0x7f070232;

        public static final int dp_x474 = 0x7f070233;

        public static final int dp_x475 = 0x7f070234;

        public static final int dp_x476 = 0x7f070235;

        public static final int dp_x477 = 0x7f070236;

        public static final int dp_x478 = 0x7f070237;

        public static final int dp_x479 = 0x7f070238;

        public static final int dp_x48 = 0x7f070239;

        public static final int dp_x480 = 0x7f07023a;

        public static final int dp_x481 = 0x7f07023b;

        public static final int dp_x482 = 0x7f07023c;

        public static final int dp_x483 = 0x7f07023d;

        public static final int dp_x484 = 0x7f07023e;

        public static final int dp_x485 = 0x7f07023f;

        public static final int dp_x486 = 0x7f070240;

        public static final int dp_x487 = 0x7f070241;

        public static final int dp_x488 = 0x7f070242;

        public static final int dp_x489 = 0x7f070243;

        public static final int dp_x49 = 0x7f070244;

        public static final int dp_x490 = 0x7f070245;

        public static final int dp_x491 = 0x7f070246;

        public static final int dp_x492 = 0x7f070247;

        public static final int dp_x493 = 0x7f070248;

        public static final int dp_x494 = 0x7f070249;

        public static final int dp_x495 = 0x7f07024a;

        public static final int dp_x496 = 0x7f07024b;

        public static final int dp_x497 = 0x7f07024c;

        public static final int dp_x498 = 0x7f07024d;

        public static final int dp_x499 = 0x7f07024e;

        public static final int dp_x5 = 0x7f07024f;

        public static final int dp_x50 = 0x7f070250;

        public static final int dp_x500 = 0x7f070251;

        public static final int dp_x501 = 0x7f070252;

        public static final int dp_x502 = 0x7f070253;

        public static final int dp_x503 = 0x7f070254;

        public static final int dp_x504 = 0x7f070255;

        public static final int dp_x505 = 0x7f070256;

        public static final int dp_x506 = 0x7f070257;

        public static final int dp_x507 = 0x7f070258;

        public static final int dp_x508 = 0x7f070259;

        public static final int dp_x509 = 0x7f07025a;

        public static final int dp_x51 = 0x7f07025b;

        public static final int dp_x510 = 0x7f07025c;

        public static final int dp_x511 = 0x7f07025d;

        public static final int dp_x512 = 0x7f07025e;

        public static final int dp_x513 = 0x7f07025f;

        public static final int dp_x514 = 0x7f070260;

        public static final int dp_x515 = 0x7f070261;

        public static final int dp_x516 = 0x7f070262;

        public static final int dp_x517 = 0x7f070263;

        public static final int dp_x518 = 0x7f070264;

        public static final int dp_x519 = 0x7f070265;

        public static final int dp_x52 = 0x7f070266;

        public static final int dp_x520 = 0x7f070267;

        public static final int dp_x521 = 0x7f070268;

        public static final int dp_x522 = 0x7f070269;

        public static final int dp_x523 = 0x7f07026a;

        public static final int dp_x524 = 0x7f07026b;

        public static final int dp_x525 = 0x7f07026c;

        public static final int dp_x526 = 0x7f07026d;

        public static final int dp_x527 = 0x7f07026e;

        public static final int dp_x528 = 0x7f07026f;

        public static final int dp_x529 = 0x7f070270;

        public static final int dp_x53 = 0x7f070271;

        public static final int dp_x530 = 0x7f070272;

        public static final int dp_x531 = 0x7f070273;

        public static final int dp_x532 = 0x7f070274;

        public static final int dp_x533 = 0x7f070275;

        public static final int dp_x534 = 0x7f070276;

        public static final int dp_x535 = 0x7f070277;

        public static final int dp_x536 = 0x7f070278;

        public static final int dp_x537 = 0x7f070279;

        public static final int dp_x538 = 0x7f07027a;

        public static final int dp_x539 = 0x7f07027b;

        public static final int dp_x54 = 0x7f07027c;

        public static final int dp_x540 = 0x7f07027d;

        public static final int dp_x541 = 0x7f07027e;

        public static final int dp_x542 = 0x7f07027f;

        public static final int dp_x543 = 0x7f070280;

        public static final int dp_x544 = 0x7f070281;

        public static final int dp_x545 = 0x7f070282;

        public static final int dp_x546 = 0x7f070283;

        public static final int dp_x547 = 0x7f070284;

        public static final int dp_x548 = 0x7f070285;

        public static final int dp_x549 = 0x7f070286;

        public static final int dp_x55 = 0x7f070287;

        public static final int dp_x550 = 0x7f070288;

        public static final int dp_x551 = 0x7f070289;

        public static final int dp_x552 = 0x7f07028a;

        public static final int dp_x553 = 0x7f07028b;

        public static final int dp_x554 = 0x7f07028c;

        public static final int dp_x555 = 0x7f07028d;

        public static final int dp_x556 = 0x7f07028e;

        public static final int dp_x557 = 0x7f07028f;

        public static final int dp_x558 = 0x7f070290;

        public static final int dp_x559 = 0x7f070291;

        public static final int dp_x56 = 0x7f070292;

        public static final int dp_x560 = 0x7f070293;

        public static final int dp_x561 = 0x7f070294;

        public static final int dp_x562 = 0x7f070295;

        public static final int dp_x563 = 0x7f070296;

        public static final int dp_x564 = 0x7f070297;

        public static final int dp_x565 = 0x7f070298;

        public static final int dp_x566 = 0x7f070299;

        public static final int dp_x567 = 0x7f07029a;

        public static final int dp_x568 = 0x7f07029b;

        public static final int dp_x569 = 0x7f07029c;

        public static final int dp_x57 = 0x7f07029d;

        public static final int dp_x570 = 0x7f07029e;

        public static final int dp_x571 = 0x7f07029f;

        public static final int dp_x572 = 0x7f0702a0;

        public static final int dp_x573 = 0x7f0702a1;

        public static final int dp_x574 = 0x7f0702a2;

        public static final int dp_x575 = 0x7f0702a3;

        public static final int dp_x576 = 0x7f0702a4;

        public static final int dp_x577 = 0x7f0702a5;

        public static final int dp_x578 = 0x7f0702a6;

        public static final int dp_x579 = 0x7f0702a7;

        public static final int dp_x58 = 0x7f0702a8;

        public static final int dp_x580 = 0x7f0702a9;

        public static final int dp_x581 = 0x7f0702aa;

        public static final int dp_x582 = 0x7f0702ab;

        public static final int dp_x583 = 0x7f0702ac;

        public static final int dp_x584 = 0x7f0702ad;

        public static final int dp_x585 = 0x7f0702ae;

        public static final int dp_x586 = 0x7f0702af;

        public static final int dp_x587 = 0x7f0702b0;

        public static final int dp_x588 = 0x7f0702b1;

        public static final int dp_x589 = 0x7f0702b2;

        public static final int dp_x59 = 0x7f0702b3;

        public static final int dp_x590 = 0x7f0702b4;

        public static final int dp_x591 = 0x7f0702b5;

        public static final int dp_x592 = 0x7f0702b6;

        public static final int dp_x593 = 0x7f0702b7;

        public static final int dp_x594 = 0x7f0702b8;

        public static final int dp_x595 = 0x7f0702b9;

        public static final int dp_x596 = 0x7f0702ba;

        public static final int dp_x597 = 0x7f0702bb;

        public static final int dp_x598 = 0x7f0702bc;

        public static final int dp_x599 = 0x7f0702bd;

        public static final int dp_x6 = 0x7f0702be;

        public static final int dp_x60 = 0x7f0702bf;

        public static final int dp_x600 = 0x7f0702c0;

        public static final int dp_x601 = 0x7f0702c1;

        public static final int dp_x602 = 0x7f0702c2;

        public static final int dp_x603 = 0x7f0702c3;

        public static final int dp_x604 = 0x7f0702c4;

        public static final int dp_x605 = 0x7f0702c5;

        public static final int dp_x606 = 0x7f0702c6;

        public static final int dp_x607 = 0x7f0702c7;

        public static final int dp_x608 = 0x7f0702c8;

        public static final int dp_x609 = 0x7f0702c9;

        public static final int dp_x61 = 0x7f0702ca;

        public static final int dp_x610 = 0x7f0702cb;

        public static final int dp_x611 = 0x7f0702cc;

        public static final int dp_x612 = 0x7f0702cd;

        public static final int dp_x613 = 0x7f0702ce;

        public static final int dp_x614 = 0x7f0702cf;

        public static final int dp_x615 = 0x7f0702d0;

        public static final int dp_x616 = 0x7f0702d1;

        public static final int dp_x617 = 0x7f0702d2;

        public static final int dp_x618 = 0x7f0702d3;

        public static final int dp_x619 = 0x7f0702d4;

        public static final int dp_x62 = 0x7f0702d5;

        public static final int dp_x620 = 0x7f0702d6;

        public static final int dp_x621 = 0x7f0702d7;

        public static final int dp_x622 = 0x7f0702d8;

        public static final int dp_x623 = 0x7f0702d9;

        public static final int dp_x624 = 0x7f0702da;

        public static final int dp_x625 = 0x7f0702db;

        public static final int dp_x626 = 0x7f0702dc;

        public static final int dp_x627 = 0x7f0702dd;

        public static final int dp_x628 = 0x7f0702de;

        public static final int dp_x629 = 0x7f0702df;

        public static final int dp_x63 = 0x7f0702e0;

        public static final int dp_x630 = 0x7f0702e1;

        public static final int dp_x631 = 0x7f0702e2;

        public static final int dp_x632 = 0x7f0702e3;

        public static final int dp_x633 = 0x7f0702e4;

        public static final int dp_x634 = 0x7f0702e5;

        public static final int dp_x635 = 0x7f0702e6;

        public static final int dp_x636 = 0x7f0702e7;

        public static final int dp_x637 = 0x7f0702e8;

        public static final int dp_x638 = 0x7f0702e9;

        public static final int dp_x639 = 0x7f0702ea;

        public static final int dp_x64 = 0x7f0702eb;

        public static final int dp_x640 = 0x7f0702ec;

        public static final int dp_x641 = 0x7f0702ed;

        public static final int dp_x642 = 0x7f0702ee;

        public static final int dp_x643 = 0x7f0702ef;

        public static final int dp_x644 = 0x7f0702f0;

        public static final int dp_x645 = 0x7f0702f1;

        public static final int dp_x646 = 0x7f0702f2;

        public static final int dp_x647 = 0x7f0702f3;

        public static final int dp_x648 = 0x7f0702f4;

        public static final int dp_x649 = 0x7f0702f5;

        public static final int dp_x65 = 0x7f0702f6;

        public static final int dp_x650 = 0x7f0702f7;

        public static final int dp_x651 = 0x7f0702f8;

        public static final int dp_x652 = 0x7f0702f9;

        public static final int dp_x653 = 0x7f0702fa;

        public static final int dp_x654 = 0x7f0702fb;

        public static final int dp_x655 = 0x7f0702fc;

        public static final int dp_x656 = 0x7f0702fd;

        public static final int dp_x657 = 0x7f0702fe;

        public static final int dp_x658 = 0x7f0702ff;

        public static final int dp_x659 = 0x7f070300;

        public static final int dp_x66 = 0x7f070301;

        public static final int dp_x660 = 0x7f070302;

        public static final int dp_x661 = 0x7f070303;

        public static final int dp_x662 = 0x7f070304;

        public static final int dp_x663 = 0x7f070305;

        public static final int dp_x664 = 0x7f070306;

        public static final int dp_x665 = 0x7f070307;

        public static final int dp_x666 = 0x7f070308;

        public static final int dp_x667 = 0x7f070309;

        public static final int dp_x668 = 0x7f07030a;

        public static final int dp_x669 = 0x7f07030b;

        public static final int dp_x67 = 0x7f07030c;

        public static final int dp_x670 = 0x7f07030d;

        public static final int dp_x671 = 0x7f07030e;

        public static final int dp_x672 = 0x7f07030f;

        public static final int dp_x673 = 0x7f070310;

        public static final int dp_x674 = 0x7f070311;

        public static final int dp_x675 = 0x7f070312;

        public static final int dp_x676 = 0x7f070313;

        public static final int dp_x677 = 0x7f070314;

        public static final int dp_x678 = 0x7f070315;

        public static final int dp_x679 = 0x7f070316;

        public static final int dp_x68 = 0x7f070317;

        public static final int dp_x680 = 0x7f070318;

        public static final int dp_x681 = 0x7f070319;

        public static final int dp_x682 = 0x7f07031a;

        public static final int dp_x683 = 0x7f07031b;

        public static final int dp_x684 = 0x7f07031c;

        public static final int dp_x685 = 0x7f07031d;

        public static final int dp_x686 = 0x7f07031e;

        public static final int dp_x687 = 0x7f07031f;

        public static final int dp_x688 = 0x7f070320;

        public static final int dp_x689 = 0x7f070321;

        public static final int dp_x69 = 0x7f070322;

        public static final int dp_x690 = 0x7f070323;

        public static final int dp_x691 = 0x7f070324;

        public static final int dp_x692 = 0x7f070325;

        public static final int dp_x693 = 0x7f070326;

        public static final int dp_x694 = 0x7f070327;

        public static final int dp_x695 = 0x7f070328;

        public static final int dp_x696 = 0x7f070329;

        public static final int dp_x697 = 0x7f07032a;

        public static final int dp_x698 = 0x7f07032b;

        public static final int dp_x699 = 0x7f07032c;

        public static final int dp_x7 = 0x7f07032d;

        public static final int dp_x70 = 0x7f07032e;

        public static final int dp_x700 = 0x7f07032f;

        public static final int dp_x701 = 0x7f070330;

        public static final int dp_x702 = 0x7f070331;

        public static final int dp_x703 = 0x7f070332;

        public static final int dp_x704 = 0x7f070333;

        public static final int dp_x705 = 0x7f070334;

        public static final int dp_x706 = 0x7f070335;

        public static final int dp_x707 = 0x7f070336;

        public static final int dp_x708 = 0x7f070337;

        public static final int dp_x709 = 0x7f070338;

        public static final int dp_x71 = 0x7f070339;

        public static final int dp_x710 = 0x7f07033a;

        public static final int dp_x711 = 0x7f07033b;

        public static final int dp_x712 = 0x7f07033c;

        public static final int dp_x713 = 0x7f07033d;

        public static final int dp_x714 = 0x7f07033e;

        public static final int dp_x715 = 0x7f07033f;

        public static final int dp_x716 = 0x7f070340;

        public static final int dp_x717 = 0x7f070341;

        public static final int dp_x718 = 0x7f070342;

        public static final int dp_x719 = 0x7f070343;

        public static final int dp_x72 = 0x7f070344;

        public static final int dp_x720 = 0x7f070345;

        public static final int dp_x73 = 0x7f070346;

        public static final int dp_x74 = 0x7f070347;

        public static final int dp_x75 = 0x7f070348;

        public static final int dp_x76 = 0x7f070349;

        public static final int dp_x77 = 0x7f07034a;

        public static final int dp_x78 = 0x7f07034b;

        public static final int dp_x79 = 0x7f07034c;

        public static final int dp_x8 = 0x7f07034d;

        public static final int dp_x80 = 0x7f07034e;

        public static final int dp_x81 = 0x7f07034f;

        public static final int dp_x82 = 0x7f070350;

        public static final int dp_x83 = 0x7f070351;

        public static final int dp_x84 = 0x7f070352;

        public static final int dp_x85 = 0x7f070353;

        public static final int dp_x86 = 0x7f070354;

        public static final int dp_x87 = 0x7f070355;

        public static final int dp_x88 = 0x7f070356;

        public static final int dp_x89 = 0x7f070357;

        public static final int dp_x9 = 0x7f070358;

        public static final int dp_x90 = 0x7f070359;

        public static final int dp_x91 = 0x7f07035a;

        public static final int dp_x92 = 0x7f07035b;

        public static final int dp_x93 = 0x7f07035c;

        public static final int dp_x94 = 0x7f07035d;

        public static final int dp_x95 = 0x7f07035e;

        public static final int dp_x96 = 0x7f07035f;

        public static final int dp_x97 = 0x7f070360;

        public static final int dp_x98 = 0x7f070361;

        public static final int dp_x99 = 0x7f070362;

        public static final int dp_y0 = 0x7f070363;

        public static final int dp_y1 = 0x7f070364;

        public static final int dp_y10 = 0x7f070365;

        public static final int dp_y100 = 0x7f070366;

        public static final int dp_y1000 = 0x7f070367;

    }
}
