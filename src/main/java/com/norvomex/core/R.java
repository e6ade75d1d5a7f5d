package com.norvomex.core;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int icon_notification = 2131231309;

        private drawable() {
        }
    }

    public static final class layout {
        public static final int dialog_loading = 2131558662;

        private layout() {
        }
    }

    public static final class xml {
        public static final int network_security_config = 2132148235;
        public static final int sdk_backup_contents = 2132148236;
        public static final int sdk_file_paths = 2132148237;

        private xml() {
        }
    }
}
