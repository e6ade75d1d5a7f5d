/*
 * Declares document storage keyed by collection name and document id, with text and byte variants
 * of its operations; takeBytes alone skips the callback and returns the bytes.
 */
package pa;

import archive.ArchiveCallback;

/**
 * Documents by collection and id, each operation reported once through ArchiveCallback.
 */
public interface ArchiveApi {
    void setData(String collection, String document, String data, ArchiveCallback callback);

    void mergeData(String collection, String document, String data, ArchiveCallback callback);

    void updateData(String collection, String document, String data, ArchiveCallback callback);

    void readData(String collection, String document, ArchiveCallback callback);

    /**
     * Takes the same parameters as readData.
     */
    void queryData(String collection, String document, ArchiveCallback callback);

    void createDocument(String collection, String document, ArchiveCallback callback);

    void deleteDocument(String collection, String document, ArchiveCallback callback);

    void listenSnapshot(String collection, String document, ArchiveCallback callback);

    /**
     * Takes the same arguments as listenSnapshot, including the callback.
     */
    void removeDocumentListener(String collection, String document, ArchiveCallback callback);

    /**
     * setBytes, loadBytes and queryBytes carry raw bytes instead of the text data of setData.
     */
    void setBytes(String collection, String document, byte[] data, ArchiveCallback callback);

    void loadBytes(String collection, String document, ArchiveCallback callback);

    void queryBytes(String collection, String document, ArchiveCallback callback);

    /**
     * The only synchronous call in this interface.
     */
    byte[] takeBytes(String collection, String document);
}
