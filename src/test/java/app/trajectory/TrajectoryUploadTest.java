/*
 * Drives trajectory saving and uploading end to end against a local HttpServer. TrajectoryManager
 * writes a gzip-then-Base64 payload file and a pipe-separated line to upload_queue.log on its
 * uploadExecutor. TrajectoryUploadWorker then sends each queued file to the configured URL, with
 * the level in X-Level-ID. setUp points the config at the server and clears the manager singleton,
 * and saved() has to run before the queue is read because saves happen in the background.
 */
package app.trajectory;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.Base64;

import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.TestWorkerBuilder;

import com.norvomex.app.AppLauncher;
import com.norvomex.core.trajectory.TrajectoryUploadWorker;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.GZIPInputStream;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import core.AppContext;
import prefs.AppPreferences;
import remoteconfig.ConfigManager;

/**
 * Trajectories: TrajectoryManager writes each payload to a file with a line in the upload queue,
 * and the upload worker (WorkManager as the manifest starts it, run by the job scheduler) sends the
 * queued files to the upload URL of the config, keeping the lines that failed for the next run.
 */
@RunWith(RobolectricTestRunner.class)
public class TrajectoryUploadTest {
    /**
     * Three points and a level name; tests gunzip what was stored or sent and compare it with this
     * string to show the payload survives unchanged.
     */
    private static final String JSON = "{\"points\":[[1,2],[3,4],[5,6]],\"level\":\"forest\"}";

    private Application app;
    private HttpServer server;
    /** Levels (X-Level-ID) the upload server answers 500 for. */
    private final List<String> failing = Collections.synchronizedList(new ArrayList<>());
    /** "level body" of each upload received. */
    private final List<String> received = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppContext.setApplication(app);
        AppLauncher.startProviders(app);
        // Port 0 lets the system pick a free port, and the port actually bound is read back to
        // build the config URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/trajectory", exchange -> {
            // Records "level body" for every request and answers 500 only for levels listed in
            // failing; -1 means the response has no body.
            String level = exchange.getRequestHeaders().getFirst("X-Level-ID");
            received.add(level + " " + read(exchange.getRequestBody()));
            exchange.sendResponseHeaders(failing.contains(level) ? 500 : 200, -1);
            exchange.close();
        });
        server.start();
        // The manager queues only while this stored id is present, as the second test shows by
        // removing it.
        AppPreferences.prefs.putString("appsflyer_id", "af-1");
        ConfigManager.getInstance().load(new JSONObject()
                .put("trajectory.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/trajectory"), null);
        // Nulling the private static instance field by reflection makes getInstance() build a new
        // manager. That way blocked levels and other state from an earlier test do not carry over.
        Field instance = TrajectoryManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        // Copies each chunk of n bytes until read returns -1 at the end of the stream.
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toString("UTF-8");
    }

    /**
     * Payloads on disk and on the wire are unwrapped Base64 text of gzip data, and this undoes
     * both steps.
     */
    private static String decode(String payload) throws Exception {
        byte[] gzip = Base64.decode(payload, Base64.NO_WRAP);
        return read(new GZIPInputStream(new ByteArrayInputStream(gzip)));
    }

    /** Lets the manager's background saves finish. */
    private static void saved(TrajectoryManager manager) throws Exception {
        // Reaches the private uploadExecutor by reflection and waits on an empty task submitted
        // after the saves, so the queue is read only once the executor has got that far.
        Field executor = TrajectoryManager.class.getDeclaredField("uploadExecutor");
        executor.setAccessible(true);
        ((ExecutorService) executor.get(manager)).submit(() -> { }).get();
    }

    private File queue() {
        // The manager appends one line per saved trajectory here, and the worker removes the lines
        // it sends or cannot read.
        return new File(app.getFilesDir(), "upload_queue.log");
    }

    private List<String> queueLines() throws Exception {
        // A missing file reads as an empty queue.
        return queue().exists() ? Files.readAllLines(queue().toPath()) : new ArrayList<>();
    }

    private ListenableWorker.Result runWorker() {
        // Calls doWork() directly instead of going through WorkManager, so each call is one
        // complete synchronous run.
        return TestWorkerBuilder.from(app, TrajectoryUploadWorker.class, Executors.newSingleThreadExecutor())
                .build().doWork();
    }

    @Test
    public void trajectoryIsWrittenQueuedAndUploadedByTheWorker() throws Exception {
        TrajectoryManager manager = TrajectoryManager.getInstance();
        manager.uploadTrajectory(3, "level_end", JSON);
        saved(manager);

        List<String> lines = queueLines();
        assertEquals(1, lines.size());
        // The limit of 7 keeps the seventh field, the file path, whole even if it contains a pipe;
        // field 0 is the level.
        String[] fields = lines.get(0).split("\\|", 7);
        assertEquals("3", fields[0]);
        File file = new File(fields[6]);
        assertEquals(new File(app.getFilesDir(), "trajectories"), file.getParentFile());
        assertEquals(JSON, decode(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)));

        WorkManager workManager = WorkManager.getInstance(app);
        // Saving also enqueues unique work named after the worker class, and runDueJobs then runs
        // it through the job scheduler.
        List<WorkInfo> works = workManager.getWorkInfosForUniqueWork("TrajectoryUploadWorker").get();
        assertEquals(1, works.size());
        AppLauncher.runDueJobs();

        assertEquals(WorkInfo.State.SUCCEEDED, workManager.getWorkInfoById(works.get(0).getId()).get().getState());
        assertEquals(1, received.size());
        assertTrue(received.get(0).startsWith("3 "));
        assertEquals(JSON, decode(received.get(0).substring(2)));
        // A file that was sent is deleted and its queue line is dropped.
        assertFalse(file.exists());
        assertTrue(queueLines().isEmpty());
    }

    @Test
    public void blockedLevelsAndUsersWithoutAnAppsFlyerIdQueueNothing() throws Exception {
        TrajectoryManager manager = TrajectoryManager.getInstance();
        // "x" is skipped without stopping 7 from being read, so both 5 and 7 are blocked.
        manager.setBlockedLevels("5,x,7");
        manager.uploadTrajectory(5, "blocked", JSON);
        manager.uploadTrajectory(7, "blocked", JSON);
        saved(manager);
        assertTrue(queueLines().isEmpty());

        AppPreferences.prefs.remove("appsflyer_id");
        Field instance = TrajectoryManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // The new manager is built after the id was removed, so level 6, which is not blocked,
        // still queues nothing.
        TrajectoryManager fresh = TrajectoryManager.getInstance();
        fresh.uploadTrajectory(6, "no id", JSON);
        fresh.uploadTrajectory(5, "still blocked", JSON);
        saved(fresh);
        assertTrue(queueLines().isEmpty());
    }

    @Test
    public void failedUploadsStayQueuedForTheNextRun() throws Exception {
        TrajectoryManager manager = TrajectoryManager.getInstance();
        manager.uploadTrajectory(1, "first", JSON);
        manager.uploadTrajectory(2, "second", JSON);
        saved(manager);
        List<String> queued = queueLines();
        assertEquals(2, queued.size());
        // Field 6 of each line is the saved file's path, kept so the later steps can check which
        // file survives a failed upload.
        File first = new File(queued.get(0).split("\\|", 7)[6]);
        File second = new File(queued.get(1).split("\\|", 7)[6]);
        // a line too short to read, and one whose file is gone
        Files.write(queue().toPath(), ("broken|line\n4|u|a|e|1.0|2025-01-01|"
                + new File(app.getFilesDir(), "gone.dat") + "\n").getBytes(StandardCharsets.UTF_8),
                java.nio.file.StandardOpenOption.APPEND);

        // no upload URL known: the queue waits
        app.getSharedPreferences("trajectory.share", 0).edit().clear().commit();
        assertEquals(ListenableWorker.Result.retry(), runWorker());
        // All four lines stay and no request reaches the server, because without a URL the worker
        // tries no line and asks for a retry.
        assertEquals(4, queueLines().size());
        // Caches the URL from the loaded config again, ready for the next run.
        TrajectoryManager.cacheUploadUrl();

        failing.add("1");
        // Both real uploads are received, but level 1 gets a 500, so its line is kept and the
        // worker asks for a retry.
        assertEquals(ListenableWorker.Result.retry(), runWorker());
        assertEquals(2, received.size());
        // Only level 1's line is left: the short line and the one naming gone.dat are dropped
        // rather than retried.
        assertEquals(Collections.singletonList(queued.get(0)), queueLines());
        assertTrue(first.exists());
        assertFalse(second.exists());

        failing.clear();
        // With no failures, the kept line goes out as the third request, the run succeeds and the
        // trajectories folder is left empty.
        assertEquals(ListenableWorker.Result.success(), runWorker());
        assertEquals(3, received.size());
        assertTrue(received.get(2).startsWith("1 "));
        assertFalse(first.exists());
        assertTrue(queueLines().isEmpty());
        assertArrayEquals(new String[0], new File(app.getFilesDir(), "trajectories").list());

        // a queue left renamed by a run that stopped part way is sent by the next run
        manager.uploadTrajectory(2, "left", JSON);
        saved(manager);
        assertTrue(queue().renameTo(new File(app.getFilesDir(), "upload_queue.log.tmp")));
        assertEquals(ListenableWorker.Result.success(), runWorker());
        // A fourth request arriving shows that the .tmp queue was read rather than ignored.
        assertEquals(4, received.size());
        assertTrue(queueLines().isEmpty());
    }
}
