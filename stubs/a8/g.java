// Stand-in for Cloud Firestore (not served): DocumentSnapshot under its obfuscated name, the type
// reads deliver; it is a model.StoredDocument.
package a8;

import java.util.Map;

public class g extends model.StoredDocument {
    public g(String path, Map<String, Object> data) {
        super(path, data);
    }
}
