package com.fennedor;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int congratulations=0x7f020000;
        public static final int game_over=0x7f020001;
        public static final int ic_launcher=0x7f020002;
        public static final int icon=0x7f020003;
        public static final int inst=0x7f020004;
        public static final int inst_btn=0x7f020005;
        public static final int instructions=0x7f020006;
        public static final int loading=0x7f020007;
        public static final int next_btn=0x7f020008;
        public static final int play_btn=0x7f020009;
        public static final int screen=0x7f02000a;
        public static final int soundoff=0x7f02000b;
        public static final int soundon=0x7f02000c;
        public static final int splash=0x7f02000d;
    }
    public static final class id {
        public static final int inst_back=0x7f050001;
        public static final int instruction=0x7f050004;
        public static final int next=0x7f050003;
        public static final int play=0x7f050000;
        public static final int textdata=0x7f050002;
    }
    public static final class layout {
        public static final int game_over_pop_up=0x7f030000;
        public static final int instruction=0x7f030001;
        public static final int main=0x7f030002;
        public static final int spalsh_screen=0x7f030003;
        public static final int style=0x7f030004;
    }
    public static final class raw {
        public static final int backsound=0x7f040000;
        public static final int effect=0x7f040001;
    }
    public static final class string {
        public static final int app_name=0x7f060001;
        public static final int hello=0x7f060000;
    }
    public static final class style {
        public static final int Theme=0x7f070000;
        public static final int Theme_MyAppTheme=0x7f070001;
    }
}
