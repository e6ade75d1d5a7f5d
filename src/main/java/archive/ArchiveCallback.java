package archive;

/**
 * The result of a document operation (Firestore saves): the collection, the document, and the
 * data or the error text.
 */
public interface ArchiveCallback {
    void onSuccess(String collection, String document, String data);

    void onFailure(String collection, String document, String error);
}
