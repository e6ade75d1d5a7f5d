// Stand-in for BidMachine's shaded protobuf runtime (com.explorestack.protobuf, not served by any
// registry): messages keep their set fields by name and serialise them as JSON text.
package com.explorestack.protobuf;

import android.util.Base64;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class GeneratedMessageV3 implements MessageOrBuilder {

    protected final Map<String, Object> fields;

    protected GeneratedMessageV3(Map<String, Object> fields) {
        this.fields = Collections.unmodifiableMap(new LinkedHashMap<>(fields));
    }

    @SuppressWarnings("unchecked")
    protected final <T> T get(String name, T defaultValue) {
        Object value = fields.get(name);
        return value != null ? (T) value : defaultValue;
    }

    @SuppressWarnings("unchecked")
    protected final <T> List<T> list(String name) {
        Object value = fields.get(name);
        return value != null ? (List<T>) value : Collections.<T>emptyList();
    }

    @SuppressWarnings("unchecked")
    protected final <K, V> Map<K, V> map(String name) {
        Object value = fields.get(name);
        return value != null ? (Map<K, V>) value : Collections.<K, V>emptyMap();
    }

    @Override
    public Map<String, Object> getAllFields() {
        return fields;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            for (Map.Entry<String, Object> entry : fields.entrySet()) {
                json.put(entry.getKey(), toJsonValue(entry.getValue()));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }

    private static Object toJsonValue(Object value) throws JSONException {
        if (value instanceof GeneratedMessageV3) {
            return ((GeneratedMessageV3) value).toJson();
        } else if (value instanceof List) {
            JSONArray array = new JSONArray();
            for (Object item : (List<?>) value) {
                array.put(toJsonValue(item));
            }
            return array;
        } else if (value instanceof Map) {
            JSONObject object = new JSONObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                object.put(String.valueOf(entry.getKey()), toJsonValue(entry.getValue()));
            }
            return object;
        } else if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        } else if (value instanceof ByteString) {
            return Base64.encodeToString(((ByteString) value).toByteArray(), Base64.NO_WRAP);
        }
        return value;
    }

    public byte[] toByteArray() {
        return toJson().toString().getBytes(StandardCharsets.UTF_8);
    }

    public ByteString toByteString() {
        return ByteString.copyFrom(toByteArray());
    }

    protected static JSONObject parseJson(byte[] data) throws InvalidProtocolBufferException {
        try {
            return new JSONObject(new String(data, StandardCharsets.UTF_8));
        } catch (JSONException | RuntimeException e) {
            throw new InvalidProtocolBufferException(e.getMessage());
        }
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass()
                && fields.equals(((GeneratedMessageV3) other).fields);
    }

    @Override
    public int hashCode() {
        return getClass().hashCode() * 31 + fields.hashCode();
    }

    @Override
    public String toString() {
        return toJson().toString();
    }

    @SuppressWarnings("unchecked")
    public abstract static class Builder<B extends Builder<B>> implements MessageOrBuilder {

        protected final Map<String, Object> fields = new LinkedHashMap<>();

        protected Builder() {
        }

        protected Builder(GeneratedMessageV3 prototype) {
            copyFields(prototype);
        }

        private void copyFields(GeneratedMessageV3 message) {
            for (Map.Entry<String, Object> entry : message.fields.entrySet()) {
                Object value = entry.getValue();
                if (value instanceof List) {
                    value = new ArrayList<>((List<?>) value);
                } else if (value instanceof Map) {
                    value = new LinkedHashMap<>((Map<?, ?>) value);
                }
                fields.put(entry.getKey(), value);
            }
        }

        /** As in proto3, a scalar set to its default value counts as unset. */
        protected final B set(String name, Object value) {
            if (value == null) {
                throw new NullPointerException(name);
            }
            if (isDefault(value)) {
                fields.remove(name);
            } else {
                fields.put(name, value);
            }
            return (B) this;
        }

        private static boolean isDefault(Object value) {
            if (value instanceof Boolean) {
                return !(Boolean) value;
            } else if (value instanceof Number) {
                return ((Number) value).doubleValue() == 0.0;
            } else if (value instanceof String) {
                return ((String) value).isEmpty();
            } else if (value instanceof ByteString) {
                return ((ByteString) value).isEmpty();
            } else if (value instanceof Enum) {
                return ((Enum<?>) value).ordinal() == 0;
            }
            return false;
        }

        protected final B add(String name, Object value) {
            if (value == null) {
                throw new NullPointerException(name);
            }
            ((List<Object>) fields.computeIfAbsent(name, k -> new ArrayList<>())).add(value);
            return (B) this;
        }

        protected final B addAll(String name, Iterable<?> values) {
            for (Object value : values) {
                add(name, value);
            }
            return (B) this;
        }

        protected final B put(String name, Object key, Object value) {
            if (key == null || value == null) {
                throw new NullPointerException(name);
            }
            ((Map<Object, Object>) fields.computeIfAbsent(name, k -> new LinkedHashMap<>())).put(key, value);
            return (B) this;
        }

        /** Set fields of other replace those here, lists are appended and maps merged. */
        public B mergeFrom(GeneratedMessageV3 other) {
            for (Map.Entry<String, Object> entry : other.fields.entrySet()) {
                Object value = entry.getValue();
                if (value instanceof List) {
                    addAll(entry.getKey(), (List<?>) value);
                } else if (value instanceof Map) {
                    for (Map.Entry<?, ?> item : ((Map<?, ?>) value).entrySet()) {
                        put(entry.getKey(), item.getKey(), item.getValue());
                    }
                } else {
                    fields.put(entry.getKey(), value);
                }
            }
            return (B) this;
        }

        public B clear() {
            fields.clear();
            return (B) this;
        }

        @Override
        public Map<String, Object> getAllFields() {
            return Collections.unmodifiableMap(fields);
        }
    }
}
