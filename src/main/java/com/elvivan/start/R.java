package com.elvivan.start;

public final class R {
  public static final class drawable {
    private drawable() {}

    public static final int aukuabhnuve125 = 0x7f0801ac;

    public static final int aukuagrjatg175 = 0x7f0801ad;

    public static final int aukuahhyhjg165 = 0x7f0801ae;

    public static final int aukuahowbbd79 = 0x7f0801af;

    public static final int aukuahyqmjc61 = 0x7f0801b0;

    public static final int aukuaqxxepk275 = 0x7f0801b1;

    public static final int aukuarecrmh194 = 0x7f0801b2;

    public static final int aukuawsohuc72 = 0x7f0801b3;

    public static final int aukuaxgaurh199 = 0x7f0801b4;

    public static final int aukuaxnlfgc58 = 0x7f0801b5;

    public static final int aukuaxsnfjl295 = 0x7f0801b6;

    public static final int aukuaxznyjk269 = 0x7f0801b7;

    public static final int aukuayczase122 = 0x7f0801b8;

    public static final int aukuaywybtc71 = 0x7f0801b9;

    public static final int aukubcogewh204 = 0x7f0801ba;

    public static final int aukubfcypwe126 = 0x7f0801bb;

    public static final int aukubghrldk263 = 0x7f0801bc;

    public static final int aukubkfupvi229 = 0x7f0801bd;

    public static final int aukubmugzpj249 = 0x7f0801be;

    public static final int aukubqxizyi232 = 0x7f0801bf;

    public static final int aukubvnzlne117 = 0x7f0801c0;

    public static final int aukuccqsudc55 = 0x7f0801c1;

    public static final int aukuccwftu20 = 0x7f0801c2;

    public static final int aukucftqnye128 = 0x7f0801c3;

    public static final int aukuckniebc53 = 0x7f0801c4;

    public static final int aukucmpaddh185 = 0x7f0801c5;

    public static final int aukuctofsgb32 = 0x7f0801c6;

    public static final int aukucwrxvyd102 = 0x7f0801c7;

    public static final int aukucyraph7 = 0x7f0801c8;

    public static final int aukuddkmqqb42 = 0x7f0801c9;

    public static final int aukudkkghxh205 = 0x7f0801ca;

    public static final int aukudlivkzd103 = 0x7f0801cb;

    public static final int aukudmkgyxj257 = 0x7f0801cc;

    public static final int aukudoniypg171 = 0x7f0801cd;

    public static final int aukudqswhgk266 = 0x7f0801ce;

    public static final int aukudtpfyrc69 = 0x7f0801cf;

    public static final int aukudzjdkuf150 = 0x7f0801d0;

    public static final int aukudzntbnc65 = 0x7f0801d1;

    public static final int aukuedplrfb31 = 0x7f0801d2;

    public static final int aukuefdrmcc54 = 0x7f0801d3;

    public static final int aukuelbbxqc68 = 0x7f0801d4;

    public static final int aukuelimlnk273 = 0x7f0801d5;

    public static final int aukuelmdfef134 = 0x7f0801d6;

    public static final int aukueoffazc77 = 0x7f0801d7;

    public static final int aukueruassc70 = 0x7f0801d8;

    public static final int aukuesazayc76 = 0x7f0801d9;

    public static final int aukueshcyck262 = 0x7f0801da;

    public static final int aukuesnfpxc75 = 0x7f0801db;

    public static final int aukuewpzqnl299 = 0x7f0801dc;

    public static final int aukufbgkohl293 = 0x7f0801dd;

    public static final int aukufbibpde107 = 0x7f0801de;

    public static final int aukufdbvrvj255 = 0x7f0801df;

    public static final int aukufdbxjof144 = 0x7f0801e0;

    public static final int aukufdebttf149 = 0x7f0801e1;

    public static final int aukufequeic60 = 0x7f0801e2;

    public static final int aukufesrxj9 = 0x7f0801e3;

    public static final int aukufizkkxi231 = 0x7f0801e4;

    public static final int aukufmnnjih190 = 0x7f0801e5;

    public static final int aukufnmfwad78 = 0x7f0801e6;

    public static final int aukufqtkkae104 = 0x7f0801e7;

    public static final int aukufsokkzi233 = 0x7f0801e8;

    public static final int aukufteumge110 = 0x7f0801e9;

    public static final int aukufulpshi215 = 0x7f0801ea;

    public static final int aukufuzuwif138 = 0x7f0801eb;

    public static final int aukufvfyrsi226 = 0x7f0801ec;

    public static final int aukufwlklac52 = 0x7f0801ed;

    public static final int aukufwnkwti227 = 0x7f0801ee;

    public static final int aukufzshlbi209 = 0x7f0801ef;

    public static final int aukugascki8 = 0x7f0801f0;

    public static final int aukugeqckcj236 = 0x7f0801f1;

    public static final int aukugffnlpi223 = 0x7f0801f2;

    public static final int aukughjtms18 = 0x7f0801f3;

    public static final int aukugjxjmch184 = 0x7f0801f4;

    public static final int aukugoltlfk265 = 0x7f0801f5;

    public static final int aukugpzrtab26 = 0x7f0801f6;

    public static final int aukugreuxl11 = 0x7f0801f7;

    public static final int aukugsujsnb39 = 0x7f0801f8;

    public static final int aukugtdaecd80 = 0x7f0801f9;

    public static final int aukugtfbffd83 = 0x7f0801fa;

    public static final int aukugtjpayb50 = 0x7f0801fb;

    public static final int aukugwbddci210 = 0x7f0801fc;

    public static final int aukugyhmwwg178 = 0x7f0801fd;

    public static final int aukugzdwpph197 = 0x7f0801fe;

    public static final int aukuhajmdvb47 = 0x7f0801ff;

    public static final int aukuhaotbhh189 = 0x7f080200;

    public static final int aukuheqnyhk267 = 0x7f080201;

    public static final int aukuhexpsil294 = 0x7f080202;

    public static final int aukuhkvaivd99 = 0x7f080203;

    public static final int aukuhqfvgzj259 = 0x7f080204;

    public static final int aukuhstrrmc64 = 0x7f080205;

    public static final int aukuhsvpehg163 = 0x7f080206;

    public static final int aukuhunjxth201 = 0x7f080207;

    public static final int aukuhxbiabh183 = 0x7f080208;

    public static final int aukuhzhebll297 = 0x7f080209;

    public static final int aukuiiioowf152 = 0x7f08020a;

    public static final int aukuijhxadl289 = 0x7f08020b;

    public static final int aukuijjveud98 = 0x7f08020c;

    public static final int aukuikrjuhf137 = 0x7f08020d;

    public static final int aukuilzffp15 = 0x7f08020e;

    public static final int aukuimxgdqk276 = 0x7f08020f;

    public static final int aukuiowsrkk270 = 0x7f080210;

    public static final int aukuipyzzb1 = 0x7f080211;

    public static final int aukuivegzoh196 = 0x7f080212;

    public static final int aukuizcbeec56 = 0x7f080213;

    public static final int aukujbuffmg168 = 0x7f080214;

    public static final int aukujbxiaxb49 = 0x7f080215;

    public static final int aukujbzhwpb41 = 0x7f080216;

    public static final int aukujglbgbj235 = 0x7f080217;

    public static final int aukujjucokl296 = 0x7f080218;

    public static final int aukujlijoxf153 = 0x7f080219;

    public static final int aukujmdysbl287 = 0x7f08021a;

    public static final int aukujnkfgbe105 = 0x7f08021b;

    public static final int aukujyoapfi213 = 0x7f08021c;

    public static final int aukujyrkjc2 = 0x7f08021d;

    public static final int aukukeccwie112 = 0x7f08021e;

    public static final int aukukfruwf5 = 0x7f08021f;

    public static final int aukukfsaasg174 = 0x7f080220;

    public static final int aukukfsmjfe109 = 0x7f080221;

    public static final int aukukgbuyii216 = 0x7f080222;

    public static final int aukukiqqnrk277 = 0x7f080223;

    public static final int aukukkpdwuh202 = 0x7f080224;

    public static final int aukukodfnkb36 = 0x7f080225;

    public static final int aukukseyjhe111 = 0x7f080226;

    public static final int aukukvunzme116 = 0x7f080227;

    public static final int aukulcaara0 = 0x7f080228;

    public static final int aukuldkeohb33 = 0x7f080229;

    public static final int aukulgiuct19 = 0x7f08022a;

    public static final int aukulgljkue124 = 0x7f08022b;

    public static final int aukulilwmvc73 = 0x7f08022c;

    public static final int aukuljrjdqd94 = 0x7f08022d;

    public static final int aukullaladf133 = 0x7f08022e;

    public static final int aukulniylzf155 = 0x7f08022f;

    public static final int aukulpbbsmf142 = 0x7f080230;

    public static final int aukultnksid86 = 0x7f080231;

    public static final int aukultzyoag156 = 0x7f080232;

    public static final int aukulvkkkje113 = 0x7f080233;

    public static final int aukumbjxgwb48 = 0x7f080234;

    public static final int aukumbwjuji217 = 0x7f080235;

    public static final int aukumckztpf145 = 0x7f080236;

    public static final int aukumdhjtlk271 = 0x7f080237;

    public static final int aukumiwpvfj239 = 0x7f080238;

    public static final int aukumjrytfl291 = 0x7f080239;

    public static final int aukumkkauwd100 = 0x7f08023a;

    public static final int aukumqshkqf146 = 0x7f08023b;

    public static final int aukumtvikrb43 = 0x7f08023c;

    public static final int aukumvauyej238 = 0x7f08023d;

    public static final int aukumwsulk10 = 0x7f08023e;

    public static final int aukumxoibyg180 = 0x7f08023f;

    public static final int aukuncqpvhj241 = 0x7f080240;

    public static final int aukundmsxtk279 = 0x7f080241;

    public static final int aukunfhlrnh195 = 0x7f080242;

    public static final int aukunkzawcf132 = 0x7f080243;

    public static final int aukunpkhlak260 = 0x7f080244;

    public static final int aukunplyfxe127 = 0x7f080245;

    public static final int aukunqrpuok274 = 0x7f080246;

    public static final int aukuntbgxwk282 = 0x7f080247;

    public static final int aukunvwtbig164 = 0x7f080248;

    public static final int aukuoaeunld89 = 0x7f080249;

    public static final int aukuoajmble115 = 0x7f08024a;

    public static final int aukuobqlwsf148 = 0x7f08024b;

    public static final int aukuofhnaxd101 = 0x7f08024c;

    public static final int aukuogouisd96 = 0x7f08024d;

    public static final int aukuogzijkj244 = 0x7f08024e;

    public static final int aukuogzkqn13 = 0x7f08024f;

    public static final int aukuojpanzg181 = 0x7f080250;

    public static final int aukuonijxjb35 = 0x7f080251;

    public static final int aukuouxurbf131 = 0x7f080252;

    public static final int aukuovfgmfg161 = 0x7f080253;

    public static final int aukuowjsmri225 = 0x7f080254;

    public static final int aukupaayyek264 = 0x7f080255;

    public static final int aukupaijuvh203 = 0x7f080256;

    public static final int aukupbfqplh193 = 0x7f080257;

    public static final int aukupegxpjh191 = 0x7f080258;

    public static final int aukupehveze129 = 0x7f080259;

    public static final int aukupeyfcob40 = 0x7f08025a;

    public static final int aukupfjgmlf141 = 0x7f08025b;

    public static final int aukupfvwfrj251 = 0x7f08025c;

    public static final int aukuphyyurd95 = 0x7f08025d;

    public static final int aukuphzgwaj234 = 0x7f08025e;

    public static final int aukupomilo14 = 0x7f08025f;

    public static final int aukupoztvug176 = 0x7f080260;

    public static final int aukupqrvvsb44 = 0x7f080261;

    public static final int aukupsnvjre121 = 0x7f080262;

    public static final int aukupuusyzb51 = 0x7f080263;

    public static final int aukupvebilb37 = 0x7f080264;

    public static final int aukupwdidod92 = 0x7f080265;

    public static final int aukupxizlli219 = 0x7f080266;

    public static final int aukupxoqddj237 = 0x7f080267;

    public static final int aukuqdirwfh187 = 0x7f080268;

    public static final int aukuqfkntik268 = 0x7f080269;

    public static final int aukuqfxxoij242 = 0x7f08026a;

    public static final int aukuqgitzkc62 = 0x7f08026b;

    public static final int aukuqmhcpbb27 = 0x7f08026c;

    public static final int aukuqmqkqng169 = 0x7f08026d;

    public static final int aukuqnmnnff135 = 0x7f08026e;

    public static final int aukuqnviute123 = 0x7f08026f;

    public static final int aukuqohqnai208 = 0x7f080270;

    public static final int aukuqpzfzy24 = 0x7f080271;

    public static final int aukuqqvdeuk280 = 0x7f080272;

    public static final int aukuqrwclgd84 = 0x7f080273;

    public static final int aukuqsccopc67 = 0x7f080274;

    public static final int aukuqsdkvnd91 = 0x7f080275;

    public static final int aukuqwtyaah182 = 0x7f080276;

    public static final int aukuragzroj248 = 0x7f080277;

    public static final int aukurbemacl288 = 0x7f080278;

    public static final int aukurcbkzoi222 = 0x7f080279;

    public static final int aukurfkebg6 = 0x7f08027a;

    public static final int aukurgfueqi224 = 0x7f08027b;

    public static final int aukurhbsnzk285 = 0x7f08027c;

    public static final int aukurhhhrbg157 = 0x7f08027d;

    public static final int aukuroygtcg158 = 0x7f08027e;

    public static final int aukurxneepd93 = 0x7f08027f;

    public static final int aukusaqhemb38 = 0x7f080280;

    public static final int aukusbqcled82 = 0x7f080281;

    public static final int aukusczyjlc63 = 0x7f080282;

    public static final int aukusfeiyub46 = 0x7f080283;

    public static final int aukushhvdtb45 = 0x7f080284;

    public static final int aukusjvkjz25 = 0x7f080285;

    public static final int aukusojnvpe119 = 0x7f080286;

    public static final int aukussnthyk284 = 0x7f080287;

    public static final int aukustyuuwc74 = 0x7f080288;

    public static final int aukusvfeajf139 = 0x7f080289;

    public static final int aukutatksjj243 = 0x7f08028a;

    public static final int aukutbtscal286 = 0x7f08028b;

    public static final int aukutbvhelg167 = 0x7f08028c;

    public static final int aukutcwyjsh200 = 0x7f08028d;

    public static final int aukutdnppm12 = 0x7f08028e;

    public static final int aukuteskkgj240 = 0x7f08028f;

    public static final int aukutkvcovk281 = 0x7f080290;

    public static final int aukutmdtwgg162 = 0x7f080291;

    public static final int aukutmgbox23 = 0x7f080292;

    public static final int aukutsmgmni221 = 0x7f080293;

    public static final int aukuttsqvjd87 = 0x7f080294;

    public static final int aukutxebsgf136 = 0x7f080295;

    public static final int aukuucbkfsk278 = 0x7f080296;

    public static final int aukuueiwsmi220 = 0x7f080297;

    public static final int aukuueqyvmd90 = 0x7f080298;

    public static final int aukuuexexr17 = 0x7f080299;

    public static final int aukuufexmke114 = 0x7f08029a;

    public static final int aukuufwfnvf151 = 0x7f08029b;

    public static final int aukuujuymoc66 = 0x7f08029c;

    public static final int aukuukyuplj245 = 0x7f08029d;

    public static final int aukuunppnuj254 = 0x7f08029e;

    public static final int aukuupeorkf140 = 0x7f08029f;

    public static final int aukuupntvel290 = 0x7f0802a0;

    public static final int aukuurxzye4 = 0x7f0802a1;

    public static final int aukuuuxzkeg160 = 0x7f0802a2;

    public static final int aukuuvicmkd88 = 0x7f0802a3;

    public static final int aukuuybqvvg177 = 0x7f0802a4;

    public static final int aukuuzdnjyh206 = 0x7f0802a5;

    public static final int aukuvaimdxk283 = 0x7f0802a6;

    public static final int aukuvbramw22 = 0x7f0802a7;

    public static final int aukuvmpemmk272 = 0x7f0802a8;

    public static final int aukuvohcpkg166 = 0x7f0802a9;

    public static final int aukuvrubxeb30 = 0x7f0802aa;

    public static final int aukuvszzcq16 = 0x7f0802ab;

    public static final int aukuwarknmj246 = 0x7f0802ac;

    public static final int aukuwchfmhc59 = 0x7f0802ad;

    public static final int aukuwckjqfc57 = 0x7f0802ae;

    public static final int aukuwepgnrf147 = 0x7f0802af;

    public static final int aukuwfvrcdd81 = 0x7f0802b0;

    public static final int aukuwidvyml298 = 0x7f0802b1;

    public static final int aukuwlelnwj256 = 0x7f0802b2;

    public static final int aukuwpeqqqg172 = 0x7f0802b3;

    public static final int aukuwqvyxqj250 = 0x7f0802b4;

    public static final int aukuwuhjsdg159 = 0x7f0802b5;

    public static final int aukuwvgxkwi230 = 0x7f0802b6;

    public static final int aukuwvjptgl292 = 0x7f0802b7;

    public static final int aukuwwovjkh192 = 0x7f0802b8;

    public static final int aukuwxqiugh188 = 0x7f0802b9;

    public static final int aukuwxspzki218 = 0x7f0802ba;

    public static final int aukuwykcarg173 = 0x7f0802bb;

    public static final int aukuxaondyj258 = 0x7f0802bc;

    public static final int aukuxbfyace106 = 0x7f0802bd;

    public static final int aukuxexcsnj247 = 0x7f0802be;

    public static final int aukuxjtabeh186 = 0x7f0802bf;

    public static final int aukuxjzfooe118 = 0x7f0802c0;

    public static final int aukuxpnyoei212 = 0x7f0802c1;

    public static final int aukuxrvvmbk261 = 0x7f0802c2;

    public static final int aukuxsgsocb28 = 0x7f0802c3;

    public static final int aukuxtrzsui228 = 0x7f0802c4;

    public static final int aukuxxqujzh207 = 0x7f0802c5;

    public static final int aukuxxxbxdi211 = 0x7f0802c6;

    public static final int aukuycaybib34 = 0x7f0802c7;

    public static final int aukuyhazqtj253 = 0x7f0802c8;

    public static final int aukuyhjhoqe120 = 0x7f0802c9;

    public static final int aukuyhszxnf143 = 0x7f0802ca;

    public static final int aukuyhydhv21 = 0x7f0802cb;

    public static final int aukuyllbbd3 = 0x7f0802cc;

    public static final int aukuylzzqhd85 = 0x7f0802cd;

    public static final int aukuyocdidb29 = 0x7f0802ce;

    public static final int aukuyqzqdog170 = 0x7f0802cf;

    public static final int aukuysnkgtd97 = 0x7f0802d0;

    public static final int aukuysqkhee108 = 0x7f0802d1;

    public static final int aukuyxoaqqh198 = 0x7f0802d2;

    public static final int aukuzqgrcsj252 = 0x7f0802d3;

    public static final int aukuzuruhxg179 = 0x7f0802d4;

    public static final int aukuzutgtyf154 = 0x7f0802d5;

    public static final int aukuzzagkaf130 = 0x7f0802d6;

    public static final int aukuzztkxgi214 = 0x7f0802d7;
  }

  public static final class id {
    private id() {}

    public static final int tv_text_bmsuye = 0x7f090906;

    public static final int tv_text_bzpudh = 0x7f090907;

    public static final int tv_text_ccituo = 0x7f090908;

    public static final int tv_text_cgibqi = 0x7f090909;

    public static final int tv_text_cuowhf = 0x7f09090a;

    public static final int tv_text_ddmrkp = 0x7f09090b;

    public static final int tv_text_dgeaqh = 0x7f09090c;

    public static final int tv_text_dmljyn = 0x7f09090d;

    public static final int tv_text_dxjlzb = 0x7f09090e;

    public static final int tv_text_dxsepf = 0x7f09090f;

    public static final int tv_text_eaqrcw = 0x7f090910;

    public static final int tv_text_effllt = 0x7f090911;

    public static final int tv_text_errngx = 0x7f090912;

    public static final int tv_text_fmrata = 0x7f090913;

    public static final int tv_text_glkxbs = 0x7f090914;

    public static final int tv_text_gnpphk = 0x7f090915;

    public static final int tv_text_hdjezt = 0x7f090916;

    public static final int tv_text_hozgyl = 0x7f090917;

    public static final int tv_text_hwwnna = 0x7f090918;

    public static final int tv_text_iaewhn = 0x7f090919;

    public static final int tv_text_ihfwjr = 0x7f09091a;

    public static final int tv_text_iupqsm = 0x7f09091b;

    public static final int tv_text_iyazwc = 0x7f09091c;

    public static final int tv_text_jfuigs = 0x7f09091d;

    public static final int tv_text_jotjot = 0x7f09091e;

    public static final int tv_text_jthimj = 0x7f09091f;

    public static final int tv_text_jtnely = 0x7f090920;

    public static final int tv_text_jzqmpp = 0x7f090921;

    public static final int tv_text_kcsjry = 0x7f090922;

    public static final int tv_text_klzvgo = 0x7f090923;

    public static final int tv_text_kosznd = 0x7f090924;

    public static final int tv_text_kprava = 0x7f090925;

    public static final int tv_text_kwyfjd = 0x7f090926;

    public static final int tv_text_kyblyt = 0x7f090927;

    public static final int tv_text_lagamf = 0x7f090928;

    public static final int tv_text_ldrgrx = 0x7f090929;

    public static final int tv_text_lnsfhm = 0x7f09092a;

    public static final int tv_text_lqqcfx = 0x7f09092b;

    public static final int tv_text_ltoivf = 0x7f09092c;

    public static final int tv_text_mgvhay = 0x7f09092d;

    public static final int tv_text_mrwkar = 0x7f09092e;

    public static final int tv_text_msfmuh = 0x7f09092f;

    public static final int tv_text_muyudg = 0x7f090930;

    public static final int tv_text_nbkyba = 0x7f090931;

    public static final int tv_text_ndybsj = 0x7f090932;

    public static final int tv_text_nncowg = 0x7f090933;

    public static final int tv_text_oaiidz = 0x7f090934;

    public static final int tv_text_odgmhh = 0x7f090935;

    public static final int tv_text_odmiae = 0x7f090936;

    public static final int tv_text_okesuu = 0x7f090937;

    public static final int tv_text_oqjyea = 0x7f090938;

    public static final int tv_text_owckwm = 0x7f090939;

    public static final int tv_text_ownqdp = 0x7f09093a;

    public static final int tv_text_owruuo = 0x7f09093b;

    public static final int tv_text_pbwmpi = 0x7f09093c;

    public static final int tv_text_pjicpv = 0x7f09093d;

    public static final int tv_text_pyrnqe = 0x7f09093e;

    public static final int tv_text_qclrss = 0x7f09093f;

    public static final int tv_text_qnoeac = 0x7f090940;

    public static final int tv_text_rgyewm = 0x7f090941;

    public static final int tv_text_rpjnbm = 0x7f090942;

    public static final int tv_text_rrmqdw = 0x7f090943;

    public static final int tv_text_sfejhv = 0x7f090944;

    public static final int tv_text_shznxs = 0x7f090945;

    public static final int tv_text_sogpxf = 0x7f090946;

    public static final int tv_text_sqiqwj = 0x7f090947;

    public static final int tv_text_srejiw = 0x7f090948;

    public static final int tv_text_ssipkc = 0x7f090949;

    public static final int tv_text_sujnug = 0x7f09094a;

    public static final int tv_text_tmweqx = 0x7f09094b;

    public static final int tv_text_untyvo = 0x7f09094c;

    public static final int tv_text_uqndka = 0x7f09094d;

    public static final int tv_text_vcgeqf = 0x7f09094e;

    public static final int tv_text_vhytet = 0x7f09094f;

    public static final int tv_text_vmrbup = 0x7f090950;

    public static final int tv_text_wcjbzv = 0x7f090951;

    public static final int tv_text_wgmvjx = 0x7f090952;

    public static final int tv_text_wuzwlp = 0x7f090953;

    public static final int tv_text_wxdlcb = 0x7f090954;

    public static final int tv_text_wxtonj = 0x7f090955;

    public static final int tv_text_wyagrw = 0x7f090956;

    public static final int tv_text_wytzyc = 0x7f090957;

    public static final int tv_text_xbmfvz = 0x7f090958;

    public static final int tv_text_xoarck = 0x7f090959;

    public static final int tv_text_yhjxdx = 0x7f09095a;

    public static final int tv_text_yhprza = 0x7f09095b;

    public static final int tv_text_ymjggo = 0x7f09095c;

    public static final int tv_text_zergmp = 0x7f09095d;

    public static final int tv_text_zgsjpa = 0x7f09095e;

    public static final int tv_text_zzvrmr = 0x7f09095f;
  }

  public static final class layout {
    private layout() {}

    public static final int aukucom_hfl_action_code_aadjjm12_activity_ktkemc2 = 0x7f0c00a2;

    public static final int aukucom_hfl_action_code_aadjjm12_activity_mqbrkb1 = 0x7f0c00a3;

    public static final int aukucom_hfl_action_code_aadjjm12_activity_oxraza0 = 0x7f0c00a4;

    public static final int aukucom_hfl_action_code_adrhhd3_activity_nxfujb1 = 0x7f0c00a5;

    public static final int aukucom_hfl_action_code_adrhhd3_activity_pxpqla0 = 0x7f0c00a6;

    public static final int aukucom_hfl_action_code_adrhhd3_activity_uaswmc2 = 0x7f0c00a7;

    public static final int aukucom_hfl_action_code_ahgdla0_activity_ftymxc2 = 0x7f0c00a8;

    public static final int aukucom_hfl_action_code_ahgdla0_activity_mnhwcb1 = 0x7f0c00a9;

    public static final int aukucom_hfl_action_code_ahgdla0_activity_usuqra0 = 0x7f0c00aa;

    public static final int aukucom_hfl_action_code_aimbze4_activity_qxxvab1 = 0x7f0c00ab;

    public static final int aukucom_hfl_action_code_aimbze4_activity_tshwoa0 = 0x7f0c00ac;

    public static final int aukucom_hfl_action_code_aimbze4_activity_zzgxfc2 = 0x7f0c00ad;

    public static final int aukucom_hfl_action_code_bldybi8_activity_gsixca0 = 0x7f0c00ae;

    public static final int aukucom_hfl_action_code_bldybi8_activity_ilwdub1 = 0x7f0c00af;

    public static final int aukucom_hfl_action_code_bldybi8_activity_xfumkc2 = 0x7f0c00b0;

    public static final int aukucom_hfl_action_code_bxvrvj9_activity_gnhegb1 = 0x7f0c00b1;

    public static final int aukucom_hfl_action_code_bxvrvj9_activity_uuddwa0 = 0x7f0c00b2;

    public static final int aukucom_hfl_action_code_bxvrvj9_activity_zvehrc2 = 0x7f0c00b3;

    public static final int aukucom_hfl_action_code_cimjhq16_activity_dyxjia0 = 0x7f0c00b4;

    public static final int aukucom_hfl_action_code_cimjhq16_activity_uotuzc2 = 0x7f0c00b5;

    public static final int aukucom_hfl_action_code_cimjhq16_activity_vczbsb1 = 0x7f0c00b6;

    public static final int aukucom_hfl_action_code_cncrab1_activity_dubpra0 = 0x7f0c00b7;

    public static final int aukucom_hfl_action_code_cncrab1_activity_oxmric2 = 0x7f0c00b8;

    public static final int aukucom_hfl_action_code_cncrab1_activity_wvpdpb1 = 0x7f0c00b9;

    public static final int aukucom_hfl_action_code_dodnxo14_activity_noknqa0 = 0x7f0c00ba;

    public static final int aukucom_hfl_action_code_dodnxo14_activity_qeyqdc2 = 0x7f0c00bb;

    public static final int aukucom_hfl_action_code_dodnxo14_activity_zllepb1 = 0x7f0c00bc;

    public static final int aukucom_hfl_action_code_fchewk10_activity_dpzjza0 = 0x7f0c00bd;

    public static final int aukucom_hfl_action_code_fchewk10_activity_nkltwc2 = 0x7f0c00be;

    public static final int aukucom_hfl_action_code_fchewk10_activity_nyrbxb1 = 0x7f0c00bf;

    public static final int aukucom_hfl_action_code_kfzvih7_activity_bntjsc2 = 0x7f0c00c0;

    public static final int aukucom_hfl_action_code_kfzvih7_activity_bvwbna0 = 0x7f0c00c1;

    public static final int aukucom_hfl_action_code_kfzvih7_activity_tsgehb1 = 0x7f0c00c2;

    public static final int aukucom_hfl_action_code_ltbbjbb27_activity_durbka0 = 0x7f0c00c3;

    public static final int aukucom_hfl_action_code_ltbbjbb27_activity_ragzrb1 = 0x7f0c00c4;

    public static final int aukucom_hfl_action_code_ltbbjbb27_activity_zuydcc2 = 0x7f0c00c5;

    public static final int aukucom_hfl_action_code_nctdjcb28_activity_giutic2 = 0x7f0c00c6;

    public static final int aukucom_hfl_action_code_nctdjcb28_activity_gqbwba0 = 0x7f0c00c7;

    public static final int aukucom_hfl_action_code_nctdjcb28_activity_xusaqb1 = 0x7f0c00c8;

    public static final int aukucom_hfl_action_code_ntqqic2_activity_cycvdc2 = 0x7f0c00c9;

    public static final int aukucom_hfl_action_code_ntqqic2_activity_gkhdaa0 = 0x7f0c00ca;

    public static final int aukucom_hfl_action_code_ntqqic2_activity_tpfsvb1 = 0x7f0c00cb;

    public static final int aukucom_hfl_action_code_nwoqxy24_activity_cbcmeb1 = 0x7f0c00cc;

    public static final int aukucom_hfl_action_code_nwoqxy24_activity_mszkra0 = 0x7f0c00cd;

    public static final int aukucom_hfl_action_code_nwoqxy24_activity_vqliuc2 = 0x7f0c00ce;

    public static final int aukucom_hfl_action_code_opfkxu20_activity_rhszub1 = 0x7f0c00cf;

    public static final int aukucom_hfl_action_code_opfkxu20_activity_vclivc2 = 0x7f0c00d0;

    public static final int aukucom_hfl_action_code_opfkxu20_activity_whkvba0 = 0x7f0c00d1;

    public static final int aukucom_hfl_action_code_oqirddb29_activity_dkgtjc2 = 0x7f0c00d2;

    public static final int aukucom_hfl_action_code_oqirddb29_activity_qrguha0 = 0x7f0c00d3;

    public static final int aukucom_hfl_action_code_oqirddb29_activity_xwwdfb1 = 0x7f0c00d4;

    public static final int aukucom_hfl_action_code_paayjt19_activity_blffcc2 = 0x7f0c00d5;

    public static final int aukucom_hfl_action_code_paayjt19_activity_djlpha0 = 0x7f0c00d6;

    public static final int aukucom_hfl_action_code_paayjt19_activity_qugwab1 = 0x7f0c00d7;

    public static final int aukucom_hfl_action_code_pqqtul11_activity_iecmhb1 = 0x7f0c00d8;

    public static final int aukucom_hfl_action_code_pqqtul11_activity_kzqafc2 = 0x7f0c00d9;

    public static final int aukucom_hfl_action_code_pqqtul11_activity_qqdwda0 = 0x7f0c00da;

    public static final int aukucom_hfl_action_code_pwianw22_activity_eomimb1 = 0x7f0c00db;

    public static final int aukucom_hfl_action_code_pwianw22_activity_mdqbka0 = 0x7f0c00dc;

    public static final int aukucom_hfl_action_code_pwianw22_activity_ycarqc2 = 0x7f0c00dd;

    public static final int aukucom_hfl_action_code_rcpqqab26_activity_eodupb1 = 0x7f0c00de;

    public static final int aukucom_hfl_action_code_rcpqqab26_activity_hmlqsc2 = 0x7f0c00df;

    public static final int aukucom_hfl_action_code_rcpqqab26_activity_rdnpia0 = 0x7f0c00e0;

    public static final int aukucom_hfl_action_code_rdfadz25_activity_isfqdc2 = 0x7f0c00e1;

    public static final int aukucom_hfl_action_code_rdfadz25_activity_koufpa0 = 0x7f0c00e2;

    public static final int aukucom_hfl_action_code_rdfadz25_activity_wvbnrb1 = 0x7f0c00e3;

    public static final int aukucom_hfl_action_code_tahqkx23_activity_guumhb1 = 0x7f0c00e4;

    public static final int aukucom_hfl_action_code_tahqkx23_activity_pymmhc2 = 0x7f0c00e5;

    public static final int aukucom_hfl_action_code_tahqkx23_activity_vmguua0 = 0x7f0c00e6;

    public static final int aukucom_hfl_action_code_uglrtn13_activity_ebdpyc2 = 0x7f0c00e7;

    public static final int aukucom_hfl_action_code_uglrtn13_activity_fklacb1 = 0x7f0c00e8;

    public static final int aukucom_hfl_action_code_uglrtn13_activity_myodja0 = 0x7f0c00e9;

    public static final int aukucom_hfl_action_code_ugsjcf5_activity_cijvzb1 = 0x7f0c00ea;

    public static final int aukucom_hfl_action_code_ugsjcf5_activity_foiaia0 = 0x7f0c00eb;

    public static final int aukucom_hfl_action_code_ugsjcf5_activity_ugascc2 = 0x7f0c00ec;

    public static final int aukucom_hfl_action_code_urlpzg6_activity_baryja0 = 0x7f0c00ed;

    public static final int aukucom_hfl_action_code_urlpzg6_activity_evabmc2 = 0x7f0c00ee;

    public static final int aukucom_hfl_action_code_urlpzg6_activity_kckwcb1 = 0x7f0c00ef;

    public static final int aukucom_hfl_action_code_wdrxtv21_activity_fkdzha0 = 0x7f0c00f0;

    public static final int aukucom_hfl_action_code_wdrxtv21_activity_kfshqb1 = 0x7f0c00f1;

    public static final int aukucom_hfl_action_code_wdrxtv21_activity_yzturc2 = 0x7f0c00f2;

    public static final int aukucom_hfl_action_code_wxnndp15_activity_giseib1 = 0x7f0c00f3;

    public static final int aukucom_hfl_action_code_wxnndp15_activity_udaeic2 = 0x7f0c00f4;

    public static final int aukucom_hfl_action_code_wxnndp15_activity_xyxzza0 = 0x7f0c00f5;

    public static final int aukucom_hfl_action_code_yizrhr17_activity_cavxob1 = 0x7f0c00f6;

    public static final int aukucom_hfl_action_code_yizrhr17_activity_iatjfa0 = 0x7f0c00f7;

    public static final int aukucom_hfl_action_code_yizrhr17_activity_vkqbtc2 = 0x7f0c00f8;

    public static final int aukucom_hfl_action_code_yyqlts18_activity_gnkjya0 = 0x7f0c00f9;

    public static final int aukucom_hfl_action_code_yyqlts18_activity_ozshkb1 = 0x7f0c00fa;

    public static final int aukucom_hfl_action_code_yyqlts18_activity_vnwhwc2 = 0x7f0c00fb;
  }

  public static final class raw {
    private raw() {}

    public static final int android_junk_code_keep = 0x7f110000;
  }

  public static final class string {
    private string() {}

    public static final int aukuabpsahj241 = 0x7f120074;

    public static final int aukuabptwvk281 = 0x7f120075;

    public static final int aukuacqlsfh187 = 0x7f120076;

    public static final int aukuadfctoc66 = 0x7f120077;

    public static final int aukuahpifki218 = 0x7f120078;

    public static final int aukuajkvgri225 = 0x7f120079;

    public static final int aukuamjovtf149 = 0x7f12007a;

    public static final int aukuaqvzwuc72 = 0x7f12007b;

    public static final int aukuaueujff135 = 0x7f12007c;

    public static final int aukuawyizsf148 = 0x7f12007d;

    public static final int aukubaydttk279 = 0x7f12007e;

    public static final int aukubcihonl299 = 0x7f12007f;

    public static final int aukubdfzlcl288 = 0x7f120080;

    public static final int aukubhogkzc77 = 0x7f120081;

    public static final int aukubiafagk266 = 0x7f120082;

    public static final int aukubjvaim12 = 0x7f120083;

    public static final int aukubkyziml298 = 0x7f120084;

    public static final int aukubmklxz25 = 0x7f120085;

    public static final int aukubnzmsfj239 = 0x7f120086;

    public static final int aukubplrxv21 = 0x7f120087;

    public static final int aukubqknxii216 = 0x7f120088;

    public static final int aukubtaitfg161 = 0x7f120089;

    public static final int aukubvzunbc53 = 0x7f12008a;

    public static final int aukubwxifrc69 = 0x7f12008b;

    public static final int aukucccsga0 = 0x7f12008c;

    public static final int aukucdhnahd85 = 0x7f12008d;

    public static final int aukucdmkcmh194 = 0x7f12008e;

    public static final int aukucgptrsb44 = 0x7f12008f;

    public static final int aukucmprjmi220 = 0x7f120090;

    public static final int aukucnecewk282 = 0x7f120091;

    public static final int aukucnfbujj243 = 0x7f120092;

    public static final int aukucqyemci210 = 0x7f120093;

    public static final int aukucsewcwf152 = 0x7f120094;

    public static final int aukucudtuee108 = 0x7f120095;

    public static final int aukucwjpjwb48 = 0x7f120096;

    public static final int aukudanvlyh206 = 0x7f120097;

    public static final int aukuddddgmc64 = 0x7f120098;

    public static final int aukudgjkirf147 = 0x7f120099;

    public static final int aukudhraxcj236 = 0x7f12009a;

    public static final int aukudmswlvc73 = 0x7f12009b;

    public static final int aukudmzjcqg172 = 0x7f12009c;

    public static final int aukudrklswg178 = 0x7f12009d;

    public static final int aukudsmvuhb33 = 0x7f12009e;

    public static final int aukuduwzosh200 = 0x7f12009f;

    public static final int aukudvexihl293 = 0x7f1200a0;

    public static final int aukuebnksmb38 = 0x7f1200a1;

    public static final int aukuedawrxf153 = 0x7f1200a2;

    public static final int aukuedeyjwh204 = 0x7f1200a3;

    public static final int aukuejdjckg166 = 0x7f1200a4;

    public static final int aukueltecue124 = 0x7f1200a5;

    public static final int aukueofgzqj250 = 0x7f1200a6;

    public static final int aukueohqhmg168 = 0x7f1200a7;

    public static final int aukuepahzn13 = 0x7f1200a8;

    public static final int aukuerjfjxk283 = 0x7f1200a9;

    public static final int aukuetedfo14 = 0x7f1200aa;

    public static final int aukueuaiwmk272 = 0x7f1200ab;

    public static final int aukuevpabtj253 = 0x7f1200ac;

    public static final int aukuewbhczg181 = 0x7f1200ad;

    public static final int aukuewuucve125 = 0x7f1200ae;

    public static final int aukufcgpzgj240 = 0x7f1200af;

    public static final int aukufhetpub46 = 0x7f1200b0;

    public static final int aukufhnsvgg162 = 0x7f1200b1;

    public static final int aukufhtyijd87 = 0x7f1200b2;

    public static final int aukufiudkzj259 = 0x7f1200b3;

    public static final int aukufmusiib34 = 0x7f1200b4;

    public static final int aukufsojfsi226 = 0x7f1200b5;

    public static final int aukufxdggzi233 = 0x7f1200b6;

    public static final int aukugbkvvj9 = 0x7f1200b7;

    public static final int aukugkctlrg173 = 0x7f1200b8;

    public static final int aukugqijged82 = 0x7f1200b9;

    public static final int aukugtnyopf145 = 0x7f1200ba;

    public static final int aukugvdbudf133 = 0x7f1200bb;

    public static final int aukugxexfzd103 = 0x7f1200bc;

    public static final int aukugxurmq16 = 0x7f1200bd;

    public static final int aukugyozbig164 = 0x7f1200be;

    public static final int aukuhaexnoi222 = 0x7f1200bf;

    public static final int aukuhfuwunc65 = 0x7f1200c0;

    public static final int aukuhmdahw22 = 0x7f1200c1;

    public static final int aukuhndkyob40 = 0x7f1200c2;

    public static final int aukuhoqydnk273 = 0x7f1200c3;

    public static final int aukuhpbsnrb43 = 0x7f1200c4;

    public static final int aukuhpxvhih190 = 0x7f1200c5;

    public static final int aukuhyqqrkd88 = 0x7f1200c6;

    public static final int aukuhyyjwbj235 = 0x7f1200c7;

    public static final int aukuhzjksvf151 = 0x7f1200c8;

    public static final int aukuibifbsk278 = 0x7f1200c9;

    public static final int aukuifbidf5 = 0x7f1200ca;

    public static final int aukuifpuzkk270 = 0x7f1200cb;

    public static final int aukuignvufi213 = 0x7f1200cc;

    public static final int aukuijwvlvi229 = 0x7f1200cd;

    public static final int aukuikasep15 = 0x7f1200ce;

    public static final int aukuimcotce106 = 0x7f1200cf;

    public static final int aukuispbmwe126 = 0x7f1200d0;

    public static final int aukuitetdjb35 = 0x7f1200d1;

    public static final int aukuizyvkuk280 = 0x7f1200d2;

    public static final int aukujapjyu20 = 0x7f1200d3;

    public static final int aukujbvnpug176 = 0x7f1200d4;

    public static final int aukujpnadmd90 = 0x7f1200d5;

    public static final int aukujrjwgal286 = 0x7f1200d6;

    public static final int aukujsafqhi215 = 0x7f1200d7;

    public static final int aukukaedezk285 = 0x7f1200d8;

    public static final int aukukbhagme116 = 0x7f1200d9;

    public static final int aukukbzzaqk276 = 0x7f1200da;

    public static final int aukukcovwb1 = 0x7f1200db;

    public static final int aukukczuosd96 = 0x7f1200dc;

    public static final int aukukeordrj251 = 0x7f1200dd;

    public static final int aukukjhvltb45 = 0x7f1200de;

    public static final int aukuknfddpc67 = 0x7f1200df;

    public static final int aukukothzh7 = 0x7f1200e0;

    public static final int aukukpaxphf137 = 0x7f1200e1;

    public static final int aukukrmjkpi223 = 0x7f1200e2;

    public static final int aukukwkfic2 = 0x7f1200e3;

    public static final int aukukyxkuog170 = 0x7f1200e4;

    public static final int aukulcfqzdc55 = 0x7f1200e5;

    public static final int aukuldlbbcd80 = 0x7f1200e6;

    public static final int aukulmjvuze129 = 0x7f1200e7;

    public static final int aukulmnxhxh205 = 0x7f1200e8;

    public static final int aukulqfywgf136 = 0x7f1200e9;

    public static final int aukulruaull297 = 0x7f1200ea;

    public static final int aukultppdef134 = 0x7f1200eb;

    public static final int aukuluertwj256 = 0x7f1200ec;

    public static final int aukulvdflnb39 = 0x7f1200ed;

    public static final int aukulxcitdl289 = 0x7f1200ee;

    public static final int aukulygejlj245 = 0x7f1200ef;

    public static final int aukulyjdsud98 = 0x7f1200f0;

    public static final int aukulyvefkf140 = 0x7f1200f1;

    public static final int aukulzewyti227 = 0x7f1200f2;

    public static final int aukulzfpvlg167 = 0x7f1200f3;

    public static final int aukumbeueth201 = 0x7f1200f4;

    public static final int aukumbyhmwi230 = 0x7f1200f5;

    public static final int aukumhfnmag156 = 0x7f1200f6;

    public static final int aukumjvelyg180 = 0x7f1200f7;

    public static final int aukumkkxzcb28 = 0x7f1200f8;

    public static final int aukumrujjzb51 = 0x7f1200f9;

    public static final int aukumsrlrkc62 = 0x7f1200fa;

    public static final int aukumtlnfbb27 = 0x7f1200fb;

    public static final int aukumtsrvne117 = 0x7f1200fc;

    public static final int aukumuhjrjl295 = 0x7f1200fd;

    public static final int aukumzlfrek264 = 0x7f1200fe;

    public static final int aukuncoemnd91 = 0x7f1200ff;

    public static final int aukundmxvfl291 = 0x7f120100;

    public static final int aukungpqkwd100 = 0x7f120101;

    public static final int aukunigzfkj244 = 0x7f120102;

    public static final int aukunjaiiad78 = 0x7f120103;

    public static final int aukunjefajk269 = 0x7f120104;

    public static final int aukunjyrlpg171 = 0x7f120105;

    public static final int aukunknxmpb41 = 0x7f120106;

    public static final int aukunmdtoai208 = 0x7f120107;

    public static final int aukuntnvdpj249 = 0x7f120108;

    public static final int aukunwvcmui228 = 0x7f120109;

    public static final int aukunywatok274 = 0x7f12010a;

    public static final int aukuoauawte123 = 0x7f12010b;

    public static final int aukuofqxyke114 = 0x7f12010c;

    public static final int aukuohindqh198 = 0x7f12010d;

    public static final int aukuoqffux23 = 0x7f12010e;

    public static final int aukuorkygae104 = 0x7f12010f;

    public static final int aukuornpiyd102 = 0x7f120110;

    public static final int aukuospgmle115 = 0x7f120111;

    public static final int aukuosyrgdg159 = 0x7f120112;

    public static final int aukuotrxrqc68 = 0x7f120113;

    public static final int aukuoueneic60 = 0x7f120114;

    public static final int aukuoxteke4 = 0x7f120115;

    public static final int aukupaltkd3 = 0x7f120116;

    public static final int aukupaobqel290 = 0x7f120117;

    public static final int aukupgntyfc57 = 0x7f120118;

    public static final int aukuponwwil294 = 0x7f120119;

    public static final int aukupphnuuh202 = 0x7f12011a;

    public static final int aukupskgibl287 = 0x7f12011b;

    public static final int aukuptnqobf131 = 0x7f12011c;

    public static final int aukupxkcxxe127 = 0x7f12011d;

    public static final int aukuqacvalc63 = 0x7f12011e;

    public static final int aukuqesyuse122 = 0x7f12011f;

    public static final int aukuqfaxcbi209 = 0x7f120120;

    public static final int aukuqmaiajg165 = 0x7f120121;

    public static final int aukuqptnhje113 = 0x7f120122;

    public static final int aukuqqjyahe111 = 0x7f120123;

    public static final int aukuqrlrasj252 = 0x7f120124;

    public static final int aukuqsvfnvj255 = 0x7f120125;

    public static final int aukuqvatiyi232 = 0x7f120126;

    public static final int aukuqvgmlli219 = 0x7f120127;

    public static final int aukuqvzhrfd83 = 0x7f120128;

    public static final int aukuqxfeccf132 = 0x7f120129;

    public static final int aukuqxhrlej238 = 0x7f12012a;

    public static final int aukuqydkprd95 = 0x7f12012b;

    public static final int aukurekjieg160 = 0x7f12012c;

    public static final int aukuriyrlrh199 = 0x7f12012d;

    public static final int aukurkajehc59 = 0x7f12012e;

    public static final int aukurnpojqf146 = 0x7f12012f;

    public static final int aukurrbumlb37 = 0x7f120130;

    public static final int aukuruhukab26 = 0x7f120131;

    public static final int aukurwyisif138 = 0x7f120132;

    public static final int aukurzezkoj248 = 0x7f120133;

    public static final int aukusadyfid86 = 0x7f120134;

    public static final int aukusafvmjf139 = 0x7f120135;

    public static final int aukusccspjh191 = 0x7f120136;

    public static final int aukusdipixb49 = 0x7f120137;

    public static final int aukuseiaetd97 = 0x7f120138;

    public static final int aukuskeghr17 = 0x7f120139;

    public static final int aukuslegevh203 = 0x7f12013a;

    public static final int aukusljidk10 = 0x7f12013b;

    public static final int aukusmlodye128 = 0x7f12013c;

    public static final int aukusoproqd94 = 0x7f12013d;

    public static final int aukusqolykb36 = 0x7f12013e;

    public static final int aukusqtdisg174 = 0x7f12013f;

    public static final int aukusrevajc61 = 0x7f120140;

    public static final int aukusrstzyj258 = 0x7f120141;

    public static final int aukusttbycc54 = 0x7f120142;

    public static final int aukutazfjvg177 = 0x7f120143;

    public static final int aukutbrqdgh188 = 0x7f120144;

    public static final int aukutcspxzf155 = 0x7f120145;

    public static final int aukutequthh189 = 0x7f120146;

    public static final int aukutflhvpk275 = 0x7f120147;

    public static final int aukutgeurxg179 = 0x7f120148;

    public static final int aukutkgjunh195 = 0x7f120149;

    public static final int aukutkrdnuj254 = 0x7f12014a;

    public static final int aukutmpszyf154 = 0x7f12014b;

    public static final int aukutntcrdb29 = 0x7f12014c;

    public static final int aukutqfszbg157 = 0x7f12014d;

    public static final int aukutxixbre121 = 0x7f12014e;

    public static final int aukutyyisch184 = 0x7f12014f;

    public static final int aukuuaueade107 = 0x7f120150;

    public static final int aukuubpsyei212 = 0x7f120151;

    public static final int aukuucyehgc58 = 0x7f120152;

    public static final int aukuudmmqi8 = 0x7f120153;

    public static final int aukuuepxpld89 = 0x7f120154;

    public static final int aukuufkybni221 = 0x7f120155;

    public static final int aukuukoclt19 = 0x7f120156;

    public static final int aukuulvjmy24 = 0x7f120157;

    public static final int aukuuzzkkfb31 = 0x7f120158;

    public static final int aukuvbnyagd84 = 0x7f120159;

    public static final int aukuvdpiusc70 = 0x7f12015a;

    public static final int aukuvenculk271 = 0x7f12015b;

    public static final int aukuvhcqidd81 = 0x7f12015c;

    public static final int aukuvhvvzdh185 = 0x7f12015d;

    public static final int aukuvioqqkh192 = 0x7f12015e;

    public static final int aukuvjrgclh193 = 0x7f12015f;

    public static final int aukuvnbthtc71 = 0x7f120160;

    public static final int aukuvnpqpuf150 = 0x7f120161;

    public static final int aukuvolmfhg163 = 0x7f120162;

    public static final int aukuvqceraj234 = 0x7f120163;

    public static final int aukuvslbjik268 = 0x7f120164;

    public static final int aukuvtleltg175 = 0x7f120165;

    public static final int aukuvuitiqe120 = 0x7f120166;

    public static final int aukuvvbyppe119 = 0x7f120167;

    public static final int aukuwhfpzl11 = 0x7f120168;

    public static final int aukuwibhdzh207 = 0x7f120169;

    public static final int aukuwjlpdng169 = 0x7f12016a;

    public static final int aukuwkwylyc76 = 0x7f12016b;

    public static final int aukuwlrohwc74 = 0x7f12016c;

    public static final int aukuwmidzph197 = 0x7f12016d;

    public static final int aukuwoawuhk267 = 0x7f12016e;

    public static final int aukuwpuppbh183 = 0x7f12016f;

    public static final int aukuwrhdgmf142 = 0x7f120170;

    public static final int aukuwvgjtoe118 = 0x7f120171;

    public static final int aukuwwgovah182 = 0x7f120172;

    public static final int aukuwxlutak260 = 0x7f120173;

    public static final int aukuwynuwij242 = 0x7f120174;

    public static final int aukuxadgibk261 = 0x7f120175;

    public static final int aukuxepkxji217 = 0x7f120176;

    public static final int aukuxfukcnf143 = 0x7f120177;

    public static final int aukuxikqddj237 = 0x7f120178;

    public static final int aukuxiqqlie112 = 0x7f120179;

    public static final int aukuxiusjqi224 = 0x7f12017a;

    public static final int aukuxjubmge110 = 0x7f12017b;

    public static final int aukuxlrqwbe105 = 0x7f12017c;

    public static final int aukuxmfymfk265 = 0x7f12017d;

    public static final int aukuxmmmslf141 = 0x7f12017e;

    public static final int aukuxntbsxi231 = 0x7f12017f;

    public static final int aukuxolabeb30 = 0x7f120180;

    public static final int aukuxppfroh196 = 0x7f120181;

    public static final int aukuxqspayk284 = 0x7f120182;

    public static final int aukuxvebsbd79 = 0x7f120183;

    public static final int aukuxyrbtgi214 = 0x7f120184;

    public static final int aukuybeggvb47 = 0x7f120185;

    public static final int aukuycepbmj246 = 0x7f120186;

    public static final int aukuyerpeqb42 = 0x7f120187;

    public static final int aukuygkxug6 = 0x7f120188;

    public static final int aukuyjzgoac52 = 0x7f120189;

    public static final int aukuykkwfod92 = 0x7f12018a;

    public static final int aukuynxiggb32 = 0x7f12018b;

    public static final int aukuyporoec56 = 0x7f12018c;

    public static final int aukuypqxscg158 = 0x7f12018d;

    public static final int aukuypvaneh186 = 0x7f12018e;

    public static final int aukuytvqfgl292 = 0x7f12018f;

    public static final int aukuyvkrkaf130 = 0x7f120190;

    public static final int aukuywxdwxd101 = 0x7f120191;

    public static final int aukuywxqldi211 = 0x7f120192;

    public static final int aukuyybhnxj257 = 0x7f120193;

    public static final int aukuzbijpvd99 = 0x7f120194;

    public static final int aukuzdftjyb50 = 0x7f120195;

    public static final int aukuzeuuqpd93 = 0x7f120196;

    public static final int aukuzhonqof144 = 0x7f120197;

    public static final int aukuziqtgxc75 = 0x7f120198;

    public static final int aukuziyrgdk263 = 0x7f120199;

    public static final int aukuzncokfe109 = 0x7f12019a;

    public static final int aukuzrnpys18 = 0x7f12019b;

    public static final int aukuzroiark277 = 0x7f12019c;

    public static final int aukuztzhpck262 = 0x7f12019d;

    public static final int aukuzxzdqnj247 = 0x7f12019e;

    public static final int aukuzyfklkl296 = 0x7f12019f;
  }
}
