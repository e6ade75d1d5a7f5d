// Stand-in for fastjson's obfuscated JSON helpers (the real fastjson 1.2.83 serves the public names).
package com.alibaba.fastjson;

import com.alibaba.fastjson.serializer.SerializeFilter;
import com.alibaba.fastjson.serializer.SerializerFeature;

import serialize.SerializeOption;
import serialize.SerializeSettings;

public final class a_2 {
    /** The default serializer features. */
    public static int f = JSON.DEFAULT_GENERATE_FEATURE;

    private a_2() {
    }

    /** Object to JSON text with the default settings. */
    public static String g(Object value) {
        return JSON.toJSONString(value);
    }

    /** Object to JSON text with the given settings, feature mask and options. */
    public static String h(Object value, SerializeSettings settings, int features, SerializeOption[] options) {
        SerializerFeature[] extra = new SerializerFeature[options.length];
        for (int i = 0; i < options.length; i++) {
            extra[i] = options[i].feature;
        }
        return JSON.toJSONString(value, settings.config, new SerializeFilter[0], null, features, extra);
    }
}
