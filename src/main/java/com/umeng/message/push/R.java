package com.umeng.message.push;

/**
 * 资源访问类
 */
public final class R {

    private R() {
    }

    public static final class layout {
        public static final int upush_notification_banner_layout = 0x7f0b0074;
        public static final int upush_notification_shade_layout = 0x7f0b0075;

        private layout(){}
    }

    public static final class id {
        public static final int upush_notification_app_name = 0x7f080136;
        public static final int upush_notification_banner = 0x7f080137;
        public static final int upush_notification_content = 0x7f080138;
        public static final int upush_notification_content_layout = 0x7f080139;
        public static final int upush_notification_date = 0x7f08013a;
        public static final int upush_notification_large_iv = 0x7f08013b;
        public static final int upush_notification_shade_iv = 0x7f08013c;
        public static final int upush_notification_small_icon = 0x7f08013d;
        public static final int upush_notification_title = 0x7f08013e;
        public static final int upush_notification_top_layout = 0x7f08013f;

        private id(){}
    }

    public static final class string {
        public static final int app_name = 0x7f0e001c;

        private string(){}
    }

    public static final class color {
        public static final int upush_notification_content_color = 0x7f0500ca;
        public static final int upush_notification_title_color = 0x7f0500cb;

        private color(){}
    }
}
