package ir.dorsarel.baghi;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
  public static final class anim {
    public static final int alpha=0x7f040000;
    public static final int alpha1=0x7f040001;
    public static final int blink=0x7f040002;
    public static final int rotate=0x7f040003;
  }
  public static final class array {
    public static final int fonts=0x7f090000;
  }
  public static final class attr {
  }
  public static final class bool {
    public static final int gpu_enabled=0x7f080000;
  }
  public static final class dimen {
    public static final int activity_horizontal_margin=0x7f060000;
    public static final int activity_vertical_margin=0x7f060001;
  }
  public static final class drawable {
    public static final int back=0x7f020000;
    public static final int backmahsulatma=0x7f020001;
    public static final int backmatn=0x7f020002;
    public static final int baghi=0x7f020003;
    public static final int btn=0x7f020004;
    public static final int btn1=0x7f020005;
    public static final int btnalaaghe=0x7f020006;
    public static final int btndarbarehma=0x7f020007;
    public static final int btnlistsokhanan=0x7f020008;
    public static final int btnmahsulatma=0x7f020009;
    public static final int btnpanjsetareh=0x7f02000a;
    public static final int btnpavaraghi=0x7f02000b;
    public static final int btnsearch=0x7f02000c;
    public static final int btnsetting=0x7f02000d;
    public static final int btnsokhanan=0x7f02000e;
    public static final int btnziaratname=0x7f02000f;
    public static final int cheragh=0x7f020010;
    public static final int darbareh=0x7f020011;
    public static final int eshterak=0x7f020012;
    public static final int fadein=0x7f020013;
    public static final int fadeout=0x7f020014;
    public static final int favoff=0x7f020015;
    public static final int favon=0x7f020016;
    public static final int help=0x7f020017;
    public static final int iconimamhasan=0x7f020018;
    public static final int icontablighkhamse=0x7f020019;
    public static final int icontablighkhamser=0x7f02001a;
    public static final int lampoff=0x7f02001b;
    public static final int lampon=0x7f02001c;
    public static final int matnup=0x7f02001d;
    public static final int negative=0x7f02001e;
    public static final int nurdarb=0x7f02001f;
    public static final int panjere=0x7f020020;
    public static final int pause=0x7f020021;
    public static final int pishfarz=0x7f020022;
    public static final int play=0x7f020023;
    public static final int positive=0x7f020024;
    public static final int sefid=0x7f020025;
    public static final int spinner=0x7f020026;
    public static final int splash=0x7f020027;
    public static final int tabligh1001=0x7f020028;
    public static final int tablighbeinolharameyn=0x7f020029;
    public static final int tablighdoaahd=0x7f02002a;
    public static final int tablighdoakomeyl=0x7f02002b;
    public static final int tablighertebatbakhoda=0x7f02002c;
    public static final int tablighertebatbakhodar=0x7f02002d;
    public static final int tablighfatemiyeh=0x7f02002e;
    public static final int tablighgheseyekarbala=0x7f02002f;
    public static final int tablighgolenarges=0x7f020030;
    public static final int tablighhaftruz=0x7f020031;
    public static final int tablighimamhasan=0x7f020032;
    public static final int tablighjahad=0x7f020033;
    public static final int tablighkafi=0x7f020034;
    public static final int tablighkasa=0x7f020035;
    public static final int tablighkhatm=0x7f020036;
    public static final int tablighlohuf=0x7f020037;
    public static final int tablighmanazel=0x7f020038;
    public static final int tablighmanzelgah=0x7f020039;
    public static final int tablighnahj=0x7f02003a;
    public static final int tablighpayamakramadan=0x7f02003b;
    public static final int tablighramadan=0x7f02003c;
    public static final int tablighresaleh=0x7f02003d;
    public static final int tablighsahife=0x7f02003e;
    public static final int tablighsalman=0x7f02003f;
    public static final int tablighsiyahatgharb=0x7f020040;
    public static final int tablighteshnegi=0x7f020041;
    public static final int tablighziaratashura=0x7f020042;
    public static final int tablighziaratmuharram=0x7f020043;
    public static final int thumb=0x7f020044;
    public static final int zarih=0x7f020045;
  }
  public static final class id {
    public static final int a=0x7f0c0028;
    public static final int action_settings=0x7f0c0042;
    public static final int back=0x7f0c0029;
    public static final int back2=0x7f0c003f;
    public static final int btnalaaghe=0x7f0c0006;
    public static final int btndarbarehma=0x7f0c0031;
    public static final int btnkasa=0x7f0c0027;
    public static final int btnkhamse=0x7f0c0024;
    public static final int btnkhamser=0x7f0c0025;
    public static final int btnkhatm=0x7f0c0026;
    public static final int btnlistsokhanan=0x7f0c0007;
    public static final int btnmahsulatma=0x7f0c0030;
    public static final int btnpanjsetareh=0x7f0c002f;
    public static final int btnpavaraghi=0x7f0c0008;
    public static final int btnsearch=0x7f0c0009;
    public static final int btnsetting=0x7f0c000a;
    public static final int btnsokhanan=0x7f0c002e;
    public static final int btnziaratname=0x7f0c002d;
    public static final int checkBox1=0x7f0c0001;
    public static final int cheragh=0x7f0c002b;
    public static final int et=0x7f0c0033;
    public static final int helpscreenLayout=0x7f0c0000;
    public static final int imageView1=0x7f0c0003;
    public static final int img_search=0x7f0c000b;
    public static final int itm_namDastan=0x7f0c0004;
    public static final int motavajeh=0x7f0c0002;
    public static final int nurdarb=0x7f0c002c;
    public static final int panjere=0x7f0c002a;
    public static final int play=0x7f0c0041;
    public static final int sb=0x7f0c0040;
    public static final int scrollView1=0x7f0c0005;
    public static final int sett_font=0x7f0c0034;
    public static final int sett_manfi=0x7f0c0036;
    public static final int sett_mosbat=0x7f0c0038;
    public static final int sett_nur=0x7f0c003a;
    public static final int sett_test=0x7f0c0037;
    public static final int show_faslha=0x7f0c003b;
    public static final int show_fav=0x7f0c003d;
    public static final int show_share=0x7f0c003c;
    public static final int splashScreenImage=0x7f0c003e;
    public static final int tabligh1001=0x7f0c0010;
    public static final int tablighdoaahd=0x7f0c0016;
    public static final int tablighdoakomeyl=0x7f0c0015;
    public static final int tablighertebatbakhoda=0x7f0c0022;
    public static final int tablighertebatbakhodar=0x7f0c0023;
    public static final int tablighfatemiyeh=0x7f0c0021;
    public static final int tablighgheseyekarbala=0x7f0c000f;
    public static final int tablighgolenarges=0x7f0c001c;
    public static final int tablighhaftruz=0x7f0c0020;
    public static final int tablighjahad=0x7f0c001f;
    public static final int tablighkafi=0x7f0c0013;
    public static final int tablighlohuf=0x7f0c0012;
    public static final int tablighmanazel=0x7f0c0017;
    public static final int tablighmanzelgah=0x7f0c000e;
    public static final int tablighnahj=0x7f0c001e;
    public static final int tablighpayamakramadan=0x7f0c0019;
    public static final int tablighramadan=0x7f0c001b;
    public static final int tablighresaleh=0x7f0c000d;
    public static final int tablighsahife=0x7f0c001d;
    public static final int tablighsalman=0x7f0c0011;
    public static final int tablighsiyahatgharb=0x7f0c0018;
    public static final int tablighteshnegi=0x7f0c001a;
    public static final int tablighziaratashura=0x7f0c0014;
    public static final int tablighziaratmuharram=0x7f0c000c;
    public static final int textView2=0x7f0c0035;
    public static final int textView4=0x7f0c0039;
    public static final int wv=0x7f0c0032;
  }
  public static final class layout {
    public static final int darbarehma=0x7f030000;
    public static final int help=0x7f030001;
    public static final int itemlistnava=0x7f030002;
    public static final int ketabmain=0x7f030003;
    public static final int listdb=0x7f030004;
    public static final int mahsulatma=0x7f030005;
    public static final int main=0x7f030006;
    public static final int pavaraghi=0x7f030007;
    public static final int search=0x7f030008;
    public static final int setting=0x7f030009;
    public static final int showjeldha=0x7f03000a;
    public static final int splash=0x7f03000b;
    public static final int ziarat=0x7f03000c;
  }
  public static final class menu {
    public static final int main=0x7f0b0000;
  }
  public static final class raw {
    public static final int baghi=0x7f050000;
    public static final int ziaratnameimamhasan=0x7f050001;
  }
  public static final class string {
    public static final int action_settings=0x7f070001;
    public static final int app_name=0x7f070000;
    public static final int hello_world=0x7f070002;
  }
  public static final class style {
    public static final int AppBaseTheme=0x7f0a0000;
    public static final int AppTheme=0x7f0a0001;
  }
}
