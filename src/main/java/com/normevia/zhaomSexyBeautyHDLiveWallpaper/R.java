package com.normevia.zhaomSexyBeautyHDLiveWallpaper;

public final class R {
    public static final class array {
        public static final int background_choose_names=0x7f050002;
        public static final int background_choose_values=0x7f050003;
        public static final int list_choose=0x7f050000;
        public static final int list_style_choose=0x7f050001;
        public static final int style_choose_names=0x7f050004;
        public static final int style_choose_values=0x7f050005;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int black=0x7f060001;
        public static final int contents_current=0x7f060002;
        public static final int contents_dark_yellow=0x7f060004;
        public static final int contents_light_yellow=0x7f060003;
        public static final int white=0x7f060000;
    }
    public static final class dimen {
        public static final int text_size=0x7f070000;
    }
    public static final class drawable {
        public static final int android_clock_dial0=0x7f020000;
        public static final int android_clock_dial1=0x7f020001;
        public static final int android_clock_dial2=0x7f020002;
        public static final int android_clock_dial3=0x7f020003;
        public static final int android_clock_dial4=0x7f020004;
        public static final int android_clock_hour0=0x7f020005;
        public static final int android_clock_hour1=0x7f020006;
        public static final int android_clock_hour2=0x7f020007;
        public static final int android_clock_hour3=0x7f020008;
        public static final int android_clock_hour4=0x7f020009;
        public static final int android_clock_minute0=0x7f02000a;
        public static final int android_clock_minute1=0x7f02000b;
        public static final int android_clock_minute2=0x7f02000c;
        public static final int android_clock_minute3=0x7f02000d;
        public static final int android_clock_minute4=0x7f02000e;
        public static final int android_clock_seconds0=0x7f02000f;
        public static final int android_clock_seconds1=0x7f020010;
        public static final int android_clock_seconds2=0x7f020011;
        public static final int android_clock_seconds3=0x7f020012;
        public static final int android_clock_seconds4=0x7f020013;
        public static final int display0=0x7f020014;
        public static final int display1=0x7f020015;
        public static final int display2=0x7f020016;
        public static final int display3=0x7f020017;
        public static final int display4=0x7f020018;
        public static final int ic_action_search=0x7f020019;
        public static final int ic_launcher=0x7f02001a;
        public static final int icon=0x7f02001b;
        public static final int img0=0x7f02001c;
        public static final int img1=0x7f02001d;
        public static final int img10=0x7f02001e;
        public static final int img11=0x7f02001f;
        public static final int img12=0x7f020020;
        public static final int img2=0x7f020021;
        public static final int img3=0x7f020022;
        public static final int img4=0x7f020023;
        public static final int img5=0x7f020024;
        public static final int img6=0x7f020025;
        public static final int img7=0x7f020026;
        public static final int img8=0x7f020027;
        public static final int img9=0x7f020028;
        public static final int imgdown=0x7f020029;
        public static final int imgleft=0x7f02002a;
        public static final int imgright=0x7f02002b;
        public static final int imgup=0x7f02002c;
        public static final int push_icon=0x7f02002d;
        public static final int setting=0x7f02002e;
    }
    public static final class id {
        public static final int ImageButtonDown=0x7f09000c;
        public static final int ImageButtonLeft=0x7f09000a;
        public static final int ImageButtonRight=0x7f09000d;
        public static final int ImageButtonUp=0x7f09000b;
        public static final int RelativeLayoutMain=0x7f090008;
        public static final int advertLayout=0x7f090002;
        public static final int btns=0x7f090009;
        public static final int gallery=0x7f090005;
        public static final int imageView=0x7f090000;
        public static final int image_switcher=0x7f090004;
        public static final int item_text=0x7f090003;
        public static final int main_layout=0x7f090006;
        public static final int pref_current_txt=0x7f090007;
        public static final int textView=0x7f090001;
    }
    public static final class layout {
        public static final int airpush_notify=0x7f030000;
        public static final int choose=0x7f030001;
        public static final int list_item=0x7f030002;
        public static final int local_choose=0x7f030003;
        public static final int main=0x7f030004;
        public static final int net_style=0x7f030005;
        public static final int position_act_admob=0x7f030006;
    }
    public static final class string {
        public static final int app_name=0x7f080001;
        public static final int background_choose_summary=0x7f080005;
        public static final int background_choose_title=0x7f080004;
        public static final int hello=0x7f080000;
        public static final int livewallpaper_desc=0x7f08000a;
        public static final int move_position_summary=0x7f080009;
        public static final int move_position_title=0x7f080008;
        public static final int paper_settings=0x7f080003;
        public static final int setimage=0x7f080002;
        public static final int style_choose_summary=0x7f080007;
        public static final int style_choose_title=0x7f080006;
    }
    public static final class xml {
        public static final int livewallpaper=0x7f040000;
        public static final int livewallpaper_settings=0x7f040001;
        public static final int settings=0x7f040002;
    }
}
