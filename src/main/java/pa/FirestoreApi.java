package pa;

import org.json.JSONObject;

/**
 * The Firestore platform: set up from its config section, then used as an ArchiveApi.
 */
public interface FirestoreApi extends ArchiveApi {
    void initialize(JSONObject config, boolean debug);
}
