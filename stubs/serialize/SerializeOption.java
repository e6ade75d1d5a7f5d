// Stand-in for fastjson's serializer features under their renamed package: each maps to the real one.
package serialize;

import com.alibaba.fastjson.serializer.SerializerFeature;

public enum SerializeOption {
    PrettyFormat(SerializerFeature.PrettyFormat);

    public final SerializerFeature feature;

    SerializeOption(SerializerFeature feature) {
        this.feature = feature;
    }
}
