// Stand-in for the Pangle SDK (ad network, not rebuilt): an obfuscated request builder the glue configures.
package com.bytedance.sdk.component.bj.vd;

public class bqj {
    public static class qs {
        public Object value;
        public boolean headersOnly;
        public int first;
        public int second;
        public int third;

        public qs qs(long value) {
            this.value = value;
            return this;
        }

        public qs qs(String value) {
            this.value = value;
            return this;
        }

        public qs qs(boolean headersOnly) {
            this.headersOnly = headersOnly;
            return this;
        }

        public qs qs(int first) {
            this.first = first;
            return this;
        }

        public qs vd(int second) {
            this.second = second;
            return this;
        }

        public qs lxf(int third) {
            this.third = third;
            return this;
        }

        public qs nhd(int timeoutInSeconds) {
            this.third = timeoutInSeconds;
            return this;
        }
    }
}
