package com.tencent.liteav.sdk;

public final class R {
    public static final class string {
        /**application名**/
        public static final int app_name = 0x7f100072;

        private string() {
        }
    }

    private R() {
    }
}
