package com.wellevia.gateway.core;

public final class R {

    public static final class drawable {
        private drawable() {
        }

        public static final int gateway_bg_progressbar = 0x7f0800f6;
        public static final int gateway_dialog_bg = 0x7f0800f7;
    }

    public static final class layout {
        private layout() {
        }

        public static final int gateway_load_dialog = 0x7f0c0094;
    }

    public static final class id {
        private id() {
        }

        public static final int gateway_progress_bar = 0x7f0901ab;
    }

    public static final class style {
        private style() {
        }

        public static final int style_gateway_load_dialog = 0x7f110250;
        public static final int style_gateway_activity = 0x7f11024f;
    }

    public static final class string {
        private string() {
        }

        public static final int gateway_purchase_again = 0x7f1000e0;
    }

    private R() {
    }
}
