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

        public static final int dp_y1001=0x7f070368;
        public static final int dp_y1002=0x7f070369;
        public static final int dp_y1003=0x7f07036a;
        public static final int dp_y1004=0x7f07036b;
        public static final int dp_y1005=0x7f07036c;
        public static final int dp_y1006=0x7f07036d;
        public static final int dp_y1007=0x7f07036e;
        public static final int dp_y1008=0x7f07036f;
        public static final int dp_y1009=0x7f070370;
        public static final int dp_y101=0x7f070371;
        public static final int dp_y1010=0x7f070372;
        public static final int dp_y1011=0x7f070373;
        public static final int dp_y1012=0x7f070374;
        public static final int dp_y1013=0x7f070375;
        public static final int dp_y1014=0x7f070376;
        public static final int dp_y1015=0x7f070377;
        public static final int dp_y1016=0x7f070378;
        public static final int dp_y1017=0x7f070379;
        public static final int dp_y1018=0x7f07037a;
        public static final int dp_y1019=0x7f07037b;
        public static final int dp_y102=0x7f07037c;
        public static final int dp_y1020=0x7f07037d;
        public static final int dp_y1021=0x7f07037e;
        public static final int dp_y1022=0x7f07037f;
        public static final int dp_y1023=0x7f070380;
        public static final int dp_y1024=0x7f070381;
        public static final int dp_y1025=0x7f070382;
        public static final int dp_y1026=0x7f070383;
        public static final int dp_y1027=0x7f070384;
        public static final int dp_y1028=0x7f070385;
        public static final int dp_y1029=0x7f070386;
        public static final int dp_y103=0x7f070387;
        public static final int dp_y1030=0x7f070388;
        public static final int dp_y1031=0x7f070389;
        public static final int dp_y1032=0x7f07038a;
        public static final int dp_y1033=0x7f07038b;
        public static final int dp_y1034=0x7f07038c;
        public static final int dp_y1035=0x7f07038d;
        public static final int dp_y1036=0x7f07038e;
        public static final int dp_y1037=0x7f07038f;
        public static final int dp_y1038=0x7f070390;
        public static final int dp_y1039=0x7f070391;
        public static final int dp_y104=0x7f070392;
        public static final int dp_y1040=0x7f070393;
        public static final int dp_y1041=0x7f070394;
        public static final int dp_y1042=0x7f070395;
        public static final int dp_y1043=0x7f070396;
        public static final int dp_y1044=0x7f070397;
        public static final int dp_y1045=0x7f070398;
        public static final int dp_y1046=0x7f070399;
        public static final int dp_y1047=0x7f07039a;
        public static final int dp_y1048=0x7f07039b;
        public static final int dp_y1049=0x7f07039c;
        public static final int dp_y105=0x7f07039d;
        public static final int dp_y1050=0x7f07039e;
        public static final int dp_y1051=0x7f07039f;
        public static final int dp_y1052=0x7f0703a0;
        public static final int dp_y1053=0x7f0703a1;
        public static final int dp_y1054=0x7f0703a2;
        public static final int dp_y1055=0x7f0703a3;
        public static final int dp_y1056=0x7f0703a4;
        public static final int dp_y1057=0x7f0703a5;
        public static final int dp_y1058=0x7f0703a6;
        public static final int dp_y1059=0x7f0703a7;
        public static final int dp_y106=0x7f0703a8;
        public static final int dp_y1060=0x7f0703a9;
        public static final int dp_y1061=0x7f0703aa;
        public static final int dp_y1062=0x7f0703ab;
        public static final int dp_y1063=0x7f0703ac;
        public static final int dp_y1064=0x7f0703ad;
        public static final int dp_y1065=0x7f0703ae;
        public static final int dp_y1066=0x7f0703af;
        public static final int dp_y1067=0x7f0703b0;
        public static final int dp_y1068=0x7f0703b1;
        public static final int dp_y1069=0x7f0703b2;
        public static final int dp_y107=0x7f0703b3;
        public static final int dp_y1070=0x7f0703b4;
        public static final int dp_y1071=0x7f0703b5;
        public static final int dp_y1072=0x7f0703b6;
        public static final int dp_y1073=0x7f0703b7;
        public static final int dp_y1074=0x7f0703b8;
        public static final int dp_y1075=0x7f0703b9;
        public static final int dp_y1076=0x7f0703ba;
        public static final int dp_y1077=0x7f0703bb;
        public static final int dp_y1078=0x7f0703bc;
        public static final int dp_y1079=0x7f0703bd;
        public static final int dp_y108=0x7f0703be;
        public static final int dp_y1080=0x7f0703bf;
        public static final int dp_y1081=0x7f0703c0;
        public static final int dp_y1082=0x7f0703c1;
        public static final int dp_y1083=0x7f0703c2;
        public static final int dp_y1084=0x7f0703c3;
        public static final int dp_y1085=0x7f0703c4;
        public static final int dp_y1086=0x7f0703c5;
        public static final int dp_y1087=0x7f0703c6;
        public static final int dp_y1088=0x7f0703c7;
        public static final int dp_y1089=0x7f0703c8;
        public static final int dp_y109=0x7f0703c9;
        public static final int dp_y1090=0x7f0703ca;
        public static final int dp_y1091=0x7f0703cb;
        public static final int dp_y1092=0x7f0703cc;
        public static final int dp_y1093=0x7f0703cd;
        public static final int dp_y1094=0x7f0703ce;
        public static final int dp_y1095=0x7f0703cf;
        public static final int dp_y1096=0x7f0703d0;
        public static final int dp_y1097=0x7f0703d1;
        public static final int dp_y1098=0x7f0703d2;
        public static final int dp_y1099=0x7f0703d3;
        public static final int dp_y11=0x7f0703d4;
        public static final int dp_y110=0x7f0703d5;
        public static final int dp_y1100=0x7f0703d6;
        public static final int dp_y1101=0x7f0703d7;
        public static final int dp_y1102=0x7f0703d8;
        public static final int dp_y1103=0x7f0703d9;
        public static final int dp_y1104=0x7f0703da;
        public static final int dp_y1105=0x7f0703db;
        public static final int dp_y1106=0x7f0703dc;
        public static final int dp_y1107=0x7f0703dd;
        public static final int dp_y1108=0x7f0703de;
        public static final int dp_y1109=0x7f0703df;
        public static final int dp_y111=0x7f0703e0;
        public static final int dp_y1110=0x7f0703e1;
        public static final int dp_y1111=0x7f0703e2;
        public static final int dp_y1112=0x7f0703e3;
        public static final int dp_y1113=0x7f0703e4;
        public static final int dp_y1114=0x7f0703e5;
        public static final int dp_y1115=0x7f0703e6;
        public static final int dp_y1116=0x7f0703e7;
        public static final int dp_y1117=0x7f0703e8;
        public static final int dp_y1118=0x7f0703e9;
        public static final int dp_y1119=0x7f0703ea;
        public static final int dp_y112=0x7f0703eb;
        public static final int dp_y1120=0x7f0703ec;
        public static final int dp_y1121=0x7f0703ed;
        public static final int dp_y1122=0x7f0703ee;
        public static final int dp_y1123=0x7f0703ef;
        public static final int dp_y1124=0x7f0703f0;
        public static final int dp_y1125=0x7f0703f1;
        public static final int dp_y1126=0x7f0703f2;
        public static final int dp_y1127=0x7f0703f3;
        public static final int dp_y1128=0x7f0703f4;
        public static final int dp_y1129=0x7f0703f5;
        public static final int dp_y113=0x7f0703f6;
        public static final int dp_y1130=0x7f0703f7;
        public static final int dp_y1131=0x7f0703f8;
        public static final int dp_y1132=0x7f0703f9;
        public static final int dp_y1133=0x7f0703fa;
        public static final int dp_y1134=0x7f0703fb;
        public static final int dp_y1135=0x7f0703fc;
        public static final int dp_y1136=0x7f0703fd;
        public static final int dp_y1137=0x7f0703fe;
        public static final int dp_y1138=0x7f0703ff;
        public static final int dp_y1139=0x7f070400;
        public static final int dp_y114=0x7f070401;
        public static final int dp_y1140=0x7f070402;
        public static final int dp_y1141=0x7f070403;
        public static final int dp_y1142=0x7f070404;
        public static final int dp_y1143=0x7f070405;
        public static final int dp_y1144=0x7f070406;
        public static final int dp_y1145=0x7f070407;
        public static final int dp_y1146=0x7f070408;
        public static final int dp_y1147=0x7f070409;
        public static final int dp_y1148=0x7f07040a;
        public static final int dp_y1149=0x7f07040b;
        public static final int dp_y115=0x7f07040c;
        public static final int dp_y1150=0x7f07040d;
        public static final int dp_y1151=0x7f07040e;
        public static final int dp_y1152=0x7f07040f;
        public static final int dp_y1153=0x7f070410;
        public static final int dp_y1154=0x7f070411;
        public static final int dp_y1155=0x7f070412;
        public static final int dp_y1156=0x7f070413;
        public static final int dp_y1157=0x7f070414;
        public static final int dp_y1158=0x7f070415;
        public static final int dp_y1159=0x7f070416;
        public static final int dp_y116=0x7f070417;
        public static final int dp_y1160=0x7f070418;
        public static final int dp_y1161=0x7f070419;
        public static final int dp_y1162=0x7f07041a;
        public static final int dp_y1163=0x7f07041b;
        public static final int dp_y1164=0x7f07041c;
        public static final int dp_y1165=0x7f07041d;
        public static final int dp_y1166=0x7f07041e;
        public static final int dp_y1167=0x7f07041f;
        public static final int dp_y1168=0x7f070420;
        public static final int dp_y1169=0x7f070421;
        public static final int dp_y117=0x7f070422;
        public static final int dp_y1170=0x7f070423;
        public static final int dp_y1171=0x7f070424;
        public static final int dp_y1172=0x7f070425;
        public static final int dp_y1173=0x7f070426;
        public static final int dp_y1174=0x7f070427;
        public static final int dp_y1175=0x7f070428;
        public static final int dp_y1176=0x7f070429;
        public static final int dp_y1177=0x7f07042a;
        public static final int dp_y1178=0x7f07042b;
        public static final int dp_y1179=0x7f07042c;
        public static final int dp_y118=0x7f07042d;
        public static final int dp_y1180=0x7f07042e;
        public static final int dp_y1181=0x7f07042f;
        public static final int dp_y1182=0x7f070430;
        public static final int dp_y1183=0x7f070431;
        public static final int dp_y1184=0x7f070432;
        public static final int dp_y1185=0x7f070433;
        public static final int dp_y1186=0x7f070434;
        public static final int dp_y1187=0x7f070435;
        public static final int dp_y1188=0x7f070436;
        public static final int dp_y1189=0x7f070437;
        public static final int dp_y119=0x7f070438;
        public static final int dp_y1190=0x7f070439;
        public static final int dp_y1191=0x7f07043a;
        public static final int dp_y1192=0x7f07043b;
        public static final int dp_y1193=0x7f07043c;
        public static final int dp_y1194=0x7f07043d;
        public static final int dp_y1195=0x7f07043e;
        public static final int dp_y1196=0x7f07043f;
        public static final int dp_y1197=0x7f070440;
        public static final int dp_y1198=0x7f070441;
        public static final int dp_y1199=0x7f070442;
        public static final int dp_y12=0x7f070443;
        public static final int dp_y120=0x7f070444;
        public static final int dp_y1200=0x7f070445;
        public static final int dp_y1201=0x7f070446;
        public static final int dp_y1202=0x7f070447;
        public static final int dp_y1203=0x7f070448;
        public static final int dp_y1204=0x7f070449;
        public static final int dp_y1205=0x7f07044a;
        public static final int dp_y1206=0x7f07044b;
        public static final int dp_y1207=0x7f07044c;
        public static final int dp_y1208=0x7f07044d;
        public static final int dp_y1209=0x7f07044e;
        public static final int dp_y121=0x7f07044f;
        public static final int dp_y1210=0x7f070450;
        public static final int dp_y1211=0x7f070451;
        public static final int dp_y1212=0x7f070452;
        public static final int dp_y1213=0x7f070453;
        public static final int dp_y1214=0x7f070454;
        public static final int dp_y1215=0x7f070455;
        public static final int dp_y1216=0x7f070456;
        public static final int dp_y1217=0x7f070457;
        public static final int dp_y1218=0x7f070458;
        public static final int dp_y1219=0x7f070459;
        public static final int dp_y122=0x7f07045a;
        public static final int dp_y1220=0x7f07045b;
        public static final int dp_y1221=0x7f07045c;
        public static final int dp_y1222=0x7f07045d;
        public static final int dp_y1223=0x7f07045e;
        public static final int dp_y1224=0x7f07045f;
        public static final int dp_y1225=0x7f070460;
        public static final int dp_y1226=0x7f070461;
        public static final int dp_y1227=0x7f070462;
        public static final int dp_y1228=0x7f070463;
        public static final int dp_y1229=0x7f070464;
        public static final int dp_y123=0x7f070465;
        public static final int dp_y1230=0x7f070466;
        public static final int dp_y1231=0x7f070467;
        public static final int dp_y1232=0x7f070468;
        public static final int dp_y1233=0x7f070469;
        public static final int dp_y1234=0x7f07046a;
        public static final int dp_y1235=0x7f07046b;
        public static final int dp_y1236=0x7f07046c;
        public static final int dp_y1237=0x7f07046d;
        public static final int dp_y1238=0x7f07046e;
        public static final int dp_y1239=0x7f07046f;
        public static final int dp_y124=0x7f070470;
        public static final int dp_y1240=0x7f070471;
        public static final int dp_y1241=0x7f070472;
        public static final int dp_y1242=0x7f070473;
        public static final int dp_y1243=0x7f070474;
        public static final int dp_y1244=0x7f070475;
        public static final int dp_y1245=0x7f070476;
        public static final int dp_y1246=0x7f070477;
        public static final int dp_y1247=0x7f070478;
        public static final int dp_y1248=0x7f070479;
        public static final int dp_y1249=0x7f07047a;
        public static final int dp_y125=0x7f07047b;
        public static final int dp_y1250=0x7f07047c;
        public static final int dp_y1251=0x7f07047d;
        public static final int dp_y1252=0x7f07047e;
        public static final int dp_y1253=0x7f07047f;
        public static final int dp_y1254=0x7f070480;
        public static final int dp_y1255=0x7f070481;
        public static final int dp_y1256=0x7f070482;
        public static final int dp_y1257=0x7f070483;
        public static final int dp_y1258=0x7f070484;
        public static final int dp_y1259=0x7f070485;
        public static final int dp_y126=0x7f070486;
        public static final int dp_y1260=0x7f070487;
        public static final int dp_y1261=0x7f070488;
        public static final int dp_y1262=0x7f070489;
        public static final int dp_y1263=0x7f07048a;
        public static final int dp_y1264=0x7f07048b;
        public static final int dp_y1265=0x7f07048c;
        public static final int dp_y1266=0x7f07048d;
        public static final int dp_y1267=0x7f07048e;
        public static final int dp_y1268=0x7f07048f;
        public static final int dp_y1269=0x7f070490;
        public static final int dp_y127=0x7f070491;
        public static final int dp_y1270=0x7f070492;
        public static final int dp_y1271=0x7f070493;
        public static final int dp_y1272=0x7f070494;
        public static final int dp_y1273=0x7f070495;
        public static final int dp_y1274=0x7f070496;
        public static final int dp_y1275=0x7f070497;
        public static final int dp_y1276=0x7f070498;
        public static final int dp_y1277=0x7f070499;
        public static final int dp_y1278=0x7f07049a;
        public static final int dp_y1279=0x7f07049b;
        public static final int dp_y128=0x7f07049c;
        public static final int dp_y1280=0x7f07049d;
        public static final int dp_y129=0x7f07049e;
        public static final int dp_y13=0x7f07049f;
        public static final int dp_y130=0x7f0704a0;
        public static final int dp_y131=0x7f0704a1;
        public static final int dp_y132=0x7f0704a2;
        public static final int dp_y133=0x7f0704a3;
        public static final int dp_y134=0x7f0704a4;
        public static final int dp_y135=0x7f0704a5;
        public static final int dp_y136=0x7f0704a6;
        public static final int dp_y137=0x7f0704a7;
        public static final int dp_y138=0x7f0704a8;
        public static final int dp_y139=0x7f0704a9;
        public static final int dp_y14=0x7f0704aa;
        public static final int dp_y140=0x7f0704ab;
        public static final int dp_y141=0x7f0704ac;
        public static final int dp_y142=0x7f0704ad;
        public static final int dp_y143=0x7f0704ae;
        public static final int dp_y144=0x7f0704af;
        public static final int dp_y145=0x7f0704b0;
        public static final int dp_y146=0x7f0704b1;
        public static final int dp_y147=0x7f0704b2;
        public static final int dp_y148=0x7f0704b3;
        public static final int dp_y149=0x7f0704b4;
        public static final int dp_y15=0x7f0704b5;
        public static final int dp_y150=0x7f0704b6;
        public static final int dp_y151=0x7f0704b7;
        public static final int dp_y152=0x7f0704b8;
        public static final int dp_y153=0x7f0704b9;
        public static final int dp_y154=0x7f0704ba;
        public static final int dp_y155=0x7f0704bb;
        public static final int dp_y156=0x7f0704bc;
        public static final int dp_y157=0x7f0704bd;
        public static final int dp_y158=0x7f0704be;
        public static final int dp_y159=0x7f0704bf;
        public static final int dp_y16=0x7f0704c0;
        public static final int dp_y160=0x7f0704c1;
        public static final int dp_y161=0x7f0704c2;
        public static final int dp_y162=0x7f0704c3;
        public static final int dp_y163=0x7f0704c4;
        public static final int dp_y164=0x7f0704c5;
        public static final int dp_y165=0x7f0704c6;
        public static final int dp_y166=0x7f0704c7;
        public static final int dp_y167=0x7f0704c8;
        public static final int dp_y168=0x7f0704c9;
        public static final int dp_y169=0x7f0704ca;
        public static final int dp_y17=0x7f0704cb;
        public static final int dp_y170=0x7f0704cc;
        public static final int dp_y171=0x7f0704cd;
        public static final int dp_y172=0x7f0704ce;
        public static final int dp_y173=0x7f0704cf;
        public static final int dp_y174=0x7f0704d0;
        public static final int dp_y175=0x7f0704d1;
        public static final int dp_y176=0x7f0704d2;
        public static final int dp_y177=0x7f0704d3;
        public static final int dp_y178=0x7f0704d4;
        public static final int dp_y179=0x7f0704d5;
        public static final int dp_y18=0x7f0704d6;
        public static final int dp_y180=0x7f0704d7;
        public static final int dp_y181=0x7f0704d8;
        public static final int dp_y182=0x7f0704d9;
        public static final int dp_y183=0x7f0704da;
        public static final int dp_y184=0x7f0704db;
        public static final int dp_y185=0x7f0704dc;
        public static final int dp_y186=0x7f0704dd;
        public static final int dp_y187=0x7f0704de;
        public static final int dp_y188=0x7f0704df;
        public static final int dp_y189=0x7f0704e0;
        public static final int dp_y19=0x7f0704e1;
        public static final int dp_y190=0x7f0704e2;
        public static final int dp_y191=0x7f0704e3;
        public static final int dp_y192=0x7f0704e4;
        public static final int dp_y193=0x7f0704e5;
        public static final int dp_y194=0x7f0704e6;
        public static final int dp_y195=0x7f0704e7;
        public static final int dp_y196=0x7f0704e8;
        public static final int dp_y197=0x7f0704e9;
        public static final int dp_y198=0x7f0704ea;
        public static final int dp_y199=0x7f0704eb;
        public static final int dp_y2=0x7f0704ec;
        public static final int dp_y20=0x7f0704ed;
        public static final int dp_y200=0x7f0704ee;
        public static final int dp_y201=0x7f0704ef;
        public static final int dp_y202=0x7f0704f0;
        public static final int dp_y203=0x7f0704f1;
        public static final int dp_y204=0x7f0704f2;
        public static final int dp_y205=0x7f0704f3;
        public static final int dp_y206=0x7f0704f4;
        public static final int dp_y207=0x7f0704f5;
        public static final int dp_y208=0x7f0704f6;
        public static final int dp_y209=0x7f0704f7;
        public static final int dp_y21=0x7f0704f8;
        public static final int dp_y210=0x7f0704f9;
        public static final int dp_y211=0x7f0704fa;
        public static final int dp_y212=0x7f0704fb;
        public static final int dp_y213=0x7f0704fc;
        public static final int dp_y214=0x7f0704fd;
        public static final int dp_y215=0x7f0704fe;
        public static final int dp_y216=0x7f0704ff;
        public static final int dp_y217=0x7f070500;
        public static final int dp_y218=0x7f070501;
        public static final int dp_y219=0x7f070502;
        public static final int dp_y22=0x7f070503;
        public static final int dp_y220=0x7f070504;
        public static final int dp_y221=0x7f070505;
        public static final int dp_y222=0x7f070506;
        public static final int dp_y223=0x7f070507;
        public static final int dp_y224=0x7f070508;
        public static final int dp_y225=0x7f070509;
        public static final int dp_y226=0x7f07050a;
        public static final int dp_y227=0x7f07050b;
        public static final int dp_y228=0x7f07050c;
        public static final int dp_y229=0x7f07050d;
        public static final int dp_y23=0x7f07050e;
        public static final int dp_y230=0x7f07050f;
        public static final int dp_y231=0x7f070510;
        public static final int dp_y232=0x7f070511;
        public static final int dp_y233=0x7f070512;
        public static final int dp_y234=0x7f070513;
        public static final int dp_y235=0x7f070514;
        public static final int dp_y236=0x7f070515;
        public static final int dp_y237=0x7f070516;
        public static final int dp_y238=0x7f070517;
        public static final int dp_y239=0x7f070518;
        public static final int dp_y24=0x7f070519;
        public static final int dp_y240=0x7f07051a;
        public static final int dp_y241=0x7f07051b;
        public static final int dp_y242=0x7f07051c;
        public static final int dp_y243=0x7f07051d;
        public static final int dp_y244=0x7f07051e;
        public static final int dp_y245=0x7f07051f;
        public static final int dp_y246=0x7f070520;
        public static final int dp_y247=0x7f070521;
        public static final int dp_y248=0x7f070522;
        public static final int dp_y249=0x7f070523;
        public static final int dp_y25=0x7f070524;
        public static final int dp_y250=0x7f070525;
        public static final int dp_y251=0x7f070526;
        public static final int dp_y252=0x7f070527;
        public static final int dp_y253=0x7f070528;
        public static final int dp_y254=0x7f070529;
        public static final int dp_y255=0x7f07052a;
        public static final int dp_y256=0x7f07052b;
        public static final int dp_y257=0x7f07052c;
        public static final int dp_y258=0x7f07052d;
        public static final int dp_y259=0x7f07052e;
        public static final int dp_y26=0x7f07052f;
        public static final int dp_y260=0x7f070530;
        public static final int dp_y261=0x7f070531;
        public static final int dp_y262=0x7f070532;
        public static final int dp_y263=0x7f070533;
        public static final int dp_y264=0x7f070534;
        public static final int dp_y265=0x7f070535;
        public static final int dp_y266=0x7f070536;
        public static final int dp_y267=0x7f070537;
        public static final int dp_y268=0x7f070538;
        public static final int dp_y269=0x7f070539;
        public static final int dp_y27=0x7f07053a;
        public static final int dp_y270=0x7f07053b;
        public static final int dp_y271=0x7f07053c;
        public static final int dp_y272=0x7f07053d;
        public static final int dp_y273=0x7f07053e;
        public static final int dp_y274=0x7f07053f;

        public static final int dp_y4 = 2131166666;
        public static final int dp_y5 = 2131166777;
        public static final int dp_y6 = 2131166888;
        public static final int dp_y7 = 2131166999;
        public static final int dp_y28 = 2131166533;
        public static final int dp_y29 = 2131166544;
        public static final int dp_y30 = 2131166556;
        public static final int dp_y31 = 2131166567;
        public static final int dp_y32 = 2131166578;
        public static final int dp_y33 = 2131166589;
        public static final int dp_y34 = 2131166600;
        public static final int dp_y35 = 2131166611;
        public static final int dp_y36 = 2131166622;
        public static final int dp_y37 = 2131166633;
        public static final int dp_y38 = 2131166644;
        public static final int dp_y39 = 2131166655;
        public static final int dp_y40 = 2131166667;
        public static final int dp_y41 = 2131166678;
        public static final int dp_y42 = 2131166689;
        public static final int dp_y43 = 2131166700;
        public static final int dp_y44 = 2131166711;
        public static final int dp_y45 = 2131166722;
        public static final int dp_y46 = 2131166733;
        public static final int dp_y47 = 2131166744;
        public static final int dp_y48 = 2131166755;
        public static final int dp_y49 = 2131166766;
        public static final int dp_y50 = 2131166778;
        public static final int dp_y51 = 2131166789;
        public static final int dp_y52 = 2131166800;
        public static final int dp_y53 = 2131166811;
        public static final int dp_y54 = 2131166822;
        public static final int dp_y55 = 2131166833;
        public static final int dp_y56 = 2131166844;
        public static final int dp_y57 = 2131166855;
        public static final int dp_y58 = 2131166866;
        public static final int dp_y59 = 2131166877;
        public static final int dp_y60 = 2131166889;
        public static final int dp_y61 = 2131166900;
        public static final int dp_y62 = 2131166911;
        public static final int dp_y63 = 2131166922;
        public static final int dp_y64 = 2131166933;
        public static final int dp_y65 = 2131166944;
        public static final int dp_y66 = 2131166955;
        public static final int dp_y67 = 2131166966;
        public static final int dp_y68 = 2131166977;
        public static final int dp_y69 = 2131166988;
        public static final int dp_y70 = 2131167000;
        public static final int dp_y71 = 2131167011;
        public static final int dp_y275 = 2131166528;
        public static final int dp_y276 = 2131166529;
        public static final int dp_y277 = 2131166530;
        public static final int dp_y278 = 2131166531;
        public static final int dp_y279 = 2131166532;
        public static final int dp_y280 = 2131166534;
        public static final int dp_y281 = 2131166535;
        public static final int dp_y282 = 2131166536;
        public static final int dp_y283 = 2131166537;
        public static final int dp_y284 = 2131166538;
        public static final int dp_y285 = 2131166539;
        public static final int dp_y286 = 2131166540;
        public static final int dp_y287 = 2131166541;
        public static final int dp_y288 = 2131166542;
        public static final int dp_y289 = 2131166543;
        public static final int dp_y290 = 2131166545;
        public static final int dp_y291 = 2131166546;
        public static final int dp_y292 = 2131166547;
        public static final int dp_y293 = 2131166548;
        public static final int dp_y294 = 2131166549;
        public static final int dp_y295 = 2131166550;
        public static final int dp_y296 = 2131166551;
        public static final int dp_y297 = 2131166552;
        public static final int dp_y298 = 2131166553;
        public static final int dp_y299 = 2131166554;
        public static final int dp_y300 = 2131166557;
        public static final int dp_y301 = 2131166558;
        public static final int dp_y302 = 2131166559;
        public static final int dp_y303 = 2131166560;
        public static final int dp_y304 = 2131166561;
        public static final int dp_y305 = 2131166562;
        public static final int dp_y306 = 2131166563;
        public static final int dp_y307 = 2131166564;
        public static final int dp_y308 = 2131166565;
        public static final int dp_y309 = 2131166566;
        public static final int dp_y310 = 2131166568;
        public static final int dp_y311 = 2131166569;
        public static final int dp_y312 = 2131166570;
        public static final int dp_y313 = 2131166571;
        public static final int dp_y314 = 2131166572;
        public static final int dp_y315 = 2131166573;
        public static final int dp_y316 = 2131166574;
        public static final int dp_y317 = 2131166575;
        public static final int dp_y318 = 2131166576;
        public static final int dp_y319 = 2131166577;
        public static final int dp_y320 = 2131166579;
        public static final int dp_y321 = 2131166580;
        public static final int dp_y322 = 2131166581;
        public static final int dp_y323 = 2131166582;
        public static final int dp_y324 = 2131166583;
        public static final int dp_y325 = 2131166584;
        public static final int dp_y326 = 2131166585;
        public static final int dp_y327 = 2131166586;
        public static final int dp_y328 = 2131166587;
        public static final int dp_y329 = 2131166588;
        public static final int dp_y330 = 2131166590;
        public static final int dp_y331 = 2131166591;
        public static final int dp_y332 = 2131166592;
        public static final int dp_y333 = 2131166593;
        public static final int dp_y334 = 2131166594;
        public static final int dp_y335 = 2131166595;
        public static final int dp_y336 = 2131166596;
        public static final int dp_y337 = 2131166597;
        public static final int dp_y338 = 2131166598;
        public static final int dp_y339 = 2131166599;
        public static final int dp_y340 = 2131166601;
        public static final int dp_y341 = 2131166602;
        public static final int dp_y342 = 2131166603;
        public static final int dp_y343 = 2131166604;
        public static final int dp_y344 = 2131166605;
        public static final int dp_y345 = 2131166606;
        public static final int dp_y346 = 2131166607;
        public static final int dp_y347 = 2131166608;
        public static final int dp_y348 = 2131166609;
        public static final int dp_y349 = 2131166610;
        public static final int dp_y350 = 2131166612;
        public static final int dp_y351 = 2131166613;
        public static final int dp_y352 = 2131166614;
        public static final int dp_y353 = 2131166615;
        public static final int dp_y354 = 2131166616;
        public static final int dp_y355 = 2131166617;
        public static final int dp_y356 = 2131166618;
        public static final int dp_y357 = 2131166619;
        public static final int dp_y358 = 2131166620;
        public static final int dp_y359 = 2131166621;
        public static final int dp_y360 = 2131166623;
        public static final int dp_y361 = 2131166624;
        public static final int dp_y362 = 2131166625;
        public static final int dp_y363 = 2131166626;
        public static final int dp_y364 = 2131166627;
        public static final int dp_y365 = 2131166628;
        public static final int dp_y366 = 2131166629;
        public static final int dp_y367 = 2131166630;
        public static final int dp_y368 = 2131166631;
        public static final int dp_y369 = 2131166632;
        public static final int dp_y370 = 2131166634;
        public static final int dp_y371 = 2131166635;
        public static final int dp_y372 = 2131166636;
        public static final int dp_y373 = 2131166637;
        public static final int dp_y374 = 2131166638;
        public static final int dp_y375 = 2131166639;
        public static final int dp_y376 = 2131166640;
        public static final int dp_y377 = 2131166641;
        public static final int dp_y378 = 2131166642;
        public static final int dp_y379 = 2131166643;
        public static final int dp_y380 = 2131166645;
        public static final int dp_y381 = 2131166646;
        public static final int dp_y382 = 2131166647;
        public static final int dp_y383 = 2131166648;
        public static final int dp_y384 = 2131166649;
        public static final int dp_y385 = 2131166650;
        public static final int dp_y386 = 2131166651;
        public static final int dp_y387 = 2131166652;
        public static final int dp_y388 = 2131166653;
        public static final int dp_y389 = 2131166654;
        public static final int dp_y390 = 2131166656;
        public static final int dp_y391 = 2131166657;
        public static final int dp_y392 = 2131166658;
        public static final int dp_y393 = 2131166659;
        public static final int dp_y394 = 2131166660;
        public static final int dp_y395 = 2131166661;
        public static final int dp_y396 = 2131166662;
        public static final int dp_y397 = 2131166663;
        public static final int dp_y398 = 2131166664;
        public static final int dp_y399 = 2131166665;
        public static final int dp_y400 = 2131166668;
        public static final int dp_y401 = 2131166669;
        public static final int dp_y402 = 2131166670;
        public static final int dp_y403 = 2131166671;
        public static final int dp_y404 = 2131166672;
        public static final int dp_y405 = 2131166673;
        public static final int dp_y406 = 2131166674;
        public static final int dp_y407 = 2131166675;
        public static final int dp_y408 = 2131166676;
        public static final int dp_y409 = 2131166677;
        public static final int dp_y410 = 2131166679;
        public static final int dp_y411 = 2131166680;
        public static final int dp_y412 = 2131166681;
        public static final int dp_y413 = 2131166682;
        public static final int dp_y414 = 2131166683;
        public static final int dp_y415 = 2131166684;
        public static final int dp_y416 = 2131166685;
        public static final int dp_y417 = 2131166686;
        public static final int dp_y418 = 2131166687;
        public static final int dp_y419 = 2131166688;
        public static final int dp_y420 = 2131166690;
        public static final int dp_y421 = 2131166691;
        public static final int dp_y422 = 2131166692;
        public static final int dp_y423 = 2131166693;
        public static final int dp_y424 = 2131166694;
        public static final int dp_y425 = 2131166695;
        public static final int dp_y426 = 2131166696;
        public static final int dp_y427 = 2131166697;
        public static final int dp_y428 = 2131166698;
        public static final int dp_y429 = 2131166699;
        public static final int dp_y430 = 2131166701;
        public static final int dp_y431 = 2131166702;
        public static final int dp_y432 = 2131166703;
        public static final int dp_y433 = 2131166704;
        public static final int dp_y434 = 2131166705;
        public static final int dp_y435 = 2131166706;
        public static final int dp_y436 = 2131166707;
        public static final int dp_y437 = 2131166708;
        public static final int dp_y438 = 2131166709;
        public static final int dp_y439 = 2131166710;
        public static final int dp_y440 = 2131166712;
        public static final int dp_y441 = 2131166713;
        public static final int dp_y442 = 2131166714;
        public static final int dp_y443 = 2131166715;
        public static final int dp_y444 = 2131166716;
        public static final int dp_y445 = 2131166717;
        public static final int dp_y446 = 2131166718;
        public static final int dp_y447 = 2131166719;
        public static final int dp_y448 = 2131166720;
        public static final int dp_y449 = 2131166721;
        public static final int dp_y450 = 2131166723;
        public static final int dp_y451 = 2131166724;
        public static final int dp_y452 = 2131166725;
        public static final int dp_y453 = 2131166726;
        public static final int dp_y454 = 2131166727;
        public static final int dp_y455 = 2131166728;
        public static final int dp_y456 = 2131166729;
        public static final int dp_y457 = 2131166730;
        public static final int dp_y458 = 2131166731;
        public static final int dp_y459 = 2131166732;
        public static final int dp_y460 = 2131166734;
        public static final int dp_y461 = 2131166735;
        public static final int dp_y462 = 2131166736;
        public static final int dp_y463 = 2131166737;
        public static final int dp_y464 = 2131166738;
        public static final int dp_y465 = 2131166739;
        public static final int dp_y466 = 2131166740;
        public static final int dp_y467 = 2131166741;
        public static final int dp_y468 = 2131166742;
        public static final int dp_y469 = 2131166743;
        public static final int dp_y470 = 2131166745;
        public static final int dp_y471 = 2131166746;
        public static final int dp_y472 = 2131166747;
        public static final int dp_y473 = 2131166748;
        public static final int dp_y474 = 2131166749;
        public static final int dp_y475 = 2131166750;
        public static final int dp_y476 = 2131166751;
        public static final int dp_y477 = 2131166752;
        public static final int dp_y478 = 2131166753;
        public static final int dp_y479 = 2131166754;
        public static final int dp_y480 = 2131166756;
        public static final int dp_y481 = 2131166757;
        public static final int dp_y482 = 2131166758;
        public static final int dp_y483 = 2131166759;
        public static final int dp_y484 = 2131166760;
        public static final int dp_y485 = 2131166761;
        public static final int dp_y486 = 2131166762;
        public static final int dp_y487 = 2131166763;
        public static final int dp_y488 = 2131166764;
        public static final int dp_y489 = 2131166765;
        public static final int dp_y490 = 2131166767;
        public static final int dp_y491 = 2131166768;
        public static final int dp_y492 = 2131166769;
        public static final int dp_y493 = 2131166770;
        public static final int dp_y494 = 2131166771;
        public static final int dp_y495 = 2131166772;
        public static final int dp_y496 = 2131166773;
        public static final int dp_y497 = 2131166774;
        public static final int dp_y498 = 2131166775;
        public static final int dp_y499 = 2131166776;
        public static final int dp_y500 = 2131166779;
        public static final int dp_y501 = 2131166780;
        public static final int dp_y502 = 2131166781;
        public static final int dp_y503 = 2131166782;
        public static final int dp_y504 = 2131166783;
        public static final int dp_y505 = 2131166784;
        public static final int dp_y506 = 2131166785;
        public static final int dp_y507 = 2131166786;
        public static final int dp_y508 = 2131166787;
        public static final int dp_y509 = 2131166788;
        public static final int dp_y510 = 2131166790;
        public static final int dp_y511 = 2131166791;
        public static final int dp_y512 = 2131166792;
        public static final int dp_y513 = 2131166793;
        public static final int dp_y514 = 2131166794;
        public static final int dp_y515 = 2131166795;
        public static final int dp_y516 = 2131166796;
        public static final int dp_y517 = 2131166797;
        public static final int dp_y518 = 2131166798;
        public static final int dp_y519 = 2131166799;
        public static final int dp_y520 = 2131166801;
        public static final int dp_y521 = 2131166802;
        public static final int dp_y522 = 2131166803;
        public static final int dp_y523 = 2131166804;
        public static final int dp_y524 = 2131166805;
        public static final int dp_y525 = 2131166806;
        public static final int dp_y526 = 2131166807;
        public static final int dp_y527 = 2131166808;
        public static final int dp_y528 = 2131166809;
        public static final int dp_y529 = 2131166810;
        public static final int dp_y530 = 2131166812;
        public static final int dp_y531 = 2131166813;
        public static final int dp_y532 = 2131166814;
        public static final int dp_y533 = 2131166815;
        public static final int dp_y534 = 2131166816;
        public static final int dp_y535 = 2131166817;
        public static final int dp_y536 = 2131166818;
        public static final int dp_y537 = 2131166819;
        public static final int dp_y538 = 2131166820;
        public static final int dp_y539 = 2131166821;
        public static final int dp_y540 = 2131166823;
        public static final int dp_y541 = 2131166824;
        public static final int dp_y542 = 2131166825;
        public static final int dp_y543 = 2131166826;
        public static final int dp_y544 = 2131166827;
        public static final int dp_y545 = 2131166828;
        public static final int dp_y546 = 2131166829;
        public static final int dp_y547 = 2131166830;
        public static final int dp_y548 = 2131166831;
        public static final int dp_y549 = 2131166832;
        public static final int dp_y550 = 2131166834;
        public static final int dp_y551 = 2131166835;
        public static final int dp_y552 = 2131166836;
        public static final int dp_y553 = 2131166837;
        public static final int dp_y554 = 2131166838;
        public static final int dp_y555 = 2131166839;
        public static final int dp_y556 = 2131166840;
        public static final int dp_y557 = 2131166841;
        public static final int dp_y558 = 2131166842;
        public static final int dp_y559 = 2131166843;
        public static final int dp_y560 = 2131166845;
        public static final int dp_y561 = 2131166846;
        public static final int dp_y562 = 2131166847;
        public static final int dp_y563 = 2131166848;
        public static final int dp_y564 = 2131166849;
        public static final int dp_y565 = 2131166850;
        public static final int dp_y566 = 2131166851;
        public static final int dp_y567 = 2131166852;
        public static final int dp_y568 = 2131166853;
        public static final int dp_y569 = 2131166854;
        public static final int dp_y570 = 2131166856;
        public static final int dp_y571 = 2131166857;
        public static final int dp_y572 = 2131166858;
        public static final int dp_y573 = 2131166859;
        public static final int dp_y574 = 2131166860;
        public static final int dp_y575 = 2131166861;
        public static final int dp_y576 = 2131166862;
        public static final int dp_y577 = 2131166863;
        public static final int dp_y578 = 2131166864;
        public static final int dp_y579 = 2131166865;
        public static final int dp_y580 = 2131166867;
        public static final int dp_y581 = 2131166868;
        public static final int dp_y582 = 2131166869;
        public static final int dp_y583 = 2131166870;
        public static final int dp_y584 = 2131166871;
        public static final int dp_y585 = 2131166872;
        public static final int dp_y586 = 2131166873;
        public static final int dp_y587 = 2131166874;
        public static final int dp_y588 = 2131166875;
        public static final int dp_y589 = 2131166876;
        public static final int dp_y590 = 2131166878;
        public static final int dp_y591 = 2131166879;
        public static final int dp_y592 = 2131166880;
        public static final int dp_y593 = 2131166881;
        public static final int dp_y594 = 2131166882;
        public static final int dp_y595 = 2131166883;
        public static final int dp_y596 = 2131166884;
        public static final int dp_y597 = 2131166885;
        public static final int dp_y598 = 2131166886;
        public static final int dp_y599 = 2131166887;
        public static final int dp_y600 = 2131166890;
        public static final int dp_y601 = 2131166891;
        public static final int dp_y602 = 2131166892;
        public static final int dp_y603 = 2131166893;
        public static final int dp_y604 = 2131166894;
        public static final int dp_y605 = 2131166895;
        public static final int dp_y606 = 2131166896;
        public static final int dp_y607 = 2131166897;
        public static final int dp_y608 = 2131166898;
        public static final int dp_y609 = 2131166899;
        public static final int dp_y610 = 2131166901;
        public static final int dp_y611 = 2131166902;
        public static final int dp_y612 = 2131166903;
        public static final int dp_y613 = 2131166904;
        public static final int dp_y614 = 2131166905;
        public static final int dp_y615 = 2131166906;
        public static final int dp_y616 = 2131166907;
        public static final int dp_y617 = 2131166908;
        public static final int dp_y618 = 2131166909;
        public static final int dp_y619 = 2131166910;
        public static final int dp_y620 = 2131166912;
        public static final int dp_y621 = 2131166913;
        public static final int dp_y622 = 2131166914;
        public static final int dp_y623 = 2131166915;
        public static final int dp_y624 = 2131166916;
        public static final int dp_y625 = 2131166917;
        public static final int dp_y626 = 2131166918;
        public static final int dp_y627 = 2131166919;
        public static final int dp_y628 = 2131166920;
        public static final int dp_y629 = 2131166921;
        public static final int dp_y630 = 2131166923;
        public static final int dp_y631 = 2131166924;
        public static final int dp_y632 = 2131166925;
        public static final int dp_y633 = 2131166926;
        public static final int dp_y634 = 2131166927;
        public static final int dp_y635 = 2131166928;
        public static final int dp_y636 = 2131166929;
        public static final int dp_y637 = 2131166930;
        public static final int dp_y638 = 2131166931;
        public static final int dp_y639 = 2131166932;
        public static final int dp_y640 = 2131166934;
        public static final int dp_y641 = 2131166935;
        public static final int dp_y642 = 2131166936;
        public static final int dp_y643 = 2131166937;
        public static final int dp_y644 = 2131166938;
        public static final int dp_y645 = 2131166939;
        public static final int dp_y646 = 2131166940;
        public static final int dp_y647 = 2131166941;
        public static final int dp_y648 = 2131166942;
        public static final int dp_y649 = 2131166943;
        public static final int dp_y650 = 2131166945;
        public static final int dp_y651 = 2131166946;
        public static final int dp_y652 = 2131166947;
        public static final int dp_y653 = 2131166948;
        public static final int dp_y654 = 2131166949;
        public static final int dp_y655 = 2131166950;
        public static final int dp_y656 = 2131166951;
        public static final int dp_y657 = 2131166952;
        public static final int dp_y658 = 2131166953;
        public static final int dp_y659 = 2131166954;
        public static final int dp_y660 = 2131166956;
        public static final int dp_y661 = 2131166957;
        public static final int dp_y662 = 2131166958;
        public static final int dp_y663 = 2131166959;
        public static final int dp_y664 = 2131166960;
        public static final int dp_y665 = 2131166961;
        public static final int dp_y666 = 2131166962;
        public static final int dp_y667 = 2131166963;
        public static final int dp_y668 = 2131166964;
        public static final int dp_y669 = 2131166965;
        public static final int dp_y670 = 2131166967;
        public static final int dp_y671 = 2131166968;
        public static final int dp_y672 = 2131166969;
        public static final int dp_y673 = 2131166970;
        public static final int dp_y674 = 2131166971;
        public static final int dp_y675 = 2131166972;
        public static final int dp_y676 = 2131166973;
        public static final int dp_y677 = 2131166974;
        public static final int dp_y678 = 2131166975;
        public static final int dp_y679 = 2131166976;
        public static final int dp_y680 = 2131166978;
        public static final int dp_y681 = 2131166979;
        public static final int dp_y682 = 2131166980;
        public static final int dp_y683 = 2131166981;
        public static final int dp_y684 = 2131166982;
        public static final int dp_y685 = 2131166983;
        public static final int dp_y686 = 2131166984;
        public static final int dp_y687 = 2131166985;
        public static final int dp_y688 = 2131166986;
        public static final int dp_y689 = 2131166987;
        public static final int dp_y690 = 2131166989;
        public static final int dp_y691 = 2131166990;
        public static final int dp_y692 = 2131166991;
        public static final int dp_y693 = 2131166992;
        public static final int dp_y694 = 2131166993;
        public static final int dp_y695 = 2131166994;
        public static final int dp_y696 = 2131166995;
        public static final int dp_y697 = 2131166996;
        public static final int dp_y698 = 2131166997;
        public static final int dp_y699 = 2131166998;
        public static final int dp_y700 = 2131167001;
        public static final int dp_y701 = 2131167002;
        public static final int dp_y702 = 2131167003;
        public static final int dp_y703 = 2131167004;
        public static final int dp_y704 = 2131167005;
        public static final int dp_y705 = 2131167006;
        public static final int dp_y706 = 2131167007;
        public static final int dp_y707 = 2131167008;
        public static final int dp_y708 = 2131167009;
        public static final int dp_y709 = 2131167010;
        public static final int dp_y710 = 2131167012;
        public static final int dp_y711 = 2131167013;
        public static final int dp_y712 = 2131167014;
    }

    public static final class drawable {
        public static final int emoji_fc_079=0x7f080144;
        public static final int emoji_fc_080=0x7f080145;
        public static final int emoji_fc_081=0x7f080146;
        public static final int emoji_fc_082=0x7f080147;
        public static final int emoji_fc_083=0x7f080148;
        public static final int emoji_fc_084=0x7f080149;
        public static final int emoji_fc_085=0x7f08014a;
        public static final int emoji_fc_086=0x7f08014b;
        public static final int emoji_fc_087=0x7f08014c;
        public static final int emoji_fc_088=0x7f08014d;
        public static final int emoji_fc_089=0x7f08014e;
        public static final int emoji_fc_090=0x7f08014f;
        public static final int emoji_fc_091=0x7f080150;
        public static final int emoji_fc_092=0x7f080151;
        public static final int emoji_fc_093=0x7f080152;
        public static final int emoji_fc_094=0x7f080153;
        public static final int emoji_fc_095=0x7f080154;
        public static final int emoji_fc_096=0x7f080155;
        public static final int emoji_fc_097=0x7f080156;
        public static final int emoji_fc_098=0x7f080157;
        public static final int emoji_fc_099=0x7f080158;
        public static final int emoji_fc_100=0x7f080159;
        public static final int emoji_fc_101=0x7f08015a;
        public static final int emoji_fc_102=0x7f08015b;
        public static final int emoji_fc_103=0x7f08015c;
        public static final int emoji_fc_104=0x7f08015d;
        public static final int emoji_fc_105=0x7f08015e;
        public static final int emoji_fc_106=0x7f08015f;
        public static final int emoji_fc_107=0x7f080160;
        public static final int emoji_fc_108=0x7f080161;
        public static final int emoji_fc_109=0x7f080162;
        public static final int emoji_fc_110=0x7f080163;
        public static final int emoji_fc_111=0x7f080164;
        public static final int emoji_fc_112=0x7f080165;
        public static final int emoji_fc_113=0x7f080166;
        public static final int emoji_fc_114=0x7f080167;
        public static final int emoji_fc_115=0x7f080168;
        public static final int emoji_fc_116=0x7f080169;
        public static final int emoji_fc_117=0x7f08016a;
        public static final int emoji_fc_118=0x7f08016b;
        public static final int emoji_fc_119=0x7f08016c;
        public static final int emoji_fc_120=0x7f08016d;
        public static final int emoji_fc_121=0x7f08016e;
        public static final int emoji_fc_122=0x7f08016f;
        public static final int emoji_fc_123=0x7f080170;
        public static final int emoji_fc_124=0x7f080171;
        public static final int emoji_fc_125=0x7f080172;
        public static final int emoji_fc_126=0x7f080173;
        public static final int emoji_fc_127=0x7f080174;
        public static final int emoji_fc_128=0x7f080175;
        public static final int emoji_fc_129=0x7f080176;
        public static final int emoji_fc_12x12_1=0x7f080177;
        public static final int emoji_fc_12x12_10=0x7f080178;
        public static final int emoji_fc_12x12_100=0x7f080179;
        public static final int emoji_fc_12x12_101=0x7f08017a;
        public static final int emoji_fc_12x12_102=0x7f08017b;
        public static final int emoji_fc_12x12_103=0x7f08017c;
        public static final int emoji_fc_12x12_104=0x7f08017d;
        public static final int emoji_fc_12x12_105=0x7f08017e;
        public static final int emoji_fc_12x12_106=0x7f08017f;
        public static final int emoji_fc_12x12_107=0x7f080180;
        public static final int emoji_fc_12x12_108=0x7f080181;
        public static final int emoji_fc_12x12_109=0x7f080182;
        public static final int emoji_fc_12x12_11=0x7f080183;
        public static final int emoji_fc_12x12_110=0x7f080184;
        public static final int emoji_fc_12x12_111=0x7f080185;
        public static final int emoji_fc_12x12_112=0x7f080186;
        public static final int emoji_fc_12x12_113=0x7f080187;
        public static final int emoji_fc_12x12_114=0x7f080188;
        public static final int emoji_fc_12x12_115=0x7f080189;
        public static final int emoji_fc_12x12_116=0x7f08018a;
        public static final int emoji_fc_12x12_117=0x7f08018b;
        public static final int emoji_fc_12x12_118=0x7f08018c;
        public static final int emoji_fc_12x12_119=0x7f08018d;
        public static final int emoji_fc_12x12_12=0x7f08018e;
        public static final int emoji_fc_12x12_120=0x7f08018f;
        public static final int emoji_fc_12x12_121=0x7f080190;
        public static final int emoji_fc_12x12_122=0x7f080191;
        public static final int emoji_fc_12x12_123=0x7f080192;
        public static final int emoji_fc_12x12_124=0x7f080193;
        public static final int emoji_fc_12x12_125=0x7f080194;
        public static final int emoji_fc_12x12_126=0x7f080195;
        public static final int emoji_fc_12x12_127=0x7f080196;
        public static final int emoji_fc_12x12_128=0x7f080197;
        public static final int emoji_fc_12x12_129=0x7f080198;
        public static final int emoji_fc_12x12_13=0x7f080199;
        public static final int emoji_fc_12x12_130=0x7f08019a;
        public static final int emoji_fc_12x12_131=0x7f08019b;
        public static final int emoji_fc_12x12_132=0x7f08019c;
        public static final int emoji_fc_12x12_133=0x7f08019d;
        public static final int emoji_fc_12x12_134=0x7f08019e;
        public static final int emoji_fc_12x12_135=0x7f08019f;
        public static final int emoji_fc_12x12_136=0x7f0801a0;
        public static final int emoji_fc_12x12_137=0x7f0801a1;
        public static final int emoji_fc_12x12_138=0x7f0801a2;
        public static final int emoji_fc_12x12_139=0x7f0801a3;
        public static final int emoji_fc_12x12_14=0x7f0801a4;
        public static final int emoji_fc_12x12_140=0x7f0801a5;
        public static final int emoji_fc_12x12_141=0x7f0801a6;
        public static final int emoji_fc_12x12_15=0x7f0801a7;
        public static final int emoji_fc_12x12_16=0x7f0801a8;
        public static final int emoji_fc_12x12_17=0x7f0801a9;
        public static final int emoji_fc_12x12_18=0x7f0801aa;
        public static final int emoji_fc_12x12_19=0x7f0801ab;
        public static final int emoji_fc_12x12_2=0x7f0801ac;
        public static final int emoji_fc_12x12_20=0x7f0801ad;
        public static final int emoji_fc_12x12_21=0x7f0801ae;
        public static final int emoji_fc_12x12_22=0x7f0801af;
        public static final int emoji_fc_12x12_23=0x7f0801b0;
        public static final int emoji_fc_12x12_24=0x7f0801b1;
        public static final int emoji_fc_12x12_25=0x7f0801b2;
        public static final int emoji_fc_12x12_26=0x7f0801b3;
        public static final int emoji_fc_12x12_27=0x7f0801b4;
        public static final int emoji_fc_12x12_28=0x7f0801b5;
        public static final int emoji_fc_12x12_29=0x7f0801b6;
        public static final int emoji_fc_12x12_3=0x7f0801b7;
        public static final int emoji_fc_12x12_30=0x7f0801b8;
        public static final int emoji_fc_12x12_31=0x7f0801b9;
        public static final int emoji_fc_12x12_32=0x7f0801ba;
        public static final int emoji_fc_12x12_33=0x7f0801bb;
        public static final int emoji_fc_12x12_34=0x7f0801bc;
        public static final int emoji_fc_12x12_35=0x7f0801bd;
        public static final int emoji_fc_12x12_36=0x7f0801be;
        public static final int emoji_fc_12x12_37=0x7f0801bf;
        public static final int emoji_fc_12x12_38=0x7f0801c0;
        public static final int emoji_fc_12x12_39=0x7f0801c1;
        public static final int emoji_fc_12x12_4=0x7f0801c2;
        public static final int emoji_fc_12x12_40=0x7f0801c3;
        public static final int emoji_fc_12x12_41=0x7f0801c4;
        public static final int emoji_fc_12x12_42=0x7f0801c5;
        public static final int emoji_fc_12x12_43=0x7f0801c6;
        public static final int emoji_fc_12x12_44=0x7f0801c7;
        public static final int emoji_fc_12x12_45=0x7f0801c8;
        public static final int emoji_fc_12x12_46=0x7f0801c9;
        public static final int emoji_fc_12x12_47=0x7f0801ca;
        public static final int emoji_fc_12x12_48=0x7f0801cb;
        public static final int emoji_fc_12x12_49=0x7f0801cc;
        public static final int emoji_fc_12x12_5=0x7f0801cd;
        public static final int emoji_fc_12x12_50=0x7f0801ce;
        public static final int emoji_fc_12x12_51=0x7f0801cf;
        public static final int emoji_fc_12x12_52=0x7f0801d0;
        public static final int emoji_fc_12x12_53=0x7f0801d1;
        public static final int emoji_fc_12x12_54=0x7f0801d2;
        public static final int emoji_fc_12x12_55=0x7f0801d3;
        public static final int emoji_fc_12x12_56=0x7f0801d4;
        public static final int emoji_fc_12x12_57=0x7f0801d5;
        public static final int emoji_fc_12x12_58=0x7f0801d6;
        public static final int emoji_fc_12x12_59=0x7f0801d7;
        public static final int emoji_fc_12x12_6=0x7f0801d8;
        public static final int emoji_fc_12x12_60=0x7f0801d9;
        public static final int emoji_fc_12x12_61=0x7f0801da;
        public static final int emoji_fc_12x12_62=0x7f0801db;
        public static final int emoji_fc_12x12_63=0x7f0801dc;
        public static final int emoji_fc_12x12_64=0x7f0801dd;
        public static final int emoji_fc_12x12_65=0x7f0801de;
        public static final int emoji_fc_12x12_66=0x7f0801df;
        public static final int emoji_fc_12x12_67=0x7f0801e0;
        public static final int emoji_fc_12x12_68=0x7f0801e1;
        public static final int emoji_fc_12x12_69=0x7f0801e2;
        public static final int emoji_fc_12x12_7=0x7f0801e3;
        public static final int emoji_fc_12x12_70=0x7f0801e4;
        public static final int emoji_fc_12x12_71=0x7f0801e5;
        public static final int emoji_fc_12x12_72=0x7f0801e6;
        public static final int emoji_fc_12x12_73=0x7f0801e7;
        public static final int emoji_fc_12x12_74=0x7f0801e8;
        public static final int emoji_fc_12x12_75=0x7f0801e9;
        public static final int emoji_fc_12x12_76=0x7f0801ea;
        public static final int emoji_fc_12x12_77=0x7f0801eb;
        public static final int emoji_fc_12x12_78=0x7f0801ec;
        public static final int emoji_fc_12x12_79=0x7f0801ed;
        public static final int emoji_fc_12x12_8=0x7f0801ee;
        public static final int emoji_fc_12x12_80=0x7f0801ef;
        public static final int emoji_fc_12x12_81=0x7f0801f0;
        public static final int emoji_fc_12x12_82=0x7f0801f1;
        public static final int emoji_fc_12x12_83=0x7f0801f2;
        public static final int emoji_fc_12x12_84=0x7f0801f3;
        public static final int emoji_fc_12x12_85=0x7f0801f4;
        public static final int emoji_fc_12x12_86=0x7f0801f5;
        public static final int emoji_fc_12x12_87=0x7f0801f6;
        public static final int emoji_fc_12x12_88=0x7f0801f7;
        public static final int emoji_fc_12x12_89=0x7f0801f8;
        public static final int emoji_fc_12x12_9=0x7f0801f9;
        public static final int emoji_fc_12x12_90=0x7f0801fa;
        public static final int emoji_fc_12x12_91=0x7f0801fb;
        public static final int emoji_fc_12x12_92=0x7f0801fc;
        public static final int emoji_fc_12x12_93=0x7f0801fd;
        public static final int emoji_fc_12x12_94=0x7f0801fe;
        public static final int emoji_fc_12x12_95=0x7f0801ff;
        public static final int emoji_fc_12x12_96=0x7f080200;
        public static final int emoji_fc_12x12_97=0x7f080201;
        public static final int emoji_fc_12x12_98=0x7f080202;
        public static final int emoji_fc_12x12_99=0x7f080203;
        public static final int emoji_fc_130=0x7f080204;
        public static final int emoji_fc_131=0x7f080205;
        public static final int emoji_fc_132=0x7f080206;
        public static final int emoji_fc_133=0x7f080207;
        public static final int emoji_fc_134=0x7f080208;
        public static final int emoji_fc_135=0x7f080209;
        public static final int emoji_fc_136=0x7f08020a;
        public static final int emoji_fc_137=0x7f08020b;
        public static final int emoji_fc_138=0x7f08020c;
        public static final int emoji_fc_139=0x7f08020d;
        public static final int emoji_fc_140=0x7f08020e;
        public static final int emoji_fc_141=0x7f08020f;
        public static final int emoji_fc_14x14_1=0x7f080210;
        public static final int emoji_fc_14x14_10=0x7f080211;
        public static final int emoji_fc_14x14_100=0x7f080212;
        public static final int emoji_fc_14x14_101=0x7f080213;
        public static final int emoji_fc_14x14_102=0x7f080214;
        public static final int emoji_fc_14x14_103=0x7f080215;
        public static final int emoji_fc_14x14_104=0x7f080216;
        public static final int emoji_fc_14x14_105=0x7f080217;
        public static final int emoji_fc_14x14_106=0x7f080218;
        public static final int emoji_fc_14x14_107=0x7f080219;
        public static final int emoji_fc_14x14_108=0x7f08021a;
        public static final int emoji_fc_14x14_109=0x7f08021b;
        public static final int emoji_fc_14x14_11=0x7f08021c;
        public static final int emoji_fc_14x14_110=0x7f08021d;
        public static final int emoji_fc_14x14_111=0x7f08021e;
        public static final int emoji_fc_14x14_112=0x7f08021f;
        public static final int emoji_fc_14x14_113=0x7f080220;
        public static final int emoji_fc_14x14_114=0x7f080221;
        public static final int emoji_fc_14x14_115=0x7f080222;
        public static final int emoji_fc_14x14_116=0x7f080223;
        public static final int emoji_fc_14x14_117=0x7f080224;
        public static final int emoji_fc_14x14_118=0x7f080225;
        public static final int emoji_fc_14x14_119=0x7f080226;
        public static final int emoji_fc_14x14_12=0x7f080227;
        public static final int emoji_fc_14x14_120=0x7f080228;
        public static final int emoji_fc_14x14_121=0x7f080229;
        public static final int emoji_fc_14x14_122=0x7f08022a;
        public static final int emoji_fc_14x14_123=0x7f08022b;
        public static final int emoji_fc_14x14_124=0x7f08022c;
        public static final int emoji_fc_14x14_125=0x7f08022d;
        public static final int emoji_fc_14x14_126=0x7f08022e;
        public static final int emoji_fc_14x14_127=0x7f08022f;
        public static final int emoji_fc_14x14_128=0x7f080230;
        public static final int emoji_fc_14x14_129=0x7f080231;
        public static final int emoji_fc_14x14_13=0x7f080232;
        public static final int emoji_fc_14x14_130=0x7f080233;
        public static final int emoji_fc_14x14_131=0x7f080234;
        public static final int emoji_fc_14x14_132=0x7f080235;
        public static final int emoji_fc_14x14_133=0x7f080236;
        public static final int emoji_fc_14x14_134=0x7f080237;
        public static final int emoji_fc_14x14_135=0x7f080238;
        public static final int emoji_fc_14x14_136=0x7f080239;
        public static final int emoji_fc_14x14_137=0x7f08023a;
        public static final int emoji_fc_14x14_138=0x7f08023b;
        public static final int emoji_fc_14x14_139=0x7f08023c;
        public static final int emoji_fc_14x14_14=0x7f08023d;
        public static final int emoji_fc_14x14_140=0x7f08023e;
        public static final int emoji_fc_14x14_141=0x7f08023f;
        public static final int emoji_fc_14x14_15=0x7f080240;
        public static final int emoji_fc_14x14_16=0x7f080241;
        public static final int emoji_fc_14x14_17=0x7f080242;
        public static final int emoji_fc_14x14_18=0x7f080243;
        public static final int emoji_fc_14x14_19=0x7f080244;
        public static final int emoji_fc_14x14_2=0x7f080245;
        public static final int emoji_fc_14x14_20=0x7f080246;
        public static final int emoji_fc_14x14_21=0x7f080247;
        public static final int emoji_fc_14x14_22=0x7f080248;
        public static final int emoji_fc_14x14_23=0x7f080249;
        public static final int emoji_fc_14x14_24=0x7f08024a;
        public static final int emoji_fc_14x14_25=0x7f08024b;
        public static final int emoji_fc_14x14_26=0x7f08024c;
        public static final int emoji_fc_14x14_27=0x7f08024d;
        public static final int emoji_fc_14x14_28=0x7f08024e;
        public static final int emoji_fc_14x14_29=0x7f08024f;
        public static final int emoji_fc_14x14_3=0x7f080250;
        public static final int emoji_fc_14x14_30=0x7f080251;
        public static final int emoji_fc_14x14_31=0x7f080252;
        public static final int emoji_fc_14x14_32=0x7f080253;
        public static final int emoji_fc_14x14_33=0x7f080254;
        public static final int emoji_fc_14x14_34=0x7f080255;
        public static final int emoji_fc_14x14_35=0x7f080256;
        public static final int emoji_fc_14x14_36=0x7f080257;
        public static final int emoji_fc_14x14_37=0x7f080258;
        public static final int emoji_fc_14x14_38=0x7f080259;
        public static final int emoji_fc_14x14_39=0x7f08025a;
        public static final int emoji_fc_14x14_4=0x7f08025b;
        public static final int emoji_fc_14x14_40=0x7f08025c;
        public static final int emoji_fc_14x14_41=0x7f08025d;
        public static final int emoji_fc_14x14_42=0x7f08025e;
        public static final int emoji_fc_14x14_43=0x7f08025f;
        public static final int emoji_fc_14x14_44=0x7f080260;
        public static final int emoji_fc_14x14_45=0x7f080261;
        public static final int emoji_fc_14x14_46=0x7f080262;
        public static final int emoji_fc_14x14_47=0x7f080263;
        public static final int emoji_fc_14x14_48=0x7f080264;
        public static final int emoji_fc_14x14_49=0x7f080265;
        public static final int emoji_fc_14x14_5=0x7f080266;
        public static final int emoji_fc_14x14_50=0x7f080267;
        public static final int emoji_fc_14x14_51=0x7f080268;
        public static final int emoji_fc_14x14_52=0x7f080269;
        public static final int emoji_fc_14x14_53=0x7f08026a;
        public static final int emoji_fc_14x14_54=0x7f08026b;
        public static final int emoji_fc_14x14_55=0x7f08026c;
        public static final int emoji_fc_14x14_56=0x7f08026d;
        public static final int emoji_fc_14x14_57=0x7f08026e;
        public static final int emoji_fc_14x14_58=0x7f08026f;
        public static final int emoji_fc_14x14_59=0x7f080270;
        public static final int emoji_fc_14x14_6=0x7f080271;
        public static final int emoji_fc_14x14_60=0x7f080272;
        public static final int emoji_fc_14x14_61=0x7f080273;
        public static final int emoji_fc_14x14_62=0x7f080274;
        public static final int emoji_fc_14x14_63=0x7f080275;
        public static final int emoji_fc_14x14_64=0x7f080276;
        public static final int emoji_fc_14x14_65=0x7f080277;
        public static final int emoji_fc_14x14_66=0x7f080278;
        public static final int emoji_fc_14x14_67=0x7f080279;
        public static final int emoji_fc_14x14_68=0x7f08027a;
        public static final int emoji_fc_14x14_69=0x7f08027b;
        public static final int emoji_fc_14x14_7=0x7f08027c;
        public static final int emoji_fc_14x14_70=0x7f08027d;
        public static final int emoji_fc_14x14_71=0x7f08027e;
        public static final int emoji_fc_14x14_72=0x7f08027f;
        public static final int emoji_fc_14x14_73=0x7f080280;
        public static final int emoji_fc_14x14_74=0x7f080281;
        public static final int emoji_fc_14x14_75=0x7f080282;
        public static final int emoji_fc_14x14_76=0x7f080283;
        public static final int emoji_fc_14x14_77=0x7f080284;
        public static final int emoji_fc_14x14_78=0x7f080285;
        public static final int emoji_fc_14x14_79=0x7f080286;
        public static final int emoji_fc_14x14_8=0x7f080287;
        public static final int emoji_fc_14x14_80=0x7f080288;
        public static final int emoji_fc_14x14_81=0x7f080289;
        public static final int emoji_fc_14x14_82=0x7f08028a;
        public static final int emoji_fc_14x14_83=0x7f08028b;
        public static final int emoji_fc_14x14_84=0x7f08028c;
        public static final int emoji_fc_14x14_85=0x7f08028d;
        public static final int emoji_fc_14x14_86=0x7f08028e;
        public static final int emoji_fc_14x14_87=0x7f08028f;
        public static final int emoji_fc_14x14_88=0x7f080290;
        public static final int emoji_fc_14x14_89=0x7f080291;
        public static final int emoji_fc_14x14_9=0x7f080292;
        public static final int emoji_fc_14x14_90=0x7f080293;
        public static final int emoji_fc_14x14_91=0x7f080294;
        public static final int emoji_fc_14x14_92=0x7f080295;
        public static final int emoji_fc_14x14_93=0x7f080296;
        public static final int emoji_fc_14x14_94=0x7f080297;
        public static final int emoji_fc_14x14_95=0x7f080298;
        public static final int emoji_fc_14x14_96=0x7f080299;
        public static final int emoji_fc_14x14_97=0x7f08029a;
        public static final int emoji_fc_14x14_98=0x7f08029b;
        public static final int emoji_fc_14x14_99=0x7f08029c;
        public static final int emoji_fc_16x16_1=0x7f08029d;
        public static final int emoji_fc_16x16_10=0x7f08029e;
        public static final int emoji_fc_16x16_100=0x7f08029f;
        public static final int emoji_fc_16x16_101=0x7f0802a0;
        public static final int emoji_fc_16x16_102=0x7f0802a1;
        public static final int emoji_fc_16x16_103=0x7f0802a2;
        public static final int emoji_fc_16x16_104=0x7f0802a3;
        public static final int emoji_fc_16x16_105=0x7f0802a4;
        public static final int emoji_fc_16x16_106=0x7f0802a5;
        public static final int emoji_fc_16x16_107=0x7f0802a6;
        public static final int emoji_fc_16x16_108=0x7f0802a7;
        public static final int emoji_fc_16x16_109=0x7f0802a8;
        public static final int emoji_fc_16x16_11=0x7f0802a9;
        public static final int emoji_fc_16x16_110=0x7f0802aa;
        public static final int emoji_fc_16x16_111=0x7f0802ab;
        public static final int emoji_fc_16x16_112=0x7f0802ac;
        public static final int emoji_fc_16x16_113=0x7f0802ad;
        public static final int emoji_fc_16x16_114=0x7f0802ae;
        public static final int emoji_fc_16x16_115=0x7f0802af;
        public static final int emoji_fc_16x16_116=0x7f0802b0;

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

        public static final int image_static_3232_37=0x7f080c05;
        public static final int image_static_3232_38=0x7f080c06;
        public static final int image_static_3232_39=0x7f080c07;
        public static final int image_static_3232_4=0x7f080c08;
        public static final int image_static_3232_40=0x7f080c09;
        public static final int image_static_3232_5=0x7f080c0a;
        public static final int image_static_3232_6=0x7f080c0b;
        public static final int image_static_3232_7=0x7f080c0c;
        public static final int image_static_3232_8=0x7f080c0d;
        public static final int image_static_3232_9=0x7f080c0e;
        public static final int image_static_3264_1=0x7f080c0f;
        public static final int image_static_3264_2=0x7f080c1a;
        public static final int image_static_3264_3=0x7f080c25;
        public static final int image_static_3264_4=0x7f080c30;
        public static final int image_static_3264_5=0x7f080c32;
        public static final int image_static_3264_6=0x7f080c33;
        public static final int image_static_3264_7=0x7f080c34;
        public static final int image_static_3264_8=0x7f080c35;
        public static final int image_static_3264_9=0x7f080c36;
        public static final int image_static_3296_1=0x7f080c37;
        public static final int image_static_3296_2=0x7f080c42;
        public static final int image_static_3264_10=0x7f080c10;
        public static final int image_static_3264_11=0x7f080c11;
        public static final int image_static_3264_12=0x7f080c12;
        public static final int image_static_3264_13=0x7f080c13;
        public static final int image_static_3264_14=0x7f080c14;
        public static final int image_static_3264_15=0x7f080c15;
        public static final int image_static_3264_16=0x7f080c16;
        public static final int image_static_3264_17=0x7f080c17;
        public static final int image_static_3264_18=0x7f080c18;
        public static final int image_static_3264_19=0x7f080c19;
        public static final int image_static_3264_20=0x7f080c1b;
        public static final int image_static_3264_21=0x7f080c1c;
        public static final int image_static_3264_22=0x7f080c1d;
        public static final int image_static_3264_23=0x7f080c1e;
        public static final int image_static_3264_24=0x7f080c1f;
        public static final int image_static_3264_25=0x7f080c20;
        public static final int image_static_3264_26=0x7f080c21;
        public static final int image_static_3264_27=0x7f080c22;
        public static final int image_static_3264_28=0x7f080c23;
        public static final int image_static_3264_29=0x7f080c24;
        public static final int image_static_3264_30=0x7f080c26;
        public static final int image_static_3264_31=0x7f080c27;
        public static final int image_static_3264_32=0x7f080c28;
        public static final int image_static_3264_33=0x7f080c29;
        public static final int image_static_3264_34=0x7f080c2a;
        public static final int image_static_3264_35=0x7f080c2b;
        public static final int image_static_3264_36=0x7f080c2c;
        public static final int image_static_3264_37=0x7f080c2d;
        public static final int image_static_3264_38=0x7f080c2e;
        public static final int image_static_3264_39=0x7f080c2f;
        public static final int image_static_3264_40=0x7f080c31;
        public static final int image_static_3296_3=0x7f080c4d;
        public static final int image_static_3296_4=0x7f080c58;
        public static final int image_static_3296_5=0x7f080c5a;
        public static final int image_static_3296_6=0x7f080c5b;
        public static final int image_static_3296_7=0x7f080c5c;
        public static final int image_static_3296_8=0x7f080c5d;
        public static final int image_static_3296_9=0x7f080c5e;
        public static final int image_static_3296_10=0x7f080c38;
        public static final int image_static_3296_11=0x7f080c39;
        public static final int image_static_3296_12=0x7f080c3a;
        public static final int image_static_3296_13=0x7f080c3b;
        public static final int image_static_3296_14=0x7f080c3c;
        public static final int image_static_3296_15=0x7f080c3d;
        public static final int image_static_3296_16=0x7f080c3e;
        public static final int image_static_3296_17=0x7f080c3f;
        public static final int image_static_3296_18=0x7f080c40;
        public static final int image_static_3296_19=0x7f080c41;
        public static final int image_static_3296_20=0x7f080c43;
        public static final int image_static_3296_21=0x7f080c44;
        public static final int image_static_3296_22=0x7f080c45;
        public static final int image_static_3296_23=0x7f080c46;
        public static final int image_static_3296_24=0x7f080c47;
        public static final int image_static_3296_25=0x7f080c48;
        public static final int image_static_3296_26=0x7f080c49;
        public static final int image_static_3296_27=0x7f080c4a;
        public static final int image_static_3296_28=0x7f080c4b;
        public static final int image_static_3296_29=0x7f080c4c;
        public static final int image_static_3296_30=0x7f080c4e;
        public static final int image_static_3296_31=0x7f080c4f;
        public static final int image_static_3296_32=0x7f080c50;
        public static final int image_static_3296_33=0x7f080c51;
        public static final int image_static_3296_34=0x7f080c52;
        public static final int image_static_3296_35=0x7f080c53;
        public static final int image_static_3296_36=0x7f080c54;
        public static final int image_static_3296_37=0x7f080c55;
        public static final int image_static_3296_38=0x7f080c56;
        public static final int image_static_3296_39=0x7f080c57;
        public static final int image_static_3296_40=0x7f080c59;
        public static final int increase_iv=0x7f080c60;
        public static final int input_32_bg=0x7f080c62;
        public static final int input_bg=0x7f080c63;
        public static final int input_text_choose_bold_selector=0x7f080c69;
        public static final int item_bg=0x7f080c6a;
        public static final int kprogresshud_spinner=0x7f080c6b;
        public static final int light_icon_selector=0x7f080c6c;
        public static final int main_menu_text_color_selector=0x7f080c78;
        public static final int material_selector=0x7f080c83;
        public static final int mic_switch=0x7f080c84;
        public static final int moving_internal=0x7f080c85;

        public static final int music_icon_selector=0x7f080cab;
        public static final int music_selector=0x7f080cac;
        public static final int new_rgb_clor_bg=0x7f080cae;
        public static final int notice_dialog_bg=0x7f080cb3;
        public static final int notice_selector=0x7f080cb4;
        public static final int number_item_bg=0x7f080cc2;
        public static final int password_bg=0x7f080cc3;
        public static final int pattern_type_dialog_item_bg=0x7f080cc4;
        public static final int play_shape_renderer_seekbar_style=0x7f080cc5;
        public static final int power_selector=0x7f080cc6;
        public static final int preview_bg=0x7f080cc7;
        public static final int program_type_dialog_bg=0x7f080cc8;
        public static final int progress_dialog_bg=0x7f080cc9;
        public static final int rgb_color_text_bg=0x7f080ccb;
        public static final int roate_rv_bg=0x7f080ccd;
        public static final int rotate_180_selector=0x7f080cce;
        public static final int rotate_270_selector=0x7f080ccf;
        public static final int rotate_360_selector=0x7f080cd0;
        public static final int rotate_90_selector=0x7f080cd1;
        public static final int score_input_bg=0x7f080cd3;
        public static final int score_time_set_bg_selector=0x7f080cd4;
        public static final int score_time_set_selector=0x7f080cd5;
        public static final int scoreboard_start_pause=0x7f080cd6;
        public static final int seek_bar_32=0x7f080cd8;
        public static final int seek_bar_blue=0x7f080cd9;
        public static final int seek_bar_green=0x7f080cda;
        public static final int seek_bar_red=0x7f080cdb;
        public static final int send_bg=0x7f080cdc;
        public static final int set_icon_selector=0x7f080cdd;
        public static final int settings_mode_selector=0x7f080cde;
        public static final int shape_1248_edit_text=0x7f080cdf;
        public static final int shape_1632_edit_text=0x7f080ce0;
        public static final int shape_edit_confirm=0x7f080ce1;
        public static final int swap_selector=0x7f080ce4;
        public static final int switch_selector=0x7f080ce5;
        public static final int tab_bg=0x7f080ce6;
        public static final int take_photo_normal=0x7f080ce7;
        public static final int take_photo_press=0x7f080ce8;
        public static final int template_background_one_bg=0x7f080ce9;
        public static final int template_background_two_bg=0x7f080cea;
        public static final int text_color=0x7f080cec;
        public static final int text_color_choose_bg=0x7f080ced;
        public static final int text_color_item=0x7f080cee;
        public static final int text_color_item_bg=0x7f080cef;
        public static final int text_color_selector=0x7f080cf0;
        public static final int text_content_selector=0x7f080cf1;
        public static final int text_emoji_bg=0x7f080cf2;
        public static final int text_emoji_bg_selected=0x7f080cf3;
        public static final int text_emoji_selector=0x7f080cf4;
        public static final int text_frame_selector=0x7f080cf5;
        public static final int text_indicator=0x7f080cf6;
        public static final int text_mode_bg=0x7f080cf7;
        public static final int text_mode_select_bg=0x7f080cf8;
        public static final int text_mode_selector=0x7f080cf9;
        public static final int text_selector=0x7f080cfa;
        public static final int timer_switch_item_default=0x7f080cfb;
        public static final int timer_switch_item_selected=0x7f080cfc;
        public static final int timer_switch_week_item_default=0x7f080cfd;
        public static final int timer_switch_week_item_selected=0x7f080cfe;
        public static final int tips_dialog_bg=0x7f080cff;
        public static final int toolbar_back=0x7f080d00;
        public static final int update_bg=0x7f080d03;

        private drawable() {}
    }

    public static final class id {
        public static final int BLOCK=0x7f090001;
        public static final int BOTH=0x7f090002;
        public static final int BOTTOM=0x7f090003;
        public static final int LEFT=0x7f090008;
        public static final int NONE=0x7f09000a;
        public static final int NORMAL=0x7f09000b;
        public static final int RIGHT=0x7f09000d;
        public static final int SELECT=0x7f09000e;
        public static final int TOP=0x7f090014;
        public static final int TRIANGLE=0x7f090017;
        public static final int about_layout=0x7f090018;
        public static final int about_us_layout=0x7f090019;
        public static final int action_iv=0x7f090048;
        public static final int action_tv=0x7f09004f;
        public static final int add_btn=0x7f090053;
        public static final int add_ibt=0x7f090054;
        public static final int add_iv=0x7f090055;
        public static final int add_tv=0x7f090056;
        public static final int all_select_tv=0x7f09005c;
        public static final int animation_layout=0x7f090061;
        public static final int animation_rv=0x7f090062;
        public static final int app_update_layout=0x7f090065;
        public static final int appbar=0x7f090066;
        public static final int ask_tv=0x7f090069;
        public static final int auto_color_img=0x7f09006f;
        public static final int auto_color_rv=0x7f090070;
        public static final int back_btn=0x7f090071;
        public static final int back_iv=0x7f090072;
        public static final int background=0x7f090073;
        public static final int backup_id_layout=0x7f090074;
        public static final int banner=0x7f090076;
        public static final int bg_btn=0x7f090080;
        public static final int bg_choose_iv=0x7f090081;
        public static final int bg_info_tv=0x7f090082;
        public static final int bg_iv=0x7f090083;
        public static final int bg_layout=0x7f090084;
        public static final int bg_preview_iv=0x7f090085;
        public static final int blue_seek_bar=0x7f090087;
        public static final int blue_tv=0x7f090088;
        public static final int bold_cb=0x7f090089;
        public static final int bold_iv=0x7f09008a;
        public static final int bold_layout=0x7f09008b;
        public static final int bottom_imageview_item=0x7f09008d;
        public static final int bottom_layout=0x7f09008e;
        public static final int bottom_recycleview=0x7f09008f;
        public static final int bottom_to_top=0x7f090090;
        public static final int bright_decrease_iv=0x7f090092;
        public static final int bright_increase_iv=0x7f090093;
        public static final int bright_layout=0x7f090094;
        public static final int bright_seek_bar=0x7f090095;
        public static final int brightness_tv=0x7f090096;
        public static final int btCopy=0x7f090097;
        public static final int btDelete=0x7f090098;
        public static final int btDrag=0x7f090099;
        public static final int btEdit=0x7f09009a;
        public static final int btToBottom=0x7f09009b;
        public static final int btToTop=0x7f09009c;
        public static final int btn_back=0x7f09009d;
        public static final int btn_confirm=0x7f09009e;
        public static final int btn_folder=0x7f09009f;
        public static final int btn_preview=0x7f0900a0;
        public static final int cancel_btn=0x7f0900a4;
        public static final int cancel_color_choose_btn=0x7f0900a6;
        public static final int cancel_iv=0x7f0900a7;
        public static final int cancel_text_input_btn=0x7f0900a8;
        public static final int cancel_tv=0x7f0900a9;
        public static final int cb=0x7f0900aa;
        public static final int center=0x7f0900ac;
        public static final int choose_all_cb=0x7f0900b5;
        public static final int choose_area_cb=0x7f0900b6;
        public static final int choose_cb=0x7f0900b7;
        public static final int choose_color_layout=0x7f0900b8;
        public static final int choose_edit_layout=0x7f0900b9;
        public static final int choose_layout=0x7f0900ba;
        public static final int choose_text_color_iv=0x7f0900bb;
        public static final int circle=0x7f0900bd;
        public static final int circle_image=0x7f0900c0;
        public static final int circle_layout=0x7f0900c1;
        public static final int circle_square=0x7f0900c2;
        public static final int clear_layout=0x7f0900c4;
        public static final int clear_tv=0x7f0900c6;
        public static final int clock_time_tv=0x7f0900c9;
        public static final int close_btn=0x7f0900cb;
        public static final int color_bar_view=0x7f0900cf;
        public static final int color_btn=0x7f0900d0;
        public static final int color_choose_iv=0x7f0900d1;
        public static final int color_choose_layout=0x7f0900d2;
        public static final int color_choose_rv=0x7f0900d3;
        public static final int color_edit_layout=0x7f0900d4;
        public static final int color_info_tv=0x7f0900d5;
        public static final int color_iv=0x7f0900d6;
        public static final int color_orientation_rv=0x7f0900d7;
        public static final int color_palette_rv=0x7f0900d8;
        public static final int color_picker_view=0x7f0900d9;
        public static final int color_rv=0x7f0900da;
        public static final int color_tv=0x7f0900db;
        public static final int color_type_rv=0x7f0900dc;
        public static final int colorful_btn=0x7f0900dd;
        public static final int colorful_layout=0x7f0900de;
        public static final int colorful_rv=0x7f0900df;
        public static final int colorful_set_layout=0x7f0900e0;
        public static final int common_color_rv=0x7f0900e6;
        public static final int confirm_btn=0x7f0900f9;
        public static final int confirm_color_choose_btn=0x7f0900fb;
        public static final int confirm_iv=0x7f0900fc;
        public static final int confirm_text_input__btn=0x7f0900fd;
        public static final int confirm_tv=0x7f0900fe;
        public static final int connect_layout=0x7f0900ff;
        public static final int connect_success_img=0x7f090100;
        public static final int connecting_img=0x7f090101;
        public static final int contact_us_layout=0x7f090102;
        public static final int container=0x7f090103;
        public static final int container_layout=0x7f090104;
        public static final int content=0x7f090105;
        public static final int content_btn=0x7f090107;
        public static final int content_layout=0x7f09010a;
        public static final int content_tv=0x7f09010c;
        public static final int content_view=0x7f09010d;
        public static final int continue_drive_iv=0x7f09010f;
        public static final int control_layout=0x7f090110;
        public static final int copy_area_iv=0x7f090112;
        public static final int copy_iv=0x7f090113;
        public static final int copy_tv=0x7f090114;
        public static final int count_down_layout=0x7f090116;
        public static final int count_tv=0x7f090117;
        public static final int crop_image_view=0x7f09011a;
        public static final int current_language=0x7f09011b;
        public static final int current_play_tv=0x7f09011c;
        public static final int custom=0x7f09011d;
        public static final int custom_color_btn=0x7f09011f;
        public static final int custom_color_layout=0x7f090120;
        public static final int custom_color_rv=0x7f090121;
        public static final int decrease_host_score_btn=0x7f090128;
        public static final int decrease_iv=0x7f090129;
        public static final int decrease_visit_score_btn=0x7f09012a;
        public static final int delete_area_iv=0x7f09012c;
        public static final int delete_btn=0x7f09012d;
        public static final int delete_cb=0x7f09012e;
        public static final int delete_ibt=0x7f09012f;
        public static final int delete_iv=0x7f090130;
        public static final int delete_tv=0x7f090131;
        public static final int details_label=0x7f090138;
        public static final int device_address_tv=0x7f090139;
        public static final int device_ibt=0x7f09013a;
        public static final int device_ibt_orientation=0x7f09013b;
        public static final int device_ibt_vertical=0x7f09013c;
        public static final int device_layout=0x7f09013d;
        public static final int device_name_tv=0x7f09013e;
        public static final int disconnect_img=0x7f090145;
        public static final int discover_btn=0x7f090146;
        public static final int distance_tv=0x7f090148;
        public static final int divider_view=0x7f090149;
        public static final int done_btn=0x7f09014a;
        public static final int drag_cb=0x7f090152;
        public static final int drag_layout=0x7f090153;
        public static final int draw_cb=0x7f090154;
        public static final int draw_layout=0x7f090155;
        public static final int draw_view=0x7f090156;
        public static final int draw_view__layout=0x7f090157;
        public static final int draw_view_layout=0x7f090158;
        public static final int drawer_layout=0x7f090159;
        public static final int drive_btn=0x7f09015a;
        public static final int drive_control_layout=0x7f09015b;
        public static final int drive_emergency_default=0x7f09015c;
        public static final int drive_emergency_selected=0x7f09015d;
        public static final int drive_forward_default=0x7f09015e;
        public static final int drive_forward_selected=0x7f09015f;
        public static final int drive_left_default=0x7f090160;
        public static final int drive_left_selected=0x7f090161;
        public static final int drive_park_default=0x7f090162;
        public static final int drive_park_selected=0x7f090163;
        public static final int drive_right_default=0x7f090164;
        public static final int drive_right_selected=0x7f090165;
        public static final int dynamic_text_layout=0x7f090167;
        public static final int edit_devil_eyes_ibt=0x7f09016c;
        public static final int edit_ibt=0x7f09016d;
        public static final int edit_iv=0x7f09016e;
        public static final int edit_layout=0x7f09016f;
        public static final int edit_tv=0x7f090173;
        public static final int email_layout=0x7f090175;
        public static final int emoji_gv=0x7f090177;
        public static final int emoji_text_cb=0x7f090178;
        public static final int emoji_text_gv=0x7f090179;
        public static final int emoji_text_tv=0x7f09017a;
        public static final int empty_content_layout=0x7f09017b;
        public static final int empty_layout=0x7f09017c;
        public static final int enable_iv=0x7f09017d;
        public static final int enter_iv=0x7f090182;
        public static final int eraser_cb=0x7f090183;
        public static final int exit_btn=0x7f090187;
        public static final int exit_ibt=0x7f090188;
        public static final int exit_ibt_orientation=0x7f090189;
        public static final int eyes_btn=0x7f09018c;
        public static final int feed_back_tv=0x7f090190;
        public static final int fill_area_one_iv=0x7f090192;
        public static final int fill_area_two_iv=0x7f090193;
        public static final int fit_image=0x7f09019d;
        public static final int fl_folder=0x7f09019f;
        public static final int font_cb=0x7f0901a2;
        public static final int frame_choose_iv=0x7f0901a5;
        public static final int frame_choose_layout=0x7f0901a6;
        public static final int frame_info_tv=0x7f0901a7;
        public static final int frame_iv=0x7f0901a8;
        public static final int frame_mode_rv=0x7f0901a9;
        public static final int frame_rv=0x7f0901aa;
        public static final int frame_type_rv=0x7f0901ab;
        public static final int frame_view=0x7f0901ac;
        public static final int frame_view_one=0x7f0901ad;
        public static final int frame_view_one_template_five=0x7f0901ae;
        public static final int frame_view_one_template_six=0x7f0901af;
        public static final int frame_view_one_template_two=0x7f0901b0;
        public static final int frame_view_template_five=0x7f0901b1;
        public static final int frame_view_template_four=0x7f0901b2;
        public static final int frame_view_template_one=0x7f0901b3;
        public static final int frame_view_template_six=0x7f0901b4;
        public static final int frame_view_template_three=0x7f0901b5;
        public static final int frame_view_template_two=0x7f0901b6;
        public static final int frame_view_two=0x7f0901b7;
        public static final int frame_view_two_template_five=0x7f0901b8;
        public static final int frame_view_two_template_six=0x7f0901b9;
        public static final int frame_view_two_template_two=0x7f0901ba;
        public static final int free=0x7f0901bb;
        public static final int graffiti_layout=0x7f0901c1;
        public static final int green_seek_bar=0x7f0901c4;
        public static final int green_tv=0x7f0901c5;
        public static final int hardware_notice_iv=0x7f0901c8;
        public static final int hardware_update_layout=0x7f0901c9;
        public static final int help_layout=0x7f0901cb;
        public static final int hidden_layout=0x7f0901cc;
        public static final int hide_all_color_iv=0x7f0901cd;
        public static final int host_score_tv=0x7f0901d4;
        public static final int host_total_score_tv=0x7f0901d5;
        public static final int hour_mode_cb=0x7f0901d6;
        public static final int hour_v=0x7f0901d7;
        public static final int hsv_layout=0x7f0901d8;
        public static final int icon=0x7f0901d9;
        public static final int image=0x7f0901e3;
        public static final int import_ibt=0x7f0901e4;
        public static final int increase_host_score_btn=0x7f0901e5;
        public static final int increase_iv=0x7f0901e6;
        public static final int increase_visit_score_btn=0x7f0901e7;
        public static final int index_tv=0x7f0901e9;
        public static final int info_btn=0x7f0901ec;
        public static final int info_layout=0x7f0901ed;
        public static final int inner_view=0x7f0901ee;
        public static final int input_et=0x7f0901ef;
        public static final int input_layout=0x7f0901f0;
        public static final int input_text_area_iv=0x7f0901f1;
        public static final int input_text_layout=0x7f0901f2;
        public static final int iv=0x7f0901f7;
        public static final int iv_animation_template_four=0x7f0901f8;
        public static final int iv_animation_template_three=0x7f0901f9;
        public static final int iv_camera=0x7f0901fa;
        public static final int iv_image=0x7f0901fb;
        public static final int iv_itemimg=0x7f0901fc;
        public static final int iv_masking=0x7f0901fd;
        public static final int iv_one_template_five=0x7f0901fe;
        public static final int iv_one_template_six=0x7f0901ff;
        public static final int iv_one_template_two=0x7f090200;
        public static final int iv_pager=0x7f090201;
        public static final int iv_select=0x7f090202;
        public static final int iv_selected=0x7f090203;
        public static final int iv_tab_icon=0x7f090204;
        public static final int iv_template_five=0x7f090205;
        public static final int iv_template_one=0x7f090206;
        public static final int iv_template_six=0x7f090207;
        public static final int iv_text_template_four=0x7f090208;
        public static final int iv_text_template_three=0x7f090209;
        public static final int iv_two_template_five=0x7f09020a;
        public static final int iv_two_template_two=0x7f09020b;
        public static final int ivw_two_template_six=0x7f09020c;
        public static final int label=0x7f09020f;
        public static final int language_layout=0x7f090211;
        public static final int language_tv=0x7f090212;
        public static final int layout_root=0x7f090214;
        public static final int left=0x7f090215;
        public static final int left_add_tv=0x7f090217;
        public static final int left_animation_iv=0x7f090218;
        public static final int left_animation_layout=0x7f090219;
        public static final int left_bg_preview_iv=0x7f09021a;
        public static final int left_content=0x7f09021b;
        public static final int left_content_layout=0x7f09021c;
        public static final int left_device_name=0x7f09021d;
        public static final int left_draw_view=0x7f09021e;
        public static final int left_dynamic_text_layout=0x7f09021f;
        public static final int left_frame_view=0x7f090220;
        public static final int left_frame_view_one_template_five=0x7f090221;
        public static final int left_frame_view_one_template_six=0x7f090222;
        public static final int left_frame_view_one_template_two=0x7f090223;
        public static final int left_frame_view_template_five=0x7f090224;
        public static final int left_frame_view_template_four=0x7f090225;
        public static final int left_frame_view_template_one=0x7f090226;
        public static final int left_frame_view_template_six=0x7f090227;
        public static final int left_frame_view_template_three=0x7f090228;
        public static final int left_frame_view_template_two=0x7f090229;
        public static final int left_frame_view_two_template_five=0x7f09022a;
        public static final int left_frame_view_two_template_six=0x7f09022b;
        public static final int left_frame_view_two_template_two=0x7f09022c;
        public static final int left_iv=0x7f09022d;
        public static final int left_iv_animation_template_four=0x7f09022e;

    public static final int left_iv_animation_template_three=0x7f09022f;
    public static final int left_iv_one_template_five=0x7f090230;
    public static final int left_iv_one_template_six=0x7f090231;
    public static final int left_iv_one_template_two=0x7f090232;
    public static final int left_iv_template_five=0x7f090233;
    public static final int left_iv_template_one=0x7f090234;
    public static final int left_iv_template_six=0x7f090235;
    public static final int left_iv_text_template_four=0x7f090236;
    public static final int left_iv_text_template_three=0x7f090237;
    public static final int left_iv_two_template_five=0x7f090238;
    public static final int left_iv_two_template_six=0x7f090239;
    public static final int left_iv_two_template_two=0x7f09023a;
    public static final int left_layout=0x7f09023b;
    public static final int left_preview_iv=0x7f09023c;
    public static final int left_preview_layout=0x7f09023d;
    public static final int left_template_five_layout=0x7f09023e;
    public static final int left_template_four_layout=0x7f09023f;
    public static final int left_template_one_layout=0x7f090240;
    public static final int left_template_six_layout=0x7f090241;
    public static final int left_template_three_layout=0x7f090242;
    public static final int left_template_two_layout=0x7f090243;
    public static final int left_text_content_layout=0x7f090244;
    public static final int left_to_right=0x7f090245;
    public static final int light_btn=0x7f090248;
    public static final int line=0x7f090249;
    public static final int list_play_btn=0x7f090250;
    public static final int live_one_view=0x7f090251;
    public static final int live_two_view=0x7f090252;
    public static final int live_view=0x7f090253;
    public static final int ll_tap=0x7f090254;
    public static final int loadingView=0x7f090255;
    public static final int loading_layout=0x7f090256;
    public static final int lv=0x7f090259;
    public static final int masking=0x7f09025d;
    public static final int material_btn=0x7f09025f;
    public static final int material_layout=0x7f09026b;
    public static final int material_tv=0x7f090274;
    public static final int menu_btn=0x7f090277;
    public static final int menu_group=0x7f090278;
    public static final int micro_phone_btn=0x7f09027a;
    public static final int micro_phone_switch=0x7f09027b;
    public static final int minute_v=0x7f09027e;
    public static final int mirror_area_one_iv=0x7f090280;
    public static final int mirror_area_two_iv=0x7f090281;
    public static final int mirror_cb=0x7f090282;
    public static final int mirror_layout=0x7f090283;
    public static final int mirror_switch_cb=0x7f090284;
    public static final int mode_choose_iv=0x7f090285;
    public static final int mode_info_tv=0x7f090286;
    public static final int mode_iv=0x7f090287;
    public static final int mode_layout=0x7f090288;
    public static final int mode_left_iv=0x7f090289;
    public static final int mode_right_iv=0x7f09028a;
    public static final int mode_rv=0x7f09028b;
    public static final int mode_tv=0x7f09028c;
    public static final int moving_internal_choose_iv=0x7f090294;
    public static final int moving_internal_choose_layout=0x7f090295;
    public static final int moving_internal_info_tv=0x7f090296;
    public static final int moving_internal_iv=0x7f090297;
    public static final int music_btn=0x7f0902b0;
    public static final int music_list_ibt=0x7f0902b1;
    public static final int music_name=0x7f0902b2;
    public static final int music_rhythm_checkbox=0x7f0902b3;
    public static final int music_setting=0x7f0902b4;
    public static final int music_setting_dialog_colse_bt=0x7f0902b5;
    public static final int name_layout=0x7f0902b6;
    public static final int new_content_layout=0x7f0902c0;
    public static final int next_play_btn=0x7f0902c1;
    public static final int next_step=0x7f0902c2;
    public static final int next_tv=0x7f0902c3;
    public static final int next_tv_orientation=0x7f0902c4;
    public static final int normal_color_rv=0x7f0902ca;
    public static final int not_show=0x7f0902cd;
    public static final int not_support_tv=0x7f0902ce;
    public static final int number_layout=0x7f0902d4;
    public static final int number_tv=0x7f0902d5;
    public static final int open_btn=0x7f0902d8;
    public static final int orientation_layout=0x7f0902e7;
    public static final int out_layout=0x7f0902e8;
    public static final int outer_view=0x7f0902e9;
    public static final int password_iv=0x7f0902f4;
    public static final int paste_area_iv=0x7f0902f6;
    public static final int pause_btn=0x7f0902f9;
    public static final int pause_drive_iv=0x7f0902fa;
    public static final int pause_iv=0x7f0902fb;
    public static final int phone_albumn_tv=0x7f0902ff;
    public static final int phone_layout=0x7f090300;
    public static final int picker_cb=0x7f090301;
    public static final int play_control_layout=0x7f090303;
    public static final int play_last_btn=0x7f090304;
    public static final int play_next_btn=0x7f090305;
    public static final int play_progress_bar=0x7f090306;
    public static final int pre_play_btn=0x7f090309;
    public static final int preview_iv=0x7f09030b;
    public static final int preview_layout=0x7f09030c;
    public static final int previous_tv=0x7f09030d;
    public static final int previous_tv_orientation=0x7f09030e;
    public static final int privacy_layout=0x7f09030f;
    public static final int product_iv=0x7f090310;
    public static final int program_tv=0x7f090311;
    public static final int progress_layout=0x7f090316;
    public static final int progress_tv=0x7f090317;
    public static final int pull_refresh_layout=0x7f090318;
    public static final int qq_layout=0x7f090319;
    public static final int random_play_btn=0x7f09031b;
    public static final int ratio_16_9=0x7f09031d;
    public static final int ratio_3_4=0x7f09031e;
    public static final int ratio_4_3=0x7f09031f;
    public static final int ratio_9_16=0x7f090320;
    public static final int red_seek_bar=0x7f090322;
    public static final int red_tv=0x7f090323;
    public static final int redo_iv=0x7f090324;
    public static final int reload_tv=0x7f090325;
    public static final int remote_cb=0x7f090326;
    public static final int remote_layout=0x7f090327;
    public static final int reset_btn=0x7f09032a;
    public static final int reset_debug_btn=0x7f09032b;
    public static final int reset_iv=0x7f09032c;
    public static final int reset_tv=0x7f09032d;
    public static final int reset_tv_orientation=0x7f09032e;
    public static final int resume_iv=0x7f09032f;
    public static final int rgb_layout=0x7f090333;
    public static final int right=0x7f090334;
    public static final int right_add_tv=0x7f090336;
    public static final int right_animation_iv=0x7f090337;
    public static final int right_animation_layout=0x7f090338;
    public static final int right_bg_preview_iv=0x7f090339;
    public static final int right_content=0x7f09033a;
    public static final int right_device_name=0x7f09033b;
    public static final int right_draw_view=0x7f09033c;
    public static final int right_dynamic_text_layout=0x7f09033d;
    public static final int right_frame_view=0x7f09033e;
    public static final int right_frame_view_one_template_five=0x7f09033f;
    public static final int right_frame_view_one_template_six=0x7f090340;
    public static final int right_frame_view_one_template_two=0x7f090341;
    public static final int right_frame_view_template_five=0x7f090342;
    public static final int right_frame_view_template_four=0x7f090343;
    public static final int right_frame_view_template_one=0x7f090344;
    public static final int right_frame_view_template_six=0x7f090345;
    public static final int right_frame_view_template_three=0x7f090346;
    public static final int right_frame_view_template_two=0x7f090347;
    public static final int right_frame_view_two_template_five=0x7f090348;
    public static final int right_frame_view_two_template_six=0x7f090349;
    public static final int right_frame_view_two_template_two=0x7f09034a;
    public static final int right_iv=0x7f09034c;
    public static final int right_iv_animation_template_four=0x7f09034d;
    public static final int right_iv_animation_template_three=0x7f09034e;
    public static final int right_iv_one_template_five=0x7f09034f;
    public static final int right_iv_one_template_six=0x7f090350;
    public static final int right_iv_one_template_two=0x7f090351;
    public static final int right_iv_template_five=0x7f090352;
    public static final int right_iv_template_one=0x7f090353;
    public static final int right_iv_template_six=0x7f090354;
    public static final int right_iv_text_template_four=0x7f090355;
    public static final int right_iv_text_template_three=0x7f090356;
    public static final int right_iv_two_template_five=0x7f090357;
    public static final int right_iv_two_template_six=0x7f090358;
    public static final int right_iv_two_template_two=0x7f090359;
    public static final int right_preview_iv=0x7f09035a;
    public static final int right_preview_layout=0x7f09035b;
    public static final int right_template_five_layout=0x7f09035d;
    public static final int right_template_four_layout=0x7f09035e;
    public static final int right_template_one_layout=0x7f09035f;
    public static final int right_template_six_layout=0x7f090360;
    public static final int right_template_three_layout=0x7f090361;
    public static final int right_template_two_layout=0x7f090362;
    public static final int right_text_content_layout=0x7f090363;
    public static final int right_to_left=0x7f090364;
    public static final int rl_bottom_bar=0x7f090365;
    public static final int rl_top_bar=0x7f090366;
    public static final int roate_tv=0x7f090367;
    public static final int rotate_180_rbtn=0x7f090368;
    public static final int rotate_270_rbtn=0x7f090369;
    public static final int rotate_360_rbtn=0x7f09036a;
    public static final int rotate_90_rbtn=0x7f09036b;
    public static final int rotate_area_iv=0x7f09036c;
    public static final int rotate_choose_iv=0x7f09036d;
    public static final int rotate_group=0x7f09036e;
    public static final int rotate_info_tv=0x7f09036f;
    public static final int rotate_iv=0x7f090370;
    public static final int rotate_layout=0x7f090371;
    public static final int rotate_left=0x7f090372;
    public static final int rotate_right=0x7f090373;
    public static final int rotate_rv=0x7f090374;
    public static final int round_image=0x7f090375;
    public static final int rtv_msg_tip=0x7f090378;
    public static final int rv=0x7f090379;
    public static final int rv_folder=0x7f09037a;
    public static final int rv_image=0x7f09037b;
    public static final int rv_preview=0x7f09037c;
    public static final int save_btn=0x7f09037d;
    public static final int save_ibt=0x7f09037e;
    public static final int save_input_iv=0x7f09037f;
    public static final int save_iv=0x7f090380;
    public static final int seconds_v=0x7f090398;
    public static final int seek_bar=0x7f090399;
    public static final int select_15_tv_orientation=0x7f09039b;
    public static final int select_15_tv_vertical=0x7f09039c;
    public static final int select_30_tv_orientation=0x7f09039d;
    public static final int select_30_tv_vertical=0x7f09039e;
    public static final int send_btn=0x7f0903a4;
    public static final int send_failed_layout=0x7f0903a5;
    public static final int send_layout=0x7f0903a6;
    public static final int send_success_layout=0x7f0903a7;
    public static final int send_tv=0x7f0903a8;
    public static final int sending_iv=0x7f0903a9;
    public static final int sending_layout=0x7f0903aa;
    public static final int set_btn=0x7f0903ab;
    public static final int set_layout=0x7f0903ac;
    public static final int setting_btn=0x7f0903ad;
    public static final int share_btn=0x7f0903ae;
    public static final int share_layout=0x7f0903af;
    public static final int share_tv=0x7f0903b0;
    public static final int show_all_color_iv=0x7f0903b5;
    public static final int show_always=0x7f0903b6;
    public static final int show_device_id_cb=0x7f0903b7;
    public static final int show_device_id_layout=0x7f0903b8;
    public static final int show_layout=0x7f0903b9;
    public static final int show_more_tools_iv=0x7f0903ba;
    public static final int show_on_touch=0x7f0903bb;
    public static final int show_speed_choose_iv=0x7f0903bd;
    public static final int show_speed_info_tv=0x7f0903be;
    public static final int show_speed_iv=0x7f0903bf;
    public static final int show_speed_layout=0x7f0903c0;
    public static final int show_speed_seek_bar=0x7f0903c1;
    public static final int show_speed_tv=0x7f0903c2;
    public static final int signal_iv=0x7f0903c3;
    public static final int single_play_btn=0x7f0903c7;
    public static final int sort_iv=0x7f0903ce;
    public static final int speed_choose_iv=0x7f0903d1;
    public static final int speed_decrease_iv=0x7f0903d2;
    public static final int speed_increase_iv=0x7f0903d3;
    public static final int speed_iv=0x7f0903d4;
    public static final int speed_layout=0x7f0903d5;
    public static final int speed_seek_bar=0x7f0903d6;
    public static final int speed_tv=0x7f0903d7;
    public static final int spinner=0x7f0903d8;
    public static final int square=0x7f0903dd;
    public static final int start_btn=0x7f0903e6;
    public static final int start_drive_iv=0x7f0903e7;
    public static final int start_iv=0x7f0903e8;
    public static final int start_send_layout=0x7f0903e9;
    public static final int stay_seek_bar=0x7f0903ec;
    public static final int stay_time_choose_iv=0x7f0903ed;
    public static final int stay_time_info_tv=0x7f0903ee;
    public static final int stay_time_iv=0x7f0903ef;
    public static final int stay_time_layout=0x7f0903f0;
    public static final int stay_time_seek_bar=0x7f0903f1;
    public static final int stay_time_tv=0x7f0903f2;
    public static final int stop_drive_iv=0x7f0903f4;
    public static final int style_rv=0x7f0903f6;
    public static final int swap_btn=0x7f0903f9;
    public static final int swap_cb=0x7f0903fa;
    public static final int swap_tv=0x7f0903fb;
    public static final int switch_cb=0x7f0903fc;
    public static final int sync_cb=0x7f0903fd;
    public static final int tab_layout=0x7f0903ff;
    public static final int telegram_layout=0x7f09040d;
    public static final int telegram_line=0x7f09040e;
    public static final int template_five_layout=0x7f09040f;
    public static final int template_four_layout=0x7f090410;
    public static final int template_layout=0x7f090411;
    public static final int template_one_layout=0x7f090412;
    public static final int template_six_layout=0x7f090413;
    public static final int template_three_layout=0x7f090414;
    public static final int template_two_layout=0x7f090415;
    public static final int text_16_draw_view=0x7f09041d;
    public static final int text_24_draw_view=0x7f09041e;
    public static final int text_32_draw_view=0x7f09041f;
    public static final int text_color_btn=0x7f090420;
    public static final int text_color_rv=0x7f090421;
    public static final int text_content_btn=0x7f090422;
    public static final int text_content_layout=0x7f090423;
    public static final int text_draw_view=0x7f090424;
    public static final int text_draw_view_16=0x7f090425;
    public static final int text_draw_view_16_one=0x7f090426;
    public static final int text_draw_view_16_two=0x7f090427;
    public static final int text_draw_view_24=0x7f090428;
    public static final int text_draw_view_32=0x7f090429;
    public static final int text_draw_view_one=0x7f09042a;
    public static final int text_draw_view_two=0x7f09042b;
    public static final int text_font_size_choose_iv=0x7f09042c;
    public static final int text_font_size_choose_layout=0x7f09042d;
    public static final int text_font_size_info_tv=0x7f09042e;
    public static final int text_font_size_iv=0x7f09042f;
    public static final int text_frame_btn=0x7f090430;
    public static final int text_layout=0x7f090434;
    public static final int text_size_layout=0x7f090435;
    public static final int text_spacing_choose_iv=0x7f090436;
    public static final int text_spacing_choose_layout=0x7f090437;
    public static final int text_spacing_info_tv=0x7f090438;
    public static final int text_spacing_iv=0x7f090439;
    public static final int text_tv=0x7f09043a;
    public static final int text_view=0x7f09043b;
    public static final int text_view_16=0x7f09043c;
    public static final int text_view_24=0x7f09043d;
    public static final int text_view_32=0x7f09043e;
    public static final int time_clock_btn=0x7f090447;
    public static final int time_countdown_btn=0x7f090448;
    public static final int time_tv=0x7f090449;
    public static final int tip_btn=0x7f09044a;
    public static final int tips_img=0x7f09044b;
    public static final int tips_tv=0x7f09044c;
    public static final int title_tv=0x7f090451;
    public static final int to_bottom_iv=0x7f090452;
    public static final int to_last_tv=0x7f090453;
    public static final int to_next_tv=0x7f090454;
    public static final int to_top_iv=0x7f090455;
    public static final int to_top_layout=0x7f090456;
    public static final int to_top_tv=0x7f090457;
    public static final int toast_text=0x7f090458;
    public static final int toolbar=0x7f09045a;
    public static final int tools_layout=0x7f09045b;
    public static final int top_bar_layout=0x7f09045e;
    public static final int top_layout=0x7f09045f;
    public static final int top_to_bottom=0x7f090460;
    public static final int total_play_tv=0x7f090461;
    public static final int tv=0x7f09046e;
    public static final int tv_confirm=0x7f090471;
    public static final int tv_folder_name=0x7f090472;
    public static final int tv_folder_size=0x7f090473;
    public static final int tv_indicator=0x7f090474;
    public static final int tv_one=0x7f090475;
    public static final int tv_preview=0x7f090476;
    public static final int tv_select=0x7f090477;
    public static final int tv_tab_title=0x7f090478;
    public static final int tv_time=0x7f090479;
    public static final int tv_two=0x7f09047a;
    public static final int two_text_layout=0x7f09047b;
    public static final int un_select_all_tv=0x7f09047d;
    public static final int undo_iv=0x7f09047f;
    public static final int user_terms_layout=0x7f090484;
    public static final int version_tv=0x7f090485;
    public static final int vertical_layout=0x7f090487;
    public static final int video_layout=0x7f090488;
    public static final int video_view=0x7f090489;
    public static final int view_pager=0x7f09048b;
    public static final int view_pager_orientation=0x7f09048c;
    public static final int visit_score_tv=0x7f090493;
    public static final int visit_total_score_tv=0x7f090494;
    public static final int visualizerView=0x7f090495;
    public static final int vp_image=0x7f090496;
    public static final int webview=0x7f090497;
    public static final int year_mode_cb=0x7f0904a0;
    public static final int zoom_decrease_img=0x7f0904a1;
    public static final int zoom_increase_img=0x7f0904a2;
    public static final int zoom_tv=0x7f0904a3;

    private id() {}
    }

  public static final class layout {
    public static final int about_us_activity=0x7f0c001c;
    public static final int about_us_old_activity=0x7f0c001d;
    public static final int activity_image_select=0x7f0c001e;
    public static final int activity_image_select2=0x7f0c001f;
    public static final int activity_main=0x7f0c0020;
    public static final int activity_preview=0x7f0c0021;
    public static final int activity_rv_preview=0x7f0c0022;
    public static final int adapter_camera_item=0x7f0c0023;
    public static final int adapter_folder=0x7f0c0024;
    public static final int adapter_images_item=0x7f0c0025;
    public static final int animation_1212_fragment=0x7f0c0026;
    public static final int animation_1248_edit_activtiy=0x7f0c0027;
    public static final int animation_1616_fragment=0x7f0c0028;
    public static final int animation_1632_edit_activity=0x7f0c0029;
    public static final int animation_1664_edit_activity=0x7f0c002a;
    public static final int animation_1696_edit_activity=0x7f0c002b;
    public static final int animation_1696_plus_activity=0x7f0c002c;
    public static final int animation_16_column_less_128_activity=0x7f0c002d;
    public static final int animation_3232_fragment=0x7f0c002e;
    public static final int animation_a_edit_activity=0x7f0c002f;
    public static final int animation_coolledu_activity=0x7f0c0030;
    public static final int animation_coolledu_fragment=0x7f0c0031;
    public static final int animation_coolledu_item=0x7f0c0032;
    public static final int animation_coolledud_activity=0x7f0c0033;
    public static final int animation_coolledux_activity=0x7f0c0034;
    public static final int animation_coolledux_fragment=0x7f0c0035;
    public static final int animation_coolledux_item=0x7f0c0036;
    public static final int animation_edit_12x_activity=0x7f0c0037;
    public static final int animation_edit_1696_plus_activity=0x7f0c0038;
    public static final int animation_edit_16_x_activity=0x7f0c0039;
    public static final int animation_edit_32_x_activity=0x7f0c003a;
    public static final int animation_edit_coolledu_activity=0x7f0c003b;
    public static final int animation_edit_coolledux_activity=0x7f0c003c;
    public static final int animation_edit_item_1248=0x7f0c003d;
    public static final int animation_edit_item_12_x=0x7f0c003e;
    public static final int animation_edit_item_1632=0x7f0c003f;
    public static final int animation_edit_item_1664=0x7f0c0040;
    public static final int animation_edit_item_1696=0x7f0c0041;
    public static final int animation_edit_item_1696_plus=0x7f0c0042;
    public static final int animation_edit_item_16_column_less_128_plus=0x7f0c0043;
    public static final int animation_edit_item_16_x=0x7f0c0044;
    public static final int animation_edit_item_32_x=0x7f0c0045;
    public static final int animation_edit_item_a=0x7f0c0046;
    public static final int animation_edit_item_coolledu=0x7f0c0047;
    public static final int animation_edit_item_coolledud=0x7f0c0048;
    public static final int animation_edit_item_coolledux=0x7f0c0049;
    public static final int animation_fragment_1248=0x7f0c004a;
    public static final int animation_fragment_1632=0x7f0c004b;
    public static final int animation_fragment_1664=0x7f0c004c;
    public static final int animation_fragment_1696=0x7f0c004d;
    public static final int animation_fragment_a=0x7f0c004e;
    public static final int animation_item_1212=0x7f0c004f;
    public static final int animation_item_1248=0x7f0c0050;
    public static final int animation_item_1632=0x7f0c0051;
    public static final int animation_item_1664=0x7f0c0052;
    public static final int animation_item_1696=0x7f0c0053;
    public static final int animation_item_3232=0x7f0c0054;
    public static final int animation_item_a=0x7f0c0055;
    public static final int animation_item_coolledu=0x7f0c0056;
    public static final int animation_item_coolledux=0x7f0c0057;
    public static final int app_info_activity=0x7f0c0058;
    public static final int app_update_dialog=0x7f0c0059;
    public static final int auto_color_item=0x7f0c005a;
    public static final int auto_set_color_item=0x7f0c005b;
    public static final int banner_item=0x7f0c005d;
    public static final int bootm_preview_item=0x7f0c005f;
    public static final int bsd_folder_dialog=0x7f0c0060;
    public static final int choose_1616_pattern_activity=0x7f0c0061;
    public static final int choose_3232_pattern_activity=0x7f0c0062;
    public static final int choose_coolledu_material_activity=0x7f0c0063;
    public static final int choose_coolledu_pattern_activity=0x7f0c0064;
    public static final int choose_coolledud_material_activity=0x7f0c0065;
    public static final int choose_coolledud_pattern_activity=0x7f0c0066;
    public static final int choose_coolledux_material_activity=0x7f0c0067;
    public static final int choose_coolledux_material_import_activity=0x7f0c0068;
    public static final int choose_coolledux_material_import_fragment=0x7f0c0069;
    public static final int choose_coolledux_pattern_activity=0x7f0c006a;
    public static final int choose_device_send_dialog=0x7f0c006b;
    public static final int choose_device_send_item=0x7f0c006c;
    public static final int choose_drive_state_dialog=0x7f0c006d;
    public static final int choose_dynamic_icon_1696_plus_fragment=0x7f0c006e;
    public static final int choose_dynamic_text_bg_dialog=0x7f0c006f;
    public static final int choose_import_animation_type_dialog=0x7f0c0070;
    public static final int choose_material_activity=0x7f0c0071;
    public static final int choose_static_icon_1696_plus_fragment=0x7f0c0072;
    public static final int clock_style_item=0x7f0c0073;
    public static final int color_choose_dialog=0x7f0c0074;
    public static final int color_dialog=0x7f0c0075;
    public static final int color_dialog_item=0x7f0c0076;
    public static final int color_item=0x7f0c0077;
    public static final int colorful_item=0x7f0c0078;
    public static final int contact_us_future_activity=0x7f0c007a;
    public static final int content_32160_fragment=0x7f0c007b;
    public static final int coolled_m_text_font_size_dialog=0x7f0c007c;
    public static final int coolled_m_text_spacing_dialog=0x7f0c007d;
    public static final int coolledm_program_long_click_dialog=0x7f0c007e;
    public static final int coolledu_color_choose_dialog=0x7f0c007f;
    public static final int coolledu_colorful_item=0x7f0c0080;
    public static final int coolledu_frame_choose_dialog=0x7f0c0081;
    public static final int coolledu_frame_item=0x7f0c0082;
    public static final int coolledu_frame_mode_item=0x7f0c0083;
    public static final int coolledu_graffiti_show_speed_dialog=0x7f0c0084;
    public static final int coolledu_material_choose_second_fragment=0x7f0c0085;
    public static final int coolledu_material_item=0x7f0c0086;
  }

/**
 * Resource-id holders that map resource names to their integer ids: the nested style,
 * styleable and xml classes.
 */
    public static final class style {
        public static final int AnimBottom = 0x7f110002;
        public static final int AppTheme = 0x7f11000c;
        public static final int AppTheme_Base = 0x7f11000d;
        public static final int SplashTheme = 0x7f110196;
        public static final int dialog_soft_input = 0x7f11046e;
        private style() {}
    }

    public static final class styleable {
        public static final int[] ColorBarView = {
            0x7f040079, 0x7f0404d1, 0x7f0404d3
        };
        public static final int ColorBarView_barHeight = 0;
        public static final int ColorBarView_thumbDrawable = 1;
        public static final int ColorBarView_thumbHeight = 2;
        public static final int[] CommonTabLayout = {
            0x7f040502, 0x7f040503, 0x7f040504, 0x7f040505, 0x7f040506,
            0x7f040507, 0x7f040508, 0x7f040509, 0x7f04050a, 0x7f04050b,
            0x7f04050c, 0x7f04050d, 0x7f04050e, 0x7f04050f, 0x7f040510,
            0x7f040511, 0x7f040512, 0x7f040513, 0x7f040514, 0x7f040515,
            0x7f040516, 0x7f040518, 0x7f040519, 0x7f04051a, 0x7f04051b,
            0x7f04051c, 0x7f04051d, 0x7f04051e, 0x7f04051f, 0x7f040520,
            0x7f040521, 0x7f040522
        };
        public static final int CommonTabLayout_tl_divider_color = 0;
        public static final int CommonTabLayout_tl_divider_padding = 1;
        public static final int CommonTabLayout_tl_divider_width = 2;
        public static final int CommonTabLayout_tl_iconGravity = 3;
        public static final int CommonTabLayout_tl_iconHeight = 4;
        public static final int CommonTabLayout_tl_iconMargin = 5;
        public static final int CommonTabLayout_tl_iconVisible = 6;
        public static final int CommonTabLayout_tl_iconWidth = 7;
        public static final int CommonTabLayout_tl_indicator_anim_duration = 8;
        public static final int CommonTabLayout_tl_indicator_anim_enable = 9;
        public static final int CommonTabLayout_tl_indicator_bounce_enable = 10;
        public static final int CommonTabLayout_tl_indicator_color = 11;
        public static final int CommonTabLayout_tl_indicator_corner_radius = 12;
        public static final int CommonTabLayout_tl_indicator_gravity = 13;
        public static final int CommonTabLayout_tl_indicator_height = 14;
        public static final int CommonTabLayout_tl_indicator_margin_bottom = 15;
        public static final int CommonTabLayout_tl_indicator_margin_left = 16;
        public static final int CommonTabLayout_tl_indicator_margin_right = 17;
        public static final int CommonTabLayout_tl_indicator_margin_top = 18;
        public static final int CommonTabLayout_tl_indicator_style = 19;
        public static final int CommonTabLayout_tl_indicator_width = 20;
        public static final int CommonTabLayout_tl_tab_padding = 21;
        public static final int CommonTabLayout_tl_tab_space_equal = 22;
        public static final int CommonTabLayout_tl_tab_width = 23;
        public static final int CommonTabLayout_tl_textAllCaps = 24;
        public static final int CommonTabLayout_tl_textBold = 25;
        public static final int CommonTabLayout_tl_textSelectColor = 26;
        public static final int CommonTabLayout_tl_textUnselectColor = 27;
        public static final int CommonTabLayout_tl_textsize = 28;
        public static final int CommonTabLayout_tl_underline_color = 29;
        public static final int CommonTabLayout_tl_underline_gravity = 30;
        public static final int CommonTabLayout_tl_underline_height = 31;
        public static final int[] DrawView = {
            0x7f04013a, 0x7f040187, 0x7f040261, 0x7f040262, 0x7f040263,
            0x7f0403f0, 0x7f040411
        };
        public static final int DrawView_column = 0;
        public static final int DrawView_disSelectedColor = 1;
        public static final int DrawView_isEditAble = 2;
        public static final int DrawView_isForListItemShow = 3;
        public static final int DrawView_isHeightFirst = 4;
        public static final int DrawView_row = 5;
        public static final int DrawView_selectedColor = 6;
        public static final int[] MarqueeViewStyle = {
            0x7f04036a, 0x7f04036b, 0x7f04036c, 0x7f04036d, 0x7f04036e,
            0x7f04036f, 0x7f040370, 0x7f040371
        };
        public static final int MarqueeViewStyle_mvAnimDuration = 0;
        public static final int MarqueeViewStyle_mvDirection = 1;
        public static final int MarqueeViewStyle_mvFont = 2;
        public static final int MarqueeViewStyle_mvGravity = 3;
        public static final int MarqueeViewStyle_mvInterval = 4;
        public static final int MarqueeViewStyle_mvSingleLine = 5;
        public static final int MarqueeViewStyle_mvTextColor = 6;
        public static final int MarqueeViewStyle_mvTextSize = 7;
        public static final int[] MsgView = {
            0x7f040372, 0x7f040373, 0x7f040374, 0x7f040375, 0x7f040376,
            0x7f040377
        };
        public static final int MsgView_mv_backgroundColor = 0;
        public static final int MsgView_mv_cornerRadius = 1;
        public static final int MsgView_mv_isRadiusHalfHeight = 2;
        public static final int MsgView_mv_isWidthHeightEqual = 3;
        public static final int MsgView_mv_strokeColor = 4;
        public static final int MsgView_mv_strokeWidth = 5;
        public static final int[] SegmentTabLayout = {
            0x7f0404ff, 0x7f040500, 0x7f040501, 0x7f040502, 0x7f040503,
            0x7f040504, 0x7f04050a, 0x7f04050b, 0x7f04050c, 0x7f04050d,
            0x7f04050e, 0x7f040510, 0x7f040511, 0x7f040512, 0x7f040513,
            0x7f040514, 0x7f040518, 0x7f040519, 0x7f04051a, 0x7f04051b,
            0x7f04051c, 0x7f04051d, 0x7f04051e, 0x7f04051f
        };
        public static final int SegmentTabLayout_tl_bar_color = 0;
        public static final int SegmentTabLayout_tl_bar_stroke_color = 1;
        public static final int SegmentTabLayout_tl_bar_stroke_width = 2;
        public static final int SegmentTabLayout_tl_divider_color = 3;
        public static final int SegmentTabLayout_tl_divider_padding = 4;
        public static final int SegmentTabLayout_tl_divider_width = 5;
        public static final int SegmentTabLayout_tl_indicator_anim_duration = 6;
        public static final int SegmentTabLayout_tl_indicator_anim_enable = 7;
        public static final int SegmentTabLayout_tl_indicator_bounce_enable = 8;
        public static final int SegmentTabLayout_tl_indicator_color = 9;
        public static final int SegmentTabLayout_tl_indicator_corner_radius = 10;
        public static final int SegmentTabLayout_tl_indicator_height = 11;
        public static final int SegmentTabLayout_tl_indicator_margin_bottom = 12;
        public static final int SegmentTabLayout_tl_indicator_margin_left = 13;
        public static final int SegmentTabLayout_tl_indicator_margin_right = 14;
        public static final int SegmentTabLayout_tl_indicator_margin_top = 15;
        public static final int SegmentTabLayout_tl_tab_padding = 16;
        public static final int SegmentTabLayout_tl_tab_space_equal = 17;
        public static final int SegmentTabLayout_tl_tab_width = 18;
        public static final int SegmentTabLayout_tl_textAllCaps = 19;
        public static final int SegmentTabLayout_tl_textBold = 20;
        public static final int SegmentTabLayout_tl_textSelectColor = 21;
        public static final int SegmentTabLayout_tl_textUnselectColor = 22;
        public static final int SegmentTabLayout_tl_textsize = 23;
        public static final int[] SlidingTabLayout = {
            0x7f040502, 0x7f040503, 0x7f040504, 0x7f04050d, 0x7f04050e,
            0x7f04050f, 0x7f040510, 0x7f040511, 0x7f040512, 0x7f040513,
            0x7f040514, 0x7f040515, 0x7f040516, 0x7f040517, 0x7f040518,
            0x7f040519, 0x7f04051a, 0x7f04051b, 0x7f04051c, 0x7f04051d,
            0x7f04051e, 0x7f04051f, 0x7f040520, 0x7f040521, 0x7f040522
        };
        public static final int SlidingTabLayout_tl_divider_color = 0;
        public static final int SlidingTabLayout_tl_divider_padding = 1;
        public static final int SlidingTabLayout_tl_divider_width = 2;
        public static final int SlidingTabLayout_tl_indicator_color = 3;
        public static final int SlidingTabLayout_tl_indicator_corner_radius = 4;
        public static final int SlidingTabLayout_tl_indicator_gravity = 5;
        public static final int SlidingTabLayout_tl_indicator_height = 6;
        public static final int SlidingTabLayout_tl_indicator_margin_bottom = 7;
        public static final int SlidingTabLayout_tl_indicator_margin_left = 8;
        public static final int SlidingTabLayout_tl_indicator_margin_right = 9;
        public static final int SlidingTabLayout_tl_indicator_margin_top = 10;
        public static final int SlidingTabLayout_tl_indicator_style = 11;
        public static final int SlidingTabLayout_tl_indicator_width = 12;
        public static final int SlidingTabLayout_tl_indicator_width_equal_title = 13;
        public static final int SlidingTabLayout_tl_tab_padding = 14;
        public static final int SlidingTabLayout_tl_tab_space_equal = 15;
        public static final int SlidingTabLayout_tl_tab_width = 16;
        public static final int SlidingTabLayout_tl_textAllCaps = 17;
        public static final int SlidingTabLayout_tl_textBold = 18;
        public static final int SlidingTabLayout_tl_textSelectColor = 19;
        public static final int SlidingTabLayout_tl_textUnselectColor = 20;
        public static final int SlidingTabLayout_tl_textsize = 21;
        public static final int SlidingTabLayout_tl_underline_color = 22;
        public static final int SlidingTabLayout_tl_underline_gravity = 23;
        public static final int SlidingTabLayout_tl_underline_height = 24;
        public static final int[] TextDrawView = {
            0x7f0404bc, 0x7f0404bd, 0x7f0404c7, 0x7f0404c8, 0x7f0404ca,
            0x7f0404cb
        };
        public static final int TextDrawView_textColumn = 0;
        public static final int TextDrawView_textDisSelectedColor = 1;
        public static final int TextDrawView_textIsForListItemShow = 2;
        public static final int TextDrawView_textIsHeightFirst = 3;
        public static final int TextDrawView_textRow = 4;
        public static final int TextDrawView_textSelectedColor = 5;
        public static final int[] scv_CropImageView = {
            0x7f0403f7, 0x7f0403f8, 0x7f0403f9, 0x7f0403fa, 0x7f0403fb,
            0x7f0403fc, 0x7f0403fd, 0x7f0403fe, 0x7f0403ff, 0x7f040400,
            0x7f040401, 0x7f040402, 0x7f040403, 0x7f040404, 0x7f040405,
            0x7f040406, 0x7f040407, 0x7f040408, 0x7f040409
        };
        public static final int scv_CropImageView_scv_animation_duration = 0;
        public static final int scv_CropImageView_scv_animation_enabled = 1;
        public static final int scv_CropImageView_scv_background_color = 2;
        public static final int scv_CropImageView_scv_crop_enabled = 3;
        public static final int scv_CropImageView_scv_crop_mode = 4;
        public static final int scv_CropImageView_scv_frame_color = 5;
        public static final int scv_CropImageView_scv_frame_stroke_weight = 6;
        public static final int scv_CropImageView_scv_guide_color = 7;
        public static final int scv_CropImageView_scv_guide_show_mode = 8;
        public static final int scv_CropImageView_scv_guide_stroke_weight = 9;
        public static final int scv_CropImageView_scv_handle_color = 10;
        public static final int scv_CropImageView_scv_handle_shadow_enabled = 11;
        public static final int scv_CropImageView_scv_handle_show_mode = 12;
        public static final int scv_CropImageView_scv_handle_size = 13;
        public static final int scv_CropImageView_scv_img_src = 14;
        public static final int scv_CropImageView_scv_initial_frame_scale = 15;
        public static final int scv_CropImageView_scv_min_frame_size = 16;
        public static final int scv_CropImageView_scv_overlay_color = 17;
        public static final int scv_CropImageView_scv_touch_padding = 18;
        private styleable() {}
    }

    public static final class xml {
        public static final int network_security_config = 0x7f130000;
        public static final int provider_paths = 0x7f130001;
        private xml() {}
    }
}
