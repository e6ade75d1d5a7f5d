// Stand-in for Play Games Services (sign-in service, not served): a recorded game event with its
// typed properties.
package com.google.android.gms.games.playergameevent;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class PlayerGameEvent {
    private final String name;
    private final Map<String, Object> properties;

    private PlayerGameEvent(String name, Map<String, Object> properties) {
        this.name = name;
        this.properties = Collections.unmodifiableMap(properties);
    }

    public static final class Builder {
        private final String name;
        private final Map<String, Object> properties = new LinkedHashMap<>();

        public Builder(String name) {
            this.name = name;
        }

        public Builder addProperty(String key, long value) {
            properties.put(key, value);
            return this;
        }

        public Builder addProperty(String key, double value) {
            properties.put(key, value);
            return this;
        }

        public Builder addProperty(String key, boolean value) {
            properties.put(key, value);
            return this;
        }

        public Builder addProperty(String key, String value) {
            properties.put(key, value);
            return this;
        }

        public PlayerGameEvent build() {
            return new PlayerGameEvent(name, new LinkedHashMap<>(properties));
        }
    }
}
