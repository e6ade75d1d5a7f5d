package com.norvomex.firebase;

public final class R {
    private R() {}

    public static final class drawable {
        public static final int fcm_notification = 2131231246;

        private drawable() {}
    }
}
