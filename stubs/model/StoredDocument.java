// Stand-in for Cloud Firestore (not served): DocumentSnapshot under a renamed package: a copy of
// one document's fields when it was read (null data: no such document).
package model;

import java.util.HashMap;
import java.util.Map;

public class StoredDocument {
    private final String path;
    private final Map<String, Object> data;

    public StoredDocument(String path, Map<String, Object> data) {
        this.path = path;
        this.data = data;
    }

    public boolean exists() {
        return data != null;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** A copy of the fields, or null when the document does not exist. */
    public HashMap<String, Object> getData() {
        return data == null ? null : new HashMap<>(data);
    }

    /** The bytes stored under the field "data", or null. */
    public BytesBlob getBlob() {
        Object value = data == null ? null : data.get("data");
        return value instanceof BytesBlob ? (BytesBlob) value : null;
    }
}
