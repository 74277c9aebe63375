package com.galnerex.fever.scanner.prank;

public final class R {
    public static final class anim {
        public static final int translate=0x7f040000;
    }
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f070000;
        public static final int activity_vertical_margin=0x7f070001;
    }
    public static final class drawable {
        public static final int background=0x7f020000;
        public static final int bar=0x7f020001;
        public static final int fp_bodytemp_icon=0x7f020002;
        public static final int frame_animation=0x7f020003;
        public static final int help_selector=0x7f020004;
        public static final int htu=0x7f020005;
        public static final int htuselect=0x7f020006;
        public static final int more=0x7f020007;
        public static final int more_selector=0x7f020008;
        public static final int moreselect=0x7f020009;
        public static final int next=0x7f02000a;
        public static final int next_selector=0x7f02000b;
        public static final int nextselect=0x7f02000c;
        public static final int scaner=0x7f02000d;
        public static final int scanerselect=0x7f02000e;
        public static final int temp1=0x7f02000f;
        public static final int temp10=0x7f020010;
        public static final int temp11=0x7f020011;
        public static final int temp12=0x7f020012;
        public static final int temp2=0x7f020013;
        public static final int temp3=0x7f020014;
        public static final int temp4=0x7f020015;
        public static final int temp5=0x7f020016;
        public static final int temp6=0x7f020017;
        public static final int temp7=0x7f020018;
        public static final int temp8=0x7f020019;
        public static final int temp9=0x7f02001a;
    }
    public static final class id {
        public static final int ImageViewBar=0x7f0b0003;
        public static final int ImageViewScanner=0x7f0b0004;
        public static final int RelativeLayout1=0x7f0b0012;
        public static final int RelativeLayoutField=0x7f0b0002;
        public static final int action_settings=0x7f0b0014;
        public static final int btnHelp=0x7f0b0005;
        public static final int btnNext=0x7f0b000e;
        public static final int ivPressureLine=0x7f0b0001;
        public static final int morebutton=0x7f0b0006;
        public static final int radio0=0x7f0b000c;
        public static final int radio1=0x7f0b000d;
        public static final int radioGroup1=0x7f0b000b;
        public static final int rl_help=0x7f0b0008;
        public static final int rl_main=0x7f0b000a;
        public static final int rl_result=0x7f0b0010;
        public static final int rl_scanner=0x7f0b0000;
        public static final int startAppBanner=0x7f0b0007;
        public static final int textView1=0x7f0b0009;
        public static final int tvResult=0x7f0b0011;
        public static final int tvSelectGender=0x7f0b000f;
        public static final int widget_button=0x7f0b0013;
    }
    public static final class layout {
        public static final int fp_bt__scanner=0x7f030000;
        public static final int fp_bt_help=0x7f030001;
        public static final int fp_bt_main=0x7f030002;
        public static final int fp_bt_result=0x7f030003;
        public static final int widget_button_layout=0x7f030004;
    }
    public static final class menu {
        public static final int main=0x7f0a0000;
    }
    public static final class raw {
        public static final int bpend=0x7f060000;
        public static final int bpscaning=0x7f060001;
    }
    public static final class string {
        public static final int action_settings=0x7f080001;
        public static final int app_name=0x7f080000;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f090000;
        public static final int AppTheme=0x7f090001;
    }
    public static final class xml {
        public static final int app_widget_provider_info=0x7f050000;
    }
}
