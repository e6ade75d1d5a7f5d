/*
 * Wraps a Firestore client behind FirestoreApi, so callers can write, read, delete and watch
 * single documents named by a channel and a document id, passing data as JSON text and bytes as
 * arrays. initialize obtains the client on a pool thread, and until that finishes the firestore
 * field is null, so each read, write, delete and listen call fails with "invalid firestore
 * instance". Each of those calls checks the id and the client, starts an asynchronous task, and
 * reports through ArchiveCallback onSuccess or onFailure; exceptions thrown while starting the
 * task are reported the same way. queryBytes and loadBytes only leave downloaded bytes in
 * byteCache, which takeBytes then drains. listenSnapshot keeps its registrations in
 * snapshotListeners so that removeDocumentListener can stop them.
 */
package com.norvomex.firebase;

import android.os.AsyncTask;
import android.support.v4.media.e;

import androidx.annotation.NonNull;
import androidx.media3.exoplayer.analytics.o0_2;
import androidx.media3.exoplayer.source.k_2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.parser.ParserConfig;
import com.applovin.impl.r9_2;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.protobuf.ByteString;
import com.norvomex.base.util.CallbackAdapter;

import common.AppLogger;
import common.AuthProvider;

import guard.Checks;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;

import listen.SnapshotEvents;

import model.BytesBlob;
import model.SnapshotListener;
import model.StoredDocument;
import model.Texts;
import model.WriteOptions;

import mutation.DocumentDeletion;
import mutation.WritePrecondition;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import archive.ArchiveCallback;
import pa.FirestoreApi;

import support.Continuations;
import support.DebugLogger;
import support.TaskExecutors;

/**
 * The client, the byte cache and the listener map all belong to the instance, so initialize must
 * be called on the same object that later serves the operations.
 */
public class FirestoreImpl implements FirestoreApi, AuthProvider {
    /**
     * Every AppLogger call in the class logs under this tag.
     */
    public static final String LOG_TAG = "Firestore";

    /**
     * Logs the channel, id and error message, then the raw input text, and passes the error
     * message to onFailure; setData uses it for exceptions thrown before the task starts, and
     * forwardSetError reaches it too.
     */
    private static void reportSetError(String channel, String docID, String data, ArchiveCallback callback, Exception error) {
        AppLogger.error(LOG_TAG, Texts.builderOf(channel, ";", docID, " set data failed:").append(error.getMessage()).toString());
        AppLogger.error(LOG_TAG, androidx.appcompat.view.menu.a_2.k("data:", data));
        callback.onFailure(channel, docID, error.getMessage());
    }

    /**
     * Set success reports an empty string as data, while the merge, delete and other Void handlers
     * further down report null; a caller that tests the data string has to allow for both.
     */
    private static void notifySetSuccess(ArchiveCallback callback, String channel, String docID, Void ignored) {
        callback.onSuccess(channel, docID, "");
    }

    /**
     * Read failures have no input text, so only the channel, id and message are logged.
     */
    private static void reportReadError(String channel, String docID, ArchiveCallback callback, Exception error) {
        AppLogger.error(LOG_TAG, Texts.builderOf(channel, ";", docID, " read data failed:").append(error.getMessage()).toString());
        callback.onFailure(channel, docID, error.getMessage());
    }

    /**
     * This handler always ends in onSuccess: an existing document with fields becomes its JSON
     * text, e.g. fields {level: 3} give {"level":3}, while a missing document or one with null
     * data is logged and reported as "{}", so the data alone cannot tell an empty document from an
     * absent one.
     */
    private static void handleReadResult(String channel, String docID, ArchiveCallback callback, StoredDocument document) {
        if (document != null && document.exists()) {
            HashMap<String, Object> dataMap = document.getData();
            if (dataMap != null) {
                callback.onSuccess(channel, docID, new JSONObject(dataMap).toString());
                return;
            }
            // The two log texts, "data is null" and "data does not exists", are the only place the
            // two "{}" cases differ.
            AppLogger.error(LOG_TAG, e.concatFour(channel, ";", docID, " data is null"));
            callback.onSuccess(channel, docID, "{}");
            return;
        }
        AppLogger.error(LOG_TAG, e.concatFour(channel, ";", docID, " data does not exists"));
        callback.onSuccess(channel, docID, "{}");
    }

    /**
     * Gives onSuccess an empty string, the same as notifySetSuccess; forwardEmptySuccess is its
     * only caller here.
     */
    private static void notifyEmptySuccess(ArchiveCallback callback, String channel, String docID, Void ignored) {
        callback.onSuccess(channel, docID, "");
    }

    private static void reportDeleteError(String channel, String docID, ArchiveCallback callback, Exception error) {
        AppLogger.error(LOG_TAG, Texts.builderOf(channel, ";", docID, " delete data failed:").append(error.getMessage()).toString());
        callback.onFailure(channel, docID, error.getMessage());
    }

    /**
     * notifyNullSuccess, notifyNullDataSuccess and notifySuccessWithoutData each hand onSuccess
     * null data, and each has its own public forwarder below.
     */
    private static void notifyNullSuccess(ArchiveCallback callback, String channel, String docID, Void ignored) {
        callback.onSuccess(channel, docID, null);
    }

    private static void notifyNullDataSuccess(ArchiveCallback callback, String channel, String docID, Void ignored) {
        callback.onSuccess(channel, docID, null);
    }

    private static void notifySuccessWithoutData(ArchiveCallback callback, String channel, String docID, Void ignored) {
        callback.onSuccess(channel, docID, null);
    }

    /**
     * Same shape as reportSetError with "update" in the message; updateData uses it both for
     * thrown exceptions and, through a lambda, for failed tasks.
     */
    private static void reportUpdateError(String channel, String docID, String data, ArchiveCallback callback, Exception error) {
        AppLogger.error(LOG_TAG, Texts.builderOf(channel, ";", docID, " update data failed:").append(error.getMessage()).toString());
        AppLogger.error(LOG_TAG, androidx.appcompat.view.menu.a_2.k("data:", data));
        callback.onFailure(channel, docID, error.getMessage());
    }

    /**
     * Same shape as reportSetError with "merge" in the message; createDocument also ends here on
     * errors, since it goes through mergeData.
     */
    private static void reportMergeError(String channel, String docID, String data, ArchiveCallback callback, Exception error) {
        AppLogger.error(LOG_TAG, Texts.builderOf(channel, ";", docID, " merge data failed:").append(error.getMessage()).toString());
        AppLogger.error(LOG_TAG, androidx.appcompat.view.menu.a_2.k("data:", data));
        callback.onFailure(channel, docID, error.getMessage());
    }

    /**
     * Handles each event of a listener set by listenSnapshot, so one callback may be called many
     * times. Unlike a read, a missing document or null data is a failure here ("invalid snapshot"
     * or "invalid data"), and a listener error logs its b_4 value next to the message.
     */
    private static void handleSnapshot(String channel, String docID, ArchiveCallback callback, StoredDocument document, FirebaseFirestoreException error) {
        if (error != null) {
            AppLogger.error(LOG_TAG, Texts.builderOf(channel, ";", docID, " snapshot err:")
                    .append(error.b_4).append(";").append(error.getMessage()).toString());
            callback.onFailure(channel, docID, error.getMessage());
            return;
        }

        if (document == null || !document.exists()) {
            AppLogger.error(LOG_TAG, e.concatFour(channel, ";", docID, " snapshot invalid"));
            callback.onFailure(channel, docID, "invalid snapshot");
            return;
        }

        HashMap<String, Object> dataMap = document.getData();
        if (dataMap == null) {
            AppLogger.error(LOG_TAG, e.concatFour(channel, ";", docID, " snapshot data invalid"));
            callback.onFailure(channel, docID, "invalid data");
            return;
        }

        // Only a document that exists and has data reaches onSuccess, as its JSON object text.
        callback.onSuccess(channel, docID, new JSONObject(dataMap).toString());
    }

    /**
     * Returns at once: FirebaseInitializer.initialize runs on the calling thread, while waiting
     * for the client happens on AsyncTask.THREAD_POOL_EXECUTOR. Operations called right after this
     * still see a null firestore and fail until initAsync has set it.
     */
    @Override
    public void initialize(JSONObject config, boolean enableDebug) {
        FirebaseInitializer.initialize();
        AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> initAsync(enableDebug));
    }

    /**
     * Runs on the pool thread. With the limit of 50, the longest wait is 9 sleeps of 100 ms plus
     * 41 of 250 ms, about 11.15 s, after which the timeout is logged and firestore stays null. Any
     * Throwable, including an interrupted sleep, is logged and leaves the field null as well.
     */
    private void initAsync(boolean enableDebug) {
        try {
            int waitLoop = 0;
            // Poll until Firebase core is ready: 100 ms steps first, then 250 ms, giving up after 50 tries
            while (!FirebaseInitializer.isIntegrationEnabled()) {
                waitLoop++;
                
                if (waitLoop > 50) {
                    AppLogger.error(LOG_TAG, "Firestore 异步初始化超时，Firebase 核心未能按时就绪。");
                    return;
                }
                
                if (waitLoop < 10) {
                    Thread.sleep(100);
                } else {
                    Thread.sleep(250);
                }
            }
            
            // DebugLogger.level is read through the class, so this choice is not limited to this
            // instance.
            if (enableDebug) {
                DebugLogger.level = DebugLogger.Level.DEBUG;
            } else {
                DebugLogger.level = DebugLogger.Level.WARN;
            }
            
            // The field is volatile, so this write from the pool thread is seen by operations on
            // other threads; the logged count is 0 when the core was ready at the first check.
            this.firestore = FirebaseFirestore.b();
            AppLogger.info(LOG_TAG, "Firestore 异步实例成功就绪（重试消耗次数: " + waitLoop + "）");
        } catch (Throwable exception) {
            AppLogger.error(LOG_TAG, new StringBuilder("Firestore 异步初始化发生异常: ").append(exception.getMessage()).toString());
        }
    }

    /**
     * The checks run in a fixed order and each ends the call with onFailure: a null or empty id,
     * then a missing client, then text that parseData cannot turn into a map, reported as "invalid
     * data format". Only then is the map written with WriteOptions.OVERWRITE. The result arrives
     * later through the listeners, and exceptions thrown while starting go to reportSetError.
     */
    @Override
    public void setData(String channel, String docID, String data, ArchiveCallback callback) {
        if (docID == null || docID.isEmpty()) {
            AppLogger.error(LOG_TAG, "invalid document id");
            callback.onFailure(channel, docID, "invalid document id");
            return;
        }

        if (firestore == null) {
            AppLogger.warn(LOG_TAG, e.concatFour(channel, ";", docID, " invalid firestore instance"));
            callback.onFailure(channel, docID, "invalid firestore instance");
            return;
        }

        try {
            Map<String, Object> dataMap = parseData(data);
            if (dataMap == null) {
                AppLogger.error(LOG_TAG, channel + ";" + docID + " set data failed");
                AppLogger.error(LOG_TAG, "data:" + data);
                callback.onFailure(channel, docID, "invalid data format");
                return;
            }
            this.firestore.a(channel)
                    .a(docID)
                    .c(dataMap, WriteOptions.OVERWRITE)
                    .addOnSuccessListener(new TokenCallbackHandler(callback, channel, docID))
                    .addOnFailureListener(new FirestoreErrorHandler(channel, docID, data, callback));
        } catch (Exception error) {
            reportSetError(channel, docID, data, callback, error);
        }
    }

    /**
     * Same checks and order as setData, but the map is written with WriteOptions.MERGE and errors
     * are logged as merge failures; createDocument calls this with "{}".
     */
    @Override
    public void mergeData(String channel, String docID, String data, ArchiveCallback callback) {
        if (docID == null || docID.isEmpty()) {
            AppLogger.error(LOG_TAG, "invalid document id");
            callback.onFailure(channel, docID, "invalid document id");
            return;
        }
        if (firestore == null) {
            AppLogger.warn(LOG_TAG, e.concatFour(channel, ";", docID, " invalid firestore instance"));
            callback.onFailure(channel, docID, "invalid firestore instance");
            return;
        }
        try {
            Map<String, Object> dataMap = parseData(data);
            if (dataMap == null) {
                AppLogger.error(LOG_TAG, channel + ";" + docID + " merge data failed");
                AppLogger.error(LOG_TAG, "data:" + data);
                callback.onFailure(channel, docID, "invalid data format");
                return;
            }
            this.firestore.a(channel)
                    .a(docID)
                    .c(dataMap, WriteOptions.MERGE)
                    .addOnSuccessListener(new androidx.media3.exoplayer.source.m_2(callback, channel, docID))
                    .addOnFailureListener(new r9_2(channel, docID, data, callback));
        } catch (Exception error) {
            reportMergeError(channel, docID, data, callback, error);
        }
    }

    /**
     * Same checks and order as setData, but the write call gets only the map, with no
     * WriteOptions. A failed task goes through the lambda to reportUpdateError, the same report
     * used for exceptions thrown here.
     */
    @Override
    public void updateData(String channel, String docID, String data, ArchiveCallback callback) {
        if (docID == null || docID.isEmpty()) {
            AppLogger.error(LOG_TAG, "invalid document id");
            callback.onFailure(channel, docID, "invalid document id");
            return;
        }
        if (firestore == null) {
            AppLogger.warn(LOG_TAG, e.concatFour(channel, ";", docID, " invalid firestore instance"));
            callback.onFailure(channel, docID, "invalid firestore instance");
            return;
        }
        try {
            Map<String, Object> dataMap = parseData(data);
            if (dataMap == null) {
                AppLogger.error(LOG_TAG, channel + ";" + docID + " update data failed");
                AppLogger.error(LOG_TAG, "data:" + data);
                callback.onFailure(channel, docID, "invalid data format");
                return;
            }
            this.firestore.a(channel)
                    .a(docID)
                    .d(dataMap)
                    .addOnSuccessListener(new CallbackAdapter(callback, channel, docID))
                    .addOnFailureListener(error -> reportUpdateError(channel, docID, data, callback, error));
        } catch (Exception error) {
            reportUpdateError(channel, docID, data, callback, error);
        }
    }

    /**
     * Stores the bytes as a BytesBlob under the single field "data", written with
     * WriteOptions.OVERWRITE as setData does. A null array is refused with onFailure, after the id
     * and client checks.
     */
    @Override
    public void setBytes(String channel, String docID, byte[] data, ArchiveCallback callback) {
        if (docID == null || docID.isEmpty()) {
            AppLogger.error(LOG_TAG, "invalid document id");
            callback.onFailure(channel, docID, "invalid document id");
            return;
        }

        if (firestore == null) {
            AppLogger.warn(LOG_TAG, "invalid firestore instance");
            callback.onFailure(channel, docID, "invalid firestore instance");
            return;
        }

        if (data == null) {
            AppLogger.warn(LOG_TAG, "invalid firestore instance");
            callback.onFailure(channel, docID, "invalid firestore instance");
            return;
        }
        try {
            // ByteString.copyFrom copies the array, so changes the caller makes to data afterwards
            // do not reach the write.
            BytesBlob blob = new BytesBlob(ByteString.copyFrom(data));
            HashMap<String, Object> blobMap = new HashMap<>();
            blobMap.put("data", blob);

            this.firestore.a(channel)
                    .a(docID)
                    .c(blobMap, WriteOptions.OVERWRITE)
                    .addOnSuccessListener(new o0_2(callback, channel, docID))
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception error) {
                            AppLogger.error(LOG_TAG, channel + ";" + docID + " set byte data failed:" + error.getMessage());
                            callback.onFailure(channel, docID, error.getMessage());
                        }
                    });
        } catch (Exception error) {
            AppLogger.error(LOG_TAG, Texts.builderOf(channel, ";", docID, " set byte data failed:").append(error.getMessage()).toString());
            callback.onFailure(channel, docID, error.getMessage());
        }
    }

    /**
     * Fetches the document and delivers its bytes through byteCache, not through the callback: on
     * success onSuccess always gets "{}" as data, and the caller then reads the bytes with
     * takeBytes(channel, docID). loadBytes follows the same path and differs only in its failure
     * log text.
     */
    @Override
    public void queryBytes(String channel, String docID, ArchiveCallback callback) {
        if (docID == null || docID.isEmpty()) {
            AppLogger.error(LOG_TAG, "invalid document id");
            callback.onFailure(channel, docID, "invalid document id");
            return;
        }

        if (firestore == null) {
            AppLogger.warn(LOG_TAG, "invalid firestore instance");
            callback.onFailure(channel, docID, "invalid firestore instance");
            return;
        }

        try {
            this.firestore.a(channel)
                    .a(docID)
                    .b()
                    .addOnSuccessListener(new OnSuccessListener<StoredDocument>() {
                        @Override
                        public void onSuccess(StoredDocument document) {
                            // The entry is first set to the UTF-8 bytes of "{}", two bytes, so a
                            // missing document or blob still leaves something for takeBytes; a
                            // found blob then replaces it under the same key.
                            byte[] bytes = "{}"
                                    .getBytes(StandardCharsets.UTF_8);
                            // The key joins channel and id with "_", e.g. channel "save" and id
                            // "slot1" give "save_slot1", the same form takeBytes builds.
                            String cacheKey = channel + "_" + docID;
                            byteCache.put(cacheKey, bytes);

                            if (document != null && document.exists()) {
                                BytesBlob blob = document.getBlob();
                                if (blob != null) {
                                    byte[] data = blob.bytes.toByteArray();
                                    byteCache.put(cacheKey, data);
                                    callback.onSuccess(channel, docID, "{}");
                                } else {
                                    AppLogger.error(LOG_TAG, channel + ";" + docID + " byte data is null");
                                    callback.onSuccess(channel, docID, "{}");
                                }
                            } else {
                                AppLogger.error(LOG_TAG, channel + ";" + docID + " byte data does not exists");
                                callback.onSuccess(channel, docID, "{}");
                            }
                        }
                    }).addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception error) {
                            AppLogger.error(LOG_TAG, channel + ";" + docID + " query byte data failed:" + error.getMessage());
                            callback.onFailure(channel, docID, error.getMessage());
                        }
                    });
        } catch (Exception error) {
            AppLogger.error(LOG_TAG, Texts.builderOf(channel, ";", docID, " query byte data failed:").append(error.getMessage()).toString());
            callback.onFailure(channel, docID, error.getMessage());
        }
    }

    /**
     * Same flow as queryBytes: the bytes land in byteCache under channel + "_" + docID and the
     * callback gets "{}" on success, so callers must follow it with takeBytes.
     */
    @Override
    public void loadBytes(String channel, String docID, ArchiveCallback callback) {
        if (docID == null || docID.isEmpty()) {
            AppLogger.error(LOG_TAG, "invalid document id");
            callback.onFailure(channel, docID, "invalid document id");
            return;
        }

        if (firestore == null) {
            AppLogger.warn(LOG_TAG, "invalid firestore instance");
            callback.onFailure(channel, docID, "invalid firestore instance");
            return;
        }

        try {
            this.firestore.a(channel)
                    .a(docID)
                    .b()
                    .addOnSuccessListener(new OnSuccessListener<StoredDocument>() {
                        @Override
                        public void onSuccess(StoredDocument document) {
                            byte[] bytes = "{}"
                                    .getBytes(StandardCharsets.UTF_8);
                            String cacheKey = channel + "_" + docID;
                            byteCache.put(cacheKey, bytes);

                            if (document != null && document.exists()) {
                                BytesBlob blob = document.getBlob();
                                if (blob != null) {
                                    byte[] data = blob.bytes.toByteArray();
                                    byteCache.put(cacheKey, data);
                                    callback.onSuccess(channel, docID, "{}");
                                } else {
                                    AppLogger.error(LOG_TAG, channel + ";" + docID + " byte data is null");
                                    callback.onSuccess(channel, docID, "{}");
                                }
                            } else {
                                AppLogger.error(LOG_TAG, channel + ";" + docID + " byte data does not exists");
                                callback.onSuccess(channel, docID, "{}");
                            }
                        }
                    }).addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception error) {
                            AppLogger.error(LOG_TAG, channel + ";" + docID + " read byte data failed:" + error.getMessage());
                            callback.onFailure(channel, docID, error.getMessage());
                        }
                    });
        } catch (Exception error) {
            AppLogger.error(LOG_TAG, Texts.builderOf(channel, ";", docID, " read byte data failed:").append(error.getMessage()).toString());
            callback.onFailure(channel, docID, error.getMessage());
        }
    }

    /**
     * Fetches one document and reports a JSON array text: "[]" when the document is missing or its
     * data is null, otherwise a single element, e.g. fields {a: 1} give [{"a":1}]. As in readData,
     * a missing document still counts as success.
     */
    @Override
    public void queryData(String channel, String docID, ArchiveCallback callback) {
        if (docID == null || docID.isEmpty()) {
            AppLogger.error(LOG_TAG, "invalid document id");
            callback.onFailure(channel, docID, "invalid document id");
            return;
        }
        if (this.firestore == null) {
            AppLogger.warn(LOG_TAG, e.concatFour(channel, ";", docID, " invalid firestore instance"));
            callback.onFailure(channel, docID, "invalid firestore instance");
            return;
        }

        try {
            this.firestore.a(channel)
                    .a(docID)
                    .b()
                    .addOnSuccessListener(new OnSuccessListener<StoredDocument>() {
                        @Override
                        public void onSuccess(StoredDocument document) {
                            JSONArray array = new JSONArray();
                            if (document != null && document.exists()) {
                                HashMap<String, Object> dataMap = document.getData();
                                if (dataMap != null) {
                                    JSONObject json = new JSONObject(dataMap);
                                    array.put(json);
                                }
                            }
                            callback.onSuccess(channel, docID, array.toString());
                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception errorException) {
                            AppLogger.error(LOG_TAG, channel + ";" + docID + " query data failed:" + errorException.getMessage());
                            callback.onFailure(channel, docID, errorException.getMessage());
                        }
                    });
        } catch (Exception error) {
            AppLogger.error(LOG_TAG, Texts.builderOf(channel, ";", docID, " query data failed:").append(error.getMessage()).toString());
            callback.onFailure(channel, docID, error.getMessage());
        }
    }

    /**
     * Only exceptions thrown while starting the fetch are reported here; the fetched document and
     * any fetch failure go to the two handler objects.
     */
    @Override
    public void readData(String channel, String docID, ArchiveCallback callback) {
        if (docID == null || docID.isEmpty()) {
            AppLogger.error(LOG_TAG, "invalid document id");
            callback.onFailure(channel, docID, "invalid document id");
            return;
        }

        if (firestore == null) {
            AppLogger.warn(LOG_TAG, e.concatFour(channel, ";", docID, " invalid firestore instance"));
            callback.onFailure(channel, docID, "invalid firestore instance");
            return;
        }
        try {
            this.firestore.a(channel)
                    .a(docID)
                    .b()
                    .addOnSuccessListener(new SqliteEventWriter(channel, docID, callback))
                    .addOnFailureListener(new SqliteEventReader(channel, docID, callback));
        } catch (Exception error) {
            reportReadError(channel, docID, callback, error);
        }
    }

    /**
     * The same id and client checks come first. Exceptions thrown while building or starting the
     * delete go to reportDeleteError, and a failed task goes to the FirestoreTaskListener handler.
     */
    @Override
    public void deleteDocument(String channel, String docID, ArchiveCallback callback) {
        if (docID == null || docID.isEmpty()) {
            AppLogger.error(LOG_TAG, "invalid document id");
            callback.onFailure(channel, docID, "invalid document id");
            return;
        }

        if (firestore == null) {
            AppLogger.warn(LOG_TAG, e.concatFour(channel, ";", docID, " invalid firestore instance"));
            callback.onFailure(channel, docID, "invalid firestore instance");
            return;
        }
        try {
            DocumentReference docRef = this.firestore.a(channel).a(docID);
            // Writes a single delete operation for the document through the client
            docRef.b_4.i.b(Collections.singletonList(new DocumentDeletion(docRef.a, WritePrecondition.DEFAULT)))
                    .continueWith(TaskExecutors.DIRECT, Continuations.TO_VOID)
                    .addOnSuccessListener(new k_2(callback, channel, docID))
                    .addOnFailureListener(new FirestoreTaskListener(channel, docID, callback));
        } catch (Exception error) {
            reportDeleteError(channel, docID, callback, error);
        }
    }

    /**
     * Starts a listener whose events all go to handleSnapshot on TaskExecutors.CALLBACK, with the
     * three SnapshotEvents options turned off, and records its registration so
     * removeDocumentListener can stop it. One registration is kept per document key and callback,
     * so listening again with the same callback replaces the old registration and stops it.
     */
    @Override
    public void listenSnapshot(String channel, String docID, ArchiveCallback callback) {
        if (docID == null || docID.isEmpty()) {
            AppLogger.error(LOG_TAG, "invalid document id");
            callback.onFailure(channel, docID, "invalid document id");
            return;
        }
        if (firestore == null) {
            AppLogger.warn(LOG_TAG, e.concatFour(channel, ";", docID, " invalid firestore instance"));
            callback.onFailure(channel, docID, "invalid firestore instance");
            return;
        }
        try {
            DocumentReference docRef = this.firestore.a(channel).a(docID);

            SnapshotListener<StoredDocument> listener = (document, error) -> handleSnapshot(channel, docID, callback, document, error);
            
            Executor exec = TaskExecutors.CALLBACK;
            Checks.notNull(exec, "Provided executor must not be null.");
            SnapshotEvents.Options options = new SnapshotEvents.Options();
            options.includeDocumentMetadata = false;
            options.includeQueryMetadata = false;
            options.waitForSync = false;
            // The returned registration is the only handle for stopping this listener, which is
            // why it goes into snapshotListeners.
            ListenerRegistration registration = docRef.a(exec, options, listener);
            // This method and removeDocumentListener both change the map under this lock; the
            // per-key map is created the first time a document is watched.
            synchronized (snapshotListeners) {
                String key = channel + "_" + docID;
                Map<ArchiveCallback, ListenerRegistration> registrations = snapshotListeners.get(key);
                if (registrations == null) {
                    registrations = new HashMap<>();
                    snapshotListeners.put(key, registrations);
                }
                // put returns the earlier registration for the same callback; removing it keeps
                // one callback from getting events twice for one document.
                ListenerRegistration previous = registrations.put(callback, registration);
                if (previous != null) {
                    previous.remove();
                }
            }
            
        } catch (Exception error) {
            AppLogger.error(LOG_TAG, Texts.builderOf(channel, ";", docID, " snapshot data failed:").append(error.getMessage()).toString());
            callback.onFailure(channel, docID, error.getMessage());
        }
    }

    /**
     * Stops the snapshot listener that listenSnapshot registered for this document and callback.
     * The callback gets onSuccess with null data once it is removed, or onFailure when no such
     * listener is registered.
     */
    @Override
    public void removeDocumentListener(String channel, String docID, ArchiveCallback callback) {
        // The lookup and removal happen under the lock, while registration.remove() and the
        // callback run after it is released.
        ListenerRegistration registration = null;
        synchronized (snapshotListeners) {
            Map<ArchiveCallback, ListenerRegistration> registrations = snapshotListeners.get(channel + "_" + docID);
            if (registrations != null) {
                registration = registrations.remove(callback);
                // Dropping the per-key map once it is empty keeps snapshotListeners from holding
                // entries for documents no longer watched.
                if (registrations.isEmpty()) {
                    snapshotListeners.remove(channel + "_" + docID);
                }
            }
        }
        // A callback that never listened, or was already removed, lands here; the lookup uses the
        // callback object as key, so the same instance given to listenSnapshot, or one equal to
        // it, must be passed.
        if (registration == null) {
            AppLogger.warn(LOG_TAG, e.concatFour(channel, ";", docID, " no snapshot listener"));
            callback.onFailure(channel, docID, "no snapshot listener");
            return;
        }
        // The listener is stopped first, and only then does onSuccess report null data.
        registration.remove();
        callback.onSuccess(channel, docID, null);
    }

    /**
     * Creates the document when it does not exist; an existing document keeps its fields. Merging
     * an empty object does both, and reports like mergeData.
     */
    @Override
    public void createDocument(String channel, String docID, ArchiveCallback callback) {
        mergeData(channel, docID, "{}", callback);
    }

    /**
     * Null until initAsync finishes; each operation reads it after its id check and fails with
     * "invalid firestore instance" while it is null.
     */
    private volatile FirebaseFirestore firestore = null;
    /**
     * Holds bytes from queryBytes and loadBytes by channel + "_" + docID until takeBytes removes
     * them; a later fetch of the same document overwrites an entry not yet taken.
     */
    private Map<String, byte[]> byteCache = new HashMap<>();
    /**
     * The snapshot listeners listenSnapshot registered, by channel + "_" + docID and callback.
     */
    private final Map<String, Map<ArchiveCallback, ListenerRegistration>> snapshotListeners = new HashMap<>();

    /**
     * Turns an org.json object into a HashMap, recursing into nested objects, so {"a":{"b":1}}
     * becomes a map holding a map; all other values, arrays included, are copied as they are. A
     * JSONException stops the walk, and the keys read so far are returned.
     */
    private Map<String, Object> formatWriteData(JSONObject data) {
        HashMap<String, Object> map = new HashMap<>();
        try {
            Iterator<String> iter = data.keys();

            while (iter.hasNext()) {
                String key = iter.next();
                Object object = data.get(key);
                if (object instanceof JSONObject) {
                    JSONObject nested = (JSONObject) object;
                    map.put(key, this.formatWriteData(nested));
                } else {
                    map.put(key, object);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return map;
    }

    /**
     * Parses the text with fastjson into a Map, with Feature.UseBigDecimal cleared so decimals
     * arrive as Double rather than BigDecimal, e.g. {"hp":2.5} gives hp = 2.5 as a Double. Null
     * text gives null, and any parse exception is logged with the text and also gives null, which
     * the write methods report as "invalid data format".
     */
    private Map<String, Object> parseData(String data) {
        try {
            // Clearing only this bit by mask keeps every other default parser feature on.
            int features = JSON.DEFAULT_PARSER_FEATURE & ~Feature.UseBigDecimal.mask;
            Type type = new TypeReference<Map<String, Object>>() {}.getType();
            Object result;
            if (data == null) {
                result = null;
            } else {
                DefaultJSONParser parser = new DefaultJSONParser(data, ParserConfig.global, features);
                result = parser.parseObject(type, null);
                parser.handleResovleTask(result);
                parser.close();
            }
            return (Map)result;
        } catch (Exception exception) {
            AppLogger.error(LOG_TAG, new StringBuilder("format data err:").append(exception.getMessage()).toString());
            AppLogger.error(LOG_TAG, androidx.appcompat.view.menu.a_2.k("err data :", data));
            return null;
        }
    }

    /**
     * Hands over and forgets the bytes a fetch left for this document: the entry is removed, so a
     * second call returns an empty array, as does a call with no entry or a null entry. A fetched
     * document without a blob yields the two bytes of "{}", not an empty array.
     */
    @Override
    public byte[] takeBytes(String channel, String docID) {
        String cacheKey = channel + "_" + docID;
        if (this.byteCache.containsKey(cacheKey)) {
            byte[] bytes = this.byteCache.get(cacheKey);
            this.byteCache.remove(cacheKey);
            if (bytes == null) {
                return new byte[0];
            }
            return bytes;
        } else {
            return new byte[0];
        }
    }

    // Entry points of the listener classes (TokenCallbackHandler, FirestoreErrorHandler,
    // SqliteEventWriter, SqliteEventReader, FirestoreTaskListener and the others each operation
    // registers): each forwards to the report above that belongs to its operation.

    public static void forwardEmptySuccess(ArchiveCallback callback, String channel, String docID, Void ignored) {
        notifyEmptySuccess(callback, channel, docID, ignored);
    }

    public static void forwardSetError(String channel, String docID, String data, ArchiveCallback callback, Exception error) {
        reportSetError(channel, docID, data, callback, error);
    }

    /**
     * Merge success reports null data, unlike forwardSetSuccess, which reports an empty string.
     */
    public static void forwardMergeSuccess(ArchiveCallback callback, String channel, String docID, Void ignored) {
        notifyNullSuccess(callback, channel, docID, ignored);
    }

    public static void forwardMergeError(String channel, String docID, String data, ArchiveCallback callback, Exception error) {
        reportMergeError(channel, docID, data, callback, error);
    }

    public static void forwardWithoutData(ArchiveCallback callback, String channel, String docID, Void ignored) {
        notifySuccessWithoutData(callback, channel, docID, ignored);
    }

    /**
     * Set success reaches notifySetSuccess, so the data is an empty string.
     */
    public static void forwardSetSuccess(ArchiveCallback callback, String channel, String docID, Void ignored) {
        notifySetSuccess(callback, channel, docID, ignored);
    }

    /**
     * Reaches handleReadResult, so a missing document still ends in onSuccess with "{}".
     */
    public static void forwardReadSuccess(String channel, String docID, ArchiveCallback callback, StoredDocument document) {
        handleReadResult(channel, docID, callback, document);
    }

    public static void forwardReadError(String channel, String docID, ArchiveCallback callback, Exception error) {
        reportReadError(channel, docID, callback, error);
    }

    /**
     * Delete success reports null data.
     */
    public static void forwardDeleteSuccess(ArchiveCallback callback, String channel, String docID, Void ignored) {
        notifyNullDataSuccess(callback, channel, docID, ignored);
    }

    /**
     * Delete failures log only the channel, id and message, since a delete has no input text.
     */
    public static void forwardDeleteError(String channel, String docID, ArchiveCallback callback, Exception error) {
        reportDeleteError(channel, docID, callback, error);
    }
}
