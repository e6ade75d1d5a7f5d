/*
 * Drives GamesManager's Firestore document operations under Robolectric, checking each through the
 * ArchiveCallback line it produces. Reports turns every callback into one string. Its one() waits
 * for the first line, returns it and clears the list, so each call is expected to report once.
 * setUp keeps probing with a read until the instance stops answering invalid firestore instance.
 * Each test writes into a fresh random collection. tearDown resets the static rules hook on
 * FirebaseFirestore that some tests switch to deny everything.
 */
package com.norvomex.games;

import android.os.Looper;
import android.util.Base64;

import com.android.client.AndroidSdk;
import com.google.firebase.firestore.FirebaseFirestore;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import archive.ArchiveCallback;
import core.AppContext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Firestore documents through the game-services bridge: each operation reported once. */
@RunWith(RobolectricTestRunner.class)
public class FirestoreJobsTest {
    /** Writes down each report as "ok|fail collection document text". */
    private static final class Reports implements ArchiveCallback {
        /**
         * Callbacks arrive on SDK threads while the test thread reads, hence the copy-on-write
         * list.
         */
        final List<String> calls = new CopyOnWriteArrayList<>();

        @Override
        public void onSuccess(String collection, String document, String data) {
            calls.add("ok " + collection + " " + document + " " + data);
        }

        @Override
        public void onFailure(String collection, String document, String error) {
            calls.add("fail " + collection + " " + document + " " + error);
        }

        /** The one report of the call just made. */
        String one() throws InterruptedException {
            // If nothing arrives within awaitTrue's five seconds, get(0) throws
            // IndexOutOfBoundsException and the test fails there.
            GamesHost.awaitTrue(() -> !calls.isEmpty());
            String call = calls.get(0);
            // Everything is cleared, so any extra report after the first is dropped, not kept for
            // the next call.
            calls.clear();
            return call;
        }
    }

    private final GamesHost host = new GamesHost();
    private final Reports reports = new Reports();
    /**
     * A random eight-character suffix keeps each test's documents apart from those of other tests.
     */
    private final String saves = "saves_" + UUID.randomUUID().toString().substring(0, 8);
    private GamesManager games;

    @Before
    public void setUp() throws Exception {
        AppContext.setApplication(RuntimeEnvironment.getApplication());
        games = new GamesManager();
        games.init("10001", "{\"firestore\":{}}", host, host, true);
        host.await("ready");
        // the instance comes up on a pool thread once Firebase is ready
        GamesHost.awaitTrue(() -> {
            games.readDocument(saves, "probe", reports);
            try {
                return !reports.one().endsWith("invalid firestore instance");
            } catch (InterruptedException e) {
                return false;
            }
        });
    }

    @After
    public void tearDown() {
        // The hook takes the document path and whether the access is a write; true allows
        // everything.
        FirebaseFirestore.rules = (path, write) -> true;
    }

    @Test
    public void documentsAreSetMergedUpdatedReadQueriedAndDeleted() throws Exception {
        games.setDocument(saves, "slot1", "{\"coins\":5,\"hero\":{\"name\":\"Ann\"}}", reports);
        // A set reports an empty data string, hence the trailing space, while merge and update
        // report null.
        assertEquals("ok " + saves + " slot1 ", reports.one());
        // The merge adds gems and hero.level without dropping coins or hero.name, as the read
        // below shows.
        games.mergeDocument(saves, "slot1", "{\"gems\":2,\"hero\":{\"level\":3}}", reports);
        assertEquals("ok " + saves + " slot1 null", reports.one());
        games.updateDocument(saves, "slot1", "{\"coins\":7}", reports);
        assertEquals("ok " + saves + " slot1 null", reports.one());

        games.readDocument(saves, "slot1", reports);
        // The report's prefix is cut off so the rest parses as the stored document's JSON.
        JSONObject doc = new JSONObject(reports.one().substring(("ok " + saves + " slot1 ").length()));
        assertEquals(7, doc.getInt("coins"));
        assertEquals(2, doc.getInt("gems"));
        assertEquals("Ann", doc.getJSONObject("hero").getString("name"));
        assertEquals(3, doc.getJSONObject("hero").getInt("level"));

        // The query takes the document id as its filter and answers with a JSON array of matching
        // documents.
        games.queryCollection(saves, "slot1", reports);
        JSONArray found = new JSONArray(reports.one().substring(("ok " + saves + " slot1 ").length()));
        assertEquals(7, found.getJSONObject(0).getInt("coins"));

        // Creating a document that already exists still succeeds and leaves its contents alone;
        // coins stays 7.
        games.createDocument(saves, "slot1", reports);
        assertEquals("ok " + saves + " slot1 null", reports.one());
        games.readDocument(saves, "slot1", reports);
        assertTrue(reports.one().contains("\"coins\":7"));

        games.deleteDocument(saves, "slot1", reports);
        assertEquals("ok " + saves + " slot1 null", reports.one());
        games.queryCollection(saves, "slot1", reports);
        assertEquals("ok " + saves + " slot1 []", reports.one());
        games.createDocument(saves, "slot1", reports);
        reports.one();
        games.queryCollection(saves, "slot1", reports);
        // After a delete, a create leaves an empty document, so the query returns [{}].
        assertEquals("ok " + saves + " slot1 [{}]", reports.one());
    }

    @Test
    public void aListenerGetsEachChangeUntilRemoved() throws Exception {
        games.setDocument(saves, "live", "{\"hp\":10}", reports);
        reports.one();
        Reports listener = new Reports();
        games.listenDocument(saves, "live", listener);
        // The listener hears the current contents as soon as it is added.
        assertEquals("ok " + saves + " live {\"hp\":10}", listener.one());
        games.updateDocument(saves, "live", "{\"hp\":9}", reports);
        assertEquals("ok " + saves + " live {\"hp\":9}", listener.one());

        games.removeDocumentListener(saves, "live", listener);
        // Removing the listener reports once more, with null data.
        assertEquals("ok " + saves + " live null", listener.one());
        games.updateDocument(saves, "live", "{\"hp\":8}", reports);
        reports.one();
        // The true condition only idles the main looper once, giving a late snapshot a chance to
        // show before the emptiness check.
        GamesHost.awaitTrue(() -> true);
        assertTrue(listener.calls.isEmpty());
        games.removeDocumentListener(saves, "live", listener);
        // Removing a listener that is already gone fails.
        assertEquals("fail " + saves + " live no snapshot listener", listener.one());
    }

    @Test
    public void bytesWrittenAreReadBackThroughTheHostEntries() throws Exception {
        // Points IvySdk's games field at this manager so AndroidSdk's static calls reach it.
        GamesHost.hostCallsReach(games);
        byte[] data = "level-data".getBytes(StandardCharsets.UTF_8);
        AndroidSdk.setDocumentBytes(saves, "blob", data, reports);
        // The result is posted to the main looper, so it must be idled before one() can see it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("ok " + saves + " blob ", reports.one());

        AndroidSdk.readDocumentBytes(saves, "blob", reports);
        shadowOf(Looper.getMainLooper()).idle();
        // Read bytes come back as Base64 without line wraps in the data field.
        assertEquals("ok " + saves + " blob " + Base64.encodeToString(data, Base64.NO_WRAP), reports.one());
        // the loaded bytes are taken once
        assertEquals(0, games.getDocumentBytes(saves, "blob").length);

        FirebaseFirestore.rules = (path, write) -> false;
        AndroidSdk.readDocumentBytes(saves, "blob", reports);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("fail " + saves + " blob PERMISSION_DENIED: Missing or insufficient permissions.", reports.one());
        GamesHost.hostCallsReach(null);
    }

    @Test
    public void eachOperationReportsItsFailureOnce() throws Exception {
        // An empty id is refused before Firestore is reached; the empty document field leaves two
        // spaces in the line.
        games.setDocument(saves, "", "{}", reports);
        assertEquals("fail " + saves + "  invalid document id", reports.one());
        games.setDocument(saves, "bad", "not json", reports);
        assertEquals("fail " + saves + " bad invalid data format", reports.one());
        games.updateDocument(saves, "missing", "{\"a\":1}", reports);
        // Updating a missing document fails with Firestore's NOT_FOUND text, so only the prefix is
        // fixed.
        assertTrue(reports.one().startsWith("fail " + saves + " missing NOT_FOUND"));

        FirebaseFirestore.rules = (path, write) -> false;
        String denied = " PERMISSION_DENIED: Missing or insufficient permissions.";
        games.setDocument(saves, "d", "{\"a\":1}", reports);
        games.mergeDocument(saves, "d", "{\"a\":1}", reports);
        games.updateDocument(saves, "d", "{\"a\":1}", reports);
        games.readDocument(saves, "d", reports);
        games.queryCollection(saves, "d", reports);
        games.deleteDocument(saves, "d", reports);
        games.setDocumentBytes(saves, "d", new byte[]{1}, reports);
        games.listenDocument(saves, "d", reports);
        // Eight operations were started, and the listener counts as one. The whole-list equality
        // then rules out a ninth line already present.
        GamesHost.awaitTrue(() -> reports.calls.size() >= 8);
        String fail = "fail " + saves + " d" + denied;
        assertEquals(Arrays.asList(fail, fail, fail, fail, fail, fail, fail, fail), reports.calls);
    }
}
